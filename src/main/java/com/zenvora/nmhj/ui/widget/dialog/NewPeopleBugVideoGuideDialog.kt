/*
 * Shows a full-screen guide dialog that the user cannot dismiss with back or an outside tap, and
 * reports their choice to the VideoGuideCallBack passed to the constructor. onCreate sets the
 * layout first, then initAttr configures the window, then initViewAndData binds clicks, so the
 * views exist before they are looked up. Each of the five video rows sends its own fixed id to
 * onVideoSelected. The close icon, the cancel text and the bug button each dismiss the dialog and
 * notify the callback.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class NewPeopleBugVideoGuideDialog(
    context: Context,
    var callBack: VideoGuideCallBack
) : BaseDialog(context, R.style.BaseDialog) {

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = this.window
        window!!.setSoftInputMode(32)
        window!!.setFlags(1024, 1024)
        // Back presses and outside taps are disabled, so the dialog only closes through the close
        // icon, the cancel text or the bug button.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val wl = window.attributes
        wl!!.width = -1
        wl!!.height = -1
        wl!!.windowAnimations = R.style.dialogAnimation
        window.setAttributes(wl)

        if (android.os.Build.VERSION.SDK_INT > 21) {
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    private fun initViewAndData() {
        val close = findViewById<ImageView>(R.id.dialog_close)
        val tvBug = findViewById<ShapeTextView>(R.id.tv_bug)
        val tvCancel = findViewById<TextView>(R.id.tv_next_cancel)
        val video1 = findViewById<LinearLayout>(R.id.video1)
        val video2 = findViewById<LinearLayout>(R.id.video2)
        val video3 = findViewById<LinearLayout>(R.id.video3)
        val video4 = findViewById<LinearLayout>(R.id.video4)
        val video5 = findViewById<LinearLayout>(R.id.video5)
        // The video rows never call dismiss, so the dialog stays open after onVideoSelected and
        // more than one id can be reported.
        setOnclickNoRepeat(video1) {
            callBack.onVideoSelected(10001)
        }
        setOnclickNoRepeat(video2) {
            callBack.onVideoSelected(10002)
        }
        setOnclickNoRepeat(video3) {
            callBack.onVideoSelected(10003)
        }
        setOnclickNoRepeat(video4) {
            callBack.onVideoSelected(10004)
        }
        setOnclickNoRepeat(video5) {
            callBack.onVideoSelected(10005)
        }
        // The close icon calls onCancel before dismissing, while the cancel text dismisses first;
        // both paths end with the same onCancel call.
        setOnclickNoRepeat(close) {
            callBack?.onCancel()
            dismiss()
        }
        setOnclickNoRepeat(tvCancel) {
            dismiss()
            callBack?.onCancel()
        }
        setOnclickNoRepeat(tvBug) {
            dismiss()
            callBack?.onBugClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViewAndData, because its findViewById lookups would
        // otherwise return null.
        setContentView(R.layout.activity_new_people_bug_video_guide)
        initAttr()
        initViewAndData()
    }


    interface VideoGuideCallBack {
        fun onVideoSelected(videoId: Int)
        fun onBugClicked()
        fun onCancel()
    }
}
