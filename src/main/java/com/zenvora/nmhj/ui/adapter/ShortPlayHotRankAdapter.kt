/*
 * Binds each short-drama entry of a ranking list into a row, filling in the title, episode count,
 * cover, description, watch progress, follow state and rank badge. The adapter shows the list
 * passed in at construction, in the order given. It runs convert for each row as rows are bound.
 * Each row's rank comes from the holder's position, not from the item. Taps on the row and on the
 * follow button go to the listener through setOnclickNoRepeat.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.utils.ImageLoader
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class ShortPlayHotRankAdapter(
    mData: ArrayList<ShortDramaInfoVOListBean>,
    private val callBack: OnItemActionListener
) : BaseQuickAdapter<ShortDramaInfoVOListBean, BaseViewHolder>(R.layout.item_short_play_hot_rank,mData) {

    override fun convert(holder: BaseViewHolder, item: ShortDramaInfoVOListBean) {
        val imgVideoCover = holder.getView<ImageView>(R.id.short_play_img)
        val linearItem = holder.getView<RelativeLayout>(R.id.linear_item)
        val btnCollect = holder.getView<LinearLayout>(R.id.btn_collect)
        val iconShortPlay = holder.getView<ImageView>(R.id.icon_short_play)
        val linearCurrentNumber = holder.getView<ShapeLinearLayout>(R.id.linear_current_number)
        val imgVideoCollect = holder.getView<ImageView>(R.id.img_video_collect)
        val rankNumber = holder.getView<TextView>(R.id.rank_number)
        holder.setText(R.id.short_video_name, item.shortDramaTitle)

        // A status of 0 adds the complete-series suffix, and any other value shows the plain
        // count. For example, a total of 80 with status 0 shows "80集全".
        if (item.shortDramaStatus==0){
            holder.setText(R.id.short_video_total, item.shortDramaTotal.toString()+"集全")
        }else{
            holder.setText(R.id.short_video_total, item.shortDramaTotal.toString()+"集")
        }
        // An empty or null cover URL loads nothing, so the image view is left as it is.
        if (TextUtils.isEmpty(item.shortDramaCoverImage)==false){
            ImageLoader.loadRoundedImage(context,item.shortDramaCoverImage, imgVideoCover,20)
        }
        // A null description leaves the text view unchanged instead of writing null into it.
        if (item.shortDramaDesc != null) {
            holder.setText(R.id.short_video_desc, item.shortDramaDesc)
        }
        // A value of 0 means no progress is recorded and shows the tap-to-watch label instead. For
        // example, a value of 5 shows "看到第5集".
        if (item.shortDramaCurrent!=0){
            iconShortPlay.setImageResource(R.drawable.icon_short_play_gray_play)
            holder.setText(R.id.short_play_current_number, "看到第"+item.shortDramaCurrent+"集")
            holder.setTextColor(R.id.short_play_current_number, Color.parseColor("#333333"))
            val shapeDrawableBuilder2 = linearCurrentNumber.shapeDrawableBuilder
            shapeDrawableBuilder2.l(Color.parseColor("#F4F4F4"))
            shapeDrawableBuilder2.e()
        }else{
            iconShortPlay.setImageResource(R.drawable.icon_short_play_gray_play)
            holder.setText(R.id.short_play_current_number, "点击观看")
            holder.setTextColor(R.id.short_play_current_number, Color.parseColor("#333333"))
            val shapeDrawableBuilder2 = linearCurrentNumber.shapeDrawableBuilder
            shapeDrawableBuilder2.l(Color.parseColor("#F4F4F4"))
            shapeDrawableBuilder2.e()
        }
        // Only 0 counts as not followed. Any other value shows the followed icon and label.
        if (item.isChaseDrama==0){
            imgVideoCollect.setImageResource(R.drawable.icon_video_uncollect)
            holder.setText(R.id.collect_status, "追剧")
        }else{
            imgVideoCollect.setImageResource(R.drawable.icon_video_collect)
            holder.setText(R.id.collect_status, "已追剧")
        }
        // The first three places get their own badge, the rest share one
        if (holder.position==0){
            rankNumber.setBackgroundResource(R.drawable.icon_short_play_hot_rank1)
        }else if (holder.position==1){
            rankNumber.setBackgroundResource(R.drawable.icon_short_play_hot_rank2)
        }else if (holder.position==2){
            rankNumber.setBackgroundResource(R.drawable.icon_short_play_hot_rank3)
        }else{
            rankNumber.setBackgroundResource(R.drawable.icon_short_play_hot_rank4)
        }
        // The position is zero-based, so the first row shows 1.
        rankNumber.text = (holder.position+1).toString()
        setOnclickNoRepeat(linearItem) {
            callBack.onItemClick(item)
        }
        setOnclickNoRepeat(btnCollect) {
            // The position is read inside the lambda when the tap happens, not when the row is
            // bound.
            callBack.onCollectClick(holder.position, item)
        }
    }

    /**
     * The caller implements this to handle row taps and follow taps. The follow callback also gets
     * the row's position.
     */
    interface OnItemActionListener {
        fun onCollectClick(position:Int,item: ShortDramaInfoVOListBean)
        fun onItemClick(item: ShortDramaInfoVOListBean,)
    }
}
