/*
 * Turns a tapped notification into an analytics event and a deep-link launch. Static factories
 * build Intents that carry the click URL, ids, an origin tag and tip-count settings as extras. Two
 * of them also store their source bean in a static field. When this activity starts, openClickUrl
 * reports the click, tags the URL with notice_type, hands it to DeepLinkUtils, updates tip
 * counters, may resend the notification, and then the activity finishes at once. The static beans
 * hold whatever the factory built last, which is not necessarily the intent that was tapped.
 */
package com.zenvora.nmhj.commonfunction.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.dollkey.hdownload.util.DeepLinkUtils;
import com.elvetor.ad.utils.ListUtils;
import com.zenvora.nmhj.app.YoYoApplication;
import com.zenvora.nmhj.commonfunction.notification.bean.NotificationBean;
import com.zenvora.nmhj.commonfunction.notification.bean.OngoingNotificationBean;
import com.zenvora.nmhj.ui.activity.SplashActivity;
import com.zenvora.nmhj.utils.ReportUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Has no layout, and onCreate only calls super; all the work happens in onStart.
 */
public class HandleNotificationClickActivity extends Activity {

    /**
     * Query parameter added to the deep link in openClickUrl when the run-step flag is set and an
     * _id_ extra exists; its value is that _id_.
     */
    public static final String EXTRA_KEY_NOTIFICATION_BEAN_ID = "notification_bean_id";

    // 是否在跳转链接后追加通知bean的id
    public static final String NOTIFICATION_KEY_RUN_STEP = "notification_key_run_step";
    // 用户路径
    public static final String NOTIFICATION_KEY_PRIVATE_USER_PATH = "notification_key_private_user_path";
    // 跳转延时
    public static final String NOTIFICATION_KEY_PRIVATE_USER_PATH_DELAY_TIME = "notification_key_private_user_path_delay_time";
    // 普通通知的bean
    public static NotificationBean mNotificationBean;
    // 常驻通知的bean
    public static OngoingNotificationBean mOngoingNotificationBean;
    // 通知来源
    public static final String NOTIFICATION_KEY_NOTIFICATION_FROM = "notification_key_notification_from";
    // 通知进来是否要打开splash
    public static final String NOTIFICATION_KEY_NOTIFICATION_IS_OPEN_SPLASH = "notification_key_notification_is_open_splash";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Picks one analytics event from the extras. If ongoing_notification_click_position is
     * present, the ongoing branch runs; otherwise NOTIFICATION_KEY_NOTIFICATION_FROM picks
     * floating, permission, push or heads-up. Any exception is logged and swallowed, so a
     * reporting failure never stops openClickUrl from going on to the URL.
     */
    private void reportNotificationClick(Intent intent) {
        try {
            // Among the factories here, only getPushIntent and getOngoingIntent set this flag to
            // true, so intents built by the bean-based getIntent overloads return here without
            // reporting.
            boolean canReport = intent.getBooleanExtra("notification_report_event", false);
            if (!canReport) {
                return;
            }
            String clickUrl = intent.getStringExtra("click_url");
            String mPosition = intent.getStringExtra("notification_key_from");


            Uri.parse(clickUrl);
            // Defaults to 0 when absent. getOngoingIntent and getPushIntent never set it, so their
            // taps take the non-1 branches.
            int notificationFrom = intent.getIntExtra(NOTIFICATION_KEY_NOTIFICATION_FROM, 0);
            boolean isButtonClick = intent.getBooleanExtra("notification_is_button_click", false);
            String clickPosition = intent.getStringExtra("notification_position");
            String dot_id = intent.getStringExtra("_id_");
            String notificationId = intent.getStringExtra("notification_id");
            Map<String, String> map = new HashMap<>();
            // String.valueOf turns a missing extra into the text "null" rather than leaving the
            // value null.
            map.put("_id_", String.valueOf(dot_id));
            map.put("notification_id", String.valueOf(notificationId));
            if (!TextUtils.isEmpty(clickPosition)) {
                map.put("notification_report_key_position", clickPosition);
            }

            try {
                map.put("deeplink", clickUrl);
            } catch (Exception e) {
            }

            // Example: getOngoingIntent with click position "x" leaves the origin at 0, so the
            // event reported at the inner else is named "x" itself.
            String report_desk_notification_ongoing = intent.getStringExtra("ongoing_notification_click_position");
            if (!TextUtils.isEmpty(report_desk_notification_ongoing)) {
                // 常驻通知数据
                if (notificationFrom == 1) {
                    if (TextUtils.equals(report_desk_notification_ongoing, "report_desk_notification_ongoing_button_click")) {
                        ReportUtils.reportEvent("report_desk_notification_ongoing_button_click", map);
                        try {
                            // The id is parsed as an int to cancel the notification. A missing or
                            // non-numeric id throws here, the throw is swallowed, and the event
                            // has already been sent.
                            NotificationUtils.getInstance().cancelNotification(YoYoApplication.instance.getApplicationContext(), Integer.parseInt(notificationId));
                        } catch (Throwable throwable) {
                        }
                    } else {
                        ReportUtils.reportEvent("report_desk_notification_ongoing_click", map);
                    }
                } else {
                    ReportUtils.reportEvent(report_desk_notification_ongoing, map);
                }


            } else {
                // Holds the bit sum built in getIntent(NotificationBean, ...), or the text "null"
                // when the extra is absent.
                map.put("show_type", String.valueOf(intent.getStringExtra("show_type")));
                if (notificationFrom == 1) {
                    map.put("position", "notification");
                    if (isButtonClick) {
                        ReportUtils.reportEvent("report_desk_notification_floating_button_click", map);
                        try {
                            NotificationUtils.getInstance().cancelNotification(YoYoApplication.instance.getApplicationContext(), Integer.parseInt(notificationId));
                        } catch (Throwable throwable) {
                        }
                    } else {
                        ReportUtils.reportEvent("report_desk_notification_floating_click", map);
                    }
                } else if (notificationFrom == 2) {
                    // Origin 2 reports the confirm click on every tap, but cancels notification
                    // 9527 only for a button tap.
                    ReportUtils.reportEvent("report_permission_notification_confirm_click", map);
                    if (isButtonClick) {
                        try {
                            NotificationUtils.getInstance().cancelNotification(YoYoApplication.instance.getApplicationContext(), 9527);
                        } catch (Throwable throwable) {
                        }
                    }
                } else {
                    // getPushIntent sets this from value, so push taps report
                    // report_push_notify_click with notifyType "custom". Every other origin-0 tap
                    // falls to the heads-up event.
                    if (TextUtils.equals(mPosition, "notification_key_from_ongoing_push")){
                        map.put("notifyType","custom");
                        ReportUtils.reportEvent("report_push_notify_click", map);

                    }else {
                        ReportUtils.reportEvent("report_heads_up_notify_click", map);
                    }
                }
            }

        } catch (Exception e) {
            LogUtils.k("HandleNotificationActiv", "startActivityByIntent Exception = " + e);
        }
    }

