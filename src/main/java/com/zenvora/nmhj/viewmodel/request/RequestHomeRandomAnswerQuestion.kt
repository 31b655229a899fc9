/*
 * Fetches a random home interest question through the coroutine request service, returning the
 * wrapped response without checking its code.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.InterestAnswerQuestionBean
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun requestHomeRandomAnswerQuestion(): BaseResponse<InterestAnswerQuestionBean> =
    getHttpRequestCoroutine().getHomeRandomAnswerQuestion()
