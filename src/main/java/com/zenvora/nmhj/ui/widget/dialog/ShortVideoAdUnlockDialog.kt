/*
 * Shows a full-screen, non-cancellable prompt that offers to unlock a short drama, displays
 * adlockNumber, and routes three buttons to mCallBack. onCreate inflates the layout, then initAttr
 * sizes and flags the window, then initViewAndData binds the views, sends a show event and
 * schedules btnClose to appear. Each click first passes a drama_ad_unlock_click event to a.a.g,
 * tagged with shortVideoName and a click_type, and then reaches the callback. Back presses and
 * outside taps are disabled, so a user can leave only through one of these three handlers.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import cn.thinkingdata.analytics.api.a
import com.hjq.shape.layout.ShapeRelativeLayout
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.utils.DelayUtils
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONException
import org.json.JSONObject

/**
 * @Description 短剧解锁弹窗
 */
class ShortVideoAdUnlockDialog(
    context: Context,
    var adlockNumber:Int,
    var shortVideoName:String,
    callBack: AdUnlockCallback,
) :
    BaseDialog(context, R.style.BaseDialog) {
    /**
     * Called only from the click handlers below; nothing in this class calls it when the dialog is
     * dismissed some other way.
     */
    private val mCallBack: AdUnlockCallback = callBack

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
        // With both cancel options off, back presses and outside taps do nothing, so the user
        // leaves only through btnUnlock, btnClose or dialog_close, and each of these calls
        // mCallBack.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val lp: WindowManager.LayoutParams = winParams as WindowManager.LayoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        lp.windowAnimations = R.style.dialogAnimation
        window.attributes = lp
        // The check is strictly greater than LOLLIPOP, so the two layout flags are added from API
        // 22 up and not on API 21.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) { // 布局占满整个屏幕
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            // 允许窗口超出屏幕边界
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }
    /**
     * Unlock and close are the two outcomes a caller hears about; onUnlock is declared to throw
     * JSONException for Java implementers.
     */
    interface AdUnlockCallback {
        @Throws(JSONException::class)
        fun onUnlock()
        fun onClose()
    }

    /** The callers' form: onConfirm for the unlock button (not free); closing needs no answer. */
    interface OnAdUnlockListener : AdUnlockCallback {
        /**
         * Inside this interface isFree only ever arrives as false, through the default onUnlock.
         */
        fun onConfirm(isFree: Boolean)
        override fun onUnlock() = onConfirm(false)
        override fun onClose() {}
    }
    private fun initViewAndData() {
        val tvClose = findViewById<ImageView>(R.id.dialog_close)
        val btnClose = findViewById<ShapeRelativeLayout>(R.id.btn_close)
        val btnUnlock = findViewById<ShapeRelativeLayout>(R.id.btn_video_unlock)
        val tvUnlockNumber = findViewById<TextView>(R.id.tv_unlock_number)
        // The count is shown as its plain decimal string, so 3 appears as "3".
        tvUnlockNumber.text = adlockNumber.toString()
        // The unlock handler runs the callback before dismiss, while both close handlers dismiss
        // first, so code in onUnlock still runs while the dialog is showing.
        setOnclickNoRepeat(btnUnlock) {
            val properties=JSONObject()
            properties.put("drama_name",shortVideoName)
            properties.put("click_type","解锁")
            a.a.g("drama_ad_unlock_click", properties)
            mCallBack.onUnlock()
            dismiss()
        }
        setOnclickNoRepeat(btnClose) {
            val properties=JSONObject()
            properties.put("drama_name",shortVideoName)
            properties.put("click_type","不解锁")
            a.a.g("drama_ad_unlock_click", properties)
            dismiss()
            mCallBack.onClose()
        }
        // Sends the same event name and the same onClose as btnClose; the two differ only in the
        // click_type.
        setOnclickNoRepeat(tvClose) {
            val properties=JSONObject()
            properties.put("drama_name",shortVideoName)
            properties.put("click_type","关闭")
            a.a.g("drama_ad_unlock_click", properties)
            dismiss()
            mCallBack.onClose()
        }
        // The stored countdown is in seconds and defaults to 0, so a stored 3 waits 3000 ms and a
        // missing key waits 0 ms. When the delay emits, btnClose is made visible.
        DelayUtils.delay(MmkvUtil.instance.getInt("closeButtonAppearCountdown", 0) * 1000L)
            .subscribe { showCloseButton(btnClose, it) }
        // Sent from onCreate, which Android runs on a dialog's first show, so this fires once per
        // dialog instance.
        val properties=JSONObject()
        properties.put("drama_name",shortVideoName)
        a.a.g("drama_ad_unlock_show", properties)
        ViewAnimator.breathe(btnUnlock)
    }

    /**
     * The null-safe call means nothing happens if btnClose was not found in the layout.
     */
    private fun showCloseButton(btnClose: ShapeRelativeLayout?, l: Long?) {
        btnClose?.visibility = View.VISIBLE
    }

    /**
     * setContentView must run before initViewAndData, which looks up its views in this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_short_video_ad_unlock)
        initAttr()
        initViewAndData()
    }
}
