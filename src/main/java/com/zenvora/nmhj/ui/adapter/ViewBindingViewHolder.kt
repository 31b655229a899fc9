/*
 * Wraps an ItemBannerVideoRecommendBinding as a banner view holder for carousel drama entries and
 * exposes the binding to WatchShortPlayBannerAdapter.
 */
package com.zenvora.nmhj.ui.adapter

import com.zenvora.nmhj.data.model.bean.CarouselShortDramaVOListBean
import com.zenvora.nmhj.databinding.ItemBannerVideoRecommendBinding
import com.zhpan.bannerview.BaseViewHolder

class ViewBindingViewHolder(viewBinding: ItemBannerVideoRecommendBinding) :
    BaseViewHolder<CarouselShortDramaVOListBean>(viewBinding.root) {
    val binding = viewBinding
}
