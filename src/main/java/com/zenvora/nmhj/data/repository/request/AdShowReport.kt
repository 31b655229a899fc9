/*
 * Sends an ad-show tracking report by passing an AdReportBean's fields, in order, to the API
 * service's reportAdShow call on the IO dispatcher.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.AdReportBean
import com.zenvora.nmhj.data.model.bean.AdReportResponse
import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 广告展示埋点上报
 * @return ApiResponse<AdReportResponse>
 */
suspend fun adShowReport(adReportBean: AdReportBean): ApiResponse<AdReportResponse> {
    return withContext(Dispatchers.IO) {
        // A null platformAdId, ecpm, pkgChannel or requestId becomes an empty string; clickNum and
        // exposureDuration are not sent for a show.
        getApiService().reportAdShow(
            adReportBean.adType,
            adReportBean.adPlacement,
            adReportBean.adId,
            adReportBean.platformAdId ?: "",
            adReportBean.adSource,
            adReportBean.biddingType,
            adReportBean.ecpm ?: "",
            adReportBean.displayMode,
            adReportBean.pkgChannel ?: "",
            adReportBean.requestId ?: ""
        )
    }
}
