/*
 * A success dialog callback whose payment-done handler does nothing.
 */
package com.zenvora.nmhj.ui.fragment.me

import com.zenvora.nmhj.ui.widget.dialog.WithdrawSucDialog

internal class WithdrawSucCallbackH : WithdrawSucDialog.WithdrawSucCallback {
    override fun onPaymentDone() {
    }
}
