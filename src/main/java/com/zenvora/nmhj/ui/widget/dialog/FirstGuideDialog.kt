/*
 * Shows a full-screen, non-cancelable first-use guide whose look depends on the
 * newUserRewardSwitch boolean stored in MMKV. onCreate sets the layout, then initAttr makes the
 * window full-screen, initView picks the layout variant and wires the single button, and
 * smoothScreen extends the window under the status bar with top padding. The button always plays a
 * sound and closes the dialog, but calls the confirm callback only when the switch was on.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.ym.jrjczj.R

@SuppressLint("ResourceAsColor")
class FirstGuideDialog(context: Context, callBack: GuideCallback) : BaseDialog(context, R.style.BaseDialog) {

    /**
     * Called from the button only when the reward switch was on.
     */
    private val mCallBack = callBack

    interface GuideCallback {
        fun onConfirmClick()
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // Requests fullscreen, matches the parent in both dimensions, and turns off back-key and
        // outside-touch cancelling.
        window!!.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            this.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            //设置dialog外面可否点击(是否能关闭)
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            val params = attributes
            //dialog占屏幕宽度
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = params
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        val ivButton = findViewById<ImageView>(R.id.iv_btn)
        val imgBg = findViewById<ImageView>(R.id.iv_bg)
        val tvYuanbao = findViewById<TextView>(R.id.tv_yuanbao)
        val llThree = findViewById<RelativeLayout>(R.id.rl_three)

        val mMmkvUtil = MmkvUtil.instance
        // Read once here. The click listener uses this captured value, so a later change in MMKV
        // has no effect on this dialog.
        val switch = mMmkvUtil.getBoolean("newUserRewardSwitch")
        // When the switch is on, rl_three is shown, the plain background is hidden and the second
        // button image is used. The text shows newUserRewardYuanBaoNum followed by 元宝, with a 20dp
        // AbsoluteSizeSpan handed to the SpanUtils chain. When the switch is off, the background
        // and the first button image are shown instead.
        if (switch) {
            llThree.visibility = View.VISIBLE
            imgBg.visibility = View.GONE
            ivButton.setImageResource((R.drawable.dialog_first_guide_btn_two))
            val spannableString = SpanUtils()
                .a(mMmkvUtil.getInt("newUserRewardYuanBaoNum").toString())
                .a("元宝")
                .j(AbsoluteSizeSpan(20, true))
                .d()
            tvYuanbao.text = spannableString
        } else {
            llThree.visibility = View.GONE
            imgBg.visibility = View.VISIBLE
            ivButton.setImageResource((R.drawable.dialog_first_guide_btn))
        }
        // The confirm callback runs before dismiss, so the caller acts while the dialog is still
        // showing.
        ivButton.setOnClickListener {
            if (switch) {
                mCallBack.onConfirmClick()
            }
            SoundEffectPlayer.play(4)
            dismiss()
        }
    }

    /**
     * On API levels above Lollipop, the content's top padding is set to the system
     * status_bar_height, and the window may lay out under the status bar.
     */
    private fun smoothScreen() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            //内容区下移状态栏高度
            val decorView = findViewById<View>(android.R.id.content) as ViewGroup
            val statusBarHeight = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            decorView.setPadding(0, context.resources.getDimensionPixelSize(statusBarHeight), 0, 0)
            //5.0以上全屏
            val window = window
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_first_guide_view)
        initAttr()
        initView()
        smoothScreen()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun show() {
        super.show()
    }
}
