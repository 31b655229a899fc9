package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse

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
suspend fun reportShortVideoSeeMemberDataAnswerConfig(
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
): ApiResponse<Any> {
    // This sends the same fields as the see report, minus shortDramaUnlock, to viewShortDrama
    // instead of viewShortDramaUnlocked. Naming keeps the six Strings and three Ints in place. The
    // response and any exception go straight to the caller.
    return getApiService().viewShortDrama(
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
}
