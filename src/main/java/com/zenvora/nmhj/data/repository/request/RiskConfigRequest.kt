/*
 * Runs riskConfigCall in a child coroutine and suspends until it finishes; any exception it throws
 * is rethrown to the caller.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.commonfunction.antifraud.bean.RiskConfigBean
import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun riskConfigRequest(): ApiResponse<RiskConfigBean> = coroutineScope {
    async { riskConfigCall() }.await()
}
