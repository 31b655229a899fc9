/*
 * Starts the ordinary notice config fetch as an async child of the receiver scope and waits for
 * its result.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.commonfunction.notification.bean.NoticeConfigBean
import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.getNorNoticeConfig(): ApiResponse<NoticeConfigBean>{
    return async {
        fetchNorNoticeConfig()
    }.await()
}
