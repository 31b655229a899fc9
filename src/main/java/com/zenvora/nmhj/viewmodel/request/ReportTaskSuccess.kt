package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.data.model.bean.CurrentCashBean
import com.zenvora.nmhj.home.play.entity.UserCashInfo

private object ReportTaskSuccess : (UserCashInfo) -> Unit {
    override fun invoke(it: UserCashInfo) {
        LogUtils.i(
            "AppTrace",
            "class = RequestMineViewModel,method = reportTask success = ${it.userHaveCashNum}"
        )
        // The new cash total goes to the app-wide eventViewModel with isBubbleControl set to true.
        eventViewModel.currentCashData.value = CurrentCashBean(it.userHaveCashNum,isBubbleControl = true)
    }
}
