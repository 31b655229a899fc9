/*
 * Shows a full-screen, non-cancelable dialog with a whole-number reward and a tip text, and
 * forwards the user's choice to RedemptionCallback. The close icon and the quit text both lead to
 * onClose, and the withdraw button leads to onWithdraw. Every path also dismisses the dialog. The
 * reward and tip are read once in onCreate, so changing the public properties afterwards does not
 * update the views.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import com.ym.jrjczj.R

class CheckInRedemptionDialog(
    context: Context,
    var maxRewardNumber: Double,
    var maxTripContent: String,
    callBack: RedemptionCallback
) : BaseDialog(context, R.style.BaseDialog) {
    private val mCallBack: RedemptionCallback = callBack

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
        // Back presses and outside taps are disabled, so only the three click handlers close the
        // dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = attributes
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // 布局延伸到整个屏幕
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            // 布局不受屏幕边界限制
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    private fun initViewAndData() {
        val dialogClose = findViewById<ImageView>(R.id.dialog_close)
        val tvRewardNumber = findViewById<TextView>(R.id.tv_reward_number)
        val tvTitleTwo = findViewById<TextView>(R.id.tv_title_two)
        val tvBtnWithdrawl = findViewById<ShapeTextView>(R.id.btn_withdrawl)
        val tvQuit = findViewById<TextView>(R.id.tv_quit)
        val tvMaxTrip = findViewById<TextView>(R.id.tv_max_trip)

        // toInt truncates toward zero, e.g. 12.9 shows 12.
        tvRewardNumber.text = maxRewardNumber.toInt().toString()
        tvMaxTrip.text = maxTripContent

        setOnclickNoRepeat(dialogClose) {
            mCallBack.onClose()
            dismiss()
        }
        setOnclickNoRepeat(tvQuit) {
            mCallBack.onClose()
            dismiss()
        }
        // Unlike the close paths, the dialog is dismissed before the callback, so onWithdraw runs
        // after dismiss has been called.
        setOnclickNoRepeat(tvBtnWithdrawl) {
            dismiss()
            mCallBack.onWithdraw()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature has to be requested before setContentView adds content, or Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_check_in_redemption)
        initAttr()
        initViewAndData()
    }

    /**
     * onClose is shared by the close icon and the quit text; onWithdraw comes only from the
     * withdraw button.
     */
    interface RedemptionCallback {
        fun onClose()
        fun onWithdraw()
    }
}
