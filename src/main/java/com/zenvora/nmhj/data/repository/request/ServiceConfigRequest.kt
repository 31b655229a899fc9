/*
 * Awaits serviceConfigCall in a child coroutine of a new scope; if the call throws, the scope
 * cancels and rethrows it.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ServiceConfigBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun serviceConfigRequest(): ApiResponse<ServiceConfigBean> = coroutineScope {
    async { serviceConfigCall() }.await()
}
