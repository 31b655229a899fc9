/*
 * Fetches the ingot withdrawal configuration by awaiting ingotsWithdrawConfigRequest in an async
 * child of the receiver scope.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.IngotsWithdrawBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.ingotsWithdrawConfig(): ApiResponse<IngotsWithdrawBean> =
    async {
        ingotsWithdrawConfigRequest()
    }.await()
