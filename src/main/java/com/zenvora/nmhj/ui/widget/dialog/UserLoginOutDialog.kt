/*
 * Shows a full-screen logout dialog that cannot be cancelled, with a close image, a
 * continue-answering button and an underlined exit text. onCreate sets the layout and then runs
 * initAttr, initView and smoothScreen in that order. Close and continue both play sound 4 and
 * dismiss the dialog, but only continue notifies the listener. Exit clears MmkvUtil storage and
 * UserSession, swallowing any throwable, and then calls d.a() whether or not the clearing
 * succeeded.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.d
import com.hjq.shape.view.ShapeTextView
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.UserSession
import com.ym.jrjczj.R

class UserLoginOutDialog : BaseDialog {

    /**
     * This is declared nullable, yet the only constructor takes a non-null listener, so the `?.`
     * call in initView always reaches it.
     */
    private val onBack: LoginOutListener?

    interface LoginOutListener {
        /**
         * 点击继续答题
         */
        fun onContinueAnswer()
    }

    /** Another name callers use for LoginOutListener. */
    interface OnUserLoginOutDialogListener : LoginOutListener

    constructor(context: Context, onClickBack: LoginOutListener) : super(context, R.style.BaseDialog) {
        this.onBack = onClickBack
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = window
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = lp
    }

    private fun initView(){
        val imgClose = findViewById<ImageView>(R.id.img_close)
        val tvContinueAnswer = findViewById<ShapeTextView>(R.id.tv_continue_answer)
        val tvExitApp = findViewById<TextView>(R.id.tv_exit_app)
        tvExitApp.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        imgClose.setOnClickListener(View.OnClickListener {
            SoundEffectPlayer.play(4)
            dismiss()
        })
        tvContinueAnswer.setOnClickListener(View.OnClickListener {
            // The listener runs before the sound plays and before the dialog is dismissed, so it
            // sees the dialog still showing.
            onBack?.onContinueAnswer()
            SoundEffectPlayer.play(4)
            dismiss()
        })
        tvExitApp.setOnClickListener(View.OnClickListener {
            // If clearAll throws, clearSession and the sound are skipped; the throwable is
            // dropped, and execution still goes on to d.a().
            try {
                //清除本地存储数据
                MmkvUtil.clearAll()
                //清除登录信息
                UserSession.clearSession()
                SoundEffectPlayer.play(4)
            } catch (ignore: Throwable) {

            }
            // This runs after the try block in every case, and the handler does not dismiss the
            // dialog itself.
            d.a()
        })
    }

    /**
     * This only delegates, so dismissing behaves exactly as it does in BaseDialog.
     */
    override fun dismiss() {
        super.dismiss()
    }

    private fun smoothScreen() {
        // This applies only above API 21. The status bar height is looked up by name in the
        // "android" package and used as the top padding of the content, so the layout can draw
        // under the status bar with the no-limits flag while the content still sits below the bar.
        // If getIdentifier returns 0, getDimensionPixelSize throws Resources.NotFoundException.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val target = this.findViewById<View>(android.R.id.content) as ViewGroup
            val topMargin = this.context.resources.getDimensionPixelSize(
                this.context.resources.getIdentifier(
                    "status_bar_height",
                    "dimen", "android"
                )
            )
            target.setPadding(0, topMargin, 0, 0)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_login_out)
        initAttr()
        initView()
        // This must follow setContentView, because it pads the content view that setContentView
        // fills.
        smoothScreen()
    }
}
