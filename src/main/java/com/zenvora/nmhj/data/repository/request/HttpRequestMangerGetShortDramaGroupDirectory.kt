/*
 * Fetches the short drama group directory inside a child coroutine of the caller's scope.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoClassfiyDirectoryBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 短剧分组目录
 */
suspend fun CoroutineScope.getShortDramaGroupDirectory(): ApiResponse<ShortVideoClassfiyDirectoryBean> {
    // Awaiting at once makes the caller suspend until the answer returns or throws.
    return async {
       getShortDramaGroupDirectoryAnswer()
    }.await()
}
