/*
 * Fetches the low-price gift and yuanbao configuration with one API service call and returns the
 * response unchanged.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.LowGiftYuanBaoBean

/**
 * 获取低价礼物等配置信息
 */
suspend fun fetchLowGiftYuanBaoOtherConfig(): ApiResponse<LowGiftYuanBaoBean> {
    return getApiService().getLowGiftYuanBaoOtherConfig()
}
