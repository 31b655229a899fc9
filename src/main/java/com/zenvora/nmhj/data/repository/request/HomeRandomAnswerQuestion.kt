/*
 * Starts answerConfig() as an async child of the receiver scope and suspends until it finishes, so
 * the caller gets its response directly.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.InterestAnswerQuestionBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

//首页随机答题问题
suspend fun CoroutineScope.homeRandomAnswerQuestion(): ApiResponse<InterestAnswerQuestionBean> = async {
    answerConfig()
}.await()
