/*
 * Failure callback for the first short-video report that only logs the message and changes no
 * state or UI.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

object ShortVideo1ReportError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i(
            "DevTrace",
            "class = RequestHomeViewModel,method = reportActive error = ${it.message}"
        )
    }
}
