/*
 * Suspends on the request service's getStartShowDramaConfig call with no arguments and returns the
 * config response without inspecting it.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.StartRecommedShortVideoConfigBean
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 获取指定时间推荐短剧配置
 */
suspend fun getStartShowDramaConfig(): BaseResponse<StartRecommedShortVideoConfigBean> {
    return getHttpRequestCoroutine().getStartShowDramaConfig()
}
