/*
 * Failure handler usable wherever an (AppException) -> Unit is expected; it holds no state and
 * only logs the message at info level.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

/**
 * 获取影视短剧列表请求失败回调
 */
object ShortDramaViewListError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i(
            "getShortDramaViewList",
            "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}"
        )
    }
}
