package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse

/**
 * 短剧观看上报
 * @param shortDramaId 短剧id
 * @param shortDramaTitle 剧名
 * @param shortDramaCoverImage 封面
 * @param shortDramaStatus 短剧状态
 * @param shortDramaTotal 总集数
 * @param shortDramaCurrent 当前集数
 * @param shortDramaType 题材
 * @param shortDramaDesc 简介
 * @param shortDramaScriptName 短剧名称
 * @param shortDramaScriptAuthor 作者名称
 */
suspend fun reportShortVideoSeeDataAnswerConfig(
    shortDramaId: Long,
    shortDramaTitle: String,
    shortDramaCoverImage: String,
    shortDramaStatus: Int,
    shortDramaTotal: Int,
    shortDramaCurrent: Int,
    shortDramaType: String,
    shortDramaDesc: String,
    shortDramaScriptName: String,
    shortDramaScriptAuthor: String,
    shortDramaUnlock: Int
): ApiResponse<Any> {
    // Every argument goes by name to viewShortDramaUnlocked, and shortDramaUnlock is passed
    // through unchanged. Naming keeps the six Strings and four Ints from being swapped by
    // position. Exceptions from the call reach the caller.
    return getApiService().viewShortDramaWithUnlock(
        shortDramaId = shortDramaId,
        shortDramaTitle = shortDramaTitle,
        shortDramaCoverImage = shortDramaCoverImage,
        shortDramaStatus = shortDramaStatus,
        shortDramaTotal = shortDramaTotal,
        shortDramaCurrent = shortDramaCurrent,
        shortDramaType = shortDramaType,
        shortDramaDesc = shortDramaDesc,
        shortDramaScriptName = shortDramaScriptName,
        shortDramaScriptAuthor = shortDramaScriptAuthor,
        shortDramaUnlock = shortDramaUnlock
    )
}
