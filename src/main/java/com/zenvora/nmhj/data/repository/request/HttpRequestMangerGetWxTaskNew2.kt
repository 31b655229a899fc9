/*
 * Gets the config from the API service's withdraw task endpoint and returns it, typed as a
 * WxTaskNewBean response.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.WxTaskNewBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun HttpRequestManger.getWxTaskNew(): ApiResponse<WxTaskNewBean> =
    coroutineScope {
        // The call runs on the IO dispatcher, so callers can invoke this from the main thread
        // without blocking it.
        withContext(Dispatchers.IO) {
            getApiService().getWithdrawTaskConfig()
        }
    }
