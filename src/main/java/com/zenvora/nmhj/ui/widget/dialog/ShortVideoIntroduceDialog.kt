/*
 * Full-screen, non-cancellable dialog that shows shortVideoDesc in tv_introduce and closes only
 * from its close icon. onCreate sets the layout, then initAttr configures the window, then
 * initViewAndData fills in the text and wires the icon. No callback tells a caller that the dialog
 * closed.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * @Description 短剧介绍弹窗
 */
class ShortVideoIntroduceDialog(
    context: Context,
    var shortVideoDesc:String,
) :
    BaseDialog(context, R.style.BaseDialog) {
    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = window
        val winParams: ViewGroup.LayoutParams = window!!.attributes
        val statusBar = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        // 输入法弹出时平移窗口内容
        window.setSoftInputMode(statusBar)
        // 取消状态栏
        val uiOptions = WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(uiOptions, uiOptions)
        // With cancel disabled, dialog_close is the user's only way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val lp: WindowManager.LayoutParams = winParams as WindowManager.LayoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        lp.windowAnimations = R.style.dialogAnimation
        window.attributes = lp
        // Both layout flags are added only above API 21, which means from API 22 up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }
    private fun initViewAndData() {
        val tvClose = findViewById<ImageView>(R.id.dialog_close)
        val tvIntroduce = findViewById<TextView>(R.id.tv_introduce)
        // The text is set once, in onCreate, so changing shortVideoDesc afterwards does not update
        // what is shown.
        tvIntroduce.text=shortVideoDesc
        setOnclickNoRepeat(tvClose) {
            dismiss()
        }
    }

    /**
     * The layout must be set before initViewAndData looks up tv_introduce and dialog_close.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_short_video_introduce)
        initAttr()
        initViewAndData()
    }
}
