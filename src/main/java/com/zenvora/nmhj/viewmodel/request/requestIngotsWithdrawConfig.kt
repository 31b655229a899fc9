/*
 * Suspending call for the ingots withdraw config; returns the wrapped response as received,
 * leaving success checks to the caller.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.IngotsWithdrawBean
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun requestIngotsWithdrawConfig(): BaseResponse<IngotsWithdrawBean> =
    getHttpRequestCoroutine().getIngotsWithdrawConfig()
