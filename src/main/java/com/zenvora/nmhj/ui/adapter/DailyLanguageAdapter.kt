/*
 * Binds daily-quote cards. Each card's type code picks one of four background drawables with
 * matching title and content colours, and then the title and content text are filled in for every
 * card.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvora.nmhj.data.model.bean.DailyLanguageBean
import com.ym.jrjczj.R
import java.util.ArrayList

class DailyLanguageAdapter(mData: ArrayList<DailyLanguageBean>) :
    BaseQuickAdapter<DailyLanguageBean, BaseViewHolder>(
        R.layout.fragment_daily_language_item,
        mData
    ) {

    override fun convert(holder: BaseViewHolder, item: DailyLanguageBean) {
        val bgLinear = holder.getView<LinearLayout>(R.id.bg_linear)
        // Only the codes a01 to a04 are styled. Any other type keeps the background and colours
        // the recycled view already had, while the text below is still replaced.
        if (item.type.equals("a01")) {
            // Passing a null theme loads the drawable from the app resources without applying a
            // theme.
            bgLinear.setBackground(context.resources.getDrawable(R.drawable.bg_daliy_item, null))
            holder.setTextColor(R.id.title, Color.parseColor("#244C87"))
            holder.setTextColor(R.id.content, Color.parseColor("#4A4F7B"))
        } else if (item.type.equals("a02")) {
            bgLinear.setBackground(context.resources.getDrawable(R.drawable.bg_daliy_item_two, null))
            holder.setTextColor(R.id.title, Color.parseColor("#875324"))
            holder.setTextColor(R.id.content, Color.parseColor("#7B6A4A"))
        } else if (item.type.equals("a03")) {
            // a03 shares its content colour with a01 but has its own background and title colour.
            bgLinear.setBackground(context.resources.getDrawable(R.drawable.bg_daliy_item_three, null))
            holder.setTextColor(R.id.title, Color.parseColor("#0E2F11"))
            holder.setTextColor(R.id.content, Color.parseColor("#4A4F7B"))
        } else if (item.type.equals("a04")) {
            bgLinear.setBackground(context.resources.getDrawable(R.drawable.bg_daliy_item_four, null))
            holder.setTextColor(R.id.title, Color.parseColor("#87243C"))
            holder.setTextColor(R.id.content, Color.parseColor("#7B4A4A"))
        }

        holder.setText(R.id.title, item.title)
        holder.setText(R.id.content, item.content)
    }
}
