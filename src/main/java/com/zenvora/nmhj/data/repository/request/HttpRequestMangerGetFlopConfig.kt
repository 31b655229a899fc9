/*
 * Runs the service's drawLottery request on the Default dispatcher and returns its ApiResponse,
 * and the caller then resumes on its own context.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.FlopBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getFlopConfig(): ApiResponse<FlopBean> = withContext(Dispatchers.Default){
    getApiService().drawLottery()
}
