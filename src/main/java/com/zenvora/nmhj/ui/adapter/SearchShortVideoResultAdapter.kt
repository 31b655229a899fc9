/*
 * Binds search results into rows with a cover, a title, formatted view and chase counts, and a
 * horizontal tag list. A tap on the row passes the whole bean to the OnResultClickListener passed
 * to the constructor. The counts and tags follow the same rules as in
 * SearchShortVideoRecommedAdapter, but there is no top-row styling and there are no random
 * figures.
 */
package com.zenvora.nmhj.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.SearchShortVideoResultBeanListBean
import com.zenvora.nmhj.utils.ImageLoader
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class SearchShortVideoResultAdapter(mData: ArrayList<SearchShortVideoResultBeanListBean>,callBack:OnResultClickListener):
    BaseQuickAdapter<SearchShortVideoResultBeanListBean, BaseViewHolder>(R.layout.item_search_short_video_result,mData){

    private val callBack =callBack

    override fun convert(helper: BaseViewHolder, item: SearchShortVideoResultBeanListBean) {

        val videoCoverImg = helper.getView<ImageView>(R.id.video_img)
        val linearItem = helper.getView<ShapeRelativeLayout>(R.id.linear_item)
        val sortRecyclerView = helper.getView<View>(R.id.sortRecyclerView)

        // If the cover URL is null or empty, no image is loaded, and the recycled view keeps its
        // old image.
        if (!TextUtils.isEmpty(item.shortDramaCoverImage)) {
            ImageLoader.loadRoundedImage(context, item.shortDramaCoverImage, videoCoverImg,20)
        }

        helper.setText(R.id.video_name,item.shortDramaTitle)

        // A count above 10000 is scaled: 123456 becomes 12.3456 before formatTwoDecimalsFloor and
        // then gets the w suffix. Exactly 10000 shows as "10000".
        if(item.showViewNum > 10000){
            val seeNumer =
                TextUtil.instance.formatTwoDecimalsFloor((item.showViewNum/10000.0)).toString()+"w"

            helper.setText(R.id.video_see_numer,seeNumer)
        }else {
            helper.setText(R.id.video_see_numer,item.showViewNum.toString())

        }

        if(item.showChaseDramaNum > 10000){
            val collectNumber =
                TextUtil.instance.formatTwoDecimalsFloor((item.showChaseDramaNum/10000.0)).toString()+"w"

            helper.setText(R.id.collect_number,collectNumber)
        }else {
            helper.setText(R.id.collect_number,item.showChaseDramaNum.toString())

        }

        // A null tag leaves the list's visibility as it was, and an empty tag hides the list.
        // Otherwise each comma-separated part becomes a chip in a new ShortVideoTagAdapter created
        // with 0.
        if(item.tag != null){
            if(item.tag.length != 0){
                val arrays = item.tag.split(",")
                val stringList = arrays.toMutableList() as ArrayList<String>
                sortRecyclerView as RecyclerView
                sortRecyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                sortRecyclerView.adapter = ShortVideoTagAdapter(0,stringList)
                sortRecyclerView.visibility= View.VISIBLE
            }else{
                sortRecyclerView as RecyclerView
                sortRecyclerView.visibility= View.GONE
            }
        }


        // Only the row container takes the click here.
        setOnclickNoRepeat(linearItem) {
            callBack.onResultClick(item)
        }

    }

    interface OnResultClickListener {
        fun onResultClick(item: SearchShortVideoResultBeanListBean)
    }


}
