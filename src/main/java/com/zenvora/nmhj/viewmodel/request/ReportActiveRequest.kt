/*
 * Suspending wrapper that forwards activeType to httpRequestCoroutine.reportActive and returns its
 * untyped BaseResponse unchanged.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun reportActiveRequest(activeType: Int): BaseResponse<Any> =
    httpRequestCoroutine.reportActive(activeType)
