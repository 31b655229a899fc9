/*
 * Shows a full-screen prompt saying the current episode is for members only, with one button to
 * open membership and one button to close. onCreate removes the title bar, sets the layout, sizes
 * the window in initAttr and then binds the views. Only the unlock button calls the listener. Both
 * buttons play sound 4 and dismiss the dialog.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.utils.HighlightTextUtils
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class VipUnLockNumberDialog(context: Context, callBack: UnlockNumberListener) : BaseDialog(context,R.style.BaseDialog) {

    /**
     * This is held for the dialog's lifetime and invoked once for each accepted click on the
     * unlock button.
     */
    private val mCallBack:UnlockNumberListener = callBack

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = window
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // With back and outside taps disabled, the close button is the only way to leave the
        // dialog without unlocking.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // 设置弹窗尺寸
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = lp

        // On API 22 and above, the window may draw under the status bar. Unlike the logout dialog,
        // no top padding is added here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    interface UnlockNumberListener {
        fun onUnlock()
    }

    private fun initViewAndData(){
        val btnClose = findViewById<ImageView>(R.id.btn_close)
        val btnDialogUnlockNumber = findViewById<LinearLayout>(R.id.btn_vip_unlock)
        val unlockNumer = findViewById<TextView>(R.id.unlock_numer)
        // The second argument is the exact phrase inside the first, so any edit to the sentence
        // must keep that phrase unchanged.
        unlockNumer.text = HighlightTextUtils.highlightBold("当前剧集为会员专享，点击按钮马上开通", "会员专享", Color.parseColor("#FF7F56"))
        // The callback runs before the sound and dismiss, so it fires while the dialog is still
        // showing.
        setOnclickNoRepeat(btnDialogUnlockNumber) {
            mCallBack.onUnlock()
            SoundEffectPlayer.play(4)
            dismiss()
        }
        setOnclickNoRepeat(btnClose) {
            SoundEffectPlayer.play(4)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_vip_unlock_number)
        initAttr()
        initViewAndData()
    }
}
