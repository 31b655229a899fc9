package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.FlopBean
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 获取翻牌配置
 */
suspend fun fetchFlopConfig(): BaseResponse<FlopBean> = getHttpRequestCoroutine().getFlopConfig()
