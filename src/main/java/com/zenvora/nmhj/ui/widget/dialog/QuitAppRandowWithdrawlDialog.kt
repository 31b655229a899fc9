/*
 * Shows a full-screen exit-retention dialog that cannot be cancelled and hands the user's choice
 * to a RandowWithdrawlCallback. onCreate sets the layout, initAttr sizes the window, and
 * initViewAndData wires the clicks and reports the show event. The quit and withdraw paths each
 * pass one JSON object to a_4.g before acting. The close icon only dismisses, with no callback and
 * no report.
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

class QuitAppRandowWithdrawlDialog(
    context: Context,
    private val mCallBack: RandowWithdrawlCallback
) : BaseDialog(context, R.style.BaseDialog) {


    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // The window is read after setContentView in onCreate, so it exists by the time this runs.
        window!!.apply {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT

            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // Assigning the attributes back passes them through Window.setAttributes, which makes
            // the MATCH_PARENT width and height take effect. Without it, changing the fields alone
            // would not update the window.
            attributes = attributes
        }

        // With both calls, the back key and outside taps do not close the dialog, so only the
        // three click handlers below can dismiss it.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        // The check is strictly greater than LOLLIPOP, so these flags apply from API 22 upward and
        // are skipped on API 21.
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

        setOnclickNoRepeat(dialogClose) {
            dismiss()
        }

        // The quit path calls onExit before dismiss. The withdraw path below dismisses first and
        // then calls onWithdraw, so callers see opposite orders for the two actions.
        setOnclickNoRepeat(tvQuit) {
            val jsonObject = JSONObject()
            jsonObject.put("retain_type", "每日1次提现")
            jsonObject.put("click_type", "退出应用")
            a_4.g("exit_retain_click", jsonObject)
            mCallBack.onExit()
            dismiss()
        }
        setOnclickNoRepeat(btnWithdrawl) {
            val jsonObject = JSONObject()
            jsonObject.put("retain_type", "每日1次提现")
            jsonObject.put("click_type", "前往提现")
            a_4.g("exit_retain_click", jsonObject)
            dismiss()
            mCallBack.onWithdraw()
        }


        // This show report runs once per onCreate, and it uses the same retain_type literal as
        // both click reports.
        val jsonObject = JSONObject()
        jsonObject.put("retain_type", "每日1次提现")
        a_4.g("exit_retain_show", jsonObject)


    }

    /**
     * requestWindowFeature must run before setContentView, and both must run before initAttr and
     * initViewAndData, which need the window and the inflated views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_quit_app_randow_withdrawl)
        initAttr()
        initViewAndData()

    }

    interface RandowWithdrawlCallback {
        fun onExit()//退出
        fun onWithdraw()
    }
}
