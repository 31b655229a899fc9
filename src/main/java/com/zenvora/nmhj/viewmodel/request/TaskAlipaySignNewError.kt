/*
 * Failure handler for the newer sign call: shows the exception message in a toast, then writes the
 * same message to the info log.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

object TaskAlipaySignNewError: (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.v(it.message)
        LogUtils.i("Pengphy", "class = RequestTaskViewModel,method = reportTask error = ${it.message}")
    }
}
