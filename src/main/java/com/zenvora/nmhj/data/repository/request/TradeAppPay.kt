/*
 * Calls the service's tradeAppPay with six purchase parameters and returns its AlipayVipSignBean
 * response unchanged.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.AlipayVipSignBean
import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getTradeAppPay(
    goodsType: Int,
    payType: Int,
    cardId: Int,
    goodsId: Int,
    unlockVideoType: Int,
    activateDiscounts: Int
): ApiResponse<AlipayVipSignBean> {
    return coroutineScope {
        async {
            // All six Int codes reach the service as given and in this order, and none is checked
            // or defaulted here.
            getApiService().tradeAppPay(
                goodsType, payType, cardId, goodsId, unlockVideoType, activateDiscounts
            )
        }.await()
    }
}
