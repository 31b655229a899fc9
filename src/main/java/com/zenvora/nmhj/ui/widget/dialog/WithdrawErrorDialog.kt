/*
 * Shows a full-screen dialog for a failed withdrawal, with the given text and a confirm button
 * tinted by type, and can place a native ad below it. onCreate sets the layout, window attributes
 * and views in order. initView then either collapses the ad area or starts loadNativeAd, which
 * uses a cached ad or requests one. Either path ends in showNativeAd and autoRender. The close and
 * confirm buttons each notify the callback, play a sound, dismiss, and may post refresh events
 * depending on stored switches.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.shape.builder.ShapeDrawableBuilder
import com.hjq.shape.view.ShapeTextView
import com.elvetor.ad.main.YyAd
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.commonfunction.desktopWidget.DeskWidgetConfigManager
import com.zenvora.nmhj.commonfunction.notification.NotificationNewUtils
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * 提现失败弹框
 */
@SuppressLint("ResourceAsColor")
class WithdrawErrorDialog(context: Context, content: SpannableString, type: Int, callBack: WithdrawErrorCallback) :
    BaseDialog(context, R.style.BaseDialog) {

    private val mContent = content
    private val mType = type
    private val mCallBack: WithdrawErrorCallback? = callBack
    /**
     * These three views are looked up in initView and stay null until then, so the ad methods
     * quietly do nothing if run earlier.
     */
    private var adContainerParent: ViewGroup? = null // 广告容器父容器
    private var adContainer: ViewGroup? = null // 广告容器
    private var ivNativeAdCloseBtn: ImageView? = null // 信息流广告关闭按钮

    /**
     * Exactly one of these is called per user action, just before the dialog dismisses itself.
     */
    interface WithdrawErrorCallback {
        fun confirm()

        fun close()
    }

    /**
     * 渲染信息流广告
     */
    private fun autoRender(ad: YyAd) {
        // A null view means there is nothing to render, so the ad area keeps its state from the
        // layout.
        val adView = ad.view
        LogUtils.i("WithdrawConfirmDialog", "autoRender adView = $adView")
        if (adView == null) {
            return
        }
        // A View can have only one parent, so addView would throw if the ad view were still
        // attached elsewhere.
        if (adView.parent != null) {
            (adView.parent as ViewGroup).removeView(adView)
        }
        adContainerParent?.visibility = View.VISIBLE
        adContainer?.addView(adView)
        ad.exposure(adView) // 必须调用次方法进行广告曝光
        ad.onAdClicked(adContainer, adContainer) // 必须调用次方法进行广告点击

        // The close button stays hidden for 2000 ms. It appears only if the ad area is still
        // visible then, so an area hidden in the meantime does not get a stray close button.
        ThreadUtils.runOnUiThreadDelayed({
            if (adContainerParent?.visibility == View.VISIBLE) { // 广告有效才展示关闭按钮
                ivNativeAdCloseBtn?.visibility = View.VISIBLE
            }
        }, 2000)// 2s后才允许关闭广告
    }

    /**
     * 关闭信息流广告
     */
    private fun closeNativeAd() {
        // INVISIBLE rather than GONE keeps the area's space, so the dialog layout does not shift
        // when the ad is closed.
        adContainer?.removeAllViews()
        adContainerParent?.visibility = View.INVISIBLE
    }


    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        window!!.apply {
            // 设置 dialog 视图不被输入法遮挡
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // Back press and outside touches cannot dismiss the dialog, so only the close and
            // confirm buttons end it.
            this@WithdrawErrorDialog.setCancelable(false)
            this@WithdrawErrorDialog.setCanceledOnTouchOutside(false)
            // Both dimensions are MATCH_PARENT so the window fills the screen, together with
            // FLAG_FULLSCREEN.
            val lp = attributes
            //设置窗体宽度
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            //设置窗体高度
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = lp
        }
    }

    private fun initView() {
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val tvConfirm = findViewById<ShapeTextView>(R.id.tv_confirm)
        val tvBg1 = findViewById<TextView>(R.id.tv_bg_1)
        adContainerParent = findViewById(R.id.ad_container_parent)
        adContainer = findViewById(R.id.ad_container)
        ivNativeAdCloseBtn = findViewById(R.id.iv_native_close)


        // Type 1 gets one colour and every other type value gets the other, so unknown types fall
        // to the else branch.
        if (mType == 1) {
            val drawableBuilder: ShapeDrawableBuilder = tvConfirm.shapeDrawableBuilder
            drawableBuilder.l(Color.parseColor("#FF1777FF"))
            drawableBuilder.e()
        } else {
            val drawableBuilder: ShapeDrawableBuilder = tvConfirm.shapeDrawableBuilder
            drawableBuilder.l(Color.parseColor("#FF05C160"))
            drawableBuilder.e()
        }
        tvContent.text = mContent
        // The close handler fires the callback before dismiss. The refresh events are posted only
        // when their stored switch equals 1, and a missing value defaults to 0, which means no
        // refresh.
        ivClose.setOnClickListener {
            mCallBack?.close()
            //播放音效
            SoundEffectPlayer.play(4)
            dismiss()
            //是否更新提现列表
            if (MmkvUtil.getInt(NotificationNewUtils.EXTRACT_FAILURE_POP_CLICK_CLOSE_SWITCH, 0) == 1) {
                getEventViewModel().updateExtractList.value = true
            }
            if (MmkvUtil.getInt(DeskWidgetConfigManager.WIDGET_EXTRACT_FAILURE_POP_CLOSE_SWITCH, 0) == 1) {
                getEventViewModel().updateDeskWidgetList.value = true
            }
        }
        // Same steps as the close button, except that it calls confirm. setOnclickNoRepeat guards
        // against repeated taps.
        setOnclickNoRepeat(tvConfirm) {
            mCallBack?.confirm()
            //播放音效
            SoundEffectPlayer.play(4)
            dismiss()
            //是否更新提现列表
            if (MmkvUtil.getInt(NotificationNewUtils.EXTRACT_FAILURE_POP_CLICK_CLOSE_SWITCH, 0) == 1) {
                getEventViewModel().updateExtractList.value = true
            }
            if (MmkvUtil.getInt(DeskWidgetConfigManager.WIDGET_EXTRACT_FAILURE_POP_CLOSE_SWITCH, 0) == 1) {
                getEventViewModel().updateDeskWidgetList.value = true
            }
        }

        // Without an ad config, tv_bg_1 is pinned to the parent's bottom with no top margin. The
        // ad area is then set GONE, so the dialog closes around the remaining content.
        if (ConfigUtils.getInstance().getAdConfigBean(26) == null) {
            //没有广告
            //修改tvBg1的底部
            val params = tvBg1.layoutParams as ConstraintLayout.LayoutParams
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            params.topMargin = 0
            tvBg1.layoutParams = params
            adContainerParent?.visibility = View.GONE
        } else {
            loadNativeAd()
        }
    }

    /**
     * 加载信息流广告
     */
    private fun loadNativeAd() {
        // The close listener is set before any ad loads, but the button stays hidden until
        // autoRender's delay has passed.
        ivNativeAdCloseBtn?.setOnClickListener {
            closeNativeAd()
        }
        val adConfigBean = ConfigUtils.getInstance().getAdConfigBean(26)
        adConfigBean?.apply {
            // A cached ad is shown at once. Otherwise a request is made, and its failure callback
            // does nothing, so the ad area keeps its layout state.
            if (AdUtils.hasCachedAd(adId)) {
                showNativeAd(adId)
            } else {
                AdUtils.requestNativeAd(context, this, object : AdUtils.LoadCallback {
                    override fun onLoaded() {
                        // The load is asynchronous, so the dialog may already be dismissed. In
                        // that case the ad is not shown.
                        if (isShowing) {
                            showNativeAd(adId)
                        } else {
                            LogUtils.i("WithdrawConfirmDialog", "adSuccess not isShowing")
                        }
                    }

                    override fun onLoadFailed(e: String?) {
                    }
                }, ScreenUtils.c() - SizeUtils.a(24f))
            }

        }
    }

    /**
     * 展示广告
     */
    private fun showNativeAd(adId: Int) {
        // The ad is fetched from AdUtils by id through removeAd.
        val ad = AdUtils.removeAd(adId)
        LogUtils.i("WithdrawConfirmDialog", "showNativeAd YyAd = $ad")
        // Only express ads are rendered. Any other kind is logged and dropped.
        if (ad.isNativeExpress) {
            autoRender(ad)
        } else {
            LogUtils.i("WithdrawConfirmDialog", "不支持自渲染广告")
        }
    }

    /**
     * 沉浸式状态栏配置
     */
    private fun smoothScreen() {
        // Runs only above Lollipop. It pads the content view by the system status-bar height and
        // lets the window lay out past the screen limits.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val decorView = this.findViewById<View>(android.R.id.content) as ViewGroup
            val statusBarHeight =
                this.context.resources.getIdentifier("status_bar_height", "dimen", "android")
            decorView.setPadding(
                0, this.context.resources.getDimensionPixelSize(statusBarHeight), 0, 0
            )
            this.window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            this.window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView and smoothScreen, because both look up views in
        // it.
        setContentView(R.layout.dialog_withdraw_error)
        //播放音效
        SoundEffectPlayer.play(20)
        // Window attributes are applied before the views are wired. The ad request started in
        // initView may finish after onCreate returns.
        initAttr()
        initView()
        smoothScreen()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
