/*
 * Shows a full-screen prompt that cannot be cancelled and displays a reward amount, then reports
 * which of two buttons the user picked through Callback2. onCreate sets the layout before initAttr
 * and initViewAndData run, because initViewAndData looks up views in that layout. The stored
 * "is_bind_alipay" flag picks the quit label and is passed unchanged to onWithdrawSelected. Each
 * call to show() also sends a "dailycash_wx_login_show" event with a fixed activity_source.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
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

class CheckInWxLoginDialog(
    context: Context, var maxRewardNumber: Double, callBack: Callback2
) : BaseDialog(context, R.style.BaseDialog) {

    private val mCallBack: Callback2 = callBack

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        window!!.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            it.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            //点击外部是否可以取消
            setCancelable(false)
            //点击外部是否可以消失
            setCanceledOnTouchOutside(false)
            // The attributes are edited in place and then handed back through setAttributes, so
            // the window really takes the full-screen width and height.
            val attributes: WindowManager.LayoutParams = it.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            it.setAttributes(attributes)
        }

        //沉浸
        if (android.os.Build.VERSION.SDK_INT > 21) {
            // The check is strictly greater than 21, so API 21 itself skips these flags; API 22
            // and above let the layout extend past the screen insets.
            window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    /**
     *
     * 初始化界面控件的信息
     */

    private fun initViewAndData() {

        // Read once, at creation. Dialog.onCreate runs only on the first show, so a later change
        // to the stored flag does not update the label or the value passed to the callback.
        var isBindAlipay = MmkvUtil.getBoolean("is_bind_alipay", false)

        val close = findViewById<ImageView>(R.id.dialog_close)
        val tvRewardNumber = findViewById<TextView>(R.id.tv_reward_number)

        val btnLogin = findViewById<ShapeTextView>(R.id.btn_login)
        val tvQuit = findViewById<TextView>(R.id.tv_quit)
        var animIcon = findViewById<ImageView>(R.id.icon_wx_login_trip)
        ViewAnimator.bounce(animIcon)
        if (isBindAlipay){
            tvQuit.setText("直接提现到支付宝")
        }else{
            tvQuit.setText("放弃现金")
        }

        // Double.toString keeps the decimal part, so 5.0 is shown as "5.0" and 0.3 as "0.3".
        // Reassigning maxRewardNumber after creation does not refresh this text.
        tvRewardNumber.setText(maxRewardNumber.toString())

        setOnclickNoRepeat(close) {
            dismiss()
        }

        setOnclickNoRepeat(tvQuit) {
            // Here the callback runs before dismiss, while the login button below dismisses first
            // and then calls back.
            mCallBack.onWithdrawSelected(isBindAlipay)
            dismiss()
        }

        setOnclickNoRepeat(btnLogin) {
            dismiss()
            mCallBack.onLoginClicked()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_check_in_wx_login)

        initAttr()
        initViewAndData()
    }
    override fun show() {
        super.show()
        cn.thinkingdata.analytics.i.a.a_4.g("dailycash_wx_login_show", JSONObject().apply {
            put("activity_source", "手动")
        })
    }

    /**
     * The callers' form of Callback2: the login button is onWxLogin, the quit button (withdraw to
     * Alipay) is onAlipayLogin with whether Alipay is bound.
     */
    interface Listener : Callback2 {
        fun onAlipayLogin(confirmed: Boolean)
        fun onWxLogin()
        override fun onLoginClicked() = onWxLogin()
        override fun onWithdrawSelected(isBindAlipay: Boolean) = onAlipayLogin(isBindAlipay)
    }

    interface Callback2 {
        fun onLoginClicked()
        fun onWithdrawSelected(isBindAlipay: Boolean)
    }
}
