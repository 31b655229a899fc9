/*
 * Suspend block that asks httpRequestCoroutine to add the Ali account for aliUserId and returns
 * the raw BaseResponse.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

class AddAliAccountBlock(private val aliUserId: String) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> {
        return httpRequestCoroutine.addAliAccount(aliUserId)
    }
}
