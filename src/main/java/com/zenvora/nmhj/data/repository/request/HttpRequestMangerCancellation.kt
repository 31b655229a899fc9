/*
 * Runs reportTask in a child coroutine of the receiver scope and suspends until its result comes
 * back.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.cancellation(): ApiResponse<Any> {
    val task = async {
        reportTask()
    }
    return task.await()
}
