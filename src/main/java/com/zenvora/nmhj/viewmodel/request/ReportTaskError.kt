package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

/**
 * Only logs the failure. currentCashData is not updated.
 */
private object ReportTaskError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i(
            "AppTrace",
            "class = RequestMineViewModel,method = reportTask error = ${it.message}"
        )
    }
}
