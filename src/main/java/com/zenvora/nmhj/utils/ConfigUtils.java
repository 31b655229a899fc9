/*
 * Holds the app's downloaded configuration in one process-wide object and picks ad slot entries
 * from it. requestConfigIfNeeded loads the saved copy from MMKV (or the bundled config.json asset)
 * when nothing is in memory, then calls requestConfigRemote, which checks an in-flight flag, a
 * minimum gap and account permission before requestRemoteConfig fetches through
 * RequestConfigViewModel. A successful fetch replaces configBean, saves it as config_local and
 * copies many common-config values into flat MMKV keys. Ad lookups skip entries past their daily
 * show cap or inside their request interval, using counters in the "ad_config" MMKV store that
 * recordAdShowTimes and recordAdRequestTime update.
 */
package com.zenvora.nmhj.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.l;
import com.blankj.utilcode.util.q;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.zenvora.nmhj.account.AccountStatus;
import com.zenvora.nmhj.app.YoYoApplication;
import com.zenvora.nmhj.app.util.MmkvUtil;
import com.zenvora.nmhj.commonfunction.antifraud.bean.BlackAppBean;
import com.zenvora.nmhj.commonfunction.antifraud.bean.RiskTipsBean;
import com.zenvora.nmhj.commonfunction.notification.DateTimeUtils;
import com.zenvora.nmhj.data.model.bean.AdConfigBean;
import com.zenvora.nmhj.data.model.bean.ApiResponse;
import com.zenvora.nmhj.data.model.bean.CommonConfigBean;
import com.zenvora.nmhj.data.model.bean.ConfigBean;
import com.zenvora.nmhj.viewmodel.request.RequestConfigViewModel;
import com.yy.common.safe.InitModeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求配置的工具类
 */
public class ConfigUtils {

    private static final String LOG_TAG = "ConfigUtils";

    /**
     * Monitor for the finished and succeeded flags; only the checks and writes of those flags are
     * made inside synchronized blocks, and the other instance fields are read and written without
     * it.
     */
    private Object lock = new Object(); // 枷锁对象
    /**
     * Starts true so the first request can run. requestConfigRemote sets it false before fetching,
     * and the callbacks set it back to true on success or when the last attempt fails; while it is
     * false, requestConfigRemote and requestConfigIfNeeded return at once.
     */
    private boolean finished = true; // 是否执行完成，加锁保证
    /**
     * Set true after a successful fetch and never set back to false in this class; together with
     * lastSuccessTime it lets a forced refresh be skipped.
     */
    private boolean succeeded = false;// 是否成功
    /**
     * Device clock, in milliseconds, of the last non-null fetch result; compared against
     * getConfigRequestInterval.
     */
    private long lastSuccessTime; // 上一次请求成功的时间，用于控制多久请求一次
    /**
     * Device clock when a fetch was last started; checked against minRequestGap only when a caller
     * asks for the interval check.
     */
    private long lastRequestTime;
    /**
     * In-memory config; stays null until loadLocalData parses something or a fetch succeeds, and
     * every getter falls back to null or a default while it is null.
     */
    private ConfigBean configBean;
    /**
     * Set true on the first local load and never cleared, so the stored JSON is parsed at most
     * once per process, even if that parse left configBean null.
     */
    private boolean loadingLocal = false;
    /**
     * Static and in milliseconds once computed; zero means it has not yet been read from MMKV.
     */
    private static long cachedRequestInterval; // 请求间隔
    /**
     * When true, requestConfigRemote returns immediately and requestConfigIfNeeded does not call
     * it.
     */
    private boolean requestDisabled = false;
    /**
     * Boxed so that null can mean "not yet read"; getAttributeSource fills it from MMKV with -1 as
     * the default.
     */
    private static Integer attributeSource;
    /**
     * Milliseconds to add to the device clock to get server time; setTimeDeviation keeps it at
     * zero unless the gap is at least a minute.
     */
    public static long timeDeviation = 0;
    /**
     * 60,000 ms; a checked call to requestConfigRemote that starts within this of lastRequestTime
     * is dropped.
     */
    public static long minRequestGap = 60 * 1000;

    /**
     * Device time plus the stored offset: a device clock of 1,000,000 with timeDeviation 120,000
     * returns 1,120,000.
     */
    public static long getServerTimeMillis() {
        q.i(LOG_TAG, "currentTimeMillis = " + System.currentTimeMillis() + ", TIME_DEVIATION = " + timeDeviation);
        return System.currentTimeMillis() + timeDeviation;
    }

    /**
     * Holder idiom: the JVM initialises InstanceHolder, and so creates the single ConfigUtils, the
     * first time getInstance touches it.
     */
    private static class InstanceHolder {
        private static ConfigUtils instance = new ConfigUtils();
    }

