/*
 * Shows a full-screen, non-cancelable dialog explaining daily withdrawal. Its text is a string
 * resource filled with 100, 200 and the app name. onCreate inflates the layout, initAttr sizes the
 * window, initView fills the text and wires the close icon, and smoothScreen moves the content
 * below the status bar. The close icon is the only way to dismiss it.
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
import android.widget.TextView

import com.ym.jrjczj.R
import com.zenvora.nmhj.app.util.SoundEffectPlayer

/**
 * 每日提现说明弹窗
 */
@SuppressLint("ResourceAsColor")
class EverydayWithdrawDescribeDialog(
    context: Context
) : BaseDialog(context, R.style.BaseDialog) {
    /**
     * MATCH_PARENT width and height with FLAG_FULLSCREEN make the dialog cover the screen.
     * setCancelable(false) stops the back key and outside touches from closing it.
     */
    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val win = this.window!!
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        win.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val params = win.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        win.attributes = params
    }

    private fun initView() {
        // The format string receives three arguments, in order: 100, 200 and the app name.
        val appName = context.resources.getString(com.qq.e.R.string.app_name)
        val format = context.resources.getString(
            R.string.everyday_withdraw_describe_content,
            100,
            200,
            appName)

        findViewById<TextView>(R.id.tv_content).text = format

        //关闭
        findViewById<ImageView>(R.id.dialog_close).setOnClickListener {
            SoundEffectPlayer.play(4)

            dismiss()
        }
    }

    /**
     * On SDK levels above 21 the window may extend under the status bar. Padding the content view
     * by the platform status_bar_height dimension keeps the visible content below it.
     */
    private fun smoothScreen() {
        if (Build.VERSION.SDK_INT > 21) {
            // 内容区域下移状态栏高度
            val groupView = findViewById<View>(android.R.id.content) as ViewGroup
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
            groupView.setPadding(0, statusBarHeight, 0, 0)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * initView needs the inflated layout, and smoothScreen runs last so its padding applies to the
     * content view set here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_everyday_withdraw_describe_view)

        initAttr()
        initView()
        smoothScreen()
    }
}
