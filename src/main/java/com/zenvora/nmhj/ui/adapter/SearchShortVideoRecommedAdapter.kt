/*
 * Binds recommended short dramas into search-page rows with a cover, title, view and chase counts,
 * tag chips and made-up viewer figures. The row at position 0 is styled as the top pick: its badge
 * and recommendation strip are shown, and its content background is built from three colours.
 * Every other row hides the badge and strip and uses plain white. A click on the row or on its
 * watch button goes to the OnVideoClickListener passed to the constructor.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeTextView
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.utils.ImageLoader
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import java.util.Random

class SearchShortVideoRecommedAdapter(mData: ArrayList<ShortDramaInfoVOListBean>,callBack: OnVideoClickListener):
    BaseQuickAdapter<ShortDramaInfoVOListBean, BaseViewHolder>(R.layout.item_search_short_video_recommed,mData){

    private val callBack =callBack

    override fun convert(helper: BaseViewHolder, item: ShortDramaInfoVOListBean) {
        val ivVideoCover = helper.getView<ImageView>(R.id.video_img)
        val LinearItem = helper.getView<ShapeLinearLayout>(R.id.linear_item)
        val bgRadioLayout = helper.getView<ShapeRelativeLayout>(R.id.sl_content)

        val sortRecyclerView = helper.getView<View>(R.id.sortRecyclerView)
        val slFirstTop = helper.getView<ShapeLinearLayout>(R.id.sl_first_top)
        val llRecommedTrip = helper.getView<LinearLayout>(R.id.ll_recommed_trip)

        val tvSeeNumber = helper.getView<TextView>(R.id.tv_see_number)
        val btnToSee = helper.getView<ShapeTextView>(R.id.btn_to_see)
        val tvSeeNumerRecord = helper.getView<TextView>(R.id.tv_see_numer_record)


        //筛选第一个视频
        if(helper.position == 0){
            slFirstTop.visibility=View.VISIBLE
            llRecommedTrip.visibility=View.VISIBLE
            bgRadioLayout.shapeDrawableBuilder.apply {
                k(270)
                e()

                n(Color.parseColor("#FFEF5A"),Color.parseColor("#EBFFEB"),Color.parseColor("#FFFFFF"))
                e()
            }
        }else{
            slFirstTop.visibility=View.GONE
            llRecommedTrip.visibility=View.GONE

            bgRadioLayout.shapeDrawableBuilder.apply {
                n(Color.parseColor("#FFFFFF"),Color.parseColor("#FFFFFF"),Color.parseColor("#FFFFFF"))
                e()
            }
        }

        // These figures are random and do not come from the bean: 30 to 49 viewers and 50 to 89
        // percent. They are drawn again on every bind, so a row's numbers change each time it is
        // rebound.
        val number = Random().nextInt(20) + 30
        tvSeeNumber.text = "${number}人正在观看"
        val record =  Random().nextInt(40) + 50
        tvSeeNumerRecord.text = "${record}%的用户还看过"

        // If the cover URL is null or empty, no image is loaded, and the image view keeps whatever
        // it last showed.
        if (!TextUtils.isEmpty(item.shortDramaCoverImage)) {
            ImageLoader.loadRoundedImage(context, item.shortDramaCoverImage, ivVideoCover,20)
        }

        helper.setText(R.id.video_name,item.shortDramaTitle)

        // A count above 10000 is divided by 10000.0, passed through formatTwoDecimalsFloor and
        // given a w suffix. A count of 10000 or less is shown as is, so 9800 stays "9800".
        if(item.showViewNum > 10000){
           var seeNumer =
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

        // A null tag leaves the tag list's visibility as it was, and an empty tag hides the list.
        // Otherwise the comma-split parts feed a ShortVideoTagAdapter created with 1, where the
        // result adapter passes 0.
        if(item.tag != null){
            if(item.tag.length != 0){
                val arrays = item.tag.split(",")
                val stringList = arrays.toMutableList() as ArrayList<String>
                sortRecyclerView as RecyclerView
                sortRecyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                sortRecyclerView.adapter = ShortVideoTagAdapter(1,stringList)
                sortRecyclerView.visibility= View.VISIBLE
            }else{
                sortRecyclerView as RecyclerView
                sortRecyclerView.visibility= View.GONE
            }
        }
        // The row and the watch button both report the same item.
        setOnclickNoRepeat(LinearItem, btnToSee) {
            callBack.onVideoClick(item)
        }

    }

    interface OnVideoClickListener {
        fun onVideoClick(item: ShortDramaInfoVOListBean)
    }

}
