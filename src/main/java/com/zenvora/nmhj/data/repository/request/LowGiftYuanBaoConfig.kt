/*
 * Fetches the low-gift YuanBao configuration for type, switching to Dispatchers.Default for the
 * call instead of starting a child in a caller's scope.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.LowGiftYuanBaoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun lowGiftYuanBaoConfig(type: Int): ApiResponse<LowGiftYuanBaoBean> =
    withContext(Dispatchers.Default) {
        lowGiftYuanBaoConfigRequest(type)
    }
