/*
 * Calls syncAccountInfo in a child coroutine of the receiver scope and returns its response, typed
 * as AdMaterialInfo.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.AdMaterialInfo
import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.getAdMaterialInfo(): ApiResponse<AdMaterialInfo> {
    val task = async {
        // An exception thrown here is rethrown to the caller by await.
        getApiService().syncAccountInfo()
    }
    return task.await()
}
