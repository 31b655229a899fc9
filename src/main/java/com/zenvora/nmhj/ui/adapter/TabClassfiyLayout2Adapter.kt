/*
 * Binds tab labels from TabLayoutBean items, showing the selected tab in fake-bold text and
 * reporting taps to the OnItemClickListener given in the constructor. The adapter never changes
 * isSelect itself, so the listener's owner must update the data and refresh the list for the bold
 * to move.
 */
package com.zenvora.nmhj.ui.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ym.jrjczj.R
import com.zenvora.nmhj.data.model.bean.TabLayoutBean
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import java.util.ArrayList

class TabClassfiyLayout2Adapter(mData:ArrayList<TabLayoutBean>,private val callBack: OnItemClickListener)
    :BaseQuickAdapter<TabLayoutBean, BaseViewHolder>(R.layout.item_tab_classfiy_item2,mData) {

    interface OnItemClickListener{
        fun onItemClick(position:Int)
    }

    override fun convert(holder: BaseViewHolder, item: TabLayoutBean) {
        //初始化组件
        val tabLayoutName =  holder.getView<TextView>(R.id.tab_layout_name)
        val tabLayout =  holder.getView<LinearLayout>(R.id.tab_layout)
        tabLayoutName.text = item.tabName
        // Both branches set boldness so a recycled row never keeps another tab's style.
        if(item.isSelect) {

            tabLayoutName.paint.isFakeBoldText = true
        } else {

            tabLayoutName.paint.isFakeBoldText = false
        }
        setOnclickNoRepeat(tabLayout) {
            // holder.position is read when the tap happens, not when the row was bound.
            callBack.onItemClick(holder.position)
        }
    }



}
