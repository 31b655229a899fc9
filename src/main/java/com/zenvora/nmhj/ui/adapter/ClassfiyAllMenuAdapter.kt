/*
 * Shows the first-level group menu as a single-select list. The isSelect flag on each bean drives
 * the highlight. A click sets the flag on the clicked row only, clears it on every other row,
 * redraws the whole list and passes the clicked group's groupId to the callback.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvora.nmhj.data.model.bean.ShortDramaGroupDirectoryVOListBean
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import java.util.ArrayList

class ClassfiyAllMenuAdapter(mData: ArrayList<ShortDramaGroupDirectoryVOListBean>
,private val callBack: OnAllMenuSelectListener
) :
    BaseQuickAdapter<ShortDramaGroupDirectoryVOListBean, BaseViewHolder>(
        R.layout.item_short_video_total_rank_one_classfiy,
        mData
    ) {

    override fun convert(holder: BaseViewHolder, item: ShortDramaGroupDirectoryVOListBean) {
        val classfiyName = holder.getView<TextView>(R.id.classfiy_name)
        val classfiyItem= holder.getView<RelativeLayout>(R.id.classfiy_item)
        val classfiyNameLine = holder.getView<View>(R.id.classfiy_name_line)

        classfiyName.setText(item.groupName)


        // Selected rows get accent-coloured bold text, a visible underline view and a white
        // background. Other rows revert to plain text, a hidden line and a transparent background,
        // so a recycled row never keeps its old look.
        if (item.isSelect) {
            //选中颜色
            classfiyName.setTextColor(Color.parseColor("#EE636F"))
            classfiyName.getPaint().setFakeBoldText(true);
            classfiyNameLine.visibility = View.VISIBLE
            classfiyItem.setBackgroundColor(Color.parseColor("#ffffff"))
        } else {
            //灰色字体
            classfiyName.setTextColor(Color.parseColor("#333333"))
            classfiyName.getPaint().setFakeBoldText(false);
            classfiyNameLine.visibility = View.GONE
            classfiyItem.setBackgroundColor(Color.parseColor("#00000000"))
        }


        //分类防重复点击
        setOnclickNoRepeat(classfiyItem) {
            // holder.position is read when the click happens, not at bind time, so each index is
            // compared with the row's current position.
            data.forEachIndexed{ index, levelTwo->
                if (index==holder.position) {
                    levelTwo.isSelect=true
                }else{
                    levelTwo.isSelect=false
                }
            }
            //刷新列表，更新状态
            notifyDataSetChanged()

            callBack.onGroupSelected(item.groupId)
        }
    }

    interface OnAllMenuSelectListener {
        fun onGroupSelected(groupId:Int)
    }

}
