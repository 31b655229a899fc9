/*
 * Shows a full-screen unlock dialog that the user cannot cancel, in one of two styles chosen by
 * mShowType. Style 1 offers ad-watching and whole-series unlock, and style 2 offers a
 * single-episode purchase and whole-series unlock. onCreate inflates the layout, then initAttr
 * configures the window. initViewAndData then reads counts and prices from MMKV, wires the buttons
 * and sets which buttons are visible for the style. Each button reports a style-specific analytics
 * event where the code defines one, calls its TwoSelectCallback method and dismisses. The close
 * button becomes visible after a delay read from MMKV.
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
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.layout.ShapeRelativeLayout
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.HighlightTextUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * Values of mShowType other than 1 and 2 match neither style block, so visibility, colors and the
 * all-unlock price keep their layout defaults.
 */
class ShortVideoUnLockTwoSelectDialog(
    private var mShowType: Int, // 1:正常展示样式 2:仅支持单独解锁样式
    context: Context,
    private var mTotalNumber: Int,
    private var mShortDramaUnlock: Int,
    private val mMinOpenVipPrice: Double,
    callBack: TwoSelectCallback) :
    BaseDialog(context, R.style.BaseDialog) {

    private val mCallBack = callBack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_short_video_unlock_two_select)
        initAttr()
        initViewAndData()
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr(){
        val window = window!!
        window.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            //去掉信息栏
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        // Back presses and outside taps cannot close the dialog, so only the button handlers
        // dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params

        // Applies from API 22 up, since LOLLIPOP is API 21.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    private fun initViewAndData(){
        val btnClose = findViewById<ImageView>(R.id.btn_close)//关闭
        val btnVideoUnlock = findViewById<ShapeLinearLayout>(R.id.btn_video_unlock)//观看广告
        val btnAllUnlock = findViewById<ShapeLinearLayout>(R.id.btn_all_unlock)//全剧解锁
        val btnUnlockOnly = findViewById<ShapeRelativeLayout>(R.id.btn_unlock_only)//单独解锁
        val tvUnlockTriping = findViewById<TextView>(R.id.tv_unlock_trip)//解锁提示
        val tvOnlyUnlockPrice = findViewById<TextView>(R.id.tv_only_unlock_price)//单独解锁金额
        val tvAllUnlockPrice = findViewById<TextView>(R.id.tv_all_unlock_price)//vip解锁全剧金额
        val tvAllUnlockTitle = findViewById<TextView>(R.id.tv_all_unlock_title)//全剧解锁
        val tvUnlockVideoNumber = findViewById<TextView>(R.id.tv_unlock_video_number)//免费解锁几集

        val noviplastdramanum =
            MmkvUtil.getInt("noviplastdramanum", 0)//非vip剩余集数
        val unlockNum = MmkvUtil.getInt("adUnlockDramaNum", 2)
        // gap = mTotalNumber - mShortDramaUnlock. If gap exceeds noviplastdramanum, the label
        // shows adUnlockDramaNum (default 2); otherwise it shows noviplastdramanum minus gap. E.g.
        // total 12, unlocked 9, stored 5: gap 3 is not above 5, so 2 is shown. With stored 2, gap
        // 3 wins and adUnlockDramaNum is shown.
        if (mTotalNumber - mShortDramaUnlock > noviplastdramanum) {
            tvUnlockVideoNumber.text = "免费解锁" + unlockNum + "集"
        } else {
            var num: Int = noviplastdramanum - (mTotalNumber - mShortDramaUnlock)
            tvUnlockVideoNumber.text = "免费解锁" + num + "集"
        }

        // Only style 2 fills the single-unlock price, because style 1 hides that button. The
        // onlybug_nofreeunlockonedramaprice value wins when it is positive. Otherwise
        // onlybug_unlockonedramaprice is used, and if that key is also absent the label reads
        // "￥0.0元", since 0.00 prints as 0.0.
        if (mShowType == 2) {//单独解锁一集的价格
            val onlybug_unlockonedramaprice =
                MmkvUtil.getDouble("onlybug_nofreeunlockonedramaprice", 0.00)
            if (onlybug_unlockonedramaprice > 0.00) {
                tvOnlyUnlockPrice.text = HighlightTextUtils.highlightWithSize(
                    "￥" + onlybug_unlockonedramaprice + "元",
                    onlybug_unlockonedramaprice.toString(),
                    1.3f,
                    Color.parseColor("#FF551F")
                )
            } else {
                val onlyunlockoneprice = MmkvUtil.getDouble("onlybug_unlockonedramaprice", 0.00)
                tvOnlyUnlockPrice.text = HighlightTextUtils.highlightWithSize(
                    "￥" + onlyunlockoneprice + "元", onlyunlockoneprice.toString(), 1.3f, Color.parseColor("#FF551F"))
            }
        }

        // Any type other than 1 reports the unlock2 event.
        setOnclickNoRepeat(btnAllUnlock) {
            if (mShowType == 1) {
                ReportUtils.reportEvent("play_details_selections_unlock4_all")
            } else {
                ReportUtils.reportEvent("play_details_selections_unlock2_all")//vip解锁全剧
            }
            mCallBack.onUnlockAll()
            dismiss()
        }

        // Only style 1 reports here, and style 2 hides this button.
        setOnclickNoRepeat(btnVideoUnlock) {
            if (mShowType == 1) {
                ReportUtils.reportEvent("play_details_selections_unlock4_free")
            }
            mCallBack.onUnlockVideo()
            dismiss()
        }

        // Only style 2 reports here, and style 1 hides this button.
        setOnclickNoRepeat(btnUnlockOnly) {
            if (mShowType == 2) {
                ReportUtils.reportEvent("play_details_selections_unlock2_one")
            }
            mCallBack.onUnlockOnly()
            dismiss()
        }

        // Close reports unlock4_close for any type other than 2, then calls onClose before
        // dismissing.
        setOnclickNoRepeat(btnClose) {
            if (mShowType == 2) {
                ReportUtils.reportEvent("play_details_selections_unlock2_close")
            } else {
                ReportUtils.reportEvent("play_details_selections_unlock4_close")
            }
            mCallBack.onClose()
            dismiss()
        }

        // The all-unlock title and price are drawn in white in this style. The hint emphasizes the
        // ad-unlock count itself rather than a phrase, so adUnlockDramaNum 3 highlights "3".
        if (mShowType == 1) {//样式1：支持观看广告解锁一剧，支持全集解锁
            btnVideoUnlock.visibility = View.VISIBLE
            btnUnlockOnly.visibility = View.GONE
            val shapeBuilder = btnAllUnlock.shapeDrawableBuilder
            shapeBuilder.m(Color.parseColor("#FFC837"), Color.parseColor("#FF8008"))
            shapeBuilder.e()
            tvAllUnlockTitle.setTextColor(Color.parseColor("#FFFFFF"))
            tvAllUnlockPrice.text = HighlightTextUtils.highlightWithSize(
                "￥" + mMinOpenVipPrice + "元", mMinOpenVipPrice.toString(), 1.3f, Color.parseColor("#FFFFFF"))
            val unlockNum = MmkvUtil.getInt("adUnlockDramaNum", 2)
            tvUnlockTriping.text = HighlightTextUtils.highlightWithSize(
                "完整观看广告可免费解锁" + unlockNum + "集",
                unlockNum.toString(),
                1.3f,
                Color.parseColor("#FF850B")
            )
            // The show event is reported during setup, once per onCreate.
            ReportUtils.reportEvent("play_details_selections_unlock4_show")
        } else if (mShowType == 2) {//样式2:不支持观看广告解锁一剧，仅支持单独解锁某一集
            btnVideoUnlock.visibility = View.GONE
            btnUnlockOnly.visibility = View.VISIBLE
            tvUnlockTriping.text = HighlightTextUtils.highlightWithSize(
                "支持单独解锁喜欢的单剧",
                "单独解锁",
                1.3f,
                Color.parseColor("#FF850B")
            )
            // This sets a base text color for the whole price label, and the price substring then
            // gets its own highlight color from highlightWithSize.
            tvAllUnlockPrice.setTextColor(Color.parseColor("#825738"))
            tvAllUnlockPrice.text = HighlightTextUtils.highlightWithSize(
                "￥" + mMinOpenVipPrice + "元", mMinOpenVipPrice.toString(), 1.3f, Color.parseColor("#FF551F"))
            val shapeBuilder = btnAllUnlock.shapeDrawableBuilder
            shapeBuilder.m(Color.parseColor("#FFC837"), Color.parseColor("#FF8008"))
            shapeBuilder.e()
            ReportUtils.reportEvent("play_details_selections_unlock2_show")
        }
        // The delay is in seconds, so 5 becomes 5000 ms, and the default 0 fires with no delay.
        val finalbeginnum: Int =
            MmkvUtil.getInt("closeButtonAppearCountdown", 0)
        DelayUtils.timer(finalbeginnum * 1000L).subscribe {
            btnClose?.visibility = View.VISIBLE
        }
    }

    /**
     * For types 1 and 2, onUnlockVideo is reachable only in style 1 and onUnlockOnly only in style
     * 2, because the other button is hidden.
     */
    interface TwoSelectCallback {
        fun onClose()
        fun onUnlockAll()
        fun onUnlockVideo()
        fun onUnlockOnly()
    }


    /**
     * Both overrides only delegate to BaseDialog.
     */
    override fun dismiss() {
        super.dismiss()
    }

    override fun show() {
        super.show()
    }

}
