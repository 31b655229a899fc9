/*
 * Reports ad-attribution event codes (activation, next-day retention and key-action codes) to the
 * attribution API at most once per code, and gates each scheduled send on user agreement, the
 * reportEnabled flag and a three-day window after activation. reportActiveIfNeeded and
 * reportSecondDayActiveIfNeeded decide whether a code is due. They stamp its time under the key
 * "eventTime_<code>" and hand it to reportEventWithParams, which builds the device query string,
 * encrypts it and sends it on an io thread, then handles the reply on the main thread. The static
 * eventActiveTime and eventTimeCache are shared by all these methods and are filled lazily through
 * w.d("AdAttribution").h. A matched reply for codes 100101–100106 sets the activation time that
 * later retention checks measure from. reportEnabled starts false, so the IfNeeded methods send
 * nothing until other code sets it.
 */
package com.zenvora.nmhj.commonfunction.attribution;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.q;
import com.blankj.utilcode.util.w;
import com.zenvora.nmhj.account.AccountStatus;
import com.zenvora.nmhj.commonfunction.antifraud.DeviceParamsBuilder;
import com.zenvora.nmhj.utils.ConfigUtils;
import com.zenvora.nmhj.utils.ReportUtils;
import com.elvetor.yyplat.util.SameDayChecker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AdAttributionManager {

    /**
     * Activation time in epoch ms, null until first read and 0 when no activation is known;
     * shouldReport, getActiveTime, reportActiveIfNeeded and the reply handler all read or set it.
     */
    private static Long eventActiveTime;
    /**
     * Maps an event code to the time it was stamped, or 0 when it is known to be unstamped, so
     * repeated checks skip the h lookup; entries persist for the life of the process.
     */
    private static Map<Integer, Long> eventTimeCache = new HashMap<>();

    /**
     * Public switch that starts false; shouldReport clears it once activation is more than three
     * days old, and nothing in this class sets it to true.
     */
    public static boolean reportEnabled = false;

    // 次留事件对应的激活时间：100201、100204 以应用启动时间为准，其余以激活事件时间为准
    private static long getActiveTime(int eventType) {
        // For 100201 and 100204 the baseline is the stamp of 100104 (read once and cached in
        // eventTimeCache), not the activation time; a result of 0 makes
        // reportSecondDayActiveIfNeeded skip the code.
        if (eventType == 100201 || eventType == 100204) {
            long activeTime;
            Long time = eventTimeCache.get(100104);
            if (time == null) {
                time = w.d("AdAttribution").h("eventTime_100104", 0L);
                eventTimeCache.put(100104, time);
            }
            activeTime = time.longValue();
            return activeTime;
        }
        // Every other code measures from the activation time, loaded once with default 0 and kept
        // in eventActiveTime; for example, 100205 uses it even though 100205 is an elapsed-hours
        // code.
        if (eventActiveTime == null) {
            eventActiveTime = w.d("AdAttribution")
                    .h("eventTime_1001", 0L);
        }
        return eventActiveTime;
    }

    /**
     * Turns a code into the label used in q.i messages and as the tracked eventType value; any
     * code not listed comes back as its digits, e.g. 100207 gives "100207".
     */
    private static String getEventTypeName(int eventType) {
        String eventTypeName = String.valueOf(eventType);
        switch (eventType) {
            case 1001:
                eventTypeName = "激活";
                break;
            case 1002:
                eventTypeName = "次留";
                break;
            case 1003:
                eventTypeName = "关键行为";
                break;
            case 100101:
                eventTypeName = "激活_应用外第一次在前台";
                break;
            case 100102:
                eventTypeName = "激活_第一次请求广告";
                break;
            case 100103:
                eventTypeName = "激活_第一次展示广告";
                break;
            case 100104:
                eventTypeName = "激活_应用启动";
                break;
            case 100105:
                eventTypeName = "激活_走完自有权限";
                break;
            case 100106:
                eventTypeName = "激活_走完系统权限";
                break;
            case 100107:
                eventTypeName = "激活_开屏曝光";
                break;
            case 100108:
                eventTypeName = "激活_插屏曝光";
                break;
            case 100109:
                eventTypeName = "激活_应用外原生首次曝光";
                break;
            case 100110:
                eventTypeName = "激活_应用外原生再次曝光";
                break;
            case 100111:
                eventTypeName = "激活_应用外插屏首次曝光";
                break;
            case 100112:
                eventTypeName = "激活_应用外插屏再次曝光";
                break;
            case 100113:
                eventTypeName = "激活_应用内插屏首次曝光";
                break;
            case 100114:
                eventTypeName = "激活_应用内插屏再次曝光";
                break;
            case 100115:
                eventTypeName = "激活_进程启动";
                break;
            case 100116:
                eventTypeName = "激活_激励视频曝光";
                break;
            case 100117:
                eventTypeName = "激活_激励视频再次曝光";
                break;
            case 100118:
                eventTypeName = "激活_新人提现";
                break;
            case 100119:
                eventTypeName = "激活_元宝提现";
                break;
            case 100121:
                eventTypeName = "激活_支付宝提现";
                break;
            case 100122:
                eventTypeName = "激活_支付宝rta_新用户";
                break;
            case 100123:
                eventTypeName = "激活_支付宝rta_沉流用户";
                break;
            case 100124:
                eventTypeName = "激活_支付宝rta_空";
                break;
            case 100201:
                eventTypeName = "次留_T+1天应用内应用在前台";
                break;
            case 100202:
                eventTypeName = "次留_T+1天应用外应用在前台";
                break;
            case 100203:
                eventTypeName = "次留_T+1天应用后台活跃";
                break;
            case 100204:
                eventTypeName = "次留_24H后应用内应用在前台";
                break;
            case 100205:
                eventTypeName = "次留_24H后应用外应用在前台";
                break;
            case 100206:
                eventTypeName = "次留_24H后应用后台活跃";
                break;
            case 100210:
                eventTypeName = "次留_元宝提现";
                break;
            case 100211:
                eventTypeName = "次留_支付宝提现";
                break;
        }
        return eventTypeName;
    }

    /**
     * Checks run in order: consent, then the flag, then the window; with no activation stored (0)
     * the window test is skipped and the answer is true.
     */
    public static boolean shouldReport() {
        if (!AccountStatus.instance.isAgreed()) {
            q.k("AdAttributionManger", "not allowGetDeviceInfo");
            return false;
        }
        if (!reportEnabled) {
            return false;
        }
        if (eventActiveTime == null) {
            eventActiveTime = w.d("AdAttribution")
                    .h("eventTime_1001", 0L);
        }
        if (eventActiveTime > 0) {
            // Math.abs also covers a device clock set before the activation time. Example:
            // activation 3 days and 1 minute ago gives 259,260,000 ms > 259,200,000, so
            // reportEnabled is cleared and every later call returns false early.
            long delta = Math.abs(System.currentTimeMillis() - eventActiveTime);
            if (delta > 3 * 24 * 60 * 60 * 1000) {
                // 激活超过3天，停止上报
                reportEnabled = false;
                return false;
            }
        }

        return true;
    }

    /**
     * @param context
     * @param eventType 事件: 激活，次留，关键行为
     */
    public static void reportEvent(Context context, int eventType, boolean isNeedRetry) {
        // None of the reportEvent overloads consult shouldReport or the stamps, so a direct caller
        // always issues a request.
        reportEventWithParams(context, eventType, isNeedRetry, null);
    }

    /**
     * Reports the event with one retry allowed on a 1206 reply.
     */
    public static void reportEvent(Context context, int eventType) {
        reportEvent(context, eventType, true);
    }

    /**
     * 上报各事件，并附带扩展参数
     *
     * @param context
     * @param eventType
     * @param isNeedRetry
     * @param bidParams
     */
    public static void reportEventWithParams(Context context, int eventType, boolean isNeedRetry, Map<String, String> bidParams) {
        // The query string is device info from DeviceParamsBuilder plus eventType, appId (the
        // package name) and os; bidParams entries follow as &key=value in the map's iteration
        // order.
        q.i("AdAttributionManger", "report eventType = " + getEventTypeName(eventType));
        StringBuilder stringBuilder = DeviceParamsBuilder.buildDeviceInfo(context);
        stringBuilder.append("&eventType=" + eventType);
        stringBuilder.append("&appId=" + context.getPackageName());
        stringBuilder.append("&os=android");

        // 增加参数
        if (bidParams != null) {
            Set<String> keys = bidParams.keySet();
            for (String key : keys) {
                try {
                    stringBuilder.append("&");
                    stringBuilder.append(key);
                    stringBuilder.append("=");
                    stringBuilder.append(bidParams.get(key));
                } catch (Exception e) {
                }
            }
        }

        q.i("AdAttributionManger", "report buffer = " + stringBuilder.toString());
        // 数数上报开始上报
        Map<String, String> paramsMap = new HashMap<>();
        // One paramsMap per call is shared by the start, success and failure tracking, so a
        // failure reason is added to the same map that carries the eventType label.
        paramsMap.put("eventType", getEventTypeName(eventType));
        ReportUtils.trackWithParams("report_ad_attribution_start_request", paramsMap);

        // Encrypted with mode 3 and sent with "1"; subscribeOn(io) does the request off the main
        // thread and observeOn(main) runs both callbacks, which touch the static fields, on the
        // main thread.
        ApiServiceManager.getRetrofit().create(AttributionApi.class)
                .reportAdAttribution(DeviceParamsBuilder.encryptParams(stringBuilder, 3), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aDAttributionResp -> {
                    if (aDAttributionResp != null) {
                        q.i("AdAttributionManger", "report result = " + aDAttributionResp);
                        if ("1000".equals(aDAttributionResp.getResp_status())) {
                            // 数数上报成功
                            ReportUtils.trackWithParams("report_ad_attribution_request_success", paramsMap);
                            // Only codes 100101–100106 can set activation, and only when the bean
                            // reports a match and no time is known yet; the time taken is the
                            // reply's arrival, so later matches never move it.
                            if (eventType >= 100101 && eventType <= 100106) {
                                if (aDAttributionResp.getAdAttributionResultBean() != null) {
                                    if (aDAttributionResp.getAdAttributionResultBean().isMatchReport()) {
                                        // 匹配成功上报，记录激活事件的时间
                                        q.i("AdAttributionManger", "report sEventActiveTime = " + eventActiveTime);
                                        if (eventActiveTime == null || eventActiveTime == 0) {
                                            eventActiveTime = System.currentTimeMillis();
                                            // Passes the new time to n under eventTime_1001, the
                                            // key that shouldReport and getActiveTime read back
                                            // through h.
                                            w.d("AdAttribution").n("eventTime_1001", eventActiveTime);
                                        }
                                    }
                                }
                            }
                        } else if ("1005".equals(aDAttributionResp.getResp_status())) {
                            // 数数上报失败
                            ReportUtils.trackWithParams("report_ad_attribution_request_failed", paramsMap);
                            // A 1005 reply is tracked as a failure but, on a match, still sets the
                            // activation time exactly as a 1000 reply does.
                            if (eventType >= 100101 && eventType <= 100106) {
                                if (aDAttributionResp.getAdAttributionResultBean() != null) {
                                    if (aDAttributionResp.getAdAttributionResultBean().isMatchReport()) {
                                        // 匹配成功上报，记录激活事件的时间
                                        q.i("AdAttributionManger", "report sEventActiveTime = " + eventActiveTime);
                                        if (eventActiveTime == null || eventActiveTime == 0) {
                                            eventActiveTime = System.currentTimeMillis();
                                            w.d("AdAttribution").n("eventTime_1001", eventActiveTime);
                                        }
                                    }
                                }
                            }
                        } else if (isNeedRetry && "1206".equals(aDAttributionResp.getResp_status())) {
                            // 数数上报失败，时间错误
                            if (aDAttributionResp.getAdAttributionResultBean() != null &&
                                    aDAttributionResp.getAdAttributionResultBean().getSystemTime() > 0) {
                                // A positive systemTime from the server is given to ConfigUtils
                                // before the single resend; the resend passes isNeedRetry false,
                                // so a second 1206 falls to the generic failure branch and at most
                                // two requests go out.
                                ConfigUtils.getInstance().setServerTime(aDAttributionResp.getAdAttributionResultBean().getSystemTime());
                            }
                            reportEvent(context, eventType, false);
                        } else {
                            // 数数上报失败
                            paramsMap.put("reason", aDAttributionResp != null ? "error code is " + aDAttributionResp.getResp_status() : "result is null");
                            ReportUtils.trackWithParams("report_ad_attribution_request_failed", paramsMap);
                        }
                    } else {
                        // 数数上报失败
                        paramsMap.put("reason", aDAttributionResp != null ? "error code is " + aDAttributionResp.getResp_status() : "result is null");
                        ReportUtils.trackWithParams("report_ad_attribution_request_failed", paramsMap);
                    }
                }, (throwable) -> {
                    // 数数上报失败
                    paramsMap.put("reason", throwable.getMessage());
                    ReportUtils.trackWithParams("report_ad_attribution_request_failed", paramsMap);
                    // On a transport error the throwable's message is the reason, and 0 is passed
                    // to n under this code's key, the same key the IfNeeded methods stamp before
                    // sending.
                    w.d("AdAttribution").n("eventTime_" + eventType, 0L);
                });
    }


    /**
     * 上报当天激活
     *
     * @param context
     * @param eventType
     */
    public static void reportActiveIfNeeded(Context context, int eventType) {
        // Nothing is stamped when the gate is closed, so the same code is checked again on the
        // next call.
        if (!shouldReport()) {
            q.i("AdAttributionManger", "reportActiveIfNeed 不需要上报 eventType = " + getEventTypeName(eventType));
            return;
        }
        // 已经上报过的事件
        Long eventTime = eventTimeCache.get(eventType);
        if (eventTime == null) {
            eventTime = w.d("AdAttribution")
                    .h("eventTime_" + eventType, 0L);
            eventTimeCache.put(eventType, eventTime);
        }

        if (eventTime != null && eventTime > 0) {
            q.i("AdAttributionManger", "reportActiveIfNeed 已经上报过 eventType = " + getEventTypeName(eventType));

            // 已经上报过，继续上报关联事件
            if (eventType == 100101) {
                reportSecondDayActiveIfNeeded(context, 100202);
                reportSecondDayActiveIfNeeded(context, 100205);
            } else if (eventType == 100104) {
                reportSecondDayActiveIfNeeded(context, 100201);
                reportSecondDayActiveIfNeeded(context, 100204);
            } else if (eventType == 100109) {
                reportActiveIfNeeded(context, 100110);
                reportSecondDayActiveIfNeeded(context, 100207);
            } else if (eventType == 100111) {
                reportActiveIfNeeded(context, 100112);
                reportSecondDayActiveIfNeeded(context, 100208);
            } else if (eventType == 100113) {
                reportActiveIfNeeded(context, 100114);
                reportSecondDayActiveIfNeeded(context, 100208);
            } else if (eventType == 100116) {
                reportActiveIfNeeded(context, 100117);
                reportSecondDayActiveIfNeeded(context, 100209);
            } else if (eventType == 100119) {
                reportSecondDayActiveIfNeeded(context, 100210);
            } else if (eventType == 100121) {
                reportSecondDayActiveIfNeeded(context, 100211);
            }
            return;
        }

        // When 100101 is not yet stamped but activation is already known, all four retention codes
        // 100202, 100205, 100203 and 100206 are tried before 100101 itself is sent.
        if (eventType == 100101) {
            // 读取已保存的激活时间
            if (eventActiveTime == null) {
                eventActiveTime = w.d("AdAttribution")
                        .h("eventTime_1001", 0L);
            }
            if (eventActiveTime != null && eventActiveTime > 0) {
                // 已激活过，也需要上报一次次留
                reportSecondDayActiveIfNeeded(context, 100202);
                reportSecondDayActiveIfNeeded(context, 100205);
                reportSecondDayActiveIfNeeded(context, 100203);
                reportSecondDayActiveIfNeeded(context, 100206);
            }
        }

        // 记录事件的时间，并上报
        if (NetworkUtils.d()) {
            long currentTimeMillis = System.currentTimeMillis();
            w.d("AdAttribution").n("eventTime_" + eventType, currentTimeMillis);
            reportEvent(context, eventType, true);
            eventTimeCache.put(eventType, currentTimeMillis);
        } else {
            q.i("AdAttributionManger", "reportActiveIfNeed 无网络 eventType = " + getEventTypeName(eventType));
        }

    }

    /**
     * 仅支持上报次留事件
     *
     * @param context
     * @param eventType
     */
    public static void reportSecondDayActiveIfNeeded(Context context, int eventType) {
        // Closed gate: nothing is cached or stamped, so the code is re-checked next time.
        if (!shouldReport()) {
            q.i("AdAttributionManger", "reportSecondDayActiveIfNeed 不需要上报 eventType = " + getEventTypeName(eventType));
            return;
        }
        // Unlike reportActiveIfNeeded, the value read from h is cached only once the code is known
        // to be unreported, and it is then cached as 0.
        Long eventTime = eventTimeCache.get(eventType);
        if (eventTime == null) {
            eventTime = w.d("AdAttribution")
                    .h("eventTime_" + eventType, 0L);
        }
        if (eventTime != null && eventTime > 0) {
            q.i("AdAttributionManger", "reportSecondDayActiveIfNeed 已经上报过 eventType = " + getEventTypeName(eventType));
            return;
        }
        eventTimeCache.put(eventType, eventTime);

        long activeTime = getActiveTime(eventType);
        // A 0 baseline means activation (or, for 100201/100204, code 100104) is not stamped yet,
        // so retention cannot be judged; nothing is stored and the check repeats next call.
        if (activeTime == 0) {
            q.i("AdAttributionManger", "reportSecondDayActiveIfNeed 激活还未上报不报次留 eventType = " + getEventTypeName(eventType));
            return;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        q.i("AdAttributionManger", "activeTime = " + activeTime + ", currentTimeMillis = " + currentTimeMillis);
        // Calendar-day codes are due only when SameDayChecker.isYesterday(activeTime) holds. When
        // isSameDay holds the method returns and stores nothing. In any other case the current
        // time goes into eventTimeCache, so this process treats the code as done.
        if (eventType == 100201 || eventType == 100202
                || eventType == 100203 || eventType == 100207
                || eventType == 100209 || eventType == 100208
                || eventType == 100210 || eventType == 100211) {
            if (SameDayChecker.isSameDay(activeTime)) {
                q.i("AdAttributionManger", "reportSecondDayActiveIfNeed 还在一天内不报次留 eventType = " + getEventTypeName(eventType));
                return;
            } else if (SameDayChecker.isYesterday(activeTime)) {
                // 小于两天，可以上报
            } else {
                // 大于两天，不上报
                q.i("AdAttributionManger", "reportSecondDayActiveIfNeed 大于2天不报次留 eventType = " + getEventTypeName(eventType));
                w.d("AdAttribution").h("eventTime_" + eventType, currentTimeMillis);
                eventTimeCache.put(eventType, currentTimeMillis);
                return;
            }
        } else {
            // Every code not in the list above uses elapsed ms: below 86,400,000 it waits, above
            // 172,800,000 it is closed as above, otherwise it is sent. Example: a baseline 30 h
            // ago gives 108,000,000 ms, inside the window; exactly 24 h or 48 h also sends.
            long delta = currentTimeMillis - activeTime;
            if (Math.abs(delta) < 24 * 60 * 60 * 1000) {
                // 1天内，不上报
                q.i("AdAttributionManger", "reportSecondDayActiveIfNeed 还在一天内不报次留 eventType = " + getEventTypeName(eventType));
                return;
            } else if (Math.abs(delta) > 2 * 24 * 60 * 60 * 1000) {
                // 大于两天，不上报
                q.i("AdAttributionManger", "reportSecondDayActiveIfNeed 大于2天不报次留 eventType = " + getEventTypeName(eventType));
                w.d("AdAttribution").h("eventTime_" + eventType, currentTimeMillis);
                eventTimeCache.put(eventType, currentTimeMillis);
                return;
            } else {
                // 一天到2天内，可以报次留
            }
        }

        // Sent only when NetworkUtils.d() is true; the stamp is cached before reportEvent, and the
        // request allows one resend on 1206.
        if (NetworkUtils.d()) {
            w.d("AdAttribution").n("eventTime_" + eventType, currentTimeMillis);
            eventTimeCache.put(eventType, currentTimeMillis);
            reportEvent(context, eventType, true);
        } else {
            q.i("AdAttributionManger", "reportSecondDayActiveIfNeed 无网络 eventType = " + getEventTypeName(eventType));
        }
    }
}
