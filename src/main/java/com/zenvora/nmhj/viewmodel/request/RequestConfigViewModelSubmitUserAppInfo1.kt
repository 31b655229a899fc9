/*
 * Sends the given appInfo string through submitUserAppInfo and returns the untyped BaseResponse to
 * the caller.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun submitUserAppInfoRequest(appInfo: String): BaseResponse<Any> {
    return getHttpRequestCoroutine().submitUserAppInfo(appInfo)
}
