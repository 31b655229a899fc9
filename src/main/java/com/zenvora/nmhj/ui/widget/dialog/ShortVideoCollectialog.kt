/*
 * Bottom sheet that lets the user follow or stop following a drama. It labels one button from
 * isChaseDrama and sends clicks to CollectCallback before dismissing. Unlike the unlock dialogs it
 * can be cancelled. onCreate binds the views and reports a show event before it applies the window
 * attributes.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * @Description 短剧追剧
 */
class ShortVideoCollectialog(
    context: Context,
    private var isChaseDrama:Int,
    callBack: CollectCallback,
) : BottomSheetDialog(context, R.style.BaseDialog) {
    private val mCallBack: CollectCallback = callBack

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
        // Back presses and outside taps close the sheet, and nothing in this class calls either
        // callback when that happens.
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        val lp: WindowManager.LayoutParams = winParams as WindowManager.LayoutParams
        // The window is anchored to the bottom, although its height is also set to MATCH_PARENT.
        window.setGravity(Gravity.BOTTOM)
        // 设置宽度为屏宽
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = lp
    }
    interface CollectCallback {
        fun onClose()
        fun onCollect()
    }
    private fun initViewAndData() {
        val btnCancel = findViewById<TextView>(R.id.btn_collect)
        val btnClose = findViewById<TextView>(R.id.btn_close)
        // Reported during onCreate, which runs on the first show of each instance.
        ReportUtils.reportEvent("play_tab12_collection_cancel_show")
        // A value of 0 labels the button as follow; any other value, such as 1 or -1, labels it as
        // cancel follow.
        if (isChaseDrama==0){
            btnCancel?.text = "追剧"
        }else{
            btnCancel?.text = "取消追剧"
        }
        // Both handlers call the callback before dismiss, so the callback runs while the sheet is
        // still showing.
        setOnclickNoRepeat(btnCancel) {
           mCallBack.onCollect()
            dismiss()
        }
        setOnclickNoRepeat(btnClose) {
            mCallBack.onClose()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_short_video_collect)
        // initViewAndData and initAttr both run after setContentView, which the view lookups
        // depend on.
        initViewAndData()
        initAttr()
    }

    override fun show() {
        super.show()
    }
}
