/*
 * Runs app start-up: a privacy gate, a config fetch, up to two splash ads, a login step (visitor,
 * WeChat, Alipay or YSDK guest) and finally the home or teenage-mode screen. onCreate shows the
 * privacy dialog, or calls requestAd directly when consent is already stored. Consent runs
 * agreePrivacy, which waits 2500 ms and then either logs in a visitor and re-enters itself, or
 * fetches the pre-start config and picks an ad, login or goToMain. Ad callbacks in
 * SplashAdListener and SplashTwoAdListener move on to a second ad or to goToMain, and the login
 * callbacks also end in goToMain. Flags such as adRequested, secondAdRequested, adShown and
 * visitorLoginInProgress, plus many MMKV keys, carry state between these paths.
 */
package com.zenvora.nmhj.ui.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.e_2
import com.blankj.utilcode.util.q
import com.elvetor.ad.bean.RequestAdInfo
import com.elvetor.ad.bean.SdkInfo
import com.elvetor.ad.confusion.AdGlobals
import com.elvetor.ad.interfaces.SplashAdCallback
import com.elvetor.ad.main.IAdFactory
import com.elvetor.ad.main.YyAdManager
import com.elvetor.ad.utils.StringUtil
import com.elvetor.ad.utils.XSystemUtil
import com.tencent.ysdk.api.YSDKApi
import com.tencent.ysdk.framework.common.ePlatform
import com.tencent.ysdk.module.user.UserListener
import com.tencent.ysdk.module.user.UserLoginRet
import com.tencent.ysdk.module.user.UserRelationRet
import com.tencent.ysdk.module.user.WakeupRet
import com.ym.jrjczj.R
import com.zenvora.nmhj.account.AccountStatus
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.util.DeviceStateUtil
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.app.util.WechatLoginHelper
import com.zenvora.nmhj.commonfunction.antifraud.AdClickFraudGuard
import com.zenvora.nmhj.commonfunction.antifraud.RiskConfigUtils
import com.zenvora.nmhj.commonfunction.attribution.AdAttributionManager
import com.zenvora.nmhj.commonfunction.notification.NotificationNewUtils
import com.zenvora.nmhj.data.model.bean.AdConfigBean
import com.zenvora.nmhj.data.model.bean.PayResult
import com.zenvora.nmhj.data.model.bean.TabConfig
import com.zenvora.nmhj.data.model.bean.UserInfoVo22
import com.zenvora.nmhj.data.model.bean.commonBeforeConfigBean
import com.zenvora.nmhj.ui.widget.SplashHorizontalProgressBar
import com.zenvora.nmhj.ui.widget.dialog.NetErrorDialog
import com.zenvora.nmhj.ui.widget.dialog.PrivacyDialog
import com.zenvora.nmhj.ui.widget.dialog.PrivacyDialogV2
import com.zenvora.nmhj.ui.widget.dialog.WxLoginFullScreenDialog
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.AlipayAuthUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.PrivacyTextBuilder
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.utils.report.EventReporter
import com.zenvora.nmhj.viewmodel.request.RequestConfigViewModel
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestLoginViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.yy.common.safe.InitModeUtil
import com.yy.common.safe.XiaobaiSaveSpUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.util.HashMap

class SplashActivity : AppCompatActivity(){


    /**
     * Read by both first-slot fallback paths: a failed or closed first splash ad moves on to the
     * config 137 ad only while this is false. It starts false.
     */
    var isFristRequest = false                                        //判断是否展示过开屏广告,用于开屏第二次开屏广告不展示

    /**
     * Guards requestSplashAdTwo, so at most one second-slot ad is requested per activity instance.
     */
    private var secondAdRequested: Boolean = false
    /**
     * Guards requestSplashAd. Once it is set, later calls return without loading, including the
     * delayed repeat scheduled in agreePrivacy.
     */
    private var adRequested: Boolean = false

    /**
     * Set in SplashAdListener.onAdShow. The fallback timer in requestAd checks it and skips
     * goToMain once an ad has shown.
     */
    var adShown: Boolean = false
    /**
     * Host views for the first and second splash ads, looked up in onCreate after setContentView.
     * onDestroy empties and nulls the first one.
     */
    var splashContainer: ViewGroup? = null
    var splashContainerTwo: ViewGroup? = null

    /**
     * Each is created lazily from the application context on its slot's first request. Only
     * adFactory is destroyed in onDestroy.
     */
    private var adFactory: IAdFactory? = null
    private var adFactoryTwo: IAdFactory? = null
    /**
     * Captured in onSubscribe of the progress stream started by initProgressBar.
     */
    private var progressDisposable: Disposable? = null
    /**
     * Ad scene taken from the launch intent. A value of 0 makes requestAd go straight to goToMain.
     */
    private var adScenes: Int = 0
    /**
     * tabType and pageType are passed unchanged to MainActivity by goToMain.
     */
    private var tabType = 0 //首页tab页面
    private var pageType = 0 //tabType每个页面里面对应的子item

    /**
     * Current login dialog. startLogin dismisses and replaces it, and both the WeChat login event
     * and Alipay success dismiss it.
     */
    private var wxLoginDialog: WxLoginFullScreenDialog? = null
    /**
     * Makes initYSDK do its setup once. loginYSDK checks it before each guest login.
     */
    private var ysdkInitialized = false // 标记 YSDK 是否已经初始化
    /**
     * Limits the extra login attempt for flags 3000 and 3103 in OnLoginNotify to one.
     */
    private var ysdkLoginRetried = false // 标记实名认证失败后是否已经重试过 YSDK 登录

    // 访客登录是否正在进行
    var visitorLoginInProgress = false

    val logTag = "SplashActivityNew"

    /**
     * Initialises YSDK and its user listener if that has not happened yet, then starts a guest
     * login. The result arrives in OnLoginNotify.
     */
    private fun loginYSDK() {
        if (!ysdkInitialized) {
            initYSDK()
        }
        q.i(logTag, "loginYSDK")
        YSDKApi.login(ePlatform.Guest)
    }

    /**
     * Exposes the private configViewModel, so callers reach the same instance this activity uses.
     */
    val requestConfigViewModel: RequestConfigViewModel
        get() = configViewModel

