/*
 * Shows each PayVipConfigVOBean in the preferential dialog list as its card title and discount
 * amount, using the dialog_openvideo_preferential_item layout.
 */
package com.zenvora.nmhj.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ym.jrjczj.R
import com.zenvora.nmhj.data.model.bean.VipPriceConfigItemBean.PayVipConfigVOBean
import java.util.ArrayList

class OpenVideoPreferentialAdapter(mData: ArrayList<PayVipConfigVOBean>) :
    BaseQuickAdapter<PayVipConfigVOBean, BaseViewHolder>(
        R.layout.dialog_openvideo_preferential_item, mData
    ) {
    override fun convert(holder: BaseViewHolder, item: PayVipConfigVOBean) {
        // Appending to cardTitle and calling toString on discountAmount hand setText plain
        // strings; a null cardTitle would appear as the text null.
        holder.setText(R.id.price_desc, item.cardTitle + "")
        holder.setText(R.id.price_numer, item.discountAmount.toString())
    }
}
