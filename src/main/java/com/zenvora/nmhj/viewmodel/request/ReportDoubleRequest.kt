/*
 * Suspending wrapper that forwards cashReward, answerLogId, isRevive, isDouble and watchAd in that
 * order to httpRequestCoroutine.reportDouble, passing the Int values through unchecked.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import com.zenvora.nmhj.home.play.entity.UserCashInfo
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun reportDoubleRequest(
    cashReward: Double,
    answerLogId: Int,
    isRevive: Int,
    isDouble: Int,
    watchAd: Int
): BaseResponse<UserCashInfo> =
    httpRequestCoroutine.reportDouble(cashReward, answerLogId, isRevive, isDouble, watchAd)
