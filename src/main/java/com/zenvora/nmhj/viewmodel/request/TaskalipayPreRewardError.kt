/*
 * Failure handler for the task pre-reward call that toasts the exception message and then logs it;
 * it returns nothing to callers.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

object TaskalipayPreRewardError: (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.v(it.message)
        LogUtils.i("Pengphy", "class = alipayPreReward,method = alipayPreReward error = ${it.message}")
    }
}