    /**
     * Entered after privacy consent, from clearDataEvent, from the network retry dialog, and again
     * after a visitor login succeeds or the config fetch fails. It stores consent and initialises
     * the application. After 2500 ms it either runs a visitor login and re-enters itself, or
     * fetches the pre-start config and chooses between splash ad, login dialog and goToMain.
     */
    fun agreePrivacy(isFrist: Boolean) {


        MmkvUtil.putBoolean("is_user_agree", true)//隐私用户是否同意
        YoYoApplication.instance.updatePermissionSettings(true)
        YoYoApplication.instance.init(true, true)


        // Written only when no agree time is stored yet, so later consents keep the first
        // timestamp.
        if (MmkvUtil.getString("user_agree_time", "").equals("")) {
            MmkvUtil.putString("user_agree_time", TimeUtil.getCurrentDateTime())
        }

        q.i(logTag, "当前小白:" + XiaobaiSaveSpUtils.getInstance().getXiaobaiMode())

        // The login or config request waits 2500 ms after consent. Errors from the delay go to
        // ignoreError, which does nothing.
        DelayUtils.delay(2500).subscribe(
            {

                // Device identifiers are read only after consent has been stored above.
                InitModeUtil.getLazy().androidId = XSystemUtil.getAndroidId(this)
                InitModeUtil.getLazy().imei = XSystemUtil.getIMEI(this)

                //全链路事件上报-点击同意
                val map = HashMap<String, String>()
                EventReporter.reportEvent("ia_func_app_permission_click_ok", map)

                //投放-点击同意
                val start_privacy_click = JSONObject()
                start_privacy_click.put("click_type", "同意")
                cn.thinkingdata.analytics.i.a.a_4.g("start_privacy_click", start_privacy_click)

                // The default and the compared value are both "10000". A missing token, or a token
                // equal to "10000", takes the visitor-login branch.
                if ("10000" == MmkvUtil.getString("token", "10000")) {
                    loginViewModel.visitorLogin(object : RequestLoginViewModel.LoginListener {
                        override fun onSuccess2(vo: UserInfoVo22?) {
                            q.i(logTag, "登陆成功")
                            ConfigUtils.getInstance().refreshConfigIfNeeded(applicationContext)
                            RiskConfigUtils.getInstance().fetchConfigIfNeed(applicationContext, null)
                            // Re-enters the whole flow, including another 2500 ms delay and the
                            // token check.
                            agreePrivacy(true)
                        }

                        override fun onFailed(err: String?) {
                            //失败重试
                            q.i(logTag, "登陆失败")
                            // The dialog's retry runs agreePrivacy(false) through
                            // NetErrorRetryListener.
                            val dialog = NetErrorDialog(this@SplashActivity, NetErrorRetryListener(this@SplashActivity))
                            dialog.show()
                        }
                    })
                } else {

                    configViewModel.getCommonBeforeConfig(object : RequestConfigViewModel.CommonBeforeConfigListener {
                        override fun onSuccess(commonBeforeConfigBean: commonBeforeConfigBean?) {
                            //总开关启用：[0:是   1：否]首次启动启用登录入口;总开关未启用：[0:不展示登录入口   1：展示不需要登录入口]
                            firstStartLoginEnabled =
                                !(commonBeforeConfigBean?.commonBeforeConfig?.firstStartLoginSwitch == 1)
                            //总开关启用：[0:否  1：是]首次启动登录按钮是否显示关闭按钮;
                            val closeBtnSwitch =
                                commonBeforeConfigBean?.commonBeforeConfig?.firstStartLoginCloseBtnSwitch == 1
                            //第一次调获取配置接口，先將返回后的开关值缓存起来
                            if (closeBtnSwitch) MmkvUtil.putInt(
                                "firstStartLoginCloseBtnSwitch",
                                1
                            )
                            else
                                MmkvUtil.putInt("firstStartLoginCloseBtnSwitch", 0)

                            // Reset whatever closeBtnSwitch holds; only the MMKV copy keeps the
                            // fetched value.
                            firstStartLoginCloseBtn = false

                            //请求配置
                            ConfigUtils.getInstance().requestRemoteConfig(this@SplashActivity, true)

                            //投放-第一次请求物料
                            val start_frist_request_start = JSONObject()
                            cn.thinkingdata.analytics.i.a.a_4.g("start_adsdk_first_request_start", start_frist_request_start)

                            //第一次请求物料，屏幕超时时间默认6秒
                            MmkvUtil.putBoolean("frist_report_user_ss", true)
                            // Defaults to 6 when screenTimeoutPeriod is absent. This value sets
                            // both timeouts in the splash ad requests and the fallback timer in
                            // requestAd.
                            adTimeoutSeconds = MmkvUtil.getInt("screenTimeoutPeriod", 6)

                            // If the login switch is enabled and config 78 exists, ad 78 is
                            // requested. Otherwise an unbound account goes to startLogin and a
                            // bound one to goToMain.
                            if (firstStartLoginEnabled) {
                                if (ConfigUtils.getInstance().getAdConfigBean(78) != null) {
                                    // When the ad SDK reports a first start that has not
                                    // completed, a second requestAd is queued for 1500 ms later.
                                    // If the immediate call below already began a load, the
                                    // adRequested guard in requestSplashAd makes the later call
                                    // return.
                                    if (AdGlobals.getInstance().isFirstStart() && !AdGlobals.getInstance().isAdSdkComplete()) {
                                        DelayUtils.delay(1500).subscribe({ requestAd(false, true) }, {})
                                    }
                                    // isTwo true loads config 78 through requestSplashAd, the
                                    // first-slot path, not through requestSplashAdTwo.
                                    requestAd(false, true)
                                } else if (!AccountStatus.instance.isAccountBound()) {
                                    startLogin()
                                } else {
                                    goToMain()
                                }
                            } else {
                                if (!AccountStatus.instance.isAccountBound()) {        //没登录
                                    startLogin()
                                } else goToMain()
                            }
                        }

                        override fun onFailed(err: String?) {
                            // Each config failure restarts agreePrivacy after another 2500 ms
                            // delay.
                            agreePrivacy(false)
                        }
                    })
                    AdAttributionManager.reportActiveIfNeeded(this@SplashActivity, 100104)
                }
            },
            { ignoreError(it) }
        )

        ReportUtils.reportEvent("new_permission_dialog_click_ok")

        AdAttributionManager.reportActiveIfNeeded(YoYoApplication.instance.applicationContext, 100105)

        cn.thinkingdata.analytics.i.a.a_4.b()


    }

    /**
     * Set from the pre-start config. startLogin uses it to choose between polling visitorLogin and
     * showing the login dialog.
     */
    private var firstStartLoginEnabled = false

    private var firstStartLoginCloseBtn = false

    /**
     * In seconds; agreePrivacy overwrites it from screenTimeoutPeriod.
     */
    private var adTimeoutSeconds = 6

