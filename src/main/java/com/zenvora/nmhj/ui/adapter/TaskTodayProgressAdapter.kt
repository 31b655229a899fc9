/*
 * Draws a row of progress steps, one per Int item: item 0 gets the red packet icon and any other
 * value the complete icon, while the connector bars on each side depend on the row's position.
 * setList records the list size so the last row can drop its right bar.
 */
package com.zenvora.nmhj.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.ym.jrjczj.R

class TaskTodayProgressAdapter(mData: ArrayList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_fragment_task_top_item, mData) {
    /**
     * Null until setList is called; while it is null, no row is treated as the last one.
     */
    private var totalCount:Int? =null
    override fun setList(newData: Collection<Int>?) {
        totalCount = newData?.size
        super.setList(newData)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }


    override fun convert(holder: BaseViewHolder, item: Int) {
        bindProgress(holder, item)
    }

    protected fun bindProgress(holder: BaseViewHolder, index: Int) {
        val progressImg =
            holder.getView<ImageView>(R.id.progress_img)
        val progressRight =
            holder.getView<ShapeRelativeLayout>(R.id.progress_right)
        val progressLeft =
            holder.getView<ShapeRelativeLayout>(R.id.progress_left)
        if (index == 0) { //为0时显示红包图标
            progressImg.setImageDrawable(
                context.getDrawable(R.drawable.icon_task_top_content_redpacket)
            )
        } else {
            progressImg.setImageDrawable(
                context.getDrawable(R.drawable.icon_task_top_content_complete)
            )
        }
        if (holder.adapterPosition == 0) {
            progressRight.setVisibility(View.VISIBLE)
            progressLeft.setVisibility(View.GONE)
        } else {
            // One-based position. For example, with 3 items, position 0 shows only the right bar,
            // position 1 shows both, and position 2 (index 3 equals totalCount) shows only the
            // left bar.
            val index = holder.adapterPosition +1
            if(this.totalCount ==null || index!=this.totalCount){
                progressRight.setVisibility(View.VISIBLE)
                progressLeft.setVisibility(View.VISIBLE)
            }else{
                progressRight.setVisibility(View.GONE)
                progressLeft.setVisibility(View.VISIBLE)
            }
        }

    }


}
