/*
 * Supplies banner pages for the recommended video start screen, each using one layout bound
 * through view binding. Binding gives the first six positions fixed background images and fills
 * the follow and view counts from the bean.
 */
package com.zenvora.nmhj.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.q
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.databinding.BannerRecommendVideoStartItemBinding
import com.ym.jrjczj.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * <pre>
 *     desc   : 推荐视频开始页的轮播 Adapter
 * </pre>
 */
class RecommendVideoStartBannerAdapter(
    val context: Context
) :
    BaseBannerAdapter<ShortDramaInfoVOListBean>() {
    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<ShortDramaInfoVOListBean?>? {

        // Binds the passed-in item view instead of inflating a new one.
        val binding = BannerRecommendVideoStartItemBinding.bind(itemView)
        return ViewBindingViewTwoHolder(binding)
    }

    /**
     * The same layout is used whatever the view type.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_recommend_video_start_item
    }

    /**
     * Fills a page only when the holder is the view-binding holder created above; any other holder
     * is left untouched.
     */
    override fun a(
        holder: BaseViewHolder<ShortDramaInfoVOListBean?>?,
        bean: ShortDramaInfoVOListBean?,
        position: Int,
        pageSize: Int
    ) {
        if (holder is ViewBindingViewTwoHolder) {
            q.t("RecommendVideoStartBannerAdapter","当前位置：$position")
            // Positions 0 to 5 each pick a fixed background; from 6 on no background is set, so
            // the image keeps whatever it had.
            when (position) {
                0 -> holder.binding.shortPlayImg.setBackgroundResource(R.drawable.img_recommed_banner_1)
                1 -> holder.binding.shortPlayImg.setBackgroundResource(R.drawable.img_recommed_banner_2)
                2 -> holder.binding.shortPlayImg.setBackgroundResource(R.drawable.img_recommed_banner_3)
                3 -> holder.binding.shortPlayImg.setBackgroundResource(R.drawable.img_recommed_banner_4)
                4 -> holder.binding.shortPlayImg.setBackgroundResource(R.drawable.img_recommed_banner_5)
                5 -> holder.binding.shortPlayImg.setBackgroundResource(R.drawable.img_recommed_banner_6)
            }

            bean?.let {
                val collectNumber = it.showChaseDramaNum
                // 超过一万时以“w”为单位显示
                if (collectNumber > 10000) {
                    val formatted =
                        TextUtil.formatTwoDecimalsFloor(collectNumber / 10000.0)
                    holder.binding.tvCollectNumer.text = "${formatted}w"
                } else {
                    holder.binding.tvCollectNumer.text = collectNumber.toString()
                }
            }

            // The view count is shown unscaled; a null bean leaves both count texts unchanged.
            bean?.let {
                val viewNumber = it.showViewNum
                holder.binding.tvViewNumer.text =
                   viewNumber.toString()
            }

        }

    }
}
