/*
 * Fetches the daily random ad short drama list by delegating to the coroutine HTTP service and
 * returning its wrapped response unchanged.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine

import me.hgj.jetpackmvvm.network.BaseResponse

//广告
suspend fun getEveryDayRandomAdShortDrama(): BaseResponse<ShortVideoListBean> {
    return getHttpRequestCoroutine().getEveryDayRandomAdShortDrama()
}