    private val usbStateAction = "android.hardware.usb.action.USB_STATE"
    /**
     * Copies the connected extra of each USB state broadcast into is_usb. It is registered in
     * initDeviceState and unregistered in onDestroy, so those two calls must stay paired.
     */
    private val usbReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getAction() == usbStateAction) {
                val extras = intent.getExtras()
                val isUsbConnected = extras!!.getBoolean("connected");
                //usb插拔事件
                MmkvUtil.putBoolean("is_usb", isUsbConnected)

            }
        }
    }

    /**
     * Runs in onCreate before consent is checked. It registers the USB receiver and stores the SIM
     * and ADB flags.
     */
    private fun initDeviceState() {
        //动态注册usb广播
        val filter = IntentFilter()
        filter.addAction(usbStateAction)
        registerReceiver(usbReceiver, filter)

        MmkvUtil.putBoolean("is_sim_card", DeviceStateUtil.hasSimCard(YoYoApplication.instance.applicationContext))
        MmkvUtil.putBoolean("is_adb", DeviceStateUtil.isAdbEnabledSafe(YoYoApplication.instance.applicationContext))
    }


    /**
     * Chooses which splash ad to load. With isTwo it uses config 78; otherwise the scene's config,
     * and only adType 1 is loaded. If the scene config is missing on the first call, it retries
     * once after 2000 ms and starts a timer that opens the home screen if no ad has shown.
     */
    private fun requestAd(isFristRequest: Boolean, isTwo: Boolean) {
        q.i(logTag, "requestAd mAdScenes = $adScenes")


        // Example: start() with its default adScenes 0 ends here. onCreate reads 1 when the extra
        // is absent, so a plain launch does not.
        if (adScenes == 0) {
            goToMain()
            return
        }

        val adConfigBean = ConfigUtils.getInstance().getAdConfigBean(adScenes)
        val adConfigBeanTwo: AdConfigBean? = ConfigUtils.getInstance().getAdConfigBean(78)

        if (isTwo) {
            // With isTwo and no config 78, this method neither loads an ad nor calls goToMain.
            if (adConfigBeanTwo != null) {
                requestSplashAd(adConfigBeanTwo)
            }
        } else {
            if (adConfigBean != null) {
                // Only adType 1 is loaded. Any other type goes straight to goToMain.
                if (adConfigBean.adType == 1) {
                    requestSplashAd(adConfigBean)
                } else {
                    q.k(logTag, "adType not support, to main")
                    goToMain()
                }
            } else if (isFristRequest) {
                q.k(logTag, "adConfigBean is null, tryAgain")
                // The retry passes isFristRequest false, so a second missing config goes to
                // goToMain instead of retrying again.
                DelayUtils.delay(2000)
                    .subscribe({ requestAd(false, isTwo) }, { goToMain() }, {})

                //显示开屏广告的时候，会重新刷配置，所以要支持一个超时时间
                DelayUtils.delay(adTimeoutSeconds * 1000L)
                    .subscribe({
                        //超时就进入首页
                        if (!adShown && !isFinishing) {
                            goToMain()
                        }
                    }, {
                        //超时就进入首页
                        goToMain()
                    })
            } else {
                q.k(logTag, "adConfigBean is null, to main")
                goToMain()
            }
        }
    }

    /**
     * Loads one first-slot splash ad into splashContainer, records the request time and reports
     * the start. SplashAdListener carries the ad id, place and config into every later callback.
     */
    private fun requestSplashAd(adConfigBean: AdConfigBean) {
        if (adRequested) {
            return
        }
        adRequested = true

        if (adFactory == null) {
            adFactory = YyAdManager.getAdFactory(this.applicationContext)
        }

        // These locals shadow the adScenes field. adId becomes the position and the request code;
        // adPlace becomes the request place.
        val adScenes = adConfigBean.adId
        val adType = adConfigBean.adPlace

        ConfigUtils.getInstance().recordAdRequestTime(adConfigBean)

        val map = HashMap<String, String>()
        map["adId"] = "" + adScenes
        map["adPlace"] = "" + adType
        ReportUtils.reportEvent("report_splash_ad_start_request", map)

        val requestAdInfo = RequestAdInfo.Builder()
            .setPosition(adScenes)                              //广告位置
            .setRequestCode(adScenes)
            .setSdkTimeOutMillis((adTimeoutSeconds * 1000))     //加载超时时间，以毫秒为单位
            .setTimeOutMillis(adTimeoutSeconds * 1000L) //广告loading加载时间
            .setRequestPlace(adType)                            //配置类型
            .build()

        adFactory?.loadSplashAd(this, requestAdInfo, this.splashContainer, SplashAdListener(adScenes, adType, adConfigBean, this))
    }

    /**
     * Second-slot splash ad, requested from SplashAdListener after the first ad fails or closes.
     * It mirrors requestSplashAd but uses adFactoryTwo, splashContainerTwo and
     * SplashTwoAdListener, and sends no start report.
     */
    fun requestSplashAdTwo(adConfigBean: AdConfigBean) {
        if (secondAdRequested) {
            return
        }
        secondAdRequested = true
        if (adFactoryTwo == null) {
            adFactoryTwo = YyAdManager.getAdFactory(this.applicationContext)
        }

        q.i(logTag, "requestSplashAdTwo:startRequest: ")

        val adScenes = adConfigBean.adId
        val adType = adConfigBean.adPlace

        val requestAdInfo = RequestAdInfo.Builder()
            .setPosition(adScenes)                              //广告位置
            .setRequestCode(adScenes)
            .setSdkTimeOutMillis((adTimeoutSeconds * 1000))     //加载超时时间，以毫秒为单位
            .setTimeOutMillis(adTimeoutSeconds * 1000L) //广告loading加载时间
            .setRequestPlace(adType)                            //配置类型
            .build()

        ConfigUtils.getInstance().recordAdRequestTime(adConfigBean)

        adFactoryTwo?.loadSplashAd(this, requestAdInfo, this.splashContainerTwo, SplashTwoAdListener(adConfigBean, this, adScenes))
    }


    /**
     * Used when the login dialog closes. Success opens the home screen. Failure clears the
     * in-progress flag and calls startLogin again, which polls visitorLogin or reshows the dialog
     * depending on firstStartLoginEnabled.
     */
    class VisitorLoginCallback(private val activity: SplashActivity) : RequestLoginViewModel.LoginListener {
        override fun onSuccess2(vo: UserInfoVo22?) {
            q.i(activity.logTag, "访客登录成功")
            activity.goToMain()
            activity.visitorLoginInProgress = false
        }

        override fun onFailed(err: String?) {
            activity.visitorLoginInProgress = false
            q.i(activity.logTag, "访客登录失败")
            ToastUtils.v("访客登录失败")
            activity.startLogin()
        }
    }

    /**
     * Each activity instance creates its own view models. userInfoViewModel is public so the
     * nested ad listeners can report through it.
     */
    private val loginViewModel = RequestLoginViewModel()
    val userInfoViewModel = RequestUserInfoModel()
    private val configViewModel = RequestConfigViewModel()
    private val homeViewModel = RequestHomeViewModel()

    /**
     * Notification click data read from the launch intent in onCreate. A noticeStyle of 0 means no
     * notification report is sent.
     */
    private var noticeStyle = 0
    private var isNorNotice = 0
    private var noticeId = 0
    /**
     * Reused for the Alipay reports and cleared before each use.
     */
    private val paramsMap: MutableMap<String, String> = HashMap()
    /**
     * Decides which flag wxLoginInfoEvent sets: 2 marks a WeChat login, and any other value marks
     * an Alipay binding. The WeChat auth path sets 2; Alipay success sets 1.
     */
    private var loginType = 1
    /**
     * onActivityResult forwards to YSDK only while this is false. onCreate and a successful YSDK
     * login both set it to true.
     */
    private var skipYsdk = true

    companion object {
        const val KEY_AD_SCENES = "ad_scenes"
        /**
         * Starts the splash screen from any context; FLAG_ACTIVITY_NEW_TASK lets a non-activity
         * context start it. Any exception is swallowed, so a failed start gives no sign.
         */
        fun  start(context: Context, adScenes: Int = 0, tabType: Int = 0, pageType: Int = 0) {
            try {
                val intent = Intent(context, SplashActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(KEY_AD_SCENES, adScenes)
                intent.putExtra("tabType", tabType)
                intent.putExtra("pageType", pageType)
                context.startActivity(intent)
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTheme(R.style.CaigeSplashTheme2)

        // 检查是否有YSDK，没有就跳过本地实名制认证
        if (!isClassAvailable("com.tencent.ysdk.api.YSDKApi")) {
            skipYsdk = true
        }

        q.i(logTag, "进入启动页")

        setContentView(R.layout.activity_splash)

        initDeviceState()

        // 1. 设置应用全屏
        e_2.g(this)
        // 2. 设置状态栏黑色透明(有刘海部分)
        e_2.e(this, true)

        splashContainer = findViewById<ViewGroup>(R.id.splash_view)
        splashContainerTwo = findViewById<ViewGroup>(R.id.splash_view_two)

        //已同意隐私则展示进度条
        if (MmkvUtil.getBoolean("is_user_agree")) {
            initProgressBar()
        }
        // The first launch time is stored once and never overwritten.
        if (MmkvUtil.getString("active_time","").equals("")) MmkvUtil.putString("active_time", TimeUtil.getCurrentDateTime())


        ReportUtils.reportEvent("new_splash_page_show")


        // 上报通知栏点击data-bill事件
        try {
            // A missing scene extra defaults to 1, while start() passes 0 by default.
            adScenes = intent.getIntExtra(KEY_AD_SCENES, 1)
            tabType = intent.getIntExtra("tabType", 0)
            pageType = intent.getIntExtra("pageType", 0)
            noticeStyle = intent.getIntExtra("noticeStyle", 0)
            isNorNotice = intent.getIntExtra("isNorNotice", 0)
            noticeId = intent.getIntExtra("notice_id", 0)
            // A noticeStyle of 0 means no notification click is reported. When isNorNotice is 1,
            // the notification with noticeId is also cancelled.
            if (noticeStyle != 0) {
                val objectMap: MutableMap<String, String> = java.util.HashMap()
                objectMap["pattern_type"] = noticeStyle.toString()
                if (isNorNotice == 1) {
                    ReportUtils.reportEvent("new_ordinary_notify_click", objectMap)
                    //取消悬浮通知
                    NotificationNewUtils.getInstance().cancelOngoingNotification(this, noticeId)
                } else {
                    ReportUtils.reportEvent("new_permanent_notify_click", objectMap)
                }
            }
        } catch (e2: Exception) {
        }

        showPrivacyDialog()

        // An auth code binds WeChat only if it is not bound yet. Setting loginType to 2 makes the
        // later wxLoginInfoEvent mark a WeChat login.
        eventViewModel.wxAuthCodeEvent.observeInActivity(this, Observer { code ->
            if (!MmkvUtil.getBoolean("is_bind_wx")) {
                loginType = 2
                ReportUtils.reportEvent("start_login_wechat_success")
                isWxBind = true
                loginViewModel.bindWx(code, false)
            }
        })

        //微信登录成功回调
        eventViewModel.wxLoginInfoEvent.observeInActivity(this, Observer {
            // 更新用户的状态为登录
            MmkvUtil.putObject("wx_login_info", it.userInfoVo)
            // The token and uuid are written here because goToMain, called at the end of this
            // observer, checks the token and reads the uuid.
            MmkvUtil.putInt("wx_degree", it.userLevel)
            MmkvUtil.putString("token", it.userInfoVo?.token)
            MmkvUtil.putString("uuid", it.userInfoVo?.id.toString())

            if (loginType == 2) {
                MmkvUtil.putBoolean("is_wx_login", true)
            } else {
                MmkvUtil.putBoolean("is_bind_alipay", true)
            }

            ConfigUtils.getInstance().requestRemoteConfig(YoYoApplication.instance.applicationContext, true)
            wxLoginDialog?.dismiss()
            goToMain()
        })

        MmkvUtil.putString("home_click_type", "启动页")
        //把状态改成前段
        YoYoApplication.instance.setHomePress(HomePress.home_click)

        // clearAll also drops the stored token, so the agreePrivacy call that follows takes the
        // visitor-login branch.
        eventViewModel.clearDataEvent.observeInActivity(this, Observer {
            // 1.清除Mmkv全部信息
            MmkvUtil.clearAll()

            agreePrivacy(true)
        })


    }

    /**
     * Unregisters the receiver registered in initDeviceState, empties the first ad container and
     * destroys adFactory.
     */
    override fun onDestroy() {
        super.onDestroy()
        splashContainer?.removeAllViews()
        splashContainer = null
        unregisterReceiver(usbReceiver)
        adFactory?.destroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        q.i("qzt", "开始展示：" + System.currentTimeMillis())
    }


    // 访客登录 开启倒计时 持续X秒
    fun visitorLogin() {
        // Polls every 1500 ms. If the WeChat login status is set, it goes home. Otherwise, once
        // config_local is non-empty and no visitor login is running, it starts one. While
        // config_local stays empty it schedules itself again, with no limit on attempts.
        DelayUtils.delay(1500).subscribe({
            if (MmkvUtil.getBoolean("wx_login_status")) {
                goToMain()
            } else {
                if (!visitorLoginInProgress) {
                    if (TextUtils.isEmpty(
                            MmkvUtil.getString(
                                "config_local",
                                ""
                            )
                        )
                    ) {
                        visitorLogin()
                    } else {
                        loginViewModel.visitorLogin(object :
                            RequestLoginViewModel.LoginListener {
                            override fun onSuccess2(vo: UserInfoVo22?) {
                                q.i(logTag, "访客登录成功")
                                goToMain()
                                visitorLoginInProgress = false
                            }

                            override fun onFailed(err: String?) {
                                q.i(logTag, "访客登录失败")
                                visitorLoginInProgress = false
                                ToastUtils.v("访客登录失败")
                                startLogin()
                            }
                        })
                        // The flag is set after the request starts, and only the callbacks clear
                        // it. Until then, later polls and dialog closes skip starting a second
                        // request.
                        visitorLoginInProgress = true
                    }
                }
            }
        })
    }

    // 展示登录页
    fun startLogin() {
        // 关闭之前可能打开的dialog
        wxLoginDialog?.dismiss()
        // 把登录页换掉
        wxLoginDialog = WxLoginFullScreenDialog(this, object :
            WxLoginFullScreenDialog.WxLoginCallback {
            // Closing the dialog goes home if WeChat login already succeeded. Otherwise it starts
            // a visitor login, unless one is already running.
            override fun onClose() {
                if (MmkvUtil.getBoolean("wx_login_status", false)) {
                    goToMain()
                } else {
                    if (!visitorLoginInProgress) {
                        ToastUtils.v("访客登录中...")
                        loginViewModel.visitorLogin(VisitorLoginCallback(this@SplashActivity))
                        visitorLoginInProgress = true
                    }

                }
            }

            // Reports behaviour 16, then hands off to WechatLoginHelper. The auth code comes back
            // through wxAuthCodeEvent, observed in onCreate.
            override fun onWechatLogin() {
                userInfoViewModel.reportKeyBehavior(16)
                WechatLoginHelper.login(this@SplashActivity)
            }

            override fun onAlipayLogin() {
                userInfoViewModel.reportKeyBehavior(18)
                // The URL from the signature response is passed to quickLogin, and behaviour 19 is
                // reported just before the auth starts.
                userInfoViewModel.requestAliSignature()
                    .observe(this@SplashActivity, Observer {
                    paramsMap.clear()
                    paramsMap["rtaType"] = YoYoApplication.instance?.rtaType.toString()
                    paramsMap["activity_type"] = "login"
                    ReportUtils.reportEvent("alipay_request", paramsMap)
                    //支付宝授权协议签署上报
                    userInfoViewModel.reportKeyBehavior(19)
                    AlipayAuthUtils.quickLogin(
                        this@SplashActivity,
                        it.url,
                        object : AlipayAuthUtils.AuthCallback {
                            override fun onSuccess(isAirPayAuth: Boolean, payResult: PayResult?) {
                                wxLoginDialog?.dismiss()
                                ReportUtils.reportEvent("start_login_alipay_success")

                                //开始绑定支付宝
                                if (!MmkvUtil.getBoolean("is_bind_alipay")) {
                                    loginType = 1
                                    loginViewModel.bindAlipay(payResult?.authCode.toString(), 0)
                                }
                            }

                            override fun onFailure(resultCode: String?, resultMag: String?) {
                                paramsMap.clear()
                                paramsMap["activity_type"] = "login"
                                // Result code "6001" is reported as a cancel; every other code is
                                // reported as a failure.
                                if (resultCode.equals("6001")) {
                                    ReportUtils.reportEvent("alipay_click_cancel", paramsMap)
                                } else {
                                    ReportUtils.reportEvent("alipay_fail", paramsMap)
                                }
                            }
                        })
                })
            }
        })
        // With the first-start login enabled, the dialog is built but not shown and visitorLogin
        // runs instead. Otherwise the dialog is shown, behaviour 4 is reported and config 89 is
        // requested through AdUtils.
        if (firstStartLoginEnabled) { //如果开关总开关启用
            visitorLogin()
        } else {
            wxLoginDialog?.show()
            MmkvUtil.putString("login_into_page", "启动登录页")
            //投放-展示
            val start_login_show = JSONObject()
            cn.thinkingdata.analytics.i.a.a_4.g("start_login_show", start_login_show)
            //展示
            userInfoViewModel.reportKeyBehavior(4)
            AdUtils.requestAd(this, ConfigUtils.getInstance().getAdConfigBean(89), null)
        }
    }

    // 进度条数
    private fun initProgressBar() {
        // Counts the bar from 1 to 100 on an IO thread with a 60 ms pause per step, about 6
        // seconds in all, and updates the views on the main thread.
        val seekbar = findViewById<SplashHorizontalProgressBar>(R.id.custom_progress_bar)
        val copy = findViewById<TextView>(R.id.tv_bottom_progress_copy)
        seekbar.setMax(100)
        Observable.create<Int> { emitter: ObservableEmitter<Int> ->
            val progressList = ArrayList<Int>()
            progressList.clear()
            for (i in 1..100) {
                emitter.onNext(i)
                try {
                    Thread.sleep(60)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<Int> {
                override fun onSubscribe(d: Disposable) {
                    progressDisposable = d
                }

                override fun onNext(value: Int) {
                    // Skips view updates once the activity is finishing.
                    if (isFinishing) return
                    val max: Int = value
                    seekbar.progress = max
                    copy.text = "精彩短剧正在加载... $max%"
                    // The source never signals completion itself, so this observer's onComplete
                    // runs only from here, at 100.
                    if (max == 100) {
                        onComplete()
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    q.t("Dorwen:Class name = CommerEntranceSActivity ,methodname = onComplete ,")
                    q.i("Dorwen", "toMain 555")
                }
            })

    }

    /**
     * Every navigation path here ends in this method. It needs a stored token other than "10000";
     * otherwise it only shows a toast. It runs the first-run reporting once and starts the delayed
     * login call with the stored uuid. It then opens teenage mode, or waits on tabConfig: non-null
     * data opens MainActivity, and null data shows a retry dialog. Exceptions are caught.
     */
    fun goToMain() {
        try {
            val map = java.util.HashMap<String, String>()
            EventReporter.reportEvent("ia_func_app_lication_start", map)


            if ("10000" != MmkvUtil.getString("token", "10000")) {
                // frist_request_tabcofig defaults to true, so the first-run block runs once until
                // MMKV is cleared.
                val firstRequest: Boolean = MmkvUtil.getBoolean("frist_request_tabcofig", true)

                if (firstRequest) {
                    if (AdGlobals.getInstance().isFirstStart() && !AdGlobals.getInstance().isAdSdkComplete()) {
                        val adPassEvent = JSONObject()
                        cn.thinkingdata.analytics.i.a.a_4.g("start_first_adsdk_incomplete", adPassEvent)
                    }
                    MmkvUtil.putBoolean("frist_request_tabcofig", false)
                    userInfoViewModel.reportKeyBehavior(98)
                }
                homeViewModel.reportHomepageRequest("第一次")
                val uuid = MmkvUtil.getString("uuid")
                loginViewModel.loginDjxDelayed(uuid!!)
                // 青少年模式
                //判断是否开启青少年
                if (MmkvUtil.getBoolean("teenage_mode_switch", false)) {
                    startActivity(Intent(this, TeenageModeMainActivity::class.java))
                    finish()
                } else if (!tabConfigObserved) {
                    tabConfigObserved = true
                    configViewModel.tabConfig.observe(this, Observer { data: TabConfig? ->
                        if (data != null) {
                            MmkvUtil.putObject("tabCofig", data)

                            q.i("qzt", "开始跳转首页时间：" + System.currentTimeMillis())
                            val intent = Intent(this, MainActivity::class.java)
                            intent.putExtra("tabType", tabType)
                            intent.putExtra("pageType", pageType)
                            startActivity(intent)
                            finish()

                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                            netErrorDialog?.dismiss()
                        } else {
                            //加载首页结束失败
                            userInfoViewModel.reportKeyBehavior(26)
                            // The error dialog is created and shown only once. A later null value
                            // while it exists does not show it again.
                            if (netErrorDialog == null) {
                                netErrorDialog = NetErrorDialog(this, object : NetErrorDialog.NetErrorCallback {
                                    override fun onRetry() {
                                        goToMain()
                                    }
                                })
                                netErrorDialog?.show()
                            }
                        }
                    })
                }
            } else {
                ToastUtils.v("登录异常，请重启APP")
            }
        } catch (e: java.lang.Exception) {
            q.i(logTag, "to main error =" + e.message)
        }
    }

    var netErrorDialog: NetErrorDialog? = null

    private var tabConfigObserved = false

    /**
     * A retry from the visitor-login error restarts agreePrivacy, including its 2500 ms delay.
     */
    class NetErrorRetryListener(private val activity: SplashActivity) : NetErrorDialog.NetErrorCallback {
        override fun onRetry() {
            activity.agreePrivacy(false)
        }
    }

    /**
     * 展示隐私Dialog
     */
    private fun showPrivacyDialog() {
        // Without consent, all MMKV data is cleared before the dialog appears. FeatureFlags picks
        // one of two layouts that behave the same: cancel exits the process, and confirm starts
        // the progress bar and calls agreePrivacy.
        if (!AccountStatus.instance.isUserAgree()) {
            ReportUtils.reportEvent("new_permission_dialog_show")
            //隐私没同意
            // 1.清除Mmkv全部信息
            MmkvUtil.clearAll()

            if (FeatureFlags.isFeatureX()) {
                val privacyDialog = PrivacyDialog(this, R.layout.user_license_dialog_layout).apply {
                    setTitleText(R.string.str_dialog_user_title)
                    setCancelText(R.string.mind_clear_permission_cancel)
                    setConfirmText(R.string.mind_clear_permission_grand)
                    setContent(PrivacyTextBuilder(this@SplashActivity).buildWelcomeText())
                    initView()
                    setOnCancelClick { view -> onPrivacyCancel(this,view) }
                    setOnConfirmClick { view -> onPrivacyConfirm(this@SplashActivity,this,view) }
                    setOnDismiss { ignorePrivacyDialogCancel() }
                    showDialog()
                }
            } else {
                val privacyDialog = PrivacyDialogV2(this, R.layout.user_license_dialog_layout_two).apply {
                    setTitleText(R.string.str_dialog_user_title_two)
                    setCancelText(R.string.mind_clear_permission_cancel)
                    setConfirmText(R.string.mind_clear_permission_grand)
                    setContent(PrivacyTextBuilder(this@SplashActivity).buildWelcomeText())
                    initView()
                    setOnCancelClick { view -> onPrivacyCancelV2(this, view) }
                    setOnConfirmClick { view -> onPrivacyConfirmV2(this@SplashActivity,this,view) }
                    setOnDismiss { ignoreLoginDialogCancel() }
                    showDialog()
                }
            }
        } else {
            //隐私已同意
            MmkvUtil.putBoolean("FristIntoMain", false) //隐私同意不是第一次启动主页
            // Consent is already stored, so go straight to the ad. isFristRequest true allows the
            // single retry in requestAd.
            requestAd(true, false)

        }
    }


    private fun ignoreError(it: Throwable) {
        //忽略异常
    }

    /**
     * 忽略隐私Dialog(V2)取消事件
     */
    private fun ignoreLoginDialogCancel() {


    }

    /**
     * 忽略隐私Dialog取消事件
     * Ignore Privacy Dialog Cancel Callback
     */
    private fun ignorePrivacyDialogCancel() {

    }

    /**
     * 退出应用
     */
    private fun onPrivacyCancel(privacyDialog: PrivacyDialog, view: View) {
        // System.exit(0) ends the process right after the dialog closes, so no part of the consent
        // flow runs.
        privacyDialog.dismissDialog()
        System.exit(0)
    }

    private fun onPrivacyCancelV2(privacyDialog: PrivacyDialogV2, view: View) {
        privacyDialog.dismissDialog()
        System.exit(0)
    }

    /**
     * 初始化Progress
     */
    private fun onPrivacyConfirm(activity: SplashActivity, privacyDialog: PrivacyDialog, view: View) {
        // The progress bar starts before agreePrivacy, so it runs during the 2500 ms delay.
        activity.initProgressBar()
        privacyDialog.dismissDialog()

        activity.agreePrivacy(true)
    }

    /**
     * 初始化Progress
     */
    private fun onPrivacyConfirmV2(activity: SplashActivity, privacyDialog: PrivacyDialogV2, view: View) {
        activity.initProgressBar()
        privacyDialog.dismissDialog()

        activity.agreePrivacy(true)
    }

    var isWxBind = false


    /**
     * Callbacks for the first splash slot. Each callback reports the ad id and place, and load,
     * show, click and close also send behaviour codes. onAdShow sets adShown, which stops the
     * requestAd timer from leaving early. onAdFail and onAdClose move on to the config 137 ad or
     * to goToMain.
     */
    class SplashAdListener(
        private val adIdInt:Int,
        private val adPlaceInt:Int,
        private val adConfigBean: AdConfigBean,
        private val activity: SplashActivity
    ) : SplashAdCallback {

        override fun onAdLoaded(adInfo: SdkInfo?) {
            val map = HashMap<String, String>()
            map["adId"] = "" + adIdInt
            map["adPlace"] = "" + adPlaceInt
            if (adInfo != null) {
                // The SDK version and provider are added only when present, so report maps may
                // lack them.
                if (!StringUtil.isNull(adInfo.sdkVersion)) map["adSdkVersion"] = adInfo.sdkVersion
                if (!StringUtil.isNull(adInfo.source)) map["adProvider"] = adInfo.source
            }
            map["isSuccess"] = "true"
            ReportUtils.reportEvent("report_splash_ad_request_end", map)

            //友盟上报广告请求结束
            if (adInfo != null) {
                AdUtils.reportAdRequestEnd("开屏广告", adConfigBean.adPlace, "成功", "", "", adInfo.errorCode, adInfo)
            }
            activity.userInfoViewModel.reportKeyBehavior(32, adIdInt.toString())
        }

        override fun onAdShow(adInfo: SdkInfo?) {
            activity.adShown = true //广告展示
            q.i(activity.logTag, "requestSplashAd:adShow: ")
            ConfigUtils.getInstance().recordAdShowTimes(adConfigBean)
            val map = HashMap<String, String>()
            map["adId"] = "" + adIdInt
            map["adPlace"] = "" + adPlaceInt
            if (adInfo != null) {
                if (!StringUtil.isNull(adInfo.sdkVersion)) map["adSdkVersion"] = adInfo.sdkVersion
                if (!StringUtil.isNull(adInfo.source)) map["adProvider"] = adInfo.source
            }
            ReportUtils.reportEvent("report_splash_ad_show", map)
            AdClickFraudGuard.getInstance().recordAdShow(1, adInfo)
            if (adInfo != null) {
                adInfo.setShowStartTime(System.currentTimeMillis())
            }

            //投放-展示
            //开屏广告

            activity.userInfoViewModel.reportKeyBehavior(34, adIdInt.toString())
            // Both counters grow by one for each splash ad shown, and setSSUserProperties runs
            // after each write.
            MmkvUtil.putInt("ad_show_splash", MmkvUtil.getInt("ad_show_splash", 0) + 1)
            YoYoApplication.instance.setSSUserProperties()
            MmkvUtil.putInt("ad_show_num", MmkvUtil.getInt("ad_show_num", 0) + 1)
            YoYoApplication.instance.setSSUserProperties()

            //友盟-展示
            //开屏广告
            if (adInfo != null) {
                AdUtils.reportAdShowTime("开屏广告", adConfigBean.adPlace, "", "", "", adInfo)
            }
            MmkvUtil.putString("home_click_type", "启动开屏广告页")
            //把状态改成前段
            YoYoApplication.instance.setHomePress(HomePress.home_click)

            // After an ad from place 78 shows, config 89 is requested through AdUtils; onAdFail
            // does the same.
            if (adConfigBean.adPlace == 78) {
                val adConfigBean = ConfigUtils.getInstance().getAdConfigBean(89)
                AdUtils.requestAd(activity, adConfigBean, null)
            }
        }

        override fun onAdFail(adInfo: SdkInfo?, errorMsg: String?) {
            q.i(activity.logTag, "requestSplashAd:adFail: " + adInfo?.requestCode + "++++" + adInfo + "+++" + errorMsg)
            q.i("Dorwen", "toMain 444")
            val map = HashMap<String, String>()
            map["adId"] = "" + adIdInt
            map["adPlace"] = "" + adPlaceInt
            if (adInfo != null) {
                if (!StringUtil.isNull(adInfo.sdkVersion)) map["adSdkVersion"] = adInfo.sdkVersion
                if (!StringUtil.isNull(adInfo.source)) map["adProvider"] = adInfo.source
            }
            map["isSuccess"] = "false"
            if (null != errorMsg) map["errorMsg"] = errorMsg
            ReportUtils.reportEvent("report_splash_ad_request_end", map)

            activity.userInfoViewModel.reportKeyBehavior(33, adIdInt.toString())

            //友盟上报广告请求结束
            if (adInfo != null) {
                // Checking isDuplicateEvent on the request id stops a second end report for the
                // same request.
                if (!ReportUtils.isDuplicateEvent(adInfo.requestIdStr)) AdUtils.reportAdRequestEnd(
                    "开屏广告",
                    adConfigBean.adPlace,
                    "成功",
                    "",
                    "",
                    adInfo.errorCode,
                    adInfo
                )
            }
            if (adConfigBean.adPlace== 78) {
                val adConfigBean = ConfigUtils.getInstance().getAdConfigBean(89)
                AdUtils.requestAd(activity, adConfigBean, null)
            }
            //广告请求失败，进入主页
            val adConfigBeantwo = ConfigUtils.getInstance().getAdConfigBean(137)

            // If config 137 exists and isFristRequest is false, the first container is emptied and
            // the second ad requested; otherwise goToMain runs. If both fail and close arrive, the
            // secondAdRequested guard still limits this to one second-slot request.
            if (adConfigBeantwo != null && !activity.isFristRequest) {
                activity.splashContainer?.removeAllViews()
                activity.requestSplashAdTwo(adConfigBeantwo)
            } else {
                activity.goToMain()
            }
        }

        override fun onAdBiddingSuccess(adInfo: SdkInfo?) {
        }

        override fun onAdStartRequest(adInfo: SdkInfo?) {
            //友盟上报广告请求开始
            val map = HashMap<String, String>()
            map["adId"] = "" + adIdInt
            map["adPlace"] = "" + adPlaceInt
            if (adInfo != null) {
                if (!StringUtil.isNull(adInfo.sdkVersion)) map["adSdkVersion"] = adInfo.sdkVersion
                if (!StringUtil.isNull(adInfo.source)) map["adProvider"] = adInfo.source
            }
            // When adInfo is null, the map gets the text "null" for requestTimes.
            map["requestTimes"] = (adInfo?.requestTimes).toString()
            ReportUtils.reportEvent("report_splash_ad_start_request2", map)
            if (adInfo != null) {
                AdUtils.reportAdRequestStart("开屏广告", adConfigBean.adPlace, adInfo)
                //展示
                activity.userInfoViewModel.reportKeyBehavior(31, adIdInt.toString())
            }
        }

        override fun onAdClick(adInfo: SdkInfo?) {
            q.i(activity.logTag, "requestSplashAd:adClick: ")
            val map = HashMap<String, String>()
            map["adId"] = "" + adIdInt
            map["adPlace"] = "" + adPlaceInt
            if (adInfo != null) {
                if (!StringUtil.isNull(adInfo.sdkVersion)) map["adSdkVersion"] = adInfo.sdkVersion
                if (!StringUtil.isNull(adInfo.source)) map["adProvider"] = adInfo.source
                // clickTimes is added only when it is positive.
                if (adInfo.clickTimes > 0) map["clickTimes"] = "" + adInfo.clickTimes
            }
            ReportUtils.reportEvent("report_splash_ad_click", map)
            AdClickFraudGuard.getInstance().checkRepeatedClick(1, adInfo)
            //点击
            activity.userInfoViewModel.reportKeyBehavior(35, adIdInt.toString())

            //友盟上报广告点击
            if (adInfo != null) {
                AdUtils.reportAdClick("开屏广告", adConfigBean.adPlace, "", "", "", adInfo)
            }
        }

        override fun onAdReadyShow(adInfo: SdkInfo?): Boolean {
            q.i(activity.logTag, "requestSplashAd:adReadyShow: ")
            // The result is !isFinishing, so a finishing activity answers false; no other
            // condition is checked.
            return !activity.isFinishing
        }

        override fun onAdClose(adInfo: SdkInfo?, p1: Boolean) {
            q.i("Dorwen", "toMain 333")
            val adConfigBeantwo = ConfigUtils.getInstance().getAdConfigBean(137)

            // 关闭开屏广告回调
            if (adConfigBeantwo != null && !activity.isFristRequest) {
                activity.splashContainer?.removeAllViews()
                activity.requestSplashAdTwo(adConfigBeantwo)
            } else {
                activity.goToMain()
            }
            // Navigation above runs before the fraud-guard event and the close reports.
            AdClickFraudGuard.getInstance().onAdEvent(1, adInfo)
            //关闭
            activity.userInfoViewModel.reportKeyBehavior(36, adIdInt.toString())

            //友盟上报广告关闭
            if (adInfo != null) {
                AdUtils.reportAdClose("开屏广告", adConfigBean.adPlace, "", "", "", "", adInfo)
            }
        }
    }

    /**
     * Callbacks for the second slot. Both failure and close end in goToMain. onAdShow updates the
     * same show counters as the first slot but does not set adShown.
     */
    class SplashTwoAdListener(
        private val adConfigBean: AdConfigBean,
        private val activity: SplashActivity,
        private val adScenes: Int
    ) : SplashAdCallback {
        override fun onAdLoaded(adInfo: SdkInfo?) {
            AdUtils.reportAdRequestEnd("开屏广告", adConfigBean.adPlace, "成功", "","",adInfo?.errorCode?:0, adInfo)
        }

        override fun onAdFail(adInfo: SdkInfo?, errorMsg: String?) {
            q.i(activity.logTag, "requestSplashAdTwo:adFail: " + adInfo?.requestCode + "++++" + adInfo + "+++" + errorMsg)
            q.i("Dorwen", "toMain 444")
            // Hides the second container, reports the failure and then goes home.
            activity.splashContainerTwo?.visibility = View.GONE
            AdUtils.reportAdRequestEnd("开屏广告", adConfigBean.adPlace, "失败", "",errorMsg,adInfo?.errorCode?:0, adInfo)
            activity.goToMain()
        }

        override fun onAdBiddingSuccess(adInfo: SdkInfo?) {
        }

        override fun onAdStartRequest(adInfo: SdkInfo?) {
            if (adInfo != null) {
                if (adInfo.gromoreSource != null) adInfo.gromoreSource
                if (adInfo.source != null) adInfo.source
                AdUtils.reportAdRequestStart("开屏广告", adConfigBean.adPlace, adInfo)
                //展示
                activity.userInfoViewModel.reportKeyBehavior(31, adScenes.toString())
            }
        }

        override fun onAdClick(adInfo: SdkInfo?) {
            q.i(activity.logTag, "requestSplashAd:adClick: ")
            AdClickFraudGuard.getInstance().checkRepeatedClick(1, adInfo)
            if (adInfo != null) {
                if (adInfo.gromoreSource != null) adInfo.gromoreSource
                if (adInfo.source != null) adInfo.source
                AdUtils.reportAdClick("开屏广告", adConfigBean.adPlace, "", "", "", adInfo)
            }
        }

        override fun onAdReadyShow(adInfo: SdkInfo?): Boolean {
            q.i(activity.logTag, "requestSplashAdTwo:adReadyShow: ")
            return !activity.isFinishing
        }

        override fun onAdClose(adInfo: SdkInfo?, p1: Boolean) {
            AdUtils.reportAdClose("开屏广告", adConfigBean.adPlace, "","","", "", adInfo)
            activity.goToMain()
            AdClickFraudGuard.getInstance().onAdEvent(1, adInfo)
        }

        override fun onAdShow(adInfo: SdkInfo?) {
            q.i(activity.logTag, "requestSplashAdTwo:adShow: ")
            if (adInfo != null) {
                adInfo.setShowStartTime(System.currentTimeMillis())
            }
            MmkvUtil.putInt("ad_show_splash", MmkvUtil.getInt("ad_show_splash", 0) + 1)
            YoYoApplication.instance.setSSUserProperties()
            MmkvUtil.putInt("ad_show_num", MmkvUtil.getInt("ad_show_num", 0) + 1)
            YoYoApplication.instance.setSSUserProperties()
            if (adInfo != null) {
                if (adInfo.gromoreSource != null) adInfo.gromoreSource
                if (adInfo.source != null) adInfo.source
                AdUtils.reportAdShowTime("开屏广告", adConfigBean.adPlace, "", "", "", adInfo)
            }
            MmkvUtil.putString("home_click_type", "启动页开屏广告页")
            YoYoApplication.instance.setHomePress(HomePress.home_click)
        }
    }



    /**
     * Does its setup once per activity: it sets the flag, initialises YSDK and installs a listener
     * that routes login results by flag. Flag 0 stores consent, sets skipYsdk and calls
     * startLogin. 3101 retries the login on every result, 3000 and 3103 retry once through
     * ysdkLoginRetried, and any other flag logs out.
     */
    fun initYSDK() {
        q.t(logTag, "初始化实名认证")
        if (!ysdkInitialized) {
            ysdkInitialized = true
            YSDKApi.init()
            // 获取用户信息
            YSDKApi.setUserListener(object : UserListener {
                override fun OnLoginNotify(userLoginRet: UserLoginRet) {
                    q.k(logTag, "userLoginRet = $userLoginRet")
                    when (userLoginRet.flag) {
                        0 -> {
                            ReportUtils.reportEvent("real_name_authentication_success")
                            skipYsdk = true
                            MmkvUtil.putBoolean("is_user_agree", true)
                            startLogin()
                        }
                        3101 -> {
                            ToastUtils.v("您还未进行实名认证，请先进行实名认证！")
                            val map: MutableMap<String, String> = HashMap()
                            map["errorCode"] = userLoginRet.flag.toString()
                            ReportUtils.reportEvent("real_name_authentication_failed", map)
                            loginYSDK()
                        }
                        3000, 3103 -> {
                            val map: MutableMap<String, String> = HashMap()
                            map["errorCode"] = userLoginRet.flag.toString()
                            ReportUtils.reportEvent("real_name_authentication_failed", map)
                            if (!ysdkLoginRetried) {
                                ysdkLoginRetried = true
                                loginYSDK()
                            }
                        }
                        else -> {
                            ToastUtils.v("您还未进行实名认证，请先进行实名认证！")
                            val map: MutableMap<String, String> = HashMap()
                            map["errorCode"] = userLoginRet.flag.toString()
                            ReportUtils.reportEvent("real_name_authentication_failed", map)
                            YSDKApi.logout()
                        }
                    }
                }

                override fun OnRelationNotify(userRelationRet: UserRelationRet) {
                    q.k(logTag, "userRelationRet = $userRelationRet")
                }

                override fun OnWakeupNotify(wakeupRet: WakeupRet) {
                    q.k(logTag, "wakeupRet = $wakeupRet")

                }

            })
            YSDKApi.setAntiAddictLogEnable(true)
            ReportUtils.reportEvent("real_name_authentication_init")
        }
    }

    /**
     * Only ClassNotFoundException is caught; any other error from loading the class propagates.
     */
    private fun isClassAvailable(className: String): Boolean {
        return try {
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    /**
     * Public entry point that starts the YSDK guest login, initialising YSDK first if needed.
     */
    fun initYsdk() {
        loginYSDK()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // YSDK receives the result only while skipYsdk is false.
        if(!skipYsdk) {
            YSDKApi.onActivityResult(requestCode, requestCode, data)
        }
    }
}
