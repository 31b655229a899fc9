/*
 * Fills item_recently_watch_video_record rows from watch-record beans with the title, total
 * episode count, the episode reached, a source icon and a rounded cover. convert only writes
 * views. A tap on the row container goes to the ItemClickListener given at construction, together
 * with the bean bound at that moment.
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

class ShortVideoRecordAdapter(mData: ArrayList<UserShortDramaRecordVOListBean>,private val callBack: ItemClickListener) :
    BaseQuickAdapter<UserShortDramaRecordVOListBean, BaseViewHolder>(R.layout.item_recently_watch_video_record, mData) {

    override fun convert(holder: BaseViewHolder, item: UserShortDramaRecordVOListBean) {
        val videoImage = holder.getView<ShapeImageView>(R.id.video_img)
        val linearItem = holder.getView<ShapeRelativeLayout>(R.id.linear_item)

        holder.setText(R.id.video_name,item.shortDramaTitle)
        // Status 0 adds the suffix 集全 and any other value adds plain 集; e.g. a total of 40 with
        // status 0 shows 40集全.
        if (item.shortDramaStatus==0){
            holder.setText(R.id.video_all_number,"${item.shortDramaTotal}集全")
        }else{
            holder.setText(R.id.video_all_number,"${item.shortDramaTotal}集")
        }
        holder.setText(R.id.current_number,"观看到第${item.shortDramaCurrent}集")



        // The icon is shown only for shortSource 2 and hidden otherwise, so a reused holder never
        // keeps a stale icon.
        if (item.shortSource==2){
            holder.setVisible(R.id.icon_exclusive_trip,true)
        }else{
            holder.setVisible(R.id.icon_exclusive_trip,false)
        }

        // TextUtils.isEmpty is true for null as well, so a missing cover skips the load.
        if (!TextUtils.isEmpty(item.shortDramaCoverImage)){
            ImageLoader.loadRoundedImage(context,item.shortDramaCoverImage,videoImage,10)
        }

        // The listener is set again on each bind, so a click always delivers the bean this holder
        // currently shows.
        setOnclickNoRepeat(linearItem) {
            callBack.onItemClick(item)
        }
    }

    interface ItemClickListener {
        fun onItemClick(item: UserShortDramaRecordVOListBean)
    }
}