    // 处理通知点击后的提示次数
    private void handleTipsClick(Intent intent,String clickUrl, String notificationId, String requestCode, String from, String dot_id) {
        // Both counts default to 0, and then no tip bookkeeping happens. Ongoing-main taps are
        // keyed differently from all other origins.
        int tipsClickTimes = intent.getIntExtra("notification_key_tips_click_times", 0);
        int tipsInterval = intent.getIntExtra("notification_key_tips_interval", 0);
        if (!TextUtils.equals(from, "notification_key_from_ongoing_main")) {
            if (tipsClickTimes > 0) {
                // The key is built from the notification id, the final URL and the request code,
                // and 1 is passed as the last argument.
                NotificationTipsManager.shouldShowTips(tipsClickTimes, tipsInterval, NotificationTipsManager.buildTipsKey(notificationId, clickUrl, requestCode), 1);
                // Each resend needs both the matching from tag and a non-null static bean. The
                // ongoing notification is rebuilt from config, while the normal one is resent from
                // the stored bean.
                if (mOngoingNotificationBean != null && TextUtils.equals(from, "notification_key_from_ongoing")) {
                    NotificationUtils.getInstance().sendOngoingFromConfig();
                }
                if (mNotificationBean != null && TextUtils.equals(from, "notification_key_from_normal")) {
                    NotificationUtils.getInstance().sendNotification(mNotificationBean);
                }
            }
        } else {
            if (tipsClickTimes > 0) {
                // Ongoing-main intents carry no notification_id or request code, so the key uses
                // "_multi_status_" plus the _id_ extra instead.
                String block_id = NotificationTipsManager.buildTipsKey("_multi_status_" + dot_id, clickUrl, null);
                NotificationTipsManager.shouldShowTips(tipsClickTimes, tipsInterval, block_id, 1);
            }
        }
    }


