/*
 * Loads the check-in configuration from the API service and returns it as an AlipaySignBean
 * response.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun getTaskSignTask(): ApiResponse<AlipaySignBean> {
    return coroutineScope {
        // The request runs on the Default dispatcher, and the caller suspends until it finishes.
        withContext(Dispatchers.Default) {
            getApiService().getTaskCheckInConfig()
        }
    }
}
