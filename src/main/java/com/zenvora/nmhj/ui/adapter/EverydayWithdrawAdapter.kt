/*
 * Binds each daily withdrawal task row and, for rows in status 3, runs a countdown toward expiry.
 * convert picks one of three looks by status: 4 is expired, 3 is withdrawable with a timer, and
 * any other status shows answering progress. Both convert and the Countdown timer paint through
 * showExpired, which writes to the view fields set by the latest convert call. Each started timer
 * is tagged on its row's countdown view and collected in countDownTimers, so a rebind cancels the
 * timer left on a recycled view and cancelCountdown stops all of them. Taps post the row's item to
 * eventViewModel.withdrawItemClickEvent.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Html
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeButton
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.data.model.bean.EverydayWithdrawBean
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class EverydayWithdrawAdapter(data: ArrayList<EverydayWithdrawBean>):
    BaseQuickAdapter<EverydayWithdrawBean, BaseViewHolder>(R.layout.item_everyday_withdraw,data) {

    /**
     * These fields hold the views of the row bound most recently; convert reassigns them on every
     * bind, and showExpired and startCountdown write to whatever they hold at that moment.
     */
    private var btnGoAnswer: ShapeButton? = null
    private var tvWithdrawChance: TextView? = null
    private var tvCountDown: TextView? = null
    /**
     * The most recently started Countdown is kept here. Every started one is also kept in
     * countDownTimers, so cancelCountdown stops them all.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds every timer still running; convert removes a recycled view's timer from here, and
     * cancelCountdown empties it.
     */
    private val countDownTimers = ArrayList<CountDownTimer>()
    private var progress_current_number: ProgressBar? = null
    private var tv_current_number: TextView? = null

    /**
     * Stops every running countdown, since a CountDownTimer keeps ticking and writing into its
     * view until cancelled; the list is then cleared so the next bind starts from an empty list.
     */
    fun cancelCountdown() {
        if (null != countDownTimer) {
            countDownTimer?.cancel()
        }
        countDownTimers.forEach { it.cancel() }
        countDownTimers.clear()
    }

    override fun convert(holder: BaseViewHolder, item: EverydayWithdrawBean) {
        // For limitNum 10 this gives "10题", and the call receives "10" and the colour "#ff2b3f" to
        // pick out the number.
        var answerText = item.limitNum.toString() + "题"
        holder.getView<TextView>(R.id.tv_today_answer_middle).text =
            TextUtil.highlightText(answerText, item.limitNum.toString(),"#ff2b3f")

        // 添加字体颜色
        val strQuesNum = "<font color='#ff2b3f'>" + item.currentNum + "</font>" + "/" + item.limitNum
        tv_current_number = holder.getView(R.id.tv_current_number)
        // With currentNum 3 and limitNum 10 the string is "<font color='#ff2b3f'>3</font>/10",
        // which Html.fromHtml renders as a red 3 followed by "/10".
        tv_current_number?.text = Html.fromHtml(strQuesNum)
        progress_current_number = holder.getView(R.id.progress_current_number)
        // The bar is scaled to limitNum, so 3 of 10 fills 30 percent.
        progress_current_number?.max = item.limitNum
        progress_current_number?.progress = item.currentNum
        btnGoAnswer = holder.getView<View>(R.id.btn_go_answer) as ShapeButton
        tvCountDown = holder.getView<TextView>(R.id.tv_count_down)
        (tvCountDown?.getTag(R.id.tv_count_down) as? CountDownTimer)?.let {
            it.cancel()
            countDownTimers.remove(it)
        }
        tvCountDown?.setTag(R.id.tv_count_down, null)
        tvWithdrawChance = holder.getView<TextView>(R.id.tv_withdraw_chance)
        when {
            item.status == 4 -> {
                showExpired(item)
            }
            item.status == 3 -> {
                btnGoAnswer?.text = "提现"
                btnGoAnswer?.getShapeDrawableBuilder()?.setSolidGradientColors(context.resources.getColor(R.color.color_f9d423), context.resources.getColor(R.color.color_ff4e50))?.intoBackground();
                tvCountDown?.visibility = View.VISIBLE
                tvWithdrawChance?.visibility = View.VISIBLE
                tvWithdrawChance?.text = "限时达到${TextUtil.formatSignificant((item.currentMoney + item.addAmount).toString())}元\n直接提现"
                tvWithdrawChance?.setTextColor(context.resources.getColor(R.color.color_ff2b3f))
                // The remaining time is the countdown length minus the time since the item was
                // received, measured by the server clock: a 3,600,000 ms countdown received
                // 600,000 ms ago leaves 3,000,000 ms. Zero or less makes startCountdown mark the
                // item expired instead.
                val countTime = item.taskExtractCountdown - (ConfigUtils.getServerTimeMillis() - item.receiveTime)
                startCountdown(tvCountDown, countTime, item)
                tv_current_number?.visibility = View.GONE
                progress_current_number?.visibility = View.GONE
            }
            else -> {
                tvCountDown?.visibility = View.GONE
                tvWithdrawChance?.visibility = View.GONE
                tv_current_number?.visibility = View.VISIBLE
                progress_current_number?.visibility = View.VISIBLE
                // Below the limit the button asks for more answers; at or above it, the button
                // offers to claim.
                if (item.currentNum<item.limitNum){
                    btnGoAnswer?.text = "去答题"
                    btnGoAnswer?.getShapeDrawableBuilder()?.setSolidGradientColors(context.resources.getColor(R.color.color_38ef7d), context.resources.getColor(R.color.color_11998e))?.intoBackground();
                } else {
                    btnGoAnswer?.text = "去领取"
                    btnGoAnswer?.getShapeDrawableBuilder()?.setSolidGradientColors(context.resources.getColor(R.color.color_f9d423), context.resources.getColor(R.color.color_ff4e50))?.intoBackground();
                }
            }
        }
        setOnclickNoRepeat(holder.getView<View>(R.id.btn_go_answer)) {
            // The first row reports a different event name from all later rows.
            if (getItemPosition(item) == 0) {
                ReportUtils.reportEvent("new_every_day_dialog_click_ok1")
            } else {
                ReportUtils.reportEvent("new_every_day_dialog_click_ok2")
            }
            // Posting the item hands the click to whoever observes withdrawItemClickEvent; the
            // adapter itself changes no state here.
            eventViewModel.withdrawItemClickEvent.value = item
            SoundEffectPlayer.play(4)
        }

    }
    /**
     * Counts down from millisInFuture in one-second steps, writing the remaining time into v on
     * each tick and turning the row expired at the end.
     */
    class Countdown(
        millisInFuture:Long, val v:TextView?,
        val adapter: EverydayWithdrawAdapter, val i:EverydayWithdrawBean):CountDownTimer(millisInFuture, 1000) {
        override fun onFinish() {
            LogUtils.i("AppTrace","class = WithdrawTipsDialog,method = onFinish")
            // showExpired paints the adapter's current view fields, then notifyDataSetChanged
            // rebinds every row. A status 3 row then normally has a remaining time of zero or
            // less, so startCountdown sets its status to 4.
            adapter.showExpired(i)
            adapter.notifyDataSetChanged()
            // Cancels the most recently started timer held in countDownTimer, which need not be
            // this one.
            adapter.countDownTimer?.cancel()
        }

        override fun onTick(millisUntilFinished: Long) {
            LogUtils.i("AppTrace","class = WithdrawTipsDialog,method = onTick $millisUntilFinished")
            val formatWithSeconds = TimeUtil.formatWithHours(millisUntilFinished)
            v?.text = formatWithSeconds + "";
        }

    }

    /**
     * Shows a grey "已过期" button, the sum of currentMoney and addAmount with "直接提现", and "明天再来" in
     * the countdown view, and hides the answer progress.
     */
    private fun showExpired(item: EverydayWithdrawBean) {
        btnGoAnswer?.text = "已过期"
        btnGoAnswer?.getShapeDrawableBuilder()?.setSolidGradientColors(context.resources.getColor(R.color.color_c9c9c9), context.resources.getColor(R.color.color_909090))?.intoBackground();
        tvWithdrawChance?.visibility = View.VISIBLE
        tvWithdrawChance?.text = SpanUtils().apply {
            append(TextUtil.formatSignificant((item.currentMoney + item.addAmount).toString()) + "元")
            append("直接提现")
            setSpans(ForegroundColorSpan(Color.parseColor("#FF333333")))
        }.create()

        tv_current_number?.visibility = View.GONE
        progress_current_number?.visibility = View.GONE
        tvCountDown?.visibility = View.VISIBLE
        tvCountDown?.text = "明天再来"
    }

    private fun startCountdown(textview: TextView?, time: Long, item: EverydayWithdrawBean) {
        // An item already out of time is switched to status 4 here, so later binds take the
        // expired branch directly.
        if (time <= 0) {
            item.status = 4
            showExpired(item)
        } else {
            // The timer is tagged on its view so the next bind of that view can find and cancel
            // it, and it is added to the list for cancelCountdown.
            countDownTimer = Countdown(time, textview, this, item).start()
            textview?.setTag(R.id.tv_count_down, countDownTimer)
            countDownTimer?.let { countDownTimers.add(it) }
        }
    }
}
