/*
 * Error handler for adding an Ali account: passes the exception message to ToastUtils.v, or a
 * fixed fallback text when the message is null or empty, then logs it.
 */
package com.zenvora.nmhj.viewmodel.request

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

object AddAliAccountError : (AppException) -> Unit{
    override fun invoke(p0: AppException) {
        ToastUtils.v(if (!TextUtils.isEmpty(p0.message)) p0.message else "支付宝账号绑定失败")
        LogUtils.i("Wangxy", "class = RequestHomeViewModel,method = addAliAccount Exception = ${p0.message}")
    }
}
