/*
 * Shows a full-screen dialog that the user cannot cancel, offering three ways to unlock
 * short-drama episodes: watch an ad, open VIP, or buy one episode. onCreate inflates the layout
 * first, then initAttr configures the window, then initViewAndData looks up the views. The views
 * must exist before they are looked up, so this order matters. initViewAndData fills the labels
 * from MMKV values and constructor arguments and wires the buttons. Each option button calls its
 * ThreeSelectCallback method and then dismisses, and the close button appears only after a delay
 * read from MMKV.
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
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.HighlightTextUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * mTotalNumber and mShortDramaUnlock are used only for the free-episode count, and
 * mMinOpenVipPrice is printed as the VIP price.
 */
class ShortVideoUnLockThreeSelectDialog(context: Context,
                                        private var mTotalNumber: Int,
                                        private var mShortDramaUnlock: Int,
                                        private val mMinOpenVipPrice: Double,
                                        callBack: ThreeSelectCallback) :
    BaseDialog(context, R.style.BaseDialog) {

    private val mCallBack = callBack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_short_video_unlock_three_select)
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

        // With both turned off, back presses and outside taps do not close the dialog, so only the
        // button handlers dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params

        // LOLLIPOP is API 21, so these layout flags apply from API 22 up and let the full-size
        // window extend over the screen decorations.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    private fun initViewAndData(){
        val btnClose = findViewById<ImageView>(R.id.btn_close)//关闭
        val btnVideoUnlock = findViewById<ShapeLinearLayout>(R.id.btn_video_unlock)//观看广告
        val vVideoUnlockNumber = findViewById<TextView>(R.id.tv_video_unlock_number)//观看广告集数
        val btnUnlockVip = findViewById<ShapeLinearLayout>(R.id.btn_unlock_vip)//开通Vip
        val btnUnlockOnly = findViewById<ShapeLinearLayout>(R.id.btn_unlock_only)//单独解锁
        val tvUnlockTriping = findViewById<TextView>(R.id.tv_unlock_trip)//观看广告免费解锁提示
        val tvAllUnlockPrice = findViewById<TextView>(R.id.tv_all_unlock_price)//开通vip解锁金额
        val tvOnlyUnlockPrice = findViewById<TextView>(R.id.tv_only_unlock_price) //单独解锁金额

        tvUnlockTriping.text = HighlightTextUtils.highlightWithSize(
            "完整观看广告可免费解锁${MmkvUtil.getInt("adUnlockDramaNum",2)}集",
            "免费解锁",
            1.3f,
            Color.parseColor("#FF850B")
        )

        val noviplastdramanum =
            MmkvUtil.getInt("noviplastdramanum", 0)//非vip剩余集数
        val unlockNum = MmkvUtil.getInt("adUnlockDramaNum", 2)
        // gap = mTotalNumber - mShortDramaUnlock. If gap exceeds noviplastdramanum, the label
        // shows adUnlockDramaNum (default 2); otherwise it shows noviplastdramanum minus gap. E.g.
        // total 10, unlocked 8, stored 5: gap 2 is not above 5, so 3 is shown. With stored 1, gap
        // 2 is above 1, so 2 is shown. The else result is never negative and is 0 when gap equals
        // the stored value.
        if (mTotalNumber - mShortDramaUnlock > noviplastdramanum) {
            vVideoUnlockNumber.text = "免费解锁" + unlockNum + "集"
        } else {
            var num: Int = noviplastdramanum - (mTotalNumber - mShortDramaUnlock)
            vVideoUnlockNumber.text = "免费解锁" + num + "集"
        }
        //单独解锁一集的价格
        val onlybug_unlockonedramaprice =
            MmkvUtil.getDouble("onlybug_unlockonedramaprice", 0.01)
        // The highlight target is the toString of the same Double that the concatenation inserts,
        // so it always matches: 0.01 gives "￥0.01元" with "0.01" emphasized.
        tvOnlyUnlockPrice.text = HighlightTextUtils.highlightWithSize(
            "￥" + onlybug_unlockonedramaprice + "元",
            onlybug_unlockonedramaprice.toString(),
            1.3f,
            Color.parseColor("#FF551F")
        )
        tvAllUnlockPrice.text = HighlightTextUtils.highlightWithSize(
            "￥" + mMinOpenVipPrice + "元", mMinOpenVipPrice.toString(), 1.3f, Color.parseColor("#FF551F"))

        setOnclickNoRepeat(btnUnlockVip) {
            mCallBack.onUnlockVip()
            dismiss()
        }

        setOnclickNoRepeat(btnVideoUnlock) {
            mCallBack.onUnlockVideo()
            dismiss()
        }

        setOnclickNoRepeat(btnUnlockOnly) {
            mCallBack.onUnlockOnly()
            dismiss()
        }

        // Unlike the option buttons, close reports an analytics event and dismisses before it
        // calls onClose.
        setOnclickNoRepeat(btnClose) {
            ReportUtils.reportEvent("play_details_selections_unlock1_close")
            dismiss()
            mCallBack.onClose()
        }
        // closeButtonAppearCountdown is in seconds, so 3 becomes a 3000 ms timer, and the default
        // 0 fires with no delay.
        val finalbeginnum: Int =
            MmkvUtil.getInt("closeButtonAppearCountdown", 0)
        DelayUtils.timer(finalbeginnum * 1000L).subscribe {
            btnClose?.visibility = View.VISIBLE
        }
    }

    /**
     * Each method is called from its button handler. The option methods run before dismiss, and
     * onClose runs after it.
     */
    interface ThreeSelectCallback {
        fun onClose()
        fun onUnlockVip()
        fun onUnlockVideo()
        fun onUnlockOnly()
    }

}
