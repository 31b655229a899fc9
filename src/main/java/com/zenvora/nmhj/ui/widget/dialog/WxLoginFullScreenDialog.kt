/*
 * Shows a full-screen login dialog that cannot be cancelled, with WeChat and Alipay buttons, a
 * consent checkbox, two policy links and a close button, and hands each choice to the caller's
 * WxLoginCallback. The first show() runs onCreate, which inflates the layout and then calls
 * initAttr for window flags, initView for buttons and listeners, and smoothScreen for extra layout
 * flags. Button delays and visibility come from MmkvUtil keys, and most steps send ReportUtils
 * events. hasChecked is the shared consent state: a login tap calls the callback directly only
 * when it is true, and otherwise a LoginPermissionDialog must confirm first. HomePress on
 * YoYoApplication is switched as the dialog is created, shown and dismissed.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.q
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeImageView
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.ResArrayUtil
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.data.model.bean.BarrageViewBean
import com.zenvora.nmhj.ui.activity.WebActivity
import com.zenvora.nmhj.ui.widget.BarrageView
import com.zenvora.nmhj.ui.widget.CircleCropTransform
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap


import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.setOnclickNoTwoRepeat

import net.lucode.hackware.magicindicator.d.b

import org.json.JSONObject
import org.libpag.PAGView

import com.ym.jrjczj.R

/**
 * Of the three callback methods, only the close path also dismisses the dialog; login taps leave
 * dismissing to the caller.
 */
