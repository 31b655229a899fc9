/*
 * Failure callback for the daily task info request that only logs the message, with no toast or
 * state change.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

object RequestDailyTaskInfoError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i(
            "DevTrace",
            "class = RequestHomeViewModel,method = requestDailyTaskInfo error = ${it.message}"
        )
    }
}
