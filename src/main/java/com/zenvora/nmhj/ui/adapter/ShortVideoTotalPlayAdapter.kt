/*
 * Binds drama beans into the same rank-item layout as ShortVideoTotalCollectAdapter, using the
 * same rules. It loads a rounded cover when a URL is present, numbers the rows from the holder
 * position and fills in the title and description. Taps on the row container go to the
 * ItemClickListener supplied at construction.
 */
package com.zenvora.nmhj.ui.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeImageView
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.utils.ImageLoader
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class ShortVideoTotalPlayAdapter(mData: ArrayList<ShortDramaInfoVOListBean>,private val callBack: ItemClickListener) :
    BaseQuickAdapter<ShortDramaInfoVOListBean, BaseViewHolder>(R.layout.item_short_video_classify_content_rank_item, mData) {

    override fun convert(holder: BaseViewHolder, item:  ShortDramaInfoVOListBean) {

        val videoImage = holder.getView<ShapeImageView>(R.id.videoImage)
        val linearItem = holder.getView<ShapeLinearLayout>(R.id.linear_item)
        val rankNumber = holder.getView<TextView>(R.id.rank_number)
        val videoDesc = holder.getView<TextView>(R.id.video_desc)
        val videoName = holder.getView<TextView>(R.id.video_name)


        // TextUtils.isEmpty treats null as empty, so beans without a cover leave the image view
        // untouched.
        if (!TextUtils.isEmpty(item.shortDramaCoverImage)){
            ImageLoader.loadRoundedImage(context,item.shortDramaCoverImage,videoImage,20)
        }

        // The displayed rank is position plus one; row index 2 shows 3.
        rankNumber.text=(holder.position+1).toString()
        videoDesc.text=item.shortDramaDesc
        videoName.text=item.shortDramaTitle

        setOnclickNoRepeat(linearItem) {
            callBack.onItemClick(item)
        }

    }

    interface ItemClickListener {
        fun onItemClick(item: ShortDramaInfoVOListBean)
    }
}
