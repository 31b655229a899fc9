/*
 * Failure handler that shows the exception message as a toast, then logs it; being an object, it
 * keeps no state between calls.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

object AlipayPreRewardError: (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.v(it.message)
        LogUtils.i("Pengphy", "class = alipayPreReward,method = alipayPreReward error = ${it.message}")
    }
}
