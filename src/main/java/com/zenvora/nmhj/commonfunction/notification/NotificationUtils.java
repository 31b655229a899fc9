/*
 * Singleton that posts, refreshes and cancels the app's notifications. For an ongoing
 * notification, sendOngoingNotificationIfNeed checks the hide flag and, when the bean asks for
 * device checks, BlackListUtils. showOngoingNotification then builds the text for the bean's
 * current stage with buildOngoingNotification, obtains RemoteViews through a callback, and
 * sendOngoingWithViews posts the result. That post starts a Timer whose task keeps picking the
 * first eligible bean from noticeConfig through sendOngoingFromConfig and sending it again.
 * One-off notifications go through sendNotification with a click PendingIntent. The cached
 * NotificationManager, the timer and task, and the last ongoing id are instance state shared by
 * all these paths.
 */
package com.zenvora.nmhj.commonfunction.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.RemoteViews;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.q;
import com.dollkey.hdownload.util.DeepLinkUtils;
import com.elvetor.yyplat.util.SameDayChecker;
import com.zenvora.nmhj.app.YoYoApplication;
import com.zenvora.nmhj.commonfunction.antifraud.BlackListUtils;
import com.zenvora.nmhj.commonfunction.notification.bean.NoticeConfigResp;
import com.zenvora.nmhj.commonfunction.notification.bean.NotificationBean;
import com.zenvora.nmhj.commonfunction.notification.bean.OngoingNotificationBean;
import com.zenvora.nmhj.commonfunction.notification.bean.StepOngoingNotification;
import com.zenvora.nmhj.utils.DelayUtils;
import com.zenvora.nmhj.utils.FeatureFlags;
import com.zenvora.nmhj.utils.ReportUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NotificationUtils implements Handler.Callback {

    private final String TAG = NotificationUtils.class.getSimpleName();
    private Handler mainHandler;

    /**
     * Fetched lazily from whichever context first reaches a send or cancel, then reused by all
     * later calls.
     */
    private NotificationManager notificationManager;
    /**
     * Together with ongoingTimer, a non-null value means the periodic refresh is scheduled;
     * startOngoingTask only creates them when null, and stopOngoingTask cancels and clears both.
     */
    private TimerTask ongoingTask;
    private Timer ongoingTimer;
    private NoticeConfigResp noticeConfig;
    /**
     * Base unit in milliseconds for the timer. The first run comes after 5 × 1000 = 5000 ms, and
     * the period is 1000 ms times the interval in seconds.
     */
    private long ongoingDelay = 1000;
    private long ongoingPeriod = 1000 * 60L;
    /**
     * Interval in seconds that was read when the task was last scheduled.
     */
    private int ongoingInterval = 0;
    /**
     * Id of the last ongoing bean posted, so the exposure event fires once per change of bean and
     * not on every refresh; -1 before the first post.
     */
    public int lastOngoingId = -1;
    /**
     * Becomes true after the first ongoing send attempt; the blacklist callback cancels
     * notifications only when this is true.
     */
    private boolean ongoingShown = false;

    /**
     * Holder idiom: the JVM creates the instance once, when getInstance first touches this class.
     */
    private static class InstanceHolder {
        private static NotificationUtils instance = new NotificationUtils();
    }

    /**
     * 发送常驻通知的回调
     */
    public interface SendListener {

        /**
         * 发送常驻通知前的回调
         * @param id 通知id
         * @param notification 常驻通知
         * @return true 时才发送通知
         */
        boolean onBeforeNotify(int id, Notification notification);

        /**
         * 发送常驻通知成功的回调
         */
        void onSuccess();
    }

    public static NotificationUtils getInstance() {
        return NotificationUtils.InstanceHolder.instance;
    }

    /**
     * Reports every message as unhandled.
     */
    @Override
    public boolean handleMessage(@NonNull Message message) {
        return false;
    }

    /**
     * Returns quietly, with only a log line, on a null context or bean or when NetworkUtils.d() is
     * false. Any throwable from building is logged and nothing is posted.
     */
    private void showOngoingNotification(Context context, OngoingNotificationBean ongoingNotificationBean, SendListener sendListener) {
        if (context == null || ongoingNotificationBean == null) {
            q.k(TAG, "ongoingNotificationBean is null");
            return;
        }
        if (!NetworkUtils.d()) {
            q.k(TAG, "network is not connected");
            return;
        }

        try {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
            }

            NotificationCompat.Builder notificationBuilder = NotificationBuilders.createAntiFraudBuilder(notificationManager);

            // Must run before the title and subtitle are read, because it also writes the
            // keyword-replace values onto the bean.
            StepOngoingNotification notify = buildOngoingNotification(ongoingNotificationBean);

            String title = notify.getTitle();
            String subTitle = notify.getSubtitle();
            // Posting happens inside the view callback, which may run later; the builder, texts
            // and listener are captured for it.
            NotificationViewBuilder.buildOngoingView(ongoingNotificationBean, notify, remoteViews -> sendOngoingWithViews(notificationBuilder, title, subTitle, ongoingNotificationBean, sendListener, notify, remoteViews));
        } catch (Throwable e) {
            q.k(TAG, "getOngoingNotification exception : " + e);
        }
    }

    /**
     * Relies on notificationManager having been set by sendNotification. Posting under the bean's
     * notification id replaces any shown notification with the same id.
     */
    private void sendNotificationWithViews(NotificationCompat.Builder notificationBuilder, String title, String subTitle, NotificationBean notificationBean, RemoteViews remoteViews) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        NotificationBuilders.applyAutoCancelContent(notificationBuilder, title, subTitle, remoteViews);
        Notification notification = notificationBuilder.build();
        notification.priority = NotificationCompat.PRIORITY_MAX;
        notificationManager.notify(notificationBean.getNotificationId(), notification);
    }

    /**
     * Flags are assigned, not OR-ed, so they replace whatever the builder set. Beans with from ==
     * 1 get auto-cancel plus no-clear; all others get no-clear only.
     */
    private void sendOngoingWithViews(NotificationCompat.Builder notificationBuilder, String title, String subTitle, OngoingNotificationBean ongoingNotificationBean, SendListener sendListener, StepOngoingNotification notify, RemoteViews remoteViews) {
        NotificationBuilders.applyOngoingContent(notificationBuilder, title, subTitle, remoteViews);
        Notification notification = notificationBuilder.build();
        if (ongoingNotificationBean.getFrom() == 1) {
            notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_NO_CLEAR;
        } else {
            notification.flags = Notification.FLAG_NO_CLEAR;
        }
        notification.priority = NotificationCompat.PRIORITY_MAX;
        try {
            // A listener can veto the post by returning false; a null listener always lets it
            // through. Exceptions from the listener or from notify are swallowed.
            if (sendListener == null || sendListener.onBeforeNotify(ongoingNotificationBean.getNotificationId(), notification)) {
                notificationManager.notify(ongoingNotificationBean.getNotificationId(), notification);
                if (sendListener != null) {
                    sendListener.onSuccess();
                }
            }
        } catch (Exception ignored) {
        }
        // Runs even when the post was vetoed or threw, so the shown flag is set and the timer is
        // started in those cases too.
        ongoingShown = true;
        q.i(TAG, "sendOngoingNotification");
        // Has no effect if the refresh task is already scheduled.
        startOngoingTask();
        // Timer refreshes of the same bean skip reporting. The event name depends on from: 1
        // reports a desk exposure with the click URL, and any other value reports a send.
        if (lastOngoingId != ongoingNotificationBean.getId()) {
            lastOngoingId = ongoingNotificationBean.getId();
            if (ongoingNotificationBean.getFrom() == 1) {
                ReportUtils.reportEvent("report_desk_notification_ongoing_exposure", new HashMap<String, String>() {
                    {
                        put("_ID_", "" + ongoingNotificationBean.getId());
                        put("clickUrl", notify.getClickUrl());
                    }
                });
            } else {
                ReportUtils.reportEvent("report_ongoing_notice_send", new HashMap<String, String>() {
                    {
                        put("_ID_", String.valueOf(ongoingNotificationBean.getId()));
                        put("from", "\u53cc\u5165\u53e3");
                    }
                });
            }

        }
    }

    /**
     * Same as sendOngoingNotificationIfNeed with no listener; the timer and the delay path both
     * post through here.
     */
    public void sendOngoingNotification(OngoingNotificationBean ongoingNotificationBean) {
        sendOngoingNotificationIfNeed(ongoingNotificationBean, null);
    }

    /**
     * A null bean does nothing. The timer passes null when no configured bean is eligible, and in
     * that case the notification already on screen stays as it is.
     */
    public void sendOngoingNotificationIfNeed(OngoingNotificationBean ongoingNotificationBean, SendListener sendListener) {
        q.k(TAG, "sendOngoingNotificationIfNeedNew ongoingNotificationBean = " + ongoingNotificationBean);
        if (FeatureFlags.isHideNotification()) {
            q.k(TAG, "sendOngoingNotificationIfNeed isHideNotification");
            return;
        }
        if (ongoingNotificationBean != null) {

            // With none of the four device checks requested, the notification is shown directly.
            // Otherwise BlackListUtils decides asynchronously: a flagged device gets
            // cancelOngoingNotification, but only if something was shown before, and any other
            // device gets the notification.
            if (!ongoingNotificationBean.isOpenAppBlacklist() && !ongoingNotificationBean.isBlockDeveloper()
                    && !ongoingNotificationBean.isBlockDeveloperConnectComputer() &&
                    !ongoingNotificationBean.isPutCardEffective()) {
                showOngoingNotification(YoYoApplication.instance.getApplicationContext(), ongoingNotificationBean, sendListener);
            } else {
                BlackListUtils.checkBlackDevice(YoYoApplication.instance.getApplicationContext(), new BlackListUtils.BlackListCallback() {
                    @Override
                    public void onResult(boolean isBlackDevice) {
                        q.k(TAG, "onCallback isBlackDevice = " + isBlackDevice);
                        if (isBlackDevice) {
                            if (ongoingShown) {
                                // Uses cancelAll, so every notification of the app is removed, not
                                // only the ongoing one, and the refresh timer stops.
                                cancelOngoingNotification(YoYoApplication.instance.getApplicationContext());
                            }
                        } else {
                            showOngoingNotification(YoYoApplication.instance.getApplicationContext(), ongoingNotificationBean, sendListener);
                        }
                    }
                }, ongoingNotificationBean.isOpenAppBlacklist(), ongoingNotificationBean.isBlockDeveloper(),
                        ongoingNotificationBean.isBlockDeveloperConnectComputer(), ongoingNotificationBean.isPutCardEffective());
            }
        }
    }

    /**
     * Synchronized so two concurrent callers cannot schedule the task twice. The interval is read
     * once, at scheduling: with the default 60 the first run comes at 5000 ms and then every 60000
     * ms. A later change to the stored interval takes effect only after stopOngoingTask and a new
     * start. Any exception from scheduling is swallowed.
     */
    public synchronized void startOngoingTask() {
        try {
            if (ongoingTimer == null) {
                ongoingTimer = new Timer();
            }
            if (ongoingTask == null) {
                q.i(TAG, "startOngoingTask");
                ongoingTask = new TimerTask() {
                    @Override
                    public void run() {
                        sendOngoingFromConfig();
                    }
                };
                final int interval = getSendInterval();
                ongoingInterval = interval;
                ongoingTimer.schedule(ongoingTask, 5 * ongoingDelay, ongoingDelay * interval);
            }
        } catch (Exception e) {
        }

    }

    /**
     * A cancelled Timer cannot take new tasks, so both references are cleared; the next
     * startOngoingTask then builds a fresh timer and task.
     */
    public void stopOngoingTask() {
        if (ongoingTimer != null) {
            ongoingTimer.cancel();
            ongoingTimer = null;
        }
        if (ongoingTask != null) {
            ongoingTask.cancel();
            ongoingTask = null;
        }
        q.i(TAG, "stopOngoingTask");
    }

    /**
     * Removes every notification of the app and then always stops the refresh timer, even when the
     * cancel threw.
     */
    public void cancelOngoingNotification(Context context) {
        try {
            if (notificationManager == null) {
                //here just load from context
                notificationManager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
            }
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
        } catch (Exception e) {
            q.k(TAG, "cancelOngoingNotification Exception: " + e);
        }
        stopOngoingTask();
    }

    /**
     * Removes only the given id; the refresh timer keeps running.
     */
    public void cancelNotification(Context context, int notificationId) {
        try {
            if (notificationManager == null) {
                //here just load from context
                notificationManager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
            }
            if (notificationManager != null) {
                notificationManager.cancel(notificationId);
            }
        } catch (Exception e) {
            q.k(TAG, "cancelNotification Exception: " + e);
        }
    }

    /**
     * Whole days since the wallet was last used, floored, with the difference made absolute so a
     * future timestamp also counts as elapsed. The day count maps to a status code: 0 days gives
     * 7, 1 gives 8, 2 to 4 give 9, and 5 or more give 10. For example, 50 hours becomes 2 days and
     * code 9. A stored time of 0 gives a very large day count and so code 10. The bean matches
     * when its list contains the code.
     */
    public boolean isWalletStatusMatch(List<Integer> displayUserStatus) {
        long lastUseWalletTime = SharedPreferencesHelper.getLastUseWalletTime();
        long unLaunchTime = System.currentTimeMillis() - lastUseWalletTime;
        unLaunchTime = Math.abs(unLaunchTime);
        final int unopenedWalletDays = (int) (unLaunchTime / 86400000L);
        int walletStatus;
        if (unopenedWalletDays <= 0) {
            walletStatus = 7;
        } else if (unopenedWalletDays <= 1) {
            walletStatus = 8;
        } else if (unopenedWalletDays <= 4) {
            walletStatus = 9;
        } else {
            walletStatus = 10;
        }
        q.i(TAG, "wallet status = " + walletStatus);
        return displayUserStatus.contains(walletStatus);
    }

    /**
     * Always returns true, so this check never keeps a bean from being sent by isNeedSend.
     */
    private boolean checkClickHideTime(OngoingNotificationBean ongoingNotificationBean) {
        long currentTime = System.currentTimeMillis();
        long lastClickButtonHideTime = getClickHideTime();
        return true;
    }

    /**
     * Reads the key "notification_click_hide_time_" from the "notifyConfig" preferences,
     * defaulting to 0.
     */
    public long getClickHideTime() {
        return (long) SharedPreferencesHelper.getPreference(YoYoApplication.instance.getApplicationContext(),
                "notification_click_hide_time_", 0L, "notifyConfig");
    }

    /**
     * Seconds between ongoing refreshes, from the "switch" preferences, defaulting to 60.
     */
    public int getSendInterval() {
        return (int) SharedPreferencesHelper.getPreference(YoYoApplication.instance.getApplicationContext(),
                "noticeSendInterval", 60, "switch");
    }

    /**
     * A null bean is never valid; otherwise the bean's status list decides through the
     * wallet-status match.
     */
    private boolean isValidStatus(OngoingNotificationBean ongoingNotificationBean) {
        if (ongoingNotificationBean != null) {
            List<Integer> statusList  = ongoingNotificationBean.getDisplayUserStatus();
            q.i(TAG, "Ongoing isValidStatus id = " + ongoingNotificationBean.getId() + ", statusList = " + statusList);
            return isStatusListValid(statusList);
        } else {
            q.i(TAG, "ongoing not valid status");
            return false;
        }
    }


    /**
     * Reads the bean's stored stage and time, saves them back with the bean's reset time, then
     * picks one of four content sets. Stages 0, 1 and 2 choose the first, second or third
     * "unexecuted" set, but only when more than unexecutedInterval seconds have passed since the
     * stored time; every other case uses the executed set. With an interval of 600, stage 1 and a
     * time stored 700 s ago, the second set is used; stored 300 s ago, the executed set is used.
     * With no stored record, stage 0 and time 0 select the first set. The stage is only read and
     * saved again here, never advanced.
     */
    public StepOngoingNotification buildOngoingNotification(OngoingNotificationBean ongoingNotificationBean) {
        StepOngoingNotification ongoingNotification = new StepOngoingNotification();
        int stage = getExecutedStage(String.valueOf(ongoingNotificationBean.getId()));
        long reportTime = getExecutedTime(String.valueOf(ongoingNotificationBean.getId()));

        SharedPreferencesHelper.saveTwoButtonOngoingInfo(String.valueOf(ongoingNotificationBean.getId()), stage, reportTime, ongoingNotificationBean.getResetTime());

        if (stage == 0 && (System.currentTimeMillis() - reportTime) > ongoingNotificationBean.getUnexecutedInterval() * 1000) {
            //处于未执行第一次
            ongoingNotification.icon = ongoingNotificationBean.getIcon();
            ongoingNotification.clickUrl = ongoingNotificationBean.getClickUrl();
            ongoingNotification.clickType = ongoingNotificationBean.getClickType();
            ongoingNotification.cleanType = ongoingNotificationBean.getCleanType();

            ongoingNotification.title = NotificationTextFormatter.buildOngoingTitle(ongoingNotificationBean, ongoingNotificationBean.getTitle(), ongoingNotificationBean.getTitleKeyword(),
                    ongoingNotificationBean.getTitleMinValue1(), ongoingNotificationBean.getTitleMaxValue1(), null);
            // Keyword fields are read from the bean right after the build call that just wrote
            // them, so the build must come first.
            ongoingNotification.titleKeyword = ongoingNotificationBean.getTitleKeywordReplace();
            ongoingNotification.titleKeyWorldColor = ongoingNotificationBean.getTitleKeyWorldColor();

            ongoingNotification.subtitle = NotificationTextFormatter.buildSubtitle(ongoingNotificationBean, ongoingNotificationBean.getSubtitle(), ongoingNotificationBean.getSubtitleKeyword(),
                    ongoingNotificationBean.getSubtitleMinValue1(), ongoingNotificationBean.getSubtitleMaxValue1(), ongoingNotificationBean.getSubtitleMinValue2(),
                    ongoingNotificationBean.getSubtitleMaxValue2(), null);
            ongoingNotification.subtitleKeyword = ongoingNotificationBean.getSubtitleKeywordReplace();
            ongoingNotification.subtitleKeywordColor = ongoingNotificationBean.getSubtitleKeywordColor();

            ongoingNotification.privateUserPath = ongoingNotificationBean.getPrivateUserPath();
            ongoingNotification.privateUserPathDelayTime = ongoingNotificationBean.getPrivateUserPathDelayTime();
        } else if (stage == 1 && (System.currentTimeMillis() - reportTime) > ongoingNotificationBean.getUnexecutedInterval() * 1000) {
            //处于未执行第二次
            ongoingNotification.icon = ongoingNotificationBean.getUnexecuted2PicInfo();
            ongoingNotification.clickUrl = ongoingNotificationBean.getUnexecuted2LandingUrl();
            ongoingNotification.clickType = ongoingNotificationBean.getUnexecuted2LandingType();
            ongoingNotification.cleanType = ongoingNotificationBean.getUnexecuted2CleanType();

            ongoingNotification.title = NotificationTextFormatter.buildOngoingTitle(ongoingNotificationBean, ongoingNotificationBean.getUnexecuted2Title(), ongoingNotificationBean.getUnexecuted2TitleKeyword(),
                    ongoingNotificationBean.getUnexecuted2TitleMinValue1(), ongoingNotificationBean.getUnexecuted2TitleMaxValue1(), null);
            ongoingNotification.titleKeyword = ongoingNotificationBean.getTitleKeywordReplace();
            ongoingNotification.titleKeyWorldColor = ongoingNotificationBean.getUnexecuted2TitleColor();

            ongoingNotification.subtitle = NotificationTextFormatter.buildSubtitle(ongoingNotificationBean, ongoingNotificationBean.getUnexecuted2Subtitle(), ongoingNotificationBean.getUnexecuted2SubtitleKeyword(),
                    ongoingNotificationBean.getUnexecuted2SubtitleMinValue1(), ongoingNotificationBean.getUnexecuted2SubtitleMaxValue1(), 0, 0, null);
            ongoingNotification.subtitleKeyword = ongoingNotificationBean.getSubtitleKeywordReplace();
            ongoingNotification.subtitleKeywordColor = ongoingNotificationBean.getUnexecuted2SubtitleColor();

            ongoingNotification.privateUserPath = ongoingNotificationBean.getUnexecuted2PrivateUserPath();
            ongoingNotification.privateUserPathDelayTime = ongoingNotificationBean.getUnexecuted2PrivateUserPathDelayTime();
        } else if (stage == 2 && (System.currentTimeMillis() - reportTime) > ongoingNotificationBean.getUnexecutedInterval() * 1000) {
            //处于未执行第三次
            ongoingNotification.icon = ongoingNotificationBean.getUnexecuted3PicInfo();
            ongoingNotification.clickUrl = ongoingNotificationBean.getUnexecuted3LandingUrl();
            ongoingNotification.clickType = ongoingNotificationBean.getUnexecuted3LandingType();
            ongoingNotification.cleanType = ongoingNotificationBean.getUnexecuted3CleanType();

            ongoingNotification.title = NotificationTextFormatter.buildOngoingTitle(ongoingNotificationBean, ongoingNotificationBean.getUnexecuted3Title(), ongoingNotificationBean.getUnexecuted3TitleKeyword(),
                    ongoingNotificationBean.getUnexecuted3TitleMinValue1(), ongoingNotificationBean.getUnexecuted3TitleMaxValue1(), null);
            ongoingNotification.titleKeyword = ongoingNotificationBean.getTitleKeywordReplace();
            ongoingNotification.titleKeyWorldColor = ongoingNotificationBean.getUnexecuted3TitleColor();

            ongoingNotification.subtitle = NotificationTextFormatter.buildSubtitle(ongoingNotificationBean, ongoingNotificationBean.getUnexecuted3Subtitle(), ongoingNotificationBean.getUnexecuted3SubtitleKeyword(),
                    ongoingNotificationBean.getUnexecuted3SubtitleMinValue1(), ongoingNotificationBean.getUnexecuted3SubtitleMaxValue1(), 0, 0, null);
            ongoingNotification.subtitleKeyword = ongoingNotificationBean.getSubtitleKeywordReplace();
            ongoingNotification.subtitleKeywordColor = ongoingNotificationBean.getUnexecuted3SubtitleColor();


            ongoingNotification.privateUserPath = ongoingNotificationBean.getUnexecuted3PrivateUserPath();
            ongoingNotification.privateUserPathDelayTime = ongoingNotificationBean.getUnexecuted3PrivateUserPathDelayTime();
        } else {
            //处于已执行
            ongoingNotification.icon = ongoingNotificationBean.getExecutedPicInfo();
            ongoingNotification.clickUrl = ongoingNotificationBean.getExecutedLandingUrl();
            ongoingNotification.clickType = ongoingNotificationBean.getExecutedLandingType();
            ongoingNotification.cleanType = ongoingNotificationBean.getExecutedCleanType();

            ongoingNotification.title = NotificationTextFormatter.buildOngoingTitle(ongoingNotificationBean, ongoingNotificationBean.getExecutedTitle(), ongoingNotificationBean.getExecutedTitleKeyword(),
                    ongoingNotificationBean.getExecutedTitleMinValue1(), ongoingNotificationBean.getExecutedTitleMaxValue1(), null);
            ongoingNotification.titleKeyword = ongoingNotificationBean.getTitleKeywordReplace();
            ongoingNotification.titleKeyWorldColor = ongoingNotificationBean.getExecutedTitleColor();

            ongoingNotification.subtitle = NotificationTextFormatter.buildSubtitle(ongoingNotificationBean, ongoingNotificationBean.getExecutedSubtitle(), ongoingNotificationBean.getExecutedSubtitleKeyword(),
                    ongoingNotificationBean.getExecutedSubtitleMinValue1(), ongoingNotificationBean.getExecutedSubtitleMaxValue1(), 0, 0, null);
            ongoingNotification.subtitleKeyword = ongoingNotificationBean.getSubtitleKeywordReplace();
            ongoingNotification.subtitleKeywordColor = ongoingNotificationBean.getExecutedSubtitleColor();

            ongoingNotification.privateUserPath = ongoingNotificationBean.getExecutedPrivateUserPath();
            ongoingNotification.privateUserPathDelayTime = ongoingNotificationBean.getExecutedPrivateUserPathDelayTime();

            // In the second case, the stage is below 3, so a one-off re-pick is scheduled after
            // unexecutedInterval seconds. It runs sendOngoingFromConfig and rebuilds with the
            // then-current stage.
            if (stage < 3) {
                DelayUtils.delay(ongoingNotificationBean.getUnexecutedInterval() * 1000).
                        subscribe(aLong -> onDelayTick(aLong));
            }

        }
        return ongoingNotification;
    }


    /**
     * Runs on the Timer thread and after the delay; getInstance returns this same singleton.
     */
    public void sendOngoingFromConfig() {
        sendOngoingNotification(NotificationUtils.this.getInstance().getValidOngoingBean());
    }

    /**
     * The first bean, in list order, that passes isNeedSend wins. The result is null when there is
     * no config, the list is null or empty, or no bean passes.
     */
    public OngoingNotificationBean getValidOngoingBean() {
        if(noticeConfig != null) {
            List<OngoingNotificationBean> ongoingNotificationBeans = noticeConfig.getOngoingNotifications();
            q.k(TAG, "sendOngoingNotificationIfNeedNew ongoingNotificationBeans = " + ongoingNotificationBeans);
            if (ongoingNotificationBeans != null && ongoingNotificationBeans.size() > 0) {
                for (OngoingNotificationBean ongoingNotificationBean : ongoingNotificationBeans) {
                    if (isNeedSend(ongoingNotificationBean)) {
                        return ongoingNotificationBean;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Any throwable, including the one from a null bean at the first log line, is logged and
     * nothing is posted.
     */
    public void sendNotification(NotificationBean notificationBean) {
        try {
            q.k(TAG, "sendNotification " + notificationBean + ", has sound = " + notificationBean.isOpenNoticeVoice());
            if (notificationManager == null) {
                notificationManager = (NotificationManager) YoYoApplication.instance.getApplicationContext()
                        .getSystemService(Context.NOTIFICATION_SERVICE);
            }

            NotificationCompat.Builder builder = NotificationBuilders.createChannelBuilder(notificationManager, notificationBean.isOpenNoticeVoice());

            Intent intent;
            // Template type 2 opens the bean's main landing URL; any other type uses the bean's
            // default click target.
            if (notificationBean.getNoticeTemplateType() == 2) {
                intent = HandleNotificationClickActivity.getIntent(notificationBean, notificationBean.getMainLandingUrl());
            } else {
                intent = HandleNotificationClickActivity.getIntent(notificationBean);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("notification_report_event", true);
            intent.putExtra("notification_position", "notification");
            // The request code, id × 1000 + 151, gives each notification id its own PendingIntent,
            // so FLAG_UPDATE_CURRENT does not overwrite another id's extras. For example, id 3
            // gives 3151.
            NotificationBuilders.setContentIntent(builder, PendingIntent.getActivity(YoYoApplication.instance.getApplicationContext(),
                    (notificationBean.getNotificationId() * 1000) + 151, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT));

            // Title and content both come from buildTitle. Each call draws its own random values,
            // so the numbers in the two strings can differ.
            String title = NotificationTextFormatter.buildTitle(notificationBean, null);
            String content = NotificationTextFormatter.buildTitle(notificationBean, null);

            NotificationViewBuilder.buildNotificationView(notificationBean, remoteViews -> sendNotificationWithViews(builder, title, content, notificationBean, remoteViews));
        } catch (Throwable e) {
            q.k(TAG, "sendNotification  exception : " + e);
        }
    }

    /**
     * The stored record has the form "stage_time"; this parses the part after the first "_". For
     * example, "2_5000" gives 5000. A missing or malformed record gives 0.
     */
    public long getExecutedTime(String id) {
        String twoButtonOngoingInfo = SharedPreferencesHelper.getTwoButtonOngoingInfo(id);
        long time = 0;
        try {
            if (!TextUtils.isEmpty(twoButtonOngoingInfo)) {
                time = Long.parseLong(twoButtonOngoingInfo.split("_")[1]);
            }
        } catch (Exception ignored) {

        }
        return time;
    }

    /**
     * Parses the part before the first "_", so "2_5000" gives stage 2. A missing or malformed
     * record gives stage 0.
     */
    public int getExecutedStage(String id) {
        String twoButtonOngoingInfo = SharedPreferencesHelper.getTwoButtonOngoingInfo(id);
        int stage = 0;
        try {
            if (!TextUtils.isEmpty(twoButtonOngoingInfo)) {
                stage = Integer.parseInt(twoButtonOngoingInfo.split("_")[0]);
            }
        } catch (Exception ignored) {

        }
        return stage;
    }


    /**
     * Callback of the delay scheduled in buildOngoingNotification; it picks and sends again.
     */
    private void onDelayTick(Long aLong) throws Exception {
        sendOngoingFromConfig();
    }


    /**
     * All four checks must pass: the current time lies in the bean's notice window, the wallet
     * status matches, the click URL resolves through DeepLinkUtils, and the click-hide check
     * passes. A null bean or any failed check returns false.
     */
    public boolean isNeedSend(OngoingNotificationBean ongoingNotificationBean) {
        if (ongoingNotificationBean != null) {
            if (SameDayChecker.isInTimeRange(ongoingNotificationBean.getNoticeStartTime(), ongoingNotificationBean.getNoticeEndTime())
                    && isValidStatus(ongoingNotificationBean) && DeepLinkUtils.resolveAction(YoYoApplication.instance.getApplicationContext(), ongoingNotificationBean.getClickUrl()) && checkClickHideTime(ongoingNotificationBean)) {
                return true;
            }
            q.k(TAG, "not need send notify");
        }
        return false;
    }

    /**
     * A null or empty list is never valid, so a bean without display statuses is never sent.
     */
    public boolean isStatusListValid(List<Integer> statusList) {
        if (statusList != null && statusList.size() > 0) {
            if (isWalletStatusMatch(statusList)) {
                return true;
            } else {
                q.i(TAG, "not valid ");
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The keyword is compiled as a regex, and each match gets the colour, 1.2 times the size and
     * bold. An empty keyword returns an unstyled copy. A keyword that is not a valid pattern, such
     * as one with an unbalanced "(", is logged and also returns the text unstyled. Characters such
     * as "." or "+" in the keyword act as regex syntax.
     */
    public SpannableString highlightKeyword(CharSequence content, String keyword, @ColorInt int color) {
        SpannableString spannableString = new SpannableString(content);
        if (!TextUtils.isEmpty(keyword)) {
            //匹配通知文本
            Pattern p = null;
            try {
                p = Pattern.compile(keyword);
                Matcher m = p.matcher(spannableString);
                while (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    spannableString.setSpan(new ForegroundColorSpan(color), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new RelativeSizeSpan(1.2f), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                q.k(TAG, "matcherTitle Exception: " + e);
            }
        }
        return spannableString;
    }
}
