/*
 * Forwards id, attachAmount, doubleReward and payType in that order to
 * apiService.receiveDailyCashNew and returns its ApiResponse of CheckInResp.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.apiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.CheckInResp

suspend fun alipaySignNewRequest(id: Int,attachAmount:Int,doubleReward:Int,payType: Int): ApiResponse<CheckInResp> {
    return apiService.receiveDailyCashNew(id,attachAmount,doubleReward, payType)
}
