/*
 * Wraps getApiService().getAnswerWelfareConfig() in a suspending HttpRequestManger extension and
 * returns its ApiResponse<AnswerWelfareConfigBean>, separate from getAnswerWelfareConfig's
 * reward-config request.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.AnswerWelfareConfigBean
import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 问答福利配置
 */
suspend fun HttpRequestManger.getAnswerWelfareNewConfig():
        ApiResponse<AnswerWelfareConfigBean> = coroutineScope {
    // coroutineScope waits for this child before returning, and cancels it if the caller is
    // cancelled.
    val answerConfig = async {
        getApiService().getAnswerWelfareConfig()
    }
    // Awaiting at once adds no concurrency, and request errors surface here.
    answerConfig.await()
}
