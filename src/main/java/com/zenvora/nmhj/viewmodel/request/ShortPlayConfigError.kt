/*
 * Singleton (AppException) -> Unit that ignores everything but the exception message, which it
 * writes to the info log under a fixed tag.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

/**
 * 获取短剧配置数据请求失败回调
 */
object ShortPlayConfigError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i(
            "getRanking",
            "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}"
        )
    }
}
