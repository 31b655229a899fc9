/*
 * Stateless singleton failure handler for the user-behavior call; it only logs the exception
 * message, so no observer is notified.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

object AddUserBehaviorError: (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i("Pengphy", "class = RequestTaskViewModel,method = addUserBehavior error = ${it.message}")
    }
}
