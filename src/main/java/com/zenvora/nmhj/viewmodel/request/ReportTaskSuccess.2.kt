/*
 * Success callback for reportTask: it publishes the user's new cash balance to the view model and
 * to the app-wide eventViewModel.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.data.model.bean.CurrentCashBean
import com.zenvora.nmhj.home.play.entity.UserCashInfo

internal class ReportTaskSuccess(private val viewModel: RequestTaskViewModel) : Function1<UserCashInfo, Unit> {
    override fun invoke(it: UserCashInfo) {
        viewModel.userHaveCashNum.value = it.userHaveCashNum
        LogUtils.i("Taskdev", "class = RequestTaskViewModel,method = reportTask success = ${it.userHaveCashNum}")
        // The balance goes into CurrentCashBean along with true, and taskReportSuccess is set
        // last, after both cash values are in place.
        eventViewModel.currentCash.value = CurrentCashBean(it.userHaveCashNum, true)
        eventViewModel.taskReportSuccess.value = true
    }
}
