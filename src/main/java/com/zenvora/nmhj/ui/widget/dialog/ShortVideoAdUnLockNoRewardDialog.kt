/*
 * A full-screen dialog that cannot be cancelled offers to unlock episodes by watching a rewarded
 * ad or through VIP. Its close button is made visible after a delay. The episode count and the
 * delay are read from MMKV when the views are bound. Each of the three buttons calls its matching
 * UnlockCallback method, plays sound 4 and dismisses.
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
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.HighlightTextUtils
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import com.ym.jrjczj.R

class ShortVideoAdUnLockNoRewardDialog(
    context: Context,
	callBack: UnlockCallback

) : BaseDialog(context, R.style.BaseDialog) {

	private val mCallBack: UnlockCallback = callBack

	interface UnlockCallback {

		fun onCloseClick()
		fun onAdUnlockClick()
		fun onVipUnlockClick()
	}

	/** The callers' form: onConfirm for the ad-unlock button (not free); the other buttons need no answer. */
	interface OnAdUnlockListener : UnlockCallback {
		fun onConfirm(isFree: Boolean)
		/**
		 * Adapter: the ad button maps to onConfirm(false), while close and VIP do nothing.
		 */
		override fun onAdUnlockClick() = onConfirm(false)
		override fun onCloseClick() {}
		override fun onVipUnlockClick() {}
	}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_short_video_unlock_no_reward)
        initAttr()
        initViewAndData()
    }

	@SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // Cancel and outside-touch are both off, so only the three buttons close the dialog.
        window!!.let {
			it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
			it.setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN
			)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            val param: WindowManager.LayoutParams = it.attributes
            param.width = WindowManager.LayoutParams.MATCH_PARENT
            param.height = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = param
            // On API 22 and above, the window may extend past the screen decorations.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                it.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                it.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        }
    }

    private fun initViewAndData() {
        var mBtnClose = findViewById<ImageView>(R.id.btn_close)
        var mBtnAdUnlock = findViewById<LinearLayout>(R.id.btn_ad_unlock)
        var mBtnVipUnlock = findViewById<LinearLayout>(R.id.btn_vip_unlock)

		var mAdUnLockNumText = findViewById<TextView>(R.id.unlock_numer)
		//加载配置
		val mmkv = MmkvUtil
		// Falls back to 2 when the key is missing, so the text reads "解锁2集" with "2" passed as the
		// part to highlight at size factor 1.5 in #FF7D04.
		val mAdUnlockNum = mmkv.getInt("adUnlockDramaNum", 2)
		val highlightedText = HighlightTextUtils.highlightWithSize("观看激励视频，免费\n解锁${mAdUnlockNum}集", mAdUnlockNum.toString(), 1.5f, Color.parseColor("#FF7D04"))
		mAdUnLockNumText.text = highlightedText

		//延迟展示关闭按钮
		val delayTime = mmkv.getInt("closeButtonAppearCountdown", 0) * 1000L
		DelayUtils.observable(delayTime)
			.subscribe {
                // Runs when DelayUtils' observable emits, which is after delayTime.
                mBtnClose?.visibility = View.VISIBLE
            }

		setOnclickNoRepeat(mBtnClose) {
			// Every button informs the callback first, then plays the sound and dismisses.
			mCallBack.onCloseClick()
			SoundEffectPlayer.play(4)
			dismiss()
		}

		setOnclickNoRepeat(mBtnAdUnlock) {
			mCallBack.onAdUnlockClick()
			SoundEffectPlayer.play(4)
			dismiss()
		}

		setOnclickNoRepeat(mBtnVipUnlock) {
			mCallBack.onVipUnlockClick()
			SoundEffectPlayer.play(4)
			dismiss()
		}
    }


}
