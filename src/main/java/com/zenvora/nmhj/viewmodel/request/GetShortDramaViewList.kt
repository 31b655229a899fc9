/*
 * Fetches one page of the short drama list through the coroutine request service, passing pageNum
 * and pageSize through unchanged and unchecked.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 获取影视短剧列表
 */
suspend fun getShortDramaViewList(
    pageNum: Int,
    pageSize: Int,
): BaseResponse<ShortVideoListBean> {
    return getHttpRequestCoroutine().getShortDramaViewList(pageNum, pageSize)
}
