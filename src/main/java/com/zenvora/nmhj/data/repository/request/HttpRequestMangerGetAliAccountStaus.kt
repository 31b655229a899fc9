/*
 * Calls getAliAccountStatus in a child coroutine of the receiver scope and suspends until its
 * response comes back.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.AliAccountBean
import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.getAliAccountStaus(): ApiResponse<AliAccountBean> {
    val task = async {
        // An exception thrown here is rethrown to the caller by await.
        getApiService().getAliAccountStatus()
    }
    return task.await()
}
