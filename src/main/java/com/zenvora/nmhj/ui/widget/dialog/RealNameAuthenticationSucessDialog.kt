/*
 * Shows a full-screen success notice and records two true flags in MMKV when its views are set up.
 * It closes either through the close button or automatically after five seconds, calling
 * CloseCallback.onClosed once in either case. isBtnClose is the shared state that lets the delayed
 * task skip its close when the button has already handled it.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.utils.DelayUtils
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class RealNameAuthenticationSucessDialog(
    context: Context,
    private val mCallBack: CloseCallback
) : BaseDialog(context, R.style.BaseDialog) {
    /**
     * Set only by the close button and read only by the delayed task.
     */
    private var isBtnClose = false




    interface CloseCallback {
        fun onClosed()
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        //设置全屏显示
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = lp

        if (Build.VERSION.SDK_INT > 21) {
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }


    private fun initViewAndData() {

        val btn_close = findViewById<ImageView>(R.id.btn_close)
        // Written every time the dialog is created, before the user does anything.
        MmkvUtil.putBoolean("real_name_sucess",true)
        MmkvUtil.putBoolean("is_user_agree",true)

        // This path dismisses before calling back; the timer path below does the reverse.
        setOnclickNoRepeat(btn_close) {
            isBtnClose = true
            dismiss()
            mCallBack.onClosed()
        }


        //延迟5秒后自动关闭
        DelayUtils.delay(5000L).subscribe {
            // Without this check, a user who closed early would get onClosed a second time when
            // the timer fires.
            if (!isBtnClose) {
                mCallBack.onClosed()
                dismiss()
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_real_name_authentication_success)
        initViewAndData()
        initAttr()
    }


}
