/*
 * After a payment-done callback, refreshes the fragment's check-in state unless the stored
 * is_need_show_flop flag is false; a missing key counts as true.
 */
package com.zenvora.nmhj.ui.fragment.approval

import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.ui.widget.dialog.WithdrawSucDialog

class WithdrawSucListener(private val fragment: HomeToutiaoApprovalFragment) :
    WithdrawSucDialog.WithdrawSucCallback {
    override fun onPaymentDone() {
        if (MmkvUtil.instance.getBoolean("is_need_show_flop", true)){
            HomeToutiaoApprovalFragment.refreshCheckInState(fragment)
        }

    }
}
