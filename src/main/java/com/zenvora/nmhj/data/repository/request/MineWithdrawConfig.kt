/*
 * Runs the withdrawal config fetch as an async child of the receiver scope and awaits it at once.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.MineWithdrawBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.getMineWithdrawConfig(): ApiResponse<MineWithdrawBean> {
    return async {
        fetchMineWithdrawConfig()
    }.await()
}
