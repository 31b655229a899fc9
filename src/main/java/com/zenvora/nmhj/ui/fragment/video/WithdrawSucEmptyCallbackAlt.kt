/*
 * A second withdraw success callback; onPaymentDone does nothing.
 */
package com.zenvora.nmhj.ui.fragment.video

import com.zenvora.nmhj.ui.widget.dialog.WithdrawSucDialog

class WithdrawSucEmptyCallbackAlt : WithdrawSucDialog.WithdrawSucCallback {
    override fun onPaymentDone() {}
}
