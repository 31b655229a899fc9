package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 会员短剧观看上报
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
suspend fun reportShortVideoSeeMemberData(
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
): ApiResponse<Any> = coroutineScope {
    // The child is awaited right after it starts, so this behaves like a direct call to the member
    // report. It runs with the caller's context because no dispatcher is named.
    async {
        // Any exception here leaves coroutineScope and reaches the caller. Cancelling the caller
        // also cancels this report.
        reportShortVideoSeeMemberDataAnswerConfig(
            shortDramaId = shortDramaId,
            shortDramaTitle = shortDramaTitle,
            shortDramaCoverImage = shortDramaCoverImage,
            shortDramaStatus = shortDramaStatus,
            shortDramaTotal = shortDramaTotal,
            shortDramaCurrent = shortDramaCurrent,
            shortDramaType = shortDramaType,
            shortDramaDesc = shortDramaDesc,
            shortDramaScriptName = shortDramaScriptName,
            shortDramaScriptAuthor = shortDramaScriptAuthor
        )
    }.await()
}
