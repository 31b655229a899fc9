/*
 * Shows a full-screen dialog that plays a PAG animation loaded from the app assets. onCreate sets
 * the layout before initAttr and initViewAndData, because pag_view must exist before the animation
 * is attached and started.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import com.ym.jrjczj.R

import org.libpag.PAGFile
import org.libpag.PAGView

class WxPayWaitDialog(context: Context) : BaseDialog(context, R.style.BaseDialog) {

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Unlike the login and payment-failure dialogs, back and outside taps can cancel this one.
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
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
        val pagView: PAGView = findViewById(R.id.pag_view)
        // The name must match a file in the app assets; it is loaded again each time onCreate
        // runs.
        val file: PAGFile = PAGFile.Load(context.assets, "wx_pay_wait.pag")
        pagView.setComposition(file)
        pagView.setRepeatCount(-1)
        pagView.play()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_wx_pay_wait)
        initAttr()
        initViewAndData()
    }
}
