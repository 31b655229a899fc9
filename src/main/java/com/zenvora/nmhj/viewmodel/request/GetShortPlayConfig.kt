/*
 * Takes no arguments and suspends until the request service returns the short play config wrapped
 * in BaseResponse.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.ShortPlayConfigBean
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 获取短剧配置数据
 */
suspend fun getShortPlayConfig(): BaseResponse<ShortPlayConfigBean> {
    return getHttpRequestCoroutine().getShortPlayConfig()
}
