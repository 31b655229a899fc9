/*
 * Requests the new-user reward by running newUserRewardData in a child coroutine of the receiver
 * scope and awaiting it.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.NewUserRewardBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 新人福利
 */
suspend fun CoroutineScope.newUserReward(): ApiResponse<NewUserRewardBean> {
    return async {
        newUserRewardData()
    }.await()
}
