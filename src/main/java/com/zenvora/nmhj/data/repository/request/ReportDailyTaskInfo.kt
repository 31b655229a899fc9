/*
 * Claims a daily task by id through the API service and returns the server's response unchanged.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.EverydayWithdrawStatus
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 领取每日任务
 */
suspend fun reportDailyTaskInfo(taskId: Int) : ApiResponse<EverydayWithdrawStatus> = coroutineScope {
    // It is awaited immediately, so this behaves like a direct call.
    async {
        getApiService().addDailyTask(taskId)
    }.await()
}
