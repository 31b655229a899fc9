/*
 * Error callback for the sign-task request that only logs the exception message under the "Orlan"
 * tag.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

internal object TaskSignTaskError : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        LogUtils.i("Orlan", "class = RequestTaskViewModel,method = getAlipaySignTask error = "+it.message)
    }
}
