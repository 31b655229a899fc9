/*
 * A success dialog callback whose payment-done handler does nothing.
 */
package com.zenvora.nmhj.ui.fragment.me

import com.zenvora.nmhj.ui.widget.dialog.WithdrawSucDialog

class WithdrawSucCallbackF : WithdrawSucDialog.WithdrawSucCallback {
    override fun onPaymentDone() {
    }
}
