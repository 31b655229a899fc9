/*
 * Wraps a BannerRecommendVideoStartItemBinding as a banner view holder for
 * ShortDramaInfoVOListBean items and exposes the binding to its adapter.
 */
package com.zenvora.nmhj.ui.adapter

import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.databinding.BannerRecommendVideoStartItemBinding
import com.zhpan.bannerview.BaseViewHolder

class ViewBindingViewTwoHolder(viewBinding: BannerRecommendVideoStartItemBinding) :
    BaseViewHolder<ShortDramaInfoVOListBean>(viewBinding.root) {
    val binding = viewBinding
}
