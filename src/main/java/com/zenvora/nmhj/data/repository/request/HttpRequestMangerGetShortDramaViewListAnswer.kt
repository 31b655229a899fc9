/*
 * Asks the API service's short drama list endpoint for one page, passing the page number and size
 * as given.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoListBean

/**
 * 短剧列表
 */
suspend fun getShortDramaViewListAnswer(pageNum: Int, pageSize: Int) : ApiResponse<ShortVideoListBean> {
    return getApiService().getShortDramaList(pageNum, pageSize)
}
