/*
 * Suspending pass-through that fetches one page of the total play ranking for a group.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * The arguments go through unchecked, and any thrown error reaches the caller.
 */
suspend fun getTotalPlayRank(pageNum: Int, pageSize: Int, groupId: Int): BaseResponse<ShortVideoListBean> {
    return httpRequestCoroutine.getTotalPlayRank(pageNum, pageSize, groupId)
}
