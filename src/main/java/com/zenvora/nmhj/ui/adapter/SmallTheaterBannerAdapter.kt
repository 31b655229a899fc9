/*
 * Feeds the banner view with SmallTheaterBannerBean pages. getLayoutId names the page layout, the
 * banner library inflates it and passes the view to createViewHolder, which wraps its view
 * binding. onBind then loads each bean's loopImage as a rounded image.
 */
package com.zenvora.nmhj.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.zenvora.nmhj.data.model.bean.SmallTheaterBannerBean
import com.zenvora.nmhj.databinding.ItemActivityBannerRecommendBinding
import com.zenvora.nmhj.utils.ImageLoader
import com.ym.jrjczj.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class SmallTheaterBannerAdapter(val context: Context) : BaseBannerAdapter<SmallTheaterBannerBean>() {

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<SmallTheaterBannerBean> {
        // bind() attaches to the view the library already inflated instead of inflating a new one.
        val binding = ItemActivityBannerRecommendBinding.bind(itemView)
        return ViewBindingViewHolderTwo(binding)
    }

    override fun onBind(
        holder: BaseViewHolder<SmallTheaterBannerBean>?,
        bean: SmallTheaterBannerBean?,
        position: Int,
        pageSize: Int
    ) {
        // Holders of any other type, a null bean or an empty loopImage leave the page unchanged.
        if (holder is ViewBindingViewHolderTwo) {
            if (!TextUtils.isEmpty(bean?.loopImage)) {
                ImageLoader.loadRoundedImage(context,bean?.loopImage,holder.binding.videoImage,20)
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int { return R.layout.item_activity_banner_recommend
    }
}
