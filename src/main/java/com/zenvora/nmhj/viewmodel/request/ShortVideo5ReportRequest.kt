/*
 * Suspends on httpRequestCoroutine.shortVideo5Report, always passing 1 first and then the given
 * yuanBao, and returns its wrapped response.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.VideoReportResponse
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchShortVideo5Report(yuanBao : Int) : BaseResponse<VideoReportResponse> {
    return httpRequestCoroutine.shortVideo5Report(1,yuanBao)
}
