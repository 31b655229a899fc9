package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse

/**
 * 短剧信息上报
 * @param shortDramaId 短剧id
 * @param shortDramaTitle 剧名
 * @param shortDramaCoverImage 封面
 * @param shortDramaStatus 短剧状态
 * @param shortDramaTotal 总集数
 * @param shortDramaType 题材
 * @param shortDramaDesc 简介
 * @param shortDramaScriptName 短剧名称
 * @param shortDramaScriptAuthor 作者名称
 */
suspend fun reportShortVideoDataAnswerConfig(
    shortDramaId: Long,
    shortDramaTitle: String,
    shortDramaCoverImage: String,
    shortDramaStatus: Int,
    shortDramaTotal: Int,
    shortDramaType: String,
    shortDramaDesc: String,
    shortDramaScriptName: String,
    shortDramaScriptAuthor: String,
): ApiResponse<Any> {
    // Every argument is passed by name, so the six String parameters cannot be swapped by
    // position. The service response is returned unchanged, and any exception from the call
    // reaches the caller.
    return getApiService().reportShortDramaInfo(
        shortDramaId = shortDramaId,
        shortDramaTitle = shortDramaTitle,
        shortDramaCoverImage = shortDramaCoverImage,
        shortDramaStatus = shortDramaStatus,
        shortDramaTotal = shortDramaTotal,
        shortDramaType = shortDramaType,
        shortDramaDesc = shortDramaDesc,
        shortDramaScriptName = shortDramaScriptName,
        shortDramaScriptAuthor = shortDramaScriptAuthor
    )
}
