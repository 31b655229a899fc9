/*
 * Shows a full-screen login dialog that cannot be cancelled and offers WeChat and Alipay sign-in,
 * an agreement checkbox, and links to the privacy policy and user agreement. onCreate sets the
 * layout, then initAttr sizes the window and initView wires the views, so the views exist only
 * after the dialog is created. Either login button needs hasChecked to be true to log in directly;
 * otherwise a LoginPermissionDialog asks for consent and, on confirm, flips the checkbox and calls
 * the same LoginCallBack method. The buttons can appear after delays read from MMKV, and showing,
 * closing and clicking report analytics events.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.d
import com.blankj.utilcode.util.LogUtils
import com.hjq.shape.layout.ShapeRelativeLayout
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.ui.activity.WebActivity
import com.zenvora.nmhj.ui.widget.BarrageView
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils

import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

import org.libpag.PAGView

class WxLoginDialog(context: Context, callBack: LoginCallBack) : BaseDialog(context, R.style.BaseDialog) {
    /**
     * Receives the chosen login method; each is called only once the agreement checkbox is already
     * checked or the consent dialog is confirmed.
     */
    interface LoginCallBack {
        fun onWechatLogin()
        fun onAlipayLogin()
    }

    private val TAG = "WxLoginFullScreenDialog"
    private var mIvAmount: ImageView? = null
    private var mBulletScreenLayout: View? = null
    private var mBarrageView: BarrageView? = null
    private var mPagView: PAGView? = null
    private var mFlAlipayLoginBtn: FrameLayout? = null
    private val mActivity: Activity
    val mCallBack: LoginCallBack
    private val reports = HashMap<String, String>()
    /**
     * Whether the agreement checkbox is checked; starts false, and only changeCheck changes it, so
     * it stays in step with the image on img_login.
     */
    private var hasChecked = false
    /**
     * Picks the drawable from the old value before toggling, e.g. false shows the checked image
     * and then becomes true.
     */
    private fun changeCheck(imgLogin: ImageView) {
        if (hasChecked) {
            imgLogin.setImageResource(R.drawable.wx_login_full_unchecked)
        } else {
            imgLogin.setImageResource(R.drawable.wx_login_checked)
        }
        hasChecked = !hasChecked
    }

    init {
        // The context must be an Activity, because this cast throws ClassCastException otherwise;
        // the Activity starts WebActivity and hosts LoginPermissionDialog.
        mActivity = context as Activity
        mCallBack = callBack
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // Makes the window fill the screen and hide the status bar; back and outside taps cannot
        // cancel it, so it closes only through dismiss calls.
        val window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)

        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        // The extra layout flags apply only above API 21 and let the window extend into the screen
        // decoration areas.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        val shapeWechatLoginLayout = findViewById<ShapeRelativeLayout>(R.id.rl_wx_login_btn)
        mIvAmount = findViewById<ImageView>(R.id.iv_amount)
        val imgLogin = findViewById<ImageView>(R.id.img_login)
        // Closing reports the cancel event first; the dismiss override then also reports the close
        // event.
        setOnclickNoRepeat(findViewById<ImageView>(R.id.iv_close)) {
            ReportUtils.reportEvent(AnalyticsEvents.dialogLoginCancelClick)
            SoundEffectPlayer.play(4)
            dismiss()
        }

        mFlAlipayLoginBtn = findViewById(R.id.fl_alipay_login_btn)
        // Whether Alipay is installed decides both the delayed path for the WeChat button and
        // whether the Alipay button shows at all.
        val isAliPayInstall = AppHelper.isAlipayInstalled()
        //展示微信登录按钮
        if (MmkvUtil.getInt("wechatLoginDelay") > 0 && isAliPayInstall) {
            // The stored delay is in seconds, e.g. 3 becomes 3000 ms before the button turns
            // visible; only the immediate branch below reports the WeChat show event.
            DelayUtils.delay(MmkvUtil.getInt("wechatLoginDelay") * 1000L)
                .subscribe {
                    // The pivot is the view's center in pixels, e.g. a 300 by 120 view scales
                    // around (150, 60) from size zero to full size over 500 ms.
                    shapeWechatLoginLayout.visibility = View.VISIBLE
                    // 创建渐显动画
                    val scaleAnimation = ScaleAnimation(
                        0f,
                        1f,
                        0f,
                        1f,
                        (shapeWechatLoginLayout.width / 2).toFloat(),
                        (shapeWechatLoginLayout.height / 2).toFloat()
                    )
                    scaleAnimation.duration = 500 // 设置动画时间（毫秒）
                    shapeWechatLoginLayout.startAnimation(scaleAnimation) // 开始动画
                }
        } else {
            // Without Alipay, or with a delay of zero or less, the WeChat button shows at once.
            shapeWechatLoginLayout.visibility = View.VISIBLE
            ReportUtils.reportEvent("notification_login_wechat_show")
        }

        // 展示支付宝登录按钮
        if (isAliPayInstall) {
            // A delay of zero or less shows the Alipay button at once; otherwise it appears after
            // that many seconds with the same centered 500 ms scale-in.
            if (MmkvUtil.getInt("alipayLoginDelay") <= 0) {
                mFlAlipayLoginBtn?.visibility = View.VISIBLE
                ReportUtils.reportEvent("notification_login_alipay_show")
            } else {
                DelayUtils.delay(MmkvUtil.getInt("alipayLoginDelay") * 1000L)
                    .subscribe {
                        mFlAlipayLoginBtn?.let {
                            it.visibility = View.VISIBLE
                            val centerX: Float = (it.width / 2).toFloat()
                            val centerY: Float = (it.height / 2).toFloat()
                            val scaleAnimation =
                                ScaleAnimation(0f, 1f, 0f, 1f, centerX, centerY)
                            scaleAnimation.duration = 500 // 设置动画时间（毫秒）
                            it.startAnimation(scaleAnimation) // 开始动画
                        }

                    }
            }
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            mFlAlipayLoginBtn?.visibility = View.INVISIBLE
        }

        // The WeChat package must be installed before anything else happens. When the checkbox is
        // already checked, this dialog is dismissed before the callback; on the consent path the
        // callback runs from the consent dialog's confirm and this dialog stays open.
        setOnclickNoRepeat(shapeWechatLoginLayout) {
            ReportUtils.reportEvent("notification_login_wechat_click_ok")
            if (!d.j("com.tencent.mm")) {
                ToastUtils.r(R.string.not_install_wechat_tips)
                return@setOnclickNoRepeat
            }
            if (hasChecked) {
                dismiss()
                mCallBack.onWechatLogin()
            } else {
                val loginPermissionDialog = LoginPermissionDialog(
                    mActivity, object : LoginPermissionDialog.BackCallback {
                        override fun onConfirm() {
                            changeCheck(imgLogin)
                            mCallBack.onWechatLogin()
                        }
                    })
                loginPermissionDialog.show()
            }
            SoundEffectPlayer.play(4)
        }

        // Same flow as the WeChat button but for the Alipay package, with an extra 500 ms guard
        // from TimeUtil before the click is reported.
        setOnclickNoRepeat(mFlAlipayLoginBtn) {
            if (TimeUtil.isCalledWithin(500)) return@setOnclickNoRepeat
            ReportUtils.reportEvent("notification_login_alipay_click_ok")
            if (!d.j("com.eg.android.AlipayGphone")) {
                ToastUtils.r(R.string.not_install_alipay_tips)
                return@setOnclickNoRepeat
            }
            if (hasChecked) {
                dismiss()
                mCallBack.onAlipayLogin()
            } else {
                val loginPermissionDialog = LoginPermissionDialog(
                    mActivity, object : LoginPermissionDialog.BackCallback {
                        override fun onConfirm() {
                            changeCheck(imgLogin)
                            mCallBack.onAlipayLogin()
                        }
                    })
                loginPermissionDialog.show()
            }
            SoundEffectPlayer.play(4)
        }

        // Tapping the checkbox toggles agreement directly, without the consent dialog.
        setOnclickNoRepeat(imgLogin) {
            changeCheck(imgLogin)
            SoundEffectPlayer.play(4)
        }

        val tvCheckAgreeCopy = findViewById<TextView>(R.id.tv_check_agree_copy)
        // LinkMovementMethod lets the ClickableSpans below receive taps; the transparent highlight
        // hides the color a tapped span would otherwise show.
        tvCheckAgreeCopy.movementMethod = LinkMovementMethod.getInstance()
        tvCheckAgreeCopy.highlightColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        val builder = SpanUtils()
        builder.a("登录代表同意")
        builder.a("《隐私政策》")
            .e(object : ClickableSpan() {
                // Opens WebActivity with title and url extras for the privacy policy, started from
                // the host Activity rather than the dialog context.
                override fun onClick(widget: View) {
                    LogUtils.i(
                        "DevTrace",
                        "class = WxLoginDialog,method = onClick 隐私政策"
                    )
                    SoundEffectPlayer.play(4)
                    val intent = Intent(mActivity, WebActivity::class.java)
                    intent.putExtra("title", "隐私政策")
                    intent.putExtra("url", "http://h5.example/app_h5/TVRnNE1qTT0=.html+?app=jrjczj&template=PrivacyDJ")
                    mActivity.startActivity(intent)

                }

                // Skipping super leaves the span with only a theme color and no default link
                // underline; the when takes the first matching theme, so four themes share one
                // color and any other theme falls to the default.
                override fun updateDrawState(ds: TextPaint) {
                    when {
                        (FeatureFlags.isOrangeTheme() || FeatureFlags.isFlameTheme() || FeatureFlags.isTangerineTheme() || FeatureFlags.isEmberTheme()) -> {
                            ds.color = context.resources.getColor(R.color.color_F94600)
                        }

                        FeatureFlags.isAmberTheme() -> {
                            ds.color = context.resources.getColor(R.color.color_FFAD0D)
                        }

                        FeatureFlags.isRedTheme() -> {
                            ds.color = context.resources.getColor(R.color.color_ff3c4c)
                        }

                        FeatureFlags.isCyanTheme() -> {
                            ds.color = context.resources.getColor(R.color.color_38f2f8)
                        }

                        else -> {
                            ds.color = context.resources.getColor(R.color.color_2972fe)
                        }
                    }
                }
            })
        builder.a("与")
        builder.a("《用户协议》")
            .e(object : ClickableSpan() {
                // Same as the privacy link but opens the user agreement page.
                override fun onClick(widget: View) {
                    LogUtils.i(
                        "DevTrace",
                        "class = WxLoginDialog,method = onClick 用户协议"
                    )
                    SoundEffectPlayer.play(4)
                    val intent = Intent(mActivity, WebActivity::class.java)
                    intent.putExtra("title", "用户协议")
                    intent.putExtra("url", "http://h5.example/app_h5/TVRnNE1qUT0=.html+?app=jrjczj&template=UserAgreementDJ")
                    mActivity.startActivity(intent)
                }

                // Same theme-to-color choice as the privacy link; change both together to keep the
                // two links matching.
                override fun updateDrawState(ds: TextPaint) {
                    when {
                        (FeatureFlags.isOrangeTheme() || FeatureFlags.isFlameTheme() || FeatureFlags.isTangerineTheme() || FeatureFlags.isEmberTheme()) -> {
                            ds.color = context.resources.getColor(R.color.color_F94600)
                        }

                        FeatureFlags.isAmberTheme() -> {
                            ds.color = context.resources.getColor(R.color.color_FFAD0D)
                        }

                        FeatureFlags.isRedTheme() -> {
                            ds.color = context.resources.getColor(R.color.color_ff3c4c)
                        }

                        FeatureFlags.isCyanTheme() -> {
                            ds.color = context.resources.getColor(R.color.color_38f2f8)
                        }

                        else -> {
                            ds.color = context.resources.getColor(R.color.color_2972fe)
                        }
                    }
                }
            })
        // The text is assigned only after both spans are appended, so the view shows the full
        // sentence at once.
        tvCheckAgreeCopy.text = builder.d()


        mBarrageView = findViewById(R.id.view_barrage)
        mBulletScreenLayout = findViewById(R.id.bullet_screen_layout)
        mPagView = findViewById(R.id.pag_amount)

    }

    /**
     * Every dismissal reports the close event, including those from the close button and just
     * before a login callback.
     */
    override fun dismiss() {
        super.dismiss()
        ReportUtils.reportEvent("notification_login_close")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView, which Android enforces by
        // throwing; initView needs the layout in place for its findViewById calls.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_wx_login)
        initAttr()
        initView()
        LogUtils.i(TAG, "RtaType = " + YoYoApplication.getInstances().mRtaType)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back key event is reported, not auto-repeats; both branches then defer to
        // the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            ReportUtils.reportEvent("notification_login_back")
            return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun show() {
        // Failures while showing are logged and swallowed, so the report and the homePress marker
        // are set only after a successful show.
        try {
            super.show()
            ReportUtils.reportEvent("notification_login_alipay_show")
            YoYoApplication.getInstances().homePress = HomePress.login_dialog
        } catch (e: Exception) {
            LogUtils.i(TAG, "show Exception = $e")
        }
    }
}
