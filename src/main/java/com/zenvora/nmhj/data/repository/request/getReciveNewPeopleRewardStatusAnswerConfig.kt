/*
 * Asks the service from getApiService for getNewUserCashRewardStatus and returns that
 * NewPeopleRewardBean response as it is.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.NewPeopleRewardBean

suspend fun getReciveNewPeopleRewardStatusAnswerConfig( ): ApiResponse<NewPeopleRewardBean> {
    return getApiService().getNewUserCashRewardStatus()
}
