package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine

/**
 * 获取首页视频数据
 */
private suspend fun RequestHomeViewModel.fetchHomeVideoData0(pageSize: Int) =
    getHttpRequestCoroutine().getHomeVideoData0(pageNo, pageSize, guideFlag)
