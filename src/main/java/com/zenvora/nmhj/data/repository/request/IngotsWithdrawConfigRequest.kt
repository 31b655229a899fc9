/*
 * Returns the API service's getYuanBaoConfig response as it is, with no retry, mapping or error
 * handling; ingotsWithdrawConfig awaits it.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.IngotsWithdrawBean

suspend fun ingotsWithdrawConfigRequest(): ApiResponse<IngotsWithdrawBean> {
    return getApiService().getYuanBaoConfig()
}
