/*
 * Sends a withdrawal request through the API service and returns its wrapped response, suspending
 * the caller until the request finishes.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.UserWithdrawalResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 用户提现请求
 */
suspend fun userWithdrawal(
    amount: Double,
    type: Int,
    payType: Int,
    attachAmount: Int,
    configId: Int
): ApiResponse<UserWithdrawalResponse> {
    return coroutineScope {
        // The async block is awaited at once, so it runs as a child on the caller's dispatcher and
        // any failure is thrown from coroutineScope to the caller.
        return@coroutineScope async {
            getApiService().extractAccount(
                amount,
                type,
                payType,
                attachAmount,
                configId
            )
        }.await()
    }
}
