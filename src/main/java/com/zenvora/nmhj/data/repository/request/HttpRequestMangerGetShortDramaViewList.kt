/*
 * Loads one page of the short drama list in a child coroutine of the caller's scope.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 短剧列表
 */
suspend fun CoroutineScope.getShortDramaViewList(
    pageNum: Int, pageSize: Int
): ApiResponse<ShortVideoListBean> {
    // Page number and page size pass unchanged to the answer call.
    return async {
        getShortDramaViewListAnswer(pageNum, pageSize)
    }.await()
}
