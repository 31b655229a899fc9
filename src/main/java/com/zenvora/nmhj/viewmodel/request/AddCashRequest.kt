/*
 * Suspends while httpRequestCoroutine.addCash sends the given reward amount, returning its
 * BaseResponse unchanged.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun addCashRequest(cashReward:Double): BaseResponse<Any> = httpRequestCoroutine.addCash(cashReward)
