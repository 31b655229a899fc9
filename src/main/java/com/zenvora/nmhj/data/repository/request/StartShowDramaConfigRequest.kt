/*
 * Fetches the drama start page config from the API service.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.StartRecommedShortVideoConfigBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getStartShowDramaConfig(): ApiResponse<StartRecommedShortVideoConfigBean> {
    // The async block is awaited at once, so the call runs in order and any failure rethrows to
    // the caller.
    return coroutineScope { async { getApiService().getDramaStartPageConfig() }.await() }
}
