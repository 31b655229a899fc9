/*
 * Fills zhpan banner pages with carousel short-drama entries. The library inflates the layout
 * named by getLayoutId, and createViewHolder attaches a ViewBindingViewHolder to that view. For
 * each page, bindData sets the title, description, background and rounded cover. Every bean field
 * is read through safe calls, so a null bean or a null shortDramaInfoVO leaves the texts null
 * instead of throwing.
 */
package com.zenvora.nmhj.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.ym.jrjczj.R
import com.zenvora.nmhj.data.model.bean.CarouselShortDramaVOListBean
import com.zenvora.nmhj.databinding.ItemBannerVideoRecommendBinding
import com.zenvora.nmhj.utils.ImageLoader
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class WatchShortPlayBannerAdapter(val context: Context) : BaseBannerAdapter<CarouselShortDramaVOListBean>() {

    /**
     * The itemView is already inflated from getLayoutId, so bind only attaches the generated
     * binding and does not inflate again.
     */
    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder<CarouselShortDramaVOListBean> {
        val binding: ItemBannerVideoRecommendBinding = ItemBannerVideoRecommendBinding.bind(itemView)
        return ViewBindingViewHolder(binding)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner_video_recommend
    }

    override fun bindData(
        holder: BaseViewHolder<CarouselShortDramaVOListBean>?,
        bean: CarouselShortDramaVOListBean?,
        position: Int,
        pageSize: Int
    ) {
        // Only holders made by createViewHolder pass this check, and any other holder type is left
        // unbound.
        if (holder is ViewBindingViewHolder) {
            holder.binding.videoName.text = bean?.shortDramaInfoVO?.shortDramaTitle
            holder.binding.shortVideoRankTitle.text = bean?.dramaDesc
            // The first two pages each get their own background, and every later page shares the
            // third one; for example, position 4 gets bg_hot_video3.
            when (position) {
                0 -> holder.binding.imageItem.setBackgroundResource(R.drawable.bg_hot_video1)
                1 -> holder.binding.imageItem.setBackgroundResource(R.drawable.bg_hot_video2)
                else -> holder.binding.imageItem.setBackgroundResource(R.drawable.bg_hot_video3)
            }

            // The GIF cover takes priority over the static cover image.
            val videoImageGif: String? = bean?.shortDramaInfoVO?.shortDramaCoverGif
            if (!TextUtils.isEmpty(videoImageGif)) {
                ImageLoader.loadRoundedImage(context, bean?.shortDramaInfoVO?.shortDramaCoverGif, holder.binding.videoImage, 20)
            } else {
                // This is reached only when the GIF is null or empty. If the static image is also
                // empty, nothing is loaded into videoImage.
                var videoImage = bean?.shortDramaInfoVO?.shortDramaCoverImage
                if (!TextUtils.isEmpty(videoImage)) {
                    ImageLoader.loadRoundedImage(context, bean?.shortDramaInfoVO?.shortDramaCoverImage, holder.binding.videoImage, 20)
                }
            }

            holder.binding.shortVideoDesc.text = bean?.shortDramaInfoVO?.shortDramaDesc
        }
    }
}
