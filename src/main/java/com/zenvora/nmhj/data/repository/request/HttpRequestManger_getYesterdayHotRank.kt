/*
 * Fetches one page of yesterday's hot ranking for a group by running
 * getYesterdayHotRankAnswerConfig in a child coroutine of the receiver scope.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

 /**
  * getYesterdayHotRank   昨日热点榜单
  */
suspend fun CoroutineScope.getYesterdayHotRank(pageNum: Int,pageSize : Int,groupId:Int): ApiResponse<ShortVideoListBean> {
    // Awaiting right after async suspends the caller until the request finishes and rethrows any
    // failure.
    return async {
        getYesterdayHotRankAnswerConfig(pageNum, pageSize, groupId)
    }.await()
}
