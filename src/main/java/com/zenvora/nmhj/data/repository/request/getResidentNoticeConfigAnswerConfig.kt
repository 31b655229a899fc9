/*
 * Fetches the ResidentNoticeConfigBean response via getResidentNoticeConfig on the object
 * getApiService returns, adding no caching, mapping or retry.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.commonfunction.notification.bean.ResidentNoticeConfigBean
import com.zenvora.nmhj.data.model.bean.ApiResponse

/**
 * Resident Notice Config
 */
suspend fun getResidentNoticeConfigAnswerConfig( ): ApiResponse<ResidentNoticeConfigBean> {
    return getApiService().getResidentNoticeConfig()
}
