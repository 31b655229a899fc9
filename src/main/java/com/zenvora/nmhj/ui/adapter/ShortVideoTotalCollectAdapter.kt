/*
 * Renders ranked drama rows into item_short_video_classify_content_rank_item with a cover, rank
 * number, title and description. A tap on the row container is forwarded with its bean to the
 * ItemClickListener passed in. The rank shown comes from the holder's position, not from any field
 * of the bean.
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

class ShortVideoTotalCollectAdapter(mData: ArrayList<ShortDramaInfoVOListBean>,private val callBack: ItemClickListener) :
    BaseQuickAdapter<ShortDramaInfoVOListBean, BaseViewHolder>(R.layout.item_short_video_classify_content_rank_item, mData) {

    override fun convert(holder: BaseViewHolder, item:  ShortDramaInfoVOListBean) {

        val videoImage = holder.getView<ShapeImageView>(R.id.videoImage)
        val linearItem = holder.getView<ShapeLinearLayout>(R.id.linear_item)
        val rankNumber = holder.getView<TextView>(R.id.rank_number)
        val videoDesc = holder.getView<TextView>(R.id.video_desc)
        val videoName = holder.getView<TextView>(R.id.video_name)



        // Null or empty cover URLs skip loading. The corner radius argument is 20 here, against 10
        // in the watch-record adapters.
        if (!TextUtils.isEmpty(item.shortDramaCoverImage)){
            ImageLoader.loadRoundedImage(context,item.shortDramaCoverImage,videoImage,20)
        }

        // Position is zero-based, so the first row reads 1 and the tenth reads 10.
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
