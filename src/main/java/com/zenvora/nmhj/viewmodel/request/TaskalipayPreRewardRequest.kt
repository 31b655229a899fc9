/*
 * Suspending call forwarding id and payType to httpRequestCoroutine.TaskalipayPreReward, returning
 * the BaseResponse with a CheckInResp body unchanged.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.CheckInResp
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun taskalipayPreRewardRequest(id: Int, payType: Int): BaseResponse<CheckInResp> = httpRequestCoroutine.TaskalipayPreReward(id,payType)
