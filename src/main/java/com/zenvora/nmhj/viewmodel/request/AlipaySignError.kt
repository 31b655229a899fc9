/*
 * Failure handler that only logs the exception message, with no toast and no LiveData update.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

object AlipaySignError: (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i("Pengphy", "class = RequestTaskViewModel,method = reportTask error = ${it.message}")
    }
}
