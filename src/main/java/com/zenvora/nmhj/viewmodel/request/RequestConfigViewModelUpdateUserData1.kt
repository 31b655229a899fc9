/*
 * Calls updateUserData with no arguments and returns the untyped BaseResponse for the caller to
 * unwrap.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun updateUserDataRequest(): BaseResponse<Any> {
    return getHttpRequestCoroutine().updateUserData()
}
