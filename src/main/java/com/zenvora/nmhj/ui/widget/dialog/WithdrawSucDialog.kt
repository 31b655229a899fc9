/*
 * Shows a full-screen payment-arrived dialog for a withdrawn amount that cannot be cancelled,
 * styled as Alipay or WeChat Pay depending on mIsAlipay. onCreate runs the steps in a fixed order:
 * window setup in initAttr, then views and content in initViewAndData, then layout flags in
 * smoothScreen, and it reports the show event last. One second after setup, a notification banner
 * slides down, rests for two seconds and slides back up. If ConfigUtils has an ad config for id
 * 26, a native express ad is shown under the content; otherwise the ad area is hidden and the
 * content is pushed down. Both buttons notify the WithdrawSucCallback before dismissing.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.i
import com.blankj.utilcode.util.x
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeTextView
import com.elvetor.ad.main.YyAd
import com.elvetor.ad.utils.DensityUtil
import com.elvetor.yyplat.util.DimenUtil
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.AdConfigBean
import com.zenvora.nmhj.data.model.bean.UserInfoVo22
import com.zenvora.nmhj.ui.widget.CircleCropTransform
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.utils.Tab
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * mNumber and mIsAlipay are copied into private fields of the same name, so the class body reads
 * the fields rather than the constructor parameters.
 */
