/*
 * Fetches the ordinary notice configuration from the API service and returns the wrapped
 * NoticeConfigBean response unchanged.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.commonfunction.notification.bean.NoticeConfigBean
import com.zenvora.nmhj.data.model.bean.ApiResponse

/**
 * 普通消息配置
 */
suspend fun fetchNorNoticeConfig(): ApiResponse<NoticeConfigBean> {
    return getApiService().getOrdinaryNoticeConfig()
}
