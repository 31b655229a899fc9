/*
 * Shows a blocking full-screen prompt with a reward amount and a confirm button, and reports the
 * user's choice through ConfirmCallback. The amount comes from MMKV, and the ad flag comes from
 * the first unclaimed daily entry of the bean; both are fixed when the dialog is created. In
 * countdown mode the close icon is hidden and a three-second timer confirms automatically unless
 * the bean is already received. Otherwise the user confirms or closes by hand. Every exit goes
 * through dismiss, which cancels the timer, so a manual confirm cannot be followed by a second one
 * from onFinish.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.hjq.shape.view.ShapeTextView
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.utils.ReportUtils
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import com.ym.jrjczj.R

class CheckInHintDialog(
    context: Context,
    private val mAlipaySignBean: AlipaySignBean?,
    // 是否添加金额
    private var mIsAttachAmount: Boolean = false,
    // 是否倒计时
    private val mIsCountDown: Boolean = false,
    onClickBack: ConfirmCallback
) : BaseDialog(context, R.style.BaseDialog) {
    /**
     * Created only in countdown mode and cancelled in dismiss.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Filled by isPlayAd() before any handler reads it, then passed unchanged to every onConfirm
     * call.
     */
    private var isPlayAd = false
    private val mCallBack: ConfirmCallback = onClickBack

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = window!!
        // 键盘弹出时平移窗口
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // 全屏展示 隐藏状态栏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Back presses and outside taps do nothing, so the close icon, the button or the timer are
        // the only ways out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = attributes
    }

    @SuppressLint("SetTextI18n")
    private fun initViewAndData() {
        isPlayAd()
        val instance = MmkvUtil.instance
        val showMoney = instance.getDouble("showMoney")
        val showCopywriting = instance.getString("showCopywriting")
        val tvAmount = findViewById<TextView>(R.id.tv_amount)
        val tvText = findViewById<TextView>(R.id.tv_text)
        val tvHint = findViewById<ShapeTextView>(R.id.tv_hint)
        val llButton = findViewById<LinearLayout>(R.id.ll_btn)
        val ivAd = findViewById<ImageView>(R.id.iv_ad)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        // mIsAttachAmount adds one cent to the stored amount before formatting, e.g. a stored 1.5
        // becomes 1.51.
        val showReward = if (mIsAttachAmount) {
            showMoney + 0.01
        } else {
            showMoney
        }

        val amount = TextUtil.instance.formatTwoDecimalsFloor(showReward)
        val spanUtils = SpanUtils()
        spanUtils.a(amount.toString())
        // The true flag makes 52 a dp value rather than pixels.
        spanUtils.j(AbsoluteSizeSpan(52, true))
        spanUtils.a("元")
        tvAmount.text = spanUtils.d()

        //设置不同的文本样式
        if ("全额" != showCopywriting) {
            val shapeDrawableBuilder = tvHint.shapeDrawableBuilder
            shapeDrawableBuilder.setSolidColor(Color.WHITE)
            shapeDrawableBuilder.intoBackground()
            tvHint.setTextColor(Color.parseColor("#FF72ACFF"))
        }
        tvHint.text = showCopywriting

        if (isPlayAd) {
            ivAd.visibility = View.VISIBLE
        } else {
            ivAd.visibility = View.GONE
        }

        setOnclickNoRepeat(ivClose) {
            ReportUtils.reportEvent("new_alipay_notice_dialog_click_cancel")
            SoundEffectPlayer.play(4)
            dismiss()
        }

        //开始签到小额度倒计时
        if (mIsCountDown) {
            ReportUtils.reportEvent("new_alipay_auto_dialog_show")
            // With the close icon hidden, confirming or waiting for the timer are the only exits
            // in countdown mode.
            ivClose.visibility = View.GONE
            ViewAnimator.pulse(llButton)
            countDownTimer = object : CountDownTimer(3000, 1000) {
                override fun onTick(l: Long) {
                    // Remaining milliseconds become whole seconds, e.g. 2500 shows 2; the %60 has
                    // no effect within three seconds.
                    tvText?.text = "马上领取(${l / 1000 % 60 })"
                }

                override fun onFinish() {
                    // A bean already received closes the dialog here without confirming.
                    mAlipaySignBean?.let {
                        if (it.isReceived) {
                            ViewAnimator.cancelAnimation(llButton)
                            dismiss()
                        } else {
                            ReportUtils.reportEvent("new_alipay_auto_dialog_click_ok")
                            mCallBack.onConfirm(it.id, it.alipayAccount, isPlayAd)
                            ViewAnimator.cancelAnimation(llButton)
                            dismiss()
                        }
                    } ?: kotlin.run {
                        ReportUtils.reportEvent("new_alipay_auto_dialog_click_ok")
                        mCallBack.onConfirm(0, mAlipaySignBean?.alipayAccount, isPlayAd)
                        ViewAnimator.cancelAnimation(llButton)
                        dismiss()
                    }
                }
            }
            countDownTimer?.start()
        } else {
            ReportUtils.reportEvent("new_alipay_notice_dialog_show")
        }
        setOnclickNoRepeat(llButton) {
            // Taps on an already received bean are ignored and leave the dialog open.
            mAlipaySignBean?.let {
                if (it.isReceived) {
                    return@setOnclickNoRepeat
                }
            }

            if (mIsCountDown) {
                ReportUtils.reportEvent("new_alipay_auto_dialog_click_ok")
            } else {
                ReportUtils.reportEvent("new_alipay_noticet_dialog_click_ok")
            }

            mAlipaySignBean?.let {
                mCallBack.onConfirm(it.id, it.alipayAccount, isPlayAd)
            } ?: kotlin.run { mCallBack.onConfirm(0, mAlipaySignBean?.alipayAccount, isPlayAd) }
            SoundEffectPlayer.play(4)
            dismiss()
        }
    }

    /**
     * Takes playAd from the first daily entry not yet received, e.g. [received, {not received,
     * playAd=true}] gives true; a null or empty list, or all entries received, leaves it false.
     */
    private fun isPlayAd() {
        mAlipaySignBean?.dailyDetails?.let {
            for (i in it.indices) {
                if (it[i].isReceived) {
                    continue
                } else {
                    isPlayAd = it[i].playAd
                    break
                }
            }
        }
    }

    private fun smoothScreen() {
        // Only above API 21, pads the content root by the system status_bar_height so the layout
        // starts below the status bar while the window may extend past the screen edges.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val root = findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup
            val resourceId =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            root.setPadding(0, context.resources.getDimensionPixelSize(resourceId), 0, 0)
            val window = window!!
            // 布局延伸到整个屏幕
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            // 布局不受屏幕边界限制
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun dismiss() {
        // Cancelling first stops a pending onFinish from confirming or dismissing again after the
        // dialog is gone.
        countDownTimer?.cancel()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViewAndData looks up its views.
        setContentView(R.layout.dialog_check_in_hint)
        initAttr()
        smoothScreen()
        initViewAndData()
    }

    /**
     * id is the bean's id, or 0 when there is no bean; playAd is the flag found by isPlayAd().
     */
    interface ConfirmCallback {
        fun onConfirm(id: Int, account: String?, playAd: Boolean)
    }
}
