/*
 * Shows a full-screen doubling dialog that the user cannot cancel. It displays the mYuanBao count
 * and can run an automatic countdown. The show event is reported from show(); onCreate then
 * inflates the layout, sizes the window and wires the views. The close icon and tvGet both report
 * onGiveUp, and ivDouble reports onDouble. If the stored popAutoDoubleCountdown value is not zero,
 * a coroutine counts down on tv_double_reward and, if the user has not clicked, dismisses the
 * dialog and calls onDouble when the countdown ends. The isClick field is the state that the click
 * handlers and the countdown's end callback share.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R
import kotlinx.coroutines.Job
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * 翻倍弹窗
 */
class DoubleTaskRewardDialog(
    context: Context,
    private val mRedBag: Double,
    private val  mYuanBao:Int,
    private val mCallBack: RewardDialogCallback
) : BaseDialog(context, R.style.BaseDialog) {
    /**
     * This is a field, not a local, because the countdown's tick callback writes to it after
     * initViewAndData returns; the ?. call skips the write while the field is null.
     */
    private var tv_double_reward: TextView? = null
    /**
     * The job is kept so that starting a new countdown can cancel the old one.
     */
    private var autoDoubleJob: Job? = null
    /**
     * Every click handler sets this flag, and the countdown's end callback checks it so that a
     * manual choice is not followed by an automatic onDouble.
     */
    private var isClick=false
    override fun dismiss() {
        super.dismiss()
    }

    private fun  dialogCountDown(time:Int){

        // Cancelling first means two countdowns never write the label at once or both fire
        // onDouble.
        autoDoubleJob?.cancel()
        autoDoubleJob=null

        autoDoubleJob = TimeUtil.instance.countDownCoroutines(time, {
            // When the tick value is 5, the label reads 翻倍领取(5S).
            tv_double_reward?.text="翻倍领取(${it}S)"
                    },
                {
                    // 倒计时结束回调
                if (!isClick){
                    // Here the dialog dismisses before the callback, which is the reverse of the
                    // order the click handlers use.
                    dismiss()
                    mCallBack.onDouble()
                }
            }
        )
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // Window setup matches the chest dialog: fullscreen, not cancelable, match_parent size,
        // and no layout limits above API 21.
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
        val tvGet: TextView = findViewById(R.id.tv_get)
        val ivDouble: LinearLayout = findViewById(R.id.iv_double)
         tv_double_reward= findViewById(R.id.tv_double_reward)

        // The label shows mYuanBao; mRedBag is not displayed.
        tvRedbag.text = (mYuanBao).toString()

        ViewAnimator.breathe(ivDouble)

        setOnclickNoRepeat(ivClose) {
            // The flag is set before anything else, so a countdown ending during this handler does
            // not also call onDouble.
            isClick=true
            mCallBack.onGiveUp()
            //层级翻倍弹窗放弃翻倍点击
            ReportUtils.reportEvent(AnalyticsEvents.redoubleDialogCancelClick)

            //停止动画
            ViewAnimator.cancelAnimation(ivDouble)
            SoundEffectPlayer.play(4)
            dismiss()
        }

        setOnclickNoRepeat(ivDouble) {
            isClick=true

            mCallBack.onDouble()
            //层级翻倍弹窗成功翻倍点击
            ReportUtils.reportEvent(AnalyticsEvents.redoubleDialogOkClick)

            //停止动画
            ViewAnimator.cancelAnimation(ivDouble)
            SoundEffectPlayer.play(4)
            dismiss()
        }

        // tvGet behaves the same as the close icon: it gives up and reports the cancel event.
        setOnclickNoRepeat(tvGet) {
            isClick=true

            mCallBack.onGiveUp()
            //层级翻倍弹窗放弃翻倍点击
            ReportUtils.reportEvent(AnalyticsEvents.redoubleDialogCancelClick)

            //停止动画
            ViewAnimator.cancelAnimation(ivDouble)
            SoundEffectPlayer.play(4)
            dismiss()
        }

        // A stored 0 (the default) means no countdown; a stored 10 starts a 10-second auto-double.
        val popAutoDoubleCountdown=MmkvUtil.getInt("popAutoDoubleCountdown",0)//倒计时秒数

        if (popAutoDoubleCountdown!= 0) {
            dialogCountDown(popAutoDoubleCountdown)
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE) //隐藏title
        setContentView(R.layout.dialog_double_task_reward)

        initAttr()
        initViewAndData()
    }

    /**
     * The show event is reported on every call, before super.show(), so it is logged even if
     * showing then fails.
     */
    override fun show() {
        //层级翻倍弹窗弹出
        ReportUtils.reportEvent(AnalyticsEvents.redoubleDialogShow)
        super.show()
    }

    interface RewardDialogCallback {
        fun onDouble()
        fun onGiveUp()
    }

    /** The callers' form of RewardDialogCallback: giving up arrives as onClose. */
    interface Listener : RewardDialogCallback {
        fun onClose()
        /**
         * Implementers write onClose; both give-up buttons reach it through this default.
         */
        override fun onGiveUp() = onClose()
    }
}
