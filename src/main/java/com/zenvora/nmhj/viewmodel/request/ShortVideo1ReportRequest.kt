/*
 * Suspending wrapper that sends the type, cash reward and yuanBao count for the first short-video
 * report to httpRequestCoroutine.shortVideo1Report and returns the response.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.VideoReportResponse
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 *  短视频1上报接口
 */
suspend fun shortVideo1ReportRequest(
    type: Int,
    cashReward: Double,
    yuanBao: Int,
): BaseResponse<VideoReportResponse> {
    return httpRequestCoroutine.shortVideo1Report(
        type = type,
        cashReward = cashReward,
        yuanBao = yuanBao,
    )
}
