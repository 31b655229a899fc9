/*
 * Fetches the new task configuration through the API service and returns the response unchanged.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.TaskConfigNewConfig
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getTaskConfigNew(): ApiResponse<TaskConfigNewConfig> {
    return coroutineScope {
        // The child is awaited at once, so any failure rethrows to the caller.
        async {
            getApiService().getTaskConfigNew()
        }.await()
    }
}
