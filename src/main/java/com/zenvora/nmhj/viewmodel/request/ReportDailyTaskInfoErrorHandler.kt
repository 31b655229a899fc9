/*
 * Handles a failed daily-task report by logging the exception message only, with no state change.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

object ReportDailyTaskInfoErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i("DevTag", "class = RequestHomeViewModel,method = reportLotteryInfo Exception =  ${it.message}")
    }
}
