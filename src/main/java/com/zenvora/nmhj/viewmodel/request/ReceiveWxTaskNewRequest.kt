/*
 * Suspending call that claims the WeChat task with the given id through httpRequestCoroutine and
 * returns the raw BaseResponse.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.ReceiveWxBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun receiveWxTaskNewRequest(
    id: Int
): BaseResponse<ReceiveWxBean> = httpRequestCoroutine.receiveWxTaskNew(id)
