/*
 * Supplies pages for a banner view. The banner library inflates the layout from getLayoutId,
 * createViewHolder binds it to ItemActivityBannerRecommendTwoBinding and wraps it in
 * ViewBindingViewHolderThree, and onBind fills that holder from a SmallTheaterBannerBean.
 */
package com.zenvora.nmhj.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.ym.jrjczj.R
import com.zenvora.nmhj.data.model.bean.SmallTheaterBannerBean
import com.zenvora.nmhj.databinding.ItemActivityBannerRecommendTwoBinding
import com.zenvora.nmhj.utils.ImageLoader
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 短剧页面轮播
 */
class SmallTheaterBannerTwoAdapter : BaseBannerAdapter<SmallTheaterBannerBean>() {

    val context: Context? = null

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder<SmallTheaterBannerBean> {
        val b = ItemActivityBannerRecommendTwoBinding.bind(itemView)
        return ViewBindingViewHolderThree(b)
    }

    override fun onBind(holder: BaseViewHolder<SmallTheaterBannerBean>?, bean: SmallTheaterBannerBean?, position: Int, pageSize: Int) {
        // Only holders of the type createViewHolder returns are filled. An empty or null loopImage
        // or shortTitle is skipped, so the view keeps whatever it already shows for that field.
        if (holder is ViewBindingViewHolderThree) {
            if (!TextUtils.isEmpty(bean?.loopImage)) {
                // The image URL, the target view and 20 as the rounding argument are passed
                // straight to the loader.
                ImageLoader.loadRoundedImage(context, bean?.loopImage, holder.binding.videoImage, 20)
            }
            if (!TextUtils.isEmpty(bean?.shortTitle)) {
                holder.binding.tvVideoName.setText(bean?.shortTitle)
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_activity_banner_recommend_two
    }
}
