/*
 * Shows range tabs for short video numbers, with the selected tab coloured and underlined. Tapping
 * a tab sends its start and end numbers to the listener, marks only that tab as selected in
 * menuList and redraws every row.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvora.nmhj.data.model.bean.SelectVideoNumberMenuBean
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class VideoSelectMenuAdapter(mData: ArrayList<SelectVideoNumberMenuBean>, private val callBack:OnMenuSelectListener) :
    BaseQuickAdapter<SelectVideoNumberMenuBean, BaseViewHolder>(R.layout.dialog_short_video_select_number_menu_item, mData) {
    /**
     * The list passed to the constructor; selection flags are changed on it directly.
     */
    private var menuList = mData
   interface OnMenuSelectListener {
        fun onRangeSelected(menuStartV :Int, menuEndV: Int)
   }
    override fun convert(holder: BaseViewHolder, item: SelectVideoNumberMenuBean) {
        val menuItem = holder.getView<LinearLayout>(R.id.menu_item)
        holder.setText(R.id.menu_title,item.menuName)
        if (item.isSelect){
            holder.setTextColor(R.id.menu_title, Color.parseColor("#EE636F"))
            holder.setVisible(R.id.menu_line_view,true)
        }else{
            holder.setTextColor(R.id.menu_title, Color.parseColor("#666666"))
            holder.setVisible(R.id.menu_line_view,false)
        }

        // The callback fires before the flags change. Afterwards only the item at holder.position
        // has isSelect set, and notifyDataSetChanged rebinds all rows so the previous tab loses
        // its highlight.
        setOnclickNoRepeat(menuItem) {
            callBack.onRangeSelected(item.startVideoNumber,item.endVideoNumber)
            for (i in 0 until menuList.size){
                if (i == holder.position){
                    menuList[i].isSelect = true
                }else{
                    menuList[i].isSelect = false
                }
            }
            notifyDataSetChanged()
        }

    }
}
