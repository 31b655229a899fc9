/*
 * Claims the new-user cash reward for a type and doubling flag, returning the server's response
 * unchanged.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.NewPeopleRewardBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 领取新人答题奖励
 * type : 1. 答题奖励 2. 提现金额
 */
suspend fun reciveNewPeopleReward(type: Int, doubleReward: Int) : ApiResponse<NewPeopleRewardBean> = coroutineScope {
    // The child is awaited at once, so the call runs sequentially and its failure rethrows here.
    async {
        getApiService().receiveNewUserCashReward(type, doubleReward)
    }.await()
}
