/*
 * Withdraw success dialog callback that ignores payment completion.
 */
package com.zenvora.nmhj.ui.fragment.video

import com.zenvora.nmhj.ui.widget.dialog.WithdrawSucDialog

// 提现成功空回调
class WithdrawSucEmptyCallback : WithdrawSucDialog.WithdrawSucCallback {
    override fun onPaymentDone() {}
}
