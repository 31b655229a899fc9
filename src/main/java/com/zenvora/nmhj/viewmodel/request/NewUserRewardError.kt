/*
 * Error callback for the new-user reward request: logs the exception message under the "Kestel"
 * tag and changes no other state.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

internal object NewUserRewardError : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        LogUtils.i(
            "Kestel",
            "class = RequestHomeViewModel,method = aliSignature Exception = ${it.message}"
        )
    }
}
