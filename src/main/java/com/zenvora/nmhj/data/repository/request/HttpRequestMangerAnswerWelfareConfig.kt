/*
 * Wraps getApiService().getAnswerRewardConfig() in a suspending HttpRequestManger extension and
 * returns that call's ApiResponse<AnswerWelfareBean> as is.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.AnswerWelfareBean
import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 问答福利配置
 */
suspend fun HttpRequestManger.getAnswerWelfareConfig():
        ApiResponse<AnswerWelfareBean> = coroutineScope {
    // async inside coroutineScope makes the request a child job, so a failure cancels the scope.
    val answerConfig = async {
        getApiService().getAnswerRewardConfig()
    }
    // Awaiting right away makes the call sequential, and a thrown error is rethrown to the caller.
    answerConfig.await()
}
