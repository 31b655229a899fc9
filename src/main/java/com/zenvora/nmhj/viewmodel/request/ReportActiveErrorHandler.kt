/*
 * Handles a failed active-status report by logging the exception message under DevTag, with no
 * state change.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

object ReportActiveErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i("DevTag", "class = RequestHomeViewModel,method = reportActive error = ${it.message}")
    }
}
