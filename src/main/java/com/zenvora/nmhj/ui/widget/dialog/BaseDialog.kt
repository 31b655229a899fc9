/*
 * Base dialog that makes its window transparent, full-screen, MATCH_PARENT and non-cancelable
 * before content is created. It reports visibility to the shared event view model: show sets
 * isDialogShowing to true and dialogState to 0, and dismiss sets them to false and 1. Subclasses
 * overriding show or dismiss must call super to keep these values in step.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.zenvora.nmhj.app.getEventViewModel

open class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window: Window? = window
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!
        // The transparent background lets the subclass layout draw its own backdrop.
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val lp: WindowManager.LayoutParams = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun dismiss() {
        super.dismiss()
        getEventViewModel().isDialogShowing().value = false
        getEventViewModel().dialogState().value = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // initAttr runs before super.onCreate so the no-title request happens before any subclass
        // calls setContentView.
        initAttr()
        super.onCreate(savedInstanceState)
    }

    override fun show() {
        super.show()
        getEventViewModel().isDialogShowing().value = true
        getEventViewModel().dialogState().value = 0
    }
}
