/*
 * Switches to Dispatchers.Default to fetch the notification configuration, suspending the caller
 * until the response is returned.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.commonfunction.notification.bean.NoticeConfigResp
import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getNoticeConfig(): ApiResponse<NoticeConfigResp> {
    return withContext(Dispatchers.Default) {
        fetchNoticeConfig()
    }
}
