/*
 * Handles a failed new-user reward request. It logs the exception message, then stores true under
 * the newUserRewardstatus key through MmkvUtil, even though the request failed.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.util.MmkvUtil
import me.hgj.jetpackmvvm.network.AppException

object NewPeopleRewardErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i("DevTag", "class = RequestHomeViewModel,method = reciveNewPeopleReward error = ${it.message}")
        MmkvUtil.instance.putBoolean("newUserRewardstatus", true)
    }
}
