package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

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
suspend fun reportShortVideoData(
    shortDramaId: Long,
    shortDramaTitle: String,
    shortDramaCoverImage: String,
    shortDramaStatus: Int,
    shortDramaTotal: Int,
    shortDramaType: String,
    shortDramaDesc: String,
    shortDramaScriptName: String,
    shortDramaScriptAuthor: String,
): ApiResponse<Any> = coroutineScope {
    // The child runs in the caller's context and is awaited at once, so the result equals a direct
    // call.
    async {
        // A thrown exception leaves coroutineScope and reaches the caller. Cancelling the caller
        // also cancels this report.
        reportShortVideoDataAnswerConfig(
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
    }.await()
}
