/*
 * Suspending pass-through that fetches one page of yesterday's hot ranking for a group.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * The arguments are forwarded without checks, and any thrown error reaches the caller.
 */
suspend fun getYesterdayHotRank(pageNum: Int, pageSize: Int, groupId: Int): BaseResponse<ShortVideoListBean> {
    return httpRequestCoroutine.getYesterdayHotRank(pageNum, pageSize, groupId)
}
