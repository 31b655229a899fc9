/*
 * Fetches the user's purchased dramas by delegating to the coroutine HTTP service and returning
 * its wrapped response unchanged.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.ShortVideoBugListBean
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine

import me.hgj.jetpackmvvm.network.BaseResponse

//获取已购剧
suspend fun getPurchasedDrama(): BaseResponse<ShortVideoBugListBean> {
    return getHttpRequestCoroutine().getPurchasedDrama()
}
