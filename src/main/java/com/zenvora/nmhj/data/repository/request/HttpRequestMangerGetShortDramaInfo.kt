/*
 * Fetches short drama details for the given id string in a child coroutine of the caller's scope.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 获取短剧详情
 */
suspend fun CoroutineScope.getShortDramaInfo(shortDramaIds: String): ApiResponse<ShortVideoWatchRecordBean> {
    // The id string is passed on unchanged, and any thrown error surfaces from await.
    return async {
        getShortDramaInfoAnswer(shortDramaIds)
    }.await()
}
