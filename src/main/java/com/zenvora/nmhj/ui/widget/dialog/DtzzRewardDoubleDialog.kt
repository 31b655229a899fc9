/*
 * Shows a full-screen dialog that offers to double a reward. It has a pulsing receive button, a
 * looping hand hint, and two coloured lines showing the credited amount and twice that amount.
 * onCreate inflates the layout, sets up the window, wires the views and timers, and only then
 * calls onShown on the Callback2 it was given. Each of the three buttons, and an optional
 * countdown read from MmkvUtil, sends a JSON event, calls one Callback2 method and dismisses the
 * dialog. mDoubleType chooses between two event names, two payload shapes and two storage keys. A
 * separate 200-second timer keeps waitTimeNumber current for the stay_time field.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.hjq.shape.layout.ShapeRelativeLayout
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.ReportUtils

import cn.thinkingdata.analytics.api.a

import kotlinx.coroutines.Job

import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

import org.json.JSONObject

/**
 * showType is a public var and is written only into the show_type field of the payloads for types
 * other than 1.
 */
class DtzzRewardDoubleDialog(
    context: Context,
    var showType: String,
    mIsHideMin: Boolean = false,
    mDoubleType: Int,
    mMaxYuanbao: Int,
    mMaxRedNumber: Double,
    callBack: Callback2
) : BaseDialog(context, R.style.BaseDialog) {

    private var mMaxYuanbao = mMaxYuanbao
    private var mDoubleType = mDoubleType
    private var mMaxRedNumber = mMaxRedNumber

    /**
     * Handle of the auto-double countdown. dialogCountDown replaces it and dismiss cancels it, so
     * its onFinish has no job left to fire once the dialog is gone.
     */
    private var autoDoubleJob: Job? = null
    private var waitTimeJob: Job? = null
    /**
     * Every button handler sets this before dismissing, so a countdown that finishes afterwards
     * does not also call onDouble.
     */
    private var isClick = false

    private val mCallBack: Callback2 = callBack
    private val mIsHideMin: Boolean = mIsHideMin

    private var ivNativeAdCloseBtn: ImageView? = null
    private var adContainer: ViewGroup? = null
    private var adContainerParent: ViewGroup? = null
    private var btn_recive: RelativeLayout? = null

    private var tv_double: TextView? = null
    /**
     * Seconds elapsed since the dialog opened, as derived in waitCountDown; every click event
     * reports it as stay_time.
     */
    private var waitTimeNumber = 0
    /**
     * Countdown length read from storage. It stays 0 when no countdown is stored, and every event
     * reports it as double_countdown_times.
     */
    private var countDownTime = 0

    /**
     * Scales the hand image to 115% and back in a loop. Only the two child animators repeat, and
     * setDuration on the set gives each of them 500 ms.
     */
    private fun addHandGuideAnimation(img: ImageView) {
        img.setVisibility(View.VISIBLE)
        var animatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(img, View.SCALE_X, 1.0f, 1.15f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(img, View.SCALE_Y, 1.0f, 1.15f, 1.0f)
        scaleX.setRepeatCount(ValueAnimator.INFINITE)
        scaleY.setRepeatCount(ValueAnimator.INFINITE)
        animatorSet.setDuration(500)
        animatorSet.setInterpolator(DecelerateInterpolator())
        animatorSet.play(scaleX).with(scaleY)
        // bringToFront keeps the hand drawn above its sibling views in the same parent.
        img.bringToFront()
        animatorSet.start()
    }

    /**
     * 倒计时结束且未点击时自动翻倍
     *
     * @param time 倒计时秒数
     */
    private fun dialogCountDown(time: Int) {
        // Cancels any earlier countdown so that only one job can reach onFinish.
        autoDoubleJob?.let {
            it.cancel()
            autoDoubleJob = null
        }
        autoDoubleJob = TimeUtil.countDownCoroutines(
            time,
            onTick = {
                tv_double?.setText("我要翻倍(${it}S)")

            },
            onFinish = {
                if (!isClick) {

                    // Type 1 reports the daily-cash event with day_type and round_type. Every
                    // other type reports the new-gift event with stay_time instead.
                    if (mDoubleType == 1) {
                        var json = JSONObject().apply {
                            put("day_type", "无")
                            put("round_type", "1")
                            put("double_countdown_times", countDownTime.toString())
                            put("click_type", "倒计时结束点击")
                        }
                        a.g("dailycash_double_click", json)
                    } else {
                        var json = JSONObject().apply {
                            put("double_countdown_times", countDownTime.toString())
                            put("click_type", "倒计时结束点击")
                            put("stay_time", waitTimeNumber.toString())
                        }
                        a.g("start_newgift_double_click", json)
                    }

                    // dismiss runs first, so the dialog is already closed when onDouble is called.
                    dismiss()
                    mCallBack.onDouble()
                    ReportUtils.reportEvent(AnalyticsEvents.userGiftAutoget)
                }
            }
        )
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // Called from onCreate after setContentView. FLAG_FULLSCREEN plus MATCH_PARENT width and
        // height make the dialog cover the whole screen.
        val win = window!!
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        win.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Outside touches cannot close the dialog, and onKeyDown swallows the back key. Only the
        // three buttons or the countdown end it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val params = win.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        win.attributes = params
        // On SDK levels above 21 the window may also lay out outside the screen insets, such as
        // the status bar area.
        if (Build.VERSION.SDK_INT > 21) {
            win.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            win.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    /**
     * Must run after setContentView, because every findViewById here reads the inflated layout.
     * btn_recive and tv_double are kept in fields so the animation and the countdown tick can use
     * them.
     */
    private fun initViewAndData() {
        val iv_close = findViewById<ImageView>(R.id.iv_close)
        val tvMaxRedbag = findViewById<TextView>(R.id.tv_max_redbag)
        val tvMinRedbag = findViewById<TextView>(R.id.tv_min_yuanbao)

        val rlYb = findViewById<ShapeRelativeLayout>(R.id.rl_yb)
        val rlRb = findViewById<ShapeRelativeLayout>(R.id.rl_rb)

        val tvCurrentRewardTip = findViewById<TextView>(R.id.tv_current_reward)
        val tvCurrentRewardDoubleTip = findViewById<TextView>(R.id.tv_current_double_reward)

        btn_recive = findViewById(R.id.btn_recive)
        val ivHand = findViewById<ImageView>(R.id.iv_hand)
        tv_double = findViewById(R.id.tv_double)

        ViewAnimator.breathe(btn_recive!!)

        addHandGuideAnimation(ivHand)
        // mMaxYuanbao is shown as plain text, with no formatting.
        tvMaxRedbag.setText("${mMaxYuanbao}")

        tvCurrentRewardTip.setText(
            SpanUtils()
                .append("已入账 ")
                .append("${TextUtil.formatTwoDecimalsFloor(mMaxRedNumber)}元")
                .setSpans(ForegroundColorSpan(Color.parseColor("#FFB82F")))
                .create()
        )

        // The doubling exists only in the displayed text. With mMaxRedNumber 1.25 this line
        // formats 2.5, while the line above formats 1.25.
        tvCurrentRewardDoubleTip.setText(
            SpanUtils()
                .append("获取翻倍的机会，直接到账 ")
                .append("${TextUtil.formatTwoDecimalsFloor(mMaxRedNumber * 2)}元")
                .setSpans(ForegroundColorSpan(Color.parseColor("#FFB82F")))
                .create()
        )

        // The close, not-double and double handlers follow the same pattern: send the event, set
        // isClick, report, call the callback, play sound 4, then dismiss. Only the double handler
        // calls its callback before reporting.
        setOnclickNoRepeat(iv_close)
        {
            if (mDoubleType == 1) {
                var json = JSONObject().apply {
                    put("day_type", "1")
                    put("round_type", "无")
                    put("double_countdown_times", countDownTime.toString())
                    put("click_type", "关闭")

                }
                a.g("dailycash_double_click", json)
            } else {
                var json = JSONObject().apply {

                    put("double_countdown_times", countDownTime.toString())
                    put("click_type", "关闭")
                    put("stay_time", waitTimeNumber.toString())
                    put("show_type", showType)
                }
                a.g("start_newgift_double_click", json)
            }
            isClick = true
            ReportUtils.reportEvent("new_tab_short_video_redbag_dialog_click_cancel")

            mCallBack.onClose()
            SoundEffectPlayer.play(4)
            dismiss()

        }
        setOnclickNoRepeat(tvMinRedbag)
        {

            if (mDoubleType == 1) {
                var json = JSONObject().apply {
                    put("day_type", "无")
                    put("round_type", "1")
                    put("double_countdown_times", countDownTime.toString())
                    put("click_type", "不翻倍")

                }
                a.g("dailycash_double_click", json)
            } else {
                var json = JSONObject().apply {

                    put("double_countdown_times", countDownTime.toString())
                    put("click_type", "不翻倍")
                    put("stay_time", waitTimeNumber.toString())
                    put("show_type", showType)
                }
                a.g("start_newgift_double_click", json)
            }

            isClick = true


            ReportUtils.reportEvent("new_tab_short_video_redbag_dialog_click_min")
            mCallBack.onNotDouble()
            SoundEffectPlayer.play(4)
            dismiss()

        }

        setOnclickNoRepeat(btn_recive)
        {

            if (mDoubleType == 1) {
                var json = JSONObject().apply {
                    put("day_type", "无")
                    put("round_type", "1")
                    put("double_countdown_times", countDownTime.toString())
                    put("click_type", "翻倍")

                }
                a.g("dailycash_double_click", json)
            } else {
                var json = JSONObject().apply {

                    put("double_countdown_times", countDownTime.toString())
                    put("click_type", "翻倍")
                    put("stay_time", waitTimeNumber.toString())
                    put("show_type", showType)
                }
                a.g("start_newgift_double_click", json)
            }
            isClick = true

            mCallBack.onDouble()
            ReportUtils.reportEvent("new_tab_short_video_redbag_dialog_click_max")
            SoundEffectPlayer.play(4)
            dismiss()

        }

        // A stored countdown of 0 means no auto-double. countDownTime stays 0, tv_double keeps its
        // layout text, and only the buttons can close the dialog.
        if (mDoubleType == 1) {
            if (MmkvUtil.getInt("diarySignDoubleCashCountdown", 0) != 0) {
                countDownTime = MmkvUtil.getInt("diarySignDoubleCashCountdown", 0)
                dialogCountDown(countDownTime)

            }
            // The show event is sent after 500 ms, by which time countDownTime has already been
            // set. The empty error handler ignores any failure.
            DelayUtils.delay(500).subscribe({
                var json = JSONObject().apply {
                    put("day_type", "无")
                    put("round_type", "1")
                    put("double_countdown_times", countDownTime.toString())

                }
                a.g("dailycash_double_show", json)
            }, {})

        } else {
            if (MmkvUtil.getInt("newUserDoubleCashCountdown", 0) != 0) {
                countDownTime = MmkvUtil.getInt("newUserDoubleCashCountdown", 0)
                dialogCountDown(countDownTime)

            }

            DelayUtils.delay(500).subscribe({
                var json = JSONObject().apply {
                    put("double_countdown_times", countDownTime.toString())
                    put("show_type", showType)
                }
                a.g("start_newgift_double_show", json)

            }, {})

            // Only the new-user path records this home click type and sets homePress on the
            // application instance.
            MmkvUtil.putString("home_click_type", "新人大礼包翻倍")
            YoYoApplication.instance().homePress = HomePress.home_click
        }

        // The stay timer starts for both types, after the type-specific setup.
        waitCountDown()
    }

    /**
     * 记录弹窗停留时长（最多200秒）
     */
    private fun waitCountDown() {
        waitTimeJob?.let {
            it.cancel()
            waitTimeJob = null
        }
        // Stay time is 200 minus the tick value. With a tick of 150, waitTimeNumber becomes 50.
        waitTimeJob = TimeUtil.countDownCoroutines(
            200,
            onTick = {
                waitTimeNumber = 200 - it
            },
            onFinish = {
            }
        )
    }

    /**
     * The auto-double job is cancelled after the base dismiss, so its onFinish cannot call
     * onDouble for a dialog that is already closed.
     */
    override fun dismiss() {
        super.dismiss()
        autoDoubleJob?.cancel()
        autoDoubleJob = null
    }

    /**
     * Order matters here. The no-title feature must be requested before setContentView, the views
     * must exist before initViewAndData, and onShown comes last, after the timers have started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_reward_double_two)

        initAttr()
        initViewAndData()
        mCallBack.onShown()
    }

    /**
     * A first back-key press is consumed and ignored. Other keys, and repeated back events, go to
     * the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.getRepeatCount() == 0) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun show() {
        super.show()
    }

    /**
     * Receives the dialog's outcome. Each closing path calls one of onClose, onDouble or
     * onNotDouble, and onCreate calls onShown once.
     */
    interface Callback2 {
        fun onClose()
        fun onDouble()
        fun onNotDouble()
        fun onShown()
    }
}