    public static ConfigUtils getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Filled during ConfigUtils class initialisation through getInstance, so it refers to the same
     * object as the holder.
     */
    public static final ConfigUtils instance = getInstance();

    /**
     * Returns false only when the daily cap is positive, the recorded window start is less than 24
     * hours away and the recorded count has reached the cap. For example, with cap 3, a start 10
     * hours ago and count 3 it returns false; with a start 30 hours ago it moves the window start
     * to now, sets the count to 0 and returns true.
     */
    private boolean isInDisplayTimes(AdConfigBean bean) {
        if (bean.getOneDayDisplay() > 0) {
            long todayFirstAdShowTime = MMKV.mmkvWithID("ad_config").getLong("today_first_ad_show_time_" + bean.getId(), 0);
            long currentTimeMillis = System.currentTimeMillis();
            // The window is 24 hours from the first recorded show, not a calendar day; the
            // absolute value also treats a start stamp in the future as inside the window.
            if (Math.abs(currentTimeMillis - todayFirstAdShowTime) < 24 * 60 * 60 * 1000) {
                int todayAdShowTimes = MMKV.mmkvWithID("ad_config").getInt("today_ad_show_times_" + bean.getId(), 0);
                if (todayAdShowTimes >= bean.getOneDayDisplay()) {
                    q.i(LOG_TAG, "isInDisplayTimes 当天展示次数已经超过 todayAdShowTimes = " + todayAdShowTimes);
                    return false;
                }
            } else {
                // With no stamp yet (0) nothing is written here; recordAdShowTimes opens the first
                // window when an ad is shown.
                if (todayFirstAdShowTime > 0) {
                    MMKV.mmkvWithID("ad_config").putLong("today_first_ad_show_time_" + bean.getId(), currentTimeMillis);
                    MMKV.mmkvWithID("ad_config").putLong("today_ad_show_times_" + bean.getId(), 0);
                }
            }
        }

        return true;
    }

    /**
     * requestInterval is in seconds and the stamp in milliseconds: with an interval of 30 and a
     * last request 20 s ago it returns false. A missing stamp (0) makes the difference huge, so
     * the check passes.
     */
    private boolean isRequestIntervalPassed(AdConfigBean bean) {
        if (bean.getRequestInterval() > 0) {
            long lastAdRequestTime = MMKV.mmkvWithID("ad_config").getLong("last_ad_request_time_" + bean.getId(), 0);
            q.i(LOG_TAG, "当前请求时间为：" + System.currentTimeMillis());
            if (Math.abs(System.currentTimeMillis() - lastAdRequestTime) < bean.getRequestInterval() * 1000L) {
                q.i(LOG_TAG, "isInDisplayTimes 在请求间隔内 todayAdShowTimes requestInterval = " + bean.getRequestInterval());
                return false;
            }
        }
        return true;
    }

    /**
     * Only persisted; nothing in this class reads attributeAreaType back.
     */
    public static void setAttributeAreaType(int attributeAreaType) {
        MmkvUtil.INSTANCE.putInt("attributeAreaType", attributeAreaType);
    }

