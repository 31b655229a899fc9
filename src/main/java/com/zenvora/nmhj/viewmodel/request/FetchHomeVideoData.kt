package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine

/**
 * 获取首页视频数据
 */
private suspend fun RequestHomeViewModel.fetchHomeVideoData(pageSize: Int) = getHttpRequestCoroutine().getHomeVideoData(pageNo, pageSize, guideFlag)
