/*
 * Sends one key-behavior record (type, three string values, lcuid and its time) to the API service
 * and returns the service's response.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun reportKeyBehavior(
    type: Int,
    value1: String,
    value2: String,
    value3: String,
    lcuid: String,
    lcuid_time: Long
): ApiResponse<Any> {
    return coroutineScope {
        val answerConfig = async {
            getApiService().addCriticalBehavior(
                type,
                value1,
                value2,
                value3,
                lcuid,
                lcuid_time
            )
        }
        // Suspends until the call ends; any failure from it is rethrown here and out of
        // coroutineScope.
        answerConfig.await()
    }
}
