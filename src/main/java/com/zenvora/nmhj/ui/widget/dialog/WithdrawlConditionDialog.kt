/*
 * Shows a full-screen, non-cancelable dialog that tells the user which withdrawal requirement is
 * still unmet, with the case chosen by mType. onCreate inflates the layout and then runs three
 * steps. initAttr sizes the window, initViewAndData fills the title, the image, the button label
 * and the two text lines for the matching case, and smoothScreen pads the content below the status
 * bar. Each case also builds a JSONObject with refuse_type and the selected price and passes it to
 * a.g under one fixed event name. The dialog closes only through its two clickable views, and each
 * one reports mType through WithdrawlConditionCallback after dismissing.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.thinkingdata.analytics.api.a
import com.blankj.utilcode.util.SpanUtils
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TextUtil
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONObject

/**
 * mType picks one of eight branches, numbered 1 to 8. Branches 2 to 8 show mConditionNumber minus
 * mCurrentNumber as what remains, while branch 1 reads its numbers from MmkvUtil instead.
 * currentSelectPrice is only read, as a string, into the event parameters.
 */
class WithdrawlConditionDialog(
    context: Context,
    private val mType: Int,
    private val mConditionNumber: Int,
    private val mCurrentNumber: Int,
    var currentSelectPrice: Double,
    private val mCallBack: WithdrawlConditionCallback
) : BaseDialog(context, R.style.BaseDialog) {

    /**
     * 提现条件弹窗关闭以及点击继续的回调
     */
    interface WithdrawlConditionCallback {
        /**
         * Receives the same mType the dialog was built with, so one callback object can serve
         * every condition type. It is called after dismiss() when the button row is clicked.
         */
        fun onContinue(type:Int)
        /**
         * Called after dismiss() when the close image is clicked, with the dialog's mType.
         */
        fun onClose(type:Int)
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // Passing FLAG_FULLSCREEN as both the flags and the mask sets only that flag and leaves
        // the other window flags as they were.
        window!!.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        // Back presses and outside touches cannot close the dialog, so the only ways out are the
        // two click handlers in initViewAndData, and both of them fire a callback.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window!!.apply {
            // The window attributes are read, edited and assigned back. The assignment is what
            // makes the window apply the MATCH_PARENT width and height.
            val lp = window!!.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = lp
        }
    }

    private fun initViewAndData() {
        val tvConditionShow: TextView = findViewById(R.id.tv_condition_show)
        val tvCurrentCondition: TextView = findViewById(R.id.tv_current_condition)
        val tvContinue: TextView = findViewById(R.id.btn_continue)
        val imgCondition: ImageView = findViewById(R.id.img_condition)
        val imgTitle: ImageView = findViewById(R.id.img_title)
        val imgClose: ImageView = findViewById(R.id.dialog_close)
        val whiteVideoIcon: ImageView = findViewById(R.id.icon_white_video)
        //默认隐藏广告视频图标
        whiteVideoIcon.visibility = View.GONE
        val llBtn: LinearLayout = findViewById(R.id.ll_btn)
        // An mType outside 1 to 8 matches no branch. The views then keep their layout defaults and
        // no event parameters are sent, but both click handlers are still set.
        when (mType) {
            1 -> {
                val mmkv = MmkvUtil
                //提现条件金额
                val withdrawlCondition = mmkv.getDouble("withdrawl_condition", 0.0)
                //用户当前现金提现可提现余额
                val userCash =
                    mmkv.getDouble("userHaveCashNum", 0.0) / 10000

                imgTitle.setImageResource(R.drawable.icon_withdrawl_condition_title_cash)
                imgCondition.setImageResource(R.drawable.icon_withdrawl_condition_cash)
                whiteVideoIcon.visibility = View.GONE
                tvContinue.text = "做任务赚钱"

                val spanUtils = SpanUtils()
                spanUtils.append("再赚")
                // Worked example: a condition of 5.0 and a userCash of 2.5 give a leftMoney of
                // 2.5. That value is formatted by TextUtil.formatTwoDecimalsFloor and followed by
                // 元.
                val leftMoney: Double = withdrawlCondition - userCash
                spanUtils.append(TextUtil.formatTwoDecimalsFloor(leftMoney) + "元")
                // SpanUtils applies setSpans to the segment appended just before it, so only the
                // amount gets the color, not the surrounding text.
                spanUtils.setSpans(ForegroundColorSpan(Color.parseColor("#F23838")))
                spanUtils.append("可提现")
                tvConditionShow.text = spanUtils.create()
                tvCurrentCondition.text =
                    "当前账户余额：" + TextUtil.formatTwoDecimalsFloor(userCash) + "元"
                val params = JSONObject()
                params.put("refuse_type", "提现金额不足")
                params.put("withdrawal_amount", currentSelectPrice.toString())
                // Every branch sends the same event name and differs only in refuse_type;
                // withdrawal_amount is always currentSelectPrice as a string.
                a.g("withdrawal_client_fail_show", params)
            }
            2 -> {
                imgTitle.setImageResource(R.drawable.icon_withdrawl_condition_title_auto_answer)
                imgCondition.setImageResource(R.drawable.icon_withdrawl_condition_answer)
                tvContinue.text = "自动答题"

                val spanUtils = SpanUtils()
                spanUtils.append("再自动答题")
                // The remaining count is the plain difference: a condition of 10 and a current
                // count of 3 show 7次.
                spanUtils.append((mConditionNumber - mCurrentNumber).toString() + "次")
                spanUtils.setSpans(ForegroundColorSpan(Color.parseColor("#F23838")))
                spanUtils.append("可提现")
                tvConditionShow.text = spanUtils.create()
                tvCurrentCondition.text = "当前自动答题：" + mCurrentNumber + "次"
                val params = JSONObject()
                params.put("refuse_type", "自动答题数不足")
                params.put("withdrawal_amount", currentSelectPrice.toString())
                a.g("withdrawal_client_fail_show", params)
            }
            3 -> {
                imgTitle.setImageResource(R.drawable.icon_withdrawl_condition_title_answer)
                imgCondition.setImageResource(R.drawable.icon_withdrawl_condition_answer)
                tvContinue.text = "自动答题"

                val spanUtils = SpanUtils()
                spanUtils.append("再答对")
                spanUtils.append((mConditionNumber - mCurrentNumber).toString() + "题")
                spanUtils.setSpans(ForegroundColorSpan(Color.parseColor("#F23838")))
                spanUtils.append("可提现")
                tvConditionShow.text = spanUtils.create()
                tvCurrentCondition.text = "当前答对题数：" + mCurrentNumber + "题"
                val params = JSONObject()
                params.put("refuse_type", "答对题数不足")
                params.put("withdrawal_amount", currentSelectPrice.toString())
                a.g("withdrawal_client_fail_show", params)
            }
            4 -> {
                imgTitle.setImageResource(R.drawable.icon_withdrawl_condition_title_time)
                imgCondition.setImageResource(R.drawable.icon_withdrawl_condition_time)
                tvContinue.text = "继续看剧"

                val spanUtils = SpanUtils()
                spanUtils.append("再在线")
                spanUtils.append((mConditionNumber - mCurrentNumber).toString() + "分钟")
                spanUtils.setSpans(ForegroundColorSpan(Color.parseColor("#F23838")))
                spanUtils.append("可提现")
                tvConditionShow.text = spanUtils.create()
                tvCurrentCondition.text = "当前在线：" + mCurrentNumber + "分钟"
                val params = JSONObject()
                params.put("refuse_type", "在线时长不足")
                params.put("withdrawal_amount", currentSelectPrice.toString())
                a.g("withdrawal_client_fail_show", params)
            }
            5 -> {
                // Only type 5 makes the video icon visible.
                whiteVideoIcon.visibility = View.VISIBLE
                imgTitle.setImageResource(R.drawable.icon_withdrawl_condition_title_ad)
                imgCondition.setImageResource(R.drawable.icon_withdrawl_condition_ad)
                tvContinue.text = "加速提现"

                val spanUtils = SpanUtils()
                spanUtils.append("再观看")
                spanUtils.append((mConditionNumber - mCurrentNumber).toString() + "次广告")
                spanUtils.setSpans(ForegroundColorSpan(Color.parseColor("#F23838")))
                spanUtils.append("可提现")
                tvConditionShow.text = spanUtils.create()
                tvCurrentCondition.text = "当前广告次数：" + mCurrentNumber + "次"
                val params = JSONObject()
                params.put("refuse_type", "广告数不足")
                params.put("withdrawal_amount", currentSelectPrice.toString())
                a.g("withdrawal_client_fail_show", params)
            }
            6 -> {
                imgTitle.setImageResource(R.drawable.icon_withdrawl_condition_title_video)
                imgCondition.setImageResource(R.drawable.icon_withdrawl_condition_video)
                tvContinue.text = "看剧解锁"

                val spanUtils = SpanUtils()
                spanUtils.append("再解锁短剧")
                spanUtils.append((mConditionNumber - mCurrentNumber).toString() + "次")
                spanUtils.setSpans(ForegroundColorSpan(Color.parseColor("#F23838")))
                spanUtils.append("可提现")
                tvConditionShow.text = spanUtils.create()
                tvCurrentCondition.text = "当前解锁数：" + mCurrentNumber + "次"
                val params = JSONObject()
                params.put("refuse_type", "短剧数不足")
                params.put("withdrawal_amount", currentSelectPrice.toString())
                a.g("withdrawal_client_fail_show", params)
            }
            7 -> {
                imgTitle.setImageResource(R.drawable.icon_withdrawl_condition_title_video_number)
                imgCondition.setImageResource(R.drawable.icon_withdrawl_condition_video_number)
                tvContinue.text = "继续看剧"
                val spanUtils = SpanUtils()
                spanUtils.append("再看剧")
                spanUtils.append((mConditionNumber - mCurrentNumber).toString() + "次")
                spanUtils.setSpans(ForegroundColorSpan(Color.parseColor("#F23838")))
                spanUtils.append("可提现")
                tvConditionShow.text = spanUtils.create()
                tvCurrentCondition.text = "当前看剧：" + mCurrentNumber + "集"
                val params = JSONObject()
                params.put("refuse_type", "看剧数不足")
                params.put("withdrawal_amount", currentSelectPrice.toString())
                a.g("withdrawal_client_fail_show", params)
            }
            8 -> {
                imgTitle.setImageResource(R.drawable.icon_withdrawl_condition_title_video_time)
                imgCondition.setImageResource(R.drawable.icon_withdrawl_condition_video_time)
                tvContinue.text = "继续看剧"
                // Both numbers are treated as minutes and split into hours and minutes with / and
                // % by 60.
                val targetTime = mConditionNumber
                val currentTime = mCurrentNumber
                val leftTime = targetTime - currentTime
                // Worked example: a target of 150 and a current value of 40 give a leftTime of
                // 110, so leftHour is 1 and leftMinutes is 50, shown as 1时50分. The current value
                // of 40 gives a currentHour of 0, so the second line shows only 40分.
                val leftHour = leftTime / (60)
                val leftMinutes = leftTime % (60)
                val currentHour = currentTime / (60)
                val currentMinutes = currentTime % (60)
                // With zero whole hours the hour part is dropped and only minutes are shown. This
                // case uses a different highlight color from types 1 to 7.
                if (leftHour == 0) {
                    val spanUtils = SpanUtils()
                    spanUtils.append("再看剧")
                    spanUtils.append("$leftMinutes" + "分")
                    spanUtils.setSpans(ForegroundColorSpan(Color.parseColor("#FFB82F")))
                    spanUtils.append("可提现")
                    tvConditionShow.text = spanUtils.create()
                } else {
                    val spanUtils = SpanUtils()
                    spanUtils.append("再看剧")
                    spanUtils.append("$leftHour" + "时" + "$leftMinutes" + "分")
                    spanUtils.setSpans(ForegroundColorSpan(Color.parseColor("#FFB82F")))
                    spanUtils.append("可提现")
                    tvConditionShow.text = spanUtils.create()

                }
                if (currentHour == 0) {
                    tvCurrentCondition.text = "当前看剧：" + "$currentMinutes" + "分"
                } else {
                    tvCurrentCondition.text =
                        "当前看剧：" + "$currentHour" + "时" + "$currentMinutes" + "分"
                }
                val params = JSONObject()
                params.put("refuse_type", "看剧时长不足")
                params.put("withdrawal_amount", currentSelectPrice.toString())
                a.g("withdrawal_client_fail_show", params)
            }
        }


        // The whole llBtn row is the click target, not just tvContinue. dismiss() runs first, and
        // then onContinue is called with mType.
        setOnclickNoRepeat(llBtn) {
            dismiss()
            mCallBack.onContinue(mType)
        }

        // dismiss() runs first here as well, and then onClose is called with mType.
        setOnclickNoRepeat(imgClose) {
            dismiss()
            mCallBack.onClose(mType)
        }
    }


    //将Dialog内容顶到状态栏下面
    private fun smoothScreen() {
        // This only runs on API levels above 21; on API 21 and below the default layout is kept.
        if (Build.VERSION.SDK_INT > 21) {
            val contentView = findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup
            // Looks up the platform status_bar_height dimension by name at runtime, then converts
            // it to pixels for the top padding.
            val statusBarHeight = context.resources.getIdentifier(
                "status_bar_height",
                "dimen", "android"
            )
            contentView.setPadding(
                0, context.resources.getDimensionPixelSize(statusBarHeight), 0, 0
            )
            // These layout flags let the window extend under the status bar, while the top padding
            // keeps the content itself below it.
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must run before initViewAndData and smoothScreen, because both call
        // findViewById on the inflated layout.
        setContentView(R.layout.dialog_withdrawl_condition)
        initAttr()
        initViewAndData()
        smoothScreen()
    }
}
