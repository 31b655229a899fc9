/*
 * Wraps searchPageConfigCall in coroutineScope with async and await, so the caller suspends until
 * it finishes and its exceptions propagate.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.SearchPageConfigBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun searchPageConfigRequest(): ApiResponse<SearchPageConfigBean> = coroutineScope {
    async { searchPageConfigCall() }.await()
}
