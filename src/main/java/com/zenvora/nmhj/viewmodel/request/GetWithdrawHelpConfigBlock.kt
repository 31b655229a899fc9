/*
 * Suspend block that fetches the withdraw help config list with no arguments and returns the
 * BaseResponse<List<WithdrawHelpConfig>> as received.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.WithdrawHelpConfig
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

private class GetWithdrawHelpConfigBlock : suspend () -> BaseResponse<List<WithdrawHelpConfig>> {
    override suspend fun invoke(): BaseResponse<List<WithdrawHelpConfig>> {
        return httpRequestCoroutine.getWithdrawHelpConfig()
    }
}
