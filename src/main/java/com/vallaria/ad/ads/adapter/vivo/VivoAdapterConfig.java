/*
 * Initializes the vivo ad network for the mediation layer and keeps the result in a static code
 * that other code reads through getsInitCode or isInitSuccess. Initialization runs only on vivo
 * devices and only when the config is non-null. It then hands the app id to AdGlobals and updates
 * the code from that callback.
 */
package com.vallaria.ad.ads.adapter.vivo;

import android.content.Context;

import com.blankj.utilcode.util.RomUtils;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.elvetor.ad.confusion.AdGlobals;
import com.elvetor.ad.utils.XLog;
import com.vallaria.ad.ads.GmConstant;

import java.util.Map;

public class VivoAdapterConfig extends MediationCustomInitLoader {

    public static String TAG = "adapter_v";

    /**
     * Starts as CODE_NOT_INIT and keeps that value when the config is null, because that path
     * returns before any assignment.
     */
    private static int sInitCode = GmConstant.CODE_NOT_INIT;
    public static int getsInitCode() {
        return sInitCode;
    }

    public static boolean isInitSuccess() {
        return sInitCode == GmConstant.CODE_SUCCESS;
    }

    @Override
    public void initializeADN(Context activity, MediationCustomInitConfig gmCustomInitConfig, Map<String, Object> map) {
        XLog.d(TAG, "initializeADN gmCustomInitConfig = " + gmCustomInitConfig);
        if (gmCustomInitConfig == null) {
            return;
        }

        if (!RomUtils.isVivo()) {
            sInitCode = GmConstant.CODE_BRAND_ERROR;
            XLog.d(TAG, "init 非vivo手机不初始化vivo广告");
            return;
        }

        AdGlobals.getInstance().initSdk(gmCustomInitConfig.getAppId(), new AdGlobals.InitCallback() {
            @Override
            public void onFailed(int code, String msg) {
                // The failure code from AdGlobals is stored unchanged, so isInitSuccess stays
                // false and callers can read the cause.
                sInitCode = code;
            }

            @Override
            public void onSuccess() {
                callInitSuccess();
                sInitCode = GmConstant.CODE_SUCCESS;
                XLog.d(TAG, "Config suceess");
            }
        });
    }

    /**
     * 获取Adapter对应的中间层SDK版本号
     */
    @Override
    public String getNetworkSdkVersion() {
        return "6.1.5.1";
    }
}
