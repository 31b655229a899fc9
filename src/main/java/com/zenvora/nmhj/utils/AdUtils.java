/*
 * Loads, caches and shows ads through the factory from YyAdManager, and reports the stages of each
 * ad to analytics, to EventReporter and to a server report view model. Loading goes through
 * requestAdByType, which picks the native, interstitial or reward loader by ad type. Each loader
 * returns early when a valid ad is cached or when a request for the same tag started under 60
 * seconds ago, and stores a loaded ad in a static cache keyed by tag. Showing runs showAdByPlace,
 * showAd, showAdChecked, showAdWithId and then showYyAd. That last step pops the cached ad and
 * attaches a callback that turns SDK events into ShowCallback calls and reports, or re-requests
 * under tag adId+10000 when nothing is cached. The static maps, the registered activity, the
 * loading dialog and the report view model are shared by every call, so showing from a
 * non-activity context depends on an earlier setActivity.
 */
package com.zenvora.nmhj.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.thinkingdata.analytics.api.a;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.d;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AdFactory;
import com.elvetor.ad.confusion.AdGlobals;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.interfaces.NativeAdListener;
import com.elvetor.ad.interfaces.RewardVideoCallback;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.main.YyAdManager;
import com.elvetor.ad.utils.ActivityManager;
import com.elvetor.ad.utils.DensityUtil;
import com.elvetor.ad.utils.ListUtils;
import com.elvetor.ad.utils.StringUtil;
import com.elvetor.ad.utils.XSystemUtil;
import com.elvetor.yyplat.util.DeviceInfo2;
import com.ym.jrjczj.R;
import com.zenvora.nmhj.app.YoYoApplication;
import com.zenvora.nmhj.app.util.MmkvUtil;
import com.zenvora.nmhj.app.util.SoundEffectPlayer;
import com.zenvora.nmhj.app.util.UserSession;
import com.zenvora.nmhj.commonfunction.antifraud.AdClickFraudGuard;
import com.zenvora.nmhj.commonfunction.antifraud.DeviceParamsBuilder;
import com.zenvora.nmhj.commonfunction.antifraud.RiskConfigUtils;
import com.zenvora.nmhj.commonfunction.notification.DateTimeUtils;
import com.zenvora.nmhj.data.model.bean.AdConfigBean;
import com.zenvora.nmhj.data.model.bean.AdReportBean;
import com.zenvora.nmhj.data.model.bean.AdReportResponse;
import com.zenvora.nmhj.data.model.bean.EcpmBean;
import com.zenvora.nmhj.data.model.bean.ReportBehaviorBean;
import com.zenvora.nmhj.ui.widget.dialog.AdRequestTimeoutDialog;
import com.zenvora.nmhj.ui.widget.dialog.LoadingDialog;
import com.zenvora.nmhj.utils.report.EventReporter;
import com.zenvora.nmhj.viewmodel.request.AdReportViewModel;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import lib.toast.core.ToastUtils2;

public class AdUtils {
    /**
     * Loaded ads keyed by tag: the plain ad id for first requests, or ad id plus 10000 for the
     * retry loads that showYyAd makes. Entries leave the map only through getAd, when they are
     * popped, when they expire or when the ad reports itself invalid.
     */
    private static Map<Integer, YyAd> adCache = new HashMap<>();
    /**
     * Epoch milliseconds at which each cached ad was stored. getAd treats an entry 30 minutes
     * (1800000 ms) old or older as expired and drops both map entries for the tag.
     */
    private static Map<Integer, Long> adCacheTime = new HashMap<>();
    /**
     * Start time of the latest request for each tag. A value under 60 seconds old makes
     * isRequesting true. Load callbacks write 0 instead of removing the key, and a 0 makes the tag
     * look idle because its distance from the current time is far above 60 seconds.
     */
    private static Map<Integer, Long> requestTimeMap = new HashMap<>();
    /**
     * Guards writes to adCache and adCacheTime together, so that a tag's ad and its timestamp are
     * added or removed as a pair.
     */
    private final static Object cacheLock = new Object();

    /**
     * Created lazily by the first report method that needs it and reused by every later report.
     */
    private static AdReportViewModel reportViewModel;// 上报实例
    /**
     * Held weakly so that a registered activity can still be collected after it is destroyed;
     * getActivity also rejects it once it is finishing.
     */
    private static WeakReference<Activity> activityRef;
    /**
     * Result of a load. onLoaded is also called at once when a valid ad is already cached for the
     * ad id, and onLoadFailed is called at once when a request for the same tag is still in
     * flight.
     */
    public interface LoadCallback {
        void onLoaded();
        void onLoadFailed(String err);
    }

    /**
     * Events of one showing. onReward fires at most once per shown ad: interstitial types 3 and 4
     * grant it on show, and other types grant it on reward verification. onClose comes only after
     * the close report to the server finishes, whether that report succeeds or fails.
     */
    public interface ShowCallback {
        void onFail(String err);
        void onReward(EcpmBean ecpmBean);
        void onClose(EcpmBean ecpmBean, boolean isReward);
        void onClick();
        void onShow();
    }

    /**
     * 聚合参数转换
     */
    private static int mapAdType(int adType) {
        // Turns the SDK's ad type into the type code stored in AdReportBean. 1, 2 and 6 keep their
        // value, 3 becomes 5, 4 becomes 3 and 5 becomes 4, and any other input, such as 0 or 7,
        // gives 0.
        int result = 0;
        switch (adType) {
            case 1:
                result = 1;
                break;
            case 2:
                result = 2;
                break;
            case 3:
                result = 5;
                break;
            case 4:
                result = 3;
                break;
            case 5:
                result = 4;
                break;
            case 6:
                result = 6;
                break;
        }

        return result;
    }

    public static void setActivity(Activity activity) {
        // Replaces any earlier registration. The registered activity is the fallback for showing
        // when the caller passes no activity, or passes a context that is not an activity.
        activityRef = new WeakReference<>(activity);
    }

