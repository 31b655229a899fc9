/*
 * Error callback for reportTask: it only logs the exception message under the Taskdev tag and
 * changes no balance or flag.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

internal object ReportTaskError : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        LogUtils.i("Taskdev", "class = RequestTaskViewModel,method = reportTask error = ${it.message}")
    }
}
