/*
 * Binds each hot-ranked short drama to a row of item_choice_hot_video, showing its title, episode
 * count, description, rounded cover and a rank badge taken from the row's adapter position. Taps
 * on a row are passed, with the bound item, to the OnVideoClickListener given at construction.
 */
package com.zenvora.nmhj.ui.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeImageView
import com.ym.jrjczj.R
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.utils.ImageLoader
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class ShortVideoHotAdapter(mData: ArrayList<ShortDramaInfoVOListBean>,clickListener: OnVideoClickListener) :
    BaseQuickAdapter<ShortDramaInfoVOListBean, BaseViewHolder>(R.layout.item_choice_hot_video, mData) {

    /**
     * Callback the host implements to react to a row tap; it receives the row's data item, not its
     * position.
     */
    interface OnVideoClickListener {
        fun onItemClick(item: ShortDramaInfoVOListBean)
    }

    private val clickListener: OnVideoClickListener

    init {
        this.clickListener = clickListener
    }

    override fun convert(helper: BaseViewHolder, item: ShortDramaInfoVOListBean) {
        val videoImg = helper.getView<ShapeImageView>(R.id.video_img)
        val linearItem = helper.getView<ShapeRelativeLayout>(R.id.linear_item)
        //说明
        val videoDesc = helper.getView<TextView>(R.id.video_desc)
        //排名
        val rankNumber = helper.getView<TextView>(R.id.rank_number)
        helper.setText(R.id.video_name, item.shortDramaTitle)
        //视频标签
        if (item.shortDramaStatus == 0) {
            helper.setText(R.id.video_all_number, "${item.shortDramaTotal}集全")
        }else{
            helper.setText(R.id.video_all_number, "${item.shortDramaTotal}集")
        }
        // A null description leaves the TextView's current text unchanged.
        item.shortDramaDesc?.let {
            videoDesc.text = item.shortDramaDesc
        }

        // A null or empty cover URL skips loading, so the image view keeps what it already showed.
        if (!TextUtils.isEmpty(item.shortDramaCoverImage)) {
            ImageLoader.loadRoundedImage(context, item.shortDramaCoverImage, videoImg, 20)
        }
        // The rank comes from the position, not from the item: positions 0, 1 and 2 each get their
        // own badge, and every later row shares the fourth. The label is position plus one, so
        // position 0 reads "1".
        if (helper.position == 0) {
            rankNumber.setBackgroundResource(R.drawable.icon_short_play_hot_rank1)
        } else if (helper.position == 1) {
            rankNumber.setBackgroundResource(R.drawable.icon_short_play_hot_rank2)
        } else if (helper.position == 2) {
            rankNumber.setBackgroundResource(R.drawable.icon_short_play_hot_rank3)
        }else{
            rankNumber.setBackgroundResource(R.drawable.icon_short_play_hot_rank4)
        }
        rankNumber.text = "${helper.position + 1}"

        setOnclickNoRepeat(linearItem) {
            clickListener.onItemClick(item)
        }
    }

}
