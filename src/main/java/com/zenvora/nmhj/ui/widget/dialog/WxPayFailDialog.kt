/*
 * Shows a full-screen payment-failure dialog with an optional message, a repay button and a close
 * button. The message and PayFailCallBack are taken in the constructor and applied in onCreate
 * after setContentView, so the views exist when initViewAndData runs.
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

import com.ym.jrjczj.R
import com.zenvora.nmhj.app.util.SoundEffectPlayer

import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class WxPayFailDialog(context: Context, showContent: String, callBack: PayFailCallBack) :
    BaseDialog(context, R.style.BaseDialog) {
    private val mCallBack: PayFailCallBack
    private var mShowContent = ""

    init {
        mCallBack = callBack;
        mShowContent = showContent
    }

    interface PayFailCallBack {
        fun onRepayClick()
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Back and outside taps do not close it; only the two buttons do.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    private fun initViewAndData() {
        val dialogClose = findViewById<ImageView>(R.id.dialog_close)
        val wxPayBtn = findViewById<TextView>(R.id.btn_repay)
        val showContent = findViewById<TextView>(R.id.show_content)
        // An empty message keeps whatever text the layout already gives show_content.
        if (mShowContent.isNotEmpty()) {
            showContent.text = mShowContent
        }
        // The callback runs before dismiss, so the caller is notified while this dialog is still
        // showing.
        setOnclickNoRepeat(wxPayBtn) {
            mCallBack.onRepayClick()
            SoundEffectPlayer.play(4)
            dismiss()
        }
        setOnclickNoRepeat(dialogClose) {
            SoundEffectPlayer.play(4)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_wx_pay_fail)
        initAttr()
        initViewAndData()
    }
}
