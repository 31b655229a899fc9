/*
 * Sends a report through reportShortVideo2 with yuanBao first and sceneType second, matching this
 * function's own parameter order.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.VideoReportResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun shortVideo2Report( yuanBao:Int,sceneType:Int  ): ApiResponse<VideoReportResponse>{
    return coroutineScope {
        // The call runs on the Dispatchers.Default pool while the caller suspends, and exceptions
        // reach the caller unchanged.
        withContext(Dispatchers.Default) {
            getApiService().reportShortVideo2( yuanBao,sceneType)
        }
    }
}
