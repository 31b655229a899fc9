/*
 * Passes the WeChat login code to the API service's wxLogin call and returns its response
 * unchanged.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.UserLoginInfo

suspend fun loginData(code:String): ApiResponse<UserLoginInfo> {
    return getApiService().wxLogin(code)
}
