/*
 * Passes type unchanged to getLowGiftYuanBaoConfig and returns its response as it is;
 * lowGiftYuanBaoConfig calls it on Dispatchers.Default.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.LowGiftYuanBaoBean

suspend fun lowGiftYuanBaoConfigRequest(type: Int): ApiResponse<LowGiftYuanBaoBean> {
    return getApiService().getLowGiftYuanBaoConfig(type)
}
