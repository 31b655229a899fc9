/*
 * Suspending fetch of the quiz welfare configuration, with no arguments, returning the
 * repository's BaseResponse for the caller to unwrap.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.AnswerWelfareBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine

import me.hgj.jetpackmvvm.network.BaseResponse

//答题-福利配置信息

suspend fun getAnswerWelfareConfigRequest(): BaseResponse<AnswerWelfareBean> {
    return httpRequestCoroutine.getAnswerWelfareConfig()
}
