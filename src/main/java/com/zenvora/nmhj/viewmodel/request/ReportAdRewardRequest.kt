/*
 * Suspending wrapper that passes the nullable EcpmBean straight to
 * httpRequestCoroutine.reportAdReward, so a null bean is forwarded unchecked.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.AdRewardResponse
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun reportAdRewardRequest(bean: EcpmBean?): BaseResponse<AdRewardResponse> =
    httpRequestCoroutine.reportAdReward(bean)
