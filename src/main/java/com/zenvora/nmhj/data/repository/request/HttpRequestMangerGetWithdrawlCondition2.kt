/*
 * Requests the withdrawal condition config through the API service's extract check endpoint and
 * returns that response unchanged.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.WithdrawlConditionBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun HttpRequestManger.getWithdrawlCondition(): ApiResponse<WithdrawlConditionBean> =
    coroutineScope {
        // Awaiting right after async means nothing overlaps the request; a thrown error cancels
        // the scope and propagates.
        val answerConfig = async { getApiService().getExtractCheckConfig() }
        answerConfig.await()
    }
