/*
 * Asks the API service for the new-user reward through receiveNewUserYuanBaoReward, which takes no
 * arguments, and returns the response.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.NewUserRewardBean

suspend fun newUserRewardData(): ApiResponse<NewUserRewardBean> {
    return getApiService().receiveNewUserYuanBaoReward()
}
