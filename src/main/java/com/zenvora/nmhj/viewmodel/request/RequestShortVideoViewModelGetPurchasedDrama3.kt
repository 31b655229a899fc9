/*
 * Error callback for the purchased-drama request that only logs the exception message at info
 * level and changes no state.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils

import me.hgj.jetpackmvvm.network.AppException

object RequestShortVideoViewModelGetPurchasedDrama3 : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i("getPurchasedDrama", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = " + it.message)
    }
}
