/*
 * Shows a full-screen, non-cancelable dialog in one of two modes chosen by mType. Mode 0 shows the
 * double-reward art with mNumer as the amount. Any other value shows the revive art and starts a
 * six-second countdown on the confirm button. onCreate inflates the layout, then initAttr adjusts
 * the window and initViewAndData binds texts and clicks. Confirming, by tap or when the countdown
 * ends, calls Callback2.onConfirm and then dismisses, while dismiss also cancels the shared
 * countDownTimer.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.q
import com.blankj.utilcode.util.SpanUtils
import com.hjq.shape.layout.ShapeLinearLayout
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R

class ReliveOrDoubleDialog(context: Context, private val mType: Int, private val mNumer: Double = 0.00, callBack: Callback2) : BaseDialog(context, R.style.BaseDialog) {

    val mCallBack = callBack

    private val reports: MutableMap<String, String> = HashMap()

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        window!!.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) //键盘弹出时平移窗口
            it.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            ) // 隐藏状态栏
            // With both set to false, back and outside taps do nothing, so only the close icon,
            // the confirm button or the countdown can end the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            val params: WindowManager.LayoutParams = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = params

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                it.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                it.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }
    }

    private fun initViewAndData() {
        val ivBg = findViewById<ImageView>(R.id.iv_bg)
        val tvTextTop = findViewById<TextView>(R.id.tv_text_top)
        val tvTextMiddle = findViewById<TextView>(R.id.tv_text_middle)
        val tvTextBottom = findViewById<TextView>(R.id.tv_text_bottom)
        val sllConfirm = findViewById<ShapeLinearLayout>(R.id.sll_confirm)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        // Closing reports the event and plays sound 4 but never calls mCallBack, so the caller
        // gets no confirm.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            ReportUtils.reportEvent("new_tab_answer_wrong_revive_click_cancel")
            SoundEffectPlayer.playSound(4)
            dismiss()
        }
        // The callback fires before dismiss; in revive mode dismiss then cancels the countdown, so
        // onConfirm cannot fire again when it would have finished.
        sllConfirm.setOnClickListener {
            mCallBack.onConfirm()
            SoundEffectPlayer.playSound(4)
            dismiss()
        }

        // mNumer is put into the text unrounded: 0.3 gives "+0.3元" and 1.0 gives "+1.0元".
        if (mType == 0) {
            ivBg.setImageResource(R.drawable.bg_dialog_double)
            val spanUtils = SpanUtils().a("+${mNumer}元").d()
            tvTextTop.text = spanUtils

            val spanUtils1 = SpanUtils().a("抽奖中奖率")
                .j(ForegroundColorSpan(Color.parseColor("#FF75471A")))
                .a("+20%").d()
            tvTextMiddle.text = spanUtils1

            tvTextBottom.text = "恭喜您答对了，看一小段广告可以获得额外的红包奖励"
            tvTextBottom.setTextColor(Color.parseColor("#FF75471A"))

            sllConfirm.shapeDrawableBuilder.l(Color.parseColor("#FFFB3A0E")).e()
            tvConfirm.text = "翻倍领奖"
        } else {
            ivBg.setImageResource(R.drawable.bg_dialog_relive)
            val spanUtils = SpanUtils().a("很遗憾答错了")
                .j(ForegroundColorSpan(Color.parseColor("#FF6746EC")))
                .d()
            tvTextTop.text = spanUtils

            val spanUtils1 = SpanUtils().a("连对答题红包收益")
                .j(ForegroundColorSpan(Color.parseColor("#FF6746EC")))
                .a("-15%").d()
            tvTextMiddle.text = spanUtils1

            val spanUtils2 = SpanUtils().a("看一小段广告立即复活继续保持连对收益加成\n抽奖中奖率")
                .j(ForegroundColorSpan(Color.parseColor("#FF6746EC")))
                .a("+20%")
                .j(ForegroundColorSpan(Color.parseColor("#FFEA491A")))
                .d()
            tvTextBottom.text = spanUtils2
            tvTextBottom.setTextColor(Color.parseColor("#FF6746EC"))

            sllConfirm.shapeDrawableBuilder.l(Color.parseColor("#FF6746EC")).e()
            tvConfirm.text = "复活领奖"

            // Only this branch creates a timer; in mode 0 countDownTimer stays null. Keeping it in
            // the field lets dismiss and onFinish cancel it.
            countDownTimer = Countdown(tvConfirm)
            countDownTimer?.start()
        }
    }

    inner class Countdown(private val view: TextView?) :
        CountDownTimer(6000, 1000) {
        override fun onTick(l: Long) {
            q.i("Quillan", "class = WithdrawTipsDialog,method = onTick ${l}")
            // Shows whole seconds left: l = 4980 gives 4980 / 1000 = 4 and 4 % 60 = 4, so the
            // label ends in "(4)".
            view?.text = "复活领奖(${(l / 1000) % 60})"
        }

        /**
         * When time runs out the dialog confirms on the user's behalf, so an unanswered revive
         * dialog still calls onConfirm before closing.
         */
        override fun onFinish() {
            countDownTimer?.cancel()
            mCallBack.onConfirm()
            dismiss()
        }
    }

    var countDownTimer: CountDownTimer? = null

    /**
     * Cancelling here stops a running countdown from later calling onConfirm after the dialog has
     * closed.
     */
    override fun dismiss() {
        super.dismiss()
        countDownTimer?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because window features have to be requested
        // before content is added. initViewAndData runs last because its findViewById calls need
        // the inflated layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_relive_or_double)
        initAttr()
        initViewAndData()
    }


    interface Callback2 {
        fun onConfirm()
    }
}
