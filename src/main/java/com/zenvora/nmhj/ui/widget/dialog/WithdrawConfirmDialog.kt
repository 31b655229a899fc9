/*
 * Shows a full-screen, non-cancelable progress dialog for a withdrawal amount; it animates three
 * steps in sequence and then reports success on its own. Three CountDownTimers of 1500 ms each
 * form a chain. The step one timer's onFinish starts the step two timer, whose onFinish starts the
 * final timer. The final timer reveals the close button and, 1000 ms later, calls onResult(true)
 * and dismisses if the dialog is still showing, for about 1500 × 3 + 1000 = 5500 ms in all. The
 * Alipay flag picks the colors, icons and step two text, and dismiss cancels every timer so an
 * unfinished chain stops.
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
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.utils.DelayUtils
import com.ym.jrjczj.R

class WithdrawConfirmDialog(
    context: Context,
    private val mNumber: Double,
    private var mIsAlipay: Boolean,
    private val onBack: BackCallback?
) :
    BaseDialog(context, R.style.BaseDialog) {

    /**
     * Each step lasts 1500 ms and ticks every 1500 / 100 = 15 ms, but the tick handlers are empty;
     * only onFinish has an effect.
     */
    private val countdownTime: Long = 1500
    /**
     * timer is step two and timer2 is the final step. Each is started by the previous step's
     * onFinish, and only timer0 (step one) is started directly.
     */
    private var timer: CountDownTimer? = null
    private var timer2: CountDownTimer? = null
    private var timer0: CountDownTimer? = null
    private var ivNativeAdCloseBtn: ImageView? = null

    /**
     * This form omits the payment flag, so mIsAlipay is false and the non-Alipay icons and text
     * are used.
     */
    constructor(
        context: Context,
        number: Double,
        onBack: BackCallback?
    ) : this(context, number, false, onBack)

    open interface BackCallback {
        open fun onResult(success: Boolean)
    }

    /** The callers' form of BackCallback: the confirmed result arrives as onConfirm. */
    interface Listener : BackCallback {
        /**
         * Callers implementing Listener provide only onConfirm. The default onResult forwards the
         * same boolean to it, so the dialog itself only ever calls onResult.
         */
        fun onConfirm(checked: Boolean)
        override fun onResult(success: Boolean) = onConfirm(success)
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = this.window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        //这行代码实现全屏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Neither the back key nor outside touches close it. It ends through the close button or
        // the automatic confirmation.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    private fun initViewAndData() {
        val payTitle = findViewById<TextView>(R.id.pay_title)
        val payIconType = findViewById<ImageView>(R.id.iv_type_icon)
        val pbOne = findViewById<ProgressBar>(R.id.pb_step_one)
        val ivOne = findViewById<ImageView>(R.id.iv_step_one)
        val tvStepOne = findViewById<TextView>(R.id.tv_step_one)
        val pbTwo = findViewById<ProgressBar>(R.id.pb_step_two)
        val ivTwo = findViewById<ImageView>(R.id.iv_step_two)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val ivThree = findViewById<ImageView>(R.id.iv_step_three)
        val tvStepTwo = findViewById<TextView>(R.id.tv_step_two)
        val tvStepThree = findViewById<TextView>(R.id.tv_step_three)
        val tvAmount = findViewById<TextView>(R.id.tv_amount)
        val strAmount = TextUtil.instance.formatSignificant(mNumber.toString())
        // The Alipay branch overrides the title color, the icon, both progress drawables and the
        // step two text; otherwise the layout defaults stay.
        if (mIsAlipay) {
            payTitle.setTextColor(context.resources.getColor(R.color.color_2972fe))
            payIconType.setImageResource(R.drawable.icon_withdraw_confirm_alipay)
            pbOne.progressDrawable =
                context.resources.getDrawable(R.drawable.progress_bar_alipay_vertical)
            pbTwo.progressDrawable =
                context.resources.getDrawable(R.drawable.progress_bar_alipay_vertical)
            tvStepTwo.text = "申请成功支付宝提现处理中"
        }
        ivNativeAdCloseBtn = findViewById(R.id.iv_native_close)
        ivNativeAdCloseBtn?.setOnClickListener {
            SoundEffectPlayer.play(4)
        }
        // The close button only becomes visible when the final step finishes, and tapping it
        // reports success at once. Because dismiss makes isShowing false, the pending 1000 ms
        // auto-confirm then skips its own onResult call, so the callback fires once.
        ivClose.setOnClickListener {
            onBack?.onResult(true)
            SoundEffectPlayer.play(4)
            dismiss()
        }
        tvAmount.text = strAmount
        // Each step icon spins with its own Animation instance until its timer's onFinish clears
        // it.
        val animationOne = AnimationUtils.loadAnimation(context, R.anim.anim_circle_rotate)
        animationOne.interpolator = LinearInterpolator()
        ivOne.startAnimation(animationOne)
        val animationTwo = AnimationUtils.loadAnimation(context, R.anim.anim_circle_rotate)
        animationTwo.interpolator = LinearInterpolator()
        ivTwo.startAnimation(animationTwo)

        val animationThree = AnimationUtils.loadAnimation(context, R.anim.anim_circle_rotate)
        animationThree.interpolator = LinearInterpolator()
        ivThree.startAnimation(animationThree)
        // Steps run one after another: step one starts step two, which starts the final step
        timer2 =
            AutoConfirmTimer(ivThree, this, tvStepThree, ivClose, countdownTime, countdownTime / 100)
        timer = StepTwoTimer(ivTwo, this, tvStepTwo, countdownTime, countdownTime / 100)
        timer0 = StepOneTimer(ivOne, this, tvStepOne, countdownTime, countdownTime / 100)
        timer0?.start()
    }

    private fun smoothScreen() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val finalView = findViewById<View>(android.R.id.content) as ViewGroup
            val resourceId =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            //设置内容区域不与状态栏重叠
            finalView.setPadding(
                0,
                context.resources.getDimensionPixelSize(resourceId), 0, 0
            )
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    /**
     * Cancelling all three timers first stops a pending onFinish from starting the next step or
     * showing the close button after the dialog is gone.
     */
    override fun dismiss() {
        timer0?.cancel()
        timer?.cancel()
        timer2?.cancel()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_withdraw_confirm)
        initAttr()
        initViewAndData()
        smoothScreen()
    }

    /**
     * These are nested, not inner, classes, so each is given the dialog and reaches its private
     * timers and mIsAlipay through that reference.
     */
    private class StepOneTimer(
        private val ivIcon: ImageView,
        private val dialog: WithdrawConfirmDialog,
        private val tvText: TextView,
        millisInFuture: Long,
        countDownInterval: Long
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {

        }

        /**
         * This marks step one done: it stops the spin, shows the selected icon for the chosen
         * payment type and darkens the label, then hands over to step two through dialog.timer.
         */
        override fun onFinish() {
            ivIcon.clearAnimation()
            if (dialog.mIsAlipay) {
                ivIcon.setImageResource(R.drawable.icon_withdraw_confirm_alipay_select)
            } else {
                ivIcon.setImageResource(R.drawable.icon_withdraw_confirm_select)
            }
            tvText.setTextColor(Color.parseColor("#FF333333"))
            dialog.timer?.start()
            this.cancel()
        }

    }

    private class StepTwoTimer(
        private val ivIcon: ImageView,
        private val dialog: WithdrawConfirmDialog,
        private val tvText: TextView,
        millisInFuture: Long,
        countDownInterval: Long
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {

        }

        /**
         * Same marking as step one, then it starts the final step through dialog.timer2.
         */
        override fun onFinish() {
            ivIcon.clearAnimation()
            if (dialog.mIsAlipay) {
                ivIcon.setImageResource(R.drawable.icon_withdraw_confirm_alipay_select)
            } else {
                ivIcon.setImageResource(R.drawable.icon_withdraw_confirm_select)
            }
            tvText.setTextColor(Color.parseColor("#FF333333"))
            dialog.timer2?.start()
            this.cancel()
        }
    }

    private class AutoConfirmTimer(
        private val ivIcon: ImageView,
        private val dialog: WithdrawConfirmDialog,
        private val tvText: TextView,
        private val ivClose: ImageView,
        millisInFuture: Long,
        countDownInterval: Long
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {

        }

        /**
         * This finishes the last step and shows the close button. The delayed callback checks
         * isShowing, so it does nothing if the user has already closed the dialog.
         */
        override fun onFinish() {
            ivIcon.clearAnimation()
            if (dialog.mIsAlipay) {
                ivIcon.setImageResource(R.drawable.icon_withdraw_confirm_alipay_select)
            } else {
                ivIcon.setImageResource(R.drawable.icon_withdraw_confirm_select)
            }
            tvText.setTextColor(Color.parseColor("#FF333333"))
            ivClose.visibility = View.VISIBLE
            DelayUtils.delay(1000).subscribe {
                if (dialog.isShowing) {
                    dialog.onBack?.onResult(true)
                    dialog.dismiss()
                }
            }
            this.cancel()
        }
    }


}
