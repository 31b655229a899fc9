/*
 * Fetches the combined config from the API service's getWxAndTask endpoint and hands back the
 * wrapped response directly.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.WxAndTaskBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun HttpRequestManger.getWxAndTask(): ApiResponse<WxAndTaskBean> =
    coroutineScope {
        // Switching to Dispatchers.IO keeps the request off the calling thread, such as the main
        // thread.
        withContext(Dispatchers.IO) {
            getApiService().getWxAndTask()
        }
    }
