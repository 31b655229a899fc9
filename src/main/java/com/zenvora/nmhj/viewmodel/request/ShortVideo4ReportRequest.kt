/*
 * Suspending wrapper that sends a type and yuanBao count to
 * httpRequestCoroutine.shortVideo4Report, without any cash reward, and returns the response.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.VideoReportResponse
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 *  短视频4上报接口
 */
suspend fun shortVideo4ReportRequest(
    type: Int,
    yuanBao: Int,
): BaseResponse<VideoReportResponse> {
    return httpRequestCoroutine.shortVideo4Report(
        type = type,
        yuanBao = yuanBao,
    )
}
