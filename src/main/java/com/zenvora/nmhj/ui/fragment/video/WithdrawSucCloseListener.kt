/*
 * Implements onPaymentDone as a no-op, so finished payment triggers nothing.
 */
package com.zenvora.nmhj.ui.fragment.video

import com.zenvora.nmhj.ui.widget.dialog.WithdrawSucDialog.WithdrawSucCallback

class WithdrawSucCloseListener : WithdrawSucCallback {
    override fun onPaymentDone() {

    }
}
