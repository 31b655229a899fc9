/*
 * Suspending call that fetches the new-user reward through the shared httpRequestCoroutine
 * repository and returns its BaseResponse without unwrapping it.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.NewUserRewardBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun newUserRewardRequest(): BaseResponse<NewUserRewardBean> =
                httpRequestCoroutine.newUserReward()
