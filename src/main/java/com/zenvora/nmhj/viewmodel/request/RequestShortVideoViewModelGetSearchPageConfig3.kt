/*
 * Error callback for the search page config request that only writes the exception message to the
 * info log and has no other effect.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils

import me.hgj.jetpackmvvm.network.AppException

object RequestShortVideoViewModelGetSearchPageConfig3 : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        LogUtils.i("getStartShowDrama", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = " + it.message)
    }
}
