/*
 * Handles the two exits of the withdraw error dialog. Confirm switches to the home tab and reports
 * the red bag failure click when the shared Ref.IntRef holds 3, reading whatever value it has at
 * confirm time. Close shows the place 42 ad when isGetLowGiftYuanBao is set, and otherwise
 * refreshes the withdraw options with mode 3 for this position.
 */
package com.zenvora.nmhj.ui.fragment.me

import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.ui.widget.dialog.WithdrawErrorDialog
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.utils.Tab
import kotlin.jvm.internal.Ref

internal class WithdrawErrorCallback(
    private val typeRef: Ref.IntRef,
    private val fragment: CgybMineFragment,
    private val position: Int
) : WithdrawErrorDialog.WithdrawErrorCallback {

    override fun confirm() {
        getEventViewModel().getSwitchTabEvent().setValue(Tab.HOME)
        if (typeRef.element == 3) {
            ReportUtils.reportEvent("new_tab_withdrawal_redbag_fail_click_ok")
        }
    }

    override fun close() {
        if (MmkvUtil.getBoolean("isGetLowGiftYuanBao")) {
            fragment.showAdForPlace(42, 0)
        } else {
            fragment.getMineViewModel().refreshWithdrawOptions(3, position, true)
        }
    }
}
