/*
 * Shows a full-screen, non-cancellable dialog that offers to unlock more short-video episodes. It
 * displays an unlock count read from MMKV, a randomized red-packet amount and a randomized yuanbao
 * amount. The close button is revealed only after a stored countdown. A native ad is loaded into
 * the lower container when an ad config exists or FeatureFlags is enabled; otherwise that
 * container is removed and the content is re-anchored. The close button calls onCancel and the
 * confirm button calls onUnlockMax, each before dismiss.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.elvetor.ad.main.YyAd
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.ShortVideoConfig
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R
import kotlin.random.Random
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * mMaxYuanbao is mutable so that a caller passing 0 gets an amount computed here from mConfig's
 * ecpm and multiplier range.
 */
class ShortVideoUnLockDialog(
    context: Context,
    private val mConfig: ShortVideoConfig,
    private var mMaxYuanbao: Int,
    private val mCallBack: UnlockCallback,
) : BaseDialog(context, R.style.BaseDialog) {


    private val mContext: Context = context
    private var llContent: RelativeLayout? = null
    private var adContainer: ViewGroup? = null
    private var adContainerParent: ViewGroup? = null
    private var ivNativeAdCloseBtn: ImageView? = null

    /**
     * The content view must be set before initAttr and initViewAndData, because initViewAndData
     * resolves every view by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_short_video_unlock)
        initAttr()
        initViewAndData()
    }

    /**
     * Each method fires before the dialog dismisses itself, so an implementation still runs while
     * the dialog is showing.
     */
    interface UnlockCallback {
        fun onCancel()
        fun onUnlockMax()
    }

    override fun dismiss() {
        super.dismiss()
    }


    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        window!!.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // Outside taps and cancel are disabled, so the dialog is meant to close through its
            // own buttons; onKeyDown also swallows the first back press.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }

            // These flags let the window lay out over the full screen area; they are added only on
            // API levels above 21.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        }
    }

    private fun initViewAndData() {
        val btn_close = findViewById<ImageView>(R.id.iv_close)
        val btn_confirm = findViewById<LinearLayout>(R.id.ll_confirm)
        val tv_max_redbag = findViewById<TextView>(R.id.tv_max_redbag)
        val tv_max_yuanbao = findViewById<TextView>(R.id.tv_max_yuanbao)
        val unlock_numer = findViewById<TextView>(R.id.unlock_numer)

        llContent = findViewById<RelativeLayout>(R.id.ll_content)
        val ad_container_parent = findViewById<FrameLayout>(R.id.ad_container_parent)
        // Stored countdown in seconds, defaulting to 1; it is multiplied by 1000 before it reaches
        // DelayUtils.timer.
        val delay = MmkvUtil.instance.getInt("closeButtonAppearCountdown", 1).toLong()
        val mmkvUtil = MmkvUtil.instance
        // Number of episodes one unlock grants, defaulting to 2 when the key is absent.
        unlock_numer.text = "${mmkvUtil.getInt("adUnlockDramaNum", 2)}"
        val maxRedBag = getMaxRedBag()
        tv_max_redbag.text = "+${TextUtil.instance.formatTwoDecimalsFloor(maxRedBag)}元"
        // A 0 from the caller means no amount was supplied, so a fresh random amount is computed
        // and kept in the field.
        if (mMaxYuanbao == 0) {
            mMaxYuanbao = getMaxYuanbao()
        }
        tv_max_yuanbao.text = "+$mMaxYuanbao"
        setOnclickNoRepeat(btn_close) {
            ReportUtils.reportEvent("new_tab_short_video_redbag_dialog_click_cancel")
            mCallBack.onCancel()
            SoundEffectPlayer.play(4)

            dismiss()
        }
        setOnclickNoRepeat(btn_confirm) {
            mCallBack.onUnlockMax()
            ReportUtils.reportEvent("new_tab_short_video_redbag_dialog_click_max")
            SoundEffectPlayer.play(4)
            dismiss()
        }
        // With no ad config and the flag off, the content is re-anchored to the parent's bottom (0
        // is ConstraintLayout's PARENT_ID) with no top margin, and the ad area is removed from
        // layout.
        if (ConfigUtils.getInstance().getAdConfigBean(23) == null && !FeatureFlags.isEnabled()) {
            val layoutParams = llContent?.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomToBottom = 0
            layoutParams.topMargin = 0
            llContent?.layoutParams = layoutParams
            ad_container_parent.visibility = View.GONE
        }else{
            loadNativeAd()
        }

        // For example, a stored countdown of 3 gives a timer value of 3000 before the close button
        // is made visible.
        DelayUtils.timer(delay * 1000)
            .subscribe {
                btn_close.visibility = View.VISIBLE
            }

    }

    private fun loadNativeAd() {
        adContainerParent = findViewById(R.id.ad_container_parent)
        adContainer = findViewById(R.id.ad_container)
        ivNativeAdCloseBtn = findViewById(R.id.iv_native_close)
        ivNativeAdCloseBtn?.setOnClickListener {
            closeNativeAd()
        }

        // Without a config this returns after wiring the ad close button, so no ad is shown.
        val adConfigBean = ConfigUtils.getInstance()
            .getAdConfigBean(23) ?: return

        // A cached ad is shown at once; otherwise a request is made and the result arrives later
        // through the callback.
        if (AdUtils.hasCachedAd(adConfigBean.adId)) {
            showNativeAd(adConfigBean.adId)
        } else {
            AdUtils.requestNativeAd(
                context,
                adConfigBean,
                object : AdUtils.LoadCallback {
                    override fun onLoaded() {
                        // The load is asynchronous, so the dialog may already be dismissed when it
                        // completes; in that case the ad is only logged, not attached.
                        if (isShowing) {
                            showNativeAd(adConfigBean.adId)
                        } else {
                            LogUtils.i("WithdrawConfirmDialog", "adSuccess not isShowing")
                        }
                    }

                    override fun onLoadFailed(msg: String) {
                        LogUtils.i("loadNativeAd_err", msg)
                    }
                },
                ScreenUtils.c() - com.blankj.utilcode.util.i.a(24f)
            )
        }
    }

    private fun showNativeAd(adId: Int) {
        val adData: YyAd = AdUtils.removeAd(adId)
        LogUtils.i("WithdrawConfirmDialog", "showNativeAd YyAd = $adData")
        // Only express ads that supply their own view are rendered; any other kind is logged and
        // not shown.
        if (adData.isNativeExpress) {
            autoRender(adData)
        } else {
            LogUtils.i("WithdrawConfirmDialog", "不支持自渲染广告")
        }
    }

    private fun autoRender(adData: YyAd) {
        val adView: View? = adData.getView()
        LogUtils.i("WithdrawConfirmDialog", "autoRender adView = $adView")
        if (adView != null) {
            // A View can have only one parent, so it is detached first; otherwise addView would
            // throw IllegalStateException.
            if (adView.getParent() != null) {
                (adView.getParent() as ViewGroup).removeView(adView)
            }
            adContainerParent?.visibility = View.VISIBLE
            adContainer?.addView(adView)

            // 广告曝光
            adData.exposure(adView)

            // 广告点击
            adData.onAdClicked(adContainer, adContainer)

            // 延迟显示关闭按钮
            ThreadUtils.g({
                // Visibility is checked again so that an ad the user already closed (container
                // INVISIBLE) does not get its close button back.
                if (adContainerParent?.visibility == View.VISIBLE) {
                    ivNativeAdCloseBtn?.visibility = View.VISIBLE
                }
            }, 2000)
        }
    }

    private fun closeNativeAd() {
        adContainer?.removeAllViews()
        // INVISIBLE keeps the container's space in the layout, so closing the ad does not shift
        // the dialog content.
        adContainerParent?.visibility = View.INVISIBLE
    }

    /**
     * 用本次红包系数乘以 watchAdRedPacketMultiple 区间内的随机系数
     */
    private fun getMaxRedBag(): Double {
        val KEY = "next_max_red_numer"
        // The base amount stored under this key is scaled by one or two random multipliers.
        var result = MmkvUtil.instance.getDouble(KEY)
        // Any parse failure, null result or array shorter than two stops the scaling at that
        // point, and the value reached so far is returned.
        try {
            val range = Gson().fromJson<Array<String>>(
                mConfig.shortVideoConfig.watchAdRedPacketMultiple,
                Array<String>::class.java
            )
            // The range bounds are scaled by 100 to pick an integer percentage, e.g. ["1.5","3"]
            // gives 150..300; a pick of 200 doubles the base.
            val multiple =
                ((range[0].toDouble() * 100).toInt()..(range[1].toDouble() * 100).toInt()).random(Random)
            result *= multiple / 100.0

            // When the answer-welfare flag is set, a second random multiplier from its stored
            // range is applied on top.
            if (MmkvUtil.instance.getBoolean("answerWelfareRewardShow", false)) {
                val answerWelfareRedMultiple =
                    MmkvUtil.instance.getString("answerWelfareRedMultiple")
                if (answerWelfareRedMultiple != null) {
                    val rangeWelfare = Gson().fromJson<Array<Double>>(
                        answerWelfareRedMultiple,
                        Array<Double>::class.java
                    )
                    if (rangeWelfare != null) {
                        val randomWelfare =
                            ((rangeWelfare[0].toDouble() * 100).toInt()..(rangeWelfare[1].toDouble() * 100).toInt()).random(Random)
                        result *= randomWelfare / 100.0
                    }
                }
            }

        } catch (_: Exception) {
        }
        return result
    }

    /**
     * 元宝 = ecpm * 10 * watchAdYuanBaoMultiple 区间内的随机系数
     */
    private fun getMaxYuanbao(): Int {
        // Stays 0 if parsing fails before the amount is computed.
        var result = 0
        try {
            val range = Gson().fromJson<Array<String>>(
                mConfig.shortVideoConfig.watchAdYuanBaoMultiple,
                Array<String>::class.java
            )

            val multiple =
                ((range[0].toDouble() * 100).toInt()..(range[1].toDouble() * 100).toInt()).random(Random)

            // A zero ecpm falls back to defaultEcpm; for example, ecpm 50 with a pick of 120 gives
            // 50*10*1.2 = 600.
            result =
                ((if (mConfig.ecpm == 0) mConfig.shortVideoConfig.defaultEcpm else mConfig.ecpm) * 10 * (multiple / 100.0)).toInt()

            if (MmkvUtil.instance.getBoolean("answerWelfareRewardShow", false)) {
                val answerWelfareYbMultiple =
                    MmkvUtil.instance.getString("answerWelfareYbMultiple")
                if (answerWelfareYbMultiple != null) {
                    val rangeWelfare = Gson().fromJson<Array<Double>>(
                        answerWelfareYbMultiple,
                        Array<Double>::class.java
                    )
                    if (rangeWelfare != null) {
                        val randomWelfare =
                            ((rangeWelfare[0].toDouble() * 100).toInt()..(rangeWelfare[1].toDouble() * 100).toInt()).random(Random)
                        // The welfare multiplier is applied to the already truncated Int and
                        // truncated again, e.g. 600 with a pick of 110 gives 660.
                        result = (result * (randomWelfare / 100.0)).toInt()
                    }
                }
            }
        } catch (_: Exception) {
        }
        return result
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The first back press is consumed and reported, so it does not reach the base dialog;
        // repeated presses fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            ReportUtils.reportEvent("new_tab_short_video_redbag_dialog_click_back")
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
