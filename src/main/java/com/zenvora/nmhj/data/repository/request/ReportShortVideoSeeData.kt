package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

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
suspend fun reportShortVideoSeeData(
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
): ApiResponse<Any> = coroutineScope {
    // Starting the child and awaiting it at once inside coroutineScope gives the same result as a
    // direct call. No dispatcher is named, so the caller's context is kept.
    async {
        // Any exception here escapes coroutineScope to the caller. Cancelling the caller also
        // cancels this report.
        reportShortVideoSeeDataAnswerConfig(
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
    }.await()
}
