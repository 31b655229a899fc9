/*
 * Suspends on the request service's banner list call and hands the BaseResponse back without
 * reading its code or data.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.ShortVideoBannerListBean
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 短剧轮播列表
 */
suspend fun getShortVideoBannerList(): BaseResponse<ShortVideoBannerListBean> {
    return getHttpRequestCoroutine().getShortVideoBannerList()
}
