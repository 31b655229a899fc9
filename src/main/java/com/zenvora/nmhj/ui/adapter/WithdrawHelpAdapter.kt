/*
 * Shows withdrawal help entries as title rows that expand or collapse their content. The open or
 * closed state is stored in each WithdrawHelpConfig's isChecked field. convert only reflects that
 * state in the views, and the header click flips it and then asks for a rebind.
 */
package com.zenvora.nmhj.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ym.jrjczj.R
import com.zenvora.nmhj.data.model.bean.WithdrawHelpConfig

class WithdrawHelpAdapter protected constructor() :
    BaseQuickAdapter<WithdrawHelpConfig, BaseViewHolder>(0, null) {

    override fun convert(
        holder: BaseViewHolder,
        item: WithdrawHelpConfig
    ) {
        // rv_select is the tappable header, iv_select is its arrow, and tv_content is the body
        // that gets shown or hidden.
        val rvSelect = holder.getView<RelativeLayout>(R.id.rv_select)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        val tvContent = holder.getView<TextView>(R.id.tv_content)

        holder.setText(R.id.tv_title, item.title)
        tvContent.text = item.content

        // 更新 UI（展开/收起）
        if (item.isChecked) {
            tvContent.visibility = View.VISIBLE
            ivSelect.setImageResource(R.drawable.common_simple_top_back)
        } else {
            tvContent.visibility = View.GONE
            ivSelect.setImageResource(R.drawable.common_simple_bottom_back)
        }

        // **添加单击事件**
        rvSelect.setOnClickListener {
            // The state lives on the item, not on the view, so a recycled row always shows the
            // state of whichever item is bound to it. notifyDataSetChanged rebinds every row, not
            // just the tapped one.
            item.isChecked = !item.isChecked  // 取反当前状态
            notifyDataSetChanged()  // 更新 UI
        }
    }
}
