/*
 * Asks the attribution API for the user's attribution source and, on success, stores it in
 * ConfigUtils and refreshes the source-dependent config. The request is the device string built
 * with api version 1 plus appId, encrypted and sent on an io thread, and the reply is handled on
 * the main thread. A 1206 reply with a server time sets ConfigUtils' server time and asks once
 * more with isNeedRetry false. Start, success and failure are tracked through ReportUtils.
 */
package com.zenvora.nmhj.commonfunction.attribution;

import android.content.Context;

import com.blankj.utilcode.util.q;
import com.zenvora.nmhj.commonfunction.antifraud.DeviceParamsBuilder;
import com.zenvora.nmhj.utils.ConfigUtils;
import com.zenvora.nmhj.utils.ReportUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class UserAttributeSourceReporter {
    public static void reportAttributionSource(Context context, boolean isNeedRetry) {
        ReportUtils.track("report_get_attribution_source_start_request");
        StringBuilder stringBuilder = DeviceParamsBuilder.buildDeviceInfoWithApiVersion(context, 1);
        stringBuilder.append("&appId=" + context.getPackageName());  // 宿主包名

        q.i("UserAttributeSourceUtils", "getUserAttributeSource buffer = " + stringBuilder.toString());
        ApiServiceManager.getRetrofit().create(AttributionApi.class)
                .getAttributionSource(DeviceParamsBuilder.encryptParams(stringBuilder, 3), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attributionSourceResp -> {
                    if (attributionSourceResp != null) {
                        q.i("UserAttributeSourceUtils", "getUserAttributeSource result = " + attributionSourceResp);
                        if ("1000".equals(attributionSourceResp.getResp_status())) {
                            AttributionSourceResp.AttributionSourceBean sourceBean = attributionSourceResp.getAttributionSourceBean();
                            q.i("UserAttributeSourceUtils", "getUserAttributeSource attributionSourceBean = " + sourceBean);

                            // Source and area type are set first, then refreshSourceConfig and
                            // syncSourceConfig run in that order. A missing bean or negative
                            // source leaves ConfigUtils unchanged, yet the success event is still
                            // tracked.
                            if (sourceBean != null && sourceBean.getSource() >= 0) {
                                ConfigUtils.getInstance().setAttributionSource(sourceBean.getSource());
                                ConfigUtils.getInstance().setAreaType(sourceBean.getAreaType());
                                ConfigUtils.getInstance().refreshSourceConfig(context);
                                ConfigUtils.getInstance().syncSourceConfig(context);
                            }
                            ReportUtils.track("report_get_attribution_source_request_success");
                        } else if (isNeedRetry && "1206".equals(attributionSourceResp.getResp_status())) {
                            // Without a positive systemTime no resend happens and a failure with a
                            // fixed reason is tracked; the resend passes false, so a second 1206
                            // lands in the generic failure branch.
                            if (attributionSourceResp.getAttributionSourceBean() != null && attributionSourceResp.getAttributionSourceBean().getSystemTime() > 0) {
                                ConfigUtils.getInstance().setServerTime(attributionSourceResp.getAttributionSourceBean().getSystemTime());
                                reportAttributionSource(context, false);
                            } else {
                                // 数数上报失败，时间错误, 并且服务端没有返回服务器时间
                                Map<String, String> paramsMap = new HashMap<>();
                                paramsMap.put("reason", "时间不对，且服务端未返回服务器时间");
                                ReportUtils.trackWithParams("report_get_attribution_source_failed", paramsMap);
                            }
                        } else {
                            // 数数上报失败
                            Map<String, String> paramsMap = new HashMap<>();
                            // The response is non-null here, so the reason is "error code is
                            // <status>"; each failure branch builds its own map.
                            paramsMap.put("reason", attributionSourceResp != null ? "error code is " + attributionSourceResp.getResp_status() : "result is null");
                            ReportUtils.trackWithParams("report_get_attribution_source_failed", paramsMap);
                        }
                    } else {
                        // 数数上报失败
                        Map<String, String> paramsMap = new HashMap<>();
                        paramsMap.put("reason", attributionSourceResp != null ? "error code is " + attributionSourceResp.getResp_status() : "result is null");
                        ReportUtils.trackWithParams("report_get_attribution_source_failed", paramsMap);
                    }

                }, (throwable) -> {
                    // Transport errors track the throwable's message as the reason.
                    Map<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("reason", throwable.getMessage());
                    ReportUtils.trackWithParams("report_get_attribution_source_failed", paramsMap);
                    q.i("UserAttributeSourceUtils", "reportAdShow throwable = " + throwable);
                });
    }
}
