/*
 * Shows second-level groups as single-select tags. The isSelect flag sets each tag's shape fill
 * and text colour. A click moves the selection to the tapped tag, redraws the list and reports the
 * tag's groupId to the listener.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.zenvora.nmhj.data.model.bean.ShortDramaGroupDirectoryVOListBean
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import java.util.ArrayList

class ClassfiyTwoMenuAdapter(
    mData: ArrayList<ShortDramaGroupDirectoryVOListBean>,
    private val callBack: OnTwoMenuSelectListener
) :
    BaseQuickAdapter<ShortDramaGroupDirectoryVOListBean, BaseViewHolder>(
        R.layout.item_short_video_total_rank_two_classfiy,
        mData
    ) {

    override fun convert(holder: BaseViewHolder, item: ShortDramaGroupDirectoryVOListBean) {

        val tagName = holder.getView<TextView>(R.id.tag_name)
        val tagItem = holder.getView<ShapeRelativeLayout>(R.id.tag_item)

        tagName.setText(item.groupName)

        // Fill and text colour are set in both branches, so a recycled tag drops the previous
        // item's state.
        if (item.isSelect) {
            //选中颜色
            tagItem.shapeDrawableBuilder.setSolidColor(Color.parseColor("#EE636F")) .intoBackground()
            tagName.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            //灰色字体
            tagItem.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFFFFF")).intoBackground()
            tagName.setTextColor(Color.parseColor("#666666"))
        }


        //分类防重复点击
        setOnclickNoRepeat(tagItem) {
            // Exactly one bean ends up selected, matched by the holder's position at click time.
            // For example, tapping index 2 of five clears indexes 0, 1, 3 and 4.
            data.forEachIndexed { index, dramaGroupDirectoryVOListBean ->
                if (index==holder.position) {
                    dramaGroupDirectoryVOListBean.isSelect=true
                }else{
                    dramaGroupDirectoryVOListBean.isSelect=false
                }
            }
            notifyDataSetChanged()

            // The listener runs after the refresh call and receives the tapped item's id.
            callBack.onGroupSelected(item.groupId)
        }
    }


    interface OnTwoMenuSelectListener {
        fun onGroupSelected(groupId:Int)
    }
}
