/*
 * Binds tab labels from TabLayoutBean items. A selected tab gets 18 sp fake-bold text and the
 * others 16 sp regular text, and taps go by position to the constructor's OnItemClickListener.
 * Nothing here changes isSelect, so the listener's owner must update the data and refresh the list
 * for the style to move.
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

class TabClassfiyLayoutAdapter (mData:ArrayList<TabLayoutBean>,private val callBack:OnItemClickListener)
    : BaseQuickAdapter<TabLayoutBean, BaseViewHolder>(R.layout.item_tab_classfiy_item,mData) {

    interface OnItemClickListener{
        fun onItemClick(position:Int)
    }

    override fun convert(holder: BaseViewHolder, item: TabLayoutBean) {
        //初始化组件
        val tabLayoutName =  holder.getView<TextView>(R.id.tab_layout_name)
        val tabLayout =  holder.getView<LinearLayout>(R.id.tab_layout)
        tabLayoutName.text = item.tabName
        // Both branches set size and boldness, so a recycled row never keeps the previous tab's
        // style.
        if(item!!.isSelect) {

            tabLayoutName.textSize = 18f
            tabLayoutName.paint.isFakeBoldText = true
        } else {

            tabLayoutName.textSize = 16f
            tabLayoutName.paint.isFakeBoldText = false
        }
        setOnclickNoRepeat(tabLayout) {
            // The position comes from the holder at tap time.
            callBack.onItemClick(holder.position)
        }
    }



}
