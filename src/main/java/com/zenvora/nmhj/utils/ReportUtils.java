/*
 * Sends analytics events through UMConfigure and MobclickAgent, adding device, install-age and
 * user-group fields to each event. Events raised before init, or before the user agrees, are kept
 * in pendingReports. flushPendingReports replays them at the next non-delayed report that passes
 * those checks. Install time and first-active time are persisted in MmkvUtil and cached in static
 * fields, and the first load of either on a device sets firstOpen. The reportEvent, onEvent and
 * track variants all end in doReportEvent.
 */
package com.zenvora.nmhj.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.elvetor.ad.utils.XSystemUtil;
import com.elvetor.yyplat.util.SameDayChecker;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.zenvora.nmhj.account.AccountStatus;
import com.zenvora.nmhj.app.YoYoApplication;
import com.zenvora.nmhj.app.util.AppHelper;
import com.zenvora.nmhj.app.util.MmkvUtil;
import com.zenvora.nmhj.data.model.bean.ReportBean;
import com.zenvora.nmhj.utils.ConfigUtils;
import com.zenvora.nmhj.utils.FeatureFlags;
import com.zenvora.nmhj.utils.SystemPropertyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class ReportUtils {
    //调试模式下只打印日志，不上报
    private static final boolean debugMode = SystemPropertyUtils.isDebugMode();
    /**
     * Set by init; until then, doReportEvent caches events instead of sending them.
     */
    private static boolean initialized = false;
    //用户分组
    private static int userGroup = 0;
    //最近上报的事件
    private static List<String> recentEvents;


    static {
        recentEvents = new ArrayList<>();
    }

    //是否仍为新用户（安装当天）
    private static boolean newUserFlag = true;

    //待上报的数据
    private static List<ReportBean> pendingReports = new ArrayList<>();
    /**
     * flushing is tested and set under this lock, so only one caller gets past the guard in
     * flushPendingReports.
     */
    private static Object flushLock = new Object();
    private static boolean flushing = false;


    private static void cacheReport(String eventName, Map<String, String> reports) {
        ReportBean reportBean = new ReportBean(eventName, reports);
        pendingReports.add(reportBean);
    }

    /**
     * Counts the days on which this method ran. The first call ever stores now and returns 1, and
     * the first call on a later day adds 1 to the stored count. Any further call on the same day
     * returns 0, not the count. Example: a stored count of 3 with the last call yesterday returns
     * 4.
     */
    public static long getActiveDays() {
        long lastActiveTime = MmkvUtil.instance.getLong("last_active_time", 0);
        long days = 0;
        if (lastActiveTime == 0) {
            lastActiveTime = System.currentTimeMillis();
            MmkvUtil.instance.putLong("last_active_time", lastActiveTime);
            days = 1;
            MmkvUtil.instance.putInt("active_time_days", (int) days);
        } else if (!SameDayChecker.isToday(lastActiveTime)) {
            lastActiveTime = System.currentTimeMillis();
            days = 1 + MmkvUtil.instance.getInt("active_time_days", 0);
            MmkvUtil.instance.putLong("last_active_time", lastActiveTime);
            MmkvUtil.instance.putInt("active_time_days", (int) days);
        }
        return days;
    }

    /**
     * Whole days since first active, counting the first day as 1. After 36 hours, 129,600,000 /
     * 86,400,000 = 1, plus 1 gives 2. Math.abs keeps a clock set before the stored time from
     * producing a negative count.
     */
    public static long getDaysSinceFirstActive() {
        long activeTime = System.currentTimeMillis();
        return Math.abs(activeTime - getFirstActiveTime()) / (1000 * 60 * 60 * 24) + 1;
    }

    /**
     * 0 means not loaded yet; it is filled from storage or, on the first run, from the current
     * time.
     */
    private static long firstActiveTime;

    public static long getFirstActiveTime() {
        loadFirstActiveTime();
        return firstActiveTime;
    }

    /**
     * A stored 0 counts as never set, so the current time becomes the first-active time and
     * firstOpen is set.
     */
    public static void loadFirstActiveTime() {
        if (firstActiveTime == 0) {
            firstActiveTime = MmkvUtil.instance.getLong("first_active_time", 0);
            if (firstActiveTime == 0) {
                firstOpen = true;
                firstActiveTime = System.currentTimeMillis();
                MmkvUtil.instance.putLong("first_active_time", firstActiveTime);
            }
        }
    }

    /**
     * Gives the age since install in one unit, truncated: seconds under a minute, minutes under an
     * hour, hours under a day, and days beyond that. Example: 5,400,000 ms gives 5,400,000 /
     * 3,600,000 = 1 hour. A negative age, with the clock behind the stored install time, gives the
     * clock-inaccurate text.
     */
    public static String getActiveTimeText() {
        long activeTime = System.currentTimeMillis() - getInstallTime();
        long time = -1;
        String daysText = "";
        if (activeTime < 0) {
            daysText = "手机时间不准确";

        } else if (activeTime < (60 * 1000)) {
            time = activeTime / (1000);
            daysText = time + "秒";
        } else if (activeTime < (60 * 60 * 1000)) {
            time = activeTime / (60 * 1000);
            daysText = time + "分";
        } else if (activeTime < (24 * 60 * 60 * 1000)) {
            time = activeTime / (60 * 60 * 1000);
            daysText = time + "小时";
        } else {
            time = activeTime / (24 * 60 * 60 * 1000);
            daysText = time + "天";
        }

        return daysText;
    }

    /**
     * Maps the configured attribution code to a label. A code without a case, such as 9, is
     * returned as its number in text.
     */
    public static String getAttributeSource() {
        int attributeSource = ConfigUtils.getInstance().getAttributeSource();
        String sourceText = String.valueOf(attributeSource);
        switch (attributeSource) {
            case -1:
                sourceText = "未知";
                break;
            case 0:
                sourceText = "非有关系";
                break;
            case 1:
                sourceText = "有关系_vivo";
                break;
            case 2:
                sourceText = "有关系_巨量";
                break;
            case 3:
                sourceText = "有关系_oppo";
                break;
            case 4:
                sourceText = "有关系_oppo代理";
                break;
            case 5:
                sourceText = "有关系_魅族";
                break;
            case 6:
                sourceText = "有关系_小米安全中心";
                break;
            case 7:
                sourceText = "有关系_华为1";
                break;
            case 8:
                sourceText = "有关系_快手";
                break;
            case 10:
                sourceText = "有关系_百度";
                break;
            default:
                break;
        }
        return sourceText;
    }

    /**
     * True only in a process where loadInstallTime or loadFirstActiveTime found nothing stored and
     * wrote the current time.
     */
    private static boolean firstOpen;

    /**
     * Loads once per process. The first load on a device saves the current time, so installTime is
     * the first time this code ran there.
     */
    public static void loadInstallTime() {
        if (installTime == 0) {
            installTime = MmkvUtil.instance.getLong("install_time", 0);
            if (installTime == 0) {
                firstOpen = true;
                installTime = System.currentTimeMillis();
                MmkvUtil.instance.putLong("install_time", installTime);
            }
        }
    }

    public static long getInstallTime() {
        loadInstallTime();
        return installTime;
    }

    private static long installTime;

    /**
     * Returns 0 until the user has agreed, and does not cache that 0. Otherwise the group is
     * abs(hashCode of the Android ID plus "_") % 12 + 1 and is cached. Example: a hash of 30 gives
     * 30 % 12 + 1 = 7.
     */
    public static int getUserGroup() {
        if (!AccountStatus.instance.isAgreed()) {
            LogUtils.k("ReportUtils", "getInstallAppPackages not canUseNetwork");
            return 0;
        }
        if (userGroup > 0) {
            return userGroup;
        }
        //不同的group group内均衡分为[1,12]
        String androidId = XSystemUtil.getAndroidId(YoYoApplication.instance.getApplicationContext());
        String uId = androidId + "_";
        LogUtils.i("ReportUtils", "getUserGroup key = " + uId);
        userGroup = Math.abs(uId.hashCode()) % 12 + 1;
        LogUtils.i("ReportUtils", "getUserGroup sUserGroup = " + userGroup);
        return userGroup;
    }

    /**
     * Only the first call configures the SDK. Setting initialized makes doReportEvent send events,
     * but queued events wait for the next non-delayed report.
     */
    public static void init(Context context) {
        if (initialized) {
            LogUtils.i("ReportUtils", "init is init");
            return;
        }
        //友盟
        LogUtils.i("ReportUtils", "init");
        UMConfigure.setLogEnabled(SystemPropertyUtils.isLogEnabled());
        UMConfigure.init(context, FeatureFlags.getAppId(), FeatureFlags.getChannelName(), UMConfigure.DEVICE_TYPE_PHONE, "");
        initialized = true;
    }

    /**
     * Unlike init, this does not set initialized, so events are still cached after it.
     */
    public static void preInit(Context context) {
        //友盟
        UMConfigure.preInit(context, FeatureFlags.getAppId(), FeatureFlags.getChannelName());
    }

    public static void reportEvent(String reportEvent) {
        reportEvent(reportEvent, null);
    }

    public static void reportEvent(String reportEvent, Map<String, String> reports) {
        doReportEvent(reportEvent, reports, false);
    }

    /**
     * onEvent, track, reportEventWithParams and trackWithParams are aliases that all report with
     * isDelayReport false.
     */
    public static void onEvent(String reportEvent) {
        reportEvent(reportEvent);
    }

    public static void track(String reportEvent) {
        reportEvent(reportEvent);
    }

    public static void reportEventWithParams(String reportEvent, Map<String, String> reports) {
        reportEvent(reportEvent, reports);
    }

    public static void trackWithParams(String reportEvent, Map<String, String> reports) {
        reportEvent(reportEvent, reports);
    }

    private static Set<String> reservedKeys;

    /**
     * isDelayReport true marks a replay from flushPendingReports; such calls skip the flush, so
     * replays do not start another one.
     */
    public static void doReportEvent(String reportEvent, Map<String, String> reports, boolean isDelayReport) {
        if (debugMode) {
            LogUtils.i("ReportUtils", "IsDebugMode = " + debugMode + " , reportEvent = " + reportEvent + ", reports = " + reports);
            return;
        }
        // The order matters: debug mode drops the event, while not-initialized and not-agreed both
        // queue it. Empty names are rejected only after these checks, so they can still be queued.
        if (!initialized) {
            cacheReport(reportEvent, reports);
            LogUtils.i("ReportUtils", "report not init , reportEvent = " + reportEvent + ", reports = " + reports);
            return;
        }
        if (!AccountStatus.instance.isAgreed()) {
            LogUtils.i("ReportUtils", "report not canUseNetwork");
            cacheReport(reportEvent, reports);
            return;
        }
        if(TextUtils.isEmpty(reportEvent)){
            LogUtils.i("ReportUtils", "report reportEvent is null");
            return;
        }
        // Queued events are sent ahead of this one, which keeps them in their original order.
        if (!isDelayReport) {
            flushPendingReports();
        }

        // When the caller passes a map, it is filled in place, so the added fields remain in the
        // caller's map afterwards.
        Map<String, String> values = reports;
        if (null == values) {
            values = new HashMap<>();
        }
        int userGroup = getUserGroup();
        boolean isNew = isNewUser();
        values.put("user_group", "" + userGroup);
        values.put("android_version", "" + Build.VERSION.SDK_INT);
        values.put("phone_model", Build.MODEL);
        values.put("phone_brand", Build.BRAND);
        values.put("is_new_user", String.valueOf(isNew));
        values.put("is_first_open", String.valueOf(isFirstOpen()));
        values.put("permission_click_ok", String.valueOf(MmkvUtil.instance.getBoolean("is_user_agree")));
        values.put("activeTime", getActiveTimeText());
        values.put("attributeSource", getAttributeSource());
        values.put("isInstallAlipay", String.valueOf(AppHelper.INSTANCE.isAlipayInstalled()));
        values.put("isInstallTaoBao", String.valueOf(AppHelper.INSTANCE.isTaobaoInstalled()));
        LogUtils.i("ReportUtils", "reportEvent = " + reportEvent + ", isDelayReport = " + isDelayReport + ", values = " + values);
        JSONObject jsonObject = new JSONObject();
        try {
            if (reservedKeys == null) {
                reservedKeys = new HashSet<>();
                reservedKeys.add("id");
                reservedKeys.add("ts");
                reservedKeys.add("du");
                reservedKeys.add("token");
                reservedKeys.add("device_name");
                reservedKeys.add("device_model");
                reservedKeys.add("device_brand");
                reservedKeys.add("country");
                reservedKeys.add("city");
                reservedKeys.add("channel");
                reservedKeys.add("appkey");
                reservedKeys.add("app_version");
                reservedKeys.add("page");
                reservedKeys.add("path");
                reservedKeys.add("openid");
                reservedKeys.add("unionid");
            }
            // The loop runs over a copy of the keys because it puts renamed keys into the same
            // map.
            for (String key : new ArrayList<>(values.keySet())) {
                String value = values.get(key);
                String newKey = key;
                // Reserved names are wrapped in underscores; for example, channel becomes
                // _channel_.
                if (reservedKeys.contains(key)) {//保留key前后加_
                    newKey = "_" + key + "_";
                }
                // Empty values and the literal text null become "is null". Any other value longer
                // than 252 UTF-8 bytes keeps only its first 252 bytes.
                if (!TextUtils.isEmpty(value) && !"null".equals(value)) {
                    //值的字节数超过252时截断
                    try {
                        byte[] bytes = value.getBytes("UTF-8");
                        if (bytes.length > 252) {
                            int writeIndex = 252;
                            byte[] saveBytes = new byte[252];
                            System.arraycopy(bytes, 0, saveBytes, 0, writeIndex);
                            value = new String(saveBytes);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    value = "is null";
                }
                values.put(newKey, value);
                jsonObject.put(newKey, value);
            }
            // For new users, a copy named with the _t0 suffix is sent before the plain event, with
            // the same values.
            if(isNew){
                LogUtils.i("ReportUtils", "reportEvent = " + reportEvent + "_t0");
                MobclickAgent.onEvent(YoYoApplication.instance.getApplicationContext(), reportEvent + "_t0", values);
            }
            MobclickAgent.onEvent(YoYoApplication.instance.getApplicationContext(), reportEvent, values);
        } catch (Exception e) {
            // If building the values throws, the same events are still sent, only without
            // parameters.
            if(isNew){
                LogUtils.i("ReportUtils", "reportEvent = " + reportEvent + "_t0");
                MobclickAgent.onEvent(YoYoApplication.instance.getApplicationContext(), reportEvent + "_t0");
            }
            MobclickAgent.onEvent(YoYoApplication.instance.getApplicationContext(), reportEvent);
            LogUtils.i("ReportUtils", "onEvent Exception = " + e);
        }

    }

    /**
     * Records the name and returns false the first time, then returns true while the name stays
     * among the last 100 kept. Empty names are never recorded, and the method is synchronized on
     * the class.
     */
    public static synchronized boolean isDuplicateEvent(String reportEvent) {
        if(TextUtils.isEmpty(reportEvent)){
            return false;
        }
        if (recentEvents.contains(reportEvent)) {
            return true;
        }
        if (recentEvents.size() >= 100) {
            recentEvents.remove(0);
        }

        recentEvents.add(reportEvent);
        return false;
    }

    public static boolean isFirstOpen() {
        return firstOpen;
    }

    /**
     * Re-checks the install day on each call until the result is false; after that it stays false
     * for the process.
     */
    public static boolean isNewUser() {
        if (!newUserFlag) {
            return false;
        }
        newUserFlag = SameDayChecker.isToday(getInstallTime());
        return newUserFlag;
    }

    /**
     * Sends every queued event again with isDelayReport true, removing each one before it is
     * re-sent; null entries are discarded.
     */
    private static void flushPendingReports() {
        synchronized (flushLock) {
            if (flushing) {
                return;
            }
            flushing = true;
        }

        if (pendingReports.size() > 0) {
            Iterator<ReportBean> iterator = pendingReports.iterator();
            while (iterator.hasNext()) {
                ReportBean reportBean = iterator.next();
                iterator.remove();
                if (null != reportBean) {
                    doReportEvent(reportBean.getReportEvent(), reportBean.getReports(), true);
                }
            }
        }
    }
}
