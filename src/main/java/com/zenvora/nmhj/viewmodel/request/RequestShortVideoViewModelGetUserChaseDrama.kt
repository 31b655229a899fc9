/*
 * Suspending pass-through that loads the user's chase-drama records, with no paging, and returns
 * the server response unchanged.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getUserChaseDrama(): BaseResponse<ShortVideoWatchRecordBean> {
    return httpRequestCoroutine.getUserChaseDrama()
}
