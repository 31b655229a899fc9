/*
 * Shows a full-screen result after a sign-in, with the day's cash reward and the maximum single
 * payout. It offers two exits that report to a SignInListener. The withdraw button dismisses first
 * and then calls onWithdraw. The close icon shows a toast, calls onSignInRetry and then dismisses.
 * The Listener subinterface lets callers implement onDouble and onClose instead.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.hjq.shape.layout.ShapeLinearLayout
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.utils.HighlightTextUtils
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * The constructor values are read only in initData, so changing them after the dialog has been
 * created has no effect on what it shows.
 */
@SuppressLint("ResourceAsColor")
class TaskSignInSuccessCashDialog(
    context: Context,
    // 今日领取的红包现金总数
    var rewardNumber: Double,
    // 单次最大打款额度
    var maxTrip: String,
    var taskSignInSuccessCashDialogListener: SignInListener
) : BaseDialog(context, R.style.BaseDialog) {

    // 签到回调接口
    interface SignInListener {
        fun onWithdraw()
        fun onSignInRetry()
    }

    /** The callers' form: the withdraw button arrives as onDouble, the close icon as onClose. */
    interface Listener : SignInListener {
        fun onClose()
        fun onDouble()
        override fun onWithdraw() = onDouble()
        override fun onSignInRetry() = onClose()
    }

    private fun initAttr() {
        // 设置窗口属性
        val window = window!!
        // 设置输入法显示模式
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // 是否能够全屏显示
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // With cancel disabled, back and outside taps do nothing, so the button and the close icon
        // are the only exits.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // 获取窗口属性
        val params = window.attributes
        // 设置 dialog 对象宽高占满全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT // 宽
        params.height = WindowManager.LayoutParams.MATCH_PARENT // 高
        // 应用到当前的窗口对象
        window.attributes = params
    }

    private fun initData() {
        val tvRewardNumber = findViewById<TextView>(R.id.tv_reward_number)
        val tvTrip = findViewById<TextView>(R.id.tv_max_trip)
        val btnWithdrawl = findViewById<ShapeLinearLayout>(R.id.btn_withdrawl)
        val ivClose = findViewById<ImageView>(R.id.dialog_close)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvTitleThree = findViewById<TextView>(R.id.tv_title_three)

        // maxTrip is shown exactly as given, with no formatting.
        tvTrip.text = maxTrip
        tvTitle.text = HighlightTextUtils.highlightColor(
            "签到得现金打款",
            "现金打款",
            Color.parseColor("#FFAA47")
        )
        tvTitleThree.text = HighlightTextUtils.highlightColor(
            "直接提现到微信/支付宝",
            "提现到微信/支付宝",
            Color.parseColor("#14A84F")
        )
        // rewardNumber is a Double, so 1.0 shows as "1.0" and 0.3 shows as "0.3".
        tvRewardNumber.text = "$rewardNumber"
        setOnclickNoRepeat(btnWithdrawl) {
            this@TaskSignInSuccessCashDialog.dismiss()
            // The dialog is dismissed before the listener runs, so the listener may open another
            // dialog without this one still on screen.
            taskSignInSuccessCashDialogListener.onWithdraw()
        }
        setOnclickNoRepeat(ivClose) {
            // The toast tells the user that sign-in failed and that they can tap to sign in again,
            // and then the retry callback is called.
            ToastUtils.v("签到失败，点击可重新签到")
            taskSignInSuccessCashDialogListener.onSignInRetry()
            this@TaskSignInSuccessCashDialog.dismiss()
        }
        // A breathing animation is applied to the withdraw button, using the view found above.
        ViewAnimator.breathe(btnWithdrawl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_task_sign_in_success_cash)
        initAttr()
        // initData is called after setContentView, because findViewById returns views only from
        // the inflated layout.
        initData()

    }
}
