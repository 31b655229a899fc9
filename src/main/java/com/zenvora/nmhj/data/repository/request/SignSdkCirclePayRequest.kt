/*
 * Passes the three Int arguments unchanged to signSdkCirclePayCall, running it in an async child
 * coroutine and suspending until it completes; failures propagate to the caller.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.AlipayVipSignBean
import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun signSdkCirclePayRequest(cardId: Int, activateDiscounts: Int, payType: Int): ApiResponse<AlipayVipSignBean> = coroutineScope {
    async { signSdkCirclePayCall(cardId, activateDiscounts, payType) }.await()
}
