/*
 * Wraps getRankingListReportTask in an async child of the receiver scope and suspends until its
 * RankingBean response arrives.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.RankingBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 排行榜的请求
 */
suspend fun CoroutineScope.getRankingList( ): ApiResponse<RankingBean> {
    return async {
        getRankingListReportTask()
    }.await()
}
