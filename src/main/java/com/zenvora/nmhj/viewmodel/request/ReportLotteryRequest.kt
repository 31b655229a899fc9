/*
 * Suspending wrapper that passes id, cashReward and payType in that order to
 * httpRequestCoroutine.reportLottery and returns the BaseResponse as is.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import com.zenvora.nmhj.home.play.entity.LotteryResponseEntity
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun reportLotteryRequest(
    id: Int,
    cashReward: Double,
    payType: Int
): BaseResponse<LotteryResponseEntity> =
    httpRequestCoroutine.reportLottery(id, cashReward, payType)
