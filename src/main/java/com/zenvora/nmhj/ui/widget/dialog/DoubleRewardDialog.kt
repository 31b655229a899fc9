/*
 * Offers to double a reward: it shows the mYuanBao amount, plays a chest animation, pulses the
 * double button and guide image, and reports the user's decision through Callback2. The close icon
 * and the underlined tvGet text both lead to onGiveUpClicked, and the ivDouble area leads to
 * onDoubleClicked. Every handler then reports an analytics event, stops the pulse on ivDouble,
 * plays sound 4 and dismisses. An extra "drama_redbag_double_click" event is sent only when
 * mYuanBao equals 9999999, and its click_type tells the three buttons apart.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONException
import org.json.JSONObject
import org.libpag.PAGView

class DoubleRewardDialog(
    context: Context, private val mRedBag: Double, private val mYuanBao: Int, callback: Callback2
) : BaseDialog(context, R.style.BaseDialog) {

    private val mCallBack: Callback2 = callback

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
             val attributes: WindowManager.LayoutParams = it.attributes
             attributes.width = WindowManager.LayoutParams.MATCH_PARENT
             attributes.height = WindowManager.LayoutParams.MATCH_PARENT
             it.setAttributes(attributes)
         }

        //沉浸
        if (android.os.Build.VERSION.SDK_INT > 21){
            window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     *
     * 初始化界面控件的信息
     */

    private fun initViewAndData() {

        val close = findViewById<ImageView>(R.id.iv_close)
        //双倍金币奖励：
        val tvFinger = findViewById<TextView>(R.id.tv_redbag)

        val ivDouble = findViewById<LinearLayout>(R.id.iv_double)

        val tvGet = findViewById<TextView>(R.id.tv_get)
        val imgGuide = findViewById<ImageView>(R.id.img_guide)

        val imgDoubleRewardRewardTaskChestGh = findViewById<PAGView>(R.id.img_double_reward_reward_task_chest_gh)
        // Assigning flags replaces every other paint flag, including anti-aliasing, which is why
        // isAntiAlias is turned back on in the next line.
        tvGet.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tvGet.paint.isAntiAlias = true
        ViewAnimator.playPag(context, imgDoubleRewardRewardTaskChestGh, "pag_chest_gy.pag")

        // Only the integer mYuanBao is shown, as plain digits: 120 becomes "120".
        tvFinger.text =  mYuanBao.toString()
        ViewAnimator.pulse(ivDouble)
        ViewAnimator.pulse(imgGuide)

        //放弃领取
        setOnclickNoRepeat(close) {
            // The callback is declared to throw JSONException. If it does, the report, sound and
            // dismiss below are skipped and the dialog stays open.
            mCallBack.onGiveUpClicked()
            //放弃翻倍埋点
            ReportUtils.reportEvent(AnalyticsEvents.redoubleDialogCancelClick)
            // All three handlers cancel the pulse on ivDouble before dismissing, whichever one was
            // tapped.
            ViewAnimator.cancelAnimation(ivDouble)
            SoundEffectPlayer.play(4)
            if(mYuanBao == 9999999){
                cn.thinkingdata.analytics.i.a.a_4.g("drama_redbag_double_click",JSONObject().apply {
                    put("click_type","放弃翻倍按钮")
                })
            }

            dismiss()

        }
        //点击翻倍按钮
        setOnclickNoRepeat(ivDouble) {
            // Doubling follows the same order as giving up: callback, report, animation cancel,
            // sound, optional event, dismiss.
            mCallBack.onDoubleClicked()
            //点击翻倍按钮埋点
            ReportUtils.reportEvent(AnalyticsEvents.redoubleDialogOkClick)
            ViewAnimator.cancelAnimation(ivDouble)
            SoundEffectPlayer.play(4)
            //自定义事件埋点
            if(mYuanBao == 9999999){
                cn.thinkingdata.analytics.i.a.a_4.g("drama_redbag_double_click",JSONObject().apply {
                    put("click_type","翻倍按钮")
                })
            }
            dismiss()
        }
        //点击放弃
        setOnclickNoRepeat(tvGet) {
            mCallBack.onGiveUpClicked()
            //放弃翻倍埋点
            ReportUtils.reportEvent(AnalyticsEvents.redoubleDialogCancelClick)
            ViewAnimator.cancelAnimation(ivDouble)
            SoundEffectPlayer.play(4)
            //自定义事件埋点
            if(mYuanBao == 9999999){
                cn.thinkingdata.analytics.i.a.a_4.g("drama_redbag_double_click",JSONObject().apply {
                    put("click_type","关闭")
                })
            }
            dismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_double_reward)
        initAttr()
        initViewAndData()
    }

    /**
     * show and dismiss only delegate to BaseDialog, so they add no behaviour of their own.
     */
    override fun show() {
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
    }

    interface Callback2 {
        @Throws(JSONException::class)
        fun onDoubleClicked()

        @Throws(JSONException::class)
        fun onGiveUpClicked()
    }

    /** Other names callers use for Callback2. */
    interface DoubleRewardListener : Callback2

    /**
     * Like DoubleRewardListener, it adds no members, so an implementation of either can be passed
     * wherever Callback2 is expected.
     */
    interface RewardActionListener : Callback2


}
