package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.AnswerWithdrawBean
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 问答提现福利配置记录
 */
private suspend fun fetchAnswerWithdrawConfig(): BaseResponse<AnswerWithdrawBean> = getHttpRequestCoroutine().getAnswerWithdrawConfig()
