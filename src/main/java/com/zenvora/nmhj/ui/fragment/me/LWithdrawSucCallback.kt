/*
 * Runs when the LWithdrawSucDialog reports its result. A success only adds an analytics event; the
 * rest runs for either result. If the isGetLowGiftYuanBao flag is set, it shows the place 42 ad.
 * Otherwise it refreshes the withdraw options for this position, with mode 4 for result type 9 and
 * mode 3 for any other type. Finally it announces the dialog close and, when the matching MMKV
 * switches equal 1, asks notifications and the desktop widget to refresh.
 */
package com.zenvora.nmhj.ui.fragment.me

import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.commonfunction.desktopWidget.DeskWidgetConfigManager
import com.zenvora.nmhj.commonfunction.notification.NotificationNewUtils
import com.zenvora.nmhj.data.model.bean.WithdrawalResult
import com.zenvora.nmhj.ui.widget.dialog.LWithdrawSucDialog
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.ReportUtils

internal class LWithdrawSucCallback(
    private val fragment: CgybMineFragment,
    private val result: WithdrawalResult,
    private val position: Int
) : LWithdrawSucDialog.ResultCallback {

    override fun onResult(success: Boolean) {
        if (success) {
            ReportUtils.reportEvent(AnalyticsEvents.paymentGiveWithdrawExamineClose)
        }
        if (MmkvUtil.getBoolean("isGetLowGiftYuanBao")) {
            fragment.showAdForPlace(42, 0)
        } else if (result.getType() == 9) {
            fragment.getMineViewModel().refreshWithdrawOptions(4, position, true)
        } else {
            fragment.getMineViewModel().refreshWithdrawOptions(3, position, true)
        }
        // This is sent on every path, so listeners learn of the close even when an ad follows.
        getEventViewModel().getWithdrawDialogCloseEvent().setValue(true)
        val extractSuccessPopCloseSwitchKey =
            NotificationNewUtils.EXTRACT_SUCCESS_POP_CLICK_CLOSE_SWITCH
        if (MmkvUtil.getInt(extractSuccessPopCloseSwitchKey, 0) == 1) {
            getEventViewModel().getNotificationRefreshEvent().setValue(true)
        }
        val extractAuditPopCloseSwitchKey = DeskWidgetConfigManager.WIDGET_EXTRACT_AUDIT_POP_CLOSE_SWITCH
        if (MmkvUtil.getInt(extractAuditPopCloseSwitchKey, 0) == 1) {
            getEventViewModel().getWidgetRefreshEvent().setValue(true)
        }
    }
}
