/*
 * Sends a short drama's unlock report through httpRequestCoroutine. It takes the same fields as
 * the watch-time report, minus the chase flag and watch time.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun reportShortVideoUnLockData(shortDramaId: Long, shortDramaTitle: String,shortDramaCoverImage:String, shortDramaStatus: Int,shortDramaTotal:Int,shortDramaCurrent:Int,shortDramaType:String,shortDramaDesc:String,shortDramaScriptName: String,shortDramaScriptAuthor:String,shortDramaUnlock: Int): BaseResponse<Any?> {
    // Nothing is checked or caught here, so the caller gets the BaseResponse or the thrown
    // exception. It must call this from a coroutine.
    return httpRequestCoroutine.reportShortVideoUnLockData(shortDramaId,shortDramaTitle,shortDramaCoverImage,shortDramaStatus,shortDramaTotal,shortDramaCurrent,shortDramaType,shortDramaDesc,shortDramaScriptName,shortDramaScriptAuthor, shortDramaUnlock)
}
