/*
 * getCommonConfig wraps getApiService().getCommonAdConfig() in a suspending HttpRequestManger
 * extension and returns its ApiResponse<ConfigBean>.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ConfigBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 公共配置
 */
suspend fun HttpRequestManger.getCommonConfig(): ApiResponse<ConfigBean> = coroutineScope {
    // async is awaited at once, so the scope finishes only when the request does and rethrows any
    // error.
    async {
        getApiService().getCommonAdConfig()
    }.await()
}
