/*
 * Fetches the notification configuration from the API service and passes back its NoticeConfigResp
 * response without processing.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.commonfunction.notification.bean.NoticeConfigResp
import com.zenvora.nmhj.data.model.bean.ApiResponse

/**
 * 通知配置
 */
suspend fun fetchNoticeConfig(): ApiResponse<NoticeConfigResp> {
    return getApiService().getNoticeConfig()
}
