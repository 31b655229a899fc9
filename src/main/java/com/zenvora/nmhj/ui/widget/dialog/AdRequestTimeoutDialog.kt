/*
 * A full-screen dialog that cannot be cancelled and shows the ad-request-timeout layout, then
 * closes itself when a 2000 ms DelayUtils timer emits or fails. onCreate requests no title before
 * setting the content, sets window attributes, then starts the timer.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.ym.jrjczj.R
import com.zenvora.nmhj.utils.DelayUtils

/**
 * 广告请求超时弹窗，2 秒后自动关闭
 */
class AdRequestTimeoutDialog(context: Activity) :
    BaseDialog(context, R.style.BaseDialog) {
    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val dialogWindow = window!!
        val lp = dialogWindow.attributes
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val flag = WindowManager.LayoutParams.FLAG_FULLSCREEN
        dialogWindow.setFlags(flag, flag)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT//宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = lp
        // Lets the window extend beyond screen decorations; unlike the log-off dialog, no
        // status-bar padding is added.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    private fun initViewAndData() {
        // Both the success and error callbacks dismiss, so the dialog closes whichever way the
        // timer ends.
        DelayUtils.timer(2000).subscribe({ dismiss() }, {
            dismiss()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_ad_request_timeout)
        initAttr()
        initViewAndData()
    }
}
