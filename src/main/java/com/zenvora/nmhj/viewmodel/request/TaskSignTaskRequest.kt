/*
 * Suspending call that fetches the AlipaySignBean sign task via httpRequestCoroutine and returns
 * the wrapped response as is.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun taskSignTaskRequest(): BaseResponse<AlipaySignBean> =
    httpRequestCoroutine.getTaskSignTask()
