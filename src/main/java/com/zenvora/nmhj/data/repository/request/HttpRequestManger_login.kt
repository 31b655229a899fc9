/*
 * Performs the WeChat login by running loginData with the code in a child coroutine of the
 * receiver scope, then awaiting it.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.UserLoginInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 微信登录
 * code
 */
suspend fun CoroutineScope.login(code:String): ApiResponse<UserLoginInfo>{
    return async {
        loginData(code)
    }.await()
}
