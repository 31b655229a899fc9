/*
 * Suspending call that sends a drama's metadata and its chase flag to the server in one report.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * All eleven values are forwarded in the same order without validation. The success callback in
 * this package treats an isChaseDrama of 1 as a chase and any other value as an unchase.
 */
suspend fun reportShortVideoCollectData(shortDramaId: Long, shortDramaTitle: String, shortDramaCoverImage: String,
                                shortDramaStatus: Int, shortDramaTotal: Int, shortDramaCurrent: Int,
                                shortDramaType: String, shortDramaDesc: String, shortDramaScriptName: String,
                                shortDramaScriptAuthor: String, isChaseDrama: Int): BaseResponse<Any> {
    return httpRequestCoroutine.reportShortVideoCollectData(shortDramaId, shortDramaTitle, shortDramaCoverImage,
        shortDramaStatus, shortDramaTotal, shortDramaCurrent, shortDramaType, shortDramaDesc,
        shortDramaScriptName, shortDramaScriptAuthor, isChaseDrama)
}