    // 打开指定url及上报
    private void openClickUrl() {

        // This is Activity's own no-argument getIntent, not one of the static factories with the
        // same name.
        Intent intent = getIntent();
        if (intent != null) {
            // 上报通知的点击
            reportNotificationClick(intent);
            String clickUrl = intent.getStringExtra("click_url");
            if (clickUrl == null) {
                return;
            }
            String tab = "notice_type=";
            if (!clickUrl.contains("notice_type")){
                clickUrl = clickUrl + (clickUrl.contains("?") ? '&' : '?') + tab + "通知";
            }
            int notificationFrom = intent.getIntExtra(NOTIFICATION_KEY_NOTIFICATION_FROM, 0);
            LogUtils.k("HandleNotificationActiv",notificationFrom+"");
            // Tips and the launch happen only when DeepLinkUtils.resolveAction accepts the URL;
            // otherwise the tap is only reported.
            if (DeepLinkUtils.resolveAction(YoYoApplication.instance.getApplicationContext(), clickUrl)) {
                String notificationId = intent.getStringExtra("notification_id");
                String requestCode = intent.getStringExtra("notification_report_key_request_code");
                String from = intent.getStringExtra("notification_key_from");
                String dot_id = intent.getStringExtra("_id_");
                boolean runStep = intent.getBooleanExtra(NOTIFICATION_KEY_RUN_STEP, false);
                if (!TextUtils.isEmpty(clickUrl)) {
                    if (!TextUtils.isEmpty(dot_id) && runStep) {
                        String beanId = dot_id;
                        if (clickUrl.contains("?")) {
                            clickUrl = clickUrl + '&' + EXTRA_KEY_NOTIFICATION_BEAN_ID + "=" + beanId;
                        } else {
                            clickUrl = clickUrl + '?' + EXTRA_KEY_NOTIFICATION_BEAN_ID + "=" + beanId;
                        }
                    }

                }
                String url = clickUrl;
                // 处理点击提示次数
                handleTipsClick(intent,url, notificationId, requestCode, from, dot_id);
                DeepLinkUtils.startAction(getApplicationContext(), url);
            }
        }
    }

    /**
     * Runs the URL handling each time the activity starts, then closes it, so the user never sees
     * this screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        openClickUrl();
        finish();
    }

    /**
     * Targets SplashActivity directly, so taps on this intent skip the reporting and deep-link
     * handling above. tabType is put only for values 1 to 8; any other value leaves it unset. No
     * NEW_TASK flag is added.
     */
    public static Intent getIntent(Context context,int tabType,int noticeStyle, int isNorNotice, int notice_id){
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("noticeStyle", noticeStyle);
        intent.putExtra("isNorNotice", isNorNotice);
        intent.putExtra("notice_id", notice_id);
        switch (tabType){
            case 1:
                intent.putExtra("tabType",1);
                break;
            case 2:
                intent.putExtra("tabType",2);
                break;
            case 3:
                intent.putExtra("tabType",3);
                break;
            case 4:
                intent.putExtra("tabType",4);
                break;
            case 5:
                intent.putExtra("tabType",5);
                break;
            case 6:
                intent.putExtra("tabType",6);
                break;
            case 7:
                intent.putExtra("tabType",7);
                break;
            case 8:
                intent.putExtra("tabType",8);
                break;

        }
        return intent;
    }

    /**
     * Passes zero tip counts, which turns off tip handling for the tap.
     */
    public static Intent getOngoingIntent(String url, String clickPosition, int id) {
        return getOngoingIntent(url, clickPosition, id, 0, 0);
    }

