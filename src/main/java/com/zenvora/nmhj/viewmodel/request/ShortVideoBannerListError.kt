/*
 * Failure callback with no state; each invocation logs only the exception's message, and nothing
 * is rethrown or reported further.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

/**
 * 获取短剧轮播列表请求失败回调
 */
object ShortVideoBannerListError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i(
            "getStartShowDrama",
            "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}"
        )
    }
}
