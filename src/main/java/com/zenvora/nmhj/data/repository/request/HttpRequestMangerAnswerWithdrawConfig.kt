/*
 * Wraps getApiService().getAnswerExtractConfig() in a suspending HttpRequestManger extension and
 * returns the ApiResponse<AnswerWithdrawBean> it yields without changing it.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.AnswerWithdrawBean
import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 问答提现配置
 */
suspend fun HttpRequestManger.getAnswerWithdrawConfig():
        ApiResponse<AnswerWithdrawBean> = coroutineScope {
    // Running the request as a child of coroutineScope lets a failure cancel the scope.
    val answerConfig = async {
        getApiService().getAnswerExtractConfig()
    }
    // The immediate await keeps this sequential and rethrows any request exception.
    answerConfig.await()
}
