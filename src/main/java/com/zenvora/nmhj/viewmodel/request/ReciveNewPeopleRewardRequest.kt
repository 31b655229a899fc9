/*
 * Suspending call that claims a new-user reward, passing type and doubleReward unchanged to
 * httpRequestCoroutine and returning its BaseResponse as is.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.NewPeopleRewardBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun reciveNewPeopleRewardRequest(
    type: Int, doubleReward: Int
): BaseResponse<NewPeopleRewardBean> =
    httpRequestCoroutine.reciveNewPeopleReward(type, doubleReward)
