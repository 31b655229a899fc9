/*
 * Binds a user's short-drama records into item_choice_hot_play_video cards, showing the title, the
 * episode count or a reward line, compact view and follow counts, an animated or still cover, and
 * badges. Two stored values decide on each bind whether a randomly drawn reward amount replaces
 * the episode count. Row taps and follow-button taps are forwarded to OnPlayClickListener, and the
 * follow callback also carries the holder position so the host can update that row.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.hjq.shape.layout.ShapeRelativeLayout
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.utils.HighlightTextUtils
import com.zenvora.nmhj.utils.ImageLoader
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class ShortVideoHotPlayAdapter(mData: ArrayList<UserShortDramaRecordVOListBean>, clickListener: OnPlayClickListener) :
    BaseQuickAdapter<UserShortDramaRecordVOListBean, BaseViewHolder>(R.layout.item_choice_hot_play_video, mData) {

    interface OnPlayClickListener {
        fun onItemClick(item: UserShortDramaRecordVOListBean)
        /**
         * Receives the adapter position as read at click time, together with the item.
         */
        fun onCollectClick(position: Int, item: UserShortDramaRecordVOListBean)
    }

    private val clickListener: OnPlayClickListener

    init {
        this.clickListener = clickListener
    }

    override fun convert(helper: BaseViewHolder, item: UserShortDramaRecordVOListBean) {
        val videoImg = helper.getView<ImageView>(R.id.video_img)
        val linearItem = helper.getView<ShapeRelativeLayout>(R.id.linear_item)
        val btnCollect = helper.getView<LinearLayout>(R.id.btn_collect)
        val noAdTrip = helper.getView<ImageView>(R.id.no_ad_trip)

        helper.setText(R.id.video_name, item.shortDramaTitle)
        //视频标签
        if (item.shortDramaStatus == 0) {
            helper.setText(R.id.video_all_number, "${item.shortDramaTotal}集全")
        }else{
            helper.setText(R.id.video_all_number, "${item.shortDramaTotal}集")
        }

        // Counts above 10000 switch to units of 10000 with a "w" suffix, so 25000 passes 2.5 to
        // formatOneDecimal. Above 1000000, integer division drops the fraction, so 1530000 shows
        // "153w". Exactly 10000 stays "10000".
        if (item.showViewNum > 10000) {
            if (item.showViewNum > 1000000){
                helper.setText(R.id.video_see_numer, "${item.showViewNum/10000}w")
            }else{
                helper.setText(
                    R.id.video_see_numer,
                    "${TextUtil.formatOneDecimal(item.showViewNum / 10000.0)}w"
                )
            }
        } else {
            helper.setText(R.id.video_see_numer, item.showViewNum.toString())
        }

        val redRewardTv = helper.getView<TextView>(R.id.tv_reward_content)
        // The value stored under cover_show_get_red_bag must equal 1 to enable the reward line; a
        // missing value defaults to 0 and keeps the plain episode count.
        var isRewardNumShow = MmkvUtil.getInt("cover_show_get_red_bag", 0) == 1
        if (isRewardNumShow){
            //tab是否支持展示
            var rewardInterval = MmkvUtil.getString("tab17CoverShowRedBagInterval", "")
            // An empty interval string also falls back to the episode count. Every branch sets
            // both visibilities, so a recycled holder never keeps the previous row's state.
            if (!TextUtils.isEmpty(rewardInterval)){
                helper.setVisible(R.id.video_all_number, false)
                helper.setVisible(R.id.sl_reward_content, true)
                // The interval is a JSON array whose first two strings are the lower and upper
                // per-episode amount. Both are scaled by 100 into an inclusive Int range so that a
                // whole-hundredth value can be drawn at random. For example, ["0.5","1.2"] gives
                // 50..120; drawing 80 yields 0.8, and a 60-episode drama multiplies that to 48.0
                // before formatTwoDecimalsFloor.
                val stringArray = Gson().fromJson(rewardInterval, Array<String>::class.java)
                val defaultValue = (stringArray[0].toDouble()*100).toInt()..(stringArray[1].toDouble()*100).toInt()
                // A new random value is drawn on every bind, so the same card can show a different
                // amount each time it is rebound.
                val intValue = defaultValue.random().toDouble()/100
                val contentStr = "观看可得${ TextUtil.formatTwoDecimalsFloor(item.shortDramaTotal*intValue)}元"
                // The same floored amount is formatted a second time so the highlighted substring
                // matches the text exactly; it is drawn bold in #FBBE00 with no click handler.
                redRewardTv.text = HighlightTextUtils.highlightBoldWithClick(contentStr,TextUtil.formatTwoDecimalsFloor(item.shortDramaTotal*intValue).toString(), Color.parseColor("#FBBE00"),null)
            }else{
                helper.setVisible(R.id.video_all_number, true)
                helper.setVisible(R.id.sl_reward_content, false)
            }
        }else{
            helper.setVisible(R.id.video_all_number, true)
            helper.setVisible(R.id.sl_reward_content, false)
        }

        if (item.showChaseDramaNum > 10000) {
            helper.setText(
                R.id.collect_number,
                "${TextUtil.formatOneDecimal(item.showChaseDramaNum / 10000.0)}w"
            )
        } else {
            helper.setText(R.id.collect_number, item.showChaseDramaNum.toString())
        }
        //封面图片
        if (!TextUtils.isEmpty(item.shortDramaCoverGif)) {
            ImageLoader.loadRoundedImage(context, item.shortDramaCoverGif, videoImg, 20)
        }else if(!TextUtils.isEmpty(item.shortDramaCoverImage)){
            ImageLoader.loadRoundedImage(context, item.shortDramaCoverImage, videoImg, 20)
        }
        //独家/会员
        if (item.isNoAd){
            noAdTrip.visibility =View.VISIBLE
        }else{
            noAdTrip.visibility =View.GONE
            if (item.shortSource == 2){
                helper.setVisible(R.id.icon_exclusive_trip, true)
            }else{
                helper.setVisible(R.id.icon_exclusive_trip, false)
            }
        }

        setOnclickNoRepeat(linearItem) {
            clickListener.onItemClick(item)
        }

        setOnclickNoRepeat(btnCollect) {
            clickListener.onCollectClick(helper.position,item)
        }
    }

}
