/*
 * Shows a full-screen, non-cancelable new-user reward dialog. Amounts, button visibility, labels,
 * the close-button delay and the countdown length all come from MMKV values read in initView.
 * Claiming, a partial-claim button, a delayed close button and a countdown auto-claim all report
 * back through NewFirstGuideCallback. isClick links the buttons and the countdown: any button
 * press stops the countdown from claiming by itself. show, the buttons and auto-claim each send a
 * user-gift analytics event.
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

import com.ym.jrjczj.R
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.ReportUtils

import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.Job

import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

@SuppressLint("ResourceAsColor")
class NewFirstGuideDialog(context: Context, callBack: NewFirstGuideCallback) :
    BaseDialog(context, R.style.BaseDialog) {
    /**
     * Holds the running countdown so that a new call to dialogCountDown cancels the old one and
     * two timers never update the label together.
     */
    private var autoScrollNextJob: Job? = null
    var count_down_number: TextView? = null
    private val mCallBack: NewFirstGuideCallback
    private var rewardYb: Int = 0
    private var rewardHb: Double = 0.0
    /**
     * Any button press sets this to true, and from then on the countdown end no longer triggers an
     * automatic reward.
     */
    private var isClick: Boolean = false
    private var ifVideo: Int = 0

    init {
        mCallBack = callBack
    }

    /**
     * Starts a countdown of time seconds. Each tick writes the remaining value as seconds into
     * count_down_number, for example "3S", and the end runs the auto-claim.
     */
    private fun dialogCountDown(time: Int) {
        if (autoScrollNextJob != null) {
            autoScrollNextJob?.cancel()
            autoScrollNextJob = null
        }
        autoScrollNextJob = TimeUtil.countDownCoroutines(time, {
            LogUtils.i("AppDebug", "class = HomeFragment,method = startAutoScrollNextVideo111=== ${time}")
            count_down_number?.text = "${it}S"
        }, {

            //自动领取
            if (!isClick) {
                mCallBack.onReward(ifVideo, rewardHb, rewardYb)
                ReportUtils.reportEvent(AnalyticsEvents.userGiftAutoget)

            }
        })
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window.setAttributes(params)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        val ybNumberItem = findViewById<LinearLayout>(R.id.yb_number_item)//元宝数量item
        val textYbNumber =
            findViewById<TextView>(R.id.text_yb_number)//元宝数量
        val hbNumberItem = findViewById<LinearLayout>(R.id.hb_number_item)//红包数量item
        val textHbNumber = findViewById<TextView>(R.id.text_hb_number)//红包数量
        count_down_number = findViewById<TextView>(R.id.count_down_number)//倒计时
        val iconShowVideo = findViewById<ImageView>(R.id.icon_show_video)//看视频解锁按钮
        val btReceive = findViewById<LinearLayout>(R.id.btn_recive)//直接领取按钮
        val btPartRecive = findViewById<TextView>(R.id.bt_part_recive)
        val dialog_close = findViewById<ImageView>(R.id.dialog_close)//关闭按钮
        val btOneText = findViewById<TextView>(R.id.bt_one_text)


        // With no stored value this defaults to 1, so the yuanbao row shows "+1" unless the stored
        // value is 0 or below.
        rewardYb = MmkvUtil.getInt("newUserCashAmount", 1)
        if (rewardYb > 0) {
            ybNumberItem.visibility = View.VISIBLE
            textYbNumber.text = "+$rewardYb"
        } else {
            ybNumberItem.visibility = View.GONE
        }
        // The red-packet row is hidden first and shown only when the stored amount is above zero.
        hbNumberItem.visibility = View.GONE
        rewardHb = MmkvUtil.getDouble("newUserCashVirtualAmount")
        if (rewardHb > 0) {
            hbNumberItem.visibility = View.VISIBLE
            textHbNumber.text = "+${TextUtil.formatTwoDecimalsFloor(rewardHb)}"
        } else {
            hbNumberItem.visibility = View.GONE
        }
        // Only the value 1 counts as video-gated. The same flag goes to onReward, so the caller
        // decides whether a video plays first.
        ifVideo = MmkvUtil.getInt("newUserCashAdSwitch", 0)
        if (ifVideo == 1) {
            iconShowVideo.visibility = View.VISIBLE
        } else {
            iconShowVideo.visibility = View.GONE
        }


        if (MmkvUtil.getInt("new_user_reward_switch2", 0) == 1) {
            btPartRecive.visibility = View.VISIBLE
        } else {
            btPartRecive.visibility = View.GONE
        }

        dialog_close.visibility = View.GONE

        // With the switch on, the close button appears after a delay in seconds; for example, a
        // stored 3 shows it after 3000 ms. With the switch off, it stays hidden.
        if (MmkvUtil.getInt("new_user_reward_close_switch", 0) == 1) {
            //关闭按钮
            val closeShowTime =
                MmkvUtil.getInt("new_user_reward_close_show_time", 0)
            DelayUtils.delay(closeShowTime * 1000L)
                .subscribe {
                    dialog_close.visibility = View.VISIBLE
                }
        } else {
            dialog_close.visibility = View.GONE
        }

        val cutDownTime = MmkvUtil.getInt("newUserCashButtonCountdown")
        // A count of zero or below starts no countdown, so no auto-claim can happen.
        if (cutDownTime > 0) {
            dialogCountDown(cutDownTime)
        }

        // Receive does not dismiss the dialog, so closing it after the reward is left to the
        // callback's owner.
        setOnclickNoRepeat(btReceive) {
            isClick = true
            ReportUtils.reportEvent(AnalyticsEvents.userGiftGet)
            mCallBack.onReward(ifVideo, rewardHb, rewardYb)
        }
        // The partial-claim button tells the caller through onCloseClick and then dismisses, which
        // is the reverse order of the close button below.
        setOnclickNoRepeat(btPartRecive) {
            isClick = true
            mCallBack.onCloseClick()
            dismiss()
        }

        setOnclickNoRepeat(dialog_close) {
            isClick = true
            dismiss()
            mCallBack.onSkipClick()
        }

        // Stored button labels replace the layout text only when they are not empty.
        if (!TextUtils.isEmpty(MmkvUtil.getString("new_user_reward_buttom_text1"))) {
            btOneText.text = MmkvUtil.getString("new_user_reward_buttom_text1")
        }

        if (!TextUtils.isEmpty(MmkvUtil.getString("new_user_reward_buttom_text2"))) {
            btPartRecive.text = MmkvUtil.getString("new_user_reward_buttom_text2")
        }
        ViewAnimator.pulse(btReceive)
    }

    /**
     * The content is padded by the system status bar height, and the window is allowed to draw
     * past the screen limits. This runs after initAttr has set the full-screen flag, so the
     * content starts below the status bar area. The check covers only API levels above Lollipop.
     */
    private fun smoothScreen() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val vp = findViewById<ViewGroup>(android.R.id.content)
            val resourceId: Int =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            vp.setPadding(
                0,
                context.resources.getDimensionPixelSize(resourceId),
                0,
                0
            )
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_new_first_guide_view)
        initAttr()
        initView()
        smoothScreen()
    }

    interface NewFirstGuideCallback {
        fun onReward(ifVideo: Int, rewardHb: Double, rewardYb: Int)
        fun onSkipClick()
        fun onCloseClick()
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * The show event is sent before super.show, so it is recorded even if showing the dialog
     * fails.
     */
    override fun show() {
        ReportUtils.reportEvent(AnalyticsEvents.userGiftShow)
        super.show()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
