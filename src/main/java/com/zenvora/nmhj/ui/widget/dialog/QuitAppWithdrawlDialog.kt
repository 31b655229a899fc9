/*
 * Shows a full-screen exit-retention dialog that displays a reward amount and a text line passed
 * in by the caller. It routes quit or withdraw choices to a WithdrawlCallback. The amount is
 * written three ways by initViewAndData after onCreate has set the layout and initAttr has sized
 * the window. Both buttons and the show event are reported through a_4.g under one retain_type
 * literal.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.view.Window
import android.view.WindowManager
import com.hjq.shape.view.ShapeTextView
import cn.thinkingdata.analytics.i.a.a_4
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONObject

/**
 * maxRewardNumber and maxTripContent are read only in initViewAndData, which runs once from
 * onCreate. Changing either property after the dialog is created does not update the views.
 */
class QuitAppWithdrawlDialog(
    context: Context,
    var maxRewardNumber: Double,
    var maxTripContent: String,
    private val mCallBack: WithdrawlCallback
) : BaseDialog(context, R.style.BaseDialog) {


    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        window!!.apply {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT

            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // Reassigning attributes sends the edited width and height back through
            // Window.setAttributes so the window applies them.
            attributes = attributes
        }

        // The dialog ignores back presses and outside taps, so it closes only through the close
        // icon, quit or withdraw.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    private fun initViewAndData() {
        //关闭
        val dialogClose = findViewById<ImageView>(R.id.dialog_close)
        //金额
        val tvRewardNumber = findViewById<TextView>(R.id.tv_reward_number)
        //标题
        val tvTitleTwo = findViewById<TextView>(R.id.tv_title_two)
        //提现
        val btnWithdrawl = findViewById<ShapeTextView>(R.id.btn_withdrawl)
        //退出
        val tvQuit = findViewById<TextView>(R.id.tv_quit)
        val tvMaxTrip = findViewById<TextView>(R.id.tv_max_trip)

        // toInt truncates toward zero, so 12.9 shows as "12" and 0.5 shows as "0". The title on
        // the next line uses the same truncated value, so the two texts always agree.
        tvRewardNumber.text = maxRewardNumber.toInt().toString()
        tvMaxTrip.text = maxTripContent
        // The string holds an explicit \n, so the title always breaks at that point whatever the
        // view's width.
        tvTitleTwo.text = "今日还可提现${maxRewardNumber.toInt()}元,点击\n马上提现到微信"

        setOnclickNoRepeat(dialogClose) {
            dismiss()
        }

        // onExit runs while the dialog is still showing, and dismiss follows it. On the withdraw
        // path the order is reversed.
        setOnclickNoRepeat(tvQuit) {
            val jsonObject = JSONObject()
            jsonObject.put("retain_type", "每日现金")
            jsonObject.put("click_type", "退出应用")
            a_4.g("exit_retain_click", jsonObject)
            mCallBack.onExit()
            dismiss()
        }
        setOnclickNoRepeat(btnWithdrawl) {
            val jsonObject = JSONObject()
            jsonObject.put("retain_type", "每日现金")
            jsonObject.put("click_type", "前往提现")
            a_4.g("exit_retain_click", jsonObject)
            dismiss()
            mCallBack.onWithdraw()
        }


        // This show report is built after the listeners are set, in the same onCreate pass, so it
        // is sent once per creation.
        val jsonObject = JSONObject()
        jsonObject.put("retain_type", "每日现金")
        a_4.g("exit_retain_show", jsonObject)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_quit_app_withdrawl)
        initAttr()
        initViewAndData()

    }

    interface WithdrawlCallback {
        fun onExit()//退出
        fun onWithdraw()
    }
}
