/*
 * Shows a full-screen reward dialog for a chest task that the user cannot cancel, offering to
 * double the reward. In onCreate the layout is inflated first, then initAttr sizes the window and
 * initViewAndData finds the views, so the view lookups always run against a loaded layout. There
 * are three exits: the close icon and the underlined tvGet both report onClose, and rlDouble
 * reports onDouble. Each exit logs a task_box_click event, stops the pulse on rlDouble, plays a
 * sound and dismisses. The callback is the only way results reach the caller.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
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
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONObject
import org.libpag.PAGView

/**
 * 翻倍弹窗
 */
class DoubleTaskChestRewardDialog(
    context: Context,
    private val mRedBag: Double,
    private val mCallBack: ChestRewardCallback
) : BaseDialog(context, R.style.BaseDialog) {

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // The !! throws if the dialog has no window; this runs from onCreate, after
        // setContentView.
        val dialogWindow = window!!
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Passing FLAG_FULLSCREEN as both value and mask turns that one flag on and leaves the
        // other window flags as they were.
        dialogWindow.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // With back and outside-touch cancelling both off, the user can leave only through the
        // three click handlers, and each of them calls the callback.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        // Changes to lp take effect only once the attributes are assigned back to the window.
        dialogWindow.attributes = lp

        // The check is strict, so API 21 itself skips these layout flags; only API 22 and up draws
        // without layout limits.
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
        val imgDoubleRewardRewardTaskChestGh: PAGView = findViewById(R.id.img_double_reward_reward_task_chest_gh)

        // Assigning flags replaces every paint flag with the underline, anti-aliasing included, so
        // the next line must come after this one.
        tvGet.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        tvGet.paint.isAntiAlias = true//抗锯齿

        //播放动画
        ViewAnimator.pulse(rlDouble)

        ViewAnimator.playPag(
            context,
            imgDoubleRewardRewardTaskChestGh,
            "pag_chest_gy.pag"
        )

        // The close icon counts as declining. It fires the same onClose as tvGet, but it logs
        // click_type 关闭 and reports nothing to ReportUtils.
        setOnclickNoRepeat(ivClose) {
            mCallBack.onClose()
            // In task_box_click, click_type tells the three buttons apart (关闭, 翻倍按钮, 放弃按钮), and
            // page_type is tab17 for all of them.
            val properties = JSONObject()
            properties.put("click_type", "关闭")
            properties.put("page_type", "tab17")
            cn.thinkingdata.analytics.i.a.a_4.g("task_box_click", properties)

            //停止动画
            ViewAnimator.cancelAnimation(rlDouble)
            SoundEffectPlayer.play(4)
            // The dialog dismisses after the callback, so the callback runs while the dialog is
            // still showing.
            dismiss()
        }

        // This is the only path to onDouble, and it also reports redoubleDialogOkClick.
        setOnclickNoRepeat(rlDouble) {

            mCallBack.onDouble()
            val obj = JSONObject().apply {
                put("click_type", "翻倍按钮")
                put("page_type", "tab17")
            }
            cn.thinkingdata.analytics.i.a.a_4.g("task_box_click", obj)
            //层级翻倍弹窗成功翻倍点击
            ReportUtils.reportEvent(AnalyticsEvents.redoubleDialogOkClick)

            //停止动画
            ViewAnimator.cancelAnimation(rlDouble)
            SoundEffectPlayer.play(4)
            dismiss()
        }

        // Declining through tvGet also calls onClose, but unlike the close icon it reports
        // redoubleDialogCancelClick.
        setOnclickNoRepeat(tvGet) {

            mCallBack.onClose()
            val obj = JSONObject().apply {
                put("click_type", "放弃按钮")
                put("page_type", "tab17")
            }
            cn.thinkingdata.analytics.i.a.a_4.g("task_box_click", obj)
            //层级翻倍弹窗放弃翻倍点击
            ReportUtils.reportEvent(AnalyticsEvents.redoubleDialogCancelClick)

            //停止动画
            ViewAnimator.cancelAnimation(rlDouble)
            SoundEffectPlayer.play(4)
            dismiss()
        }

        MmkvUtil.getDouble("next_max_red_numer", 0.0)

        // The label is fixed text and does not come from mRedBag.
        tvDoubleReward.text = "立即收下"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE) //隐藏title
        setContentView(R.layout.dialog_double_task_chest_reward)
        initAttr()
        initViewAndData()
    }

    interface ChestRewardCallback {
        fun onDouble()
        fun onClose()
    }

    /** Another name callers use for ChestRewardCallback. */
    interface Listener : ChestRewardCallback
}
