/*
 * Claims a newbie task reward by id, moving the request onto the Default dispatcher and suspending
 * until it returns.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ReceiveWxBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//领取新手任务积分
suspend fun receiveWxTaskNew(id: Int): ApiResponse<ReceiveWxBean> {
    return withContext(Dispatchers.Default) {
        receiveWxTaskNewData(id)
    }
}
