/*
 * Fetches the short play configuration from the API service's short drama configuration endpoint.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortPlayConfigBean

/**
 *  获取短剧配置
 */
suspend fun getShortPlayConfigAnswer() : ApiResponse<ShortPlayConfigBean> {
    return getApiService().getShortDramaConfig()
}
