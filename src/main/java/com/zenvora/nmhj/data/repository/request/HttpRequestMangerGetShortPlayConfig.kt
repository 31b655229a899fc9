/*
 * Loads the short play configuration in a child coroutine of the caller's scope and waits for it.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortPlayConfigBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 获取短剧配置
 */
suspend fun CoroutineScope.getShortPlayConfig(): ApiResponse<ShortPlayConfigBean> {
    return async {
        getShortPlayConfigAnswer()
    }.await()
}
