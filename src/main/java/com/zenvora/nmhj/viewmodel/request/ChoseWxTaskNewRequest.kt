/*
 * Suspending call that selects a WeChat task for daysType and returns the repository's
 * BaseResponse unchanged.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.WxTaskNewBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine

import me.hgj.jetpackmvvm.network.BaseResponse

//选择微信任务
suspend fun choseWxTaskNewRequest(daysType: Int): BaseResponse<WxTaskNewBean> {
    return httpRequestCoroutine.choseWxTaskNew(daysType)
}
