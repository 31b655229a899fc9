/*
 * Suspending call that loads the WeChat task list through httpRequestCoroutine and returns the
 * wrapped BaseResponse unchanged.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.WxTaskNewBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun wxTaskNewRequest(): BaseResponse<WxTaskNewBean> =
    httpRequestCoroutine.getWxTaskNew()
