/*
 * Forwards paging plus commonConfigId and startType, in that order, to the request service's
 * getStartShowDrama and returns its BaseResponse of ShortVideoListBean as is.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 获取指定时间推荐短剧信息
 */
suspend fun getStartShowDrama(
    pageNum: Int,
    pageSize: Int,
    commonConfigId: Int,
    startType: Int,
): BaseResponse<ShortVideoListBean> {
    return getHttpRequestCoroutine().getStartShowDrama(pageNum, pageSize, commonConfigId, startType)
}
