/*
 * Forwards cardId, activateDiscounts and payType to signSdkCirclePay in that order and without
 * checks, and returns its AlipayVipSignBean response.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.AlipayVipSignBean
import com.zenvora.nmhj.data.model.bean.ApiResponse

suspend fun signSdkCirclePayCall(cardId: Int, activateDiscounts: Int, payType: Int): ApiResponse<AlipayVipSignBean> = getApiService().signSdkCirclePay(cardId, activateDiscounts, payType)
