/*
 * Reports an app launch to the server on the IO dispatcher and returns the raw response.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * APP启动上报
 * @param activeType 1：强制执行上报 2：日内单次上报
 */
suspend fun reportActive(activeType: Int) : ApiResponse<Any> = withContext(Dispatchers.IO){
    // activeType goes to the server as given, with no check against 1 or 2.
    val impl = getApiService().reportActive(activeType)

    return@withContext impl
}
