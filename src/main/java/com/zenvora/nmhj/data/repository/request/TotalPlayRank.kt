/*
 * Fetches one page of the total play ranking for a group and returns the API response unchanged.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getTotalPlayRank(pageNum: Int, pageSize: Int, groupId: Int):ApiResponse<ShortVideoListBean> {
    return coroutineScope {
        async {
            // Arguments pass through in the same order, with no range checks.
            getApiService().getTotalPlayRank(pageNum,pageSize,groupId)
        }.await()
    }
}
