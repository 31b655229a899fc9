/*
 * Runs a short-drama search for a page number, page size and keyword, returning
 * searchShortDramaConfig's ApiResponse unchanged.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.SearchShortVideoResultBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

//搜索短剧
suspend fun shortDramaSearch(pageNum:Int,pageSize:Int,keyWord:String): ApiResponse<SearchShortVideoResultBean> {
    return coroutineScope {
        val answerConfig=async{ searchShortDramaConfig(pageNum,pageSize,keyWord)   }

        // Awaiting right after async makes this sequential, and any failure in the call is
        // rethrown here.
        val result =answerConfig.await()
        result
    }

}
