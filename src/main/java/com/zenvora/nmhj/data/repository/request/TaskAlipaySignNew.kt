/*
 * Forwards a task check-in claim to receiveTaskCheckIn on the IO dispatcher and returns its
 * CheckInResp response.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.CheckInResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TaskAlipaySignNew(
    id: Int,
    attachAmount: Int,
    doubleReward: Int,
    payType: Int
): ApiResponse<CheckInResp> {
    return withContext(Dispatchers.IO) {
       // All four arguments pass through unchanged and in the same order, with no checks here.
       getApiService().receiveTaskCheckIn(id,attachAmount,doubleReward,payType)
    }
}
