/*
 * Forwards a paged keyword search to the coroutine request service and returns its BaseResponse as
 * is, leaving success checks to the caller.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.SearchShortVideoResultBean
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 短剧搜索
 */
suspend fun getShortDramaSearch(
    pageNum: Int,
    pageSize: Int,
    keyWord: String
): BaseResponse<SearchShortVideoResultBean> {
    return getHttpRequestCoroutine().shortDramaSearch(pageNum, pageSize, keyWord)
}
