/*
 * Singleton error callback whose invoke writes the AppException's message, or null when absent, to
 * the info log and returns nothing.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

/**
 * 获取指定时间推荐短剧请求失败回调
 */
object StartShowDramaError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i(
            "getStartShowDrama",
            "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}"
        )
    }
}
