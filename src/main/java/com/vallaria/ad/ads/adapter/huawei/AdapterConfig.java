/*
 * Initializes the HMS ads SDK for a custom mediation network, and posts auction win or loss
 * notices back to URLs carried in BiddingInfo. The mediation framework calls initializeADN, which
 * delegates to the static init. init checks the device ROM and SDK presence, runs the SDK setup
 * once, and passes the outcome to every listener queued while it ran. The static fields
 * sIsSuccess, sIniting, sInitCallbackList and sInitCode hold that process-wide state, so later
 * callers get the cached result at once. receiveBidResult fills price and loss-code macros in the
 * chosen URL and sends it through httpGet, which shares one lazily built OkHttp client.
 */
package com.vallaria.ad.ads.adapter.huawei;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.HwAds;
import com.huawei.openalliance.ad.inter.HiAd;
import com.elvetor.ad.confusion.AdGlobals;
import com.elvetor.ad.utils.XLog;
import com.elvetor.ad.utils.XPropertyUtils;
import com.elvetor.ad.utils.XSystemUtil;
import com.elvetor.ad.utils.YPhoneRomUtils;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.ISdkInitListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AdapterConfig extends MediationCustomInitLoader {
    public static String TAG = "adapter_hw";
    /**
     * Three states: null means no outcome has been recorded yet, true means success and false
     * means failure. Once it is non-null, init answers listeners directly from it.
     */
    private static Boolean sIsSuccess;
    /**
     * Set while HwAds setup runs, so a call arriving before the outcome is recorded only queues
     * its listener and does not start a second setup.
     */
    private static boolean sIniting;
    /**
     * Listeners waiting for the first init outcome; each non-null entry is notified when setup
     * succeeds or throws.
     */
    private static List<ISdkInitListener> sInitCallbackList = new ArrayList<>();
    /**
     * Status code returned by getsInitCode. It starts as CODE_NOT_INIT, and init changes it to
     * brand error, missing SDK, success, or back to not-init.
     */
    private static int sInitCode = GmConstant.CODE_NOT_INIT;

    public static int getsInitCode() {
        return sInitCode;
    }

    /**
     * 返回三方SDK版本号
     */
    @Override
    public String getNetworkSdkVersion() {
        // The class is checked first so HwAds is only referenced when the SDK is on the classpath;
        // otherwise an empty version string is returned.
        if (XSystemUtil.hasClass("com.huawei.hms.ads.HwAds")) {
            return HwAds.getSDKVersion();
        }
        return "";
    }

    /**
     * A null config is ignored and nothing is reported to the framework. Only success is
     * forwarded, through the inherited callInitSuccess.
     */
    @Override
    public void initializeADN(Context context, MediationCustomInitConfig gmCustomInitConfig, Map<String, Object> customExtra) {
        XLog.d(TAG, "initializeADN gmCustomInitConfig = " + gmCustomInitConfig);
        if (gmCustomInitConfig == null) {
            return;
        }
        init(gmCustomInitConfig.getAppId(), new ISdkInitListener() {
            @Override
            public void onSuccess() {
                callInitSuccess();
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    /**
     * The non-EMUI and missing-SDK checks fail immediately without touching sIsSuccess, so they
     * run again on every call. After that, a recorded outcome is replayed to the listener.
     * Otherwise the listener is queued and setup starts, unless it is already running.
     */
    public static void init(String appId, ISdkInitListener listener) {
        if (!YPhoneRomUtils.isEmui()) {
            sInitCode = GmConstant.CODE_BRAND_ERROR;
            XLog.d(TAG, "init 非华为手机不初始化华为广告");
            if (listener != null) {
                listener.onFailed("非华为手机不初始化华为广告");
            }
            return;
        }
        if (!XSystemUtil.hasClass("com.huawei.hms.ads.HwAds")) {
            XLog.d(TAG, "init 没有集成华为广告SDK");
            sInitCode = GmConstant.CODE_NOT_HAVE_SDK;
            if (listener != null) {
                listener.onFailed("没有集成华为广告SDK");
            }
            return;
        }
        if (sIsSuccess != null) {
            if (listener != null) {
                if (sIsSuccess) {
                    listener.onSuccess();
                } else {
                    listener.onFailed("");
                }
            }
            return;
        }
        // The listener is queued before the sIniting check so that a caller arriving mid-setup is
        // still reached by the notify loops below.
        if (listener != null) {
            sInitCallbackList.add(listener);
        }
        if (sIniting) {
            return;
        }
        sIniting = true;
        try {
            long start = System.currentTimeMillis();
            // Setup uses the global AdGlobals context, not the caller's, and HiAd log output is
            // switched on only when logging is enabled.
            HwAds.init(AdGlobals.context);
            // 通知华为sdk给渠道安装上报安装
            HwAds.setAppInstalledNotify(true);
            //允许或禁止SDK获取用户信息
            HiAd.getInstance(AdGlobals.context).enableUserInfo(true);
            if (XPropertyUtils.isLogEnabled()) {
                HiAd.getInstance(AdGlobals.context).initLog(true, 4);
            }
            long end = System.currentTimeMillis();
            XLog.d(TAG, "Config int use =" + (end - start));
            // The outcome is recorded before listeners are notified, so a listener that calls init
            // again gets the cached answer instead of being queued.
            sInitCode = GmConstant.CODE_SUCCESS;
            sIsSuccess = true;
            sIniting = false;
            XLog.d(TAG, "Config Success");
            if (sInitCallbackList != null && !sInitCallbackList.isEmpty()) {
                for (ISdkInitListener temp : sInitCallbackList) {
                    if (temp != null) {
                        temp.onSuccess();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from setup is stored as failure for the rest of the process. Because
            // sIsSuccess becomes false, later calls get onFailed and setup is not attempted again.
            XLog.e(TAG, "Config failed: " + e);
            sInitCode = GmConstant.CODE_NOT_INIT;
            sIsSuccess = false;
            sIniting = false;
            if (sInitCallbackList != null && !sInitCallbackList.isEmpty()) {
                for (ISdkInitListener temp : sInitCallbackList) {
                    if (temp != null) {
                        temp.onFailed(e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * True only after setup finished without throwing; both null and false read as not ready.
     */
    public static boolean isInitSuccess() {
        return sIsSuccess != null && sIsSuccess;
    }

    // 竞价结果同步服务器
    private static OkHttpClient client = null;

    /**
     * The single OkHttpClient is built on first use and then reused. The request is enqueued, so
     * the callback runs on an OkHttp thread and not on the caller's.
     */
    public static void httpGet(String url, Callback callback) {
        XLog.d(TAG, "httpGet url = " + url);
        if (client == null) {
            client = new OkHttpClient.Builder().build();
        }
        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * isSuccess selects the win URL (getNurl) or the loss URL (getLurl), whose macros are then
     * filled before the URL is sent with httpGet. A null biddingInfo or an empty URL is only
     * logged.
     */
    public static void receiveBidResult(BiddingInfo biddingInfo, boolean isSuccess, double highestCpm, int failReason) {
        //竞价相关数据的返回
        if (biddingInfo != null) {
            String result = "";
            String expectCpm = "";
            String currency = "";
            String losReason = "102";
            String url = "";
            if (isSuccess) {// 竞价胜利之后的接口
                url = biddingInfo.getNurl();
                // Example: highestCpm 500 gives SECOND_PRICE = (500 - 1.0) / 100.0 = 4.99.
                if (!TextUtils.isEmpty(url)) {
                    //用于替代竞价成功返回的url中的价格宏的占位字符串SECOND_PRICE
                    url = url.replace("SECOND_PRICE",
                            String.valueOf((highestCpm - 1.0) / 100.0));
                }
            } else {// 竞价失败之后的接口
                url = biddingInfo.getLurl();
                // failReason 1 maps to loss code 102, 2 to 4005 and 10001 to 105; any other value
                // keeps the default 102. With highestCpm 500, AUCTION_PRICE becomes 5.0, and the
                // loss code fills AUCTION_LOSS.
                if (!TextUtils.isEmpty(url)) {
                    // 失败原因转为损失码，默认102
                    switch (failReason) {
                        case 1:
                            losReason = "102";
                            break;
                        case 2:
                            losReason = "4005";
                            break;
                        case 10001:
                            losReason = "105";
                            break;
                    }
                    //用于替代竞胜方后续返回的url中的价格宏的占位字符串AUCTION_PRICE
                    result = String.valueOf(highestCpm / 100.0);
                    //用于替代竞胜方后续返回的url中的货币类型宏的占位字符串AUCTION_CURRENCY，CNY表示元
                    currency = "CNY";
                    //用于替代竞胜方后续返回的url中的损失码宏占位字符串AUCTION_LOSS
                    expectCpm = losReason;
                    url = url.replace("AUCTION_PRICE", result)
                            .replace("AUCTION_CURRENCY", currency)
                            .replace("AUCTION_LOSS", expectCpm);
                }
            }
            // An empty URL means the chosen getter returned nothing, so no request is made.
            if (!TextUtils.isEmpty(url)) {
                httpGet(url, new Callback() {
                    // Both callbacks only log, so a failed notice is not retried and nothing is
                    // reported back to the caller.
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        XLog.d(TAG, "receiveBidResult onFailure Exception = " + e);
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        XLog.d(TAG, "receiveBidResult onResponse response = " + response);
                    }
                });
            } else {
                XLog.d(TAG, "receiveBidResult url is null");
            }
        } else {
            XLog.d(TAG, "receiveBidResult biddingInfo = null");
        }
    }

}
