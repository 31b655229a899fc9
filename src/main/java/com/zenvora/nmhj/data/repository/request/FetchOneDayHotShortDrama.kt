/*
 * Requests one page of the 24-hour hot short drama list for a group, forwarding the page number,
 * page size and group id unchanged.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean

/**
 * 获取24小时热播短剧
 */
suspend fun fetchOneDayHotShortDrama(
    pageNum: Int,
    pageSize: Int,
    groupId: Int
): ApiResponse<ShortVideoWatchRecordBean> {
    return getApiService().getOneDayHotShortDrama(pageNum, pageSize, groupId)
}
