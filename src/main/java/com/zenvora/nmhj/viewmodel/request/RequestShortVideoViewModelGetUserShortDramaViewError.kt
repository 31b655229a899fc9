/*
 * Error handler for the viewing-record request that logs the exception message at info level and
 * returns without rethrowing or retrying.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

object RequestShortVideoViewModelGetUserShortDramaViewError: (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i("getUserShortDramaView", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = " + it.message)
    }
}
