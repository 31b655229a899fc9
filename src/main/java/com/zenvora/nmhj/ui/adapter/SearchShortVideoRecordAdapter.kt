/*
 * Shows hot-search entries as chips and gives the first three positions their own colour through
 * the shape builder. A click passes the entry's skipDramaId and hotSearchName to the
 * OnHotSearchClickListener passed to the constructor.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.zenvora.nmhj.data.model.bean.SearchPageConfigBean.HotSearchBean
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class SearchShortVideoRecordAdapter(mData: ArrayList<HotSearchBean>,callBack:OnHotSearchClickListener):
    BaseQuickAdapter<HotSearchBean, BaseViewHolder>(R.layout.item_search_short_video_record,mData){

    private val callBack =callBack

    override fun convert(helper: BaseViewHolder, item: HotSearchBean) {
        val buttom = helper.getView<ShapeLinearLayout>(R.id.btn_liner)
        helper.setText(R.id.tag_name,item.hotSearchName)


        // Only positions 0, 1 and 2 are coloured. Later rows match no branch, so a recycled chip
        // keeps the colour it was last given.
        if(helper.position == 0){
            buttom.shapeDrawableBuilder.apply {
                l(Color.parseColor("#FFDADA"))

                e()
            }
        }else if(helper.position == 1){
            buttom.shapeDrawableBuilder.apply {
                l(Color.parseColor("#FFF0DA"))

                e()
            }
        }else if(helper.position == 2){
            buttom.shapeDrawableBuilder.apply {
                l(Color.parseColor("#DAF2FF"))

                e()
            }
        }

        // Both values are taken from this row's item at bind time.
        setOnclickNoRepeat(buttom) {
            callBack.onHotSearchClick(item.skipDramaId,item.hotSearchName)
        }


    }

    interface OnHotSearchClickListener {
        fun onHotSearchClick(id:Int,hotSearchName:String)
    }


}
