/*
 * Claims the new-user cash reward by passing type and doubleReward straight to the API service and
 * returning its response unchanged.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.NewPeopleRewardBean

/**
 * 领取新人奖励接口请求
 */
suspend fun reciveNewPeopleRewardAnswerConfig(
    type: Int,
    doubleReward: Int
): ApiResponse<NewPeopleRewardBean> {
    return getApiService().receiveNewUserCashReward(type, doubleReward)
}
