/*
 * Fetches one page of yesterday's chase ranking for a group by running
 * getYesterdayChaseRankAnswerConfig in a child coroutine of the receiver scope.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * getYesterdayChaseRank   昨日追剧榜单
 */
suspend fun CoroutineScope.getYesterdayChaseRank(pageNum: Int,pageSize : Int,groupId:Int): ApiResponse<ShortVideoListBean> {
    // Awaiting right after async suspends the caller until the request finishes and rethrows any
    // failure.
    return async {
        getYesterdayChaseRankAnswerConfig(pageNum, pageSize, groupId)
    }.await()
}
