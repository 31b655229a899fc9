/*
 * Sends the task id to the API service's receiveWxTaskReward call and returns its response
 * unchanged, with no local checks.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ReceiveWxBean

suspend fun receiveWxTaskNewData(id: Int): ApiResponse<ReceiveWxBean> {
    return getApiService().receiveWxTaskReward(id)
}
