/*
 * Application entry point that runs startup for the app: storage, logging, review-mode handling,
 * ad callbacks, activity tracking, attribution, analytics and third-party SDKs. onCreate does the
 * process-wide setup and then, only in the main process, the attribution and tracking work; the
 * full SDK chain in init runs only once the user has agreed. Activity start and stop callbacks
 * move a shared ObservableInt counter, and its change callback decides foreground and background
 * transitions. OAID arrives asynchronously from two sources, and each one funnels into applyOaid,
 * which stores it and may trigger attribution. Permission flags and the install receiver are
 * recomputed from agreement, ad flags and review mode on each transition.
 */
package com.zenvora.nmhj.app

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.multidex.MultiDex
import cn.thinkingdata.analytics.TDAnalytics
import cn.thinkingdata.analytics.api.a
import com.android.pkg.utils.PBroadcastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.d
import com.blankj.utilcode.util.l
import com.blankj.utilcode.util.w
import com.bun.miitmdid.core.JLibrary
import com.bun.miitmdid.core.MdidSdkHelper
import com.bytedance.ads.convert.BDConvert
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.djx.IDJXPrivacyController
import com.bytedance.sdk.dp.DPSdk
import com.google.gson.reflect.TypeToken
import com.ke.gson.sdk.ReaderTools
import com.elvetor.ad.bean.SdkInfo
import com.elvetor.ad.confusion.AdFactory
import com.elvetor.ad.confusion.AdGlobals
import com.elvetor.ad.contract.AdContract
import com.elvetor.ad.interfaces.AdListener
import com.elvetor.ad.main.PermissionSettings
import com.elvetor.ad.main.YyAdManager
import com.elvetor.ad.utils.ActivityManager
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.zenvora.nmhj.account.AccountStatus
import com.zenvora.nmhj.app.event.AppViewModel
import com.zenvora.nmhj.app.event.EventViewModel
import com.zenvora.nmhj.app.ext.ProcessUtils
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.MmkvInitializer
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.commonfunction.antifraud.RiskConfigUtils
import com.zenvora.nmhj.commonfunction.attribution.AdAttributionManager
import com.zenvora.nmhj.commonfunction.attribution.AdShowAttributionReporter
import com.zenvora.nmhj.commonfunction.attribution.UserAttributeSourceReporter
import com.zenvora.nmhj.commonfunction.notification.DateTimeUtils
import com.zenvora.nmhj.data.model.bean.RiskPunishRecordBean
import com.zenvora.nmhj.data.model.bean.RtaBean
import com.zenvora.nmhj.data.model.bean.UserInfoVo22
import com.zenvora.nmhj.ui.activity.SplashActivity
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.utils.HomeKeyMonitor
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.BackPress
import com.zenvora.nmhj.utils.ResumePress
import com.zenvora.nmhj.utils.PackageReceiverContext
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.utils.SystemPropertyUtils
import com.zenvora.nmhj.utils.report.EventReporter
import com.zenvora.nmhj.viewmodel.request.RequestConfigViewModel
import com.zenvora.nmhj.viewmodel.request.RequestLoginViewModel
import com.vallaria.ad.ads.GmReportUtils
import com.vallaria.common.interfaces.NoDisplayActivity
import com.vallaria.common.interfaces.WakeSplashActivity
import com.yy.common.safe.InitModeUtil
import com.yy.common.safe.XiaobaiSaveSpUtils
import java.io.IOException
import java.io.InputStream
import java.util.HashMap
import kotlin.concurrent.thread
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.ext.util.jetpackMvvmLog
import me.hgj.jetpackmvvm.ext.util.logd
import org.json.JSONObject
import lib.toast.core.ToastUtils2

/**
 * Application subclass whose single instance is published through the companion so that other code
 * can reach the context, the view models and the tracking state.
 */
class YoYoApplication : BaseApp() {
    /**
     * Count of started activities that are tracked; it stays null until registerLifecycleTracking
     * runs, which happens only in the main process.
     */
    var variable: ObservableInt? = null
    /**
     * Counter value seen at the previous change callback; onForegroundChanged compares it with the
     * new value to tell a background-to-foreground jump from other changes.
     */
    var mLastVariableNum = 0

