/*
 * Handles a failed lottery report. It first calls requestAnswerWithdrawConfig(false) on the view
 * model, then shows the exception message via ToastUtils.v and logs it.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

class ReportLotteryErrorHandler(private val model:RequestHomeViewModel) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        model.requestAnswerWithdrawConfig(false)
        ToastUtils.v(it.message)
        LogUtils.i("DevTag", "class = RequestHomeViewModel,method = reportLotteryInfo Exception =  ${it.message}")
    }
}
