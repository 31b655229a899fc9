/*
 * Error callback that only logs the AppException message under AppTrace. withdrawHelpConfigData
 * keeps its earlier value.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

private object GetWithdrawHelpConfigError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i("AppTrace", "class = RequestHomeViewModel,method = getWithdrawHelpConfig error = ${it.message}")
    }
}
