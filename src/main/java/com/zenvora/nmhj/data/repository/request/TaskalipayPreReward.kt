/*
 * Fetches a task check-in reward through getTaskCheckInReward on the IO dispatcher.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.CheckInResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TaskalipayPreReward(
    id: Int,
    payType: Int
): ApiResponse<CheckInResp> {
    return withContext(Dispatchers.IO) {
       // id and payType are forwarded as given, and the ApiResponse comes back without being
       // inspected.
       getApiService().getTaskCheckInReward(id,payType)
    }
}
