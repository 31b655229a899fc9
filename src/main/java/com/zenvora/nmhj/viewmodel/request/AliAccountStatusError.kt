/*
 * Error handler for the Ali account status request; it only logs the message and touches no
 * LiveData.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

object AliAccountStatusError : (AppException) -> Unit {
    override fun invoke(p0: AppException) {
        LogUtils.i("Wangxy", "class = RequestHomeViewModel,method = getAliAccountStaus Exception = ${p0.message}")
    }
}
