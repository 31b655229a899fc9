/*
 * Requests one page of start-show dramas, passing all four arguments unchanged to the API service.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getStartShowDrama(pageNum: Int, pageSize: Int, commonConfigId:Int, startType: Int): ApiResponse<ShortVideoListBean> {
    // The async block is awaited at once, so this suspends until the request completes or throws.
    return coroutineScope { async { getApiService().getStartShowDrama(pageNum, pageSize, commonConfigId, startType) }.await() }
}
