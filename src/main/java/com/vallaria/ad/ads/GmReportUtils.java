package com.vallaria.ad.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands the ad layer's results to the app's report callback: config request success and every
 * failed ad load of a mediation adapter.
 */
public class GmReportUtils {

    public interface ReportCallback {
        /** The ad config arrived: type 0 fresh, 1 the kept copy; elapsed ms. */
        void adSdkInitSuccess(int type, long isLocal);

        /** A request failed; info holds positionId, adPlaceId, errorCode, errorMsg, source, adType. */
        void adFailed(Map<String, String> info);
    }

    private static volatile ReportCallback reportCallback;

    public static void setReportCallback(ReportCallback callback) {
        reportCallback = callback;
    }

    public static void adSdkInitSuccess(int type, long elapsed) {
        ReportCallback cb = reportCallback;
        if (cb != null) {
            cb.adSdkInitSuccess(type, elapsed);
        }
    }

    public static void reportFailed(Map<String, String> info) {
        ReportCallback cb = reportCallback;
        if (cb != null) {
            cb.adFailed(info);
        }
    }

    public static void adFailed(int positionId, String adPlaceId, int code, String msg, String source, String adType) {
        Map<String, String> info = new HashMap<>();
        info.put("positionId", String.valueOf(positionId));
        info.put("adPlaceId", adPlaceId == null ? "" : adPlaceId);
        info.put("errorCode", String.valueOf(code));
        info.put("errorMsg", msg == null ? "" : msg);
        info.put("source", source == null ? "" : source);
        info.put("adType", adType == null ? "" : adType);
        reportFailed(info);
    }
}
