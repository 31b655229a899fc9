/*
 * Renders a grid of daily check-in reward cells. Each cell's index in the adapter data gives its
 * day label. Comparing that index with currentDay decides whether the cell is the claimable one or
 * the one after it, and tomorrowClaimable changes that next cell's label. Both values are held
 * here, set from outside through the setters, and only take effect when cells are next bound.
 * Received cells show the finished mark and hide the headline copy, while unreceived cells get
 * default colours before any claimable styling is laid over them.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeTextView
import com.hjq.shape.view.ShapeView
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.DailyDetails
import com.ym.jrjczj.R
import org.libpag.PAGView
import java.util.ArrayList

class CheckInAdapter(mData: ArrayList<DailyDetails>) :
    BaseQuickAdapter<DailyDetails, BaseViewHolder>(
        R.layout.item_check_in,
        mData
    ) {
    //明日奖励是否可领
    private var tomorrowClaimable = false

    /**
     * These are nine labels for indexes 0 to 8. A cell at index 9 or more, or at -1 when the item
     * is not found in the data, would index out of range.
     */
    private var chineseNumerals = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九")

    /**
     * -1 means no day has been set. In that case no index equals currentDay, but index 0 matches
     * currentDay + 1, so the first cell is treated as the following day.
     */
    private var currentDay = -1

    override fun convert(holder: BaseViewHolder, item: DailyDetails) {
        val tvAmount = holder.getView<TextView>(R.id.tv_amount)
        val stvDay = holder.getView<ShapeTextView>(R.id.stv_day)
        val tvMax = holder.getView<ShapeTextView>(R.id.tv_max)
        val stvCheckFinish = holder.getView<ShapeTextView>(R.id.stv_check_finish)
        val pagCheckIn = holder.getView<PAGView>(R.id.pag_check_in)
        val stvCover = holder.getView<ShapeView>(R.id.stv_cover)
        val stvCover2 = holder.getView<ShapeView>(R.id.stv_cover2)
        val srlContent = holder.getView<ShapeRelativeLayout>(R.id.srl_content)

        val imgReward = holder.getView<ImageView>(R.id.img_reward)
        val ivBig = holder.getView<ImageView>(R.id.iv_big)

        val imgReciveFinish = holder.getView<ImageView>(R.id.img_recive_finish)
        val imgNoReciveTrip: RelativeLayout = holder.getView<ShapeRelativeLayout>(R.id.img_no_recive_trip)

        tvMax.text = item.showCopywriting
        // getItemPosition looks the item up in the adapter data, so the cell at index 0 reads
        // "第一天" (day one).
        stvDay.text = "第${chineseNumerals[getItemPosition(item)]}天"
        // A recycled cell may still carry the claimable red fill; the layout sets none.
        stvDay.shapeDrawableBuilder.setSolidColor(Color.TRANSPARENT).intoBackground()
        // Types 1 and 2 render the same way: a 12sp currency sign, the amount at 20sp, then 元.
        // Type 3 shows only the amount at 18sp. Any other type leaves the recycled cell's amount
        // text unchanged.
        if (item.rewardType == 1) {
            val style = SpanUtils()
                .append("￥")
                .setSpans(AbsoluteSizeSpan(12, true)) // 设置￥为12sp
                .append("${TextUtil.instance.formatSignificant(item.showMoney.toString())}")
                .setSpans(AbsoluteSizeSpan(20, true)) // 设置价格数字为20sp
                .append("元")
                .create()

            tvAmount.text = style
        } else if (item.rewardType == 2) {

            val style = SpanUtils()
                .append("￥")
                .setSpans(AbsoluteSizeSpan(12, true)) // 设置￥为12sp
                .append("${TextUtil.instance.formatSignificant(item.showMoney.toString())}")
                .setSpans(AbsoluteSizeSpan(20, true)) // 设置价格数字为20sp
                .append("元")
                .create()

            tvAmount.text = style

        } else if (item.rewardType == 3) {

            val style = SpanUtils()
                .append("${TextUtil.instance.formatSignificant(item.showMoney.toString())}")
                .setSpans(AbsoluteSizeSpan(18, true)) // 设置价格数字为18sp
                .create()

            tvAmount.text = style
        }


        //grid bind
        if (item.isReceived) {
            //已签到
            imgReciveFinish.visibility = View.VISIBLE
            stvCheckFinish.visibility = View.GONE
            tvAmount.visibility = View.VISIBLE
            stvCover2.visibility = View.VISIBLE
            stvCover.visibility = View.GONE
            tvMax.visibility = View.GONE
            imgNoReciveTrip.visibility = View.GONE

            // Stops an animation left playing from the view's earlier binding.
            if (pagCheckIn.isPlaying) {
                pagCheckIn.stop()
            }
        } else {

            // Default colours are set first, so a recycled cell that was claimable loses its
            // highlight colours unless the checks below apply them again.
            tvAmount.setTextColor(Color.parseColor("#2AAE67"))
            tvMax.setTextColor(Color.parseColor("#9EFFAE"))

            imgReciveFinish.visibility = View.GONE
            stvCheckFinish.visibility = View.GONE

            tvAmount.visibility = View.VISIBLE
            tvMax.visibility = View.VISIBLE
            stvCover2.visibility = View.GONE
            stvCover.visibility = View.GONE


            //标记为可领取区域
            if (currentDay == getItemPosition(item) || currentDay + 1 == getItemPosition(item)) {
                if (currentDay == getItemPosition(item)) {
                    // Replaces the day label with "可领取" (claimable) and a red fill. The
                    // transparent reset near the top clears the fill when this view is rebound for
                    // another day.
                    stvDay.text = "可领取"
                    stvDay.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ED3024")).intoBackground()
                    stvCover.visibility = View.GONE
                    imgNoReciveTrip.visibility = View.VISIBLE
                    tvAmount.setTextColor(Color.parseColor("#ED3024"))
                    tvMax.setTextColor(Color.parseColor("#FFE5A4"))
                } else {
                    // When this is false, the next-day cell keeps its day label and any animation
                    // that is playing.
                    if (tomorrowClaimable) {
                        stvDay.text = "明日可领"
                        if (pagCheckIn.isPlaying) {
                            pagCheckIn.stop()
                        }
                        stvCover.visibility = View.GONE
                    }
                    imgNoReciveTrip.visibility = View.GONE
                }
            } else {
                imgNoReciveTrip.visibility = View.GONE
            }

        }

        if (getItemPosition(item) == 6) {
            ivBig.visibility = View.GONE
        } else {
            ivBig.visibility = View.GONE
        }

    }

    //设置明日奖励是否可领
    fun setTomorrowClaimable(claimable: Boolean) {
        // The value is only read while binding, so the list needs a refresh after it changes.
        this.tomorrowClaimable = claimable
    }

    // 设置当前天数
    fun setCurrentDay(day: Int) {
        // Only stores the value; cells reflect it once the list is refreshed.
        this.currentDay = day
    }

    fun setAmount(amount: Double) {

    }

}
