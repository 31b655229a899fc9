/*
 * Runs rtaInfoCall on Dispatchers.Default and suspends the caller until it returns, then resumes
 * in the caller's own context.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.RtaBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun rtaInfoRequest(): ApiResponse<RtaBean> = withContext(Dispatchers.Default){
    rtaInfoCall()
}
