/*
 * Posts a resident notification under id 1001 and runs a countdown that is saved in MMKV to decide
 * when to post it again. startCountDown resumes from the saved remaining time and saves it on each
 * tick. When the timer finishes it calls requestResidentConfig(2), whose success path reports,
 * posts through sendNotification, and restarts the timer from showResidentNotification.
 * requestResidentConfig(1) only refreshes the interval and restarts the timer. The singleton holds
 * the timer and the lazily fetched NotificationManager.
 */
package com.zenvora.nmhj.commonfunction.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.zenvora.nmhj.app.YoYoApplication;
import com.zenvora.nmhj.app.util.MmkvUtil;
import com.zenvora.nmhj.commonfunction.notification.bean.NoticeConfigBean;
import com.zenvora.nmhj.commonfunction.notification.bean.ResidentNoticeConfigBean;
import com.zenvora.nmhj.utils.ReportUtils;
import com.zenvora.nmhj.viewmodel.request.RequestConfigViewModel;

import java.util.HashMap;
import java.util.Map;

public class NotificationNewUtils {

    // 常驻剩余尝试请求权限次数
    public static String SURPLUS_REQUEST_PERMISSION_NUMBER = "surplus_request_permission_number";
    public static String EXTRACT_SUCCESS_POP_CLICK_CLOSE_SWITCH = "extractSuccessPopClickCloseSwitch";
    public static String EXTRACT_FAILURE_POP_CLICK_CLOSE_SWITCH = "extractFailurePopClickCloseSwitch";
    // 常驻通知的间隔(分钟)
    public static String RESIDENT_REMINDER_MIN_INTERVAL = "ResidentreminderMinInterval";
    // 保存当前倒计时剩余时间
    public static String RESIDENT_CURRENT_TIME = "ResidentcurrentTimeString";

    /**
     * startCountDown does nothing while this is non-null, so restarts go through cancelCountDown
     * first. onFinish does not clear it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set lazily by cancelOngoingNotification or sendNotification; showResidentNotification relies
     * on it being set already.
     */
    private NotificationManager notificationManager;

    private long tickIntervalMillis = 1000;
    // 倒计时总时间
    private int timerDurationMillis = 0;

    /**
     * The class loader creates the shared instance on the first getInstance call.
     */
    private static class InstanceHolder {
        private static NotificationNewUtils instance = new NotificationNewUtils();
    }

    public NotificationNewUtils() {
        new Gson();

    }

    public static NotificationNewUtils getInstance() {
        return InstanceHolder.instance;
    }

