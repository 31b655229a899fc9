/*
 * Shows a full-screen new-user reward dialog that back presses and outside taps cannot close, with
 * buttons, countdown and close icon switched on or off by values read from MmkvUtil. onCreate sets
 * the layout, then initAttr sizes the window, initView reads the settings, wires the buttons and
 * starts both timers, and smoothScreen pads the content below the status bar. An optional
 * countdown in count_down_number calls ReceiveCallback.onReceive on its own when it ends, unless a
 * button was pressed first. A separate 200-second timer tracks how long the dialog has been open.
 * Each path builds a JSONObject with the countdown length, doubling setting and stay time before
 * handing control to the caller's ReceiveCallback.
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
import com.hjq.shape.layout.ShapeRelativeLayout
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.data.model.bean.CheckInBarrageBean
import com.zenvora.nmhj.data.model.bean.ReportBehaviorBean
import com.zenvora.nmhj.ui.adapter.CheckInMarqueeAdapter
import com.zenvora.nmhj.ui.widget.CustomMarqueeView
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.CountDownUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R
import cn.thinkingdata.analytics.api.a
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import kotlinx.coroutines.Job
import kotlin.random.Random
import org.json.JSONObject
import java.util.ArrayList

/**
 * showType is only copied into the JSON of the show event and the three button clicks; the
 * countdown-end path leaves it out.
 */
