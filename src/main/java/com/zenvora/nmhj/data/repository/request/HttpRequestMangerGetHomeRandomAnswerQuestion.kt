/*
 * Fetches a random answer question through the API service's getRandomAudioAnswer call, always
 * passing the fixed argument 20, and suspends until the call returns.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.InterestAnswerQuestionBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun getHomeRandomAnswerQuestion(): ApiResponse<InterestAnswerQuestionBean> =
    coroutineScope {
        async { getApiService().getRandomAudioAnswer(20) }.await()
    }
