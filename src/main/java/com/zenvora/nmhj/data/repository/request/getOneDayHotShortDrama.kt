/*
 * Returns an ApiResponse of ShortVideoWatchRecordBean by handing pageNum, pageSize and groupId
 * unchanged to answerConfig.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.getOneDayHotShortDrama( pageNum:Int,pageSize:Int,groupId:Int ): ApiResponse<ShortVideoWatchRecordBean> {
    // await suspends until this child coroutine finishes and rethrows any failure from
    // answerConfig to the caller.
    return async {
        answerConfig(pageNum,pageSize,groupId)
    }.await()
}
