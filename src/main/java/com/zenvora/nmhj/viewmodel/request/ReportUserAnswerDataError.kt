/*
 * Failure callback for the answer-round report: logs the exception under DevTrace, then passes its
 * code and message to ToastUtils.v.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

object ReportUserAnswerDataError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i(
            "DevTrace",
            "class = RequestHomeViewModel,method = reportUserAnswerData Exception =  ${it.message}"
        )
        // The code and message are joined by a plus sign, e.g. 500 and "timeout" give
        // "500+timeout".
        ToastUtils.v("${it.errCode}" + "+" + it.message)
    }
}
