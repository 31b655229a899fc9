/*
 * Fetches one page of today's hot short dramas for a group, passing page number, page size and
 * group id unchanged to the coroutine HTTP service.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine

import me.hgj.jetpackmvvm.network.BaseResponse

//获取今日热剧
suspend fun getOneDayHotShortDrama(pageNum: Int, pageSize: Int,groupId:Int): BaseResponse<ShortVideoWatchRecordBean> {
    return getHttpRequestCoroutine().getOneDayHotShortDrama(pageNum, pageSize,groupId)
}
