/*
 * Shows a full-screen prompt that cannot be cancelled and asks the user to allow a permission. The
 * confirm button calls onApply and then dismisses; the cancel button only dismisses, with no
 * callback. onCreate sets the layout, applies the window size, wires the buttons, and then, above
 * API 21, pads the content down by the status bar height while letting the window extend under the
 * system bars.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class PermissionApplyDialog(context: Context,
                            mApplyInterface: ApplyCallback) : BaseDialog(context, R.style.BaseDialog) {

    /**
     * onApply is the only outward signal; a cancel gives the caller no notification.
     */
    private val mApplyInterface = mApplyInterface

    interface ApplyCallback {
        fun onApply()
    }

    /**
     * 弹窗属性
     */
    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Back and outside touches are ignored, so the dialog closes only through one of its two
        // buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)    // 禁止点击外面
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    /**
     * 找数据
     */
    private fun initView() {
        val cancelTv = findViewById<TextView>(R.id.bt_cancel)
        val applyTv = findViewById<TextView>(R.id.bt_true)
        setOnclickNoRepeat(applyTv) {
            mApplyInterface.onApply()
            dismiss()
        }
        setOnclickNoRepeat(cancelTv) {
            dismiss()
        }
    }

    /**
     * 沉浸状态栏
     */
    private fun smoothScreen() {
        // Runs after setContentView, so android.R.id.content already holds the inflated layout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val contentView =
                    findViewById<View>(android.R.id.content) as ViewGroup
            // The status bar height comes from the platform's own "status_bar_height" dimension,
            // looked up by name in the android package.
            val statusBarHeightResId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeightPxs: Int = context.resources.getDimensionPixelSize(statusBarHeightResId)
            // Once the window may extend under the status bar, this top padding keeps the content
            // below it.
            contentView.setPadding(0, statusBarHeightPxs, 0, 0)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission_apply)
        initAttr()
        initView()
        smoothScreen()
    }

}
