/*
 * Wraps an ItemActivityBannerRecommendBinding as a banner view holder for SmallTheaterBannerBean
 * items and keeps the binding reachable by its adapter.
 */
package com.zenvora.nmhj.ui.adapter

import com.zenvora.nmhj.data.model.bean.SmallTheaterBannerBean
import com.zenvora.nmhj.databinding.ItemActivityBannerRecommendBinding
import com.zhpan.bannerview.BaseViewHolder

class ViewBindingViewHolderTwo(viewBinding: ItemActivityBannerRecommendBinding) :
    BaseViewHolder<SmallTheaterBannerBean>(viewBinding.root) {
    val binding = viewBinding
}
