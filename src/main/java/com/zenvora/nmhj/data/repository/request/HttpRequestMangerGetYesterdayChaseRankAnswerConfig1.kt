/*
 * Requests one page of yesterday's ranking for a group, forwarding the paging and group arguments
 * to the API service unchanged.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

//昨日排行
suspend fun HttpRequestManger.getYesterdayChaseRank(
    pageNum: Int,
    pageSize: Int,
    groupId: Int,
): ApiResponse<ShortVideoListBean> = coroutineScope {
    // The arguments are passed through without validation, and awaiting immediately makes this one
    // sequential request.
    val answerConfig = async { getApiService().getYesterdayChaseRank(pageNum, pageSize, groupId) }
    answerConfig.await()
}
