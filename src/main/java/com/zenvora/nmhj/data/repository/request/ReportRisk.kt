/*
 * Sends a risk report of type, minute, config id and rule id to the API service.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun reportRisk(
    type: Int,
    minute: Int,
    rickConfigId: Int,
    rickRuleId: Int): ApiResponse<Any> {
    return coroutineScope {
        // Runs the call on the IO dispatcher, then resumes the caller on its own dispatcher with
        // the unchanged result.
        withContext(Dispatchers.IO) {

            getApiService().reportRisk(type,minute,rickConfigId,rickRuleId)

        }
    }
}
