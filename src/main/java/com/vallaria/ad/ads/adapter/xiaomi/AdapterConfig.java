/*
 * Initializes the Xiaomi Mimo ad SDK once per process and passes the result to every listener that
 * asked while the start was pending. init checks the device brand, that the SDK class is present
 * and that an app id is available. It then either answers from the cached result, joins a start
 * already under way, or starts MimoSdk itself. The static fields hold the shared progress, result,
 * code and app id. initializeADN is the mediation entry point and forwards to init, and the ad
 * adapters read getsInitCode before loading.
 */
package com.vallaria.ad.ads.adapter.xiaomi;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.RomUtils;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.miui.zeus.mimo.sdk.BuildConfig;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.elvetor.ad.confusion.AdGlobals;
import com.elvetor.ad.utils.XLog;
import com.elvetor.ad.utils.XPropertyUtils;
import com.elvetor.ad.utils.XSystemUtil;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.ISdkInitListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdapterConfig extends MediationCustomInitLoader {

    public static String TAG = "adapter_xm";

    /**
     * True between starting MimoSdk.init and its fail or success callback; it stops a second
     * caller from starting the SDK again.
     */
    private static boolean sIniting;
    /**
     * Null until the SDK reports back, then true or false; once it is set, init answers new
     * listeners from it without calling the SDK again.
     */
    private static Boolean sIsSuccess;
    /**
     * Listeners queued while the start is pending; both SDK callbacks walk the whole list, which
     * is not cleared afterwards.
     */
    private static List<ISdkInitListener> sInitCallbackList = new ArrayList<>();

    private static int sInitCode = GmConstant.CODE_NOT_INIT;
    public static int getsInitCode() {
        return sInitCode;
    }

    /**
     * Holds the last non-empty app id passed in, which is reused when a later call passes null or
     * an empty string.
     */
    private static String sAppId = null;

    public static void init(String appId, ISdkInitListener listener) {
        if (!TextUtils.isEmpty(appId)) {
            sAppId = appId;
        } else {
            appId = sAppId;
        }
        if (!RomUtils.isXiaomi()) {
            sInitCode = GmConstant.CODE_NOT_HAVE_SDK;
            XLog.d(TAG, "init 非小米手机不初始化小米广告");
            if (listener != null) {
                listener.onFailed("非小米手机不初始化小米广告");
            }
            return;
        }

        if (!XSystemUtil.hasClass("com.miui.zeus.mimo.sdk.MimoSdk")) {
            sInitCode = GmConstant.CODE_BRAND_ERROR;
            XLog.d(TAG, "init 没有集成小米广告SDK");
            if (listener != null) {
                listener.onFailed("没有集成小米广告SDK");
            }
            return;
        }

        if (TextUtils.isEmpty(appId)) {
            XLog.d(TAG, "init 广告AppId为空");
            if (listener != null) {
                listener.onFailed("广告AppId为空");
            }
            sInitCode = GmConstant.CODE_CONFIG_EMPTY;
            return;
        }

        // A finished attempt is final: after a failure, a later call gets onFailed with an empty
        // message rather than a retry.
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

        // The listener is queued before the disabled and in-progress checks, so a caller that
        // arrives during a pending start is still told the result.
        if (listener != null) {
            sInitCallbackList.add(listener);
        }

        if (!AdGlobals.getInstance().isAdSourceDisabled(19)) {
            if (sIniting) {
                return;
            }
            sIniting = true;
            long start  = System.currentTimeMillis();

            XLog.d(TAG, "Config start AppId = " + appId);
            try {
                // The SDK is started with the application context from AdGlobals, not with the
                // context given to initializeADN.
                MimoSdk.init(AdGlobals.appContext, new MimoSdk.InitCallback() {
                    @Override
                    public void fail(int errorCode, String errorMsg) {
                        XLog.e(TAG, "Config errorCode: " + errorCode + ", errorMsg:  " + errorMsg);
                        sInitCode = GmConstant.CODE_NOT_INIT;
                        sIsSuccess = false;
                        sIniting = false;
                        if (sInitCallbackList != null && !sInitCallbackList.isEmpty()) {
                            for (ISdkInitListener callback : sInitCallbackList) {
                                if (callback != null) {
                                    callback.onFailed(errorMsg);
                                }
                            }
                        }
                    }

                    @Override
                    public void success() {
                        sInitCode = GmConstant.CODE_SUCCESS;
                        sIsSuccess = true;
                        sIniting = false;
                        XLog.d(TAG, "Config suceess");
                        if (sInitCallbackList != null && !sInitCallbackList.isEmpty()) {
                            for (ISdkInitListener callback : sInitCallbackList) {
                                if (callback != null) {
                                    callback.onSuccess();
                                }
                            }
                        }
                    }
                });
                // The SDK's debug output follows the app's log setting.
                MimoSdk.setDebugOn(XPropertyUtils.isLogEnabled());
            } catch (Exception e) {
                XLog.e(TAG, "Config int Exception =" + e);
            }

            long end = System.currentTimeMillis();
            XLog.d(TAG, "Config int use =" + (end - start));
        } else {
            sInitCode = GmConstant.CODE_DISABLE;
            XLog.d(TAG, "init 广告源被禁止使用");
        }
    }

    public static boolean isInitSuccess() {
        return sIsSuccess != null && sIsSuccess;
    }

    /**
     * 获取Adapter对应的中间层SDK版本号
     */
    @Override
    public String getNetworkSdkVersion() {
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public void initializeADN(Context activity, MediationCustomInitConfig gmCustomInitConfig, Map<String, Object> map) {
        XLog.d(TAG, "initializeADN gmCustomInitConfig = " + gmCustomInitConfig);
        if (gmCustomInitConfig == null) {
            return;
        }

        init(gmCustomInitConfig.getAppId(), new ISdkInitListener() {
            @Override
            public void onSuccess() {
                // Only success is forwarded to the mediation layer; a failure is not signalled
                // here, and the ad adapters later see the stored code instead.
                callInitSuccess();
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }
}
