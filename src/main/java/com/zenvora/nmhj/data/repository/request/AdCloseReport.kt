/*
 * Sends an ad-close tracking report by passing an AdReportBean's fields, in order, to the API
 * service's reportAdClose call on the IO dispatcher.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.AdReportBean
import com.zenvora.nmhj.data.model.bean.AdReportResponse
import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 广告关闭埋点上报
 * @return ApiResponse<AdReportResponse>
 */
suspend fun adCloseReport(adReportBean: AdReportBean
): ApiResponse<AdReportResponse> {
    // The network call runs on the IO pool while the caller suspends, and its ApiResponse is
    // returned unchanged.
    return withContext(Dispatchers.IO) {
        // A null platformAdId, ecpm, pkgChannel or requestId is sent as an empty string; unlike
        // the show report, clickNum and exposureDuration are appended.
        getApiService().reportAdClose(
            adReportBean.adType,
            adReportBean.adPlacement,
            adReportBean.adId,
            adReportBean.platformAdId ?: "",
            adReportBean.adSource,
            adReportBean.biddingType,
            adReportBean.ecpm ?: "",
            adReportBean.displayMode,
            adReportBean.pkgChannel ?: "",
            adReportBean.requestId ?: "",
            adReportBean.clickNum,
            adReportBean.exposureDuration
        )
    }
}
