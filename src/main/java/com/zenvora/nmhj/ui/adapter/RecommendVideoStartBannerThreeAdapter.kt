/*
 * Binds short-drama entries into the pages of a banner view. createViewHolder wraps each inflated
 * page in a ViewBindingViewThreeHolder, and a fills that holder from the bean at the given
 * position. Each bind sets a fixed background image chosen by position, shows the chase and view
 * counts, title and description, and builds a horizontal tag list from the comma-separated tag
 * string. The Context passed in is used only to create the tag list's layout manager.
 */
package com.zenvora.nmhj.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.q
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.databinding.BannerRecommendVideoStartItemThreeBinding
import com.ym.jrjczj.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class RecommendVideoStartBannerThreeAdapter(val context: Context) : BaseBannerAdapter<ShortDramaInfoVOListBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_recommend_video_start_item_three
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<ShortDramaInfoVOListBean> {
        return ViewBindingViewThreeHolder(BannerRecommendVideoStartItemThreeBinding.bind(itemView))
    }

    /**
     * Runs once for each bound page. Any holder that is not a ViewBindingViewThreeHolder is
     * skipped, so the holder type must match what createViewHolder returns.
     */
    override fun a(
        holder: BaseViewHolder<ShortDramaInfoVOListBean>?,
        bean: ShortDramaInfoVOListBean?,
        position: Int,
        pageSize: Int
    ) {
        if (holder is ViewBindingViewThreeHolder) {
            q.t("RecommendVideoStartBannerAdapter", "当前位置：${position}")

            // Only positions 0 to 5 have a background image. A position of 6 or more matches no
            // branch, and the image view keeps whatever background it already had.
            when (position) {
                //标签一
                0 -> {
                    holder.binding.shortPlayImg.setBackgroundResource(
                        R.drawable.img_recommed_banner_1
                    )
                }
                //标签二
                1 -> {
                    holder.binding.shortPlayImg.setBackgroundResource(
                        R.drawable.img_recommed_banner_2
                    )
                }
                //标签三
                2 -> {
                    holder.binding.shortPlayImg.setBackgroundResource(
                        R.drawable.img_recommed_banner_3
                    )
                }
                //标签四
                3 -> {
                    holder.binding.shortPlayImg.setBackgroundResource(
                        R.drawable.img_recommed_banner_4
                    )
                }
                //标签五
                4 -> {
                    holder.binding.shortPlayImg.setBackgroundResource(
                        R.drawable.img_recommed_banner_5
                    )
                }
                //标签六
                5 -> {
                    holder.binding.shortPlayImg.setBackgroundResource(
                        R.drawable.img_recommed_banner_6
                    )
                }
            }

            bean?.let {
                // The test is strictly greater than, so 10000 itself shows as "10000". A count of
                // 25000 becomes 2.5 before formatTwoDecimalsFloor, and then gets the w suffix.
                if (bean.showChaseDramaNum > 10000) {
                    var collectNumber =
                        TextUtil.instance.formatTwoDecimalsFloor((bean.showChaseDramaNum / 10000.0))
                            .toString() + "w"
                    holder.binding.tvCollectNumer.text = collectNumber
                } else {
                    holder.binding.tvCollectNumer.text = bean.showChaseDramaNum.toString()
                }

            }


            bean?.let {
                // Unlike the chase count, the view count is shown as is, with no w scaling.
                var viewNumber = bean.showViewNum
                holder.binding.tvViewNumer.text = viewNumber.toString()
            }


            holder.binding.apply {
                videoName.setText(bean?.shortDramaTitle)
                videoDesc.setText(bean?.shortDramaDesc)
                // The split trims nothing, so "a, b" yields "a" and " b". An empty string yields
                // one empty tag.
                val arrays = bean?.tag?.split(",")
                val stringList = arrays?.toMutableList() as ArrayList<String>
                // A new layout manager and a new ShortVideoRecommedTagAdapter are set on each
                // bind, replacing those left from the previous bean.
                classifyRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                classifyRecyclerView.adapter = ShortVideoRecommedTagAdapter(stringList)
            }

        }

    }
}
