/*
 * Logs a failed withdraw config request's message; nothing is published, so that LiveData keeps
 * its last value.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

internal object IngotsWithdrawConfigError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i("AppLog", "class = RequestHomeViewModel,method = getIngotsWithdrawConfig Exception = ${it.message}")
    }
}
