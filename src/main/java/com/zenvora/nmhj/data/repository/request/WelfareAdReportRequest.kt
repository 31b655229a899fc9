/*
 * Reports a welfare ad for the given task id and returns the untyped wrapped response.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 福利广告上报请求
 */
suspend fun welfareAdReport(taskId: Int): ApiResponse<Any> {
    // The request runs on the Default dispatcher rather than the caller's.
    return withContext(Dispatchers.Default) {
        getApiService().reportExtractConfigAd(taskId)
    }
}
