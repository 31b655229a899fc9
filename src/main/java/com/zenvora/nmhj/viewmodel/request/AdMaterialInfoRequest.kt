/*
 * Suspending fetch of the ad material info, returning the repository's BaseResponse unchanged for
 * the caller to unwrap.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.AdMaterialInfo
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine

import me.hgj.jetpackmvvm.network.BaseResponse

//获取广告信息

suspend fun getAdMaterialInfoRequest(): BaseResponse<AdMaterialInfo> {
    return httpRequestCoroutine.getAdMaterialInfo()
}
