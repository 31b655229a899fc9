/*
 * Reads the ranking through the service's getDailyRightAnswerRank call and passes that ApiResponse
 * of RankingBean straight back.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.RankingBean

/**
 * 排行榜的请求
 */
suspend fun getRankingListReportTask( ): ApiResponse<RankingBean> {
    return getApiService().getDailyRightAnswerRank()
}
