/*
 * Suspend block that sends a task id and its cash reward to httpRequestCoroutine.reportTask and
 * returns the BaseResponse<UserCashInfo> it gets back.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import com.zenvora.nmhj.home.play.entity.UserCashInfo
import me.hgj.jetpackmvvm.network.BaseResponse

private class ReportTaskBlock(private val taskId: Int, private val cashReward: Double) :
    suspend () -> BaseResponse<UserCashInfo> {
    override suspend fun invoke(): BaseResponse<UserCashInfo> {
        return httpRequestCoroutine.reportTask(taskId,cashReward)
    }
}
