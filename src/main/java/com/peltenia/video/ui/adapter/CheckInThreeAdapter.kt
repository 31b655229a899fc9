/*
 * Binds daily check-in reward cards with BaseMultiItemQuickAdapter, every item type sharing one
 * layout. Callers set currentDay and tomorrowEnabled through setters, and convert compares them
 * with each item's position in the data list to pick a state. A card is received, today's
 * claimable card, the next-day card, or a plain pending card, and each state sets the visibility
 * of every view.
 */
package com.peltenia.video.ui.adapter

import android.graphics.Color
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeTextView
import com.hjq.shape.view.ShapeView
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.DailyDetails

class CheckInThreeAdapter(mData: ArrayList<DailyDetails>) :
    BaseMultiItemQuickAdapter<DailyDetails, BaseViewHolder>(mData) {

    /**
     * When true, the card right after currentDay is relabeled "明日可领"; otherwise it keeps its "第N天"
     * label.
     */
    private var tomorrowEnabled : Boolean = false
    /**
     * At -1 no position equals currentDay, but currentDay + 1 is 0, so the first card is still
     * treated as the next-day card.
     */
    private var currentDay : Int = -1
    /**
     * Indexed by item position, so only positions 0 to 8 have a label; a tenth item would index
     * past the array.
     */
    private var days = arrayOf("一", "二", "三","4","5","6","7","8","9")

    /**
     * Types 0, 1 and 2 share one layout; convert tells cards apart by received state and position,
     * not by type.
     */
    init {
        //数据类型的表示
        addItemType(0,  R.layout.item_check_in_three_three)
        addItemType(1, R.layout.item_check_in_three_three)
        addItemType(2, R.layout.item_check_in_three_three)
    }

    /**
     * Neither setter refreshes the list; the caller must notify the adapter for bound cards to
     * change.
     */
    fun setTomorrowEnabled(enabled: Boolean) {
        tomorrowEnabled = enabled
    }

    fun setCurrentDay(currentDay1: Int) {

        currentDay = currentDay1
    }

    fun setAmount(amount: Double) {
    }

    override fun convert(holder: BaseViewHolder, item: DailyDetails) {
        val tvAmount = holder.getView<TextView>(R.id.tv_amount)
        val tvDay = holder.getView<ShapeTextView>(R.id.stv_day)
        val tvCopyWriting = holder.getView<ShapeTextView>(R.id.tv_max)
        val tvFinish = holder.getView<ShapeTextView>(R.id.stv_check_finish)
        val viewContent = holder.getView<ShapeRelativeLayout>(R.id.srl_content)
        val tvCheck = holder.getView<ShapeRelativeLayout>(R.id.sl_can_recive_bg)
        val tvReceive = holder.getView<ShapeView>(R.id.stv_cover)
        val tvCover = holder.getView<ShapeView>(R.id.stv_cover2)
        val rtReceiveFinish = holder.getView<ShapeLinearLayout>(R.id.img_recive_finish)
        val rtNoReceive = holder.getView<ShapeRelativeLayout>(R.id.img_no_recive_trip)

        tvCopyWriting.text= item.showCopywriting
        // Position 0 yields "第一天"; the branches below may replace this for today's or tomorrow's
        // card.
        tvDay.text="第${days[getItemPosition(item)]}天"

        // Types 1 and 2 render alike, amount at 26dp then "元" at 16dp; type 3 shows only the
        // amount at 24dp, and any other type leaves the amount text as it was.
        if (item.rewardType==1){
            val spannableStringBuilder: SpanUtils = SpanUtils()
            spannableStringBuilder.append("${TextUtil.formatSignificant("${item.showMoney}")}")
            spannableStringBuilder.setSpans(AbsoluteSizeSpan(26, true))
            spannableStringBuilder.append("元")
            spannableStringBuilder.setSpans(AbsoluteSizeSpan(16, true))
            tvAmount.text=spannableStringBuilder.create()
        }else if (item.rewardType==2){
            val spannableStringBuilder: SpanUtils = SpanUtils()
            spannableStringBuilder.append("${TextUtil.formatSignificant("${item.showMoney}")}")
            spannableStringBuilder.setSpans(AbsoluteSizeSpan(26, true))
            spannableStringBuilder.append("元")
            spannableStringBuilder.setSpans(AbsoluteSizeSpan(16, true))
            tvAmount.text=spannableStringBuilder.create()
        }else if (item.rewardType==3){
            val spannableStringBuilder: SpanUtils = SpanUtils()
            spannableStringBuilder.append("${TextUtil.formatSignificant("${item.showMoney}")}")
            spannableStringBuilder.setSpans(AbsoluteSizeSpan(24, true))
            tvAmount.text=spannableStringBuilder.create()
        }


        // Received cards show the finished marks and amount and hide every claim view, whatever
        // their position.
        if (item.isReceived) { //已领取
            rtReceiveFinish.visibility=View.VISIBLE
            tvFinish.visibility=View.VISIBLE
            tvAmount.visibility=View.VISIBLE
            tvCover.visibility=View.VISIBLE
            tvReceive.visibility=View.GONE
            tvCopyWriting.visibility=View.GONE
            rtNoReceive.visibility=View.GONE
            tvCheck.visibility=View.GONE

        } else {
            // Pending styling comes first; the today branch repeats these builder calls with other
            // colors, so it must run after this block.
            val viewHelper= viewContent.shapeDrawableBuilder
            viewHelper.l(Color.parseColor("#2AAE67"))
            viewHelper.e()
            val viewHelper1= viewContent.shapeDrawableBuilder
            viewHelper1.p(Color.parseColor("#B8FDBB"))
            viewHelper1.e()
            tvAmount.setTextColor(Color.parseColor("#2AAE67"))
            tvCopyWriting.setTextColor(Color.parseColor("#9EFFAE"))

            rtReceiveFinish.visibility=View.GONE
            tvFinish.visibility=View.GONE
            tvAmount.visibility=View.VISIBLE
            tvCopyWriting.visibility=View.VISIBLE
            tvCover.visibility=View.GONE
            tvReceive.visibility=View.GONE
            tvCheck.visibility=View.GONE


            // Example: currentDay 2 makes position 2 the claimable card ("可领取", claim views shown,
            // other colors) and position 3 the next-day card; other unreceived positions stay
            // plain.
            if (currentDay === getItemPosition(item) || currentDay + 1 === getItemPosition(item)) {
                if (currentDay === getItemPosition(item)) {
                    tvDay.text="可领取"

                    val viewHelper= viewContent.shapeDrawableBuilder
                    viewHelper.l(Color.parseColor("#ED3024"))
                    viewHelper.e()
                    val viewHelper1= viewContent.shapeDrawableBuilder
                    viewHelper1.p(Color.parseColor("#FDC9B8"))
                    viewHelper1.e()

                    tvReceive.visibility=View.GONE
                    rtNoReceive.visibility=View.VISIBLE
                    tvCheck.visibility=View.VISIBLE

                    tvAmount.setTextColor(Color.parseColor("#ED3024"))
                    tvCopyWriting.setTextColor(Color.parseColor("#FFE5A4"))
                } else {
                    // The next-day card changes only its label, and only when tomorrowEnabled; its
                    // colors stay the pending ones.
                    rtNoReceive.visibility=View.GONE;
                    if (tomorrowEnabled) {
                        tvDay.text="明日可领"
                        tvReceive.visibility=View.GONE
                    }
                }
            }
            else {
                rtNoReceive.visibility=View.GONE
            }
        }
    }
}
