/*
 * Error callback for the EcpmAvg request; it only logs the exception message and leaves all state
 * untouched.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

internal object UserEcpmAvgError : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        LogUtils.i("RequestConfigViewModel", "getNoticeConfig failed ${it.message}")
    }
}
