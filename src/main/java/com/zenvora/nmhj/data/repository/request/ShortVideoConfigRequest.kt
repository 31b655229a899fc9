/*
 * Loads the short video config from the API service for a suspending caller.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun getShortVideoConfig(): ApiResponse<ShortVideoConfig> {
    // The service call runs on Dispatchers.Default, and any exception it throws propagates to the
    // caller.
    return coroutineScope { withContext(Dispatchers.Default) { getApiService().getShortVideoConfig() } }
}
