/*
 * Asks the API service for the everyday random short drama list and returns its ApiResponse to the
 * suspended caller.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getEveryDayRandomAdShortDrama(): ApiResponse<ShortVideoListBean> =
    coroutineScope {
        async { getApiService().getEveryDayRandomShortDrama() }.await()
    }
