/*
 * Loads the withdraw help config as a list from the API service and returns the response as
 * received.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.WithdrawHelpConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun HttpRequestManger.getWithdrawHelpConfig(): ApiResponse<List<WithdrawHelpConfig>> =
    coroutineScope {
        // The network call runs on the IO dispatcher, and the caller resumes on its own context
        // once the result arrives.
        withContext(Dispatchers.IO) {
            getApiService().getWithdrawHelpConfig()
        }
    }
