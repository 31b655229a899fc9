/*
 * Wraps getApiService().getCommonBeforeConfig() in a suspending HttpRequestManger extension and
 * returns its ApiResponse<commonBeforeConfigBean> directly.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.commonBeforeConfigBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 通用前置配置
 */
suspend fun HttpRequestManger.getCommonBeforeConfig():
        ApiResponse<commonBeforeConfigBean> = coroutineScope {
    // The async block is awaited inline, so the call runs sequentially inside coroutineScope and
    // any failure propagates to the caller.
    async {
        getApiService().getCommonBeforeConfig()
    }.await()
}
