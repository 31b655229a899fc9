/*
 * Suspending call forwarding id and attachAmount, in that order, to
 * httpRequestCoroutine.alipaySign; the BaseResponse carries a CheckInResp body.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.CheckInResp
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun alipaySignRequest(id: Int, attachAmount: Int): BaseResponse<CheckInResp> = httpRequestCoroutine.alipaySign(id,attachAmount)