    /**
     * Only positive values are persisted, but any value is still applied to the static field and
     * to InitModeUtil, so a zero or negative source lasts only until restart, after which
     * getAttributeSource returns the earlier stored value or -1. Permission settings are refreshed
     * only while the app is in the foreground, and any exception from setMode is printed and
     * swallowed.
     */
    public static void setAttributeSource(int attributeSource) {
        if (attributeSource > 0) {
            MmkvUtil.INSTANCE.putInt("attributeSource", attributeSource);
        }
        q.i(LOG_TAG, "setAttributeSource attributeSource = " + attributeSource);
        ConfigUtils.attributeSource = attributeSource;
        if (!YoYoApplication.instance.isBackground()) {
            YoYoApplication.instance.updatePermissionSettings(true);
        }
        try {
            InitModeUtil.Companion.getLazy().setMode(ConfigUtils.attributeSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same effects as setAttributeSource except that nothing is written to MMKV, so the value is
     * lost when the process ends.
     */
    public static void applyAttributeSource(int attributeSource) {
        ConfigUtils.attributeSource = attributeSource;
        if (!YoYoApplication.instance.isBackground()) {
            YoYoApplication.instance.updatePermissionSettings(true);
        }
        try {
            InitModeUtil.Companion.getLazy().setMode(ConfigUtils.attributeSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Alias of getServerTimeMillis, so it includes timeDeviation.
     */
    public static long currentTimeMillis() {
        return getServerTimeMillis();
    }

    public void setServerTime(long serverTimeMillis) {
        setTimeDeviation(serverTimeMillis);
    }

    public void setAttributionSource(int attributeSource) {
        setAttributeSource(attributeSource);
    }

    public void setAreaType(int attributeAreaType) {
        setAttributeAreaType(attributeAreaType);
    }

    /** Re-reads the stored config (after the attribution source changed). */
    public void refreshSourceConfig(Context context) {
        // loadLocalData returns at once when a config is already in memory or a local load already
        // ran, so this only fills a still-empty config.
        loadLocalData(context);
    }

    /** Fetches the config for the new attribution source at once. */
    public void syncSourceConfig(Context context) {
        // Passing false skips the minRequestGap check and also becomes tryAgain=false in
        // requestRemoteConfig, so there is no start report and no retry.
        requestConfigRemote(context, false);
    }

    /**
     * checkInterval both turns on the minRequestGap check and, as tryAgain, allows one retry after
     * a failure.
     */
    public void fetchServerConfig(Context context, boolean checkInterval) {
        requestConfigRemote(context, checkInterval);
    }

    /**
     * force=true skips the fetch while a recent success is still within getConfigRequestInterval;
     * force=false always goes on to requestConfigRemote.
     */
    public void update(Context context, boolean force) {
        requestConfigIfNeeded(context, force);
    }

    /**
     * Same as getAdConfigBean, including its counter resets and the refresh it starts when no
     * config is loaded.
     */
    public AdConfigBean getAdConfig(int adPlace) {
        return getAdConfigBean(adPlace);
    }

    /**
     * Second alias of getAdConfigBean with the same side effects.
     */
    public AdConfigBean getConfig(int adPlace) {
        return getAdConfigBean(adPlace);
    }

    /**
     * Offset = server time minus device time: server 1,000,090,000 and device 1,000,000,000 give
     * 90,000, which is kept; a 30,000 gap is reset to 0.
     */
    public static void setTimeDeviation(long serverTimeMillis) {
        long currentTimeMillis = System.currentTimeMillis();
        timeDeviation = serverTimeMillis - currentTimeMillis;
        // 偏差小于一分钟时忽略
        if (Math.abs(timeDeviation) < 60 * 1000) {
            timeDeviation = 0;
        }
    }

    /**
     * 获取广告位配置
     *
     * @param adPlace 广告位置
     * @return 返回AdConfigBean对象
     */
    public AdConfigBean getAdConfigBean(final int adPlace) {
        q.i(LOG_TAG, "getAdConfigBean adPlace = " + adPlace);
        // Returns the first entry, in list order, whose adLocation contains the place and which
        // passes both the daily-cap and request-interval checks; entries failing a check are
        // skipped, not returned. With no config loaded it starts a forced refresh and returns null
        // for this call.
        if (configBean != null && configBean.getAdConfig() != null) {
            for (AdConfigBean adConfigBean : configBean.getAdConfig()) {
                q.i(LOG_TAG, "getAdConfigBean adLocations = " + adConfigBean.getAdLocation());
                if (adConfigBean.getAdLocation() != null && adConfigBean.getAdLocation().contains(adPlace)) {
                    if (!isInDisplayTimes(adConfigBean)) {
                        continue;
                    }

                    if (!isRequestIntervalPassed(adConfigBean)) {
                        continue;
                    }

                    q.i(LOG_TAG, "getAdConfigBean adConfigBean = " + adConfigBean);
                    // The returned object is the shared entry held in configBean, so setting
                    // adPlace here overwrites the value left by any earlier lookup of the same
                    // entry for another place.
                    adConfigBean.setAdPlace(adPlace);
                    return adConfigBean;
                }
            }
        } else {
            // Goes through the forced path, so no new fetch starts while a recent success is still
            // within the interval.
            refreshConfigIfNeeded(YoYoApplication.instance);
            q.i(LOG_TAG, "getAdConfigBean AdConfigBean is null");
        }
        q.i(LOG_TAG, "getAdConfigBean no match");
        return null;
    }

    public int getAnswerAdInterval() {
        if (configBean != null && configBean.getCommonConfig() != null) {
            // The server value minus one, or 4 with no config: a server value of 5 returns 4.
            return configBean.getCommonConfig().getAnswerAdAnswerInterval() - 1;
        }
        return 4;
    }

    public int getAttributeSource() {
        // Read from MMKV only once; later calls return the cached value, which setAttributeSource
        // and applyAttributeSource overwrite.
        if (attributeSource == null) {
            attributeSource = MmkvUtil.INSTANCE.getInt("attributeSource", -1);
        }
        return attributeSource;
    }

    public void requestConfigRemote(final Context context, boolean checkInterval) {
        if (requestDisabled) {

            return;
        }

        synchronized (lock) {
            // A fetch started earlier has not reported yet; finished is set again only in
            // requestRemoteConfig's callbacks.
            if (!finished) {
                q.i(LOG_TAG, "getConfigRemote not finish");
                return; // 在上一次请求，直接退出
            }
        }

        long currentTime = System.currentTimeMillis();
        // Example: with the last start 30 s ago and a 60 s gap, the call is dropped; the absolute
        // value also blocks calls after the device clock has moved back by less than the gap.
        if (checkInterval && Math.abs(currentTime - lastRequestTime) <= minRequestGap) {
            q.i(LOG_TAG, "getConfigRemote too fast");
            return; // 同时多次请求，直接退出
        }

        // Returning here leaves finished true, so a later call can try again once the account
        // allows it.
        if (!AccountStatus.INSTANCE.isConfigAllowed()) {
            q.k(LOG_TAG, "not allow get config");
            return;
        }
        synchronized (lock) {
            // Set before the fetch so that overlapping callers back off until a callback sets it
            // true again.
            finished = false;
        }
        lastRequestTime = currentTime;
        MmkvUtil.INSTANCE.putLong("config_last_request_time", currentTime);

        // checkInterval is passed as tryAgain, so checked calls get one retry and emit the start
        // report.
        requestRemoteConfig(context, checkInterval);

    }

    public void refreshConfigIfNeeded(Context context) {
        // Forced variant used by the ad lookups when no config is loaded.
        requestConfigIfNeeded(context, true);
    }

    public void requestConfigIfNeeded(Context context, boolean force) {
        q.i(LOG_TAG, "getConfigRemoteIfNeed mFinish = " + finished + ", mIsSuccess = " + succeeded);
        synchronized (lock) {
            if (!finished) { // 在上一次请求过程中，直接返回
                return;
            }
        }

        long currentTime = System.currentTimeMillis();
        if (force) {
            // Example: with the default interval of 7,200,000 ms and the last success one hour
            // ago, no request is made.
            if (succeeded && Math.abs(currentTime - lastSuccessTime) < getConfigRequestInterval()) {
                q.i(LOG_TAG, "getConfigRemoteIfNeed not need request");
                synchronized (lock) {
                    finished = true;
                }
            } else {
                // Loads the saved or bundled config first so that lookups have data while the
                // fetch is in flight.
                if (configBean == null) {
                    loadLocalData(context);
                }

                if (!requestDisabled) {
                    requestConfigRemote(context, true);
                }
            }
        } else {
            // Without force, the recent-success check is skipped, but requestConfigRemote still
            // applies minRequestGap because checkInterval is true.
            if (configBean == null) {
                loadLocalData(context);
            }

            if (!requestDisabled) {
                requestConfigRemote(context, true);
            }
        }

    }

    public long getConfigRequestInterval() {
        // Served from the static cache once it has been computed or set by
        // setConfigRequestInterval.
        if (cachedRequestInterval > 0) {
            q.i(LOG_TAG, "getConfigRequestInterval = " + cachedRequestInterval);
            return cachedRequestInterval;
        }
        // The stored value is in minutes; a missing or non-positive value becomes 120, giving
        // 7,200,000 ms.
        cachedRequestInterval = MmkvUtil.INSTANCE.getInt("config_request_interval", 0);
        if (cachedRequestInterval <= 0) {
            cachedRequestInterval = 120; // 默认2小时
        }

        // Converts minutes to milliseconds, for example 30 to 1,800,000; the now-positive cache
        // makes later calls return early.
        cachedRequestInterval *= 60 * 1000;

        q.i(LOG_TAG, "getConfigRequestInterval = " + cachedRequestInterval);
        return cachedRequestInterval;
    }

    /**
     * 获取广告的配置信息
     *
     * @param adPlace 广告位置
     */
    public AdConfigBean findAdConfigBean(final int adPlace) {
        q.i(LOG_TAG, "getAdConfigBean adPlace = " + adPlace);
        // Same matching and side effects as getAdConfigBean: first entry passing both checks,
        // adPlace set on the shared entry, and a forced refresh with a null result when no config
        // is loaded.
        if (configBean != null && configBean.getAdConfig() != null) {
            for (AdConfigBean adConfigBean : configBean.getAdConfig()) {
                q.i(LOG_TAG, "getAdConfigBean adLocations = " + adConfigBean.getAdLocation());
                if (adConfigBean.getAdLocation() != null && adConfigBean.getAdLocation().contains(adPlace)) {
                    if (!isInDisplayTimes(adConfigBean)) {
                        continue;
                    }

                    if (!isRequestIntervalPassed(adConfigBean)) {
                        continue;
                    }

                    q.i(LOG_TAG, "getAdConfigBean adConfigBean = " + adConfigBean);
                    adConfigBean.setAdPlace(adPlace);
                    return adConfigBean;
                }
            }
        } else {
            refreshConfigIfNeeded(YoYoApplication.instance);
            q.i(LOG_TAG, "getAdConfigBean AdConfigBean is null");
        }
        q.i(LOG_TAG, "getAdConfigBean no match");
        return null;
    }

    public List<RiskTipsBean> getRiskTips(){
        // Returns the list held by the config itself, or null when no config or no tips are
        // loaded.
        if (configBean != null && configBean.getRiskTips() != null) {
            return configBean.getRiskTips();
        }else {
            return null;
        }
    }

    public static List<String> filterBlackApps(Context context, List<BlackAppBean> blackApps) {
        return null;
    }

    public void loadLocalData(Context context) {
        q.i(LOG_TAG, "loadLocalData mConfigBean = " + configBean + ", mIsLoadLocalDataIng = " + loadingLocal);
        // Does nothing if a config is already in memory, so a fetched config is never replaced by
        // older saved data.
        if (configBean == null) {
            if (!loadingLocal) {
                loadingLocal = true;
                // Prefers the last server result saved by requestRemoteConfig and falls back to
                // the config.json asset when nothing is saved.
                String json = MmkvUtil.INSTANCE.getString("config_local");
                if (TextUtils.isEmpty(json)) {
                    json = AssetJsonReader.readAssetJson(context, "config.json");
                }
                q.k(LOG_TAG, "getConfigBean json =  " + json);
                if (!TextUtils.isEmpty(json)) {
                    try {

                        // First reads the JSON as an ApiResponse wrapper and takes respData; if
                        // that yields nothing, it parses the same text as a bare ConfigBean, the
                        // shape of the object requestRemoteConfig saves under config_local.
                        ApiResponse<ConfigBean> response = l.e(json, new TypeToken<ApiResponse<ConfigBean>>() {
                        }.getType());
                        if (response != null) {
                            configBean = response.getRespData();
                        }
                        if (configBean == null) {
                            configBean = l.e(json, ConfigBean.class);
                        }
                    } catch (Exception e) {
                        q.k(LOG_TAG, "getConfigBean Exception " + e);
                    }
                    q.i(LOG_TAG, "getConfig from local mConfigBean = " + configBean);
                    if (configBean != null) {
                        CommonConfigBean commonConfig = configBean.getCommonConfig();
                        if (commonConfig != null) {
                            // Applies the refresh interval and answer_max_cash from the loaded
                            // config, as the remote success path does.
                            setConfigRequestInterval(commonConfig.getConfigureRequestInterval());
                            if (!TextUtils.isEmpty(commonConfig.getAnswerMaxCash())) {
                                MmkvUtil.INSTANCE.putString("answer_max_cash", commonConfig.getAnswerMaxCash());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 从远程服务器请求配置
     *
     * @param tryAgain 是否再请求一次
     */
    public void requestRemoteConfig(final Context context, final boolean tryAgain) {
        // With tryAgain true it emits a start report, and a failed or empty result triggers one
        // more call with tryAgain false; that final attempt reports the failure and sets finished
        // to true. Each attempt also starts getReciveNewPeopleRewardStatus and sends its own start
        // and finish analytics events.
        q.i(LOG_TAG, "requestRemoteConfig start tryAgin = " + tryAgain);

        if (tryAgain) {
            ReportUtils.reportEvent("report_request_config_start");
        }
        RequestConfigViewModel requestConfigViewModel = new RequestConfigViewModel();
        requestConfigViewModel.getReciveNewPeopleRewardStatus();
        JSONObject jsonObject = new JSONObject();
        cn.thinkingdata.analytics.i.a.a_4.g("start_ad_request_start", jsonObject);
        // Start time for the request duration reported in the finish events of both callbacks.
        long startTime=System.currentTimeMillis();
        requestConfigViewModel.getCommonAdConfig(new RequestConfigViewModel.CommonConfigListener() {
            @Override
            public void onSuccess(ConfigBean response) {
                // Sends the elapsed seconds with a success result; a JSONException here is
                // rethrown as a RuntimeException.
                try {
                    JSONObject jsonObject = new JSONObject();

                    jsonObject.put("request_result", "成功");
                    jsonObject.put("fail_type", "");
                    jsonObject.put("requset_time", DateTimeUtils.getAbsoluteSecondsDiff(String.valueOf(startTime),String.valueOf(System.currentTimeMillis())));
                    cn.thinkingdata.analytics.i.a.a_4.g("start_ad_request_finish", jsonObject);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                if (response != null) {
                    q.i(LOG_TAG, "requestRemoteConfig onSuccess " + response);
                    // Replaces the whole config and records the success time before the flags are
                    // released.
                    configBean = response;
                    lastSuccessTime = System.currentTimeMillis();
                    synchronized (lock) {
                        succeeded = true;
                        finished = true;
                    }
                    // Saved so that the next process start's loadLocalData can use the server
                    // result instead of the bundled asset.
                    MmkvUtil.INSTANCE.putString("config_local", l.j(configBean));

                    MmkvUtil.INSTANCE.putBoolean("haveYuanBaoExtract", configBean.isHaveYuanBaoExtract());
                    // Copies common-config values into flat MMKV keys; when commonConfig is null
                    // these keys keep whatever values were stored earlier.
                    if (configBean.getCommonConfig() != null) {
                    MmkvUtil.INSTANCE.putBoolean("newUserRewardSwitch", configBean.getCommonConfig().isNewUserRewardSwitch());
                    MmkvUtil.INSTANCE.putInt("newUserRewardYuanBaoNum", configBean.getCommonConfig().getNewUserRewardYuanBaoNum());
                    MmkvUtil.INSTANCE.putDouble("newUserRewardMoney", configBean.getCommonConfig().getNewUserRewardMoney());
                    MmkvUtil.INSTANCE.putBoolean("new_user_reward_dialog_switch", configBean.getCommonConfig().isNewUserRewardPopupSwitch());
                    MmkvUtil.INSTANCE.putInt("timing_of_turn_time", configBean.getCommonConfig().getTimingOfTurnTime());

                    MmkvUtil.INSTANCE.putInt("auto_ad_delay_time", configBean.getCommonConfig().getAutoAdDelayTime());
                    MmkvUtil.INSTANCE.putInt("red_packet_num", configBean.getCommonConfig().getRedPacketNum());
                    MmkvUtil.INSTANCE.putInt("auto_ad_num", configBean.getCommonConfig().getAutoAdNum());
                    MmkvUtil.INSTANCE.putInt("home_page_tab", configBean.getCommonConfig().getHomePageTab());
                    MmkvUtil.INSTANCE.putBoolean("redbag_popup_close_switch", configBean.getCommonConfig().isRedBagPopupCloseSwitch());
                    MmkvUtil.INSTANCE.putInt("alipayLoginDelay", configBean.getCommonConfig().getAlipayLoginDelay());
                    MmkvUtil.INSTANCE.putInt("wechatLoginDelay", configBean.getCommonConfig().getWechatLoginDelay());
                    MmkvUtil.INSTANCE.putString("newAnswerAdAnswerInterval", configBean.getCommonConfig().getNewAnswerAdAnswerInterval());
                    // Picks which reward tier fills newUserCashAmount and
                    // newUserCashVirtualAmount: 2 stores the reward-2 amounts, and any value other
                    // than 1 to 3 leaves both keys unchanged.
                    if (configBean.getCommonConfig().getNewUserCashPopShowAmount() == 1) {
                        MmkvUtil.INSTANCE.putInt("newUserCashAmount", configBean.getCommonConfig().getNewUserCashReward1CashAmount());
                        MmkvUtil.INSTANCE.putDouble("newUserCashVirtualAmount", configBean.getCommonConfig().getNewUserCashReward1VirtualAmount());
                    } else if (configBean.getCommonConfig().getNewUserCashPopShowAmount() == 2) {
                        MmkvUtil.INSTANCE.putInt("newUserCashAmount", configBean.getCommonConfig().getNewUserCashReward2CashAmount());
                        MmkvUtil.INSTANCE.putDouble("newUserCashVirtualAmount", configBean.getCommonConfig().getNewUserCashReward2VirtualAmount());
                    } else if (configBean.getCommonConfig().getNewUserCashPopShowAmount() == 3) {
                        MmkvUtil.INSTANCE.putInt("newUserCashAmount", configBean.getCommonConfig().getNewUserCashReward3CashAmount());
                        MmkvUtil.INSTANCE.putDouble("newUserCashVirtualAmount", configBean.getCommonConfig().getNewUserCashReward3VirtualAmount());
                    }
                    MmkvUtil.INSTANCE.putInt("new_user_reward_close_show_time", configBean.getCommonConfig().getNewUserCashCloseButtonShowTime());
                    MmkvUtil.INSTANCE.putInt("new_user_reward_close_reward_type", configBean.getCommonConfig().getNewUserCashClickCloseGetReward());

                    MmkvUtil.INSTANCE.putInt("newUserCashAdSwitch", configBean.getCommonConfig().getNewUserCashReward1AdWatchSwitch());
                    MmkvUtil.INSTANCE.putInt("newUserCashPopupSwitch", configBean.getCommonConfig().getNewUserCashPopupSwitchV230606());
                    MmkvUtil.INSTANCE.putInt("newUserCashButtonCountdown", configBean.getCommonConfig().getNewUserCashReward1CountdownTime());
                    MmkvUtil.INSTANCE.putInt("newUserCashSwitch", configBean.getCommonConfig().getNewUserCashSwitchV230606());
                    MmkvUtil.INSTANCE.putInt("new_user_reward_close_switch", configBean.getCommonConfig().getNewUserCashPopupCloseButton());

                    MmkvUtil.INSTANCE.putInt("new_user_reward_switch2", configBean.getCommonConfig().getNewUserCashReward2Switch());
                    MmkvUtil.INSTANCE.putString("new_user_reward_buttom_text1", configBean.getCommonConfig().getNewUserCashReward1ButtonText());
                    MmkvUtil.INSTANCE.putString("new_user_reward_buttom_text2", configBean.getCommonConfig().getNewUserCashReward2ButtonText());
                    // All three tiers are also stored under their own keys, whatever tier was
                    // picked above.
                    MmkvUtil.INSTANCE.putInt("new_user_reward_cash_amount1", configBean.getCommonConfig().getNewUserCashReward1CashAmount());
                    MmkvUtil.INSTANCE.putDouble("new_user_reward_virtual_amount1", configBean.getCommonConfig().getNewUserCashReward1VirtualAmount());
                    MmkvUtil.INSTANCE.putInt("new_user_reward_cash_amount2", configBean.getCommonConfig().getNewUserCashReward2CashAmount());
                    MmkvUtil.INSTANCE.putDouble("new_user_reward_virtual_amount2", configBean.getCommonConfig().getNewUserCashReward2VirtualAmount());
                    MmkvUtil.INSTANCE.putInt("new_user_reward_cash_amount3", configBean.getCommonConfig().getNewUserCashReward3CashAmount());
                    MmkvUtil.INSTANCE.putDouble("new_user_reward_virtual_amount3", configBean.getCommonConfig().getNewUserCashReward3VirtualAmount());
                    MmkvUtil.INSTANCE.putInt("firstStartShow", configBean.getCommonConfig().getFirstStartShow());
                    MmkvUtil.INSTANCE.putInt("subsequentStartShow", configBean.getCommonConfig().getSubsequentStartShow());
                    MmkvUtil.INSTANCE.putInt("showVipIfNoRecommend", configBean.getCommonConfig().getShowVipIfNoRecommend());
                    MmkvUtil.INSTANCE.putInt("commonConfig_id", configBean.getCommonConfig().getId());
                    MmkvUtil.INSTANCE.putInt("firstStartshowLayout", configBean.getCommonConfig().getFirstStartShowLayout());
                    MmkvUtil.INSTANCE.putInt("subsequentstartshowLayout", configBean.getCommonConfig().getSubsequentStartShowLayout());
                    MmkvUtil.INSTANCE.putInt("firststartshowCountdown", configBean.getCommonConfig().getFirstStartShowCountdown());
                    MmkvUtil.INSTANCE.putInt("subsequertstartshowCountdown", configBean.getCommonConfig().getSubsequentStartShowCountdown());
                    MmkvUtil.INSTANCE.putInt("popBarrageSwitch", configBean.getCommonConfig().getPopBarrageSwitch());
                    MmkvUtil.INSTANCE.putInt("newUserDoubleCashSwitch", configBean.getCommonConfig().getNewUserDoubleCashSwitch());
                    MmkvUtil.INSTANCE.putInt("newUserDoubleCashCountdown", configBean.getCommonConfig().getNewUserDoubleCashCountdown());
                    MmkvUtil.INSTANCE.putInt("popAutoDoubleCountdown", configBean.getCommonConfig().getPopAutoDoubleCountdown());
                    MmkvUtil.INSTANCE.putInt("newPersonGuide2", configBean.getCommonConfig().getNewPersonGuide2());
                    MmkvUtil.INSTANCE.putInt("newPersonGuide3", configBean.getCommonConfig().getNewPersonGuide3());
                    MmkvUtil.INSTANCE.putInt("detainmentWindowSwitch", configBean.getCommonConfig().getDetainmentWindowSwitch());
                    MmkvUtil.INSTANCE.putInt("recommedvideostepnumber", configBean.getCommonConfig().getVideoAdVideoInterval());
                    MmkvUtil.INSTANCE.putInt("recommedvideostepadnumber", configBean.getCommonConfig().getAdNumber());
                    MmkvUtil.INSTANCE.putInt("shortDramaDetailAdConfigVideoAdVideoInterval", configBean.getCommonConfig().getShortDramaDetailAdConfigVideoAdVideoInterval());
                    MmkvUtil.INSTANCE.putInt("shortDramaDetailAdConfigAdNumber", configBean.getCommonConfig().getShortDramaDetailAdConfigAdNumber());
                    MmkvUtil.INSTANCE.putInt("screenStayAdConfigDuration", configBean.getCommonConfig().getScreenStayAdConfigDuration());
                    MmkvUtil.INSTANCE.putInt("screenTimeoutPeriod", configBean.getCommonConfig().getScreenTimeoutPeriod());
                    }

                    CommonConfigBean commonConfig = configBean.getCommonConfig();
                    if (commonConfig != null) {
                        // The server interval is in minutes; non-positive values are ignored by
                        // setConfigRequestInterval.
                        setConfigRequestInterval(commonConfig.getConfigureRequestInterval());
                        if (!TextUtils.isEmpty(commonConfig.getAnswerMaxCash())) {
                            MmkvUtil.INSTANCE.putString("answer_max_cash", commonConfig.getAnswerMaxCash());
                        }
                    }


                    Map<String, String> params = new HashMap<>();
                    params.put("isSuccess", String.valueOf(true));
                    // Reports the number of ad entries, or 0 when the list is absent.
                    if (configBean.getAdConfig() == null) {
                        params.put("configSize", "0");
                    } else {
                        params.put("configSize", String.valueOf(configBean.getAdConfig().size()));
                    }
                    ReportUtils.reportEvent("report_request_config_end", params);

                    // configBean is non-null here, so the server's attribute source is always
                    // read; only negative values are ignored, and 0 is applied without being
                    // persisted.
                    int attributeSource = -1;
                    if (configBean != null) {
                        attributeSource = configBean.getAttributeSource();
                    }
                    if (attributeSource >= 0) {
                        ConfigUtils.setAttributeSource(attributeSource);
                    }


                } else {
                    // A null result leaves succeeded unchanged; it is retried once, and otherwise
                    // the final failure is reported and finished is released.
                    if (tryAgain) {
                        requestRemoteConfig(context, false);
                    } else {
                        Map<String, String> params = new HashMap<>();
                        params.put("isSuccess", String.valueOf(false));
                        params.put("errMsg", "configBean is null");
                        ReportUtils.reportEvent("report_request_config_end", params);
                        synchronized (lock) {
                            finished = true;
                        }
                    }
                }
            }

            @Override
            public void onFailed(String errMsg) {
                q.i(LOG_TAG, "requestRemoteConfig onFailed " + errMsg);
                // Same retry rule as a null result; the failure analytics event below is sent on
                // every attempt, including the one that starts the retry.
                if (tryAgain) {
                    requestRemoteConfig(context, false);
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("isSuccess", String.valueOf(false));
                    params.put("errMsg", errMsg);
                    ReportUtils.reportEvent("report_request_config_end", params);
                    synchronized (lock) {
                        finished = true;
                    }
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("request_result", "失败");
                    jsonObject.put("fail_type", errMsg);
                    jsonObject.put("requset_time",  DateTimeUtils.getAbsoluteSecondsDiff(String.valueOf(startTime),String.valueOf(System.currentTimeMillis())));
                    cn.thinkingdata.analytics.i.a.a_4.g("start_ad_request_finish", jsonObject);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }



            }
        });
    }

    /**
     * Takes minutes: 30 sets the cache to 1,800,000 ms and stores 30; zero or negative input
     * changes nothing.
     */
    public void setConfigRequestInterval(int configureRequestInterval) {
        q.i(LOG_TAG, "setConfigRequestInterval = " + configureRequestInterval);
        if (configureRequestInterval > 0) {
            cachedRequestInterval = configureRequestInterval * 60000L;
            MmkvUtil.INSTANCE.putInt("config_request_interval", configureRequestInterval);
        }
    }

    public void recordAdRequestTime(AdConfigBean adConfigBean) {
        if (adConfigBean != null && adConfigBean.getRequestInterval() > 0) {
            // When is_pre_ad is set, it is cleared instead of stamping, so that request does not
            // start the interval for this entry.
            if (!MmkvUtil.INSTANCE.getBoolean("is_pre_ad", false)) {

                MMKV.mmkvWithID("ad_config").putLong("last_ad_request_time_" + adConfigBean.getId(), System.currentTimeMillis());
            } else {
                MmkvUtil.INSTANCE.putBoolean("is_pre_ad", false);
            }

        }
    }

    /**
     * Inside the 24-hour window it adds one to the count; outside it, or with no stamp yet, it
     * starts a new window at now with count 0. With cap 3, the shows of a new window store 0, 1, 2
     * and 3, after which isInDisplayTimes rejects the entry.
     */
    public void recordAdShowTimes(AdConfigBean adConfigBean) {
        if (adConfigBean != null && adConfigBean.getOneDayDisplay() > 0) {
            long todayFirstAdShowTime = MMKV.mmkvWithID("ad_config").getLong("today_first_ad_show_time_" + adConfigBean.getId(), 0);
            long currentTimeMillis = System.currentTimeMillis();
            if (Math.abs(currentTimeMillis - todayFirstAdShowTime) < 24 * 60 * 60 * 1000) {
                int todayAdShowTimes = MMKV.mmkvWithID("ad_config").getInt("today_ad_show_times_" + adConfigBean.getId(), 0);
                MMKV.mmkvWithID("ad_config").putLong("today_ad_show_times_" + adConfigBean.getId(), todayAdShowTimes + 1);
            } else {
                MMKV.mmkvWithID("ad_config").putLong("today_first_ad_show_time_" + adConfigBean.getId(), currentTimeMillis);
                MMKV.mmkvWithID("ad_config").putLong("today_ad_show_times_" + adConfigBean.getId(), 0);
            }
        }
    }

}
