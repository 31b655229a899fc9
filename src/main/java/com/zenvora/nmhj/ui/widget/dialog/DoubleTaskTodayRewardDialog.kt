/*
 * Shows a full-screen dialog for today's task reward that the user cannot cancel. It displays
 * mRedBag and double that amount, and offers to double. The order in onCreate is inflate, size the
 * window, then wire the views and start the animations. rlDouble reports onDouble, the close icon
 * reports onRewardChoice(true) and tvGet reports onRewardChoice(false). Each exit reports an ok or
 * cancel event, stops the pulse on rlDouble, plays a sound and dismisses. A PAG animation from
 * assets plays once when the dialog opens.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.HighlightTextUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * 翻倍弹窗
 */
class DoubleTaskTodayRewardDialog(
    context: Context,
    private val mRedBag: Double,
    private val mCallBack: TodayRewardCallback
) : BaseDialog(context, R.style.BaseDialog) {

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // Same window setup as the sibling dialogs; the !! throws if there is no window.
        val dialogWindow = window!!
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialogWindow.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = lp

        if (Build.VERSION.SDK_INT > 21) {
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    private fun initViewAndData() {
        val ivClose: ImageView = findViewById(R.id.iv_close)
        val tvRedbag: TextView = findViewById(R.id.tv_redbag)
        val rlDouble: RelativeLayout = findViewById(R.id.rl_double)
        val tvGet: TextView = findViewById(R.id.tv_get)
        val tvDoubleReward: TextView = findViewById(R.id.tv_double_reward)
        val pagShowReward: PAGView = findViewById(R.id.pag_show_reward)
        val tv_reward_number: TextView = findViewById(R.id.tv_reward_number)
        val tv_reward_number_double: TextView = findViewById(R.id.tv_reward_number_double)
        val imgGuide: ImageView = findViewById(R.id.img_guide)

        // The flags assignment drops anti-aliasing, which is why the next line turns it back on.
        tvGet.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        tvGet.paint.isAntiAlias = true//抗锯齿

        MmkvUtil.getDouble("next_max_red_numer", 0.0)

        //下次最高翻倍后的金额

        tvDoubleReward.text = "再领最高${TextUtil.formatTwoDecimalsFloor(mRedBag * 2)}"
        //今日获得奖励
        tvRedbag.text = HighlightTextUtils.highlightBold("恭喜获得${TextUtil.formatTwoDecimalsFloor(mRedBag)}红包",TextUtil.formatTwoDecimalsFloor(mRedBag).toString(), Color.parseColor("#FFEE53"))

        //奖励多少元
        tv_reward_number.text = "￥" + TextUtil.formatTwoDecimalsFloor(mRedBag)
        // The amount is doubled before formatting, so with mRedBag 1.5 the formatter receives 3.0
        // rather than a doubled formatted string.
        tv_reward_number_double.text = "￥" + TextUtil.formatTwoDecimalsFloor(mRedBag * 2)

        //播放动画
        ViewAnimator.pulse(rlDouble)
        // The guide image pulses alongside the double button.
        ViewAnimator.pulse(imgGuide)

        // Both decline paths call onRewardChoice, and the argument lets the caller tell them
        // apart: true here, false from tvGet. Both report the same cancel event.
        setOnclickNoRepeat(ivClose) {
            mCallBack.onRewardChoice(true)
            //层级翻倍弹窗放弃翻倍点击
            ReportUtils.reportEvent(AnalyticsEvents.redoubleDialogCancelClick)

            //停止动画
            ViewAnimator.cancelAnimation(rlDouble)
            SoundEffectPlayer.play(4)
            dismiss()
        }

        // This is the only path to onDouble, and it reports redoubleDialogOkClick.
        setOnclickNoRepeat(rlDouble) {

            mCallBack.onDouble()
            //层级翻倍弹窗成功翻倍点击
            ReportUtils.reportEvent(AnalyticsEvents.redoubleDialogOkClick)

            //停止动画
            ViewAnimator.cancelAnimation(rlDouble)
            SoundEffectPlayer.play(4)
            dismiss()
        }

        setOnclickNoRepeat(tvGet) {

            // false marks the decline as coming from the underlined tvGet text rather than the
            // close icon.
            mCallBack.onRewardChoice(false)
            //层级翻倍弹窗放弃翻倍点击
            ReportUtils.reportEvent(AnalyticsEvents.redoubleDialogCancelClick)

            //停止动画
            ViewAnimator.cancelAnimation(rlDouble)
            SoundEffectPlayer.play(4)
            dismiss()
        }

        // The composition is loaded from assets by file name and must be assigned before play();
        // setRepeatCount(1) plays it once.
        val fromAssets1: PAGFile = PAGFile.Load(context.assets, "pag_task_today_reward.pag")
        pagShowReward.composition = fromAssets1
        pagShowReward.setRepeatCount(1)
        pagShowReward.play()
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE) //隐藏title
        setContentView(R.layout.dialog_double_task_today_reward)
        initAttr()
        initViewAndData()
    }

    override fun show() {
        super.show()
    }

    /**
     * onRewardChoice receives true from the close icon and false from tvGet.
     */
    interface TodayRewardCallback {
        fun onDouble()
        fun onRewardChoice(shouquan: Boolean)
    }

    /** The callers' form: declining arrives as onClose, true when the close icon was used. */
    interface Listener : TodayRewardCallback {
        fun onClose(byCloseButton: Boolean)
        /**
         * Implementers write onClose(byCloseButton), and the flag passes through unchanged.
         */
        override fun onRewardChoice(shouquan: Boolean) = onClose(shouquan)
    }
}
