/*
 * Fetches the short video config through the coroutine request service and returns the wrapped
 * response unchanged.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.ShortVideoConfig
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun requestShortVideoConfig(): BaseResponse<ShortVideoConfig> =
    getHttpRequestCoroutine().getShortVideoConfig()
