/*
 * Shows a full-screen dialog that the back key and outside touches cannot dismiss, with a random
 * reward number from 1 to 5; only its two buttons close it. onCreate sets the content view first,
 * then applies the window attributes and binds the views, because the findViewById calls in
 * initViewAndData need that content view. The withdraw button calls onWithdraw before its sound
 * plays. The close button plays the sound before onClose. Both then dismiss the dialog.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.ViewAnimator
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class WxWithdrawlTripDialog(context: Context,private val mCallBack: WithdrawCallback) :
    BaseDialog(context, R.style.BaseDialog) {

    /**
     * Hooks for the owner; each button calls its matching method just before the dialog dismisses
     * itself.
     */
    interface WithdrawCallback {
        fun onClose()
        fun onWithdraw()
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {

        val window: Window = window!!

        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setCancelable(false)

        setCanceledOnTouchOutside(false)

        val attributes: WindowManager.LayoutParams = window.getAttributes()
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        attributes.width = -1
        attributes.height = -1
        window.setAttributes(attributes)

        // The in-screen and no-limits layout flags are added only above API 21. They let the
        // window extend past the screen insets.
        if (Build.VERSION.SDK_INT > 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    private fun initViewAndData() {
        val bad_dialog_close: ImageView = findViewById(R.id.dialog_close) as ImageView
        val btn_withdrawl: ShapeTextView = findViewById(R.id.btn_withdrawl) as ShapeTextView
        val icon_wx_withdrawl_trip_guide: ImageView = findViewById(R.id.icon_wx_withdrawl_trip_guide) as ImageView
        val number: TextView = findViewById(R.id.tv_reward_number) as TextView

        // (1..5).random() picks from the inclusive range, so the number shown is 1, 2, 3, 4 or 5,
        // chosen again each time the dialog is created.
        number.text = (1..5).random().toString()

        setOnclickNoRepeat(btn_withdrawl) {
            mCallBack.onWithdraw()
            SoundEffectPlayer.play(4)
            dismiss()
        }
        setOnclickNoRepeat(bad_dialog_close) {
            SoundEffectPlayer.play(4)
            mCallBack.onClose()
            dismiss()
        }
        ViewAnimator.pulse(icon_wx_withdrawl_trip_guide)
        ViewAnimator.pulse(btn_withdrawl)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView; Android throws once content has
        // been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(R.layout.dialog_wx_withdrawl_trip)
        initAttr()
        initViewAndData()
    }
}
