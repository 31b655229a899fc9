/*
 * Shows local search-history strings as tappable chips. A tap reports the chip's string to the
 * OnRecordClickListener passed to the constructor.
 */
package com.zenvora.nmhj.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class SearchShortVideoLocalRecordAdapter(mData: ArrayList<String>,callBack:OnRecordClickListener):
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_short_video_record,mData){

    private val callBack =callBack

    override fun convert(helper: BaseViewHolder, item: String) {
        val button = helper.getView<ShapeLinearLayout>(R.id.btn_liner)
        helper.setText(R.id.tag_name,item)

        // The handler captures this row's item, so a rebound row reports its current string.
        setOnclickNoRepeat(button) {
            callBack.onRecordClick(item)
        }

    }

    interface OnRecordClickListener {
        fun onRecordClick(name:String)
    }

}
