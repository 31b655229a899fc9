/*
 * Fetches the short drama category directory from the coroutine HTTP service. It takes no
 * parameters and returns the wrapped response as received.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.ShortVideoClassfiyDirectoryBean
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine

import me.hgj.jetpackmvvm.network.BaseResponse

//获取短剧分类目录
suspend fun getShortDramaGroupDirectory(): BaseResponse<ShortVideoClassfiyDirectoryBean> {
    return getHttpRequestCoroutine().getShortDramaGroupDirectory()
}
