package com.yy.common.safe.retrofit;

import android.os.Build;
import android.util.Log;

import com.yy.common.safe.InitModeUtil;
import com.yy.common.safe.XiaobaiSaveSpUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Requests of the safety-mode service. The service itself is not part of this build: a report is
 * put together and logged, and kept as the last report.
 */
public class RequestUtils {
    private static final RequestUtils INSTANCE = new RequestUtils();
    private volatile Map<String, String> lastReport;

    public static RequestUtils getInstance3() {
        return INSTANCE;
    }

    /** The device's identity as the mode service matches it (ids, model, current mode). */
    public Map<String, String> reportDeviceIdentity() {
        InitModeUtil mode = InitModeUtil.getLazy();
        Map<String, String> report = new LinkedHashMap<>();
        report.put("androidId", mode.getAndroidId());
        report.put("imei", mode.getImei());
        report.put("model", Build.MODEL);
        report.put("brand", Build.BRAND);
        report.put("mode", String.valueOf(XiaobaiSaveSpUtils.getInstance().getAuditSecurityMode()));
        lastReport = report;
        Log.i("RequestUtils", "device identity " + report);
        return report;
    }

    public Map<String, String> getLastReport() {
        return lastReport;
    }
}
