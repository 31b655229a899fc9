/*
 * Fetches the task config from the API service.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.TaskReceiveBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getTaskConfig(): ApiResponse<TaskReceiveBean> {
    // The async child is awaited at once, so its failure cancels this scope and rethrows.
    return coroutineScope { async { getApiService().getTaskConfig() }.await() }
}
