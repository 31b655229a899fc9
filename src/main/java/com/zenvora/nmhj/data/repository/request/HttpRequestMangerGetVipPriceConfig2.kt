/*
 * Fetches the VIP price config from the shared API service as a suspending extension on
 * HttpRequestManger, returning the wrapped response unchanged.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.VipPriceConfigItemBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun HttpRequestManger.getVipPriceConfig(): ApiResponse<VipPriceConfigItemBean> =
    coroutineScope {
        // The async child uses the caller's dispatcher and is awaited at once, so the call runs
        // sequentially and any failure reaches the caller.
        val answerConfig = async { getApiService().getPayVipConfig() }
        answerConfig.await()
    }
