/*
 * Binds VIP price options in a list, where each row shows a corner label, a title, the price to
 * pay and a struck-through original price, and styles the row by its isSelect flag. Tapping a row
 * reports the item, its position and the shown price to the PriceSelectListener. It then marks
 * only that row as selected and rebinds the whole list so every row repaints. Selection is kept in
 * the isSelect flag of each data bean, and the click handler writes to it.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.zenvora.nmhj.data.model.bean.VipPriceConfigItemBean
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class OpenVipPriceAdapter(
    mData: ArrayList<VipPriceConfigItemBean.PayVipConfigVOBean>,
    private val callBack: PriceSelectListener,
) :
    BaseQuickAdapter<VipPriceConfigItemBean.PayVipConfigVOBean, BaseViewHolder>(
        R.layout.item_open_vip_price,
        mData
    ) {


    override fun convert(
        holder: BaseViewHolder,
        item: VipPriceConfigItemBean.PayVipConfigVOBean
    ) {
        val price_item = holder.getView<ShapeLinearLayout>(R.id.price_item)
        val original_price = holder.getView<TextView>(R.id.original_price)
        val vip_price_type = holder.getView<TextView>(R.id.vip_price_type)
        val real_price = holder.getView<TextView>(R.id.real_price)
        val real_price_trip = holder.getView<TextView>(R.id.real_price_trip)

        // The corner label is hidden whenever its text is empty, so a row without a label shows no
        // label text.
        if (item.cornerText.isNotEmpty()) {
            holder.setVisible(R.id.price_desc, true)
            holder.setText(R.id.price_desc, item.cornerText)
        } else {
            holder.setVisible(R.id.price_desc, false)
        }


        // A null title leaves whatever text the view already had.
        if (item.cardTitle != null) {
            holder.setText(R.id.vip_price_type, item.cardTitle)
        }
        // A discount of zero or less counts as no discount: the original price becomes the shown
        // price and the struck-through line is hidden but keeps its space.
        if (item.preferentialPrice <= 0) {
            //如果优惠价格小于等于0 真实金额显示原始价格
            holder.setText(R.id.real_price, item.originalPrice.toString())
            original_price.visibility = View.INVISIBLE
        } else {
            //真实金额为优惠价格 原始金额为原始价格
            original_price.visibility = View.VISIBLE
            holder.setText(R.id.real_price, item.preferentialPrice.toString())
        }
        //设置原始价格并透中划线
        item.originalPrice
        // The span starts at 0 and runs over the two-character prefix plus the price text, so it
        // covers the whole string; a price printed as 30 gives "原价30" and a span from 0 to 4.
        var string = SpannableString("原价" + item.originalPrice)
        string.setSpan(
            StrikethroughSpan(), 0, (item.originalPrice.toString() + "").length + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        original_price.text = string

        // Because this runs after the discount check, a non-positive original price hides the
        // struck-through line even when a discount made it visible.
        if (item.originalPrice <= 0) {
            original_price.visibility = View.INVISIBLE
        }


        // Both branches set the same text colors; only the row's background fill and stroke differ
        // between selected and unselected.
        if (item.isSelect) {
            //选中状态
            price_item.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFDDC2")).intoBackground()
            price_item.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#FB7735")).intoBackground()
            real_price.setTextColor(Color.parseColor("#F66F2A"))
            vip_price_type.setTextColor(Color.parseColor("#333333"))
            real_price_trip.setTextColor(Color.parseColor("#F66F2A"))
            original_price.setTextColor(Color.parseColor("#888888"))


        } else {
            //未选中状态
            price_item.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFFFFF")).intoBackground()
            price_item.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#EAEAEA")).intoBackground()
            real_price.setTextColor(Color.parseColor("#F66F2A"))
            real_price_trip.setTextColor(Color.parseColor("#F66F2A"))
            vip_price_type.setTextColor(Color.parseColor("#333333"))
            original_price.setTextColor(Color.parseColor("#888888"))
        }
        setOnclickNoRepeat(price_item) {
            // The callback fires before the flags change and receives the text now in the real
            // price view, which is the discounted or original price chosen above.
            callBack.onPriceSelected(item, holder.position, real_price.text.toString())
            // Every bean's isSelect is rewritten, so after a tap exactly the clicked index is
            // selected.
            data.forEachIndexed { index, bean ->
                if (index == holder.position) {
                    bean.isSelect = true
                } else {
                    bean.isSelect = false
                }
            }
            // A full refresh is needed because the previously selected row must repaint in its
            // unselected look too.
            notifyDataSetChanged()
        }
    }

    /**
     * Implemented by the screen hosting the list; called each time the click handler for a row
     * runs.
     */
    interface PriceSelectListener {
        fun onPriceSelected(bean: VipPriceConfigItemBean.PayVipConfigVOBean, position: Int, price: String)
    }

}
