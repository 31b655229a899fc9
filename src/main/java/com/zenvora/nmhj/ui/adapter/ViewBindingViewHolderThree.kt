/*
 * Wraps an ItemActivityBannerRecommendTwoBinding as a banner view holder for
 * SmallTheaterBannerBean items, so its adapter can reach the generated views directly.
 */
package com.zenvora.nmhj.ui.adapter

import com.zenvora.nmhj.data.model.bean.SmallTheaterBannerBean
import com.zenvora.nmhj.databinding.ItemActivityBannerRecommendTwoBinding
import com.zhpan.bannerview.BaseViewHolder

class ViewBindingViewHolderThree(viewBinding: ItemActivityBannerRecommendTwoBinding) :
    BaseViewHolder<SmallTheaterBannerBean>(viewBinding.root) {
    val binding = viewBinding
}
