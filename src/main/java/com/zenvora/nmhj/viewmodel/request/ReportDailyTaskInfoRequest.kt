/*
 * Suspending wrapper that sends taskId to httpRequestCoroutine.reportDailyTaskInfo and returns the
 * BaseResponse without unwrapping it.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.EverydayWithdrawStatus
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun reportDailyTaskInfoRequest(taskId: Int): BaseResponse<EverydayWithdrawStatus> =
    httpRequestCoroutine.reportDailyTaskInfo(taskId)
