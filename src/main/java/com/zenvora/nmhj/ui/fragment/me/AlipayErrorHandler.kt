/*
 * Ignores the error text, calls ToastUtils.v with a failure message, then clears the fragment's
 * paying flag.
 */
package com.zenvora.nmhj.ui.fragment.me

import com.blankj.utilcode.util.ToastUtils

/**
 * 支付宝错误处理器
 */
class AlipayErrorHandler(private val fragment: OpenVipFragment) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        ToastUtils.v("支付失败")
        fragment.setPaying(false)
    }
}
