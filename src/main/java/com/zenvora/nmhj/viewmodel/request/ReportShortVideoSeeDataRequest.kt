package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Sends the watched episode of a short drama to the server.
 */
suspend fun reportShortVideoSeeDataRequest(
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
): BaseResponse<Any> = httpRequestCoroutine.reportShortVideoSeeData(
    shortDramaId,
    shortDramaTitle,
    shortDramaCoverImage,
    shortDramaStatus,
    shortDramaTotal,
    shortDramaCurrent,
    shortDramaType,
    shortDramaDesc,
    shortDramaScriptName,
    shortDramaScriptAuthor,
    shortDramaUnlock
)