class WithdrawSucDialog(
  context: Context, mNumber: Double, mIsAlipay: Boolean, pageType: Tab = Tab.HOME,
  callBack: WithdrawSucCallback
) : BaseDialog(context, R.style.BaseDialog) {
  private val mNumber: Double = mNumber
  private val mIsAlipay: Boolean = mIsAlipay
  /**
   * These four view references are looked up in loadNativeAd, and adContainerParent, adContainer
   * and ivNativeAdCloseBtn are set only there. With no ad config they stay null, so the safe calls
   * in autoRender and closeNativeAd do nothing.
   */
  private var adContainerParent: ViewGroup? = null
  private var adContainer: ViewGroup? = null
  private var ivNativeAdCloseBtn: ImageView? = null
  private var rlContent: RelativeLayout? = null
  private val mCallBack: WithdrawSucCallback? = callBack
  private val mPageType: Tab = pageType

  /**
   * This shorter form defaults to WeChat styling and the HOME tab.
   */
  constructor(context: Context, mNumber: Double, callBack: WithdrawSucCallback) :
    this(context, mNumber, false, Tab.HOME, callBack)

  override

  /**
   * requestWindowFeature must run before setContentView, because Android rejects feature requests
   * once content is added. initViewAndData needs the content view in place for its findViewById
   * calls.
   */
  fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setContentView(R.layout.dialog_withdrawa_suc)
    SoundEffectPlayer.play(19)
    initAttr()
    initViewAndData()
    smoothScreen()
    ReportUtils.reportEvent("new_alipay_payment_succeed_show")
  }

  override

  /**
   * The first back-key down event is consumed and reported, so back never closes the dialog.
   * Together with setCancelable(false), only the confirm and close buttons dismiss it. Repeat
   * events from a held key fall through to super.
   */
  fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
      ReportUtils.reportEvent("new_tab_withdrawal_payment_succeed_back")
      return true
    }
    return super.onKeyDown(keyCode, event)
  }

  @SuppressLint("ResourceAsColor")
  private fun initAttr() {
    // The window is non-null once the dialog is being created, which is why the non-null assertion
    // is used here.
    val window: Window = window!!
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    window.setFlags(
      WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
    setCancelable(false)
    setCanceledOnTouchOutside(false)

    // MATCH_PARENT in both directions makes the dialog's own layout cover the whole screen.
    val attrs: WindowManager.LayoutParams = window.attributes
    attrs.width = WindowManager.LayoutParams.MATCH_PARENT
    attrs.height = WindowManager.LayoutParams.MATCH_PARENT
    window.attributes = attrs
  }

  private fun initViewAndData() {
    val srlNotification: ShapeRelativeLayout = findViewById<ShapeRelativeLayout>(R.id.srl_notification)
    val textUtil = TextUtil
    //设置标题显示数量
    val tvSubtitle = findViewById<TextView>(R.id.tv_subtitle)
    // The same formatted amount string is used here and in tvAmount, so the subtitle and the large
    // amount always agree.
    tvSubtitle.text ="你有一笔来自商家的转账+${textUtil.formatSignificant(mNumber.toString())}元"
    
    rlContent = findViewById<RelativeLayout>(R.id.rl_content)
    
    val ivHead: ImageView = findViewById<ImageView>(R.id.iv_head)
    val ivWechat: ImageView = findViewById<ImageView>(R.id.iv_wechat)
    val ivWechatBig: ImageView = findViewById<ImageView>(R.id.iv_wechat_big)
    val ivClose: ImageView = findViewById<ImageView>(R.id.iv_close)
    val tvAmount: TextView = findViewById<TextView>(R.id.tv_amount)
    val tvTitle: TextView = findViewById<TextView>(R.id.tv_title)
    val tvWithdrawTypeValue: TextView = findViewById<TextView>(R.id.tv_withdraw_type_value)
    val tvWithdrawBusinessValue: TextView = findViewById<TextView>(R.id.tv_withdraw_business_value)
    val tvWithdrawTimeValue: TextView = findViewById<TextView>(R.id.tv_withdraw_time_value)
    val stvConfirm: ShapeTextView = findViewById<ShapeTextView>(R.id.stv_confirm)
    val stvTopBg: ShapeTextView = findViewById<ShapeTextView>(R.id.stv_top_bg)
    val stvName: ShapeTextView = findViewById<ShapeTextView>(R.id.stv_name)
    // Both branches set the same six things (two icons, two background colours, the title and the
    // type text), so any view added to one branch needs a counterpart in the other.
    if (mIsAlipay) {
      ivWechat.setImageResource(R.drawable.icon_withdraw_confirm_alipay)
      ivWechatBig.setImageResource(R.drawable.icon_withdraw_confirm_alipay)
      stvTopBg.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FF1777FF")).intoBackground()
      stvConfirm.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FF1777FF"))
        .intoBackground()
      tvTitle.text = "支付宝"
      tvWithdrawTypeValue.text = "支付宝打款已到账"
    } else {
      ivWechat.setImageResource(R.drawable.icon_wechat_notification)
      ivWechatBig.setImageResource(R.drawable.icon_wechat_notification)
      stvTopBg.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FF21C548")).intoBackground()
      stvConfirm.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FF21C548"))
        .intoBackground()
      tvTitle.text = "微信支付"
      tvWithdrawTypeValue.text = "微信打款已到账 "
    }
    // Only the VIDEO tab changes the button label; other tabs keep the layout's own text.
    if (mPageType == Tab.VIDEO) {
      stvConfirm.text = "继续提现"
    }
    tvWithdrawBusinessValue.text = context.resources.getString(R.string.app_name)
    tvWithdrawTimeValue.text = "已到账，请留意信息"

    tvAmount.text = textUtil.formatSignificant(mNumber.toString())
    //显示头像
    val userInfoVo22: UserInfoVo22? =
      MmkvUtil.getObject("wx_login_info", UserInfoVo22::class.java)
    stvName.text = userInfoVo22?.nickName
    // The avatar is decoded at 65 by 65 and circle-cropped before it is set on ivHead.
    Glide.with(context)
      .load(userInfoVo22?.headImageUrl)
      .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
      .override(65, 65)
      .error(R.drawable.wx_default_head_view)
      .placeholder(R.drawable.wx_default_head_view)
      .transform(CircleCropTransform())
      .into(ivHead)

    // The callback runs before dismiss, so the listener still sees the dialog showing. Confirm
    // reports a general event and then one specific to the channel; the close button reports
    // nothing.
    setOnclickNoRepeat(stvConfirm) {
      ReportUtils.reportEvent("new_alipay_payment_succeed_click_ok")
      if (mIsAlipay) {
        ReportUtils.reportEvent("new_tab_withdrawal_alipay_payment_succeed_click")
      } else {
        ReportUtils.reportEvent("new_tab_withdrawal_wechat_payment_succeed_click")
      }
      SoundEffectPlayer.play(4)
      mCallBack?.onPaymentDone()
      dismiss()
    }

    setOnclickNoRepeat(ivClose) {
      mCallBack?.onPaymentDone()
      SoundEffectPlayer.play(4)
      dismiss()
    }
    // The banner waits 1000 ms before its slide-in starts.
    DelayUtils.delay(1000).subscribe {
      startInAnimation(srlNotification)
    }
    val adContainerParentView = findViewById<FrameLayout>(R.id.ad_container_parent)
    // The cast requires rl_content to sit inside a RelativeLayout. With no ad, a 120 dp top margin
    // takes up the space the ad would have used.
    if (ConfigUtils.getInstance().getAdConfigBean(26) == null) {
      val layoutParams: RelativeLayout.LayoutParams =
        rlContent?.layoutParams as RelativeLayout.LayoutParams
      layoutParams.topMargin = DimenUtil.dp2px(context, 120f)
      rlContent?.layoutParams = layoutParams
      adContainerParentView.visibility = View.GONE
    } else {
      loadNativeAd()
    }
  }

  /**
   * A cached ad is shown at once. Otherwise one is requested, and when it loads it is shown only
   * if the dialog is still showing; an ad that arrives after dismissal is only logged. A failed
   * load leaves the ad area as the layout defines it.
   */
  private fun loadNativeAd() {
    adContainerParent = findViewById<ViewGroup>(R.id.ad_container_parent)
    adContainer = findViewById<ViewGroup>(R.id.ad_container)
    ivNativeAdCloseBtn = findViewById<ImageView>(R.id.iv_native_close)
    ivNativeAdCloseBtn?.setOnClickListener { v: View? -> closeNativeAd() }
    val adConfigBean: AdConfigBean? =
      ConfigUtils.getInstance().getAdConfigBean(26)
    if (adConfigBean != null) {
      if (AdUtils.hasCachedAd(adConfigBean.adId)) {
        showNativeAd(adConfigBean.adId)
      } else {
        AdUtils.requestNativeAd(context, adConfigBean, object : AdUtils.LoadCallback {
          override fun onLoaded() {
            if (isShowing) {
              showNativeAd(adConfigBean.adId)
            } else {
              LogUtils.i("WithdrawConfirmDialog", "adSuccess not isShowing")
            }
          }

          override fun onLoadFailed(message: String) {
          }
        }, x.c() - i.a(35f))
      }
    }
  }

  private fun showNativeAd(adId: Int) {
    // The ad is fetched by id. Only native express ads are rendered; any other kind is logged and
    // not shown.
    val ad: YyAd = AdUtils.removeAd(adId)
    LogUtils.i("WithdrawConfirmDialog", "showNativeAd YyAd = $ad")
    if (ad.isNativeExpress) {
      autoRender(ad)
    } else {
      LogUtils.i("WithdrawConfirmDialog", "不支持自渲染广告")
    }
  }

  /**
   * The ad view is detached from any earlier parent first, because addView throws if a child
   * already has a parent. After that, the container is made visible, the view is added, an
   * exposure is recorded and clicks are wired up.
   */
  private fun autoRender(yyAd: YyAd) {
    val adData: View? = yyAd.view
    LogUtils.i("WithdrawConfirmDialog", "autoRender adView = $adData")
    if (adData != null) {
      if (adData.parent != null) {
        (adData.parent as ViewGroup).removeView(adData)
      }
      adContainerParent?.visibility = View.VISIBLE
      adContainer?.addView(adData)
      yyAd.exposure(adData)
      yyAd.onAdClicked(adContainer, adContainer)

      // The close button appears 2000 ms later, and only if the ad area is still visible, which
      // means it has not already been closed.
      ThreadUtils.runOnUiThreadDelayed({
        if (adContainerParent?.visibility == View.VISIBLE) {
          ivNativeAdCloseBtn?.visibility = View.VISIBLE
        }
      }, 2000)
    }
  }

  /**
   * INVISIBLE keeps the ad area's space, so the content does not shift. The delayed check in
   * autoRender then sees a non-visible area and keeps the close button hidden.
   */
  private fun closeNativeAd() {

    this.adContainer?.removeAllViews()
    adContainerParent?.visibility = View.INVISIBLE
  }

  /**
   * These flags let the window lay out into the full screen, including behind system bars. They
   * are applied only above API 21.
   */
  private fun smoothScreen() {
    if (Build.VERSION.SDK_INT > 21) {
      window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
      window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }
  }

  /**
   * Timeline from dialog creation: the banner appears at 1000 ms, lands at 1500 ms, starts moving
   * out at 3500 ms and is off-screen at about 4000 ms. The slide covers 80 dp and uses an
   * accelerate curve.
   */
  private fun startInAnimation(view: View) {
    view.visibility = View.VISIBLE
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    val animator = ObjectAnimator.ofFloat<View>(
      view, View.TRANSLATION_Y, -DensityUtil.dp2px(
        context,
        80f
      ).toFloat(), 0f
    )
    animator.setDuration(500)
    animator.setInterpolator(AccelerateInterpolator())
    animator.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        DelayUtils.delay(2000).subscribe {
          startOutAnimation(view)
        }
      }
    })
    animator.start()
  }

  /**
   * This reverses the slide-in. The banner stays VISIBLE but is moved 80 dp up, so a later
   * startInAnimation can start again from the same offset.
   */
  private fun startOutAnimation(view: View) {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    val animator = ObjectAnimator.ofFloat<View>(
      view, View.TRANSLATION_Y, 0f, -DensityUtil.dp2px(
        context,
        80f
      ).toFloat()
    )
    animator.setDuration(500)
    animator.setInterpolator(AccelerateInterpolator())
    animator.start()
  }


  override fun dismiss() {
    super.dismiss()
  }

  /**
   * Called from both buttons just before the dialog dismisses.
   */
  interface WithdrawSucCallback {
    fun onPaymentDone()
  }

  /** The form callers use when they need no answer when the payment is done. */
  interface Listener : WithdrawSucCallback {
    override fun onPaymentDone() {}
  }
}
