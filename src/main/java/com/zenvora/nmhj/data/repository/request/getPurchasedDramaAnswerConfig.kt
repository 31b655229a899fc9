/*
 * Calls getPurchasedDrama on the service from getApiService and returns its response unchanged, so
 * any exception reaches the caller.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoBugListBean

suspend fun getPurchasedDramaAnswerConfig( ): ApiResponse<ShortVideoBugListBean> {
    return getApiService().getPurchasedDrama()
}
