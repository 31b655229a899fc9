/*
 * Runs getPurchasedDramaAnswerConfig in a child coroutine of the receiver scope and returns its
 * ApiResponse of ShortVideoBugListBean once awaited.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoBugListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.getPurchasedDrama( ): ApiResponse<ShortVideoBugListBean> {
    return async {
        getPurchasedDramaAnswerConfig()
    }.await()
}
