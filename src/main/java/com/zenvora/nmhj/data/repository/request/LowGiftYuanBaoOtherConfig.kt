/*
 * Wraps the low-gift config fetch so it runs on Dispatchers.Default, suspending the caller until
 * the response arrives.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.LowGiftYuanBaoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getLowGiftYuanBaoOtherConfig(): ApiResponse<LowGiftYuanBaoBean> {
    return withContext(Dispatchers.Default) {
        fetchLowGiftYuanBaoOtherConfig()
    }
}
