/*
 * Loads one page of extract records, passing the page number and page size straight to the API
 * service without checking them.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ExtractBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getExtractRecord(
    pageNum: Int,
    pageSize: Int
): ApiResponse<ExtractBean> = coroutineScope {
        async {  getApiService().getExtractRecord(pageNum,pageSize)}.await()
}
