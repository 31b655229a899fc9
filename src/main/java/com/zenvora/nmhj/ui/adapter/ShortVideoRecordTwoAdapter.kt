/*
 * Shows the same watch-record data as ShortVideoRecordAdapter but inflates
 * item_recently_watch_video_record_two. Its binding rules are identical, so any change to how
 * records are shown has to be made in both adapters. Clicks on the row container reach the
 * ItemClickListener passed in with the bean bound at that moment.
 */
package com.zenvora.nmhj.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeImageView
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.utils.ImageLoader
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class ShortVideoRecordTwoAdapter(mData: ArrayList<UserShortDramaRecordVOListBean>,private val callBack: ItemClickListener) :
    BaseQuickAdapter<UserShortDramaRecordVOListBean, BaseViewHolder>(R.layout.item_recently_watch_video_record_two, mData) {

    override fun convert(holder: BaseViewHolder, item: UserShortDramaRecordVOListBean) {
        val videoImage = holder.getView<ShapeImageView>(R.id.video_img)
        val linearItem = holder.getView<ShapeRelativeLayout>(R.id.linear_item)

        holder.setText(R.id.video_name,item.shortDramaTitle)
        // For example, a total of 12 with status 0 reads 12集全, and with any other status it reads
        // 12集.
        if (item.shortDramaStatus==0){
            holder.setText(R.id.video_all_number,"${item.shortDramaTotal}集全")
        }else{
            holder.setText(R.id.video_all_number,"${item.shortDramaTotal}集")
        }
        holder.setText(R.id.current_number,"观看到第${item.shortDramaCurrent}集")

        // Both branches write visibility, so recycled holders pick up the right state for
        // shortSource 2 and for every other value.
        if (item.shortSource==2){
            holder.setVisible(R.id.icon_exclusive_trip,true)
        }else{
            holder.setVisible(R.id.icon_exclusive_trip,false)
        }

        // A null or empty cover URL skips loading, and the corner radius argument here is 10.
        if (!TextUtils.isEmpty(item.shortDramaCoverImage)){
            ImageLoader.loadRoundedImage(context,item.shortDramaCoverImage,videoImage,10)
        }

        setOnclickNoRepeat(linearItem) {
            callBack.onItemClick(item)
        }
    }

    interface ItemClickListener {
        fun onItemClick(item: UserShortDramaRecordVOListBean)
    }
}
