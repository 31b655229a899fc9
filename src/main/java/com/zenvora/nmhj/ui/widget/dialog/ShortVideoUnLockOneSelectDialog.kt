/*
 * Shows a full-screen, non-cancellable dialog saying that the current episode is for members only,
 * with the minimum VIP price highlighted. The unlock button calls onUnlockVip and then dismisses.
 * The close button dismisses and then calls onClose. Because dismiss is overridden to report a
 * close event, every dismissal path reports it, including the one after unlocking. The close
 * button appears after a countdown stored in MMKV.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.hjq.shape.layout.ShapeRelativeLayout
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.HighlightTextUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class ShortVideoUnLockOneSelectDialog(
    context: Context,
    private val mMinOpenVipPrice: Double,
    private val mCallBack: OneSelectCallback,
) : BaseDialog(context, R.style.BaseDialog) {

    /**
     * The layout must be inflated before initViewAndData looks up its views by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_short_video_unlock_one_select)
        initAttr()
        initViewAndData()
    }

    interface OneSelectCallback {
        fun onUnlockVip()
        fun onClose()
    }

    /**
     * The close event is reported on each dismiss call, so the unlock button produces both an
     * unlock event and a close event.
     */
    override fun dismiss() {
        super.dismiss()
        ReportUtils.reportEvent("play_details_selections_unlock5_close")
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        window!!.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        }
    }

    private fun initViewAndData() {
        val btnClose = findViewById<ImageView>(R.id.btn_close)
        val btnUnlockVip = findViewById<ShapeRelativeLayout>(R.id.btn_unlock_vip)
        val tvUnlockTrip = findViewById<TextView>(R.id.tv_unlock_trip)
        val tvUnlockVipPrice = findViewById<TextView>(R.id.tv_unlock_vip_price)

        tvUnlockTrip.text = HighlightTextUtils.highlightWithSize(
            fullText = "当前集数仅支持会员观看",
            highlightText = "会员观看",
            sizeMultiplier = 1.3f,
            highlightColor = Color.parseColor("#FF850B")
        )

        // The highlight target is the Double's toString, which is the same text embedded in
        // fullText; for example 9.9 renders "￥9.9元" with "9.9" enlarged, and 10.0 shows as "10.0".
        tvUnlockVipPrice.text = HighlightTextUtils.highlightWithSize(
            fullText = "￥${mMinOpenVipPrice}元",
            highlightText = mMinOpenVipPrice.toString(),
            sizeMultiplier = 1.3f,
            highlightColor = Color.parseColor("#FF551F")
        )
        setOnclickNoRepeat(btnUnlockVip) {
            mCallBack.onUnlockVip()
            ReportUtils.reportEvent("play_details_selections_unlock5_all")
            dismiss()
        }
        // Here the dialog dismisses before the callback runs, the reverse of the order used by the
        // unlock button.
        setOnclickNoRepeat(btnClose) {
            dismiss()
            mCallBack.onClose()
        }
        // Defaults to 0 here, unlike the unlock dialog's default of 1; the value is multiplied by
        // 1000 before it reaches DelayUtils.timer.
        val delay = MmkvUtil.instance.getInt("closeButtonAppearCountdown", 0).toLong()
        DelayUtils.timer(delay * 1000)
            .subscribe {
                btnClose?.visibility = View.VISIBLE
            }
        // The show event is reported once per onCreate, after the views are set up.
        ReportUtils.reportEvent("play_details_selections_unlock5_show")
    }
}
