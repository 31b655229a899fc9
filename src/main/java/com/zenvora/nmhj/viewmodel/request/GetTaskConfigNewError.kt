/*
 * Error callback for getTaskConfigNew: it logs the failure message under the Taskdev tag and
 * changes no state.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

internal object GetTaskConfigNewError : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        LogUtils.i("Taskdev", "class = RequestTaskViewModel,method = getTaskConfigNew error = ${it.message}")
    }
}
