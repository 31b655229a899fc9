/*
 * Error callback for requestTaskConfig: it logs the exception message under the Taskdev tag and
 * leaves taskConfigList and taskRewardAmount unchanged.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

internal object RequestTaskConfigError : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        LogUtils.i("Taskdev", "class = RequestTaskViewModel,method = requestTaskConfig error = ${it.message}")
    }
}
