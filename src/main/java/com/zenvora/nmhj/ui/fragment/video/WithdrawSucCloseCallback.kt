/*
 * WithdrawSucDialog callback whose onPaymentDone does nothing at all.
 */
package com.zenvora.nmhj.ui.fragment.video

import com.zenvora.nmhj.ui.widget.dialog.WithdrawSucDialog

class WithdrawSucCloseCallback : WithdrawSucDialog.WithdrawSucCallback {
    override fun onPaymentDone() = Unit
}
