/*
 * Binds custom tab views from TabLayoutBean items, each with a label, an indicator image and a
 * clickable root. isSelect drives label size, boldness and indicator visibility, while
 * isChangeColor separately picks white or black text. Taps are forwarded by position to the
 * constructor's listener, whose owner must update these flags and refresh the list to restyle the
 * tabs.
 */
package com.zenvora.nmhj.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeImageView
import com.ym.jrjczj.R
import com.zenvora.nmhj.data.model.bean.TabLayoutBean
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import java.util.ArrayList

class TabLayoutAdapter (mData:ArrayList<TabLayoutBean>,private val callBack:OnItemClickListener)
    : BaseQuickAdapter<TabLayoutBean, BaseViewHolder>(R.layout.tab_custom_view,mData) {

    interface OnItemClickListener{
        fun onItemClick(position:Int)
    }

    override fun convert(holder: BaseViewHolder, item: TabLayoutBean) {
        //初始化组件
        val tabLayoutName =  holder.getView<TextView>(R.id.tab_layout_name)
        val tabLayoutImg =  holder.getView<ShapeImageView>(R.id.tab_layout_img)
        val tabLayout =  holder.getView<LinearLayout>(R.id.tab_layout)
        tabLayoutName.text = item.tabName
        if(item!!.isSelect) {

            tabLayoutName.textSize = 18f
            tabLayoutName.paint.isFakeBoldText = true
            tabLayoutImg.visibility = View.VISIBLE
        } else {

            tabLayoutName.textSize = 16f
            tabLayoutName.paint.isFakeBoldText = false
            // INVISIBLE rather than GONE keeps the indicator's space, so unselected tabs lay out
            // the same as the selected one.
            tabLayoutImg.visibility = View.INVISIBLE
        }
        // Text color does not depend on selection. For example, isSelect true with isChangeColor
        // false gives 18 sp bold black text.
        if(item!!.isChangeColor) {

            tabLayoutName.setTextColor(context.resources.getColor(com.kwad.sdk.R.color.white))
        } else {

            tabLayoutName.setTextColor(context.resources.getColor(com.kwad.sdk.R.color.black))
        }
        setOnclickNoRepeat(tabLayout) {
            // holder.position is read when the tap happens.
            callBack.onItemClick(holder.position)
        }
    }



}
