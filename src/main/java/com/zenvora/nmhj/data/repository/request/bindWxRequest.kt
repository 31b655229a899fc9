/*
 * Sends the given code to apiService.bindWx and returns the resulting ApiResponse carrying
 * UserLoginInfo unchanged.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.apiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.UserLoginInfo

suspend fun bindWxRequest(code: String): ApiResponse<UserLoginInfo> {
    return apiService.bindWx(code)
}