@SuppressLint("ResourceAsColor")
class NewFirstGuideDtzzDialog(context: Context, var showType: String, callBack: ReceiveCallback) :
    BaseDialog(context, R.style.BaseDialog) {

    /**
     * Receives every outcome: onReceive from the main button or the countdown end, onPartReceive
     * from the second button, onClose from the close icon.
     */
    private val mCallBack: ReceiveCallback = callBack

    private var autoScrollNextJob: Job? = null

    private var checkInMarqueeAdapter: CheckInMarqueeAdapter? = null

    private var rewardHb = 0.0
    private var rewardYb = 0


    private var ifVideo = 0


    /**
     * Set by any of the three buttons; the countdown's finish block checks it, so a reward already
     * chosen by tap is not also delivered automatically.
     */
    private var isClick = false

    private var customMarqueeView: CustomMarqueeView? = null

    private var count_down_number: TextView? = null

    /**
     * countDownNumber is the configured length, read once in initView and never changed, so every
     * event reports it; currentTime holds the last ticked value, which resumeCountDown restarts
     * from.
     */
    private var countDownNumber: Int = 0
    private var currentTime: Int = 0

    /**
     * Seconds the dialog has been open, written by waitCountDown and sent as stay_time by the
     * three buttons.
     */
    private var waitTimeNumber: Int = 0
    private var waitTimeJob: Job? = null
    private var mCountDown: CountDownUtils? = null

    /**
     * Starts a fresh CountDownUtils from time with step 1, copying each ticked value into
     * currentTime and the label so a later resume can pick up from it.
     */
    private fun dialogCountDown(time: Int) {
        mCountDown = CountDownUtils()
        mCountDown?.start(time, 1, {
            LogUtils.i("Tracer", "class = HomeFragment,method = startAutoScrollNextVideo111=== $it")
            currentTime = it
            count_down_number?.text = it.toString()

        }, {
            /**倒计时完成 自动领取*/
            if (!isClick) {
                val otherParameter = JSONObject()
                otherParameter.put("reward1_countdown_times", countDownNumber.toString())
                if (ifVideo == 1) {
                    otherParameter.put("doubling_type", "允许翻倍")
                } else {
                    otherParameter.put("doubling_type", "不允许翻倍")
                }
                // stay_time here is the countdown's own starting value rather than waitTimeNumber:
                // a first run from 5 reports "5", while a run restarted by resumeCountDown at 3
                // reports "3".
                otherParameter.put("stay_time", time.toString())
                otherParameter.put("click_type", "倒计时结束点击")
                a.g("start_newgift_click", otherParameter)
                // This path does not call dismiss, unlike the second button and the close icon.
                mCallBack.onReceive(ifVideo, rewardHb, rewardYb)
                ReportUtils.reportEvent(AnalyticsEvents.userGiftAutoget)
            }

        })
    }


    /**
     * isDouble carries ifVideo (1 when doubling is switched on), hbReward carries rewardHb and
     * ybReward carries rewardYb.
     */
    interface ReceiveCallback {
        fun onReceive(isDouble: Int, hbReward: Double, ybReward: Int)
        fun onPartReceive()
        fun onClose()
    }

    /**
     * Makes the window full-screen and MATCH_PARENT in both directions, and turns off back-key and
     * outside-touch cancelling so back presses and outside taps do not close it.
     */
    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = lp

    }

    private fun initBarrageView() {
        // 提现排行
        if (MmkvUtil.getBoolean("show_barrage_view", true)) {
            val datas = ArrayList<CheckInBarrageBean>()
            datas.clear()


            val name =
                context.resources.getStringArray(R.array.user_name_withdraw_barrage)

            val realAvatars = ArrayList<String>()
            name.shuffle()
            for (i in 1..100) {
                realAvatars.add("http://static.example/img/barrage/images${i}.webp")
            }

            val useFirst = System.currentTimeMillis() % 2 == 0L
            val hongbao = arrayOf(0.3, 100)

            val avatars = arrayListOf<String>()
            for (i in 1..100) {
                avatars.add("${hongbao.random(Random.Default)}元")
            }
            avatars.shuffle()
            if (useFirst) {
                for (i in 1..50) {
                    datas.add(
                        CheckInBarrageBean(
                            name[i - 1],
                            avatars[i - 1],
                            realAvatars[i - 1],
                            0
                        )
                    )
                }
            } else {
                for (i in 51..100) {
                    datas.add(
                        CheckInBarrageBean(
                            name[i - 1],
                            avatars[i - 51],
                            realAvatars[i - 1],
                            0
                        )
                    )
                }
            }

            val adapter = CheckInMarqueeAdapter(datas)
            checkInMarqueeAdapter = adapter
            customMarqueeView?.setAdapter(adapter)
        }

    }

    /**
     * Must run after setContentView, since every view is looked up by id; it ends by starting
     * waitCountDown, so stay time counts from the moment the views are wired.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {

        val youb_number_item = findViewById<LinearLayout>(R.id.yb_number_item)
        val my_number = findViewById<TextView>(R.id.text_yb_number)
        val hb_number_item = findViewById<LinearLayout>(R.id.hb_number_item)
        val hb_number = findViewById<TextView>(R.id.text_hb_number)


        count_down_number = findViewById(R.id.count_down_number)
        customMarqueeView = findViewById(R.id.custom_marquee_view)


        val icon_show_video = findViewById<ImageView>(R.id.icon_show_video)
        val btn_recive = findViewById<ShapeLinearLayout>(R.id.btn_recive)
        val bt_part_recive_bg = findViewById<ShapeLinearLayout>(R.id.bt_part_recive_item)
        val bt_part_recive_text = findViewById<TextView>(R.id.bt_part_recive)
        val dialog_close = findViewById<ImageView>(R.id.dialog_close)
        val btn_recive_text = findViewById<TextView>(R.id.bt_one_text)
        val sl_custom_marquee_view = findViewById<ShapeRelativeLayout>(R.id.sl_custom_marquee_view)
        val iv_hand = findViewById<ImageView>(R.id.iv_hand)

        val mmkvUtil = MmkvUtil


        // No default is passed here; a value of 0 or less hides the label with INVISIBLE, which
        // keeps its space, and no countdown runs, so no automatic onReceive can happen.
        countDownNumber = mmkvUtil.getInt("newUserCashButtonCountdown")
        if (countDownNumber>0){
            dialogCountDown(countDownNumber)
        }else{
            count_down_number?.visibility = View.INVISIBLE
        }

        // 奖励1---------------------------------------
        rewardYb = mmkvUtil.getInt("newUserCashAmount", 1)

        hb_number_item.visibility = View.VISIBLE
        hb_number.text = "+$rewardYb"


        // 奖励2按钮---------------------------------------
        // 翻倍
        ifVideo = mmkvUtil.getInt("newUserCashAdSwitch", 0)
        if (ifVideo == 1) {
            icon_show_video.visibility = View.VISIBLE
        } else {
            icon_show_video.visibility = View.GONE
        }
        // 开关
        val whetherToShowAdd = mmkvUtil.getInt("new_user_reward_switch2", 0)
        if (whetherToShowAdd == 1) {
            bt_part_recive_bg.visibility = View.VISIBLE
        } else {
            bt_part_recive_bg.visibility = View.GONE
        }
        // -------关闭按钮--------------
        dialog_close.visibility = View.GONE
        // The icon stays GONE unless the switch is 1; then it appears after the configured delay
        // in seconds, e.g. 3 becomes 3000 ms.
        if (mmkvUtil.getInt("new_user_reward_close_switch", 0) == 1) {
            val dialogClosedelay = mmkvUtil.getInt("new_user_reward_close_show_time", 0)
            DelayUtils.delay(dialogClosedelay * 1000L).subscribe {
                dialog_close.visibility = View.VISIBLE
            }
        } else {
            dialog_close.visibility = View.GONE
        }

        ViewAnimator.pulse(iv_hand)
        // Marks isClick, reports, and hands the reward to onReceive without dismissing; the
        // countdown keeps ticking until dismiss stops it, but its finish block is skipped.
        setOnclickNoRepeat(btn_recive) {
            isClick = true
            ReportUtils.reportEvent(AnalyticsEvents.userGiftGet)
            // 埋点--开始奖励点击
            val otherParameter = JSONObject()
            otherParameter.put("reward1_countdown_times", countDownNumber.toString())
            if (ifVideo == 1) {
                otherParameter.put("doubling_type", "允许翻倍")
            } else {
                otherParameter.put("doubling_type", "不允许翻倍")
            }
            otherParameter.put("stay_time", waitTimeNumber.toString())
            otherParameter.put("click_type", "奖励1按钮")
            otherParameter.put("show_type", showType)
            a.g("start_newgift_click", otherParameter)
            mCallBack.onReceive(ifVideo, rewardHb, rewardYb)
            eventViewModel.reportBehaviorEvent.value = ReportBehaviorBean(72,"可翻倍","","")
        }
        // Calls onPartReceive before dismiss, so the callback runs while the dialog is still
        // showing.
        setOnclickNoRepeat(bt_part_recive_bg) {
            isClick = true
            eventViewModel.reportBehaviorEvent.value = ReportBehaviorBean(73,"可翻倍","","")
            // 埋点--开始奖励点击
            val otherParameter = JSONObject()
            otherParameter.put("reward1_countdown_times", countDownNumber.toString())
            if (ifVideo == 1) {
                otherParameter.put("doubling_type", "允许翻倍")
            } else {
                otherParameter.put("doubling_type", "不允许翻倍")
            }
            otherParameter.put("stay_time", waitTimeNumber.toString())
            otherParameter.put("click_type", "奖励2按钮")
            otherParameter.put("show_type",showType)
            a.g("start_newgift_click", otherParameter)

            mCallBack.onPartReceive()
            dismiss()
        }
        // Here the order is reversed: dismiss first, which also stops the countdown, then onClose.
        setOnclickNoRepeat(dialog_close) {
            // 埋点--开始奖励点击
            val otherParameter = JSONObject()
            otherParameter.put("reward1_countdown_times", countDownNumber.toString())
            if (ifVideo == 1) {
                otherParameter.put("doubling_type", "允许翻倍")
            } else {
                otherParameter.put("doubling_type", "不允许翻倍")
            }
            otherParameter.put("stay_time", waitTimeNumber.toString())
            otherParameter.put("click_type", "关闭")
            otherParameter.put("show_type",showType)
            a.g("start_newgift_click", otherParameter)
            isClick = true
            eventViewModel.reportBehaviorEvent.value =
                ReportBehaviorBean(74,"不可翻倍","","")
            dismiss()
            mCallBack.onClose()
        }
        // -------奖励2按钮文案--------------
        if (!TextUtils.isEmpty(mmkvUtil.getString("new_user_reward_buttom_text2"))) {
            bt_part_recive_text.text = mmkvUtil.getString("new_user_reward_buttom_text2")
        }


        // 埋点--开始奖励弹窗出现
        val otherParameter = JSONObject()
        otherParameter.put("reward1_countdown_times", countDownNumber.toString())
        if (ifVideo == 1) {
            otherParameter.put("doubling_type", "允许翻倍")
        } else {
            otherParameter.put("doubling_type", "不允许翻倍")
        }
        otherParameter.put("show_type", showType)
        a.g("start_newgift_show", otherParameter)

        ViewAnimator.pulse(btn_recive)
        waitCountDown()
    }


    /**
     * Runs after initView in onCreate, when the content view exists. On API levels above LOLLIPOP
     * it pads android.R.id.content by the system status_bar_height dimension and lets the window
     * lay out over the whole screen, so the layout extends under the status bar while its content
     * starts below it.
     */
    private fun smoothScreen() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val decorView = findViewById<View>(android.R.id.content) as ViewGroup
            val resId = context.resources.getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
            )
            decorView.setPadding(
                0,
                context.resources.getDimensionPixelSize(resId),
                0,
                0
            )
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    /** 记录弹窗停留时长（最多200秒） */
    private fun waitCountDown() {
        // Cancels any earlier job first so only one timer writes waitTimeNumber.
        if (waitTimeJob != null) {
            waitTimeJob?.cancel()
            waitTimeJob = null
        }
        // Elapsed time is 200 minus the tick value, e.g. a tick of 185 stores 15; onFinish does
        // nothing.
        waitTimeJob = TimeUtil.countDownCoroutines(200, onTick = {
            waitTimeNumber = (200 - it)
        }, onFinish = {

        },

            )
    }


    override fun show() {
        // Reports before super.show, so the metric is sent on every show call.
        ReportUtils.reportEvent(AnalyticsEvents.userGiftShow)
        super.show()
    }

    override fun dismiss() {
        // Stops the countdown after the window is dismissed; mCountDown keeps its reference,
        // unlike in stopmCountDown.
        super.dismiss()
        mCountDown?.stop()
    }

    /**
     * The order matters: the layout must be set before initView and smoothScreen look up views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_new_first_guide_view_dtzz)
        initAttr()
        initView()
        smoothScreen()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Nulls mCountDown so a later dismiss has nothing to stop; currentTime and countDownNumber are
     * kept, which lets resumeCountDown restart from the last tick.
     */
    fun stopmCountDown() {
        mCountDown?.stop()
        mCountDown = null
    }

    /**
     * Restarts from the last ticked value, so a paused countdown continues where it stopped. With
     * no countdown configured, or currentTime 0 (no tick yet or already ended), nothing restarts.
     */
    fun resumeCountDown() {
        if (countDownNumber <= 0 || currentTime <= 0) return
        dialogCountDown(currentTime)
    }

}
