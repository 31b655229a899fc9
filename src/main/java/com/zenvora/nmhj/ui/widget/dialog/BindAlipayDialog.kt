/*
 * Shows a dialog asking the user to authorize an Alipay account. The bind button passes mSign to
 * AlipayAuthUtils.quickLogin; on success the dialog closes and onBound receives the userId from
 * the returned PayResult. The close icon and cancel text only dismiss. With isCheckIn set,
 * onCreate swaps in check-in wording and hides cancel, so only the close icon and bind button
 * remain.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.data.model.bean.PayResult
import com.zenvora.nmhj.utils.AlipayAuthUtils

class BindAlipayDialog(
    context: Activity,
    private val mSign: String,
    var isCheckIn: Boolean = false,
    var callBack: BindAlipayCallback
) : BaseDialog(context, R.style.BaseDialog) {

    private val mContext = context

    interface BindAlipayCallback {
        fun onBound(userId: String?)
    }

    private val mCallBack = callBack

    /**
     * Copied once at construction, so assigning isCheckIn afterwards does not change what onCreate
     * shows.
     */
    private val mIsCheckIn = isCheckIn

    override fun dismiss() {
        super.dismiss()
    }

    fun login(info: String) {
        AlipayAuthUtils.quickLogin(mContext, info, object : AlipayAuthUtils.AuthCallback {
            override fun onSuccess(isBind: Boolean, data: PayResult?) {
                // Dismisses before onBound, so the callback runs with the dialog closed; userId is
                // null when data is null.
                dismiss()
                mCallBack.onBound(data?.userId)
            }

            override fun onFailure(msg: String, errCode: String) {
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bind_alipay_view)
        val bindBtn = findViewById<ShapeTextView>(R.id.tv_bind)
        val title = findViewById<TextView>(R.id.tv_title)
        val content = findViewById<TextView>(R.id.tv_content)
        val cancel = findViewById<TextView>(R.id.tv_cancel)
        findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dismiss()
        }
        cancel.setOnClickListener {
            dismiss()
        }
        bindBtn.setOnClickListener {
            // Returns early whenever isCalledWithin(800) is true, so a repeated tap does not start
            // a second quickLogin.
            if (TimeUtil.isCalledWithin(800)) return@setOnClickListener
            login(mSign)
        }
        if (mIsCheckIn) {
            title.text = "签到成功"
            content.text = "提现申请已通过，请您绑定您的支付宝账号领取现金奖励"
            bindBtn.text = "支付宝授权"
            cancel.visibility = View.GONE
        }
    }
}
