/*
 * Shows a full-screen guide dialog that displays a red-bag amount. It closes when the OK image or
 * the rl_step_two area is tapped. onCreate inflates the layout, sizes the window in initAttr,
 * binds views in initView, and then pads the content below the status bar in smoothScreen.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ym.jrjczj.R

@SuppressLint("ResourceAsColor")
class SecondGuideDialog(context: Context, redbag: Double) : BaseDialog(context, R.style.BaseDialog) {

    private val redBagNum = redbag

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // No setCancelable call is made, so whether back or an outside tap closes the dialog is
        // left to BaseDialog and the dialog style.
        window!!.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) //键盘弹出时平移窗口
            it.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            ) // 隐藏状态栏
            val params: WindowManager.LayoutParams = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = params
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        val rlStepTwo = findViewById<RelativeLayout>(R.id.rl_step_two)
        val tvRedBagNum = findViewById<TextView>(R.id.tv_redbag_num)
        val ivOk = findViewById<ImageView>(R.id.iv_ok)
        // The Double is formatted as it is, so 2.5 gives "+2.5元" and 2.0 gives "+2.0元".
        tvRedBagNum.text = "+${redBagNum}元"

        ivOk.setOnClickListener {
            dismiss()
        }
        // Both the OK image and the whole step-two area dismiss, so a tap anywhere on that area
        // closes the guide.
        rlStepTwo.setOnClickListener {
            dismiss()
        }
    }

    private fun smoothScreen() {
        // 内容区域留出状态栏高度
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Top padding equal to the platform status bar height keeps content clear of the bar,
            // because the layout flags let the window extend under it.
            val decorView = this.findViewById<View>(android.R.id.content) as ViewGroup
            val statusBarHeightId = context.resources.getIdentifier(
                "status_bar_height", "dimen", "android"
            )
            decorView.setPadding(0, context.resources.getDimensionPixelSize(statusBarHeightId), 0, 0)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_second_guide_view)
        initAttr()
        initView()
        smoothScreen()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

    }
}
