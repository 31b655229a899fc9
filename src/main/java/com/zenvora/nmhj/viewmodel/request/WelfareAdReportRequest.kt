/*
 * Suspends on welfareAdReport for the given taskId and returns the untyped wrapped response
 * unchanged.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun fetchWelfareAdReport(taskId:Int): BaseResponse<Any> {
    return httpRequestCoroutine.welfareAdReport(taskId)
}
