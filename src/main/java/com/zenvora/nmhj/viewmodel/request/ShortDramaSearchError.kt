/*
 * Stateless singleton failure callback: invoking it with an AppException only writes the
 * exception's message to the info log, and a missing message prints as null.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

/**
 * 短剧搜索请求失败
 */
object ShortDramaSearchError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i(
            "getStartShowDrama",
            "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}"
        )
    }
}
