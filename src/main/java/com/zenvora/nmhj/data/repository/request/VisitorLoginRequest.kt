/*
 * Performs a visitor login through the API service and returns the wrapped login info once the
 * request finishes.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.UserLoginInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 游客登录请求
 */
suspend fun visitorLogin(): ApiResponse<UserLoginInfo> {
    return coroutineScope {
        // Awaited immediately, so it acts like a direct call in the caller's context, and its
        // failure reaches the caller.
        return@coroutineScope async {
            getApiService().visitorLogin()
        }.await()
    }
}
