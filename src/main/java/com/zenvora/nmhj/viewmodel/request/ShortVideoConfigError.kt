/*
 * Logs the message of a failed short video config request; no state is set and nothing is
 * rethrown.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

internal object ShortVideoConfigError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i("AppLog", "class = RequestHomeViewModel,method = getShortVideoConfig error = ${it.message}")
    }
}
