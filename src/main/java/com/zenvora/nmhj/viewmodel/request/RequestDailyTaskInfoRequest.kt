/*
 * Suspending call that fetches the daily task info through httpRequestCoroutine.getDailyTaskInfo
 * and returns the response unchanged.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.EverydayWithdrawDirtyData
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 获取每日任务信息
 */
suspend fun requestDailyTaskInfoRequest(): BaseResponse<EverydayWithdrawDirtyData> {
    return httpRequestCoroutine.getDailyTaskInfo()
}
