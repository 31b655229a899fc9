/*
 * Full-screen confirmation dialog that marks three steps done one after another, shows the amount
 * and may show a native ad below. Three 1500 ms CountDownTimers are chained: StepOneCountdown
 * starts timer, StepTwoCountdown starts timer2, and AutoCloseCountdown reveals the close icon and,
 * a second later, reports onResult(true) and dismisses if still showing. The close icon reports
 * the same value. dismiss() cancels every timer, so no later step fires on a closed dialog.
 * onCreate sets the layout, window attributes, views, status bar padding and then loads the ad, in
 * that order.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvetor.ad.main.YyAd
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import java.util.TimerTask

class CheckInConfirmDialog(context: Context, private val mNumber: Double, callBack:CheckInConfirmCallback?):BaseDialog(context,R.style.BaseDialog) {

    interface CheckInConfirmCallback{
        fun onResult(isAccept: Boolean)
    }

    /** The callers' form of CheckInConfirmCallback: the result arrives as onConfirm. */
    interface Listener : CheckInConfirmCallback {
        fun onConfirm(checked: Boolean)
        override fun onResult(isAccept: Boolean) = onConfirm(isAccept)
    }

    /**
     * Nullable; every call goes through ?., so a null callback just means no result is reported.
     */
    private val onBack = callBack

    /**
     * Each step lasts 1500 ms with a tick interval of 1500 / 100 = 15 ms; onTick is empty, so only
     * onFinish matters.
     */
    private val countdownTime = 1500L
    private var countdown: TimerTask? = null
    private var timer: CountDownTimer? = null
    private var timer0: CountDownTimer? = null
    private var timer2: CountDownTimer? = null

    private var adContainer: ViewGroup? = null
    private var adContainerParent : ViewGroup? = null
    private var ivNativeAdCloseBtn : ImageView? = null


    /**
     * Holds the dialog to reach its private timer field, which is read when this step finishes,
     * not when it is built.
     */
    private class StepOneCountdown(
        private val stepOneIcon: ImageView,
        private val dialog: CheckInConfirmDialog,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Clears the running animation on the first icon and marks it selected before handing off
         * to step two.
         */
        override fun onFinish() {
            stepOneIcon.clearAnimation()
            stepOneIcon.setImageResource(R.drawable.icon_withdraw_confirm_alipay_select)
            dialog.timer?.start()
            cancel()
        }

        override fun onTick(millisUntilFinished: Long) {
        }

    }

    private class StepTwoCountdown(
        private val stepTwoIcon: ImageView,
        private val stepTwoText: TextView,
        private val dialog: CheckInConfirmDialog,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Marks step two selected and darkens its label, then starts the final step through
         * timer2.
         */
        override fun onFinish() {
            stepTwoIcon.setImageResource(R.drawable.icon_withdraw_confirm_alipay_select)
            stepTwoText.setTextColor(Color.parseColor("#FF333333"))
            dialog.timer2?.start()
            cancel()
        }

        override fun onTick(millisUntilFinished: Long) {
        }

    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = window
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    private fun initViewAndData() {
        val pbStepOne = findViewById<ProgressBar>(R.id.pb_step_one)
        val ivStepOne = findViewById<ImageView>(R.id.iv_step_one)
        val pbStepTwo = findViewById<ProgressBar>(R.id.pb_step_two)
        val ivStepTwo = findViewById<ImageView>(R.id.iv_step_two)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val ivStepThree = findViewById<ImageView>(R.id.iv_step_three)
        val tvStepTwo = findViewById<TextView>(R.id.tv_step_two)
        val tvStepThree = findViewById<TextView>(R.id.tv_step_three)
        val tvAmount = findViewById<TextView>(R.id.tv_amount)
        val wxCheckTrip = findViewById<LinearLayout>(R.id.ll_wx_check_trip)
        // One-shot flag: it is cleared as soon as it is read, so the notice appears once per time
        // the flag is set.
        if (MmkvUtil.getBoolean("check_in_wx_to_alipay", false)) {
            MmkvUtil.putBoolean("check_in_wx_to_alipay", false)
            wxCheckTrip.visibility = View.VISIBLE
        }
        adContainerParent = findViewById(R.id.ad_container_parent)
        adContainer = findViewById(R.id.ad_container)
        ivNativeAdCloseBtn = findViewById(R.id.iv_native_close)
        // Closing the native ad only empties and hides its area; the dialog and the step chain
        // keep running.
        ivNativeAdCloseBtn?.setOnClickListener {
            SoundEffectPlayer.play(4)
            closeNativeAd()
        }
        setOnclickNoRepeat(
            ivClose
        ) {
            ReportUtils.reportEvent("new_alipay_payment_click_cancel")
            SoundEffectPlayer.play(4)
            // Reports true, the same value as the auto-close path, so callers cannot tell the two
            // exits apart by the result.
            onBack?.onResult(true)
            dismiss()
        }
        tvAmount.text = TextUtil.formatSignificant(mNumber.toString())
        // Steps run in a chain: step one starts step two, which starts the final auto-close step
        timer2 = AutoCloseCountdown(ivStepThree, tvStepThree, ivClose, this, countdownTime, countdownTime / 100)
        timer = StepTwoCountdown(ivStepTwo, tvStepTwo, this, countdownTime, countdownTime / 100)
        timer0 = StepOneCountdown(ivStepOne, this, countdownTime, countdownTime / 100)
        // Three 1500 ms steps take about 4.5 s, plus the 1 s delay in AutoCloseCountdown, so the
        // dialog closes itself after roughly 5.5 s.
        timer0?.start()
    }

    private class AutoCloseCountdown(
        private val stepThreeIcon: ImageView,
        private val stepThreeText: TextView,
        private val closeIcon: ImageView,
        private val dialog: CheckInConfirmDialog,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            stepThreeIcon.setImageResource(R.drawable.icon_withdraw_confirm_alipay_select)
            stepThreeText.setTextColor(Color.parseColor("#FF333333"))
            closeIcon.visibility = View.VISIBLE
            // The isShowing check covers the user closing the dialog during this second, since
            // dismiss does not cancel this delay; without it onResult would be sent twice.
            DelayUtils.delay(1000)
                .subscribe {
                    if (dialog.isShowing) {
                        dialog.onBack?.onResult(true)
                        dialog.dismiss()
                    }
                }
            cancel()
        }

        override fun onTick(millisUntilFinished: Long) {
        }

    }

    private fun loadNativeAd() {
        // Uses the ad config under key 11; when no config exists no ad is requested or shown.
        val adConfigBean = ConfigUtils.getInstance().getAdConfigBean(11)
        adConfigBean?.let {
            // A cached ad is shown at once; otherwise one is requested and shown from onLoaded.
            if (AdUtils.hasCachedAd(it.adId)) {
                showNativeAd(adConfigBean.adId)
            } else {
                AdUtils.requestNativeAd(
                    context,
                    it,
                    object : AdUtils.LoadCallback {
                        override fun onLoadFailed(error: String) {
                        }

                        override fun onLoaded() {
                            // Loading can finish after the dialog has closed; in that case the ad
                            // is only logged and never attached.
                            if (isShowing)
                                showNativeAd(adConfigBean.adId)
                            else
                                LogUtils.i(
                                    "WithdrawConfirmDialog",
                                    "adSuccess not isShowing"
                                )
                        }
                    },
                    ScreenUtils.c() - SizeUtils.a(24F)
                )
            }
        }
    }

    /**
     * Pads the content view by the system status_bar_height dimension so that, with
     * FLAG_LAYOUT_NO_LIMITS, the layout does not sit under the status bar; this only happens on
     * versions newer than Lollipop.
     */
    private fun smoothScreen() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val decorView = findViewById<View>(android.R.id.content)
            val statusBarHeightId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            (decorView as ViewGroup).setPadding(
                0,
                context.resources.getDimensionPixelSize(statusBarHeightId),
                0,
                0
            )
            window!!.addFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            )
            window!!.addFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    /**
     * Only ads with isNativeExpress set are rendered through autoRender; any other kind is logged
     * and left unused.
     */
    private fun showNativeAd(adId: Int) {
        val yyAd = AdUtils.popAd(adId)
        LogUtils.i("WithdrawConfirmDialog", "showNativeAd YyAd = $yyAd")
        when {
            yyAd.isNativeExpress -> {
                autoRender(yyAd)
            }
            else -> {
                LogUtils.i("WithdrawConfirmDialog", "不支持自渲染广告")
            }
        }
    }

    private fun autoRender(ad: YyAd) {
        val adView = ad.view
        LogUtils.i("WithdrawConfirmDialog", "autoRender adView = $adView")
        if (adView != null) {
            // A view can have only one parent and addView throws if it is still attached
            // elsewhere, so the ad view is detached first.
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            adContainerParent?.visibility = View.VISIBLE
            adContainer?.addView(adView)
            ad.exposure(adView)
            ad.onAdClicked(adContainer, adContainer)
            // The block passed with 2000 shows the ad close button only if the container is still
            // visible, so it stays hidden after closeNativeAd.
            ThreadUtils.g(
                {
                    if (adContainerParent?.visibility == View.VISIBLE){
                        ivNativeAdCloseBtn?.visibility = View.VISIBLE
                    }
                }, 2000
            )
        }
    }

    private fun closeNativeAd() {
        adContainer?.removeAllViews()
        // INVISIBLE keeps the ad area's space in the layout, unlike GONE, so the step views do not
        // shift.
        adContainerParent?.visibility = View.INVISIBLE
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling each pending step stops onFinish from starting the next timer or reporting a
        // result after the dialog is gone.
        if (countdown != null) {
            countdown?.cancel()
        }
        if (timer0 != null) {
            timer0!!.cancel()
        }
        if (timer != null) {
            timer!!.cancel()
        }
        if (timer2 != null) {
            timer2!!.cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_check_in_confirm)
        initAttr()
        initViewAndData()
        smoothScreen()
        // Runs last because showNativeAd needs adContainer and adContainerParent, which
        // initViewAndData assigns.
        loadNativeAd()
    }
}
