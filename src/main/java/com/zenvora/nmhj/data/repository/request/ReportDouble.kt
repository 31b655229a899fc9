/*
 * Sends the revive, double and ad-watch flags for one answer log to the server, returning a
 * response carrying UserCashInfo.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.home.play.entity.UserCashInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun reportDouble(answerLogId: Int, isRevive: Int, isDouble: Int, watchAd: Int) : ApiResponse<UserCashInfo> = coroutineScope{
    // It is awaited at once inside coroutineScope, so any error reaches the caller.
    async {
        getApiService().reportAnswerRevive(answerLogId, isRevive, isDouble, watchAd)
    }.await()
}
