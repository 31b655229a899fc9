/*
 * Shows a full-screen, non-cancelable dialog with a message, one action button and an optional
 * native ad. onCreate inflates the layout and then runs setup in a fixed order: window attributes,
 * then text and click handlers, then status-bar padding, then ad loading. Each later step looks up
 * views from the inflated layout. The ad is shown at once if AdUtils reports a cached ad for the
 * config's adId. Otherwise it is requested and shown on load, but only while the dialog is still
 * showing. Both exits report to the DialogCallback, play sound 4 and dismiss.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.i
import com.blankj.utilcode.util.q
import com.blankj.utilcode.util.x
import com.hjq.shape.layout.ShapeLinearLayout
import com.elvetor.ad.main.YyAd
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.data.model.bean.AdConfigBean
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R

@SuppressLint("ResourceAsColor")
class WithdrawConditionsNotMetDialog(
    context: Context,
    private val mContent: SpannableString,
    private val mType: Int,
    private val mCallBack: DialogCallback
) :
    BaseDialog(context, R.style.BaseDialog){

    /**
     * The ad holder views are looked up in loadNativeAd and stay null until then, which is why
     * autoRender and closeNativeAd use safe calls.
     */
    private var adContainerParent: ViewGroup? = null
    private var adContainer: ViewGroup? = null
    private var ivNativeAdCloseBtn: ImageView? = null

    /**
     * Only native express ads reach here (see showNativeAd). A null ad view leaves the ad area
     * untouched.
     */
    private fun autoRender(ad: YyAd) {
        val adView = ad.view
        q.i("WithdrawConfirmDialog", "autoRender adView = $adView")
        if (adView != null) {
            // A View can have only one parent, so addView would throw IllegalStateException if the
            // ad view were still attached elsewhere.
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            adContainerParent?.visibility = View.VISIBLE
            adContainer?.addView(adView)
            ad.exposure(adView)
            ad.onAdClicked(adContainer, adContainer)
            // Show the close button only after a short delay
            ThreadUtils.g({
                // This check keeps the close button hidden if closeNativeAd already ran within the
                // 2000 ms, since that sets the parent INVISIBLE.
                if (adContainerParent?.visibility == View.VISIBLE) {
                    ivNativeAdCloseBtn?.visibility = View.VISIBLE
                }
            }, 2000)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the ad area's layout space, so the rest of the dialog does
     * not shift when the ad is closed.
     */
    private fun closeNativeAd() {
        adContainer?.removeAllViews()
        adContainerParent?.visibility = View.INVISIBLE
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = this.window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        //这行代码实现全屏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // The back key and outside touches never dismiss it, so the only ways out are the two
        // click handlers in initView.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    private fun initView() {
        val mClose = findViewById<ImageView>(R.id.dialog_task_reward_close)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val imgBtn = findViewById<TextView>(R.id.img_btn)
        val ivAd = findViewById<ImageView>(R.id.iv_ad)
        // Reword quiz wording into drama-watching wording
        if (mContent.toString().contains("答对题数")) {
            tvContent.text = mContent.toString().replace("答对题数", "看剧数")
        } else if (mContent.toString().contains("登录答题")) {
            tvContent.text = mContent.toString().replace("登录答题", "登录看剧")
        } else {
            tvContent.text = mContent
        }
        imgBtn.text = "继续看剧赚钱"
        // Type 1 reveals the iv_ad image and swaps in a different button label. Any other value
        // keeps the default label set just above.
        if (mType == 1) {
            ivAd.visibility = View.VISIBLE
            imgBtn.text = "立即获取"
        }
        mClose.setOnClickListener {
            ReportUtils.reportEvent("new_tab_withdrawal_redbag_fail_click_cancel")
            mCallBack.close()
            SoundEffectPlayer.play(4)
            dismiss()
        }
        findViewById<ShapeLinearLayout>(R.id.llt_btn).setOnClickListener {
            mCallBack.confirm()
            SoundEffectPlayer.play(4)
            dismiss()
        }
    }

    private fun loadNativeAd() {
        adContainerParent = findViewById(R.id.ad_container_parent)
        adContainer = findViewById(R.id.ad_container)
        ivNativeAdCloseBtn = findViewById(R.id.iv_native_close)
        ivNativeAdCloseBtn?.setOnClickListener {
            closeNativeAd()
        }
        // With no config under id 27, nothing is requested and the ad area stays as the layout
        // defines it.
        val bean: AdConfigBean? = ConfigUtils.getInstance().getAdConfigBean(27)
        bean?.let { b ->
            if (AdUtils.hasCachedAd(b.adId)) {
                showNativeAd(b.adId)
            } else {
                AdUtils.requestNativeAd(context, b,
                    object : AdUtils.LoadCallback {
                        override fun onLoaded() {
                            // The request can complete after the dialog is dismissed; this check
                            // avoids adding ad views to a closed dialog.
                            if (this@WithdrawConditionsNotMetDialog.isShowing) {
                                showNativeAd(b.adId)
                            } else {
                                q.i("WithdrawConfirmDialog", "adSuccess not isShowing")
                            }
                        }
                        
                        override fun onLoadFailed(s: String?) {
                        }
                    }, x.c() - i.a(24f))
            }
        }
    }

    private fun showNativeAd(adId: Int) {
        val ad = AdUtils.removeAd(adId)
        q.i("WithdrawConfirmDialog", "showNativeAd YyAd = $ad")
        ad.let {
            // Ads that are not native express are only logged and never displayed.
            if (it.isNativeExpress) {
                autoRender(it)
            } else {
                q.i("WithdrawConfirmDialog", "不支持自渲染广告")
            }
        }
    }

    private fun smoothScreen() {
        // This runs on API 22 and above only. The top padding equals the system status_bar_height
        // dimension, which keeps content below the status bar while the no-limits flag lets the
        // window extend under it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val finalView = findViewById<View>(android.R.id.content) as ViewGroup
            val resourceId =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            //设置内容区域不与状态栏重叠
            finalView.setPadding(
                0,
                context.resources.getDimensionPixelSize(resourceId), 0, 0
            )
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }


    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must come first, because every later step calls findViewById on this
        // layout.
        setContentView(R.layout.dialog_withdraw_conditions_not_met)
        initAttr()
        initView()
        smoothScreen()
        loadNativeAd()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }


    interface DialogCallback {
        fun close()
        fun confirm()
    }

}