    /**
     * Reporting is on, and the push from tag selects report_push_notify_click. No notification_id
     * or tip extras are set, so handleTipsClick does nothing.
     */
    public static Intent getPushIntent(String clickUrl, int id) {
        Intent intent = new Intent(YoYoApplication.instance.getApplicationContext(), HandleNotificationClickActivity.class);
        intent.putExtra("click_url", clickUrl);
        intent.putExtra("notification_report_event", true);
        intent.putExtra(NOTIFICATION_KEY_NOTIFICATION_IS_OPEN_SPLASH, true);
        intent.putExtra("notification_key_from", "notification_key_from_ongoing_push");
        intent.putExtra("_id_", String.valueOf(id));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * The ongoing-main tag makes handleTipsClick key tips by "_multi_status_" plus the id. The
     * click position feeds the ongoing branch of reportNotificationClick.
     */
    public static Intent getOngoingIntent(String url, String clickPosition, int id, int tipsClickTimes, int tipsInterval) {
        Intent intent = new Intent(YoYoApplication.instance.getApplicationContext(), HandleNotificationClickActivity.class);
        intent.putExtra("click_url", url);
        intent.putExtra("notification_report_event", true);
        intent.putExtra(NOTIFICATION_KEY_NOTIFICATION_IS_OPEN_SPLASH, true);
        intent.putExtra("notification_key_from", "notification_key_from_ongoing_main");
        intent.putExtra("ongoing_notification_click_position", clickPosition);
        intent.putExtra("_id_", String.valueOf(id));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("notification_key_tips_click_times", tipsClickTimes);
        intent.putExtra("notification_key_tips_interval", tipsInterval);
        return intent;
    }

    /**
     * Reads the URL from the bean, so a null bean throws a NullPointerException here.
     */
    public static Intent getIntent(NotificationBean bean) {
        return getIntent(bean, bean.getClickUrl());
    }

    public static Intent getIntent(NotificationBean bean, String url) {
        return getIntent(bean, url, 0, 0, 0);
    }

    /**
     * Unlike the other factories here, this one adds no NEW_TASK flag and no reporting flag.
     */
    public static Intent getIntent(NotificationBean bean, String url, int requestCode, int tipsClickTimes, int tipsInterval) {
        Intent intent = new Intent(YoYoApplication.instance.getApplicationContext(), HandleNotificationClickActivity.class);
        intent.putExtra("click_url", url);
        // Bit sum of the display flags. Example: notice board plus suspension gives 1 + 4 = "5".
        intent.putExtra("show_type", String.valueOf((bean.isNoticeBoardDisplay() ? 1 : 0) + (bean.isMessageCenterDisplay() ? 2 : 0) + (bean.isOpenSuspension() ? 4 : 0)));
        intent.putExtra("_id_", String.valueOf(bean.getId()));
        intent.putExtra("notification_id", String.valueOf(bean.getNotificationId()));
        intent.putExtra("notification_type", String.valueOf(bean.getNoticeType()));
        // 提示点击次数
        intent.putExtra("notification_key_tips_click_times", tipsClickTimes);
        // 提示间隔
        intent.putExtra("notification_key_tips_interval", tipsInterval);
        intent.putExtra("notification_key_from", "notification_key_from_normal");
        intent.putExtra("notification_report_key_request_code", String.valueOf(requestCode));
        intent.putExtra(NOTIFICATION_KEY_NOTIFICATION_FROM, bean.getFrom());
        intent.putExtra(NOTIFICATION_KEY_NOTIFICATION_IS_OPEN_SPLASH, bean.isOpenSplash());
        // The user path and its delay are put only when the list is non-empty; this activity never
        // reads them itself.
        if (!ListUtils.isEmpty(bean.getPrivateUserPath())) {
            intent.putIntegerArrayListExtra(NOTIFICATION_KEY_PRIVATE_USER_PATH, bean.getPrivateUserPath());
            intent.putExtra(NOTIFICATION_KEY_PRIVATE_USER_PATH_DELAY_TIME, bean.getPrivateUserPathDelayTime());
        }
        // Side effect: the last bean built here replaces any earlier one and is what
        // handleTipsClick resends.
        mNotificationBean = bean;
        return intent;
    }

    /**
     * Without notification_report_event, taps on this intent are not reported. runStep decides
     * whether the bean id is added to the URL.
     */
    public static Intent getIntent(OngoingNotificationBean bean, String url, int clickTimes, int clickInterval, boolean runStep, ArrayList<Integer> userPath, int userPathDelayTime) {
        Intent intent = new Intent(YoYoApplication.instance.getApplicationContext(), HandleNotificationClickActivity.class);
        intent.putExtra("click_url", url);
        intent.putExtra("_id_", String.valueOf(bean.getId()));
        intent.putExtra("notification_id", String.valueOf(bean.getNotificationId()));
        intent.putExtra("notification_type", String.valueOf(bean.getNoticeType()));
        // 提示点击次数
        intent.putExtra("notification_key_tips_click_times", clickTimes);
        // 提示间隔
        intent.putExtra("notification_key_tips_interval", clickInterval);
        intent.putExtra("notification_key_from", "notification_key_from_ongoing");
        intent.putExtra(NOTIFICATION_KEY_NOTIFICATION_FROM, bean.getFrom());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(NOTIFICATION_KEY_NOTIFICATION_IS_OPEN_SPLASH, true);
        intent.putExtra(NOTIFICATION_KEY_RUN_STEP, runStep);
        if (!ListUtils.isEmpty(userPath)) {
            intent.putIntegerArrayListExtra(NOTIFICATION_KEY_PRIVATE_USER_PATH, userPath);
            intent.putExtra(NOTIFICATION_KEY_PRIVATE_USER_PATH_DELAY_TIME, userPathDelayTime);
        }
        // handleTipsClick only checks this field for null; sendOngoingFromConfig takes no bean.
        mOngoingNotificationBean = bean;
        return intent;
    }

}
