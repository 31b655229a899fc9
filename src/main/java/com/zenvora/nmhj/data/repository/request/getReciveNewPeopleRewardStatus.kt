/*
 * Launches getReciveNewPeopleRewardStatusAnswerConfig as an async child of the receiver scope and
 * returns its NewPeopleRewardBean response after awaiting it.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.NewPeopleRewardBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.getReciveNewPeopleRewardStatus( ): ApiResponse<NewPeopleRewardBean> {
    return async {
        getReciveNewPeopleRewardStatusAnswerConfig()
    }.await()
}
