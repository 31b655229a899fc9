/*
 * Suspending call that hands all four integers, in declaration order, to
 * httpRequestCoroutine.TaskAlipaySignNew and returns its CheckInResp response.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.CheckInResp
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun taskAlipaySignNewRequest(
    id: Int,
    attachAmount: Int,
    doubleReward: Int,
    payType: Int
): BaseResponse<CheckInResp> = httpRequestCoroutine.TaskAlipaySignNew(id,attachAmount,doubleReward,payType)
