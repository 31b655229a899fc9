/*
 * Performs the notice config call through getHttpRequestCoroutine() and returns the raw
 * BaseResponse, leaving unwrapping and errors to the caller.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.commonfunction.notification.bean.NoticeConfigResp
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getNoticeConfigRequest(): BaseResponse<NoticeConfigResp> {
    return getHttpRequestCoroutine().getNoticeConfig()
}
