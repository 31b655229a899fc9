/*
 * Suspending Alipay check-in call that forwards id, attachAmount, doubleReward and payType in that
 * order and returns the repository's BaseResponse unchanged.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.CheckInResp
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine

import me.hgj.jetpackmvvm.network.BaseResponse

//alipay签到

suspend fun alipaySignNewRequest(id: Int,attachAmount:Int,doubleReward:Int,payType:Int): BaseResponse<CheckInResp> {
    return httpRequestCoroutine.alipaySignNew(id,attachAmount,doubleReward,payType)
}
