/*
 * Binds tag strings into item_short_video_tag rows and colours each row's shape background by
 * adapter position: orange for position 0, blue for position 1 and red for every later position.
 * Text is always 16sp.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.ym.jrjczj.R

class ShortVideoRecommedTagAdapter(mData: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_short_video_tag, mData) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val tagItem = holder.getView<ShapeLinearLayout>(R.id.tag_item)
        val tagName = holder.getView<TextView>(R.id.tag_name)

        // Every branch sets a fill, so a recycled holder never keeps the colour of the row it
        // showed before.
        if (holder.position==0){
            tagItem.shapeDrawableBuilder.apply {
                setSolidColor(Color.parseColor("#FFA132"))
            }.intoBackground()

        }else if(holder.position==1){
            tagItem.shapeDrawableBuilder.apply {
                setSolidColor(Color.parseColor("#5C8AFF"))
            }.intoBackground()
        }else {
            tagItem.shapeDrawableBuilder.apply {
                setSolidColor(Color.parseColor("#FF665C"))
            }.intoBackground()
        }
        tagName.textSize=16F
        tagName.text=item
    }
}
