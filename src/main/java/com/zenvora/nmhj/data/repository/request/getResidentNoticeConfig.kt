/*
 * Delegates to getResidentNoticeConfigAnswerConfig through async and await in the receiver scope,
 * so a failure there is rethrown to this caller.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.commonfunction.notification.bean.ResidentNoticeConfigBean
import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Resident Notice Config
 */
suspend fun CoroutineScope.getResidentNoticeConfig( ): ApiResponse<ResidentNoticeConfigBean> {
    return async {
        getResidentNoticeConfigAnswerConfig()
    }.await()
}
