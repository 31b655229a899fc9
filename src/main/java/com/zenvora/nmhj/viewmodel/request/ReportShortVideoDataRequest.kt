package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Sends the short drama's details to the server.
 */
suspend fun reportShortVideoDataRequest(
    shortDramaId: Long,
    shortDramaTitle: String,
    shortDramaCoverImage: String,
    shortDramaStatus: Int,
    shortDramaTotal: Int,
    shortDramaType: String,
    shortDramaDesc: String,
    shortDramaScriptName: String,
    shortDramaScriptAuthor: String
): BaseResponse<Any> = httpRequestCoroutine.reportShortVideoData(
    shortDramaId,
    shortDramaTitle,
    shortDramaCoverImage,
    shortDramaStatus,
    shortDramaTotal,
    shortDramaType,
    shortDramaDesc,
    shortDramaScriptName,
    shortDramaScriptAuthor
)
