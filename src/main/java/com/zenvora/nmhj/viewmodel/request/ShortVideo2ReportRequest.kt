/*
 * Suspending wrapper for the second short-video report that caps sceneType at 3 before calling
 * httpRequestCoroutine.shortVideo2Report.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.VideoReportResponse
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 *  短视频2上报接口
 */
suspend fun shortVideo2ReportRequest(
    cashReward: Double,
    yuanBao: Int,
    sceneType: Int,
): BaseResponse<VideoReportResponse> {
    //sceneType 最大取3
    val sceneTypes = if (sceneType > 3) 3 else sceneType
    // For example, sceneType 5 is sent as 3, while 3 or less, including zero and negative values,
    // goes unchanged.
    return httpRequestCoroutine.shortVideo2Report(
        cashReward = cashReward,
        yuanBao = yuanBao,
        sceneType = sceneTypes
    )
}
