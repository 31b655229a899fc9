/*
 * Error callback for claiming a WeChat task: shows the exception message as a toast and logs it
 * under the "Orlan" tag.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

internal object ReceiveWxTaskNewError : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ToastUtils.v(it.message)
        LogUtils.i(
            "Orlan",
            "class = RequestHomeViewModel,method = reportActive error = ${it.message}"
        )
    }
}
