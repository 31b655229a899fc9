/*
 * Renders the daily check-in list from DailyDetails items. convert picks a cash card or a
 * red-packet card by rewardType, colors it by isReceived, shows optional copy text and labels the
 * day. setSelected stores the index of the current check-in day, which convert uses to start a
 * breathing animation. For that reason setSelected must come before binding or be followed by a
 * refresh. Taps on unreceived days go to the OnCheckInClickListener passed in, while received days
 * only show a toast.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeTextView
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.data.model.bean.DailyDetails
import com.zenvora.nmhj.utils.HighlightTextUtils
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import java.util.ArrayList

/**
 * @desc : 签到的adapter
 */
class TaskCheckInAdapter(
    mData:ArrayList<DailyDetails>,
    taskCheckInAdapterCallBack: OnCheckInClickListener):BaseQuickAdapter<DailyDetails, BaseViewHolder>(R.layout.item_task_check_in,mData) {

    /**
     * -1 matches no index, so no item breathes until setSelected is called.
     */
    private var selectedPosition = -1           // 当前可以签到的Item
    /**
     * Readable from outside but only ever set from the constructor argument.
     */
    var callBack:OnCheckInClickListener = taskCheckInAdapterCallBack
        private set

    interface OnCheckInClickListener{
        fun onCheckInClick(position:Int)
    }

    override fun convert(holder: BaseViewHolder, item: DailyDetails) {

        val rlRoot = holder.getView<RelativeLayout>(R.id.rl_root)     //背景
        val slRedpacketContent: RelativeLayout = holder.getView<ShapeRelativeLayout>(R.id.sl_redpacket_content)
        val imgShowRedpacket = holder.getView<ImageView>(R.id.img_show_redpacket)
        val tvRedpacketNumber = holder.getView<ShapeTextView>(R.id.tv_redpacket_number)
        val slCashContent = holder.getView<ShapeRelativeLayout>(R.id.sl_cash_content)
        val tvCashMaxTrip = holder.getView<TextView>(R.id.tv_cash_max_trip)
        val tvCashNumber = holder.getView<TextView>(R.id.tv_cash_number)
        val tvCashTitle = holder.getView<TextView>(R.id.tv_cash_title)
        val tvDayNumber = holder.getView<TextView>(R.id.tv_day_number)
        val imgBigShow = holder.getView<ShapeTextView>(R.id.img_big_show)

        /**
         * 红包或者现金
         */
        if (item?.rewardType==1){
            slRedpacketContent.visibility = View.INVISIBLE
            slCashContent.visibility = View.VISIBLE

            // For a showMoney that converts to 5, the label is "5元" and "5" is the part passed for
            // highlighting at 1.5 times size.
            tvCashNumber.text = HighlightTextUtils.highlightWithSize("${item.showMoney.toInt()}元",item.showMoney.toInt().toString(),1.5f,Color.parseColor("#2AAE67"))

            // Received and unreceived cash cards pass different colors to the card's drawable
            // builder and set all three text colors, so a recycled row keeps none of the other
            // state.
            if (item!!.isReceived){
                slCashContent.shapeDrawableBuilder.apply {
                    l(Color.parseColor("#F0F1F0"))
                    e()
                }
                tvCashTitle.setTextColor(Color.parseColor("#999999"))
                tvCashNumber.setTextColor(Color.parseColor("#A4A4A4"))
                tvCashMaxTrip.setTextColor(Color.parseColor("#DDDDDD"))
            }else{
                slCashContent.shapeDrawableBuilder.apply {
                    l(Color.parseColor("#2AAE67"))
                    e()
                }
                tvCashTitle.setTextColor(Color.parseColor("#FFFFFF"))
                tvCashNumber.setTextColor(Color.parseColor("#2AAE67"))
                tvCashMaxTrip.setTextColor(Color.parseColor("#402AAE67"))
            }
        }else{
            slRedpacketContent.visibility = View.VISIBLE
            slCashContent.visibility = View.INVISIBLE
            // The red-packet card shows only the number, with no unit.
            tvRedpacketNumber.text = item.showMoney.toInt().toString()
            if (item!!.isReceived){
                tvRedpacketNumber.shapeDrawableBuilder.apply {
                    l(Color.parseColor("#F0F1F0"))
                    e()
                }
                imgShowRedpacket.setImageResource(R.drawable.icon_task_check_in_recive_redpacket)
            }else{
                tvRedpacketNumber.shapeDrawableBuilder.apply {
                    l(Color.parseColor("#FFDCAC"))
                    e()
                }
                imgShowRedpacket.setImageResource(R.drawable.icon_task_check_in_norecive_redpacket)
            }
        }

        //显示大标题
        if (item?.showCopywriting!=null && item.showCopywriting!=""){
            imgBigShow.visibility = View.VISIBLE
            imgBigShow.text = item.showCopywriting
        }else{
            imgBigShow.visibility = View.GONE
        }

        tvCashMaxTrip.text = item?.showCopywriting

        // A received day hides the big label and cancels any animation on the root, so it always
        // reads "已签" with no copy label.
        if (item!!.isReceived){
            tvDayNumber.text = "已签"
            imgBigShow.visibility = View.GONE
            ViewAnimator.cancelAnimation(rlRoot)
        }else{
            // Only the unreceived item whose list index equals selectedPosition starts breathing.
            // With setSelected(2), the third item breathes and shows "3天".
            if (selectedPosition == getItemPosition(item) || selectedPosition + 1 == getItemPosition(item)){
                    if (selectedPosition == getItemPosition(item)){
                        ViewAnimator.breathe(rlRoot)
                    }
            }
            tvDayNumber.text = "${holder.position + 1}天"
        }

        /**
         * 点击事件
         */
        setOnclickNoRepeat(rlRoot) {
            // holder.position is read at tap time, and received days never reach the listener.
            if (item!!.isReceived) ToastUtils.v("今日已签到，明日再来") else callBack.onCheckInClick(holder.position)
        }

    }

    /**
     * 设置当前签到的位置
     */
    fun setSelected(position:Int){
        selectedPosition = position
    }

}
