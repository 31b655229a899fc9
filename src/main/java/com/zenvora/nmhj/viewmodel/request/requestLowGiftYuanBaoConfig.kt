/*
 * Passes type straight to the service and returns the wrapped response as received, with no checks
 * on either.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.LowGiftYuanBaoBean
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun requestLowGiftYuanBaoConfig(type: Int): BaseResponse<LowGiftYuanBaoBean> =
    getHttpRequestCoroutine().getLowGiftYuanBaoConfig(type)