    public static boolean isXiaomiDevice() {
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    private void showResidentNotification(NotificationCompat.Builder builder, ResidentNoticeConfigBean bean, RemoteViews remoteViews) {
        NotificationBuilders.applyOngoingStyle(builder, remoteViews);
        Notification notification = builder.build();
        // Plain assignment replaces every flag the builder set with FLAG_NO_CLEAR alone, so the
        // notification cannot be swiped away.
        notification.flags = Notification.FLAG_NO_CLEAR;
        notification.priority = Notification.PRIORITY_MAX;
        notificationManager.notify(1001, notification);
        Map<String, String> map = new HashMap<>();
        map.put("pattern_type", String.valueOf(bean.getResidentNoticeConfigVOList().get(0).
                getNotificationBarStyle()));
        ReportUtils.reportEvent("new_permanent_notify_show_success", map);
        // Posting restarts the countdown, which keeps the post-and-wait loop going.
        resetResidentTimer();
    }

    /**
     * Each cancel also reports a close-click event, even the internal cancel that sendNotification
     * does before each repost.
     */
    public void cancelOngoingNotification(Context context, int notificationId) {
        try {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) context.getSystemService(
                        Context.NOTIFICATION_SERVICE);
            }
            if (notificationManager != null) {
                notificationManager.cancel(notificationId);
                ReportUtils.reportEvent("report_ongoing_notice_close_click"
                        , new HashMap<String, String>() {{
//                                    常驻通知id
                            put("_ID_", "" + notificationId);
                        }
                        });
            }
        } catch (Exception e) {
            LogUtils.k("NotificationNewUtils", "cancelOngoingNotification Exception: " + e);
        }
    }

    public void requestResidentConfig(final int clickResident) {
        new RequestConfigViewModel().getResidentNoticeConfig(new RequestConfigViewModel.ResidentNoticeConfigListener() {
            @Override
            public void onSuccess(@Nullable ResidentNoticeConfigBean bean) {
                if (bean != null) {
//                    判断常驻通知间隔是否有改变，如果有改变清除缓存的倒计时时间
                    if (clickResident == 1) {
                        // A changed interval resets the saved remaining time to 0. Example: stored
                        // 2, server 5 gives a new interval of 5 and a 300000 ms timer.
                        if (getResidentMinInterval() !=
                                bean.getResidentNoticeTemplateVO().getLoopMonitorTime()) {
                            saveResidentMinInterval(bean.getResidentNoticeTemplateVO()
                                    .getLoopMonitorTime());
                            saveResidentCurrentTime(0);
                        }
                        // 间隔不为0时重新开始倒计时
                        if (bean.getResidentNoticeTemplateVO().getLoopMonitorTime() != 0) {
                            resetResidentTimer();
                        }
                    } else if (clickResident == 2) {
                        //                        设置了常驻通知
                        if (bean.getResidentNoticeConfigVOList().size() > 0) {
                            Map<String, String> map = new HashMap<>();
                            map.put("pattern_type", String.valueOf(bean.getResidentNoticeConfigVOList().get(0).
                                    getNotificationBarStyle()));
                            ReportUtils.reportEvent("new_permanent_notify_request_success", map);
                            sendNotification(bean);
                        }
                    }

                } else {
                    // A null config stops the countdown, which ends the loop.
                    cancelCountDown();
                }

            }

            @Override
            public void onFailed(@Nullable String errorMessage) {
                LogUtils.i("NotificationNewUtils", "requestRemoteConfig onFailed  = " + errorMessage);
            }
        });
    }


    // 获取当前常驻通知距离下次触发的时间
    public int getResidentCurrentTime() {
        // Stored as a long and cast to int.
        return (int) MmkvUtil.instance.getLong(RESIDENT_CURRENT_TIME, 0);
    }

    // 获取常驻通知的间隔
    public int getResidentMinInterval() {
        // Defaults to 2 minutes when no interval was ever saved.
        return MmkvUtil.instance.getInt(RESIDENT_REMINDER_MIN_INTERVAL, 2);
    }

    // 发送常驻通知
    public void sendNotification(ResidentNoticeConfigBean bean) {
        // Removes any current notification 1001 before rebuilding it, which also sends the
        // close-click report.
        cancelOngoingNotification(YoYoApplication.instance.getApplicationContext(), 1001);
        try {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) YoYoApplication
                        .instance.getApplicationContext().getSystemService(Context
                                .NOTIFICATION_SERVICE);
            }
            NotificationCompat.Builder builder = NotificationBuilders.createAntiFraudBuilder(notificationManager);
            NoticeConfigBean.OrdinaryNoticeConfigVOBean noticeConfigBean = bean.
                    getResidentNoticeConfigVOList().get(0);
            // The view is built asynchronously, so posting and the timer restart happen inside
            // this callback.
            NotificationViewBuilder.buildNoticeView(noticeConfigBean,
                    view -> showResidentNotification(builder, bean, view));
        } catch (Throwable throwable) {
            // An empty config list makes get(0) throw, which is caught here, so nothing is posted
            // and the timer is not restarted.
            LogUtils.k("NotificationNewUtils", "sendNotification  exception : " + throwable);
        }
    }

    // 保存常驻通知当前倒计时时间
    public void saveResidentCurrentTime(long currentTime) {
        MmkvUtil.instance.putLong(RESIDENT_CURRENT_TIME, currentTime);
    }

    // 保存常驻通知的间隔
    public void saveResidentMinInterval(int minInterval) {
        MmkvUtil.instance.putInt(RESIDENT_REMINDER_MIN_INTERVAL, minInterval);
    }

    public void resetResidentTimer() {
        cancelCountDown();
        startCountDown();
    }

    public void startCountDown() {
        if (countDownTimer == null) {
            // A saved remaining time under 5000 ms counts as finished. Example: interval 2 gives
            // 120000 ms, while a saved 45000 resumes at 45000. The max keeps the duration at least
            // 1 ms when the interval is 0 or negative.
            if (getResidentCurrentTime() < 5000) {
                timerDurationMillis = getResidentMinInterval() * 60000;
                timerDurationMillis = Math.max(timerDurationMillis, 1);
            } else {
                timerDurationMillis = getResidentCurrentTime();
            }
            // Ticks every 10000 ms, so the saved remaining time can lag up to about ten seconds
            // behind.
            countDownTimer = new CountDownTimer(timerDurationMillis, 10000L) {

                @Override
                public void onTick(long millisUntilFinished) {
                    saveResidentCurrentTime(millisUntilFinished);
                    LogUtils.i("noticeLog_常驻", millisUntilFinished + "毫米");
                }

                @Override
                public void onFinish() {
//                    获取常驻通知的配置
                    requestResidentConfig(2);
                    // The config request is asynchronous, so this zero is normally saved before
                    // the response arrives, and the next startCountDown uses a full interval.
                    saveResidentCurrentTime(0);
                    LogUtils.i("noticeLog_常驻", "完成常驻");
                }
            }.start();
        }
    }

    /**
     * Clearing the field lets the next startCountDown create a new timer.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
