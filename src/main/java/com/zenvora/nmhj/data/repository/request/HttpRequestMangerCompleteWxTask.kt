/*
 * Passes taskId unchanged to the service's completeWxTask call and returns that response.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.CompleteWxTaskBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun completeWxTask(taskId: Int): ApiResponse<CompleteWxTaskBean> {
    // The call runs on the Default dispatcher, and the caller resumes with its result.
    return withContext(Dispatchers.Default) {
        getApiService().completeWxTask(taskId)
    }
}
