/*
 * Suspends the caller while the API service fetches the diary withdraw task status, then returns
 * that ApiResponse unchanged.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.DiaryWithdrawlTaskStatusBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getDiaryWithdrawlTaskStatus(): ApiResponse<DiaryWithdrawlTaskStatusBean> =
    coroutineScope {
        // The result is awaited at once, so any exception from the request reaches the caller.
        async { getApiService().getDiaryWithdrawTaskStatus() }.await()
    }
