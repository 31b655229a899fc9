/*
 * Fetches the desktop widget configuration from the server, stores its template values in MMKV,
 * and then, depending on the style argument, resets per-widget send counters, refreshes the
 * widgets marked as shown, offers at most one unshown widget, or targets a single style. The
 * single shared instance owns a CountDownTimer whose remaining time is saved on every tick, so a
 * later start resumes from the saved value. When the countdown finishes it clears that value and
 * requests the config again with style 0, which restarts the timer when loopMonitorTime is
 * non-zero, giving a repeating loop. Widget sending is passed to DeskWidgetUpdater.
 */
package com.zenvora.nmhj.commonfunction.desktopWidget;

import android.os.Build;
import android.os.CountDownTimer;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.q;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvora.nmhj.app.util.MmkvUtil;
import com.zenvora.nmhj.commonfunction.desktopWidget.bean.DeskWidgetConfigBean;
import com.zenvora.nmhj.commonfunction.desktopWidget.bean.DeskWidgetStatusBean;
import com.zenvora.nmhj.commonfunction.notification.DateTimeUtils;
import com.zenvora.nmhj.viewmodel.request.RequestConfigViewModel;

import java.util.ArrayList;
import java.util.List;

public class DeskWidgetConfigManager {
    private long requestMode = 1000;
    /**
     * MMKV keys for template values and widget state; DeskWidgetUpdater also reads the two keys
     * for the total pin-request count and its cap.
     */
    public static String WIDGET_LOOP_MONITOR_TIME = "WIDGET_loopMonitorTime";
    public static String WIDGET_ANSWER_NUM_AFTER_TRIGGER = "WIDGET_answerNumAfterTrigger";
    public static String WIDGET_EXTRACT_SUCCESS_POP_CLOSE_SWITCH = "WIDGET_extractSuccessPopClickCloseSwitch";
    public static String WIDGET_SHORT_VIDEO_PAGE_STAY_X_SECONDS = "WIDGET_shortVideoStayTime";
    public static String WIDGET_app_start_staytime = "WIDGET_app_start_staytime";
    public static String WIDGET_SINGLE_RUN_AUTHORITY_APPLY_MAXNUM = "WIDGET_singleRunAuthorityApplyMaxNum";
    public static String WIDGET_EXTRACT_AUDIT_POP_CLOSE_SWITCH = "WIDGET_extractAuditPopClickCloseSwitch";
    public static String WIDGET_TAB4_TO_TAB1_SWITCH = "widget_tab4_to_tab1_switch";
    public static String WIDGET_TAB4_TO_TAB2_SWITCH = "widget_tab4_to_tab2_switch";
    public static String WIDGET_TAB4_TO_TAB3_SWITCH = "widget_tab4_to_tab3_switch";
    public static String WIDGET_ALL_RUN_AUTHORITY_APPLY_MAXNUM = "WIDGET_allRunAuthorityApplyMaxNum";
    public static String WIDGET_EXTRACT_FAILURE_POP_CLOSE_SWITCH = "WIDGET_extractFailurePopClickCloseSwitch";
    public static String WIDGET_REMINDER_MIN_INTERVAL = "WIDGET_reminderMinInterval";
    /**
     * Despite its wording, this key holds the countdown's remaining milliseconds as a long.
     */
    public static String WIDGET_CURRENT_TIME_STRING = "WIDGET_currentTimeString";
    /**
     * Only read here, in the -9 branch, where a value above 0 allows the timer to start; this
     * class never writes it.
     */
    public static String WIDGET_DESK_HAVE_NUMBER = "widget_desk_have_number";
    /**
     * Epoch milliseconds of the last widget offered in the -1 branch; 0 when never set.
     */
    public static String WIDGET_DESH_LAST_ADD_TIME = "widget_desh_last_add_time";
    public static String WIDGET_SURPLUS_REQUEST_PERMISSION_NUMBER = "WIDGET_surplus_request_permission_number";
    public static String WIDGET_ALL_SURPLUS_REQUEST_PERMISSION_NUMBER = "WIDGET_all_surplus_request_permission_number";
    /**
     * JSON array of DeskWidgetStatusBean whose positions match the server's config list, so the -1
     * branch can pair them by index.
     */
    public static String CURRENT_DESK_CONFIG_LIST = "current_desk_config_list";
    //全局倒计时器
    private CountDownTimer countDownTimer;
    //倒计时时长
    private int countdownDuration = 0;
    private Gson gson;