class WxLoginFullScreenDialog(context: Context, private val mCallBack: WxLoginCallback) :
    BaseDialog(
        context,
        R.style.BaseDialog
    ) {

    private val TAG = "WxLoginFullScreenDialog"

    /**
     * context must be an Activity, or this cast throws ClassCastException at construction; the
     * Activity starts WebActivity and hosts LoginPermissionDialog.
     */
    private val mActivity = context as Activity

    private var mBulletScreenLayout: View? = null
    private var mBarrageView: BarrageView? = null
    private var mFlAlipayLoginBtn: FrameLayout? = null

    private var mPagView: PAGView? = null

    private var mIvAmount: ImageView? = null

    /**
     * Consent state. It starts false, only changeCheck flips it, and both login handlers read it
     * to decide whether the permission dialog is needed.
     */
    private var hasChecked = false

    private val reports: MutableMap<String, String> = HashMap()

    //埋点map

    interface WxLoginCallback {
        fun onWechatLogin()
        fun onAlipayLogin()
        fun onClose()
    }

    /**
     * Image and event are chosen from the state before the flip. For example, false shows
     * wx_login_checked, reports ..._click_ok, and then hasChecked becomes true.
     */
    internal fun changeCheck(imgLogin: ImageView) {
        if (hasChecked) {
            imgLogin.setImageResource(R.drawable.wx_login_full_unchecked)
            ReportUtils.reportEvent("start_login_checked_dialog_click_cancel")
        } else {
            imgLogin.setImageResource(R.drawable.wx_login_checked)
            ReportUtils.reportEvent("start_login_checked_dialog_click_ok")
        }
        hasChecked = !hasChecked
    }

    /**
     * Returns false for null or for a finishing Activity; any context that is not an Activity
     * passes.
     */
    private fun checkContext(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        return if (context is Activity) {
            !context.isFinishing
        } else {
            true
        }
    }

    /**
     * Builds one barrage row: the layout is picked by item.isMine, the text template by the
     * amount, and the head image is loaded round. index is not read.
     */
    private fun getBarrageItem(
        context: Context,
        item: BarrageViewBean,
        index: Int,
    ): ConstraintLayout {
        val barrageItemLayout: ConstraintLayout = if (item.isMine) {
            LayoutInflater.from(context).inflate(R.layout.item_mine_barrageview, null) as ConstraintLayout
        } else {
            LayoutInflater.from(context).inflate(R.layout.item_barrageview, null) as ConstraintLayout
        }

        // Inflated with no parent, the row has no layout params, so they are set here:
        // WRAP_CONTENT width and a height from b.a(context, 36.0).
        barrageItemLayout.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT, b.a(context, 36.0)
        )

        val tvContent = barrageItemLayout.findViewById<TextView>(R.id.tv_barrage_content)
        val name = item.userName
        val amount = item.amount
        var content = ""
        // Amounts containing 元宝 use the lottery template and all others use the withdrawal one.
        // Amounts from initBarrageView end in 元, e.g. "0.5元", giving 恭喜{name}成功提现0.5元.
        if (amount.contains("元宝")) {
            content = "${name}抽奖获得${amount}"
        } else {
            content = "恭喜${name}成功提现${amount}"
        }

        // Name and amount are both highlighted, and the user's own row uses a different colour
        // string from other rows.
        if (item.isMine) {
            tvContent.text = TextUtil.instance.highlightKeywords(
                content,
                "#FFFF6E1D", name, amount
            )
        } else {
            tvContent.text = TextUtil.instance.highlightKeywords(
                content,
                "#FFEA7B", name, amount
            )
        }

        val imgItemHead = barrageItemLayout.findViewById<ShapeImageView>(R.id.img_barrage_head)

        // Glide runs only when checkContext passes, so a finishing Activity keeps the layout's own
        // head image.
        if (checkContext(context)) {
            Glide.with(context)
                .load(item.headPictureId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .error(R.drawable.wx_default_head_view)
                .placeholder(R.drawable.wx_default_head_view)
                .transform(CircleCropTransform())
                .into(imgItemHead)
        }

        return barrageItemLayout
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val window = getWindow()
        if (window != null) {
            // -1 is MATCH_PARENT for both dimensions, so the window fills the screen.
            window.setLayout(-1, -1)
        }

        // Below API 19 the window goes full-screen; from 19 on, the status and navigation bars are
        // made translucent instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            if (window != null) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        } else if (Build.VERSION.SDK_INT >= 19) {
            if (window != null) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                )
            }
            if (window != null) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                )
            }
        }
        // android 9.0以上对刘海屏的处理；为了适配异形屏手机
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The modified attributes object must be assigned back to the window for the cutout
            // mode to apply.
            val layoutParams = window!!.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
    }

    /**
     * Fills the barrage with 50 entries and starts it. Both resource arrays must hold at least 100
     * entries, because indices up to 99 are read.
     */
    private fun initBarrageView() {
        val barrageViewBeanList: MutableList<BarrageViewBean> = ArrayList()
        barrageViewBeanList.clear()

        val userName = context.resources.getStringArray(R.array.user_name_withdraw_barrage)
        val userHead = ResArrayUtil.instance.getResourceIds(R.array.user_head_withdraw_barrage)

        // The two arrays are shuffled separately, so names and heads are paired at random on each
        // run.
        userName.shuffle()
        userHead!!.shuffle()

        // Whether the current time in milliseconds is even or odd picks which half of the shuffled
        // names and heads is used.
        val remainder = System.currentTimeMillis() % 2

        val zjList = mutableListOf("0.3", "0.5", "1", "2", "50", "125.8", "246.3", "377.2", "415.8")
        val zjList2 = ArrayList<String>()

        // Builds 100 amounts, each a random pick from zjList with 元 appended, e.g. "2元"; both
        // branches below read only indices 0 to 49.
        for (i in 1 until 101) {
            zjList2.add(zjList.random() + "元")
        }

        Collections.shuffle(zjList2)

        // Even: entry i takes name, head and amount at i-1, covering 0 to 49. Odd: i=51 pairs
        // userName[50] and userHead[50] with zjList2[0], up to i=100 with zjList2[49].
        if (remainder == 0L) {
            for (i in 1 until 51) {
                val userNames = userName[i - 1]
                val userAmount = zjList2[i - 1]
                val userH = userHead[i - 1]
                barrageViewBeanList.add(BarrageViewBean(userNames, userAmount, userH))
            }
        } else {
            for (i in 51 until 101) {
                val userNames = userName[i - 1]
                val userAmount = zjList2[i - 51]
                val userH = userHead[i - 1]
                barrageViewBeanList.add(BarrageViewBean(userNames, userAmount, userH))
            }
        }

        mBarrageView?.setItems(
            barrageViewBeanList,
            object : BarrageView.BarrageItemCreator {
                // The cast assumes setItems received only BarrageViewBean items, and context must
                // be non-null for the !!.
                override fun create(context: Context?, item: Any?, index: Int): ConstraintLayout {
                    return getBarrageItem(
                        context!!,
                        item as BarrageViewBean,
                        index
                    )
                }
            }
        )
        // Min and max intervals are equal, so no range is left between them.
        mBarrageView?.setDisplayLines(3)
        mBarrageView?.minIntervalTime = 2000
        mBarrageView?.maxIntervalTime = 2000
        mBarrageView?.animationTime = 6000
        mBarrageView?.start()
    }

    private fun initView() {
        val btnLogin = findViewById<ShapeRelativeLayout>(R.id.rl_wx_login_btn)//微信按钮

        mIvAmount = findViewById<ImageView>(R.id.iv_amount)

        mFlAlipayLoginBtn = findViewById<FrameLayout>(R.id.fl_alipay_login_btn)//支付宝按钮
        val imgClose = findViewById<ImageView>(R.id.iv_close)//关闭
        val alipayInstalled: Boolean = AppHelper.isAlipayInstalled()
        val mmkvUtil = MmkvUtil.instance
        // The WeChat button shows at once when the stored delay is zero or less, or when Alipay is
        // missing. Otherwise it waits the delay in seconds, e.g. 3 becomes 3000 ms.
        if (mmkvUtil.getInt("wechatLoginDelay") <= 0 || !alipayInstalled) {
            btnLogin.visibility = View.VISIBLE
            ReportUtils.reportEvent("start_login_wechat_show")
        } else {
            DelayUtils.delay(mmkvUtil.getInt("wechatLoginDelay") * 1000L).subscribe {
                btnLogin.visibility = View.VISIBLE
                ReportUtils.reportEvent("start_login_wechat_show")
                // Width and height are read when the delay fires, so the pivot is the button's
                // centre in pixels. The button scales from 0 to full size over 500 ms.
                val wxLoginAnimation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, (btnLogin.width / 2).toFloat(), (btnLogin.height / 2).toFloat()).apply {
                    duration = 500
                }
                btnLogin.startAnimation(wxLoginAnimation)
                // This second event is sent only on the delayed path, on top of
                // start_login_wechat_show.
                ReportUtils.reportEvent("new_login_wechat_show")
            }
        }

        // The Alipay delay key is used only when Alipay is installed. Otherwise the button is
        // INVISIBLE rather than GONE, so it still takes up its space.
        if (alipayInstalled) {
            if (mmkvUtil.getInt("alipayLoginDelay") <= 0) {
                mFlAlipayLoginBtn?.visibility = View.VISIBLE
                ReportUtils.reportEvent("start_login_alipay_show")
            } else {
                DelayUtils.delay(mmkvUtil.getInt("alipayLoginDelay") * 1000L).subscribe {
                    mFlAlipayLoginBtn?.let {
                        it.visibility = View.VISIBLE
                        val alipayLoginAnimation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, (it.width / 2).toFloat(), (it.height / 2).toFloat()).apply {
                            duration = 500
                        }
                        it.startAnimation(alipayLoginAnimation)
                        ReportUtils.reportEvent("start_login_alipay_show")
                    }
                }
            }
        } else {
            mFlAlipayLoginBtn?.visibility = View.INVISIBLE
        }

        // A missing key defaults to 1, so the close button shows unless another value is stored;
        // GONE frees its space.
        val closeBtnSwitch = mmkvUtil.getInt("firstStartLoginCloseBtnSwitch", 1)
        if (closeBtnSwitch == 1) {
            imgClose.visibility = View.VISIBLE
        } else {
            imgClose.visibility = View.GONE
        }

        val imgLogin: ImageView = findViewById(R.id.img_login)

        // Order of steps: throttle check, click report, the d.j check on the package name, the
        // analytics call, then login or consent. When d.j returns false, the not-installed string
        // goes to ToastUtils.r and the handler returns before any sound.
        setOnclickNoRepeat(btnLogin) {//微信按钮点击

            // A true result from TimeUtil.isCalledWithin(500L) drops the tap before anything is
            // reported.
            if (TimeUtil.isCalledWithin(500L)) {
                return@setOnclickNoRepeat
            }

            ReportUtils.reportEvent("start_login_wechat_click_ok")

            if (!com.blankj.utilcode.util.d.j("com.tencent.mm")) {
                ToastUtils.r(R.string.not_install_wechat_tips)
                return@setOnclickNoRepeat
            }

            val properties = JSONObject().apply {
                put("click_type","微信登录")
            }

            cn.thinkingdata.analytics.i.a.a.g("start_login_click",properties)

            // With consent, the callback runs at once. Without it, only LoginPermissionDialog's
            // onConfirm ticks the checkbox and calls onWechatLogin; if onConfirm never fires,
            // hasChecked stays false.
            if (hasChecked) {
                mCallBack.onWechatLogin()
            } else {
                LoginPermissionDialog(mActivity, object : LoginPermissionDialog.BackCallback {
                    override fun onConfirm() {
                        changeCheck(imgLogin)
                        mCallBack.onWechatLogin()
                    }
                }).show()
            }

            // The sound plays on both consent paths, even while the permission dialog is still
            // open.
            SoundEffectPlayer.play(4)
        }

        // Same sequence as the WeChat handler, with the Alipay package name, toast string and
        // onAlipayLogin.
        setOnclickNoRepeat(mFlAlipayLoginBtn) {//支付宝按钮点击

            if (TimeUtil.isCalledWithin(500L)) {
                return@setOnclickNoRepeat
            }

            ReportUtils.reportEvent("start_login_alipay_click_ok")

            if (!com.blankj.utilcode.util.d.j("com.eg.android.AlipayGphone")) {
                ToastUtils.r(R.string.not_install_alipay_tips)
                return@setOnclickNoRepeat
            }

            val properties = JSONObject().apply {
                put("click_type","支付宝登录")
            }

            cn.thinkingdata.analytics.i.a.a.g("start_login_click",properties)

            if (hasChecked) {
                mCallBack.onAlipayLogin()
            } else {
                LoginPermissionDialog(mActivity, object : LoginPermissionDialog.BackCallback {
                    override fun onConfirm() {
                        changeCheck(imgLogin)
                        mCallBack.onAlipayLogin()

                    }
                }).show()
            }
            SoundEffectPlayer.play(4)
        }

        // onClose runs before dismiss, so the caller hears of the close while the dialog is still
        // showing.
        setOnclickNoTwoRepeat(imgClose) {//关闭按钮点击

            val properties = JSONObject().apply {
                put("click_type","关闭")
            }

            cn.thinkingdata.analytics.i.a.a.g("start_login_click",properties)
            ReportUtils.reportEvent("start_login_close")
            mCallBack.onClose()
            SoundEffectPlayer.play(4)
            this.dismiss()
        }

        // Tapping the checkbox image toggles consent directly, without the permission dialog.
        setOnclickNoRepeat(imgLogin) {
            changeCheck(imgLogin)
            SoundEffectPlayer.play(4)
        }
        val tvCheckAgree: TextView = findViewById(R.id.tv_check_agree_copy) //手动移除点击效果
        // ClickableSpan objects receive taps only with LinkMovementMethod set; a highlight colour
        // of 0 is fully transparent.
        tvCheckAgree.movementMethod = LinkMovementMethod.getInstance()
        tvCheckAgree.highlightColor = 0
        val ssb = SpanUtils()
        ssb.a("登录代表同意")
        // Each link opens WebActivity with title and url extras and reports
        // start_login_checked_dialog_show; it leaves hasChecked unchanged.
        ssb.a("《隐私政策》").e(object : ClickableSpan() {
            override fun onClick(widget: View) {
                q.i("DevLog", "class = WxLoginDialog,method = onClick 隐私政策")
                SoundEffectPlayer.play(4)

                val intent = Intent(mActivity, WebActivity::class.java).also {
                    it.putExtra("title", "隐私政策")
                    it.putExtra("url", "http://policy.example/app_h5/TVRnNE1qTT0=.html+?app=jrjczj&template=PrivacyDJ")
                }
                mActivity.startActivity(intent)
                ReportUtils.reportEvent("start_login_checked_dialog_show")
            }

            // Only the text colour is set, from the flags checked in order: E, L, Z or option D
            // first, then option E, else the default. super is not called, so the default
            // underline is not applied.
            override fun updateDrawState(ds: TextPaint) {
                if (FeatureFlags.isFeatureE() || FeatureFlags.isFeatureL() || FeatureFlags.isFeatureZ() || FeatureFlags.isOptionD()) {
                    ds.setColor(context.resources.getColor(R.color.color_F94600))
                } else if (FeatureFlags.isOptionE()) {
                    ds.setColor(context.resources.getColor(R.color.color_FFAD0D))
                } else {
                    ds.setColor(context.resources.getColor(R.color.color_2972fe))
                }
            }
        })
        ssb.a("与")
        ssb.a("《用户协议》").e(object : ClickableSpan() {
            override fun onClick(widget: View) {
                q.i("DevLog", "class = WxLoginDialog,method = onClick 用户协议")
                SoundEffectPlayer.play(4)

                val intent = Intent(mActivity, WebActivity::class.java).also {
                    it.putExtra("title", "用户协议")
                    it.putExtra("url", "http://policy.example/app_h5/TVRnNE1qUT0=.html+?app=jrjczj&template=UserAgreementDJ")
                }
                mActivity.startActivity(intent)
                ReportUtils.reportEvent("start_login_checked_dialog_show")
            }

            override fun updateDrawState(ds: TextPaint) {
                if (FeatureFlags.isFeatureE() || FeatureFlags.isFeatureL() || FeatureFlags.isFeatureZ() || FeatureFlags.isOptionD()) {
                    ds.setColor(context.resources.getColor(R.color.color_F94600))
                } else if (FeatureFlags.isOptionE()) {
                    ds.setColor(context.resources.getColor(R.color.color_FFAD0D))
                } else {
                    ds.setColor(context.resources.getColor(R.color.color_2972fe))
                }
            }
        })
        tvCheckAgree.text = ssb.d()

        //滚动弹幕预留位置
        mBarrageView = findViewById(R.id.view_barrage)
        // initBarrageView needs mBarrageView assigned here first; before that, its ?. calls do
        // nothing.
        mBulletScreenLayout = findViewById(R.id.bullet_screen_layout)
        mPagView = findViewById(R.id.pag_amount)

        // Both values are set on each onCreate, and show() then replaces HomePress with
        // full_login_dialog.
        mmkvUtil.putString("home_click_type", "登录页")

        YoYoApplication.getInstance().setHomePress(HomePress.home_click)

    }

    private fun smoothScreen() {
        // Applies only above API 21, i.e. from 22. The flags let the window lay out over the whole
        // screen, past the usual limits.
        if (Build.VERSION.SDK_INT > 21) {//顶部状态栏透明
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    /**
     * Every dismiss, not only the close button, sets HomePress back to splash.
     */
    override fun dismiss() {
        super.dismiss()
        YoYoApplication.getInstance().setHomePress(HomePress.splash)
    }

    /**
     * setContentView must precede initAttr and initView, since findViewById needs the inflated
     * layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_wx_full_screen_login)
        initAttr()
        initView()
        smoothScreen()

        q.i(TAG, "RtaType = ${YoYoApplication.getInstance().mRtaType}")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first key-down of a back press is reported (repeatCount 0). Both branches defer
        // to super, and since the dialog is not cancelable, back does not close it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            ReportUtils.reportEvent("start_login_back")
            return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * On the first show, super.show runs onCreate, so initView's home_click is replaced here by
     * full_login_dialog. An exception from super.show is caught and passed to q.i, which skips the
     * HomePress change and the show event.
     */
    override fun show() {
        try {
            super.show()
            YoYoApplication.getInstance().setHomePress(HomePress.full_login_dialog)
            ReportUtils.reportEvent("start_login_show")
        } catch (e: Exception) {
            q.i(TAG, "show Exception = ${e}")
        }
    }

}
