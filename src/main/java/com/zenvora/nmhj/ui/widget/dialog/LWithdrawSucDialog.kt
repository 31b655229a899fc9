package com.zenvora.nmhj.ui.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * Result of a withdrawal from the withdraw page: the amount and whether the request went through
 * (it is then under review) or failed with the server's message. Both the close icon and the
 * button close it and then report the outcome through ResultCallback.onResult.
 */
class LWithdrawSucDialog(
    context: Context,
    private val amount: Double,
    private val success: Boolean,
    private val message: String?,
    private val callback: ResultCallback
) : BaseDialog(context, R.style.BaseDialog) {

    interface ResultCallback {
        fun onResult(success: Boolean)
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_money).text = "￥" + TextUtil.formatSignificant(amount.toString())
        findViewById<TextView>(R.id.tv_status).text =
            if (success) "提现申请已提交，审核通过后到账" else (message ?: "提现失败，请稍后再试")
        val close: (View) -> Unit = {
            SoundEffectPlayer.play(4)
            dismiss()
            callback.onResult(success)
        }
        setOnclickNoRepeat(findViewById<View>(R.id.iv_close), findViewById<View>(R.id.tv_confirm), onClick = close)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_l_withdraw_suc)
        initView()
    }
}
