/*
 * Sends a report through the API service's reportShortVideo1, passing type and yuanBao in that
 * order, and returns its ApiResponse.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.VideoReportResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun shortVideo1Report( type:Int,yuanBao:Int  ): ApiResponse<VideoReportResponse>{
    return coroutineScope {
        // The call runs on the Dispatchers.Default pool while the caller suspends, and exceptions
        // reach the caller unchanged.
        withContext(Dispatchers.Default) {
            getApiService().reportShortVideo1(type,yuanBao)
        }
    }
}
