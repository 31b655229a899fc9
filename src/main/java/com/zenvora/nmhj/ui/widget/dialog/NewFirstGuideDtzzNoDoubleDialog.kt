/*
 * Shows a full-screen, non-cancellable new-user reward dialog whose texts, reward amount,
 * countdown length and close-button timing all come from Prefs. onCreate inflates the layout,
 * fixes the window, wires the views and starts two coroutine timers: one that counts down the main
 * button and, if nothing was clicked when it ends, grants the reward itself, and one that keeps
 * counting seconds of stay time. Each exit path (main button, second button, close, countdown end)
 * sets or checks isClick, builds a JSON property object for an a_4.g analytics call and reports
 * through Callback2.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.hjq.shape.layout.ShapeLinearLayout
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.Prefs
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.data.model.bean.ReportBehaviorBean
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R
import kotlinx.coroutines.Job
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONObject

/**
 * Extends BaseDialog with the R.style.BaseDialog theme; mCallBack receives every outcome the user
 * picks.
 */
@SuppressLint("ResourceAsColor")
class NewFirstGuideDtzzNoDoubleDialog constructor(
    context: Context,
    private val mCallBack: Callback2
) : BaseDialog(context, R.style.BaseDialog) {

    /**
     * Stay-time timer handle, restarted by waitCountDown.
     */
    private var waitTimeJob: Job? = null
    /**
     * Button countdown handle, restarted by dialogCountDown.
     */
    private var autoScrollNextJob: Job? = null
    /**
     * Countdown length in the units TimeUtil counts in, read from Prefs; 0 or less means no
     * countdown runs.
     */
    private var countDownNumber: Int = 0
    private var rewardHb: Double = 0.0
    private var rewardYb: Int = 0
    /**
     * Decides which doubling_type label every analytics call sends and is passed to onReward; only
     * the value 1 picks the first label.
     */
    private var ifVideo: Int = 0
    /**
     * Set by any button so the countdown's onFinish does not grant or report the reward a second
     * time.
     */
    private var isClick: Boolean = false
    /**
     * Elapsed stay time, written on each tick of waitTimeJob and sent as stay_time by the button
     * handlers.
     */
    private var waitTimeNumber = 0

    /**
     * Kept as a field so the countdown's onTick can rewrite the main button label.
     */
    var bt_one_text: TextView? = null

    /**
     * Starts the main-button countdown, appending the remaining tick to the configured label, so
     * text1 "Claim" with t = 5 shows "Claim(5)".
     */
    private fun dialogCountDown(time: Int) {
        // Cancels any earlier countdown so two timers never write the label.
        autoScrollNextJob?.cancel()
        autoScrollNextJob = null
        //倒计时领取
        autoScrollNextJob = TimeUtil.instance.countDownCoroutines(time, onTick = { t ->
            LogUtils.i("Tolvane", "class = HomeFragment,method = startAutoScrollNextVideo111=== $time")
            // onTick 逻辑
            bt_one_text?.setText(Prefs.instance.getString("new_user_reward_buttom_text1") + "(" + t + ")")

        }, onFinish = {
            if (!isClick) {
                // On automatic finish, stay_time is the whole countdown length, not
                // waitTimeNumber.
                val propertiesObject = JSONObject()
                propertiesObject?.put("reward1_countdown_times", countDownNumber.toString())
                if (ifVideo == 1) {
                    propertiesObject?.put("doubling_type", "允许翻倍")
                } else {
                    propertiesObject?.put("doubling_type", "不允许翻倍")
                }
                propertiesObject?.put("stay_time", time.toString())
                propertiesObject?.put("click_type", "倒计时结束点击")
                cn.thinkingdata.analytics.i.a.a_4.g("start_newgift_click", propertiesObject)

                // Grants the reward without dismissing the dialog, then reports the auto-get
                // event.
                mCallBack.onReward(ifVideo, rewardHb, rewardYb)
                ReportUtils.reportEvent(
                    AnalyticsEvents.userGiftAutoget
                )
            }

        })

    }

    /**
     * Makes the window fill the screen and stay put.
     */
    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        //软键盘弹出时平移窗口
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Back press and outside taps do nothing, so the buttons are the only way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val attributes = window!!.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes = attributes
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // Looks up the views, applies Prefs values, wires the three buttons, sends the show event
        // and starts the stay timer.
        val hb_number_item = findViewById<LinearLayout>(R.id.hb_number_item)
        val text_hb_number = findViewById<TextView>(R.id.text_hb_number)
        val btn_recive = findViewById<ShapeLinearLayout>(R.id.btn_recive)
        val bt_part_recive = findViewById<TextView>(R.id.bt_part_recive)
        val dialog_close = findViewById<View>(R.id.dialog_close)
        bt_one_text = findViewById<TextView>(R.id.bt_one_text)
        // An empty pref keeps the layout's own text.
        if (!TextUtils.isEmpty(Prefs.instance.getString("new_user_reward_buttom_text1"))) {
            bt_one_text?.setText(Prefs.instance.getString("new_user_reward_buttom_text1"))
        }
        countDownNumber = Prefs.instance.getInt("newUserCashButtonCountdown")
        if (countDownNumber > 0) {
            dialogCountDown(countDownNumber)
        }

        hb_number_item.setVisibility(View.GONE)
        // The amount row shows only for a positive amount; 0 keeps it hidden.
        rewardYb = Prefs.instance.getInt("newUserCashAmount")
        if (rewardYb > 0) {
            hb_number_item.setVisibility(View.VISIBLE)
            text_hb_number.setText(rewardYb.toString())
        } else {
            hb_number_item.setVisibility(View.GONE)
        }

        (dialog_close as ImageView).visibility = View.GONE
        // With the switch at 1 the close button appears after the delay, so a show_time of 3 gives
        // 3 * 1000 = 3000 ms; any other value keeps it hidden.
        if (Prefs.instance.getInt("new_user_reward_close_switch", 0) == 1) {
            DelayUtils.delay(Prefs.instance.getInt("new_user_reward_close_show_time", 0) * 1000L)
                .subscribe {
                    (dialog_close as ImageView).visibility = View.VISIBLE
                }
        } else {
            (dialog_close as ImageView).visibility = View.GONE
        }

        // Sets isClick first so a later countdown end is ignored; the dialog is not dismissed
        // here.
        setOnclickNoRepeat(btn_recive) {
            isClick = true
            val propertiesObject = JSONObject()
            propertiesObject?.put("reward1_countdown_times", countDownNumber.toString())
            if (ifVideo == 1) {
                propertiesObject?.put("doubling_type", "允许翻倍")
            } else {
                propertiesObject?.put("doubling_type", "不允许翻倍")
            }
            propertiesObject?.put("stay_time", waitTimeNumber.toString())
            propertiesObject?.put("click_type", "奖励1按钮")
            cn.thinkingdata.analytics.i.a.a_4.g("start_newgift_click", propertiesObject)
            mCallBack.onReward(ifVideo, rewardHb, rewardYb)
        }
        // Second button reports onPartialReceive and then closes the dialog.
        setOnclickNoRepeat(bt_part_recive) {

            isClick = true
            val propertiesObject = JSONObject()
            propertiesObject?.put("reward1_countdown_times", countDownNumber.toString())
            if (ifVideo == 1) {
                propertiesObject?.put("doubling_type", "允许翻倍")
            } else {
                propertiesObject?.put("doubling_type", "不允许翻倍")
            }
            propertiesObject?.put("stay_time", waitTimeNumber.toString())
            propertiesObject?.put("click_type", "奖励2按钮")
            cn.thinkingdata.analytics.i.a.a_4.g("start_newgift_click", propertiesObject)
            mCallBack.onPartialReceive()
            dismiss()
        }

        // Close button: logs the click, posts behavior event 74 to the event view model, dismisses
        // and then calls onClose.
        setOnclickNoRepeat(dialog_close) {

            val propertiesObject = JSONObject()
            propertiesObject?.put("reward1_countdown_times", countDownNumber.toString())
            if (ifVideo == 1) {
                propertiesObject?.put("doubling_type", "允许翻倍")
            } else {
                propertiesObject?.put("doubling_type", "不允许翻倍")
            }
            propertiesObject?.put("stay_time", waitTimeNumber.toString())
            propertiesObject?.put("click_type", "关闭")
            cn.thinkingdata.analytics.i.a.a_4.g("start_newgift_click", propertiesObject)

            isClick = true
            getEventViewModel().reportBehaviorEvent().value = ReportBehaviorBean(74, "不可翻倍", "", "")
            dismiss()
            mCallBack.onClose()
        }
        if (!TextUtils.isEmpty(Prefs.instance.getString("new_user_reward_buttom_text2"))) {
            bt_part_recive.setText(Prefs.instance.getString("new_user_reward_buttom_text2"))
        }
        // Show event is sent once the views are set, with the same countdown and doubling fields
        // as the clicks.
        val propertiesObject = JSONObject()
        propertiesObject?.put("reward1_countdown_times", countDownNumber.toString())
        if (ifVideo == 1) {
            propertiesObject?.put("doubling_type", "允许翻倍")
        } else {
            propertiesObject?.put("doubling_type", "不允许翻倍")
        }

        cn.thinkingdata.analytics.i.a.a_4.g("start_newgift_show", propertiesObject)
        ViewAnimator.pulse(btn_recive)

        // Starts the stay timer last, so the time counts from the end of setup.
        waitCountDown()

    }

    /**
     * Above Lollipop, pads the content view down by the system status_bar_height dimension and
     * lets the window lay out past screen limits.
     */
    private fun smoothScreen() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val decorView = findViewById<ViewGroup>(android.R.id.content)
            decorView.setPadding(
                0, context.resources.getDimensionPixelSize(
                    context.resources.getIdentifier(
                        "status_bar_height", "dimen", "android"
                    )
                ), 0, 0
            )

            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    /**
     * Counts up the stay time for up to 200 ticks; with t as the value the countdown reports, t =
     * 185 gives waitTimeNumber = 15, and the value stops changing after the last tick.
     */
    private fun waitCountDown() {
        waitTimeJob?.cancel()
        waitTimeJob = null
        //记录停留时间
        waitTimeJob = TimeUtil.instance.countDownCoroutines(200, onTick = { t ->
            // onTick 逻辑
            waitTimeNumber = (200 - t)
        }, onFinish = {


        })
    }


    /**
     * Outcomes sent to the host: reward with its flags and amounts, partial receive, or close.
     */
    interface Callback2 {
        fun onReward(isVideo: Int, hbAmount: Double, ybAmount: Int)
        fun onPartialReceive()
        fun onClose()
    }

    /**
     * setContentView must come first because initAttr and initView read the window and the layout
     * views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_new_first_guide_view_dtzz_no_double)
        initAttr()
        initView()
        smoothScreen()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Reports the gift-show event before the dialog actually appears.
     */
    override fun show() {
        ReportUtils.reportEvent(
            AnalyticsEvents.userGiftShow
        )
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
    }
}
