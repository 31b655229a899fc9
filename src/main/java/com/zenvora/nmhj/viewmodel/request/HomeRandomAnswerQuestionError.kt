/*
 * Logs the message of a failed request; no state is published, so observers keep their last value.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

internal object HomeRandomAnswerQuestionError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i("AppLog", "class = RequestHomeViewModel,method = reportUserAnswerData Exception =  ${it.message}")
    }
}
