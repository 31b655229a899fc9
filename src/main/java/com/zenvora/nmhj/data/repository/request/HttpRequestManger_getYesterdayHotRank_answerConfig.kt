/*
 * Sends the request for a page of yesterday's hot ranking straight to the API service and returns
 * its response unchanged.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoListBean

/**
 * 昨日热点榜单接口请求
 */
suspend fun getYesterdayHotRankAnswerConfig(
    pageNum: Int,
    pageSize: Int,
    groupId: Int
): ApiResponse<ShortVideoListBean> {
    // pageNum, pageSize and groupId pass through in order, with no checks here.
    return getApiService().getYesterdayHotRank(pageNum, pageSize, groupId)
}
