/*
 * Calls the service's getDailyCashConfig on the Default dispatcher and returns its response, typed
 * as AlipaySignBean.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun getAlipaySignTask(): ApiResponse<AlipaySignBean> {
    return withContext(Dispatchers.Default) {
        getApiService().getDailyCashConfig()
    }
}
