/*
 * Fetches the short drama carousel list from the API service's carousel endpoint, adding no
 * handling of its own.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoBannerListBean

/**
 * 获取短剧轮播信息
 */
suspend fun getShortVideoBannerListAnswer() : ApiResponse<ShortVideoBannerListBean> {
    return getApiService().getCarouselShortDrama()
}
