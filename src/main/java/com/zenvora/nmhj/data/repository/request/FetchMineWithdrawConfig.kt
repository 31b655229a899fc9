/*
 * Fetches the withdrawal configuration through the API service's getExtractConfig call and returns
 * the response as is.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.MineWithdrawBean

/**
 * 获取提现配置信息
 */
suspend fun fetchMineWithdrawConfig(): ApiResponse<MineWithdrawBean> {
    return getApiService().getExtractConfig()
}
