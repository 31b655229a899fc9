/*
 * Forwards a short drama's watch-time report, with its metadata, chase flag, unlock value and
 * watch time, to httpRequestCoroutine as one suspend call.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun reportShortVideoSeeTime(shortDramaId: Long, shortDramaTitle: String,shortDramaCoverImage:String, shortDramaStatus: Int,shortDramaTotal:Int,shortDramaCurrent:Int,shortDramaType:String,shortDramaDesc:String,shortDramaScriptName: String,shortDramaScriptAuthor:String, isChaseDrama: Int, shortDramaUnlock: Int,shortDramaWatchTime:Int): BaseResponse<Any?> {
    // Arguments are passed by position, so any added or reordered parameter must match
    // httpRequestCoroutine's signature. The BaseResponse comes back unchanged, and any exception
    // reaches the caller.
    return httpRequestCoroutine.reportShortVideoSeeTime(shortDramaId,shortDramaTitle,shortDramaCoverImage,shortDramaStatus,shortDramaTotal,shortDramaCurrent,shortDramaType,shortDramaDesc,shortDramaScriptName,shortDramaScriptAuthor,isChaseDrama, shortDramaUnlock,shortDramaWatchTime)
}
