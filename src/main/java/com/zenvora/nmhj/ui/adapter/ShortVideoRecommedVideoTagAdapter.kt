/*
 * Binds tag strings into the same item layout as the recommend tag adapter, but every row gets one
 * grey fill and 12sp text whatever its position.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.ym.jrjczj.R

class ShortVideoRecommedVideoTagAdapter(mData: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_short_video_tag, mData) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val tagItem = holder.getView<ShapeLinearLayout>(R.id.tag_item)
        val tagName = holder.getView<TextView>(R.id.tag_name)

        tagItem.shapeDrawableBuilder.apply {
            // The eight-digit form is #AARRGGBB, so 40 is the alpha: 64 of 255, about a quarter
            // opaque.
            setSolidColor(Color.parseColor("#40ACACAC"))
        }.intoBackground()

        tagName.textSize=12F
        tagName.text=item
    }
}
