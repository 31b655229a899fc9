/*
 * Suspending call for the doubled Alipay check-in reward, forwarding id and payType unchanged and
 * returning the repository's BaseResponse.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.CheckInResp
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine

import me.hgj.jetpackmvvm.network.BaseResponse

//alipay签到双倍奖励

suspend fun alipaySignDoubleRequest(id: Int,payType:Int): BaseResponse<CheckInResp> {
    return httpRequestCoroutine.alipaySignDouble(id,payType)
}
