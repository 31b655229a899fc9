package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.AnswerWelfareConfigBean
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 获取问答福利新配置
 */
private suspend fun fetchAnswerWelfareNewConfig(): BaseResponse<AnswerWelfareConfigBean> = getHttpRequestCoroutine().getAnswerWelfareNewConfig()
