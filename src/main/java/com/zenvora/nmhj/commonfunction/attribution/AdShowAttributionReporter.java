/*
 * Sends one ad-show report per call. It appends the ad's fields from SdkInfo to the device query
 * string, copies most of them into a tracking map, then encrypts and posts the string and handles
 * the reply on the main thread. A 1206 reply that carries a server time updates ConfigUtils'
 * server time and resends once. 1210/1211 replies start a server config fetch, throttled through
 * the shared lastCheckTime. Outcomes are tracked through ReportUtils with the same paramsMap.
 */
package com.zenvora.nmhj.commonfunction.attribution;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.q;
import com.elvetor.ad.bean.SdkInfo;
import com.zenvora.nmhj.app.YoYoApplication;
import com.zenvora.nmhj.commonfunction.antifraud.DeviceParamsBuilder;
import com.zenvora.nmhj.utils.ConfigUtils;
import com.zenvora.nmhj.utils.ReportUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AdShowAttributionReporter {
    /**
     * Epoch ms of the last config fetch started by a 1210/1211 reply; it starts at 0, so the first
     * such reply always fetches, and it is shared by every call.
     */
    public static long lastCheckTime = 0;


    private static final String logTag = "l";

    /**
     * displayMode is always sent; the ad fields are added only when sdkInfo is non-null, otherwise
     * the request carries just device info, appId and displayMode.
     */
    public static void reportAdShow(Context context, SdkInfo sdkInfo, boolean isNeedRetry, int displayMode) {
        StringBuilder stringBuilder = DeviceParamsBuilder.buildDeviceInfo(context);
        stringBuilder.append("&appId=" + context.getPackageName());  // 宿主包名
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("displayMode", String.valueOf(displayMode));
        stringBuilder.append("&displayMode=" + displayMode);
        if (sdkInfo != null) {
            stringBuilder.append("&adType=" + AdTypeConverter.convert(sdkInfo.getAdType()));
            stringBuilder.append("&adId=" + sdkInfo.getUuAdId());
            // A nonzero Gromore source is chosen over getSourceInt, and a non-empty Gromore place
            // id over getAdPlaceId; the query and paramsMap both receive the chosen value.
            if (sdkInfo.getGromoreSourceInt() != 0) {
                stringBuilder.append("&adSource=" + sdkInfo.getGromoreSourceInt());
                paramsMap.put("adSource", String.valueOf(sdkInfo.getGromoreSourceInt()));
            } else {
                stringBuilder.append("&adSource=" + sdkInfo.getSourceInt());
                paramsMap.put("adSource", String.valueOf(sdkInfo.getSourceInt()));
            }
            if (!TextUtils.isEmpty(sdkInfo.getGromoreAdPlaceId())) {
                stringBuilder.append("&platformAdId=" + sdkInfo.getGromoreAdPlaceId());
                paramsMap.put("platformAdId", sdkInfo.getGromoreAdPlaceId());
            } else {
                stringBuilder.append("&platformAdId=" + sdkInfo.getAdPlaceId());
                paramsMap.put("platformAdId", sdkInfo.getAdPlaceId());
            }

            String ecpm = sdkInfo.getECPM();
            if (!TextUtils.isEmpty(ecpm)) {
                stringBuilder.append("&ecpm=" + ecpm);
                paramsMap.put("ecpm", ecpm);
            }

            // A requestPlace of 0 or less is reported as placement 100.
            if (sdkInfo.getRequestPlace() > 0) {
                stringBuilder.append("&adPlacement=" + sdkInfo.getRequestPlace());
                paramsMap.put("adPlacement", String.valueOf(sdkInfo.getRequestPlace()));
            } else {
                stringBuilder.append("&adPlacement=" + 100);
                paramsMap.put("adPlacement", String.valueOf(100));
            }

            // biddingType goes only into the query string, and only when it is 0 or more;
            // paramsMap never gets it.
            if (sdkInfo.getGromoreBiddingType() >= 0) {
                stringBuilder.append("&biddingType=" + sdkInfo.getGromoreBiddingType());
            }
            // paramsMap gets the raw getAdType value, while the query string carries
            // AdTypeConverter.convert of it.
            paramsMap.put("adType", String.valueOf(sdkInfo.getAdType()));
            paramsMap.put("adId", String.valueOf(sdkInfo.getUuAdId()));
            paramsMap.put("apiVersion", String.valueOf(1));
            stringBuilder.append("&apiVersion=1");
        }

        q.i(logTag, "reportAdShow buffer = " + stringBuilder.toString());
        // 数数上报
        ReportUtils.trackWithParams("report_ad_show_attribution_start_request", paramsMap);

        ApiServiceManager.getRetrofit().create(AttributionApi.class)
                .reportAdShow(DeviceParamsBuilder.encryptParams(stringBuilder, 3), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aDShowParamsResp -> {
                    if (aDShowParamsResp != null) {
                        q.i(logTag, "reportAdShow result = " + aDShowParamsResp);
                        if ("1000".equals(aDShowParamsResp.getResp_status())) {
                            ReportUtils.trackWithParams("report_ad_show_attribution_request_success", paramsMap);
                            updateEcpm(aDShowParamsResp);
                        } else if (isNeedRetry && "1206".equals(aDShowParamsResp.getResp_status())) {
                            // The resend needs a positive systemTime; without one this reply ends
                            // with nothing tracked. With isNeedRetry false, a second 1206 is
                            // tracked as a failure.
                            if (aDShowParamsResp.getAdReportBean() != null && aDShowParamsResp.getAdReportBean().getSystemTime() > 0) {
                                ConfigUtils.getInstance().setServerTime(aDShowParamsResp.getAdReportBean().getSystemTime());
                                reportAdShow(context, sdkInfo, false, displayMode);
                            }
                        } else if ("1210".equals(aDShowParamsResp.getResp_status())
                            || "1211".equals(aDShowParamsResp.getResp_status())) {
                            // 60秒内最多重新拉取一次
                            long delta = Math.abs(System.currentTimeMillis() - lastCheckTime);
                            if (delta > 60000) {
                                ConfigUtils.getInstance().fetchServerConfig(YoYoApplication.instance.getApplicationContext(), false);
                                lastCheckTime = System.currentTimeMillis();
                            }
                            // Runs for 1210/1211 whether or not a fetch started, and no success or
                            // failure event is tracked for these codes.
                            updateEcpm(aDShowParamsResp);
                        } else {
                            paramsMap.put("reason", aDShowParamsResp != null ? "error code is " + aDShowParamsResp.getResp_status() : "result is null");
                            ReportUtils.trackWithParams("report_ad_show_attribution_request_failed", paramsMap);
                        }
                    } else {
                        // The response is null here, so the reason is "result is null".
                        paramsMap.put("reason", aDShowParamsResp != null ? "error code is " + aDShowParamsResp.getResp_status() : "result is null");
                        ReportUtils.trackWithParams("report_ad_show_attribution_request_failed", paramsMap);
                    }

                }, (throwable) -> {
                    paramsMap.put("reason", throwable.getMessage());
                    ReportUtils.trackWithParams("report_ad_show_attribution_request_failed", paramsMap);
                    q.i(logTag, "reportAdShow throwable = " + throwable);
                });
    }


    /**
     * 打印广告上报结果
     *
     * @param resp
     */
    private static void updateEcpm(AdReportResp resp) {
        // Only passes the response to q.i under logTag; no value is changed.
        q.i(logTag, "updateEcpm adReportResp = " + resp);
    }
}
