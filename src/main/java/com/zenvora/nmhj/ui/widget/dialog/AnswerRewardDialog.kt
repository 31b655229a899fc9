/*
 * Shows a full-screen, non-cancelable reward dialog that offers a red-packet amount and a yuanbao
 * count for the main choice, plus an optional smaller no-ad choice. onCreate sets up the window,
 * then initViewAndData computes the displayed amounts from MMKV-stored bases and randomized
 * multipliers read from ShortVideoConfig, wires the buttons to AnswerRewardCallback, and either
 * collapses the ad area or starts the native ad flow. That flow runs loadNativeAd, showNativeAd
 * and autoRender, which share the ad view fields. The looping hand animation is kept in
 * handAnimator so dismiss can stop it.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.elvetor.ad.main.YyAd
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.ShortVideoConfig
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * When mMaxYuanbao is 0, the count is computed from the config in getMaxYuanbao; any other value
 * is shown as given. mIsHideMin hides the no-ad option.
 */
class AnswerRewardDialog(
    context: Context,
    config: ShortVideoConfig,
    private val mIsHideMin: Boolean = false,
    private var mMaxYuanbao: Int,
    callBack: AnswerRewardCallback
) : BaseDialog(context, R.style.BaseDialog) {

    private val mCallBack: AnswerRewardCallback = callBack
    private val mConfig: ShortVideoConfig = config
    private val mContext: Context = context
    /**
     * Filled by loadNativeAd, not by initViewAndData, whose local variable of the same name
     * shadows this field.
     */
    private var adContainerParent: ViewGroup? = null
    private var adContainer: ViewGroup? = null
    private var ivNativeAdCloseBtn: ImageView? = null
    private var llContent: LinearLayout ?= null
    /**
     * Kept so dismiss can cancel the infinitely repeating scale animation.
     */
    private var handAnimator: AnimatorSet? = null


    /**
     * onDialogReady fires at the end of onCreate, after all views are bound. Each of the other
     * three methods is invoked once per click, just before the dialog dismisses itself.
     */
    interface AnswerRewardCallback {
        fun onCancel()
        fun onMaxClick()
        fun onMinClick()
        fun onDialogReady()
    }

    /**
     * 给图片添加手势的放大缩小动画
     * @param gestureIv
     */
    private fun addHandGuideAnimation(gestureIv: ImageView) {
        // Each scale animator runs 1 → 1.15 → 1 over 500 ms and repeats forever. The two are
        // played together so the image pulses evenly, and it keeps pulsing until handAnimator is
        // cancelled.
        gestureIv.visibility = View.VISIBLE
        val animatorSet = AnimatorSet()
        handAnimator = animatorSet
        val scaleImageViewX = ObjectAnimator.ofFloat(gestureIv, View.SCALE_X, 1f, 1.15f, 1f)
        val scaleImageViewY = ObjectAnimator.ofFloat(gestureIv, View.SCALE_Y, 1f, 1.15f, 1f)
        scaleImageViewX.repeatCount = ObjectAnimator.INFINITE
        scaleImageViewY.repeatCount = ObjectAnimator.INFINITE
        animatorSet.duration = 500
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.play(scaleImageViewX).with(scaleImageViewY)
        // Raises the hand above its siblings so the pulse is drawn on top of the button.
        gestureIv.bringToFront()
        animatorSet.start()
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // Repeats the window setup from BaseDialog: full-screen, MATCH_PARENT in both directions,
        // and not closable by outside touches or cancel.
        val window: Window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val lp: WindowManager.LayoutParams = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        // Applies only from API 22 upward, because the check is strictly greater than LOLLIPOP.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    private fun initViewAndData() {

        val ivClose: ImageView = findViewById(R.id.iv_close)
        val tvMaxRedBag: TextView = findViewById(R.id.tv_max_redbag)
        val tvMaxYb: TextView = findViewById(R.id.tv_max_yuanbao)
        val tvMinYb: TextView = findViewById(R.id.tv_min_yuanbao)
        val tvRedPackHint: TextView = findViewById(R.id.tv_redpacked_hint)
        val tvIngotHint: TextView = findViewById(R.id.tv_ingots_hint)
        llContent = findViewById(R.id.ll_content)
        val adContainerParent:FrameLayout = findViewById(R.id.ad_container_parent)
        val btnConfirm: LinearLayout = findViewById(R.id.ll_confirm)
        val ivHand = findViewById<ImageView>(R.id.iv_hand)
        // The close button appears only when redPacketPopoverCloseButton is 1. A countdown in
        // seconds delays it, so a value of 3 hides it for 3000 ms. A value of 0 or less shows it
        // at once.
        if (mConfig.shortVideoConfig.redPacketPopoverCloseButton == 1) {
            if (mConfig.shortVideoConfig.closeButtonCountdownTime > 0) {
                ivClose.visibility = View.GONE
                DelayUtils.delay(mConfig.shortVideoConfig.closeButtonCountdownTime * 1000L)
                    .subscribe {
                        ivClose.visibility = View.VISIBLE
                    }
            } else {
                ivClose.visibility = View.VISIBLE
            }
        } else {
            ivClose.visibility = View.GONE
        }

        // The red-packet amount draws a fresh random multiplier each time it is computed, so the
        // value shown here is fixed only for this dialog instance.
        val reward = getMaxRedBag()
        tvMaxRedBag.text = "+" + TextUtil.formatTwoDecimalsFloor(reward) + "元"

        if (mMaxYuanbao == 0) {
            mMaxYuanbao = getMaxYuanbao()
        }

        tvMaxYb.text = "+" + mMaxYuanbao

        //添加动画
        addHandGuideAnimation(ivHand)

       // Half of getMaxRedAnswerBag, which makes its own random draw, so this is not simply half
       // of the amount shown above. For example, a base of 0.40 with a draw of 1.50 gives 0.60,
       // and the text shows 0.30.
       val getMinReward = getMaxRedAnswerBag() * 0.5

        val span = SpanUtils()
        span.append("不看广告最高获取${TextUtil.formatTwoDecimalsFloor(getMinReward)}元红包")
        // SpanUtils applies spans to the most recently appended text, so the underline covers this
        // whole sentence.
        span.setSpans(UnderlineSpan())

       tvMinYb.text = span.create()
        if (mIsHideMin) {
            // INVISIBLE rather than GONE keeps the option's space, so the layout does not shift.
            tvMinYb.visibility = View.INVISIBLE
        }
        val span3 = SpanUtils()
        span3.append("红包可")
        span3.append("直接提现")
        // Only the last appended segment, "直接提现", gets this color; "红包可" keeps the default text
        // color.
        span3.setSpans(ForegroundColorSpan(Color.parseColor("#FFFA3E32")))
        tvRedPackHint.text = span3.create()

        // Each button follows the same pattern: report its event, notify the callback, play sound
        // 4, then dismiss. dismiss also updates the shared dialog state in BaseDialog.
        setOnclickNoRepeat(ivClose) {
            ReportUtils.onEvent("new_tab_short_video_redbag_dialog_click_cancel")
            mCallBack.onCancel()
            SoundEffectPlayer.play(4)
            dismiss()
        }
        setOnclickNoRepeat(tvMinYb) {
            ReportUtils.onEvent("new_tab_short_video_redbag_dialog_click_min")
            mCallBack.onMinClick()
            SoundEffectPlayer.play(4)
            dismiss()
        }
        setOnclickNoRepeat(btnConfirm) {
            mCallBack.onMaxClick()
            ReportUtils.onEvent("new_tab_short_video_redbag_dialog_click_max")
            SoundEffectPlayer.play(4)
            dismiss()
        }

        // With no config for this ad slot and no forced-ad flag, the content's bottom is
        // constrained to the parent and its top margin is cleared, so it lays out without the ad
        // area, which is then removed with GONE.
        if (ConfigUtils.getInstance().getAdConfig(23) == null && !FeatureFlags.isForceShowAd()) {
            // 没有原生广告配置时隐藏广告容器
            val layoutParam = llContent?.layoutParams as ConstraintLayout.LayoutParams
            layoutParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParam.topMargin = 0
            llContent?.layoutParams = layoutParam
            adContainerParent.visibility = View.GONE
        } else {
            loadNativeAd()
        }
    }


    private fun loadNativeAd() {
        adContainerParent = findViewById(R.id.ad_container_parent)
        adContainer = findViewById(R.id.ad_container)
        ivNativeAdCloseBtn = findViewById<ImageView>(R.id.iv_native_close)
        // The close button stays hidden until autoRender reveals it two seconds after the ad is
        // attached.
        ivNativeAdCloseBtn?.setOnClickListener {
            closeNativeAd()
        }
        val bean = ConfigUtils.getInstance().getAdConfig(23)
        if (bean != null) {
            // A cached ad is shown right away. Otherwise the ad is loaded, and it is shown only if
            // the dialog is still on screen when loading finishes.
            if (AdUtils.isAdReady(bean.adId)) {
                showNativeAd(bean.adId)
            } else {
                AdUtils.loadAd(
                    context,
                    bean,
                    object : AdUtils.LoadCallback {
                        override fun onLoaded() {
                            if (isShowing) {
                                showNativeAd(bean.adId)
                            } else {
                                LogUtils.i("WithdrawConfirmDialog", "adSuccess not isShowing")
                            }
                        }

                        override fun onLoadFailed(t: String) {
                            LogUtils.i("loadNativeAd_err", t)
                        }
                    },
                    ScreenUtils.c() - SizeUtils.a(24f)
                )
            }
        }
    }

    /**
     * 显示原生广告
     */
    private fun showNativeAd(adId: Int) {
        // Takes the ad out of AdUtils' cache, so each loaded ad is rendered only once.
        val yyAd: YyAd = AdUtils.removeAd(adId)
        LogUtils.i("WithdrawConfirmDialog", "showNativeAd YyAd = $yyAd")
        // Only express (template) ads are attached. Any other kind is logged and the container is
        // left unchanged.
        if (yyAd.isNativeExpress) {
            autoRender(yyAd)
        } else {
            LogUtils.i("WithdrawConfirmDialog", "不支持自渲染广告")
        }

    }


    private fun autoRender(it: YyAd) {
        val adView: View? = it.view
        LogUtils.i("WithdrawConfirmDialog", "autoRender adView = $adView")
        if (adView != null) {
            // A View can have only one parent, so the ad view is detached from any earlier
            // container before it is added here.
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            adContainerParent?.visibility = View.VISIBLE
            adContainer?.addView(adView)
            //上报曝光
            it.exposure(adView)
            //自渲染广告设置点击事件
            it.onAdClicked(adContainer, adContainer)
            // After 2000 ms the close button appears, but only if the ad area is still visible, so
            // it stays hidden when the container was closed or never shown.
            ThreadUtils.runOnUiThreadDelayed({
                if (adContainerParent?.visibility == View.VISIBLE) ivNativeAdCloseBtn?.visibility =
                    View.VISIBLE
            }, 2000)
        }
    }

    private fun closeNativeAd() {
        adContainer?.removeAllViews()
        // INVISIBLE keeps the ad area's space, unlike the GONE used when no ad is configured.
        adContainerParent?.visibility = View.INVISIBLE
    }


    // 返回键只上报事件，不关闭弹窗
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The first back press is consumed and only reported. Held-key repeats fall through to
        // Dialog's own handling, which does not close a dialog set to non-cancelable.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
            event.repeatCount == 0
        ) {
            ReportUtils.onEvent("new_tab_short_video_redbag_dialog_click_back")
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The base comes from next_max_answer_red_numer when answerWelfareRewardShow is set, and from
     * next_max_red_numer otherwise. It is then multiplied like getMaxRedBag.
     */
    private fun getMaxRedAnswerBag(): Double {
        val mmkvUtil: MmkvUtil = MmkvUtil
        var reward =
            if (mmkvUtil.getBoolean("answerWelfareRewardShow", false)) mmkvUtil.getDouble("next_max_answer_red_numer") else mmkvUtil.getDouble(
                "next_max_red_numer"
            )
        try {
            val str = mConfig.shortVideoConfig.watchAdRedPacketMultiple
            val listRed = Gson().fromJson(str, Array<String>::class.java)
            // The config holds a JSON string array of two decimal bounds, compared in hundredths.
            // For example, ["1.5","2.0"] picks an integer in 150..200, say 173, giving a factor of
            // 1.73.
            reward *=
                ((listRed[0].toDouble() * 100).toInt()..(listRed[1].toDouble() * 100).toInt()).random() / 100.0

            if (mmkvUtil.getBoolean("answerWelfareRewardShow", false)) {
                val str = mmkvUtil.getString("answerWelfareRedMultiple")
                if (str != null) {
                    val listRed2 = Gson().fromJson(str, Array<Double>::class.java)
                    if (listRed2 != null) {
                        // When the welfare flag is set, a second factor is drawn from the
                        // answerWelfareRedMultiple array in the same hundredths form.
                        reward *= ((listRed2[0] * 100.0).toInt()..(listRed2[1] * 100.0).toInt()).random() / 100.0
                    }
                }
            }

        } catch (e: java.lang.Exception) {
        }
        // If the JSON is missing or malformed, the exception is swallowed and the reward is
        // returned with whatever multipliers were already applied, down to the bare stored base.
        return reward
    }


    /**
     * 获取最大红包数量
     */
    private fun getMaxRedBag(): Double {
        val mmkvUtil: MmkvUtil = MmkvUtil
        // Always starts from next_max_red_numer, whatever the welfare flag says, and then applies
        // the same one or two random factors as getMaxRedAnswerBag.
        var reward = mmkvUtil.getDouble("next_max_red_numer")
        try {
            val str = mConfig.shortVideoConfig.watchAdRedPacketMultiple
            val listRed = Gson().fromJson(str, Array<String>::class.java)
            reward *=
                ((listRed[0].toDouble() * 100).toInt()..(listRed[1].toDouble() * 100).toInt()).random() / 100.0

            if (mmkvUtil.getBoolean("answerWelfareRewardShow", false)) {
                val str = mmkvUtil.getString("answerWelfareRedMultiple")
                if (str != null) {
                    val listRed2 = Gson().fromJson(str, Array<Double>::class.java)
                    if (listRed2 != null) {
                        reward *= ((listRed2[0] * 100.0).toInt()..(listRed2[1] * 100.0).toInt()).random() / 100.0
                    }
                }
            }

        } catch (e: java.lang.Exception) {
        }
        return reward
    }

    /**
     * 获取最大元宝数量
     */
    private fun getMaxYuanbao(): Int {
        var yuanbaoCount = 0
        try {
            //计算元宝倍数
            val multiple =
                Gson().fromJson(mConfig.shortVideoConfig.watchAdYuanBaoMultiple, Array<String>::class.java)
            val multiplier =
                ((multiple[0].toDouble() * 100).toInt()..(multiple[1].toDouble() * 100).toInt()).random() / 100.0
            // The config's defaultEcpm is used when ecpm is 0. For example, an eCPM of 30 with a
            // factor of 1.20 gives 30 × 10 × 1.2 = 360 yuanbao, truncated to an Int.
            yuanbaoCount = ((if (mConfig.ecpm == 0) mConfig.shortVideoConfig.defaultEcpm else mConfig.ecpm) * 10 * multiplier).toInt()

            val mmkvUtil: MmkvUtil = MmkvUtil
            if (mmkvUtil.getBoolean("answerWelfareRewardShow", false)) {
                val str = mmkvUtil.getString("answerWelfareYbMultiple")
                if (str != null) {
                    val listRed2 = Gson().fromJson(str, Array<Double>::class.java)
                    if (listRed2 != null) {
                        // The welfare factor scales the already truncated count, and the result is
                        // truncated again.
                        yuanbaoCount = (yuanbaoCount * (((listRed2[0] * 100.0).toInt()..(listRed2[1] * 100.0).toInt()).random() / 100.0)).toInt()
                    }
                }
            }

        } catch (e: java.lang.Exception) {

        }
        // A parse failure before the first multiplication leaves the count at 0.
        return yuanbaoCount
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after BaseDialog's dismiss, so the shared dialog state is updated before the
        // animation is stopped.
        handAnimator?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_answer_reward)
        initAttr()
        initViewAndData()
        // Runs only after the layout, window and initial values are ready.
        mCallBack.onDialogReady()
    }

    override fun show() {
        // Set before super.show, so the application-wide state is updated before the dialog
        // appears.
        YoYoApplication.instance().homePress = HomePress.reward_dialog
        super.show()
    }
}
