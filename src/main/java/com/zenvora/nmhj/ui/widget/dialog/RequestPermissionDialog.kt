/*
 * Shows a full-screen, non-cancelable dialog with cancel and confirm buttons. Confirm calls
 * BackListener.onBack and then dismisses, while cancel only dismisses. onCreate inflates the
 * layout, then initAttr sizes the window, initViewAndData binds the buttons, and smoothScreen pads
 * the content below the status bar.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class RequestPermissionDialog(context: Context, onClickBack: BackListener) : BaseDialog(context, R.style.BaseDialog) {

    val onBack = onClickBack

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        window!!.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) //键盘弹出时平移窗口
            it.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            ) // 隐藏状态栏
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            val params: WindowManager.LayoutParams = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = params
        }
    }

    private fun initViewAndData() {
        val clPhone = findViewById<RelativeLayout>(R.id.rl_phone)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)

        // The rl_phone row is hidden on Android 10 (API 29) and above and shown on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            clPhone.visibility = View.GONE
        } else {
            clPhone.visibility = View.VISIBLE
        }

        setOnclickNoRepeat(tvCancel) {
            dismiss()
        }

        // onBack runs before dismiss, so the listener acts while the dialog is still showing.
        setOnclickNoRepeat(tvConfirm) {
            onBack.onBack()
            dismiss()
        }
    }

    private fun smoothScreen() {
        // 内容区域留出状态栏高度
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // smoothScreen runs after setContentView, since android.R.id.content only holds the
            // layout once it has been set.
            val decorView = this.findViewById<View>(android.R.id.content) as ViewGroup
            // The status bar height is read from the platform's "status_bar_height" dimen and
            // applied as top padding. This keeps content below the bar that the window now draws
            // under.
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
        setContentView(R.layout.dialog_request_permission)
        initAttr()
        initViewAndData()
        smoothScreen()
    }

    interface BackListener {
        fun onBack()
    }
}
