/*
 * Loads the short drama carousel entries in a child coroutine of the caller's scope and returns
 * them once awaited.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoBannerListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 获取短剧轮播信息
 */
suspend fun CoroutineScope.getShortVideoBannerList(): ApiResponse<ShortVideoBannerListBean> {
    return async {
        getShortVideoBannerListAnswer()
    }.await()
}
