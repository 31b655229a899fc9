/*
 * Suspending fetch of the Alipay check-in task config, taking no arguments and returning the
 * repository's BaseResponse unchanged.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine

import me.hgj.jetpackmvvm.network.BaseResponse

//alipay签到任务

suspend fun getAlipaySignTaskRequest(): BaseResponse<AlipaySignBean> {
    return httpRequestCoroutine.getAlipaySignTask()
}
