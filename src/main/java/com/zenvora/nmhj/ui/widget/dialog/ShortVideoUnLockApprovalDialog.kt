/*
 * Shows a full-screen choice, which back and outside taps cannot close, between unlocking episodes
 * by watching an ad video and opening VIP, and passes the choice to UnlockCallback. onCreate sets
 * up the window, then binds views, fills in the episode count from stored settings and delays the
 * close button. Each of the three buttons notifies the callback, plays sound 4 and dismisses. The
 * caller therefore hears of the choice before the window closes.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.highlightBoldColor
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class ShortVideoUnLockApprovalDialog(
    context: Context,
    mCallBack: UnlockCallback
) : BaseDialog(context, R.style.BaseDialog) {

    /**
     * Assigned from the constructor parameter in init. It receives whichever button is pressed.
     */
    private val mCallBack: UnlockCallback


    interface UnlockCallback {
        fun onCloseClicked()
        fun onAdUnlockClicked()
        fun onVipUnlockClicked()
    }

    init {
        this.mCallBack = mCallBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_short_video_unlock_approval)
        initAttr()
        initViewAndData()
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val dialogWindow = window
        // window exists once setContentView has run. Back and outside taps are blocked below,
        // leaving the buttons as the only way out.
        dialogWindow!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialogWindow.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val lp = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = lp
        if (Build.VERSION.SDK_INT > 21) {
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    /**
     * 初始化控件
     */
    private fun initViewAndData() {
        val iv_close = findViewById<ImageView>(R.id.btn_close)
        val btn_ad_unlock = findViewById<LinearLayout>(R.id.btn_ad_unlock)
        val btn_vip_unlock = findViewById<LinearLayout>(R.id.btn_vip_unlock)
        val unlock_numer = findViewById<TextView>(R.id.unlock_numer)

        // The episode count comes from stored settings and defaults to 2. The number is picked out
        // in bold orange inside the sentence.
        var unlockNumber = MmkvUtil.instance.getInt("adUnlockDramaNum", 2)
        unlock_numer.text = highlightBoldColor(
            "完整观看激励视频，免费解锁${unlockNumber}集",
            unlockNumber.toString(),
            Color.parseColor("#FF7F56")
        )

        // The close button appears after the stored countdown in seconds; for example, 5 gives
        // 5000 ms. With no stored value the countdown is 0, so it shows at once. Its starting
        // visibility comes from the layout.
        DelayUtils.delay(
            MmkvUtil.instance.getInt(
                "closeButtonAppearCountdown",
                0
            ) * 1000L
        ).subscribe {
            if (iv_close != null) {
                iv_close.visibility = View.VISIBLE
            }
        }

        // 绑定取消
        setOnclickNoRepeat(iv_close) {
            // Callback first, then sound and dismiss, in the same order as the other two buttons.
            mCallBack.onCloseClicked()
            SoundEffectPlayer.play(4)
            dismiss()
        }

        // 绑定看广告解锁
        setOnclickNoRepeat(btn_ad_unlock) {
            mCallBack.onAdUnlockClicked()
            SoundEffectPlayer.play(4)
            dismiss()
        }
        // 绑定开通会员
        setOnclickNoRepeat(btn_vip_unlock) {
            mCallBack.onVipUnlockClicked()
            SoundEffectPlayer.play(4)
            dismiss()
        }
    }


}