    public DeskWidgetConfigManager() {
        gson = new Gson();
    }

    /**
     * Holder idiom: the instance is built on the first call, and class initialisation makes that
     * thread-safe.
     */
    public static DeskWidgetConfigManager getInstance() {
        return DeskWidgetConfigManager.SingletonHolder.instance;
    }


    /**
     * After storing template values, widget_sytle selects the action: -9 rebuilds the counter
     * list, 0 refreshes every shown style, -1 offers one unshown style, and any other value
     * targets the config whose notificationBarStyle equals it. isDown reaches sendNotification as
     * autoRequestPermission only in the 0 and targeted branches.
     */
    public void requestDeskConfig(int widget_sytle, boolean isDown) {
        new RequestConfigViewModel().getDeskWidgetConfig(new RequestConfigViewModel.DeskWidgetConfigListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onSuccess(@Nullable DeskWidgetConfigBean deskWidgetConfigBean) {
                // A null bean stores nothing and leaves the timer as it is.
                if (deskWidgetConfigBean != null) {
                    q.t(new Object[]{"desk", "one"});
                    // Template values are written before branching so that the timer and
                    // DeskWidgetUpdater read this response's values.
                    MmkvUtil.INSTANCE.putInt(WIDGET_LOOP_MONITOR_TIME, deskWidgetConfigBean.getDesktopPendantTemplateVO().getLoopMonitorTime());
                    MmkvUtil.INSTANCE.putInt(WIDGET_ANSWER_NUM_AFTER_TRIGGER, deskWidgetConfigBean.getDesktopPendantTemplateVO().getAnswerXTrigger());
                    MmkvUtil.INSTANCE.putInt(WIDGET_SHORT_VIDEO_PAGE_STAY_X_SECONDS, deskWidgetConfigBean.getDesktopPendantTemplateVO().getShortVideoPageStayXSeconds());
                    MmkvUtil.INSTANCE.putInt(WIDGET_SINGLE_RUN_AUTHORITY_APPLY_MAXNUM, deskWidgetConfigBean.getDesktopPendantTemplateVO().getSingleStartRequestAddMaxNum());
                    MmkvUtil.INSTANCE.putInt(WIDGET_EXTRACT_AUDIT_POP_CLOSE_SWITCH, deskWidgetConfigBean.getDesktopPendantTemplateVO().getExtractAuditPopCloseSwitch());
                    MmkvUtil.INSTANCE.putInt(WIDGET_ALL_RUN_AUTHORITY_APPLY_MAXNUM, deskWidgetConfigBean.getDesktopPendantTemplateVO().getAllRequestAddMaxNum());
                    MmkvUtil.INSTANCE.putInt(WIDGET_EXTRACT_SUCCESS_POP_CLOSE_SWITCH, deskWidgetConfigBean.getDesktopPendantTemplateVO().getExtractSuccessPopCloseSwitch());
                    MmkvUtil.INSTANCE.putInt(WIDGET_EXTRACT_FAILURE_POP_CLOSE_SWITCH, deskWidgetConfigBean.getDesktopPendantTemplateVO().getExtractFailurePopCloseSwitch());
                    //后台跳到tab1
                    MmkvUtil.INSTANCE.putInt(WIDGET_TAB4_TO_TAB1_SWITCH, deskWidgetConfigBean.getDesktopPendantTemplateVO().getTab4ToTab1Switch());
                    //后台跳到tab2
                    MmkvUtil.INSTANCE.putInt(WIDGET_TAB4_TO_TAB2_SWITCH, deskWidgetConfigBean.getDesktopPendantTemplateVO().getTab4ToTab2Switch());
                    //后台跳到tab3
                    MmkvUtil.INSTANCE.putInt(WIDGET_TAB4_TO_TAB3_SWITCH, deskWidgetConfigBean.getDesktopPendantTemplateVO().getTab4ToTab3Switch());
                    //启动app徘徊时间
                    MmkvUtil.INSTANCE.putInt(WIDGET_app_start_staytime, deskWidgetConfigBean.getDesktopPendantTemplateVO().getStartupAppTime());
                    // loopMonitorTime doubles as the reminder interval in minutes, e.g. 3 becomes
                    // a 180000 ms countdown in startCountDownTimer.
                    setReminderMinInterval(deskWidgetConfigBean.getDesktopPendantTemplateVO().getLoopMonitorTime());
                    if (widget_sytle == -9) {
                        // Starts only when widgets are counted as present, no timer object exists
                        // and looping is on (0 disables it), so a -9 call never restarts a running
                        // countdown.
                        if (MmkvUtil.INSTANCE.getInt(WIDGET_DESK_HAVE_NUMBER, 0) > 0 && countDownTimer == null && deskWidgetConfigBean.getDesktopPendantTemplateVO().getLoopMonitorTime() != 0) {
                            startMonitor();
                        }
                        // Each call rebuilds the list with every counter at 0, index i matching
                        // config i.
                        List<DeskWidgetStatusBean> deskWidgetStatuslist = new ArrayList<>();
                        for (int i = 0; i < deskWidgetConfigBean.getDesktopPendantConfigVOList().size(); i++) {
                            DeskWidgetStatusBean bean = new DeskWidgetStatusBean();
                            bean.setId(deskWidgetConfigBean.getDesktopPendantConfigVOList().get(i).getId());
                            bean.setReminderMinInterval(deskWidgetConfigBean.getDesktopPendantConfigVOList().get(i).getReminderMinInterval());
                            bean.setCurrentSendNumber(0);
                            deskWidgetStatuslist.add(bean);
                        }
                        MmkvUtil.INSTANCE.putString(CURRENT_DESK_CONFIG_LIST, gson.toJson(deskWidgetStatuslist));
                    } else if (widget_sytle == 0) {
                        for (int i = 0; i < deskWidgetConfigBean.getDesktopPendantConfigVOList().size(); i++) {
                            // The boolean under "desk_show_status_widger_" plus the style marks
                            // that style as shown; only those are refreshed.
                            if (MmkvUtil.INSTANCE.getBoolean("desk_show_status_widger_" + deskWidgetConfigBean.getDesktopPendantConfigVOList().get(i).getNotificationBarStyle())) {
                                DeskWidgetUpdater.getInstance().sendNotification(deskWidgetConfigBean.getDesktopPendantConfigVOList().get(i), deskWidgetConfigBean.getDesktopPendantConfigVOList().get(i).getNotificationBarStyle(), isDown);
                            }
                        }
                        // startMonitor cancels and recreates the timer, so even a running
                        // countdown restarts from scratch.
                        if (deskWidgetConfigBean.getDesktopPendantTemplateVO().getLoopMonitorTime() != 0) {
                            startMonitor();
                        }
                    } else if (widget_sytle == -1) {
                        // Needs a list stored by an earlier -9 call with at least as many entries
                        // as the config list, since entries are matched by index.
                        List<DeskWidgetStatusBean> list = gson.fromJson(MmkvUtil.INSTANCE.getString(CURRENT_DESK_CONFIG_LIST), new TypeToken<List<DeskWidgetStatusBean>>() {
                        }.getType());
                        // Computed once, so every candidate in the loop shares the same time
                        // check.
                        boolean isWithin = DateTimeUtils.isWithinDuration(getDeskLastAddTime(), deskWidgetConfigBean.getDesktopPendantTemplateVO().getRequestAddMinInterval());
                        for (int i = 0; i < deskWidgetConfigBean.getDesktopPendantConfigVOList().size(); i++) {
                            int notificationBarStyle = deskWidgetConfigBean.getDesktopPendantConfigVOList().get(i).getNotificationBarStyle();
                            int currentSendNumber = list.get(i).getCurrentSendNumber();
                            // Picks the first style that is not shown, is under its own cap and
                            // passes the time check. Example: caps 2 and 2, counters [2, 0], both
                            // styles unshown: index 0 is at its cap, so index 1 is sent and its
                            // counter becomes 1.
                            if (!MmkvUtil.INSTANCE.getBoolean("desk_show_status_widger_" + notificationBarStyle) && currentSendNumber < deskWidgetConfigBean.getDesktopPendantConfigVOList().get(i).getSingleStartRequestAddMaxNum() && isWithin) {
                                // Time and counter are saved before sending, and the break limits
                                // each call to one offer, always with pin requests enabled.
                                setDeskLastAddTime(System.currentTimeMillis());
                                list.get(i).setCurrentSendNumber(currentSendNumber + 1);
                                MmkvUtil.INSTANCE.putString(CURRENT_DESK_CONFIG_LIST, gson.toJson(list));
                                DeskWidgetUpdater.getInstance().sendNotification(deskWidgetConfigBean.getDesktopPendantConfigVOList().get(i), notificationBarStyle, true);
                                break;
                            }
                        }
                    } else {
                        // Only the first config with this style is sent, and the timer restarts
                        // only when a match is found.
                        for (int i = 0; i < deskWidgetConfigBean.getDesktopPendantConfigVOList().size(); i++) {
                            if (deskWidgetConfigBean.getDesktopPendantConfigVOList().get(i).getNotificationBarStyle() == widget_sytle) {
                                DeskWidgetUpdater.getInstance().sendNotification(deskWidgetConfigBean.getDesktopPendantConfigVOList().get(i), widget_sytle, isDown);
                                if (deskWidgetConfigBean.getDesktopPendantTemplateVO().getLoopMonitorTime() != 0) {
                                    startMonitor();
                                }
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailed(@Nullable String error) {
                // Failure only logs; no timer is started, so a failed refresh from onFinish ends
                // the loop until a later call starts the monitor.
                q.i("dev请求", "requestDesk onFailed  = " + error);
            }
        });
    }

    public long getDeskLastAddTime() {
        return MmkvUtil.INSTANCE.getLong(WIDGET_DESH_LAST_ADD_TIME, 0);
    }

    /**
     * The long is cast to int, which holds remaining times up to Integer.MAX_VALUE milliseconds.
     */
    public int getCurrentTime() {
        return (int) MmkvUtil.INSTANCE.getLong(WIDGET_CURRENT_TIME_STRING, 0);
    }

    /**
     * Falls back to 5 minutes when no interval has been stored.
     */
    public int getReminderMinInterval2() {
        return MmkvUtil.INSTANCE.getInt(WIDGET_REMINDER_MIN_INTERVAL, 5);
    }


    public void setDeskLastAddTime(long time) {
        MmkvUtil.INSTANCE.putLong(WIDGET_DESH_LAST_ADD_TIME, time);
    }

    public void setCurrentTime(long time) {
        MmkvUtil.INSTANCE.putLong(WIDGET_CURRENT_TIME_STRING, time);
    }

    public void setReminderMinInterval(int miniterval) {
        MmkvUtil.INSTANCE.putInt(WIDGET_REMINDER_MIN_INTERVAL, miniterval);
    }


    /**
     * 手机监听
     */
    public void startMonitor() {
        // Stopping first nulls the field so the guard in startCountDownTimer passes and the old
        // timer is cancelled rather than left running alongside the new one.
        stopCountDownTimer();
        startCountDownTimer();
    }

    public void startCountDownTimer() {
        // Called directly while a timer object exists, this does nothing; after onFinish the field
        // still holds the finished timer, so only startMonitor can start again.
        if (countDownTimer == null) {
            // A saved remainder under 5000 ms, including the 0 stored by onFinish, starts the full
            // interval; otherwise the countdown resumes. Example: interval 5 gives 300000 ms,
            // while a saved 120000 resumes at 120000.
            if (getCurrentTime() < 5000) {
                countdownDuration = getReminderMinInterval2() * 60000;//倒计时总时间
                // An interval of 0 or less would give a non-positive duration, so the countdown is
                // held to at least 1 ms.
                countdownDuration = Math.max(countdownDuration, 1);//保证最低1ms
            } else {
                countdownDuration = getCurrentTime();
            }
            // Ticks every 10 s, so the saved remainder and any resume are accurate to about 10 s.
            countDownTimer = new CountDownTimer(countdownDuration, 10000L) {
                @Override
                public void onTick(long l) {
                    setCurrentTime(l);
                    q.i("DeskWidgetLog", l + "毫米");
                }

                @Override
                public void onFinish() {
                    q.i("DeskWidgetLog", "普通完成倒计时");
                    //当倒计时结束，我们要进行的操作
                    setCurrentTime(0);
                    // Style 0 with false refreshes shown widgets without pin requests and, when
                    // loopMonitorTime is non-zero, restarts the timer.
                    requestDeskConfig(0, false);
                }
            };
            countDownTimer.start();
        }
    }

    public void stopCountDownTimer() {
        if (countDownTimer != null) {
            // Nulling after cancel lets the next start build a new timer.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private static class SingletonHolder {
        private static DeskWidgetConfigManager instance = new DeskWidgetConfigManager();
    }
}
