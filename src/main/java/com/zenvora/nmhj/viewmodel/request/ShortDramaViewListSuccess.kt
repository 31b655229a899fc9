/*
 * Success callback bound to one RequestShortVideoViewModel; invoking it stores the loaded list in
 * that model's shortVideoList value.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.ShortVideoListBean

/**
 * 获取影视短剧列表请求成功回调
 */
class ShortDramaViewListSuccess(private val viewModel: RequestShortVideoViewModel) :
    (ShortVideoListBean) -> Unit {
    override fun invoke(it: ShortVideoListBean) {
        viewModel.shortVideoList.value = it
    }
}
