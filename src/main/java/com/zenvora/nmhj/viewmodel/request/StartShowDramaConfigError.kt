/*
 * Stateless object usable as an (AppException) -> Unit error lambda; it swallows the exception
 * after logging its message at info level.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

/**
 * 获取指定时间推荐短剧配置请求失败回调
 */
object StartShowDramaConfigError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i(
            "getStartShowDrama",
            "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}"
        )
    }
}
