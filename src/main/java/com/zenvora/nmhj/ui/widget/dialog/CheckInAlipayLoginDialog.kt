/*
 * Full-screen, non-cancelable dialog that shows a bouncing icon, the maximum reward amount and an
 * Alipay login button. The close icon and the quit text both call onQuit and then dismiss, while
 * the login button dismisses first and then calls onLogin. onCreate drops the title bar before
 * setContentView, then applies window settings in initAttr and wires the views in initViewAndData.
 * show() also builds a JSON object holding the activity source saved under
 * dailycash_alipay_login_show_type in MMKV and passes it, with an event name, to a call made after
 * the dialog appears.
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
import com.hjq.shape.view.ShapeTextView
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONObject

class CheckInAlipayLoginDialog(
    context: Context,
    var maxRewardNumber: Double,
    private val mCallBack: CheckInAlipayLoginCallback
) : BaseDialog(context,R.style.BaseDialog){

    interface CheckInAlipayLoginCallback{
        fun onQuit()
        fun onLogin()
    }

    /** The callers' form of CheckInAlipayLoginCallback: quitting arrives as onClose. */
    interface Listener : CheckInAlipayLoginCallback {
        fun onClose()
        override fun onQuit() = onClose()
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = window
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Back presses and outside touches are ignored, so the user leaves through the close icon,
        // the quit text or the login button.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        // Setting both dimensions to MATCH_PARENT makes the window cover the screen rather than
        // keep the dialog's default size.
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        // 设置沉浸式
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            )
            window.addFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    private fun initViewAndData() {
        val dialogClose = findViewById<ImageView>(R.id.dialog_close)
        val tvRewardNumber = findViewById<TextView>(R.id.tv_reward_number)
        val btnLogin = findViewById<ShapeTextView>(R.id.btn_login)
        val tvQuit = findViewById<TextView>(R.id.tv_quit)
        val icon = findViewById<ImageView>(R.id.icon_check_in_alipay_no_ad_trip)
        ViewAnimator.bounce(icon)
        // Double.toString prints the raw value, for example 5.0 shows as "5.0" and 0.3 as "0.3".
        tvRewardNumber.text = maxRewardNumber.toString()
        setOnclickNoRepeat(
            dialogClose
        ) {
            mCallBack.onQuit()
            dismiss()
        }
        setOnclickNoRepeat(
            tvQuit
        ) {
            mCallBack.onQuit()
            dismiss()
        }
        setOnclickNoRepeat(
            btnLogin
        ) {
            // Dismissing before onLogin means any screen the callback opens is not covered by this
            // dialog.
            dismiss()
            mCallBack.onLogin()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_check_in_alipay_login)
        initAttr()
        initViewAndData()
    }

    override fun show() {
        super.show()
        val json = JSONObject()
        // An empty string is stored when no show type was saved.
        json.put("activity_source", MmkvUtil.getString("dailycash_alipay_login_show_type", ""))
        cn.thinkingdata.analytics.i.a.a_4.g("dailycash_alipay_login_show", json)

    }
}
