/*
 * Passes daysType unchanged to the service's chooseWxTask call and returns that response.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.WxTaskNewBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun choseWxTaskNew(daysType: Int): ApiResponse<WxTaskNewBean> {
    // The call runs on the Default dispatcher, and the caller resumes with its result.
    return withContext(Dispatchers.Default) {
        getApiService().chooseWxTask(daysType)
    }
}
