/*
 * Error callback for the drama-detail request that only logs the exception message at info level
 * and leaves all state untouched.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils

import me.hgj.jetpackmvvm.network.AppException

object RequestShortVideoViewModelGetShortDramaInfo3 : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i("getShortDramaInfo", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = " + it.message)
    }
}
