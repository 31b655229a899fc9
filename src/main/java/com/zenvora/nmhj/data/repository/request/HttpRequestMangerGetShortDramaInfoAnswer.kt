/*
 * Requests short drama details directly from the shared API service, with no scope or extra
 * coroutine around the call.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean

/**
 *  获取短剧详情
 */
suspend fun getShortDramaInfoAnswer(shortDramaIds: String) : ApiResponse<ShortVideoWatchRecordBean> {
    return getApiService().getShortDramaInfo(shortDramaIds)
}
