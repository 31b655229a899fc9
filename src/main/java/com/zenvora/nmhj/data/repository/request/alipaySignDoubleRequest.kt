/*
 * Passes id and payType to apiService.receiveDailyCashDouble and returns its ApiResponse of
 * CheckInResp unchanged, choosing no dispatcher itself.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.apiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.CheckInResp

suspend fun alipaySignDoubleRequest(id: Int, payType: Int): ApiResponse<CheckInResp> {
    return apiService.receiveDailyCashDouble(id, payType)
}
