/*
 * Suspending call that forwards id and payType, in that order, to
 * httpRequestCoroutine.alipayPreReward, typing the response body as CheckInResp.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.CheckInResp
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun alipayPreRewardRequest(id: Int, payType: Int): BaseResponse<CheckInResp> = httpRequestCoroutine.alipayPreReward(id,payType)
