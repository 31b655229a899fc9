/*
 * Fetches drama details for the given shortDramaIds string by passing it unchanged to the
 * coroutine HTTP service and returning its wrapped response.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine

import me.hgj.jetpackmvvm.network.BaseResponse

//获取剧详情
suspend fun getShortDramaInfo(shortDramaIds:String): BaseResponse<ShortVideoWatchRecordBean> {
    return getHttpRequestCoroutine().getShortDramaInfo(shortDramaIds)
}
