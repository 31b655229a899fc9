/*
 * Fetches the search page configuration from the coroutine HTTP service, returning the wrapped
 * response without inspecting or transforming it.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.SearchPageConfigBean
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine

import me.hgj.jetpackmvvm.network.BaseResponse

//获取搜索页配置
suspend fun getSearchPageConfig(): BaseResponse<SearchPageConfigBean> {
    return getHttpRequestCoroutine().getSearchPageConfig()
}
