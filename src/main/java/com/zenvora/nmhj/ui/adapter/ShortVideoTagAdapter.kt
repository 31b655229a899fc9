/*
 * Binds tag strings into item_short_video_tag rows. Background and text colour come from the
 * constructor's viewType, not from RecyclerView's item view type. With viewType 1 the fill follows
 * position (orange, then blue, then red) under white text. With any other value every row is the
 * same light grey with dark grey text. Text size is not set here, so the layout decides it.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.ym.jrjczj.R

// viewType 1 shows colored tags with white text, any other value grey tags
class ShortVideoTagAdapter(private var viewType:Int,mData: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_short_video_tag, mData) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val tagItem = holder.getView<ShapeLinearLayout>(R.id.tag_item)
        val tagName = holder.getView<TextView>(R.id.tag_name)

        // viewType is read on every bind, so one adapter instance gives the whole list a single
        // style.
        if (this.viewType==1){
            // For example, four tags in mode 1 come out orange, blue, red, red, each with white
            // text.
            if (holder.position==0){
                tagItem.shapeDrawableBuilder.apply {
                    setSolidColor(Color.parseColor("#FFA132"))
                }.intoBackground()
                tagName.setTextColor(Color.parseColor("#FFFFFF"))
            }else if(holder.position==1){
                tagItem.shapeDrawableBuilder.apply {
                    setSolidColor(Color.parseColor("#5C8AFF"))
                }.intoBackground()
                tagName.setTextColor(Color.parseColor("#FFFFFF"))
            }else {
                tagItem.shapeDrawableBuilder.apply {
                    setSolidColor(Color.parseColor("#FF665C"))
                }.intoBackground()
                tagName.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }else{
            // All three position branches here apply identical colours, so position has no visible
            // effect in this mode.
            if (holder.position==0){
                tagItem.shapeDrawableBuilder.apply {
                    setSolidColor(Color.parseColor("#EEEEEE"))
                }.intoBackground()
                tagName.setTextColor(Color.parseColor("#666666"))
            }else if(holder.position==1){
                tagItem.shapeDrawableBuilder.apply {
                    setSolidColor(Color.parseColor("#EEEEEE"))
                }.intoBackground()
                tagName.setTextColor(Color.parseColor("#666666"))
            }else {
                tagItem.shapeDrawableBuilder.apply {
                    setSolidColor(Color.parseColor("#EEEEEE"))
                }.intoBackground()
                tagName.setTextColor(Color.parseColor("#666666"))
            }
        }

        // The text is written last and the same way in both modes.
        tagName.text=item

    }
}