    /**
     * 原生广告请求
     */
    public static void requestNativeAd(Context context, AdConfigBean adConfig, LoadCallback callback, int expressWidth) {
        // Native loading. A cached ad for the ad id ends the call with onLoaded, a request still
        // in flight fails at once, and otherwise one ad of the given width is requested and cached
        // under the plain ad id. Unlike the reward and interstitial loaders, the tag here never
        // gets the 10000 retry offset.
        int adId = adConfig.getAdId();
        LogUtils.i("AdUtils", "requestNativeAd adId = " + adId);
        // The cache check peeks without removing, so the ad stays cached for a later removeAd.
        boolean isHaveAdCache = hasCachedAd(adId);
        if (isHaveAdCache) {
            LogUtils.i("AdUtils", "requestNativeAd isHaveAdCache");
            if (callback != null) {
                callback.onLoaded();
            }
            return;
        }

        int tag = adConfig.getAdId();
        // Refusal message "requestNativeAd is request ing" reaches the caller through
        // onLoadFailed; nothing is reported to analytics in that case.
        boolean isHaveRequesting = isRequesting(tag);
        if (isHaveRequesting) {
            LogUtils.i("AdUtils", "requestNativeAd is request ing");
            if (callback != null) {
                callback.onLoadFailed("requestNativeAd is request ing");
            }
            return;
        }

        int adPlace = adConfig.getAdPlace();

        // The tag is marked before the SDK call, so that a second request arriving while this one
        // is pending sees it in flight. Each of the listener's load-result callbacks resets the
        // mark to 0.
        requestTimeMap.put(tag, System.currentTimeMillis());

        // 构建请求
        AdFactory adFactory = YyAdManager.getAdFactory(context);
        // Position and request code are both the ad id. The ad count is fixed at one because
        // onAdLoaded uses only the first ad of the list.
        RequestAdInfo requestAdInfo = new RequestAdInfo.Builder().setPosition(adId)
               .setRequestCode(adId)
               .setRequestPlace(adPlace)
               .setWidth(expressWidth)
               .setAdCount(1)
               .build();

        ConfigUtils.getInstance().recordAdRequestTime(adConfig);
        Map<String, String> map = new HashMap<>();
        map.put("adId", String.valueOf(adId));
        map.put("adPlace", String.valueOf(adPlace));
        // The local start event carries only ad id and place; the SDK's own request-start callback
        // below sends a second event with the SDK version and request count.
        ReportUtils.reportEvent("report_native_ad_start_request", map);
        // Each listener callback builds its own event map, because it may run long after this
        // method has returned.
        adFactory.loadNativeAd(requestAdInfo, new NativeAdListener() {
            @Override
            public void onAdRequestStart(SdkInfo sdkInfo) {
                LogUtils.i("AdUtils", "NativeAd onAdRequestStart2");
                Map<String,String> map = new HashMap<>();
                map.put("adId", String.valueOf(adId));
                map.put("adPlace", String.valueOf(adPlace));
                if (sdkInfo != null) {
                    if (!StringUtil.isNull(sdkInfo.getSdkVersion())) {
                        map.put("adSdkVersion", sdkInfo.getSdkVersion());
                    }
                    // requestTimes is included whenever SDK info is present, even when the count
                    // is 0; the click handler below adds it only when positive.
                    map.put("requestTimes", String.valueOf(sdkInfo.getRequestTimes()));
                }
                ReportUtils.reportEvent("report_native_ad_start_request2", map);
                // Behavior event 37 is posted here; the success, failure, show and click callbacks
                // below post 38, 39, 40 and 41, each with the ad id and place as strings.
                YoYoApplication.eventViewModelInstance.getReportBehaviorEvent().setValue(new ReportBehaviorBean(37, String.valueOf(adConfig.getAdId()), String.valueOf(adConfig.getAdPlace()), ""));
                // Errors in the analytics report are caught here, so they do not escape into the
                // SDK's callback chain; reportAdRequestStart declares Exception.
                try {
                    if (sdkInfo != null) {
                         AdUtils.reportAdRequestStart("原生", adConfig.getAdPlace(), sdkInfo);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded(SdkInfo sdkInfo, List<YyAd> list) {
                Map<String,String> map = new HashMap<>();
                map.put("adId", String.valueOf(adId));
                map.put("adPlace", String.valueOf(adPlace));
                if (sdkInfo != null) {
                    if (!StringUtil.isNull(sdkInfo.getSdkVersion())) {
                        map.put("adSdkVersion", sdkInfo.getSdkVersion());
                    }
                }
                // A null or empty list counts as a failure. The in-flight mark is cleared, the
                // callback fails with "adList is empty", and the end event reports isSuccess
                // false; nothing is cached.
                if (ListUtils.isEmpty(list)) {
                    requestTimeMap.put(tag, 0L);
                    LogUtils.i("AdUtils", "NativeAd adFail adList is empty");
                    if (callback != null) {
                        callback.onLoadFailed("adList is empty");
                    }
                    map.put("isSuccess", String.valueOf(false));
                    map.put("errorMsg", "adList is empty");
                    ReportUtils.reportEvent("report_native_ad_request_end", map);
                    return;
                }
                // Only the first ad is kept; the request asked for one.
                YyAd ad = list.get(0);
                // The ad-level callback reports only the close. Clicks and shows are handled by
                // the listener's own onAdClick and onAdShow below, so the other ad-level methods
                // stay empty.
                ad.addCallback(new YyAd.Callback() {
                    @Override
                    public void onAdClose(SdkInfo sdkInfo, boolean badClick) {
                        if (sdkInfo != null) {
                            reportAdClose("原生", adConfig.getAdPlace(), "", "模板", "", "", sdkInfo);
                        }
                    }

                    @Override
                    public void onAdClick(SdkInfo sdkInfo) {

                    }

                    @Override
                    public void onAdShow(SdkInfo sdkInfo) {

                    }

                    @Override
                    public void onAdShowFailed(SdkInfo sdkInfo, String s) {

                    }

                    @Override
                    public void onRewardVerify(SdkInfo sdkInfo) {

                    }
                });
                // The in-flight mark is cleared before caching and before onLoaded. A new request
                // started from inside onLoaded is therefore not refused as in flight, and it finds
                // the ad already cached.
                requestTimeMap.put(tag, 0L);
                LogUtils.i("AdUtils", "NativeAd adSuccess YyAd = " + ad);
                cacheAd(tag, ad);
                if (callback != null) {
                    callback.onLoaded();
                }
                map.put("isSuccess", String.valueOf(true));
                ReportUtils.reportEvent("report_native_ad_request_end", map);
                YoYoApplication.eventViewModelInstance.getReportBehaviorEvent().setValue(new ReportBehaviorBean(38, String.valueOf(adConfig.getAdId()), String.valueOf(adConfig.getAdPlace()), ""));
                if (sdkInfo != null) {
                    // The native success end report passes sdkInfo.getErrorCode() as the error
                    // code, while the failure path below passes the request count in that
                    // position.
                    reportAdRequestEnd("原生", adConfig.getAdPlace(), "成功", "模板", "", sdkInfo.getErrorCode(), sdkInfo);
                }
            }

            @Override
            public void onAdFailed(SdkInfo sdkInfo, String err) {
                // The failure path clears the in-flight mark first, so that a retry started from
                // the caller's onLoadFailed can proceed at once.
                requestTimeMap.put(tag, 0L);
                LogUtils.i("AdUtils", "NativeAd adFail " + err);
                if (callback != null) {
                    callback.onLoadFailed(err);
                }
                Map<String,String> map = new HashMap<>();
                map.put("adId", String.valueOf(adId));
                map.put("adPlace", String.valueOf(adPlace));
                if (sdkInfo != null) {
                    if (!StringUtil.isNull(sdkInfo.getSdkVersion())) {
                        map.put("adSdkVersion", sdkInfo.getSdkVersion());
                    }
                }
                map.put("isSuccess", String.valueOf(false));
                map.put("errorMsg", String.valueOf(err));
                ReportUtils.reportEvent("report_native_ad_request_end", map);
                YoYoApplication.eventViewModelInstance.getReportBehaviorEvent().setValue(new ReportBehaviorBean(39, String.valueOf(adConfig.getAdId()), String.valueOf(adConfig.getAdPlace()), err));
                if (sdkInfo != null) {
                    reportAdRequestEnd("原生", adConfig.getAdPlace(), "失败", "", err, sdkInfo.getRequestTimes(), sdkInfo);
                }
            }

            @Override
            public void onAdClose(SdkInfo sdkInfo, boolean badClick) {

            }

            @Override
            public void onAdClick(SdkInfo sdkInfo) {
                LogUtils.i("AdUtils", "InteractionAd adClick");
                // Native clicks pass the config's ad type to the fraud guard, whereas the reward
                // loader always passes 6.
                AdClickFraudGuard.getInstance().checkRepeatedClick(adConfig.getAdType(), sdkInfo);
                Map<String,String> map = new HashMap<>();
                map.put("adId", String.valueOf(adId));
                map.put("adPlace", String.valueOf(adPlace));
                if (sdkInfo != null) {
                    if (!StringUtil.isNull(sdkInfo.getSdkVersion())) {
                        map.put("adSdkVersion", sdkInfo.getSdkVersion());
                    }
                    // requestTimes is added only when positive, so a click with a 0 count leaves
                    // the key out.
                    if (sdkInfo.getRequestTimes() > 0) {
                        map.put("requestTimes", String.valueOf(sdkInfo.getRequestTimes()));
                    }
                    map.put("clickTimes", String.valueOf(sdkInfo.getClickTimes()));
                }
                ReportUtils.reportEvent("report_native_ad_click", map);
                // Places 23 to 27 also send the L native click event, on top of the generic native
                // click event.
                if (adPlace == 23 || adPlace == 24 || adPlace == 25 || adPlace == 26
                        || adPlace == 27) {
                    ReportUtils.reportEvent(AnalyticsEvents.L_NATIVE_AD_CLICK);
                }
                YoYoApplication.eventViewModelInstance.getReportBehaviorEvent().setValue(new ReportBehaviorBean(41, String.valueOf(adConfig.getAdId()), String.valueOf(adConfig.getAdPlace()), ""));
                // The detailed click report needs SDK info, so without it the handler stops after
                // the events above.
                if (sdkInfo == null) {
                    return;
                }

                String adSource = "";
                if (sdkInfo.getSource() != null) {
                    adSource =  sdkInfo.getSource();
                }
                String gromoreSource = "";
                if (sdkInfo.getGromoreSource() != null) {
                    gromoreSource =  sdkInfo.getGromoreSource();
                }

                reportAdClick("原生", adConfig.getAdPlace(), "模板", "", "", sdkInfo);
            }

            @Override
            public void onAdShow(SdkInfo sdkInfo) {
                // Counters on show: the config's show times, the fraud guard's show record, and
                // two persisted counters, ad_show_native and ad_show_num. Each counter is read,
                // incremented by one and written back, and the user properties are refreshed after
                // each write.
                ConfigUtils.getInstance().recordAdShowTimes(adConfig);
                LogUtils.i("AdUtils", "NativeAd adShow");
                AdClickFraudGuard.getInstance().recordAdShow(adConfig.getAdType(), sdkInfo);
                Map<String,String> map = new HashMap<>();
                map.put("adId", String.valueOf(adId));
                map.put("adPlace", String.valueOf(adPlace));
                if (sdkInfo != null) {
                    if (!StringUtil.isNull(sdkInfo.getSdkVersion())) {
                        map.put("adSdkVersion", sdkInfo.getSdkVersion());
                    }
                }
                ReportUtils.reportEvent("report_native_ad_show", map);
                // The same places 23 to 27 that get the extra click event also get the L native
                // show event.
                if (adPlace == 23 || adPlace == 24 || adPlace == 25 || adPlace == 26
                        || adPlace == 27) {
                    ReportUtils.reportEvent(AnalyticsEvents.L_NATIVE_AD_SHOW);
                }
                YoYoApplication.eventViewModelInstance.getReportBehaviorEvent().setValue(new ReportBehaviorBean(40, String.valueOf(adConfig.getAdId()), String.valueOf(adConfig.getAdPlace()), ""));
                MmkvUtil.INSTANCE.putInt("ad_show_native", MmkvUtil.INSTANCE.getInt("ad_show_native", 0) + 1);
                YoYoApplication.instance.setSSUserProperties();

			    MmkvUtil.INSTANCE.putInt("ad_show_num", MmkvUtil.INSTANCE.getInt("ad_show_num", 0) + 1);
                YoYoApplication.instance.setSSUserProperties();
                if (sdkInfo == null) {
                    return;
                }

                String adSource = "";
                if (sdkInfo.getSource() != null) {
                    adSource =  sdkInfo.getSource();
                }
                String gromoreSource = "";
                if (sdkInfo.getGromoreSource() != null) {
                    gromoreSource =  sdkInfo.getGromoreSource();
                }

                // The native show report is labelled with the form "模板"; the interstitial and
                // reward reports leave that field empty.
                reportAdShow("原生", adConfig.getAdPlace(), "模板", "", "", sdkInfo);
            }

            @Override
            public void onAdReady(SdkInfo sdkInfo) {
            }
        });

    }

    /**
     * A null ad is ignored, so a failed or empty load never replaces a cached ad. Storing under an
     * existing tag overwrites both the ad and its timestamp, which restarts its 30-minute
     * lifetime.
     */
    public static void cacheAd(int tag, YyAd ad) {
        if (ad != null) {
            synchronized (cacheLock) {
                adCache.put(tag, ad);
                adCacheTime.put(tag, System.currentTimeMillis());
            }
        }
    }

    private static void requestRewardAdDefault(Context context, AdConfigBean adConfig, LoadCallback callback) {
        // Loads a reward ad under the plain ad id, with no 10000 offset. showYyAd calls this with
        // a null callback to refill the cache after a close.
        requestRewardAd(context, adConfig, false, callback);
    }

    /**
     * 激励视频请求
     */
    private static void requestRewardAd(Context context, AdConfigBean adConfig, boolean secondRequest, LoadCallback callback) {
        // Reward loading follows the native flow. The cache check always uses the plain ad id,
        // while the in-flight check and the cache write use the tag, which adds 10000 on a retry.
        // A cached ad gives onLoaded, an in-flight tag fails with "is request ing", and otherwise
        // the request is marked and sent.
        int adId = adConfig.getAdId();
        LogUtils.i("AdUtils", "requestRewardAd adId = " + adId);
        boolean isHaveAdCache = hasCachedAd(adId);
        if (isHaveAdCache) {
            LogUtils.i("AdUtils", "requestRewardAd isHaveAdCache");
            if (callback != null) {
                callback.onLoaded();
            }
            return;
        }

        // Worked example: ad id 305 gives tag 305 for a normal request and 10305 for a retry, so a
        // retry can run while the first request for 305 is still marked in flight.
        int tag = adConfig.getAdId() + (secondRequest ? 10000 : 0);
        boolean isHaveRequesting = isRequesting(tag);
        if (isHaveRequesting) {
            LogUtils.i("AdUtils", "requestRewardAd is request ing");
            if (callback != null) {
                callback.onLoadFailed("is request ing");
            }
            return;
        }

        int adPlace = adConfig.getAdPlace();
        // The mark is set before the custom data is built and the load starts, so a load that
        // never calls back keeps the tag blocked for 60 seconds.
        requestTimeMap.put(tag, System.currentTimeMillis());

        AdFactory adFactory = YyAdManager.getAdFactory(context);
        RequestAdInfo requestAdInfo = new RequestAdInfo.Builder().setPosition(adId)
                .setRequestCode(adId)
                .setRequestPlace(adPlace)
                .build();


        // 开始请求
        ConfigUtils.getInstance().recordAdRequestTime(adConfig);
        // Custom data for the factory: the session token and uid, server time in whole seconds,
        // app and Android versions, device identifiers, model and brand, channel and product
        // codes, consent and device-state flags, and the ad's type, place and id.
        Map<String, String> adRequestMap = new HashMap<>();
        adRequestMap.put("token", UserSession.INSTANCE.getToken());
        adRequestMap.put("uid", UserSession.INSTANCE.getUuid());
        // Server milliseconds are divided by 1000 with integer division, so 12345678 ms becomes
        // "12345".
        adRequestMap.put("timestamp", String.valueOf(ConfigUtils.getServerTimeMillis() / 1000));
        adRequestMap.put("appVersion", d.g());
        adRequestMap.put("appVersionInt", String.valueOf(DeviceParamsBuilder.getAppVersionInt()));
        adRequestMap.put("androidVersion", String.valueOf(android.os.Build.VERSION.SDK_INT));
        adRequestMap.put("androidId", XSystemUtil.getAndroidId(YoYoApplication.instance.getApplicationContext()));
        adRequestMap.put("imei", XSystemUtil.getIMEI(YoYoApplication.instance.getApplicationContext()));
        adRequestMap.put("phoneModel", Build.MODEL);
        adRequestMap.put("phoneBrand", Build.BRAND);

        adRequestMap.put("channel", FeatureFlags.getChannelType()+"");
        adRequestMap.put("productType", FeatureFlags.getVersionCode()+"");
        adRequestMap.put("oaid", YoYoApplication.instance.getOAID());
        // accessPermission is "2" when is_user_agree is stored as true and "1" otherwise.
        adRequestMap.put("accessPermission", MmkvUtil.INSTANCE.getBoolean("is_user_agree")?"2":"1");
        adRequestMap.put("hasSimCard", DeviceInfo2.hasSimCard(YoYoApplication.instance.getApplicationContext())?"1":"0");
        // isAdbEnable is "1" when adb is enabled and "0" otherwise; hasSimCard above uses the same
        // 1/0 form.
        adRequestMap.put("isAdbEnable", !DeviceInfo2.isAdbEnabled(YoYoApplication.instance.getApplicationContext())? "0":"1");
        // attributeSource is added only when it is positive, so a value of 0 leaves the key out of
        // the map.
        if (ConfigUtils.getInstance().getAttributeSource() > 0) {
            adRequestMap.put("attributeSource", String.valueOf(ConfigUtils.getInstance().getAttributeSource()));
        }
        adRequestMap.put("displayMode", "2");

        // Type, place and id are sent as decimal strings, so ad type 6 at place 7 is sent as "6"
        // and "7".
        adRequestMap.put("adType", String.valueOf(adConfig.getAdType()));
        adRequestMap.put("adPlacement", String.valueOf(adConfig.getAdPlace()));
        adRequestMap.put("adId", String.valueOf(adConfig.getAdId()));
        adRequestMap.put("pkgChannel", "xiaomi");

        // The data is set on the factory before loadRewardVideoAd is called, so it is in place
        // when this request is made.
        adFactory.setCustomData(adRequestMap);
        adFactory.loadRewardVideoAd(requestAdInfo, new RewardVideoCallback() {
            @Override
            public void onAdRequestStart(SdkInfo sdkInfo) {
                LogUtils.i("AdUtils", "RewardAd requestTimes = " + (sdkInfo != null ? sdkInfo.getRequestTimes() : 1));
                // Reward behavior events use adConfig.getId() rather than the ad id, and they go
                // through reportRewardEvent instead of the event view model.
                reportRewardEvent(43, String.valueOf(adConfig.getId()),String.valueOf(adConfig.getAdPlace()), "");
                //上报激励广告开始
                try {
                    // The start report runs even when sdkInfo is null, unlike the native and
                    // interstitial loaders; reportAdRequestStart then sends the empty defaults.
                    AdUtils.reportAdRequestStart("激励视频", adConfig.getAdPlace(), sdkInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailed(SdkInfo sdkInfo, String err) {
                // The failure path clears the in-flight mark before onLoadFailed, so the caller
                // can retry at once.
                requestTimeMap.put(tag, 0L);
                LogUtils.i("AdUtils", "RewardAd adFail " + err);
                if (callback != null) {
                    callback.onLoadFailed(err);
                }
                YoYoApplication.eventViewModelInstance.getReportBehaviorEvent().setValue(new ReportBehaviorBean(45, String.valueOf(adConfig.getAdId()), String.valueOf(adConfig.getAdPlace()), err));
                if (sdkInfo != null) {
                    // Failure end reports carry the SDK's error code and the error text; the
                    // result label "失败" marks the failure.
                    reportAdRequestEnd("激励视频", adConfig.getAdPlace(), "失败", "", err, sdkInfo.getErrorCode(), sdkInfo);
                }
            }

            @Override
            public void onAdLoaded(SdkInfo sdkInfo, YyAd yyad) {
                requestTimeMap.put(tag, 0L);
                LogUtils.i("AdUtils", "RewardAd adSuccess YyAd = " + yyad);
                // Cached under the tag, so a retry load lands in slot adId+10000, which is where
                // showYyAd looks for it.
                cacheAd(tag, yyad);
                if (callback != null) {
                    callback.onLoaded();
                }
                // Load success sends reward event 44 with the config id, after the caller's
                // onLoaded has run.
                reportRewardEvent(44, String.valueOf(adConfig.getId()),String.valueOf(adConfig.getAdPlace()), "");
                if (sdkInfo != null) {
                    reportAdRequestEnd("激励视频", adConfig.getAdPlace(), "成功", "", "", sdkInfo.getErrorCode(), sdkInfo);
                }
            }

            @Override
            public void onAdClick(SdkInfo sdkInfo) {
                // 激励视频点击
                LogUtils.i("AdUtils", "RewardAd adClick");
                // Reward clicks and shows are reported to the fraud guard as type 6, whatever the
                // config's ad type is.
                AdClickFraudGuard.getInstance().checkRepeatedClick(6, sdkInfo);
                YoYoApplication.eventViewModelInstance.getReportBehaviorEvent().setValue(new ReportBehaviorBean(47, String.valueOf(adConfig.getAdId()), String.valueOf(adConfig.getAdPlace()), ""));
                if (sdkInfo != null) {
                    reportAdClick("激励视频", adConfig.getAdPlace(), "", "", "", sdkInfo);
                }
            }

            @Override
            public void onAdClose(SdkInfo sdkInfo, boolean badClick) {
                LogUtils.i("AdUtils", "RewardAd adDismissed ");
                // On close the fraud guard gets onAdEvent; the interstitial loader does the same
                // with the config's ad type.
                AdClickFraudGuard.getInstance().onAdEvent(6, sdkInfo);
                reportRewardEvent(48, String.valueOf(adConfig.getId()),String.valueOf(adConfig.getAdPlace()), "");
                if (sdkInfo != null) {
                    reportAdClose("激励视频", adConfig.getAdPlace(), "", "", "", "", sdkInfo);
                }
            }

            @Override
            public void onAdShow(SdkInfo sdkInfo) {
                ConfigUtils.getInstance().recordAdShowTimes(adConfig);
                LogUtils.i("AdUtils", "RewardAd adShow");
                AdClickFraudGuard.getInstance().recordAdShow(6, sdkInfo);
                if (sdkInfo != null) {
                    reportAdShow("激励视频", adConfig.getAdPlace(), "", "", "", sdkInfo);
                }
            }

            @Override
            public void onRewardVerify(SdkInfo sdkInfo) {
                LogUtils.i("AdUtils", "RewardAd adRewardVerify");
                // Reward verification here only posts behavior event 49. Granting the reward to
                // the caller happens in the callback that showYyAd attaches to the ad.
                YoYoApplication.eventViewModelInstance.getReportBehaviorEvent().setValue(new ReportBehaviorBean(49, String.valueOf(adConfig.getAdId()), String.valueOf(adConfig.getAdPlace()), ""));
            }

			@Override
            public void onAdReady(SdkInfo sdkInfo){
            }
        });

    }

    public static void requestAd(Context context, AdConfigBean adConfig, LoadCallback callback) {
        // Default entry point for loading: a first request, so a resulting ad is cached under the
        // plain ad id.
        requestAdByType(context, adConfig, false, callback);
    }

    /** Loads the ad of a config ahead of showing it; the callback may be null. */
    public static void preloadAd(Context context, AdConfigBean adConfig, LoadCallback callback) {
        requestAd(context, adConfig, callback);
    }

    public static void prepareAd(Context context, AdConfigBean adConfig, LoadCallback callback) {
        // Same as preloadAd; both only forward to requestAd.
        requestAd(context, adConfig, callback);
    }

    /** Loads a native ad into the cache (shown later with removeAd). */
    public static void loadAd(Context context, AdConfigBean adConfig, LoadCallback callback, int expressWidth) {
        // Native only, whatever the config's ad type, with the width chosen by the caller.
        requestNativeAd(context, adConfig, callback, expressWidth);
    }

    /** Takes the loaded ad of an ad id out of the cache. */
    public static YyAd removeAd(int tag) {
        return popAd(tag);
    }

    /**
     * True only while a valid ad younger than 30 minutes is cached for the tag. The check does not
     * remove the ad, but an expired or invalid entry is dropped as a side effect.
     */
    public static boolean isAdReady(int tag) {
        return hasCachedAd(tag);
    }

    /**
     * Single-method listener used by the place-based loadAd; only the reward reaches it.
     */
    public interface OnAdRewardListener {
        void onReward();
    }

    public interface RewardAdListener {
        void onRewardVerify();
    }

    /** Shows the ad of a place and tells the listener when the reward is granted. */
    public static void loadAd(Activity activity, int adPlace, OnAdRewardListener listener) {
        // A null listener still shows the ad; rewardOnly then has nothing to run.
        showAdByPlace(activity, adPlace, rewardOnly(listener == null ? null : listener::onReward));
    }

    public static void showRewardAd(Activity activity, int adPlace, RewardAdListener listener) {
        // Same as the place-based loadAd, but calls onRewardVerify. For interstitial places the
        // listener runs as soon as the ad shows, because showYyAd grants their reward on show.
        showAdByPlace(activity, adPlace, rewardOnly(listener == null ? null : listener::onRewardVerify));
    }

    /**
     * Shows the ad of a task's place. The context is used when it is an activity, else the
     * activity registered with setActivity.
     */
    public static void getTaskAd(Context context, int adPlace, Object config, ShowCallback callback) {
        Activity activity = context instanceof Activity ? (Activity) context
                : (activityRef != null ? activityRef.get() : null);
        // With neither an activity context nor a live registered activity, the callback fails with
        // "no activity", and nothing is requested or shown.
        if (activity == null) {
            if (callback != null) callback.onFail("no activity");
            return;
        }
        // The config object is not consulted; the ad is chosen only by place.
        showAdByPlace(activity, adPlace, callback);
    }

    /**
     * Adapts a Runnable to ShowCallback. onReward runs the Runnable when it is non-null, and every
     * other event is ignored, so failures and closes do not reach the caller.
     */
    private static ShowCallback rewardOnly(Runnable onReward) {
        return new ShowCallback() {
            @Override
            public void onFail(String err) {
            }

            @Override
            public void onReward(EcpmBean ecpmBean) {
                if (onReward != null) onReward.run();
            }

            @Override
            public void onClose(EcpmBean ecpmBean, boolean isReward) {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onShow() {
            }
        };
    }

    /**
     * Dispatches by ad type: 2 loads a native ad with the width from x.c(), 3 and 4 load an
     * interstitial, and 6 loads a reward ad. For any other type, and for a null config, the method
     * only logs and never calls the callback.
     */
    public static void requestAdByType(Context context, AdConfigBean adConfig, boolean secondRequest, LoadCallback callback) {
        if (adConfig != null) {
            switch (adConfig.getAdType()) {
                case 2:
                    requestNativeAd(context, adConfig, callback, com.blankj.utilcode.util.x.c());
                    break;
                case 3:
                case 4:
                    requestInteractionAd(context, adConfig, secondRequest, callback);
                    break;
                case 6:
                    requestRewardAd(context, adConfig, secondRequest, callback);
                    break;
                default:
                    LogUtils.i("AdUtils", "requestAd ad type not support adType = " + adConfig.getAdType());
                    break;
            }
        } else {
            LogUtils.i("AdUtils", "showAd adConfigBean is null");
        }
    }

    /**
     * 插屏(上半屏)广告请求
     */
    private static void requestInteractionAd(Context context, AdConfigBean adConfig, boolean secondRequest, LoadCallback callback) {
        // Interstitial loading follows the reward flow: the plain ad id for the cache check, and
        // the tag with the 10000 retry offset for in-flight tracking and caching.
        int adId = adConfig.getAdId();
        LogUtils.i("AdUtils", "requestInteractionAd adId = " + adId);
        boolean isHaveAdCache = hasCachedAd(adId);
        if (isHaveAdCache) {
            LogUtils.i("AdUtils", "requestInteractionAd isHaveAdCache");
            if (callback != null) {
                callback.onLoaded();
            }
            return;
        }

        int tag = adConfig.getAdId() + (secondRequest ? 10000 : 0);
        boolean isHaveRequesting = isRequesting(tag);
        
        // 广告位 219、224 跳过 requesting 检查
        boolean isVirtualReward = (adConfig.getAdPlace() == 219 || adConfig.getAdPlace() == 224);
        // Places 219 and 224 ignore the in-flight mark, so they can start a second concurrent
        // request for the same tag. Whichever ad loads last overwrites the earlier one in the
        // cache.
        if (isHaveRequesting && !isVirtualReward) {
            LogUtils.i("AdUtils", "requestInteractionAd is request ing");
            if (callback != null) {
                callback.onLoadFailed("is request ing");
            }
            return;
        }

        int adPlace = adConfig.getAdPlace();

        // Marking the tag happens even for places 219 and 224, so the mark restarts its 60-second
        // window with every one of their requests.
        requestTimeMap.put(tag, System.currentTimeMillis());

        AdFactory adFactory = YyAdManager.getAdFactory(context);
        RequestAdInfo requestAdInfo = new RequestAdInfo.Builder().setPosition(adId)
                .setRequestCode(adId)
                .setRequestPlace(adPlace)
                .build();
        // Built before the request, so the same callback object can be handed to either factory
        // method at the end of this method.
        InteractionAdCallback interactionAdCallback = new InteractionAdCallback() {

            @Override
            public void onAdLoaded(SdkInfo sdkInfo, YyAd ad) {
                // Success clears the in-flight mark and caches the ad before onLoaded, in the same
                // order as the other loaders.
                requestTimeMap.put(tag, 0L);
                LogUtils.i("AdUtils", "InteractionAd adSuccess YyAd = " + ad);
                cacheAd(tag, ad);
                if (callback != null) {
                    callback.onLoaded();
                }

                Map<String,String> map = new HashMap<>();
                map.put("adId", String.valueOf(adId));
                map.put("adPlace", String.valueOf(adPlace));
                if (sdkInfo != null) {
                    if (!StringUtil.isNull(sdkInfo.getSdkVersion())) {
                        map.put("adSdkVersion", sdkInfo.getSdkVersion());
                    }
                }
                map.put("isSuccess", String.valueOf(true));
                // The interstitial loader reports its own request-end events with isSuccess true
                // or false; the native loader uses the native names.
                ReportUtils.reportEvent("report_interaction_ad_request_end", map);
                YoYoApplication.eventViewModelInstance.getReportBehaviorEvent().setValue(new ReportBehaviorBean(51, String.valueOf(adConfig.getAdId()), String.valueOf(adConfig.getAdPlace()), ""));
                if (sdkInfo != null) {
                    AdUtils.reportAdRequestEnd("新插屏", adConfig.getAdPlace(), "成功", "", "",
                            sdkInfo.getErrorCode(), sdkInfo);
                }
            }

            @Override
            public void onAdFailed(SdkInfo sdkInfo, String err) {
                // Failure clears the mark before onLoadFailed, which lets the caller retry
                // immediately.
                requestTimeMap.put(tag, 0L);
                LogUtils.i("AdUtils", "InteractionAd adFail " + err);
                if (callback != null) {
                    callback.onLoadFailed(err);
                }
                Map<String,String> map = new HashMap<>();
                map.put("adId", String.valueOf(adId));
                map.put("adPlace", String.valueOf(adPlace));
                if (sdkInfo != null) {
                    if (!StringUtil.isNull(sdkInfo.getSdkVersion())) {
                        map.put("adSdkVersion", sdkInfo.getSdkVersion());
                    }
                }
                map.put("isSuccess", String.valueOf(false));
                map.put("errorMsg", String.valueOf(err));
                ReportUtils.reportEvent("report_interaction_ad_request_end", map);
                YoYoApplication.eventViewModelInstance.getReportBehaviorEvent().setValue(new ReportBehaviorBean(52, String.valueOf(adConfig.getAdId()), String.valueOf(adConfig.getAdPlace()), err));
                if (sdkInfo != null) {
                    AdUtils.reportAdRequestEnd("新插屏", adConfig.getAdPlace(), "失败", "",
                            err, sdkInfo.getErrorCode(), sdkInfo);
                }
            }

            @Override
            public void onAdRequestStart(SdkInfo sdkInfo) {
                LogUtils.i("AdUtils", "InteractionAd");
                Map<String,String> map = new HashMap<>();
                map.put("adId", String.valueOf(adId));
                map.put("adPlace", String.valueOf(adPlace));
                if (sdkInfo != null) {
                    if (!StringUtil.isNull(sdkInfo.getSdkVersion())) {
                        map.put("adSdkVersion", sdkInfo.getSdkVersion());
                    }
                    map.put("requestTimes", String.valueOf(sdkInfo.getRequestTimes()));
                }
                // The SDK's start callback sends report_interaction_ad_start_request2; the local
                // start event sent just before loading is report_interaction_ad_start_request.
                ReportUtils.reportEvent("report_interaction_ad_start_request2", map);
                YoYoApplication.eventViewModelInstance.getReportBehaviorEvent().setValue(new ReportBehaviorBean(50, String.valueOf(adConfig.getAdId()), String.valueOf(adConfig.getAdPlace()), ""));
                try {
                    if (sdkInfo != null) {
                        AdUtils.reportAdRequestStart("新插屏", adConfig.getAdPlace(), sdkInfo);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClick(SdkInfo sdkInfo) {
                LogUtils.i("AdUtils", "InteractionAd adClick");
                // Clicks are passed to the fraud guard with the config's ad type, 3 or 4.
                AdClickFraudGuard.getInstance().checkRepeatedClick(adConfig.getAdType(), sdkInfo);
                YoYoApplication.eventViewModelInstance.getReportBehaviorEvent().setValue(new ReportBehaviorBean(54, String.valueOf(adConfig.getAdId()), String.valueOf(adConfig.getAdPlace()), ""));
                if (sdkInfo != null) {
                    reportAdClick("新插屏", adConfig.getAdPlace(), "", "", "", sdkInfo);
                }
            }

            @Override
            public void onAdShow(SdkInfo sdkInfo) {
                // The config's show count and the fraud guard's show record are updated before any
                // reports are sent.
                ConfigUtils.getInstance().recordAdShowTimes(adConfig);
                LogUtils.i("AdUtils", "InteractionAd adShow");
                AdClickFraudGuard.getInstance().recordAdShow(adConfig.getAdType(), sdkInfo);
                YoYoApplication.eventViewModelInstance.getReportBehaviorEvent().setValue(new ReportBehaviorBean(53, String.valueOf(adConfig.getAdId()), String.valueOf(adConfig.getAdPlace()), ""));
                if (sdkInfo != null) {
                    reportAdShow("新插屏", adConfig.getAdPlace(), "", "", "", sdkInfo);
                }
            }

            @Override
            public void onAdClose(SdkInfo sdkInfo, boolean badClick) {
                LogUtils.i("AdUtils", "InteractionAd adDismissed");
                AdClickFraudGuard.getInstance().onAdEvent(adConfig.getAdType(), sdkInfo);
                YoYoApplication.eventViewModelInstance.getReportBehaviorEvent().setValue(new ReportBehaviorBean(55, String.valueOf(adConfig.getAdId()), String.valueOf(adConfig.getAdPlace()), ""));

                // 记录第一次弹出插屏广告
                Calendar calendar = Calendar.getInstance();
                // Only once ever, because the flag defaults to true and is then set to false, the
                // first close at place 60 or 123 stores today's day of the month (1 to 31) under
                // today_fristshow_interactionad. Closes at other places leave the flag untouched.
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                boolean keyFristShowInteractionad = MmkvUtil.INSTANCE.getBoolean("frist_show_interactionad", true);
                if (keyFristShowInteractionad && (adConfig.getAdPlace() == 60||adConfig.getAdPlace() == 123)) {
                    MmkvUtil.INSTANCE.putBoolean("frist_show_interactionad", false);
                    MmkvUtil.INSTANCE.putInt("today_fristshow_interactionad", day);
                }

                if (sdkInfo != null) {
                    // The close report is sent last, after the first-show bookkeeping.
                    reportAdClose("新插屏", adConfig.getAdPlace(), "", "", "", "", sdkInfo);
                }
            }

			@Override
            public void onAdReady(SdkInfo sdkInfo){
            }
        };

        // 开始请求
        ConfigUtils.getInstance().recordAdRequestTime(adConfig);
        // The local start event is sent before the factory call, so it precedes any SDK callback.
        Map<String, String> map = new HashMap<>();
        map.put("adId", String.valueOf(adId));
        map.put("adPlace", String.valueOf(adPlace));
        ReportUtils.reportEvent("report_interaction_ad_start_request", map);
        // Type 4 uses the factory's new interstitial loader; type 3, the only other type routed
        // here, uses loadInteractionAd.
        if (adConfig.getAdType() == 4) {
            adFactory.loadNewInteractionAd(requestAdInfo, interactionAdCallback);
        } else {
            adFactory.loadInteractionAd(requestAdInfo, interactionAdCallback);
        }
    }

    public static void showAdByPlace(Activity activity, int adPlace, ShowCallback callback) {
        // Looks up the config for the place. A place with no config reaches showAdChecked as null
        // and fails through the callback.
        AdConfigBean adConfigBean = ConfigUtils.getInstance().getAdConfigBean(adPlace);
        showAd(activity, adConfigBean, callback);
    }

    public static void showAd(Activity activity, AdConfigBean adConfig, ShowCallback callback) {
        // Shows with no retry preload and no toast: a toastType of 0 skips both toast branches in
        // showYyAd.
        showAdChecked(activity, adConfig, false, "", new SpannableString(""), 0, callback);
    }

    public static void showAdChecked(Activity activity, AdConfigBean adConfig, boolean isRetryRequest, String customToastDrawableName, SpannableString toastSpannableString, int toastType, ShowCallback callback) {
        // Global switch on the factory. When it is set, risk tip 7 is shown as a toast, or a
        // default text if the tip is empty, and the callback fails with "广告被禁用" before the config
        // is even examined.
        if (AdFactory.adDisabled) {
            // 使用风控的tips
            String riskTips = RiskConfigUtils.getInstance().getRiskTips(7);
            ToastUtils.u(TextUtils.isEmpty(riskTips) ? "广告加载异常，请稍后再试" : riskTips);
            if (callback != null) {
                callback.onFail("广告被禁用");
            }
            return;
        }
        if (adConfig != null) {
            int adType = adConfig.getAdType();
            // Only interstitial types 3 and 4 and reward type 6 can be shown. A native config only
            // logs, and the callback is not called.
            if (adType == 3 || adType == 4 || adType == 6) {
                showAdWithId(activity, adConfig, isRetryRequest, customToastDrawableName, toastSpannableString, toastType, callback);
            } else {
                LogUtils.i("AdUtils", "showAd ad type not support");
            }
        } else {
            if (callback != null) {
                // A null config fails the callback before logging, so a caller waiting on the
                // callback always gets an answer here.
                callback.onFail("showAd adConfigBean is null");
            }
            LogUtils.i("AdUtils", "showAd adConfigBean is null");
        }
    }

    private static void showAdWithId(Activity activity, AdConfigBean adConfigBean, boolean isRetryRequest, String customToastDrawableName, SpannableString toastSpannableString, int toastType, ShowCallback callback) {
        // Resolves the activity, pops the cached ad for the plain ad id and sends the click form
        // of the motivational event before handing over. The ad leaves the cache here even if
        // showing fails later.
        int adId = adConfigBean.getAdId();
        LogUtils.i("AdUtils", "show adId = " + adId + ", activity = " + activity);

        if (activity == null) {
            activity = getActivity();
        }

        // Both the passed activity and the registered one are missing or finishing, so the
        // callback fails with "activity is nul".
        if (activity == null) {
            LogUtils.i("AdUtils", "show activity is null");
            if (callback != null) {
                callback.onFail("activity is nul");
            }
            return;
        }

        // popAd returns null for a missing, expired or invalid ad, and showYyAd then takes its
        // re-request branch.
        YyAd yyAd = popAd(adId);
        // With isShow and isSucceed both false, reportMotivationalEvent picks the _click event for
        // the places it knows.
        reportMotivationalEvent(adConfigBean.getAdPlace(), false, false);
        showYyAd(activity, adConfigBean, isRetryRequest, customToastDrawableName, toastSpannableString, toastType, yyAd, callback);
    }

    private static void showYyAd(Activity showActivity, AdConfigBean adConfigBean, boolean isRetryRequest, String customToastDrawableName, SpannableString toastSpannableString, int toastType, YyAd yyAd, ShowCallback callback) {
        // Checked again because the retry path calls this method directly with the activity that
        // was captured before the re-request.
        if (showActivity == null) {
            showActivity = getActivity();
        }
        if (showActivity == null) {
            LogUtils.i("AdUtils", "show activity is null");
            if (callback != null) {
                callback.onFail("activity is nul");
            }
            return;
        }
        if (yyAd != null) {
            // One-element array, so that the anonymous callbacks can change the flag. It keeps
            // onReward to at most one call, whether the reward comes from the show of an
            // interstitial or from reward verification.
            final boolean[] isReward = {false};
            // Status badge built in advance and shared by the show and close handlers. It is added
            // to the ad activity's content view after the show and hidden on close.
            ImageView status = new ImageView(YoYoApplication.instance.getApplicationContext());
            yyAd.addCallback(new YyAd.Callback() {
                @Override
                public void onAdClick(SdkInfo sdkInfo) {
                    if (callback != null) {
                        callback.onClick();
                    }

                    Map<String,String> map = new HashMap<>();
                    map.put("adId", String.valueOf(adConfigBean.getAdId()));
                    map.put("adPlace", String.valueOf(adConfigBean.getAdPlace()));
                    if (sdkInfo != null) {
                        if (!StringUtil.isNull(sdkInfo.getSdkVersion())) {
                            map.put("adSdkVersion", sdkInfo.getSdkVersion());
                        }
                        if (sdkInfo.getClickTimes() > 0) {
                            map.put("clickTimes", String.valueOf(sdkInfo.getClickTimes()));
                        }
                    }
                    // The event name depends on the type: 6 gives report_reward_ad_click and any
                    // other type gives report_interaction_ad_click.
                    ReportUtils.reportEvent(adConfigBean.getAdType()==6 ? "report_reward_ad_click" : "report_interaction_ad_click", map);

                    // Places 28 to 38 and 44 are marked as L-side interstitials, and a click there
                    // also sends the L interstitial click event.
                    if (adConfigBean.getAdPlace()== 28||adConfigBean.getAdPlace()== 29||adConfigBean.getAdPlace()== 30||adConfigBean.getAdPlace()== 31||
                            adConfigBean.getAdPlace()== 32||adConfigBean.getAdPlace()== 33||adConfigBean.getAdPlace()== 34||adConfigBean.getAdPlace()== 35||
                            adConfigBean.getAdPlace()== 36||adConfigBean.getAdPlace()== 44||adConfigBean.getAdPlace()== 37||adConfigBean.getAdPlace()== 38) {//L端的插屏广告
                        ReportUtils.reportEvent(AnalyticsEvents.L_INTERACTION_AD_CLICK);
                    }

                    // Clearing is_show_ad after a click stops reportAdShowTime from sending a
                    // watch-time report for this showing.
                    MmkvUtil.INSTANCE.putBoolean("is_show_ad",false);
                }

                @Override
                public void onAdClose(SdkInfo sdkInfo, boolean ad) {
                    ReportUtils.reportEvent("new_motivational_video_ad_play_time");
                    // Built after onAdShow set the show start time, so this close bean carries the
                    // exposure duration in milliseconds.
                    AdReportBean adReportBean = buildReportBean(sdkInfo, adConfigBean);
                    if (status != null) {
                        status.setVisibility(View.GONE);
                    }
                    if (callback != null) {
                        // Type 2 sends the close report. callback.onClose runs from the report's
                        // success or failure handler, so the caller learns of the close only after
                        // the network call ends.
                        reportAdResult(adReportBean, 2, callback, adReportBean, isReward[0]);
                        // A reward-type ad that granted its reward also sends reward event 49 with
                        // the config id.
                        if (adConfigBean.getAdType() == 6 && isReward[0]) {
                            AdUtils.reportRewardEvent(49, String.valueOf(adConfigBean.getId()),String.valueOf(adConfigBean.getAdPlace()), "");
                        }
                        if (isReward[0]) {
                            AdUtils.reportMotivationalEvent(adConfigBean.getAdPlace(), false, true);
                            // Rewarded closes at places 39 to 43 also send the L reward event.
                            if (adConfigBean.getAdPlace()== 39||adConfigBean.getAdPlace()== 40||adConfigBean.getAdPlace()== 41||adConfigBean.getAdPlace()== 42||adConfigBean.getAdPlace()== 43) {
                                ReportUtils.reportEvent(AnalyticsEvents.L_REWARD_AD_REWARDED);
                            }
                        } else {
                            // A close without a reward at one of these places shows the
                            // early-close toast; places outside the list close silently.
                            if (adConfigBean.getAdPlace() == 7 ||
                                    adConfigBean.getAdPlace() == 19 ||
                                    adConfigBean.getAdPlace() == 22 ||
                                    adConfigBean.getAdPlace() == 50 ||
                                    adConfigBean.getAdPlace() == 8 ||
                                    adConfigBean.getAdPlace() == 9 ||
                                    adConfigBean.getAdPlace() == 12 ||
                                    adConfigBean.getAdPlace() == 14 ||
                                    adConfigBean.getAdPlace() == 18 ||
                                    adConfigBean.getAdPlace() == 21 ||
                                    adConfigBean.getAdPlace() == 41 ||
                                    adConfigBean.getAdPlace() == 42 ||
                                    adConfigBean.getAdPlace() == 13 ||
                                    adConfigBean.getAdPlace() == 63 ||
                                    adConfigBean.getAdPlace() == 64 ||
                                    adConfigBean.getAdPlace() == 65 ||
                                    adConfigBean.getAdPlace() == 76 ||
                                    adConfigBean.getAdPlace() == 77 ||
                                    adConfigBean.getAdPlace() == 130 ||
                                    adConfigBean.getAdPlace() == 131 ||
                                    adConfigBean.getAdPlace() == 132 ||
                                    adConfigBean.getAdPlace() == 192 ||
                                    adConfigBean.getAdPlace() == 191 ||
                                    adConfigBean.getAdPlace() == 190 ||
                                    adConfigBean.getAdPlace() == 191) {
                                ToastUtils.s("提前关闭，奖励入账失败");
                            }
                        }
                    }

                    //预加载下一次广告
                    if (isRetryRequest) {
                        // When isRetryRequest is set, the next reward ad is loaded straight away
                        // under the plain ad id, so the following show can take it from the cache.
                        // This runs whether or not a callback was given.
                        requestRewardAdDefault(YoYoApplication.instance.getApplicationContext(), adConfigBean, null);
                    }

                    // Any close ends the watched state that reportAdShowTime checks.
                    MmkvUtil.INSTANCE.putBoolean("is_show_ad",false);
                }

                @Override
                public void onAdShow(SdkInfo sdkInfo) {
                    // Every show is counted in ad_show_num, and the user properties are refreshed.
                    MmkvUtil.INSTANCE.putInt("ad_show_num", MmkvUtil.INSTANCE.getInt("ad_show_num", 0) + 1);
                    YoYoApplication.instance.setSSUserProperties();
                    // Reward ads and place 50, named 短剧解锁 in getPlacementName, play sound 17, send
                    // reward event 46, add the status badge and increase ad_show_excitation.
                    if (adConfigBean.getAdType() == 6 || adConfigBean.getAdPlace() == 50) {
                        SoundEffectPlayer.INSTANCE.play(17, false);

                        AdUtils.reportRewardEvent(46, String.valueOf(adConfigBean.getId()),String.valueOf(adConfigBean.getAdPlace()), "");
                        // Waits 500 ms so the ad's own activity can come to the front. The badge
                        // is added only when isAdActivityShowing finds an ad activity on top.
                        DelayUtils.delay(500).subscribe(i -> {
                                    LogUtils.k("AdUtils",  "currentActivity = " + ActivityManager.getInstance().getCurrentActivity().getComponentName());
                                    if (AdUtils.isAdActivityShowing()) {
                                        try {
                                            // 当前是广告activity
                                            if (status == null) {
                                                return;
                                            }
                                            Activity activity = ActivityManager.getInstance().getCurrentActivity();
                                            if (activity != null) {
                                                // Place 50 uses ad_stauts_1; every other place uses
                                                // ad_stauts_3.
                                                if ( adConfigBean.getAdPlace() == 50) {
                                                    status.setImageResource(R.drawable.ad_stauts_1);
                                                } else {
                                                    status.setImageResource(R.drawable.ad_stauts_3);
                                                }
                                                ViewGroup.MarginLayoutParams lp =
                                                        new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置位置大小
                                                  // A 60 dp top margin, converted with the current
                                                  // activity's density, so at density 3 it becomes 180
                                                  // px.
                                                  lp.topMargin = DensityUtil.dp2px(ActivityManager.getInstance().getCurrentActivity(), 60);
                                                ViewGroup decorView = (ViewGroup) ActivityManager.getInstance().getCurrentActivity().findViewById(android.R.id.content);
                                                // Place 50 with type 4 never gets the badge: the
                                                // image is set, but the view is not added.
                                                if (adConfigBean.getAdPlace() == 50 && adConfigBean.getAdType() == 4) {
                                                    //短剧插屏
                                                } else {
                                                    if (decorView != null) {
                                                        decorView.addView(status, lp);
                                                    }
                                                }
                                            }
                                        } catch (Exception ex) {
                                            LogUtils.i("AdUtils",  ex.toString());
                                        }
                                    }
                                }
                        );

                        // The excitation counter is raised right after the delayed task is
                        // scheduled, so it counts the show whether or not the badge is added
                        // later.
                        MmkvUtil.INSTANCE.putInt("ad_show_excitation", MmkvUtil.INSTANCE.getInt("ad_show_excitation", 0) + 1);
                        YoYoApplication.instance.setSSUserProperties();
                    }
                    // Built before setShowStartTime below, so the show start for this showing is
                    // not yet known to the bean.
                    AdReportBean adReportBean = buildReportBean(sdkInfo, adConfigBean);
                    if (callback != null) {
                        callback.onShow();
                    }

                    // toastType 1 and values of 3 and above show the toast on show; toastType 2
                    // waits for reward verification; 0 and negative values never show a toast.
                    if (toastType > 0 && toastType != 2) {
                        CenterToastUtils.INSTANCE.showToast(customToastDrawableName, toastSpannableString, toastType);
                    }

                    // Interstitials have no reward verification, so the show itself grants the
                    // reward once and increases ad_show_interaction.
                    if (!isReward[0] && (adConfigBean.getAdType() == 3 || adConfigBean.getAdType() == 4 )) { // 插屏广告
                        isReward[0] = true;
                        if (callback != null) {
                            callback.onReward(adReportBean);
                        }
                        MmkvUtil.INSTANCE.putInt("ad_show_interaction", MmkvUtil.INSTANCE.getInt("ad_show_interaction", 0) + 1);
                        YoYoApplication.instance.setSSUserProperties();
                    }

                    Map<String,String> map = new HashMap<>();
                    map.put("adId", String.valueOf(adConfigBean.getAdId()));
                    map.put("adPlace", String.valueOf(adConfigBean.getAdPlace()));
                    if (sdkInfo != null) {
                        if (!StringUtil.isNull(sdkInfo.getSdkVersion())) {
                            map.put("adSdkVersion", sdkInfo.getSdkVersion());
                        }
                    }
                    // The show event name follows the same rule as the click: type 6 is reward,
                    // anything else is interstitial.
                    ReportUtils.reportEvent(adConfigBean.getAdType()==6 ? "report_reward_ad_show" :"report_interaction_ad_show", map);

                    // Type 1 sends the show report with no callback. A risk record in its response
                    // is still handled inside reportAdResult.
                    reportAdResult(adReportBean, 1, null, null, false);
                    // Stored so that startReportTimer can read it back. It has to be written
                    // before startReportTimer runs a few lines below.
                    MmkvUtil.INSTANCE.putObject("AdReportBean", adReportBean);
                    if (sdkInfo != null) {
                        // Marks the start of exposure; buildReportBean at close subtracts it from
                        // the current time.
                        sdkInfo.setShowStartTime(System.currentTimeMillis());
                    }
                    AdUtils.reportMotivationalEvent(adConfigBean.getAdPlace(),true, false);
                    // L-side interstitial places only send their show event. Every other place
                    // sets is_show_ad and starts the report timer.
                    if (adConfigBean.getAdPlace() == 28||adConfigBean.getAdPlace() == 29||adConfigBean.getAdPlace() == 30||adConfigBean.getAdPlace() == 31||
                            adConfigBean.getAdPlace() == 32||adConfigBean.getAdPlace() == 33||adConfigBean.getAdPlace() == 34||adConfigBean.getAdPlace() == 35||
                            adConfigBean.getAdPlace() ==36||adConfigBean.getAdPlace() == 44||adConfigBean.getAdPlace() == 37||adConfigBean.getAdPlace() == 38) {//L端的插屏广告
                        ReportUtils.reportEvent(AnalyticsEvents.L_INTERACTION_AD_SHOW);
                    } else {
                        MmkvUtil.INSTANCE.putBoolean("is_show_ad",true);
                        startReportTimer();
                    }
                    // Places 39 to 43 also send the L reward show event, independently of the
                    // branch above.
                    if (adConfigBean.getAdPlace()== 39||adConfigBean.getAdPlace() == 40||adConfigBean.getAdPlace() == 41||adConfigBean.getAdPlace() == 42||adConfigBean.getAdPlace() == 43) {
                        ReportUtils.reportEvent(AnalyticsEvents.L_REWARD_AD_SHOW);
                    }
                }

                @Override
                public void onAdShowFailed(SdkInfo sdkInfo, String err) {
                    // The failure is passed on, and is_show_ad is cleared, only when there is a
                    // callback.
                    if (callback != null) {
                        callback.onFail(err);
                        MmkvUtil.INSTANCE.putBoolean("is_show_ad",false);
                    }
                }

                @Override
                public void onRewardVerify(SdkInfo sdkInfo) {
                    // toastType 2 is the only value whose toast waits for verification.
                    if (toastType == 2) {
                        CenterToastUtils.INSTANCE.showToast(customToastDrawableName, toastSpannableString, toastType);
                    }
                    // Verification does nothing without a callback, or after the reward has
                    // already been granted.
                    if (!isReward[0] && callback != null) {
                        isReward[0] = true;
                        AdReportBean adReportBean = buildReportBean(sdkInfo, adConfigBean);
                        callback.onReward(adReportBean);
                    }
                }
            });
            // Exceptions thrown by show are only logged; the callback hears nothing in that case.
            if (showActivity != null) {
                try {
                    yyAd.show(showActivity);
                } catch (Exception ex) {
                    LogUtils.i("AdUtils", ex.toString());
                }
            }
        } else {
            // Reward ads and the listed places show the loading dialog while the ad is
            // re-requested. The dialog closes itself after 15 seconds if no result has come by
            // then.
            if (adConfigBean.getAdType() == 6 || adConfigBean.getAdPlace() == 46 || adConfigBean.getAdPlace() == 63 ||
                    adConfigBean.getAdPlace() == 7 || adConfigBean.getAdPlace() == 19 ||
                    adConfigBean.getAdPlace() == 22 || adConfigBean.getAdPlace() == 50 ||
                    adConfigBean.getAdPlace() == 8 || adConfigBean.getAdPlace() == 9 ||
                    adConfigBean.getAdPlace() == 12 || adConfigBean.getAdPlace() == 14 ||
                    adConfigBean.getAdPlace() == 18 || adConfigBean.getAdPlace() == 21 ||
                    adConfigBean.getAdPlace() == 41 || adConfigBean.getAdPlace() == 42 ||
                    adConfigBean.getAdPlace() == 13 || adConfigBean.getAdPlace() == 63 ||
                    adConfigBean.getAdPlace() == 64 || adConfigBean.getAdPlace() == 65 ||
                    adConfigBean.getAdPlace() == 76 || adConfigBean.getAdPlace() == 77 ||
                    adConfigBean.getAdPlace() == 130 || adConfigBean.getAdPlace() == 131 ||
                    adConfigBean.getAdPlace() == 132 || adConfigBean.getAdPlace() == 192 ||
                    adConfigBean.getAdPlace() == 191 || adConfigBean.getAdPlace() == 190 ||
                    adConfigBean.getAdPlace() == 191) {
                showLoading(showActivity,0);
            }

            long startTime = System.currentTimeMillis();
            // The re-request passes secondRequest true, so the loaded ad goes to tag adId+10000.
            // That load may also run while a first request for the same ad id is in flight.
            Activity finalShowActivity = showActivity;
            //重新请求
            requestAdByType(showActivity, adConfigBean, true, new AdUtils.LoadCallback() {
                @Override
                public void onLoaded() {
                    // The loading dialog goes away before any timing or show decision, whatever
                    // the outcome.
                    dismissLoading();
                    // The load time in seconds, returned as a string, which Double.valueOf reads
                    // below.
                    String costSeconds = DateTimeUtils.getAbsoluteSecondsDiff(String.valueOf(startTime), String.valueOf(System.currentTimeMillis()));
                    if (adConfigBean.getAdType() == 6 || adConfigBean.getAdPlace() == 46 ||
                            adConfigBean.getAdPlace() == 63 || adConfigBean.getAdPlace() == 7 ||
                            adConfigBean.getAdPlace() == 19 || adConfigBean.getAdPlace() == 22 ||
                            adConfigBean.getAdPlace() == 50 || adConfigBean.getAdPlace() == 8 ||
                            adConfigBean.getAdPlace() == 9 || adConfigBean.getAdPlace() == 12 ||
                            adConfigBean.getAdPlace() == 14 || adConfigBean.getAdPlace() == 18 ||
                            adConfigBean.getAdPlace() == 21 || adConfigBean.getAdPlace() == 41 ||
                            adConfigBean.getAdPlace() == 42 || adConfigBean.getAdPlace() == 13 ||
                            adConfigBean.getAdPlace() == 63 || adConfigBean.getAdPlace() == 64 ||
                            adConfigBean.getAdPlace() == 65 || adConfigBean.getAdPlace() == 76 ||
                            adConfigBean.getAdPlace() == 77 || adConfigBean.getAdPlace() == 130 ||
                            adConfigBean.getAdPlace() == 131 || adConfigBean.getAdPlace() == 132) {
                        // For reward ads and the listed places, a load that took 15 seconds or
                        // more is not shown: the timeout dialog opens instead, and the callback is
                        // not called. A load of 9.2 s shows the ad, while 15.0 s does not.
                        if (Double.valueOf(costSeconds) < 15) {
                            // Retry loads are cached under adId+10000, so the ad is popped from
                            // that slot, which leaves the slot empty for the next retry.
                            YyAd yyAd = popAd(adConfigBean.getAdId()+10000);
                            if (yyAd != null) {
                                // The ad passed here is non-null, so this second call takes the
                                // show branch and cannot re-request again.
                                showYyAd(finalShowActivity, adConfigBean, isRetryRequest, customToastDrawableName, toastSpannableString, toastType, yyAd, callback);
                            } else {
                                if (callback != null) {
                                    callback.onFail("YyAd is  null");
                                }
                            }
                        } else {
                            new AdRequestTimeoutDialog(finalShowActivity).show();
                        }
                    } else {
                        // Other places show the retried ad however long loading took.
                        YyAd yyAd = popAd(adConfigBean.getAdId()+10000);
                        if (yyAd != null) {
                            showYyAd(finalShowActivity, adConfigBean, isRetryRequest, customToastDrawableName, toastSpannableString, toastType, yyAd, callback);
                        } else {
                            if (callback != null) {
                                callback.onFail("YyAd is  null");
                            }
                        }
                    }
                }

                @Override
                public void onLoadFailed(String err) {
                    // A load failure passes the error on and removes the loading dialog.
                    if (callback != null) {
                        callback.onFail(err);
                    }
                    dismissLoading();
                    if (adConfigBean.getAdType() == 6) {
                        ToastUtils2 toast = null;

                        toast.setLayoutRes(R.layout.custom_center_toast_reward_failed);
                        toast.setMessage("内容加载失败");
                    }

                }
            });
        }
    }

    public static YyAd popAd(int tag) {
        // Removes and returns the ad for the tag when it is under 30 minutes old and still valid;
        // otherwise returns null.
        return getAd(tag, true, 1800000);
    }

    private static YyAd getAd(int tag, boolean isDelete, long expireTime) {
        YyAd yyAd = null;
        // Worked example: an ad cached 10 minutes ago is returned, and removed when isDelete is
        // true; an ad cached 31 minutes ago fails the 1800000 ms check, and both map entries are
        // dropped. Math.abs also accepts a stored time that lies ahead of the current clock.
        if (adCacheTime.containsKey(tag)) {
            long cacheTime = adCacheTime.get(tag);
            if (Math.abs(System.currentTimeMillis() - cacheTime) < expireTime) {
                synchronized (cacheLock) {
                    if (isDelete) {
                        adCacheTime.remove(tag);
                        yyAd = adCache.remove(tag);
                    } else {
                        yyAd = adCache.get(tag);
                    }
                }

                // A cached ad that reports itself invalid counts as missing: both entries are
                // removed and null is returned, so the caller requests a new ad.
                if (yyAd == null || !yyAd.isValid()) {
                    synchronized (cacheLock) {
                        adCacheTime.remove(tag);
                        adCache.remove(tag);
                    }
                    yyAd = null;
                }

            } else {
                // Expired entries are removed on lookup. They are never swept otherwise, so a tag
                // that is never looked up again keeps its ad.
                synchronized (cacheLock) {
                    adCacheTime.remove(tag);
                    adCache.remove(tag);
                }
            }
        }
        return yyAd;
    }

    public static YyAd getCachedAd(int tag) {
        // Peeks without removing, but still drops expired or invalid entries.
        return getAd(tag, false, 1800000);
    }

    public static boolean hasCachedAd(int tag) {
        // Used by every loader before it requests, and by isAdReady.
        return getCachedAd(tag) != null;
    }

    private static boolean isRequesting(int tag) {
        // A tag counts as in flight for 60 seconds after its request started, unless a load
        // callback wrote 0. A request that never calls back frees its tag only after those 60
        // seconds.
        return requestTimeMap.containsKey(tag) && Math.abs(System.currentTimeMillis() - requestTimeMap.get(tag)) < 60 * 1000;
    }

    private static void reportMotivationalEvent(int adPlace, boolean isShow, boolean isSucceed) {
        // Motivational video events for places 5, 7, 8, 9, 12, 14, 18, 19 and 21; other places
        // send nothing. isSucceed is checked before isShow, so the pair (true, true) would send
        // the _succeed event. showAdWithId passes (false, false), onAdShow passes (true, false),
        // and a rewarded close passes (false, true).
        switch (adPlace) {
            case 5:
                if (isSucceed) {
                    ReportUtils.reportEvent("new_motivational_video_ad_right_redbag_succeed");
                } else if (isShow) {
                    ReportUtils.reportEvent("new_motivational_video_ad_right_redbag_show");
                } else {
                    ReportUtils.reportEvent("new_motivational_video_ad_right_redbag_click");
                }
                break;
            case 12:
                if (isSucceed) {
                    ReportUtils.reportEvent("new_motivational_video_ad_new_user_succeed");
                } else if (isShow) {
                    ReportUtils.reportEvent("new_motivational_video_ad_new_user_show");
                } else {
                    ReportUtils.reportEvent("new_motivational_video_ad_new_user_click");
                }
                break;
            case 14:
                if (isSucceed) {
                    ReportUtils.reportEvent("new_motivational_video_ad_alipay_succeed");
                } else if (isShow) {
                    // Place 14 also records the home press type when shown; place 18 below does
                    // the same with its own value.
                    YoYoApplication.instance.setHomePress(HomePress.ad_check_in);
                    ReportUtils.reportEvent("new_motivational_video_ad_alipay_show");
                } else {
                    ReportUtils.reportEvent("new_motivational_video_ad_alipay_click");
                }
                break;
            case 21:
                if (isSucceed) {
                    ReportUtils.reportEvent("new_motivational_video_ad_luckygold_succeed");
                } else if (isShow) {
                    ReportUtils.reportEvent("new_motivational_video_ad_luckygold_show");
                } else {
                    ReportUtils.reportEvent("new_motivational_video_ad_luckygold_click");
                }
                break;
            case 7:
                if (isSucceed) {
                    ReportUtils.reportEvent("new_motivational_video_ad_task_succeed");
                } else if (isShow) {
                    ReportUtils.reportEvent("new_motivational_video_ad_task_show");
                } else {
                    ReportUtils.reportEvent("new_motivational_video_ad_task_click");
                }
                break;
            case 8:
                if (isSucceed) {
                    ReportUtils.reportEvent("new_motivational_video_ad_revive_succeed");
                } else if (isShow) {
                    ReportUtils.reportEvent("new_motivational_video_ad_revive_show");
                } else {
                    ReportUtils.reportEvent("new_motivational_video_ad_revive_click");
                }
                break;
            case 9:
                if (isSucceed) {
                    ReportUtils.reportEvent("new_motivational_video_ad_double_succeed");
                } else if (isShow) {
                    ReportUtils.reportEvent("new_motivational_video_ad_double_show");
                } else {
                    ReportUtils.reportEvent("new_motivational_video_ad_double_click");
                }
                break;
            case 18:
                if (isSucceed) {
                    ReportUtils.reportEvent("new_motivational_video_ad_wechat_succeed");
                } else if (isShow) {
                    YoYoApplication.instance.setHomePress(HomePress.ad_wechat_welfare);
                    ReportUtils.reportEvent("new_motivational_video_ad_wechat_show");
                } else {
                    ReportUtils.reportEvent("new_motivational_video_ad_wechat_click");
                }
                break;
            case 19:
                if (isSucceed) {
                    ReportUtils.reportEvent("new_motivational_video_ad_short_video_succeed");
                } else if (isShow) {
                    ReportUtils.reportEvent("new_motivational_video_ad_short_video_show");
                } else {
                    ReportUtils.reportEvent("new_motivational_video_ad_short_video_click");
                }
                break;
        }
    }

    /**
     * Builds one click report from the SDK info and sends it twice: as a JSONObject to a.a_4.g
     * under ad_click, and as a string map to EventReporter under ia_ad_click. With null sdkInfo,
     * only the caller's strings and the defaults are sent.
     */
    public static void reportAdClick(String adType, int adPlace, String buttonType, String adTypeTwo, String adPlaceId, SdkInfo sdkInfo) {
        String adPlatform = "";
        String adUnitId = "";
        int uuAdId = 0;
        String ecpm = "";
        int gromoreSource = 0;
        String reportAdUnitId = "";
        int getClickTimes = 0;  //点击次数
        String gromoreSourceStr = "";
        String gromoreCustomSource = "";

        if (sdkInfo != null) {
            adPlatform = sdkInfo.getSource();  //优量汇、穿山甲
            adUnitId = sdkInfo.getAdPlaceId();   //广告位ID
            uuAdId = sdkInfo.getUuAdId(); //广告链id(商业化)
            gromoreSource = sdkInfo.getGromoreSourceInt();
            gromoreSourceStr = sdkInfo.getGromoreSource();
            reportAdUnitId = sdkInfo.getGromoreAdPlaceId();
            getClickTimes = sdkInfo.getClickTimes();
            ecpm = sdkInfo.getECPM();
        }

        // An empty or null platform ad id is reported as "0".
        if (TextUtils.isEmpty(adUnitId)) {
            adUnitId = "0";
        }

        // The integer source wins. When it is 0, a numeric source string is parsed instead, so int
        // 0 and string "12" give 12, while a non-numeric string leaves 0.
        if (gromoreSource==0 && !TextUtils.isEmpty(gromoreSourceStr)) {
            try {
                gromoreSource = Integer.parseInt(gromoreSourceStr);
            } catch (Exception e) {
            }
        }

        try {
            // A non-zero source can only come from a present sdkInfo, so the call below never
            // meets a null sdkInfo. The custom source is preferred, and the source string is the
            // fallback.
            if (gromoreSource != 0) {
                String customSource = sdkInfo.getGromoreCustomSource();
                if (!TextUtils.isEmpty(customSource)) {
                    gromoreCustomSource = customSource;
                } else {
                    if (!TextUtils.isEmpty(gromoreSourceStr)) {
                        gromoreCustomSource = gromoreSourceStr;
                    } else {
                        gromoreCustomSource = "";
                    }
                }
            }

            // 将 ecpm 转换为 int 类型，单位为分（例如：100 表示 1 元）
            int ecpmInt = 0;
            // ecpm is a decimal string in fen, and the fraction is cut off, so "250.7" becomes
            // 250. A non-numeric string throws, and the catch below skips both reports.
            if (!TextUtils.isEmpty(ecpm)) {
                ecpmInt = (int) Double.parseDouble(ecpm);
            }

            JSONObject properties = new JSONObject();
            if (adPlatform != null) {
                properties.put("ad_platform", adPlatform);//广告平台
            } else {
                properties.put("ad_platform", "");//广告平台
            }
            if (!TextUtils.isEmpty(gromoreCustomSource)) {
                properties.put("gromore_source_str", gromoreCustomSource);//聚合平台
            }
            if (!TextUtils.isEmpty(reportAdUnitId)) {
                properties.put("gm_id", reportAdUnitId);//聚合ID
            }
            properties.put("ad_id", adUnitId);//广告ID
            properties.put("ad_type", adType);//广告类型
            properties.put("ad_placement_name", getPlacementName(adPlace));//广告位名称
            properties.put("ad_placement_id", uuAdId);//广告链id(商业化)
            properties.put("native_selfnative_type", adTypeTwo);//自渲染广告类型
            properties.put("native_type", buttonType);//广告形式
            properties.put("native_button_type", adPlaceId);//按钮样式
            properties.put("ad_ecpm",ecpmInt);//ecpm分
            properties.put("click_times", getClickTimes); // 当前展示的点击次数
            // 将 ecpm 转换为元
            float ecpmYuan = ecpmInt / 100.0f;
            // Yuan is fen divided by 100 and then rounded half up: 250 fen gives 2.5 and then 3,
            // and 149 fen gives 1.49 and then 1.
            properties.put("ad_ecpm_yuan",Math.round(ecpmYuan));//ecpm元
            // Event name ad_click; the map below repeats the same fields for EventReporter and
            // adds ad_source and ad_ecpm_fen.
            a.a_4.g("ad_click", properties);

            //自定义上报-start
            HashMap<String, String> map = new HashMap<>();// 广告平台类型
            // adPlatform may be null here when the SDK gives no source. The JSON branch above
            // replaces null with an empty string, but the map keeps it as it is.
            map.put("ad_platform", adPlatform);
            map.put("ad_id", adUnitId);// 广告ID
            map.put("ad_type", adType);
            map.put("ad_source","");
            map.put("ad_placement_name", getPlacementName(adPlace));// 广告位名称
            map.put("ad_placement_id", String.valueOf(uuAdId));//广告链id(商业化)
            map.put("native_selfnative_type", adTypeTwo);//自渲染广告类型
            map.put("native_type", buttonType);//广告形式
            map.put("native_button_type", adPlaceId);//按钮样式
            map.put("ad_ecpm", String.valueOf(ecpmInt));//ecpm分
            map.put("click_times", String.valueOf(getClickTimes)); // 当前展示的点击次数
            map.put("ad_ecpm_yuan", String.valueOf(Math.round(ecpmYuan)));//ecpm元
            map.put("ad_ecpm_fen", String.valueOf(ecpmInt));//ecpm分

            if (!TextUtils.isEmpty(gromoreCustomSource)) {
                map.put("gromore_source_str", gromoreCustomSource);//聚合平台
            }
            if (!TextUtils.isEmpty(reportAdUnitId)) {
                map.put("gm_id", reportAdUnitId);//聚合ID
            }

            EventReporter.INSTANCE.reportEvent("ia_ad_click", map);
            LogUtils.i("ssReport", "广告点击上报：" + getPlacementName(adPlace));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Close report, built like reportAdClick but with closeType sent as show_time and without the
     * click count; its events are ad_close and ia_ad_close.
     */
    public static void reportAdClose(String adType, int adPlace, String closeType, String buttonType, String adTypeTwo, String adPlaceId, SdkInfo sdkInfo) {
        String adPlatform = "";
        String adUnitId = "";
        int uuAdId = 0;
        String ecpm = "";
        String reportAdUnitId = "";
        String gromoreSourceStr = "";
        int gromoreSource = 0;
        String gromoreCustomSource = "";

        if (sdkInfo != null) {
            adPlatform = sdkInfo.getSource();  //优量汇、穿山甲
            adUnitId = sdkInfo.getAdPlaceId();   //广告位ID
            uuAdId = sdkInfo.getUuAdId(); //广告链id(商业化)
            ecpm = sdkInfo.getECPM();
            gromoreSource = sdkInfo.getGromoreSourceInt();
            gromoreSourceStr = sdkInfo.getGromoreSource();
            reportAdUnitId = sdkInfo.getGromoreAdPlaceId();
        }

        // The source parsing, the ecpm parsing and both sends sit in one try, so any parse failure
        // drops both reports.
        try {
            if (gromoreSource==0 && !TextUtils.isEmpty(gromoreSourceStr)) {
                try {
                    gromoreSource = Integer.parseInt(gromoreSourceStr);
                } catch (Exception e) {
                }
            }

            if (gromoreSource != 0) {
                String customSource = sdkInfo.getGromoreCustomSource();
                if (!TextUtils.isEmpty(customSource)) {
                    gromoreCustomSource = customSource;
                } else {
                    if (!TextUtils.isEmpty(gromoreSourceStr)) {
                        gromoreCustomSource = gromoreSourceStr;
                    } else {
                        gromoreCustomSource = "";
                    }
                }
            }

            if (TextUtils.isEmpty(adUnitId)) {
                adUnitId = "0";
            }

            // 将 ecpm 转换为 int 类型，单位为分（例如：100 表示 1 元）
            int ecpmInt = 0;
            if (!TextUtils.isEmpty(ecpm)) {
                ecpmInt = (int) Double.parseDouble(ecpm);
            }

            JSONObject properties = new JSONObject();
            // Unlike the other reports, a null platform leaves ad_platform out of the JSON instead
            // of sending an empty string.
            if (adPlatform != null) {
                properties.put("ad_platform", adPlatform);//广告平台
            }
            if (!TextUtils.isEmpty(gromoreCustomSource)) {
                properties.put("gromore_source_str", gromoreCustomSource);//聚合平台
            }
            if (!TextUtils.isEmpty(reportAdUnitId)) {
                properties.put("gm_id", reportAdUnitId);//聚合ID
            }
            properties.put("ad_id", adUnitId);//广告ID
            properties.put("ad_type", adType);//广告类型
            // Place names come from getPlacementName, so a place without a case is sent as its
            // number.
            properties.put("ad_placement_name", getPlacementName(adPlace));//广告位名称
            properties.put("ad_placement_id", uuAdId);//广告链id(商业化)
            properties.put("native_selfnative_type", adTypeTwo);//自渲染广告类型
            properties.put("show_time", closeType);//广告展示时长
            properties.put("native_type", buttonType);//广告形式
            properties.put("native_button_type", adPlaceId);//按钮样式
            properties.put("ad_ecpm",ecpmInt);//ecpm分
            // 将 ecpm 转换为元
            float ecpmYuan = ecpmInt / 100.0f;
            properties.put("ad_ecpm_yuan",Math.round(ecpmYuan));//ecpm元
            a.a_4.g("ad_close", properties);

            //自定义上报-start
            HashMap<String, String> map = new HashMap<>();// 广告平台类型
            map.put("ad_platform", adPlatform);
            map.put("ad_id", adUnitId);// 广告ID
            map.put("ad_type", adType);
            map.put("ad_source","");
            map.put("ad_placement_name", getPlacementName(adPlace));// 广告位名称
            map.put("ad_placement_id", String.valueOf(uuAdId));//广告链id(商业化)
            map.put("native_selfnative_type", adTypeTwo);//自渲染广告类型
            map.put("native_type", buttonType);//广告形式
            map.put("native_button_type", adPlaceId);//按钮样式
            map.put("ad_ecpm", String.valueOf(ecpmInt));//ecpm分
            map.put("ad_ecpm_yuan", String.valueOf(Math.round(ecpmYuan)));//ecpm元
            map.put("ad_ecpm_fen", String.valueOf(ecpmInt));//ecpm分

            if (!TextUtils.isEmpty(gromoreCustomSource)) {
                map.put("gromore_source_str", gromoreCustomSource);//聚合平台
            }
            if (!TextUtils.isEmpty(reportAdUnitId)) {
                map.put("gm_id", reportAdUnitId);//聚合ID
            }

            EventReporter.INSTANCE.reportEvent("ia_ad_close", map);
            LogUtils.i("ssReport", "广告关闭上报：" + getPlacementName(adPlace));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Request-end report for both success and failure. OkType is the result label, and adErrorCode
     * is sent as a string; no ecpm is sent.
     */
    public static void reportAdRequestEnd(String adType, int adPlace, String OkType, String buttonType, String adErrorMsg, int adErrorCode, SdkInfo sdkInfo) {
        String adPlatform = "";
        String adUnitId = "";
        int uuAdId = 0;
        int gromoreSource = 0;
        String reportAdUnitId = "";
        String gromoreSourceStr = "";
        String requestTime = "";

        if (sdkInfo != null) {
            adPlatform = sdkInfo.getSource();  //优量汇、穿山甲
            adUnitId = sdkInfo.getAdPlaceId();   //广告位ID
            uuAdId = sdkInfo.getUuAdId(); //广告链id(商业化)
            gromoreSource = sdkInfo.getGromoreSourceInt();
            gromoreSourceStr = sdkInfo.getGromoreSource();
            reportAdUnitId = sdkInfo.getGromoreAdPlaceId();
            String st = sdkInfo.getRequestStartTime() + "";
            String et = sdkInfo.getRequestEndTime() + "";
            // Start and end times are passed to DateTimeUtils as decimal strings, and its result
            // is sent unchanged as request_time.
            requestTime = DateTimeUtils.getAbsoluteSecondsDiff(st, et);//请求时长
        }

        if (gromoreSource==0 && !TextUtils.isEmpty(gromoreSourceStr)) {
            try {
                gromoreSource = Integer.parseInt(gromoreSourceStr);
            } catch (Exception e) {
            }
        }

        // Here the source string itself is reused. A non-zero source with a custom source sends
        // the custom source, otherwise the original string; a zero source clears the string, so
        // gromore_source_str is left out.
        if (gromoreSource != 0) {
            String customSource = sdkInfo.getGromoreCustomSource();
            if (!TextUtils.isEmpty(customSource)) {
                gromoreSourceStr = customSource;
            } else if (TextUtils.isEmpty(gromoreSourceStr)) {
                gromoreSourceStr = "";
            }
        } else {
            gromoreSourceStr = "";
        }

        if (TextUtils.isEmpty(adUnitId)) {
            adUnitId = "0";
        }

        try {
            JSONObject properties = new JSONObject();
            if (adPlatform != null) {
                properties.put("ad_platform", adPlatform);//广告平台
            } else {
                properties.put("ad_platform", "");//广告平台
            }
            if (!TextUtils.isEmpty(gromoreSourceStr)) {
                properties.put("gromore_source_str", gromoreSourceStr);//聚合平台
            }
            if (!TextUtils.isEmpty(reportAdUnitId)) {
                properties.put("gm_id", reportAdUnitId);//聚合ID
            }
            properties.put("ad_id", adUnitId);//广告ID
            properties.put("ad_type", adType);//广告类型
            properties.put("ad_placement_name", getPlacementName(adPlace));//广告位名称
            properties.put("ad_placement_id", uuAdId);//广告链id(商业化)
            properties.put("result_type", OkType);//广告请求结果类型
            properties.put("native_type", buttonType);//广告类型
            properties.put("request_time", requestTime);//广告耗时
            properties.put("error_info", adErrorMsg);//错误信息
            // The error code is always sent, so success reports carry whatever getErrorCode
            // returned, often alongside an empty error text.
            properties.put("error_code", String.valueOf(adErrorCode));//错误码
            a.a_4.g("ad_request_end", properties);

            //自定义上报-start
            HashMap<String, String> map = new HashMap<>();// 广告平台类型
            map.put("ad_platform", adPlatform);
            map.put("ad_id", adUnitId);// 广告ID
            map.put("ad_type", adType);
            map.put("ad_source","");
            map.put("result_type", OkType);//广告请求结果类型
            map.put("ad_placement_name", getPlacementName(adPlace));// 广告位名称
            map.put("ad_placement_id", String.valueOf(uuAdId));//广告链id(商业化)
            if (!TextUtils.isEmpty(gromoreSourceStr)) {
                map.put("gromore_source_str", gromoreSourceStr);//聚合平台
            }
            if (!TextUtils.isEmpty(reportAdUnitId)) {
                map.put("gm_id", reportAdUnitId);//聚合ID
            }
            EventReporter.INSTANCE.reportEvent("ia_ad_request_end", map);
            LogUtils.i("ssReport", "广告请求结束上报：" + getPlacementName(adPlace));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request-start report under ad_request and ia_ad_request_start, with platform, ad ids,
     * placement and source only. It declares Exception, so callers wrap it in their own try; the
     * JSON and map sending are caught inside.
     */
    public static void reportAdRequestStart( String adType, int adPlace, SdkInfo sdkInfo) throws Exception {
        String adPlatform = "";
        String adUnitId = "";
        int uuAdId = 0;
        int gromoreSource = 0;
        String gromoreSourceStr = "";
        String reportAdUnitId = "";
        if(sdkInfo!=null){
            adPlatform = sdkInfo.getSource();  //优量汇、穿山甲
            adUnitId = sdkInfo.getAdPlaceId();   //广告位ID
            uuAdId = sdkInfo.getUuAdId(); //广告链id(商业化)
            gromoreSource = sdkInfo.getGromoreSourceInt();
            gromoreSourceStr = sdkInfo.getGromoreSource();
            reportAdUnitId = sdkInfo.getGromoreAdPlaceId();
        }

        if (gromoreSource==0 && !TextUtils.isEmpty(gromoreSourceStr)) {
            try {
                gromoreSource = Integer.parseInt(gromoreSourceStr);
            } catch (Exception e) {
            }
        }

        if (gromoreSource != 0) {
            String customSource = sdkInfo.getGromoreCustomSource();
            if (!TextUtils.isEmpty(customSource)) {
                gromoreSourceStr = customSource;
            } else if (TextUtils.isEmpty(gromoreSourceStr)) {
                gromoreSourceStr = "";
            }
        } else {
            gromoreSourceStr = "";
        }

        if (TextUtils.isEmpty(adUnitId)) {
            adUnitId = "0";
        }

        try {
            JSONObject properties = new JSONObject();
            if (adPlatform != null) {
                properties.put("ad_platform", adPlatform);//广告平台
            } else {
                properties.put("ad_platform", "");//广告平台
            }
            if (!TextUtils.isEmpty(gromoreSourceStr)) {
                properties.put("gromore_source_str", gromoreSourceStr);//聚合平台
            }
            if (!TextUtils.isEmpty(reportAdUnitId)) {
                properties.put("gm_id", reportAdUnitId);//聚合ID
            }
            properties.put("ad_id", adUnitId);//广告ID
            properties.put("ad_type", adType);//广告类型
            properties.put("ad_placement_name", getPlacementName(adPlace));//广告位名称
            properties.put("ad_placement_id", uuAdId);//广告链id(商业化)
            // No ecpm or click fields exist at request start; only the identifiers and the
            // placement are sent.
            a.a_4.g("ad_request", properties);

            //自定义上报-start
            HashMap<String, String> map = new HashMap<>();// 广告平台类型
            map.put("ad_platform", adPlatform);
            map.put("ad_id", adUnitId);// 广告ID
            map.put("ad_type", adType);//广告类型
            map.put("ad_source","");
            map.put("ad_placement_name", getPlacementName(adPlace));// 广告位名称
            map.put("ad_placement_id", String.valueOf(uuAdId));//广告链id(商业化)
            if (!TextUtils.isEmpty(gromoreSourceStr)) {
                map.put("gromore_source_str", gromoreSourceStr);
            }
            if (!TextUtils.isEmpty(reportAdUnitId)) {
                map.put("gm_id", reportAdUnitId);//聚合ID
            }

            EventReporter.INSTANCE.reportEvent("ia_ad_request_start", map);
            LogUtils.i("ssReport", "广告开始请求上报：" + getPlacementName(adPlace));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The splash screen reports its ad show under this name; it is the show report. */
    public static void reportAdShowTime(String adType, int adPlace, String buttonType, String adTypeTwo, String adPlaceId, SdkInfo sdkInfo) {
        reportAdShow(adType, adPlace, buttonType, adTypeTwo, adPlaceId, sdkInfo);
    }

    /**
     * Show report with the same fields as reportAdClick except the click count; its events are
     * ad_show and ia_ad_show.
     */
    public static void reportAdShow(String adType, int adPlace, String buttonType, String adTypeTwo, String adPlaceId, SdkInfo sdkInfo) {
        String adPlatform = "";
        String adUnitId = "";
        String ecpm = "";
        int uuAdId = 0;
        int gromoreSource = 0;
        String gromoreSourceStr = "";
        String reportAdUnitId = "";
        String gromoreCustomSource = "";
        if (sdkInfo != null) {
            adPlatform = sdkInfo.getSource();  //优量汇、穿山甲
            adUnitId = sdkInfo.getAdPlaceId();   //广告位ID
            uuAdId = sdkInfo.getUuAdId(); //广告链id(商业化)
            gromoreSource = sdkInfo.getGromoreSourceInt();
            gromoreSourceStr = sdkInfo.getGromoreSource();
            reportAdUnitId = sdkInfo.getGromoreAdPlaceId();
            ecpm = sdkInfo.getECPM();
        }

        try {
            if (gromoreSource==0 && !TextUtils.isEmpty(gromoreSourceStr)) {
                try {
                    gromoreSource = Integer.parseInt(gromoreSourceStr);
                } catch (Exception e) {
                }
            }

            if (gromoreSource != 0) {
                String customSource = sdkInfo.getGromoreCustomSource();
                if (!TextUtils.isEmpty(customSource)) {
                    gromoreCustomSource = customSource;
                } else {
                    if (!TextUtils.isEmpty(gromoreSourceStr)) {
                        gromoreCustomSource = gromoreSourceStr;
                    } else {
                        gromoreCustomSource = "";
                    }
                }
            }

            if (TextUtils.isEmpty(adUnitId)) {
                adUnitId = "0";
            }

            // 将 ecpm 转换为 int 类型，单位为分（例如：100 表示 1 元）
            int ecpmInt = 0;
            if (!TextUtils.isEmpty(ecpm)) {
                ecpmInt = (int) Double.parseDouble(ecpm);
            }

            JSONObject properties = new JSONObject();
            if (adPlatform != null) {
                properties.put("ad_platform", adPlatform);//广告平台
            } else {
                properties.put("ad_platform", "");//广告平台
            }
            if (!TextUtils.isEmpty(gromoreCustomSource)) {
                properties.put("gromore_source_str", gromoreCustomSource);//聚合平台
            }
            if (!TextUtils.isEmpty(reportAdUnitId)) {
                properties.put("gm_id", reportAdUnitId);//聚合ID
            }
            properties.put("ad_id", adUnitId);//广告ID
            properties.put("ad_type", adType);//广告类型
            properties.put("ad_placement_name", getPlacementName(adPlace));//广告位名称
            properties.put("ad_placement_id", uuAdId);//广告链id(商业化)
            properties.put("native_selfnative_type", adTypeTwo);//自渲染广告类型
            properties.put("native_type", buttonType);//广告形式
            properties.put("native_button_type", adPlaceId);//按钮样式
            properties.put("ad_ecpm",ecpmInt);//ecpm分
            // 将 ecpm 转换为元
            float ecpmYuan = ecpmInt / 100.0f;
            // Same fen-to-yuan rounding as the click report: 99 fen gives 0.99 and then 1.
            properties.put("ad_ecpm_yuan",Math.round(ecpmYuan));//ecpm元

            a.a_4.g("ad_show", properties);

            //自定义上报-start
            HashMap<String, String> map = new HashMap<>();// 广告平台类型
            map.put("ad_platform", adPlatform);
            map.put("ad_id", adUnitId);// 广告ID
            map.put("ad_type", adType);//广告类型
            map.put("ad_source","");
            map.put("ad_placement_name", getPlacementName(adPlace));// 广告位名称
            map.put("ad_placement_id", String.valueOf(uuAdId));//广告链id(商业化)
            map.put("native_selfnative_type", adTypeTwo);//自渲染广告类型
            map.put("native_type", buttonType);//广告形式
            map.put("native_button_type", adPlaceId);//按钮样式
            map.put("ad_ecpm", String.valueOf(ecpmInt));//ecpm分
            map.put("ad_ecpm_yuan", String.valueOf(Math.round(ecpmYuan)));//ecpm元
            map.put("ad_ecpm_fen", String.valueOf(ecpmInt));//ecpm分

            if (!TextUtils.isEmpty(gromoreCustomSource)) {
                map.put("gromore_source_str", gromoreCustomSource);//聚合平台
            }
            if (!TextUtils.isEmpty(reportAdUnitId)) {
                map.put("gm_id", reportAdUnitId);//聚合ID
            }

            EventReporter.INSTANCE.reportEvent("ia_ad_show", map);
            LogUtils.i("ssReport", "广告展示上报：" + getPlacementName(adPlace));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when sdkInfo is null, and reportAdResult then skips the server report.
     */
    public static AdReportBean buildReportBean(SdkInfo sdkInfo, AdConfigBean adConfigBean) {
        AdReportBean adReportBean = null;
        if (sdkInfo != null) {
            adReportBean = new AdReportBean();
            // The SDK's ad type goes through mapAdType, so SDK type 4 is stored as 3.
            adReportBean.setAdType(mapAdType(sdkInfo.getAdType()));
            adReportBean.setAdId(sdkInfo.getUuAdId());
            adReportBean.setAdSource(sdkInfo.getSourceInt());
            adReportBean.setPlatformAdId(sdkInfo.getAdPlaceId());
            String ecpm = sdkInfo.getECPM();
            if (!TextUtils.isEmpty(ecpm)) {
                adReportBean.setEcpm(ecpm);
            }

            // The SDK's request place wins. The config's place is used only when the SDK's place
            // is not positive and the config's place is; otherwise the placement stays unset.
            if (sdkInfo.getRequestPlace() > 0) {
                adReportBean.setAdPlacement(sdkInfo.getRequestPlace());
            } else if (adConfigBean != null && adConfigBean.getAdPlace() > 0) {
                adReportBean.setAdPlacement(adConfigBean.getAdPlace());
            }

            // A negative bidding type leaves the field unset; 0 and above are copied.
            if (sdkInfo.getGromoreBiddingType() >= 0) {
                adReportBean.setBiddingType(sdkInfo.getGromoreBiddingType());
            }

            adReportBean.setRequestId(sdkInfo.getRequestIdStr());

            // Display mode 2 matches the displayMode "2" sent as custom data with reward requests.
            adReportBean.setDisplayMode(2);

            // The click count is set only when positive, so a showing with no clicks leaves the
            // field at its default.
            if (sdkInfo.getClickTimes() > 0) {
                adReportBean.setClickNum(sdkInfo.getClickTimes());
            }

            // 设置广告展示时长，单位为毫秒
            if (sdkInfo.getShowStartTime() > 0) {
                // Exposure in milliseconds since the show start recorded in onAdShow: a start at
                // 1000 and a close at 31000 give 30000. Without a start time, the field stays
                // unset.
                adReportBean.setExposureDuration(System.currentTimeMillis() - sdkInfo.getShowStartTime());
            }
        }

        return adReportBean;
    }

    public static String getChannelInfo(Context context) {
        // The context is not used; the channel comes from the global ad settings.
        return AdGlobals.getInstance().getChannel();
    }

    private static String getPlacementName(int placementInt) {
        // Maps a place number to its report name. A number without a case, such as 23 or 38, falls
        // back to the number itself as a string, for example "23".
        String placementName = String.valueOf(placementInt);
        switch (placementInt) {
            case 1:
                placementName = "启动开屏";
                break;
            case 2:
                placementName = "悬浮通知";
                break;
            case 3:
                placementName = "后台切换启动";
                break;
            case 4:
                placementName = "进入";
                break;
            case 5:
                placementName = "关卡间隔 (每个X道题正确答案上显示红包图标，点击播放激励视频)";
                break;
            case 6:
                placementName = "答题广告";
                break;
            case 7:
                placementName = "任务领取广告";
                break;
            case 8:
                placementName = "复活";
                break;
            case 9:
                placementName = "关卡翻倍";
                break;
            case 10:
                placementName = "激励元宝";
                break;
            case 11:
                placementName = "提现弹框原生广告";
                break;
            case 12:
                placementName = "新人提现广告场景";
                break;
            case 13:
                placementName = "答题福利";
                break;
            case 14:
                placementName = "每日现金";
                break;
            case 15:
                placementName = "惊喜红包";
                break;
            case 16:
                placementName = "登录红包";
                break;
            case 17:
                placementName = "激励视频之后";
                break;
            case 18:
                placementName = "微信提现福利";
                break;
            case 19:
                placementName = "短视频红包";
                break;
            case 20:
                placementName = "短视频红包_插屏";
                break;
            case 21:
                placementName = "幸运元宝";
                break;
            case 22:
                placementName = "看视频提现";
                break;
            case 24:
                placementName = "L退出窗原生";
                break;
            case 25:
                placementName = "L支付宝窗原生";
                break;
            case 26:
                placementName = "L提现结果窗原生";
                break;
            case 27:
                placementName = "L提现校验失败窗原生";
                break;
            case 28:
                placementName = "L领奖插屏";
                break;
            case 29:
                placementName = "L退出插屏";
                break;
            case 30:
                placementName = "L支付宝插屏";
                break;
            case 31:
                placementName = "L提现结果插屏";
                break;
            case 32:
                placementName = "L提现校验失败插屏";
                break;
            case 33:
                placementName = "L切换tab插屏(新用户)";
                break;
            case 34:
                placementName = "L提现记录插屏";
                break;
            case 35:
                placementName = "L设置插屏";
                break;
            case 36:
                placementName = "L翻倍无激励插屏";
                break;
            case 37:
                placementName = "L播8个插屏";
                break;
            case 39:
                placementName = "L答对自动激励";
                break;
            case 40:
                placementName = "L短视频激励";
                break;
            case 41:
                placementName = "L提现前激励";
                break;
            case 42:
                placementName = "L提现后激励";
                break;
            case 43:
                placementName = "L答错自动激励";
                break;
            case 44:
                placementName = " L翻倍激励后插屏";
                break;
            case 45:
                placementName = "进入提现页插屏";
                break;
            case 46:
                placementName = "新人红包奖励激励视频";
                break;
            case 47:
                placementName = "首次关卡间隔广告";
                break;
            case 48:
                placementName = "首次短视频红包";
                break;
            case 49:
                placementName = "L切换tab插屏(老用户)";
                break;
            case 50:
                placementName = "短剧解锁";
                break;
            case 51:
                placementName = "会员banner原生广告";
                break;
            case 52:
                placementName = "VIP我的会员原生原生广告";
                break;
            case 53:
                placementName = "tab12剧场原生";
                break;
            case 54:
                placementName = "tab17单短剧原生";
                break;
            case 55:
                placementName = "tab20分类原生";
                break;
            case 56:
                placementName = "榜单页回到分类页插屏";
                break;
            case 57:
                placementName = "榜单页回到短剧页插屏";
                break;
            case 58:
                placementName = "记录页回到短剧页插屏";
                break;
            case 59:
                placementName = "tab21我的二级页面关闭插屏";
                break;
            case 60:
                placementName = "播放页回到短剧页插屏";
                break;
            case 61:
                placementName = "切换tab4次";
                break;
            case 62:
                placementName = "新用户启动插屏";
                break;
            case 63:
                placementName = "新人奖励翻倍激励视频";
                break;
            case 64:
                placementName = "通用翻倍激励视频";
                break;
            case 65:
                placementName = "每日签到翻倍";
                break;
            case 71:
                placementName = "短视频红包翻倍奖励";
                break;
            case 76:
                placementName = "任务领取奖励翻倍激励";
                break;
            case 77:
                placementName = "看视频得奖励翻倍激励";
                break;
            case 78:
                placementName = "新用户启动开屏广告";
                break;
            case 85:
                placementName = "客户端提现校验弹窗关闭广告";
                break;
            case 86:
                placementName = "我的提现弹窗额外视频广告";
                break;
            case 89:
                placementName = "启动插屏";
                break;
            case 123:
                placementName = "提现结果弹窗关闭广告";
                break;
            case 124:
                placementName = "提现动画广告";
                break;
            case 126:
                placementName = "每日单次提现";
                break;
            case 130:
                placementName = "登录领现金广告";
                break;
            case 131:
                placementName = "登录领现金翻倍广告";
                break;
            case 132:
                placementName = "宝箱获取翻倍奖励广告";
                break;
            case 137:
                placementName = "第二次启动开屏";
                break;
            case 147:
                placementName = "tab12看剧广告";
                break;
            case 148:
                placementName = "短剧播放页看剧广告";
                break;
            case 174:
                placementName = "登录领现金弹窗关闭广告";
                break;
            case 175:
                placementName = "通用翻倍爽翻天关闭广告";
                break;
            case 176:
                placementName = "宝箱奖励关闭广告";
                break;
            case 177:
                placementName = "广告解锁弹窗关闭广告";
                break;
            case 178:
                placementName = "提现金额不足广告";
                break;
            case 179:
                placementName = "提现金额不足关闭广告";
                break;
            case 180:
                placementName = "提现奖励关闭广告";
                break;
            case 187:
                placementName = "tab点击";
                break;
            case 188:
                placementName = "新用户非首次插屏";
                break;
            case 189:
            // 189 and 191 share one name.
            case 191:
                placementName = "提现页面关闭广告";
                break;
            case 190:
                placementName = "短剧_任务页宝箱开启";
                break;
            case 192:
                placementName = "短剧_短剧_签到支付宝打款";
                break;
            case 193:
                placementName = "短剧_奖励入账后广告";
                break;
        }
        return placementName;
    }

    public static void logLongMessage(String tag, String message) {
        // Splits a long message into chunks of 2001 minus the tag length. With tag "AdUtils" (7
        // characters) a chunk is 1994 characters, so a 5000-character message is logged as 1994,
        // 1994 and 1012. An empty message still logs one empty line.
        int maxLength = 2001 - tag.length();
        while (message.length() > maxLength) {
            Log.i(tag, message.substring(0, maxLength));
            message = message.substring(maxLength);
        }
        // The remainder, which is never longer than maxLength, goes out last.
        Log.i(tag, message);
    }

    public static void reportRewardEvent(int eventType, String adID, String adType, String producerType) {
        // Sends a behavior report of the given event type and id through the shared view model,
        // creating the model on first use; the last two arguments are sent as empty strings.
        if (reportViewModel == null) {
            reportViewModel = new AdReportViewModel();
        }
        reportViewModel.reportBehavior(eventType, adID, "", "");
    }

    /**
     * Type 1 sends the show report and type 2 the close report; other types do nothing. With a
     * null bean nothing is sent and, for type 2, callback.onClose is never called.
     */
    public static void reportAdResult(AdReportBean adReportBean,
                                      int type, ShowCallback callback, EcpmBean ecpmBean, boolean isReward) {
        if (adReportBean == null) {
            LogUtils.i("AdUtils", "adReport adReportBean is null");
            return;
        }

        // Lazily creates the shared view model, as the other report methods do.
        if (reportViewModel == null) {
            reportViewModel = new AdReportViewModel();
        }
        LogUtils.i("AdUtils", "adReport type = " + type + ", adReportBean = " + com.blankj.utilcode.util.l.j(adReportBean));

        if (type == 1) {
            reportViewModel.adShowReport(adReportBean, new AdReportViewModel.AdReportListener() {
                @Override
                public void onSuccess(@Nullable AdReportResponse data) {
                    LogUtils.i("AdUtils", "adReport onSuccess type = " + type);
                    // 处理风控响应数据
                    if (data != null) {
                        // Risk punishment records in the response are handed to RiskConfigUtils
                        // together with true.
                        RiskConfigUtils.getInstance().executeAntiFraudIfNeeded(data.getRiskPunishRecord(), true);
                    }
                }

                @Override
                public void onFailed(@Nullable String err) {
                    LogUtils.i("AdUtils", "adReport onFailed type = " + type + ", err = " + err);
                }
            });
        } else if (type == 2) {
            // Close reports need a non-null callback, since both outcomes call onClose; the only
            // caller in this file checks for one before calling.
            reportViewModel.adCloseReport(adReportBean, new AdReportViewModel.AdReportListener() {
                @Override
                public void onSuccess(@Nullable AdReportResponse data) {
                    // 处理风控响应数据
                    if (data != null) {
                        RiskConfigUtils.getInstance().executeAntiFraudIfNeeded(data.getRiskPunishRecord(), true);
                    }
                    // onClose receives the same bean that was reported, together with the reward
                    // flag captured at close time.
                    callback.onClose(ecpmBean, isReward);
                    LogUtils.i("AdUtils", "adReport onSuccess type = " + type);
                }

                @Override
                public void onFailed(@Nullable String err) {
                    callback.onClose(ecpmBean, isReward);
                    LogUtils.i("AdUtils", "adReport onFailed type = " + type + ", err = " + err);
                }
            });
        }
    }

    /**
     * Returns the registered activity only while it still exists and is not finishing.
     */
    private static Activity getActivity() {
        if (activityRef != null) {
            Activity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public static void reportAdShowTime(long time, AdReportBean adReportBean) {
        if (reportViewModel == null) {
            reportViewModel = new AdReportViewModel();
        }
        // Sends the watched time only while is_show_ad is set, that is between a counted show and
        // its click, close or failure, and only when the time is non-zero.
        boolean isshowad = MmkvUtil.INSTANCE.getBoolean("is_show_ad", false);
        if (isshowad && time!=0) {
            // The long time is cast to int for the report.
            reportViewModel.adShowToBackReport(adReportBean, (int) time, new AdReportViewModel.AdReportListener() {
                @Override
                public void onSuccess(@Nullable AdReportResponse data) {
                    LogUtils.i("AdUtils", "adReport onSuccess type = " + time);
                }

                @Override
                public void onFailed(@Nullable String err) {
                    LogUtils.i("AdUtils", "adReport onFailed type = " + time + ", err = " + err);
                }
            });
        }
    }

    public static void startReportTimer() {
        AdReportBean adReportBean = null;
        // Clears the once-per-showing flag before starting; the tick handler sets it again after
        // its single report.
        MmkvUtil.INSTANCE.putBoolean("isReportSuccess", false);
        // Reads back the bean that onAdShow stored just before calling this method. With no stored
        // bean, nothing is started.
        adReportBean = MmkvUtil.INSTANCE.getObject("AdReportBean", AdReportBean.class);

        if (adReportBean != null) {
            in.xiandan.countdowntimer.a countDownHelper = new in.xiandan.countdowntimer.a(60000, 1000);
            AdReportBean finalAdReportBean = adReportBean;
            countDownHelper.n(new in.xiandan.countdowntimer.b() {
                @Override
                public void a(long time) {
                    // Acts only while the app is in the background, and only once per showing. The
                    // elapsed value 60000 - time is logged and then reported divided by 1000, so
                    // time 42000 gives (60000 - 42000) / 1000 = 18.
                    if (YoYoApplication.instance.isBackground()) {
                        if (!MmkvUtil.INSTANCE.getBoolean("isReportSuccess", false)) {
                            // The flag is set before reporting, so a second tick that arrives
                            // before the helper stops cannot report again.
                            MmkvUtil.INSTANCE.putBoolean("isReportSuccess", true);
                            LogUtils.i("reportTimer", "观看视频倒计时：" + (60000 - time));
                            AdUtils.reportAdShowTime((60000 - time) / 1000, finalAdReportBean);
                            countDownHelper.j();
                            countDownHelper.p();
                            onFinish();
                        }
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFinish() {

                }
            });
            countDownHelper.o();

        }
    }

    /**
     * One shared dialog; showLoading replaces any dialog that is already open.
     */
    private static LoadingDialog loadingDialog;

    /**
     * Auto-dismiss timer for the dialog, disposed on every dismissLoading.
     */
    private static Disposable countdownDisposable;
    public static void showLoading(Activity activity, int type) {
        // Dismisses any existing dialog first, so the null check below always passes and each call
        // creates a new dialog.
        dismissLoading();

        if (loadingDialog == null) {
            // The 15-second timer is created together with the dialog, and when it fires it calls
            // dismissLoading.
            loadingDialog = new LoadingDialog(activity, R.layout.custom_center_toast_reward_loading, type);
            loadingDialog.show();
            // 设置15秒倒计时
            countdownDisposable = DelayUtils.delay(15000)
                    .subscribe(aLong -> dismissLoading());
        }
    }

    public static void dismissLoading() {
        // Works when nothing is shown, because both steps check first. Disposing the timer stops
        // an old pending auto-dismiss from closing a dialog opened later.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    public static boolean isAdActivityShowing() {
        // True when the top activity's class name starts with one of the listed ad SDK package
        // prefixes. A missing activity, component or class name gives false. onAdShow uses this to
        // decide whether to add the status badge.
        Activity currentActivity = ActivityManager.getInstance().getCurrentActivity();
        if (currentActivity == null) {
            return false;
        }
        ComponentName componentName = currentActivity.getComponentName();
        String name = null;
        if (componentName != null) {
            name = componentName.getClassName();
        }
        if (name == null) {
            return false;
        }

        // 优量汇，穿山甲，穿山甲，快手，百度
        if (name.startsWith("com.qq.e.ads.")
                || name.startsWith("com.kwad.sdk.")
                || name.startsWith("com.baidu.mobads.sdk.")
                || name.startsWith("com.bytedance.sdk.openadsdk.")
                || name.startsWith("com.vivo.")
                || name.startsWith("com.ss.android.")) {
            // A prefix match is enough, so any activity class under these packages counts as an ad
            // activity.
            return true;
        }
        return false;
    }

}
