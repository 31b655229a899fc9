/*
 * Reports a lottery result (id, cash reward and pay type) to the API service and returns the
 * ApiResponse holding a LotteryResponseEntity.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.home.play.entity.LotteryResponseEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun reportLottery(
    id:Int,
    cashReward:Double,
    payType:Int): ApiResponse<LotteryResponseEntity> {
    return coroutineScope {
        // With no context given, async runs on the caller's dispatcher.
        val reportLo = async {

            getApiService().reportLotteryResult(id,cashReward,payType)

        }
        reportLo.await()
    }
}