    /**
     * All of these accessors read lateinit fields that onCreate assigns, so calling them before
     * onCreate throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var appViewModelInstance: AppViewModel
        lateinit var eventViewModelInstance: EventViewModel
        lateinit var instance: YoYoApplication
        /**
         * The lateinit property already generates a JVM getter called getInstance, so this
         * function is given another JVM name to avoid a signature clash.
         */
        @JvmName("instanceOf") fun getInstance() = instance
        fun instance() = instance
        fun getApp() = instance
        fun getInstances() = instance
        /**
         * Renamed on the JVM for the same reason: the generated getter would clash with the
         * getAppContext function below.
         */
        @get:JvmName("appContextValue") val appContext: Context get() = instance.applicationContext
        fun appContext(): Context = instance.applicationContext
        @JvmName("appContextOf") fun getAppContext(): Context = instance.applicationContext
        fun appViewModel() = appViewModelInstance
        fun eventViewModel() = eventViewModelInstance
    }

    /**
     * Wall-clock millis taken at the start of onCreate, kept for later reads.
     */
    var mAppStartTime: Long = 0L

    /**
     * Installs the one global ad listener. Only request and show callbacks report anything; every
     * other callback is deliberately empty.
     */
    private fun registerAdCallback(isMainProcess: Boolean) {
        AdFactory.setAdListener(object : AdListener {
            // Every ad request reports the same attribution event, whatever the ad type.
            override fun onAdRequest(sdkInfo: SdkInfo?) {
                AdAttributionManager.reportEvent(applicationContext, 100102)
            }

            override fun onAdClick(sdkInfo: SdkInfo?) {}
            override fun onAdClose(sdkInfo: SdkInfo?) {}
            override fun onAdLoaded(sdkInfo: SdkInfo?) {}
            override fun onAdFail(sdkInfo: SdkInfo?, s: String?) {}
            override fun onAdSkip(sdkInfo: SdkInfo?) {}
            override fun onAdReward(sdkInfo: SdkInfo?, z: Boolean) {}
            // The generic show event and the counter update happen before deduplication, so a
            // repeated callback for the same request still counts and reports them.
            override fun onAdShow(sdkInfo: SdkInfo?) {
                // showTime is one more than the value read under adShowTimes; it is written back
                // on the next line.
                val showTime =
                    w.c().f("adShowTimes", 0) + 1
                w.c().l("adShowTimes", showTime)
                AdAttributionManager.reportEvent(applicationContext, 100103)
                if (sdkInfo != null) {
                    // A show whose requestIdStr was already reported stops here, which skips the
                    // type-specific event and reportAdShow.
                    if (ReportUtils.isDuplicateEvent(sdkInfo.requestIdStr)) {
                        LogUtils.i(TAG, "adShow is reported")
                        return
                    }
                    val noticeType =
                        sdkInfo.noticeType
                    // Ad type selects a second attribution event: 1 is splash, 4 and 5 are
                    // interaction, 6 is reward video, as the log tags say. Any other type gets no
                    // typed event but is still passed to reportAdShow.
                    when (sdkInfo.adType) {
                        1 -> {
                            LogUtils.i(
                                TAG,
                                "AD_TYPE_SPLASH noticeType = $noticeType"
                            )
                            AdAttributionManager.reportEvent(applicationContext, 100107)
                        }

                        4, 5 -> {
                            LogUtils.i(
                                TAG,
                                "INTERACTION noticeType = $noticeType"
                            )
                            AdAttributionManager.reportEvent(applicationContext, 100113)
                        }

                        6 -> {
                            LogUtils.i(
                                TAG,
                                "AD_TYPE_REWARD_VIDEO noticeType = $noticeType"
                            )
                            AdAttributionManager.reportEvent(applicationContext, 100116)
                        }
                    }
                    AdShowAttributionReporter.reportAdShow(
                        applicationContext, sdkInfo, true, 2
                    )
                }
            }
        })
    }

    /**
     * Order matters: MMKV is initialised first because later steps read stored flags, and instance
     * is assigned before the view models so companion accessors work for anything they call.
     */
    override fun onCreate() {
        super.onCreate()
        // Kept as the start reference for the app launch.
        mAppStartTime = System.currentTimeMillis()
        MmkvInitializer.init(this)
        instance = this
        eventViewModelInstance =
            getAppViewModelProvider().get(
                EventViewModel::class.java
            )
        appViewModelInstance =
            getAppViewModelProvider().get(AppViewModel::class.java)
        MultiDex.install(this)
        // Mvvm library logging is forced off; since this value also feeds the log flags below,
        // only the system-property switch can enable output.
        jetpackMvvmLog = false
        val logConfig = LogUtils.p()
        logConfig.y("yyVideo")
        logConfig.x(jetpackMvvmLog)
        logConfig.B(jetpackMvvmLog)
        logConfig.z(jetpackMvvmLog)
        // This is true only when SystemPropertyUtils.isLogEnabled() returns true, because
        // jetpackMvvmLog was just set to false.
        logConfig.A(jetpackMvvmLog || SystemPropertyUtils.isLogEnabled())
        // Toast setup runs on a background thread so it does not delay the rest of onCreate.
        thread {
            ToastUtils2.init(this)
        }

        // The installed-app list stays disallowed until the permission logic later allows it.
        InitModeUtil.getInstance().setInstallListAllowed(false)
        // The mode reported by the listener is persisted under security_mode each time. When the
        // mode has changed, the remote config is fetched again (only for users who agreed), the
        // install receiver is dropped and the audit flag is set.
        InitModeUtil.getInstance().setConfigListener(
            1131,
            2,
            object : InitModeUtil.CommonConfigListener {
                // This can fire after startup too, so it uses instance and the outer application
                // rather than any local state.
                override fun onConfigChanged(mode: Int, isChanged: Boolean) {
                    MmkvUtil.putInt("security_mode", mode)
                    if (isChanged) {
                        if (MmkvUtil.getBoolean("is_user_agree")) {
                            ConfigUtils.getInstance().requestRemoteConfig(this@YoYoApplication, true)
                        }
                        PBroadcastUtils.unregisterInstallReceiver(instance)
                        PermissionSettings.setAudiMode(true)
                    }
                    LogUtils.i("InitModeUtil_preInit", "当前审核模式:$mode")
                }
            })

        // Process check is done once and reused. Secondary processes skip attribution, lifecycle
        // tracking and SDK init, but they still register the home-key monitor below.
        val isMainProcess = isMainProcess(this)
        if (isMainProcess) {
            // Only a positive source from the system property overrides the configured attribution
            // source; zero or negative values leave it alone.
            val attributeSource = SystemPropertyUtils.getAttributeSource()
            if (attributeSource > 0) {
                ConfigUtils.applyAttributeSource(attributeSource)
            }
            if ("1" == "1") {
                // Reporting must be enabled before the ad listener is registered so that the first
                // request and show events are not dropped.
                AdAttributionManager.reportEnabled = true
                registerAdCallback(isMainProcess)
            }
            // Registered before any activity starts so that the foreground counter begins at zero
            // and stays balanced.
            registerLifecycleTracking()

            ReportUtils.preInit(this)
            // Punishments stored earlier are applied again at each start, before the SDK init
            // below.
            checkAntiFraudRecords()
            // Without agreement, permissions are forced off and the whole SDK chain is postponed;
            // the rest of the app is expected to call init once the user agrees.
            if (AccountStatus.isAgreed()) {
                updatePermissionSettings(true)
                init(isMainProcess)
            } else {
                updatePermissionSettings(false)
            }
        }
        // Home-key presses report events from reportHomePressClick and recent-apps presses from
        // reportHomePressMenu; the event depends on the homePress that the current screen set
        // last.
        homeKeyWatcher = HomeKeyMonitor(this).apply {
            setListener(object : HomeKeyMonitor.HomeKeyListener {
                override fun onRecentApps() {
                    reportHomePressMenu()
                }

                override fun onHomeKey() {
                    reportHomePressClick()
                }
            })
        }
        // Safe-call because the field is nullable, although it was just assigned.
        homeKeyWatcher?.register()

        // Malformed JSON reported by ReaderTools is only logged along with its call stack; nothing
        // is rethrown.
        ReaderTools.setListener { json, s ->
            LogUtils.k("ReaderTools", "json syntax exception: $json")
            LogUtils.k("ReaderTools", "json syntax invokeStack: $s")
        }
    }

    /**
     * Re-applies anti-fraud punishments saved under riskPunishRecordBeans, passing false as the
     * second flag.
     */
    private fun checkAntiFraudRecords() {
        try {
            var json = MmkvUtil.getString("riskPunishRecordBeans")
            LogUtils.i(TAG, "excAntiFraudIfNeed json is $json")
            // An empty or missing string skips the check; any exception while converting or
            // executing is swallowed so that startup continues.
            if (!TextUtils.isEmpty(json)) {
                val list = l.e<List<RiskPunishRecordBean>>(
                    json,
                    object : TypeToken<List<RiskPunishRecordBean>>() {}.type
                )
                RiskConfigUtils.getInstance().executeAntiFraudIfNeeded(list, false)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Guard that makes initAttribution report at most once per process, even though both OAID
     * sources and the pre-N path can call it.
     */
    var isGetUserAttributeSource = false
    /**
     * Defaults to 0 until an RTA response with a non-null bean sets it.
     */
    var mRtaType: Int = 0

    /**
     * Typed as nullable, yet it always returns mRtaType, so callers get 0 rather than null before
     * the response.
     */
    val rtaType: Int?
        get() = mRtaType

    /**
     * Reports the attribution source once; the flag is set before the call, so a second caller
     * returns even if the report is still running.
     */
    private fun initAttribution() {
        if (!isGetUserAttributeSource) {
            isGetUserAttributeSource = true
            UserAttributeSourceReporter.reportAttributionSource(
                this,
                true
            )
        }
    }

    /**
     * Starts the ad SDK, then the short-drama SDK from its init callback, and times the first
     * ad-config request for analytics.
     */
    private fun initAdSdk() {
        YyAdManager.init(
            this,
            AppHelper.getChannel(),
            AppHelper.isStoreChannel(),
            null,
            "",
            object : YyAdManager.IAdInitCallBack {
                // initTouTiaoDps waits for ad init to end, so the drama SDK never starts ahead of
                // the ad SDK.
                override fun initEnd(durations: Map<String, Long>) {
                    initTouTiaoDps(applicationContext)
                }
            }
        )
        // Captured just before the config request; both report callbacks below measure elapsed
        // time from this moment.
        var firstRequestStartTime = System.currentTimeMillis()
        YyAdManager.getConfig(this, object : AdContract.View {
            override fun onAdSuccess() {
                LogUtils.k(
                    "YyAdManager",
                    " yoyo onAdSuccess==广告配置请求成功"
                )
            }

            override fun onAdFail(err: String) {
                LogUtils.k("YyAdManager", "  yoyo onAdFail==广告配置请求失败")
            }
        })
        // Both callbacks send the same event name and differ only in result text and fail_type.
        GmReportUtils.setReportCallback(object : GmReportUtils.ReportCallback {
            override fun adSdkInitSuccess(type: Int, isLocal: Long) {
                val params = JSONObject()
                // Elapsed time is the seconds difference between the start and now, formatted to
                // one decimal; a request that took 1.26 s would be reported as about 1.3.
                params.put(
                    "requset_time",
                    TextUtil.formatOneDecimal(
                        DateTimeUtils.getAbsoluteSecondsDiff(
                            firstRequestStartTime.toString(),
                            System.currentTimeMillis().toString()
                        ).toDouble()
                    )
                )
                params.put("request_result", "成功")
                params.put("fail_type", "")
                a.g("start_adsdk_first_request_finish", params)
            }

            override fun adFailed(info: Map<String, String>?) {
                val params = JSONObject()
                params.put(
                    "requset_time",
                    TextUtil.formatOneDecimal(
                        DateTimeUtils.getAbsoluteSecondsDiff(
                            firstRequestStartTime.toString(),
                            System.currentTimeMillis().toString()
                        ).toDouble()
                    )
                )
                params.put("request_result", "失败")
                // When info or errorMsg is null, org.json's put with a null value removes the key,
                // so fail_type is left out instead of being empty.
                params.put("fail_type", info?.get("errorMsg"))
                a.g("start_adsdk_first_request_finish", params)
            }
        }
        )
    }

    /**
     * Starts AppLog and the conversion SDK, then listens for the OAID that AppLog supplies; the
     * attributeSource argument is passed on to applyOaid.
     */
    private fun initAppLog(attributeSource2: Int) {
        // AppLog注册用户事件
        val appId = "YOUR_APPLOG_APP_ID"
        // AppLog is set up only when appId is non-empty; otherwise no OAID observer is installed
        // on this path.
        if (!TextUtils.isEmpty(appId)) {
            LogUtils.k(TAG, "AppLog init appid = $appId, channel = xiaomi")
            // Channel is the fixed string xiaomi here, not AppHelper.getChannel().
            val initConfig = InitConfig(appId, "xiaomi")
            initConfig.setUriConfig(0)
            AppLog.setEncryptAndCompress(true)
            initConfig.setAutoStart(true)
            // MAC collection is turned off when ads are not to be shown.
            if (!FeatureFlags.shouldShowAd()) {
                initConfig.setMacEnable(false)
            }
            initConfig.setEnablePlay(true)
            BDConvert.getInstance().init(this, AppLog.getInstance())
            AppLog.init(this, initConfig)
            // The observer can fire after init returns; an empty id is only logged, and a
            // non-empty one updates PermissionSettings and goes through applyOaid.
            AppLog.setOaidObserver { oaid ->
                if (!TextUtils.isEmpty(oaid.id)) {
                    LogUtils.k(TAG, "AppLog onOaidLoaded OAID = " + oaid.id)
                    PermissionSettings.setOaid(oaid.id)
                    applyOaid(oaid.id!!, attributeSource2)
                } else {
                    LogUtils.k(
                        TAG,
                        "AppLog onOaidLoaded oaid is null"
                    )
                }
            }
        }
    }

    /**
     * 初始化OAID
     */
    private fun initOaidSdk(context: Context, attributeSource: Int) {
        // Catches Throwable, not just Exception, so errors thrown by the MSA SDK cannot crash
        // startup.
        try {
            JLibrary.InitEntry(context)
            // The callback may come later and on a worker thread, as the 1008614 log text says, so
            // everything it does must tolerate that.
            val errorCode = MdidSdkHelper.InitSdk(context, true) { isSupport, idSupplier ->
                LogUtils.k(TAG, "initOaid isSupport = $isSupport, idSupplier = $idSupplier")
                if (idSupplier != null) {
                    val oaid = idSupplier.oaid
                    LogUtils.k(TAG, "initOaid =1= OAID = $oaid")
                    // A null supplier or an empty OAID is only logged and leaves the stored OAID
                    // as it was.
                    if (!TextUtils.isEmpty(oaid)) {
                        // applyOaid has to run before setOaid, because getOAID returns the mOaid
                        // field that applyOaid just assigned.
                        applyOaid(oaid, attributeSource)
                        InitModeUtil.getInstance().setOaid(instance.getOAID())
                        InitModeUtil.getInstance().onAgree()
                    }
                }
            }
            LogUtils.i(TAG, "InitSdk errorCode = $errorCode")
            // The code returned by InitSdk is only logged; each value outside the five listed ones
            // is logged as success.
            when (errorCode) {
                1008611 -> LogUtils.i(TAG, "获取OAID：不支持的设备厂商")
                1008612 -> LogUtils.i(TAG, "获取OAID：不支持的设备")
                1008613 -> LogUtils.i(TAG, "获取OAID：加载配置文件出错")
                1008614 -> LogUtils.i(
                    TAG,
                    "获取OAID：获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程"
                )
                1008615 -> LogUtils.i(TAG, "获取OAID：反射调用出错")
                else -> LogUtils.i(TAG, "获取OAID：获取成功")
            }
        } catch (e: Throwable) {
            LogUtils.k(TAG, "initOaid Exception $e")
        }
    }

    /**
     * Decides a transition from the previous and the new counter value. Going from 0 to a positive
     * value means entering the foreground; a value of 0 or less means going to the background; any
     * other change only refreshes the current activity.
     */
    private fun onForegroundChanged(currentVariableNum: Int) {
        // Example: the first activity starts, so the counter goes from 0 to 1 and this branch
        // runs; when a second activity starts, 1 to 2 falls through to the last branch.
        if (mLastVariableNum == 0 && currentVariableNum > 0) {
            //切换到前台
            updatePermissionSettings(true)
            // The current activity is reassigned to itself with its name recorded, so that
            // mLastActivityName tracks the activity brought to the front.
            val currentActivity = ActivityManager.getInstance().currentActivity
            if (currentActivity != null) {
                mLastActivityName = currentActivity.javaClass.simpleName
                ActivityManager.getInstance().currentActivity = currentActivity
            }
            LogUtils.k(
                TAG,
                "currentActivity = $currentActivity, isDestroyed = " + (currentActivity == null || currentActivity.isDestroyed)
            )
            // The resume splash opens only when there is no live activity, or when the front
            // activity is a WakeSplashActivity, and only when an ad config for type 3 exists.
            if (currentActivity == null || currentActivity.isDestroyed || currentActivity is WakeSplashActivity) {
                //恢复开屏
                val adConfigBean = ConfigUtils.getInstance().getAdConfigBean(3)
                if (adConfigBean != null) {
                    mLastShowSplashTime = System.currentTimeMillis()
                    SplashActivity.start(applicationContext, 3)
                }
                LogUtils.i(TAG, "startUserPathIfNeed 切换到前台")
            }

            // With ads enabled the report timer restarts; otherwise InitModeUtil is told about the
            // front/back switch instead.
            if (MmkvUtil.getBoolean("is_show_ad", false)) {
                AdUtils.startReportTimer()
            } else {
                InitModeUtil.getInstance().checkFrontBackSwitch()
            }
        } else if (currentVariableNum <= 0) {
            // Permission flags are turned off while the app is in the background and restored on
            // the next foreground transition.
            updatePermissionSettings(false)
            //切换到后台
            LogUtils.i(TAG, "前台切换到后台 lastActivityName = $mLastActivityName")
            SoundEffectPlayer.release()
        } else {
            // Reached when the count stays positive, for example on onActivityResumed's
            // notifyChange with an unchanged count, so the focused activity becomes current.
            val resumedActivity = ActivityManager.getInstance().focusActivity
            if (resumedActivity != null) {
                mLastActivityName = resumedActivity.javaClass.simpleName
                ActivityManager.getInstance().currentActivity = resumedActivity
            }
        }
        // Updated last, so each branch above compares against the value from the previous
        // callback.
        mLastVariableNum = currentVariableNum
    }

    /**
     * 初始化ToutiaoDps
     */
    fun initTouTiaoDps(context: Context) {
        // Starts the short-drama SDK once and records the outcome under dsj_video_init_status:
        // false when the app id or asset config is missing, or on an exception, and the SDK's own
        // result when start completes.
        try {
            // When the SDK already started, nothing is re-run and the stored status is left as it
            // was.
            if (!DJXSdk.isStartSuccess()) {
                // The channel-derived id is the default; the first feature flag that matches in
                // the fixed order below replaces it.
                var appId = AdUtils.getChannelInfo(getApplicationContext())
                if (FeatureFlags.isFeatureR()) {
                    appId = "DJX_APP_ID_R"
                } else if (FeatureFlags.isFeatureJ()) {
                    appId = "DJX_APP_ID_J"
                } else if (FeatureFlags.isOptionC()) {
                    appId = "DJX_APP_ID_C";
                } else if (FeatureFlags.isFeatureS()) {
                    appId = "DJX_APP_ID_S";
                } else if (FeatureFlags.isFeatureO()) {
                    appId = "DJX_APP_ID_O";
                } else if (FeatureFlags.isFeatureI()) {
                    appId = "DJX_APP_ID_I";
                } else if (FeatureFlags.isFeatureT()) {
                    appId = "DJX_APP_ID_T";
                } else if (FeatureFlags.isFeatureW()) {
                    appId = "DJX_APP_ID_W";
                } else if (FeatureFlags.isFeatureU()) {
                    appId = "DJX_APP_ID_U";
                } else if (FeatureFlags.isFeatureV()) {
                    appId = "DJX_APP_ID_V";
                }

                // An empty id cannot name a config asset, so init is skipped and the status is
                // stored as false.
                if (!TextUtils.isEmpty(appId)) {
                    var isExistsConfig = false
                    // Example: with isFeatureJ true, the asset looked up is
                    // SDK_Setting_DJX_APP_ID_J.json.
                    val configName = "SDK_Setting_" + appId + ".json";
                    // Existence is tested by opening the asset: an IOException leaves
                    // isExistsConfig false, and the stream is always closed in finally.
                    try {
                        var `is`: InputStream? = null
                        try {
                            `is` = context.getAssets().open(configName)
                            isExistsConfig = `is` != null
                        } finally {
                            try {
                                if (`is` != null) {
                                    `is`.close()
                                }
                            } catch (ioe: IOException) {
                            }
                        }
                    } catch (e: IOException) {
                    }

                    if (isExistsConfig) {
                        // Built with debug and newUser both set to true, and a privacy controller
                        // that always reports teenager mode as off.
                        val config =
                            DJXSdkConfig.Builder()
                                .debug(true)
                                .newUser(true)
                                .build()
                        config.setPrivacyController(object : IDJXPrivacyController() {
                            override fun isTeenagerMode(): Boolean {
                                return false
                            }
                        })
                        // 初始化
                        DJXSdk.init(context, configName, config)
                        // The stored status is written only when this callback runs, so it can be
                        // missing for a while after init returns.
                        DJXSdk.start { isSuccess, message ->
                            MmkvUtil.putBoolean("dsj_video_init_status", isSuccess)
                        }
                        // DPSdk is started right after DJXSdk, without waiting for DJXSdk's
                        // callback.
                        DPSdk.start(null)
                        LogUtils.k("DPSdk init")
                    } else {
                        LogUtils.k("DPSdk not has config")
                        MmkvUtil.putBoolean("dsj_video_init_status", false)
                    }
                } else {
                    LogUtils.k(" DPSdk appid为空")
                    MmkvUtil.putBoolean("dsj_video_init_status", false)
                }
            } else {
                LogUtils.k(" DPSdk isInitSuccess")
            }

        } catch (e: Exception) {
            // Any exception in the sequence counts as a failed start.
            LogUtils.k(" DPSdk init Exception = $e")
            MmkvUtil.putBoolean("dsj_video_init_status", false)
        }

    }

    /**
     * Simple class name of the most recent front activity; it is logged on the background
     * transition.
     */
    var mLastActivityName: String? = null

    /**
     * Runs once per process: the null check on variable keeps a second call from registering
     * callbacks twice and doubling the count.
     */
    private fun registerLifecycleTracking() {
        if (variable == null) {
            variable = ObservableInt(0)
            // ObservableInt.set notifies only when the value changes, so start and stop drive
            // transitions, while onActivityResumed calls notifyChange to force a callback with the
            // same count.
            variable!!.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val currentVariableNum = variable!!.get()
                    LogUtils.i(
                        TAG,
                        "variable = $currentVariableNum, mLastVariableNum = $mLastVariableNum"
                    )
                    onForegroundChanged(currentVariableNum)
                }
            })

            // Activities that implement NoDisplayActivity are ignored by every callback, so they
            // neither change the count nor enter ActivityManager.
            registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    LogUtils.i(TAG, "onActivityCreated activity = $activity")
                    // Tracked activities are kept in ActivityManager from creation to destruction;
                    // currentActivity and focusActivity are read from it later.
                    if (shouldTrackActivity(activity)) {
                        ActivityManager.getInstance().addActivity(activity)
                    }
                }

                override fun onActivityDestroyed(activity: Activity) {
                    LogUtils.i(TAG, "onActivityDestroyed activity = $activity")
                    if (shouldTrackActivity(activity)) {
                        ActivityManager.getInstance().removeActivity(activity)
                    }
                }

                override fun onActivityPaused(activity: Activity) {
                    LogUtils.i(TAG, "onActivityPaused activity = $activity")
                }

                // Forces a callback without changing the count, so the resumed activity is
                // recorded as current through the last branch of onForegroundChanged.
                override fun onActivityResumed(activity: Activity) {
                    LogUtils.i(TAG, "onActivityResumed activity = $activity")
                    if (shouldTrackActivity(activity)) {
                        variable!!.notifyChange()
                    }
                }

                // Counts one more visible activity; set runs the change callback synchronously, so
                // the foreground transition happens inside this call.
                override fun onActivityStarted(activity: Activity) {
                    LogUtils.i(TAG, "onActivityStarted activity = $activity")
                    if (shouldTrackActivity(activity)) {
                        try {
                            // The extra marks the activity as not stopped; failures are ignored
                            // because the intent is only annotated.
                            val intent: Intent? = activity.getIntent()
                            intent?.putExtra("onActivityStopped", false)
                        } catch (e: Exception) {
                        }

                        val value = variable!!.get()
                        val number = value + 1
                        LogUtils.i(TAG, "onActivityStarted value = $number")
                        variable!!.set(number)
                    }
                }

                // Mirrors onActivityStarted: the extra is set to true and the count drops by one,
                // so stopping the last tracked activity brings the count to 0 and the background
                // branch runs.
                override fun onActivityStopped(activity: Activity) {
                    LogUtils.i(TAG, "onActivityStopped activity = $activity")
                    if (shouldTrackActivity(activity)) {
                        try {
                            val intent = activity.intent
                            intent?.putExtra("onActivityStopped", true)
                        } catch (e: Exception) {
                        }

                        val value = variable!!.get()
                        val number = value - 1
                        LogUtils.i(TAG, "value = $number")
                        variable!!.set(number)
                    }
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            })
        }
    }

    /**
     * Returns false only for NoDisplayActivity instances.
     */
    private fun shouldTrackActivity(activity: Activity): Boolean {
        return activity !is NoDisplayActivity
    }

    /**
     * Set when the resume splash is launched from the foreground branch.
     */
    var mLastShowSplashTime: Long = 0

    /**
     * Starts empty and is replaced by applyOaid; getOAID returns this value.
     */
    var mOaid: String = ""
    /**
     * Cached channel string for channelType; it is read again while it stays empty.
     */
    var channelInfo: String? = null
    val TAG = "YoYoApplication"

    /**
     * 初始化第三方SDK和AdSDK SS注册
     */
    fun init(isMainProcess: Boolean) {
        // Convenience overload that always initialises the ad SDK.
        init(true, isMainProcess)
    }

    /**
     * Maps the screen state recorded in homePress to the analytics event for a home-key press;
     * states without a case, such as the default splash, report nothing.
     */
    private fun reportHomePressClick() {
        when (homePress) {
            HomePress.home_fragment -> {
                ReportUtils.reportEvent("new_tab_answer_home_click")
            }

            HomePress.login_dialog -> {
                ReportUtils.reportEvent("notification_login_home")
                // Besides reporting, some states push a value into the shared event view model's
                // tabIndex so that observers can react to the press.
                getEventViewModel().tabIndex.value = 21
            }

            HomePress.full_login_dialog -> {
                ReportUtils.reportEvent("start_login_home")
            }

            // The three motivational-video ad states each send a shared event plus one event of
            // their own.
            HomePress.ad_wechat_welfare -> {
                ReportUtils.reportEvent("new_motivational_video_ad_home")
                ReportUtils.reportEvent(AnalyticsEvents.motivationalVideoWechatHome)
            }

            HomePress.ad_check_in -> {
                ReportUtils.reportEvent("new_motivational_video_ad_home")
                ReportUtils.reportEvent(AnalyticsEvents.motivationalVideoAlipayHome)

            }

            HomePress.ad_double -> {
                ReportUtils.reportEvent("new_motivational_video_ad_home")
                ReportUtils.reportEvent(AnalyticsEvents.motivationalVideoRedoubleHome)

            }

            HomePress.recommend_video_start -> {
                ReportUtils.reportEvent("start_recommend_play_home")
            }

            HomePress.short_video_play_detall -> {
                ReportUtils.reportEvent("play_details_home")
            }

            HomePress.frist_show_splash -> {
                getEventViewModel().tabIndex.value = 70
            }

            // home_click carries the page type stored under home_click_type, or an empty string
            // when none was stored.
            HomePress.home_click -> {
                val trackEventParams = JSONObject()
                trackEventParams.put(
                    "page_type", MmkvUtil.getString(
                        "home_click_type", ""
                    )
                )
                a.g("home_click", trackEventParams)
            }

            HomePress.permission_dialog -> {
                ReportUtils.reportEvent("new_permission_dialog_click_home")
                getEventViewModel().tabIndex.value = 15
            }

            HomePress.wechat_gift_choice_dialog -> {
                ReportUtils.reportEvent("new_wechat_gift_choice_click_home")
            }

            HomePress.check_in_dialog -> {
                ReportUtils.reportEvent("new_alipay_sign_in_dialog_click_home")
            }

            HomePress.answer_permission_dialog -> {
                ReportUtils.reportEvent("new_tab_answer_permission_click_home")
            }

            HomePress.answer_exit_dialog -> {
                ReportUtils.reportEvent("new_tab_answer_exit_dialog_click_home")
            }

            HomePress.reward_dialog -> {
                ReportUtils.reportEvent("new_tab_short_video_redbag_dialog_click_home")
            }

            HomePress.video_fragment -> {
                ReportUtils.reportEvent("new_tab_short_video_click_home")
            }

            HomePress.payment_succeed_dialog -> {
                ReportUtils.reportEvent("new_tab_withdrawal_payment_succeed_home")
            }

            HomePress.every_day_dialog -> {
                ReportUtils.reportEvent("new_every_day_dialog_click_home")

            }

            HomePress.reward_ad -> {
                ReportUtils.reportEvent("new_motivational_video_ad_home")
            }

            HomePress.complaint_fragment -> {
                ReportUtils.reportEvent(AnalyticsEvents.paymentComplaintHome)
            }

            else -> {
            }
        }
    }

    /**
     * Recent-apps counterpart of reportHomePressClick, with fewer cases: the three ad states share
     * a single menu event, and only frist_show_splash changes tabIndex here.
     */
    private fun reportHomePressMenu() {
        when (homePress) {
            HomePress.home_fragment -> {
                ReportUtils.reportEvent("new_tab_answer_menu_click")
            }

            HomePress.login_dialog -> {
                ReportUtils.reportEvent("notification_login_menu")
            }

            HomePress.full_login_dialog -> {
                ReportUtils.reportEvent("start_login_menu")
            }

            HomePress.ad_wechat_welfare -> {
                ReportUtils.reportEvent(AnalyticsEvents.motivationalVideoClickMenu)
            }

            HomePress.ad_check_in -> {
                ReportUtils.reportEvent(AnalyticsEvents.motivationalVideoClickMenu)
            }

            HomePress.ad_double -> {
                ReportUtils.reportEvent(AnalyticsEvents.motivationalVideoClickMenu)
            }

            HomePress.recommend_video_start -> {
                ReportUtils.reportEvent("start_recommend_play_menu")

            }

            HomePress.short_video_play_detall -> {
                ReportUtils.reportEvent("play_details_menu")
            }

            HomePress.frist_show_splash -> {
                getEventViewModel().tabIndex.value = 71
            }

            HomePress.home_click -> {
                val trackEventParams = JSONObject()
                trackEventParams.put(
                    "page_type",
                    MmkvUtil.getString("home_click_type", "")
                )
                a.g("menu_click", trackEventParams)
            }

            else -> {}
        }
    }

    /**
     * 初始化第三方SDK和AdSDK
     *
     * @param isInitAd 是否初始化广告SDK
     */
    fun init(isInitAd: Boolean, isMainProcess: Boolean) {
        // Full SDK chain, meant to run only after agreement. The attribution source read here is
        // passed to the OAID paths, which call initAttribution only when it equals -1.
        val attributeSource = ConfigUtils.getInstance().attributeSource
        // On API 24 and up, attribution waits for an OAID through initOaidSdk or AppLog; below
        // that, a source of -1 reports attribution right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            initOaidSdk(this, attributeSource)
        } else if (attributeSource == -1) {
            initAttribution()
        }

        // Ad SDK init also starts the drama SDK from its callback, so with isInitAd false neither
        // one starts from here.
        if (isInitAd) {
            initAdSdk()
        }
        // Logged-in users refresh config and risk settings directly. Others start a visitor login
        // and also refresh right away, so the refresh runs a second time when that login succeeds.
        if (MmkvUtil.getBoolean("wx_login_status")) {
            LogUtils.i(TAG, "已经登陆")
            ConfigUtils.getInstance().refreshConfigIfNeeded(this)
            // 安全SDK和风控配置
            RiskConfigUtils.getInstance().fetchConfigIfNeed(this, null)
        } else {
            LogUtils.i(TAG, "未登陆")
            RequestLoginViewModel().visitorLogin(object: RequestLoginViewModel.LoginListener {
                override fun onSuccess2(bean: UserInfoVo22?) {
                    LogUtils.i(TAG, "登陆成功")
                    ConfigUtils.getInstance().refreshConfigIfNeeded(applicationContext)
                    // 安全SDK和风控配置
                    RiskConfigUtils.getInstance().fetchConfigIfNeed(applicationContext, null)
                }

                override fun onFailed(failMsg: String?) {
                    LogUtils.i(TAG, "登陆失败")
                }
            })

            ConfigUtils.getInstance().refreshConfigIfNeeded(this)
            // 安全SDK和风控点配置
            RiskConfigUtils.getInstance().fetchConfigIfNeed(this, null)

        }

        // Install time is loaded before ReportUtils.init, and the RTA request is sent after both.
        ReportUtils.loadInstallTime()
        ReportUtils.init(this)
        reportRta()

        // 获取当前包名
        val packageName = applicationContext.packageName
        // 获取当前进程名
        val processName: String? = ProcessUtils.readProcessName(Process.myPid())

        // 设置是否为上报进程
        val strategy = CrashReport.UserStrategy(applicationContext)
        // Crash reports are uploaded only from the process whose name matches the package, or when
        // the name could not be read.
        strategy.setUploadProcess(processName == null || processName == packageName)
        // 初始化Bugly
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        // The remaining steps start AppLog, which also supplies an OAID to applyOaid, and then
        // signal agreement to InitModeUtil.
        EventReporter.requestSwitchState()
        "".logd()
        initAppLog(attributeSource)
        InitModeUtil.getInstance().onAgree()
    }

    /**
     * Channel as an integer, read from the APK channel through ChannelReaderUtil and cached in
     * channelInfo.
     */
    val channelType: Int
        get() {
            try {
                if (TextUtils.isEmpty(channelInfo)) {
                    channelInfo = ChannelReaderUtil.getChannel(this)
                }
                // Example: channel "5" gives 5, an empty channel gives 2, and "abc" makes parseInt
                // throw, which the catch turns into 2.
                return if (TextUtils.isEmpty(channelInfo)) {
                    2
                } else {
                    Integer.parseInt(channelInfo!!)
                }

            } catch (_: Throwable) {
            }
            return 2
        }

    /**
     * Current screen context for home-key reports; screens update it through setHomePress.
     */
    var homePress: HomePress = HomePress.splash
    /**
     * JvmName avoids clashing with the setHomePress setter that the var generates; backPress and
     * resumePress below follow the same pattern.
     */
    @JvmName("updateHomePress") fun setHomePress(press: HomePress) { homePress = press }
    var backPress: BackPress = BackPress.def
    @JvmName("updateBackPress") fun setBackPress(press: BackPress) { backPress = press }
    var resumePress: ResumePress = ResumePress.def
    @JvmName("updateResumePress") fun setResumePress(press: ResumePress) { resumePress = press }

    /**
     * Created in onCreate and kept here so that it remains registered.
     */
    private var homeKeyWatcher: HomeKeyMonitor? = null

    /**
     * 上报RTA
     */
    private fun reportRta() {
        // When is_open_check_in is stored as true, the RTA request is skipped entirely.
        if (MmkvUtil.getBoolean("is_open_check_in", false)) {
            LogUtils.i(TAG, "reportRta not is_open_check_in")
            return
        }
        ReportUtils.reportEvent("report_rta_request_start")
        // Success updates mRtaType only for a non-null bean, but the result is always reported; a
        // null bean reports the rtaType string "null".
        RequestConfigViewModel().getRtaInfo(object : RequestConfigViewModel.RtaListener {
            override fun onSuccess(bean: RtaBean?) {
                LogUtils.i(TAG, "reportRta bean = $bean")

                if (bean != null) {
                    mRtaType = bean.rtaStatus
                }
                reportRtaResult(bean?.rtaStatus)
            }

            override fun onFailed(failMsg: String?) {
                LogUtils.i(TAG, "reportRta onFailed")
                ReportUtils.reportEvent("report_rta_request_failed")
            }
        })
    }

    /**
     * Sends the RTA status to attribution and analytics. Status 1 maps to action 100122, status 2
     * to 100123, and any other value, null included, to 100124.
     */
    private fun reportRtaResult(type: Int?) {
        // 上报事件
        val params: MutableMap<String, String> = HashMap()
        params["rtaType"] = type.toString()
        val params2: MutableMap<String, String> = HashMap()
        // Example: type 2 gives actionName 100123, while type 7 or null gives 100124.
        val actionName = when (type) {
            1 -> {
                100122
            }

            2 -> {
                100123
            }

            3 -> {
                100124
            }

            4 -> {
                100124
            }

            else -> {
                100124
            }
        }
        // Separate maps are built for the two reporters, both holding the same rtaType string.
        AdAttributionManager.reportEventWithParams(
            applicationContext, actionName, true, params
        )
        params2["rtaType"] = type.toString()
        ReportUtils.reportEvent("report_rta_request_success", params2)
    }

    var fristReqeustPhoneState = true

    /**
     * Shared sink for both OAID sources: it keeps the value in memory, in MMKV under _OAID_ and in
     * AdGlobals, then starts attribution when the source is -1.
     */
    private fun applyOaid(oaid: String, attributeSource: Int) {
        LogUtils.i(TAG, "setOAID oaid = $oaid ,attributeSource= $attributeSource")
        this.mOaid = oaid
        MmkvUtil.putString("_OAID_", oaid)
        AdGlobals.getInstance().setOaid(this, oaid)
        // Both sources can call this; the isGetUserAttributeSource guard makes sure attribution is
        // reported only once.
        if (attributeSource == -1) {
            initAttribution()
        }
    }

    /**
     * 初始化统计SDK
     */
    fun initAnalyticsSdk(context: Context, appId: String) {
        // Setup order: the call that takes appId comes first, then dynamic super properties and
        // user properties are attached.
        a.f(false)
        a.e(false)
        // 初始化 SDK
        a.c(context, appId)

        // 设置动态公用属性
        setSuperProperties()
        // 设置用户属性
        setSSUserProperties()

        a.a(35)
    }


    /**
     * 设置动态公共属性
     */
    private fun setSuperProperties() {
        // Sets up analytics super properties that are recomputed for each event; any exception
        // during setup is only logged.
        try {
            // 将公共事件属性设置为动态属性
            val mm = MmkvUtil
            // Ends first-open status: when the gap since the last stored report time exceeds 300
            // seconds, frist_open_app is cleared. This check runs only when setSuperProperties is
            // called.
            if (mm.getLong("report_event_time", 0L) != 0L) {
                val time = DateTimeUtils.getAbsoluteSecondsDiff(
                    mm.getLong("report_event_time", 0L).toString(),
                    System.currentTimeMillis().toString()
                )
                //大于300 秒
                if (time.toDouble() > 300) {
                    mm.putBoolean("frist_open_app", false)
                }
            }

            // The handler runs for each event, so each tracked event also refreshes
            // report_event_time and pushes user properties again.
            TDAnalytics.setDynamicSuperProperties(object : TDAnalytics.TDDynamicSuperPropertiesHandler {
                override fun getDynamicSuperProperties(): JSONObject {
                    val dynamicSuperProperties = JSONObject()
                    dynamicSuperProperties.put("attribution_channel", ReportUtils.getAttributeSource())
                    dynamicSuperProperties.put("active_days", ReportUtils.getActiveDays())
                    dynamicSuperProperties.put("retained_days", ReportUtils.getDaysSinceFirstActive())
                    dynamicSuperProperties.put("is_new", ReportUtils.isNewUser())
                    dynamicSuperProperties.put(
                        "now_version", d.g()
                    )

                    dynamicSuperProperties.put(
                        "is_member", mm.getBoolean("vip_status", false)
                    )
                    dynamicSuperProperties.put(
                        "package_name", instance
                            .getPackageName()
                    )


                    // is_first stays true until frist_open_app is cleared by the 300-second check.
                    if (mm.getBoolean("frist_open_app", true)) {
                        //首次打开
                        dynamicSuperProperties.put("is_first", true)
                    } else {
                        dynamicSuperProperties.put("is_first", false)
                    }
                    // The stored time marks the last event, which is what the next 300-second
                    // check in setSuperProperties measures from.
                    mm.putLong("report_event_time", System.currentTimeMillis())
                    setSSUserProperties()
                    return dynamicSuperProperties
                }
            })
        } catch (e: Exception) {
            LogUtils.i(TAG, "setSuperProperties Exception $e")
        }
    }

    /**
     * 设置用户属性
     */
    fun setSSUserProperties() {
        // Builds and sends user properties; one-time groups are guarded by stored flags, and each
        // exception is only logged.
        try {
            val userProperties = JSONObject()

            val prefs = MmkvUtil
            // This group runs only if something stored frist_report_user_ss as true, because its
            // default is false; the flag is then cleared so that it is sent once.
            if (prefs.getBoolean("frist_report_user_ss", false)) {
                prefs.putBoolean("frist_report_user_ss", false)
                userProperties.put("package_name", instance.getPackageName())
                userProperties.put(
                    "login_version", d.g()
                )
                userProperties.put("login_attribution", ReportUtils.getAttributeSource())
                userProperties.put("channel", AppHelper.getChannel())
            }
            // The default is true, so advertiser fields go out on the first call only, and the
            // flag is then cleared.
            if (prefs.getBoolean("frist_report_advertiserid", true)) {
                prefs.putBoolean("frist_report_advertiserid", false)
                userProperties.put("advertising_material_id", prefs.getInt("materialDramaId", 0))
                userProperties.put("advertiser_account_id", prefs.getString("advertiserId", ""))
                userProperties.put("advertiser_aid", prefs.getString("advertiser_aid", ""))
                userProperties.put("advertiser_groupld", prefs.getString("advertiser_groupld", ""))
                userProperties.put(
                    "advertiser_groupName",
                    prefs.getString("advertiser_groupName", "")
                )
                userProperties.put("advertiser_aidName", prefs.getString("advertiser_aidName", ""))
            }
            // channel, active_days and retained_days are written again further down with the same
            // values; the last put wins.
            userProperties.put("use_id", prefs.getString("uuid", ""))
            userProperties.put("channel", AppHelper.getChannel())
            userProperties.put("retained_days", ReportUtils.getDaysSinceFirstActive())
            userProperties.put(
                "active_days", ReportUtils.getActiveDays()
            )
            userProperties.put("is_wx_login", prefs.getBoolean("is_wx_login", false))
            userProperties.put(
                "is_alipay_login", prefs.getBoolean("is_alipay_login", false)
            )

            userProperties.put("is_member", prefs.getBoolean("vip_status", false))
            userProperties.put("pay_amount", prefs.getString("pay_amount", ""))
            userProperties.put(
                "now_version", d.g()
            )
            userProperties.put("active_days", ReportUtils.getActiveDays())
            userProperties.put("retained_days", ReportUtils.getDaysSinceFirstActive())

            userProperties.put(
                "ad_show_excitation",
                prefs.getInt("ad_show_excitation", 0)
            )
            userProperties.put(
                "ad_show_interaction",
                prefs.getInt("ad_show_interaction", 0)
            )
            userProperties.put("ad_show_splash", prefs.getInt("ad_show_splash", 0))
            userProperties.put("ad_show_native", prefs.getInt("ad_show_native", 0))
            userProperties.put("ad_show_num", prefs.getInt("ad_show_num", 0))


            userProperties.put("drama_show_num", prefs.getInt("drama_show_num", 0))
            userProperties.put("drama_show_episodes", prefs.getInt("drama_show_episodes", 0))
            userProperties.put("drama_like_num", prefs.getInt("drama_like_num", 0))
            userProperties.put("drama_like_details", prefs.getString("drama_like_details", ""))
            userProperties.put("drama_watch_num", prefs.getString("seeShortVideoNumber", ""))
            // Integer division drops the remainder: a stored 125 becomes 2 and is sent as "2".
            userProperties.put(
                "drama_watch_time",
                (prefs.getInt("see_short_video_time", 0) / 60).toString()
            )
            a.h(userProperties)
        } catch (e: Exception) {
            LogUtils.i(TAG, "userSet Exception $e")
        }
    }

    /**
     * Property form of getOAID; it returns an empty string until an OAID has been applied.
     */
    val oaid: String get() = getOAID()

    /**
     * Returns the in-memory OAID; the MMKV copy is read only if the field were null, which it
     * cannot be because its type is non-null.
     */
    fun getOAID(): String {
        if (mOaid == null) {
            mOaid = MmkvUtil.getString("_OAID_", "").toString()
        }

        return mOaid
    }

    /**
     * Main process means the process whose name equals the package name, so a process with a
     * suffix such as ":push" returns false.
     */
    fun isMainProcess(context: Context): Boolean {
        try {
            val myPid = Process.myPid()
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
            // If this pid is missing from the list, the list is null, or the lookup throws, the
            // method returns false.
            val runningAppProcesses = activityManager.runningAppProcesses
            if (runningAppProcesses != null) {
                for (info in runningAppProcesses) {
                    if (info != null && info.pid == myPid) {
                        return context.applicationInfo.packageName == info.processName
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.k(TAG, "isMainProcess Exception $e")
        }
        return false
    }

    /**
     * True only after tracking is registered and no tracked activity is started; it is false in
     * secondary processes, where variable stays null.
     */
    val isBackground: Boolean
        get() = variable != null && variable!!.get() == 0

    override fun getResources(): Resources {
        val res = super.getResources()
        val config: Configuration = Configuration()
        config.setToDefaults()
        return res
    }

    /**
     * MultiDex is installed on the base context as soon as it is attached, before any other code
     * of the app runs.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }

    /**
     * Receivers for package add, remove or replace are registered through a PackageReceiverContext
     * when ads are off; every other registration goes to the default path.
     */
    override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?): Intent? {
        if (isPackageChangeFilter(filter) && !FeatureFlags.shouldShowAd()) {
            val context = PackageReceiverContext(getBaseContext())
            return context.registerReceiver(receiver, filter)
        }
        return super.registerReceiver(receiver, filter)
    }

    /**
     * Returns true when any action of the filter is PACKAGE_ADDED, PACKAGE_REMOVED or
     * PACKAGE_REPLACED; a null filter returns false.
     */
    private fun isPackageChangeFilter(filter: IntentFilter?): Boolean {
        if (filter == null) {
            return false
        }
        val count: Int = filter.countActions()
        for (index in 0 until count) {
            val action = filter.getAction(index)
            if (Intent.ACTION_PACKAGE_ADDED == action
                || Intent.ACTION_PACKAGE_REMOVED == action
                || Intent.ACTION_PACKAGE_REPLACED == action
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Sets all SDK permission flags at once. Without user agreement every flag is false, whatever
     * the caller passes.
     */
    fun updatePermissionSettings(isAllow: Boolean) {
        var allow = isAllow
        if (!AccountStatus.isUserAgree()) {
            allow = false
        }

        PermissionSettings.setCanUseStorage(allow)
        PermissionSettings.setCanUseLocation(allow)
        PermissionSettings.setCanUseAndroidId(allow)
        PermissionSettings.setCanUsePermissionRecordAudio(allow)
        PermissionSettings.setCanUsePhoneState(allow)
        // App list, package broadcasts and Wi-Fi state also require ads to be enabled; for
        // example, an agreed user with ads disabled gets false for these three while the others
        // are true.
        val isRestAllow = FeatureFlags.shouldShowAd()
        val isAllowAppList = allow && isRestAllow
        PermissionSettings.setCanUseAppList(isAllowAppList)
        PermissionSettings.setCanUsePackageBroadcast(isAllowAppList) // 应用安装卸载变化
        PermissionSettings.setCanUseWifiState(isAllowAppList)
        // Review or security mode also controls the install receiver below, and the attribution
        // type is refreshed from config on each call.
        val isAuditMode = XiaobaiSaveSpUtils.getLazy().isAuditOrSecurityMode
        PermissionSettings.setAttributionType(ConfigUtils.getInstance().attributeSource)
        PermissionSettings.setAudiMode(isAuditMode)
        // The install receiver stays registered only when ads are enabled and review mode is off;
        // otherwise it is unregistered on each call.
        if (isRestAllow && !isAuditMode) {
            PBroadcastUtils.registerInstallReceiver(this)
        } else {
            PBroadcastUtils.unregisterInstallReceiver(this)
        }

    }

}
