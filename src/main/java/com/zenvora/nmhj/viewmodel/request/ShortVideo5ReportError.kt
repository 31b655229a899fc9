/*
 * Logs the failed request's AppException message at info level through LogUtils and changes no
 * other state.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

object ShortVideo5ReportError : (AppException) -> Unit{
    override fun invoke(it: AppException) {
        LogUtils.i("Pengphy","class = RequestHomeViewModel,method = reportActive error = ${it.message}")
    }
}
