/*
 * On payment done after a withdrawal, asks notifications and the desktop widget to refresh when
 * their MMKV switches equal 1, shows the place 123 ad and reloads user info. If
 * extractRebatePopupSwitch is 1 (a missing key counts as 1) and the result has a positive
 * extractReward, it also opens the completion reward dialog for that amount. For example, a reward
 * of 0 or a stored switch of 0 skips the dialog.
 */
package com.zenvora.nmhj.ui.fragment.me

import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.commonfunction.desktopWidget.DeskWidgetConfigManager
import com.zenvora.nmhj.commonfunction.notification.NotificationNewUtils
import com.zenvora.nmhj.data.model.bean.WithdrawalResult
import com.zenvora.nmhj.ui.widget.dialog.WithdrawSucDialog

internal class WithdrawSucCallbackN(
    private val fragment: CgybMineFragment,
    private val result: WithdrawalResult
) : WithdrawSucDialog.WithdrawSucCallback {

    override fun onPaymentDone() {
        val extractSuccessPopCloseSwitchKey = NotificationNewUtils.EXTRACT_SUCCESS_POP_CLICK_CLOSE_SWITCH
        if (MmkvUtil.getInt(extractSuccessPopCloseSwitchKey, 0) == 1) {
            getEventViewModel().getNotificationRefreshEvent().setValue(true)
        }
        val extractSuccessPopCloseSwitchKey2 = DeskWidgetConfigManager.WIDGET_EXTRACT_SUCCESS_POP_CLOSE_SWITCH
        if (MmkvUtil.getInt(extractSuccessPopCloseSwitchKey2, 0) == 1) {
            getEventViewModel().getWidgetRefreshEvent().setValue(true)
        }
        fragment.showAdForPlace(123, 0)
        val extractRebatePopupSwitch = MmkvUtil.getInt("extractRebatePopupSwitch", 1)
        fragment.getUserInfoViewModel().refreshUserInfo()
        if (extractRebatePopupSwitch == 1 && result.extractReward > 0) {
            fragment.showCompleteRewardDialogFor(result.extractReward)
        }
    }
}
