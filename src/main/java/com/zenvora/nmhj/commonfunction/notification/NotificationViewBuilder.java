/*
 * Builds RemoteViews for custom notification layouts from server config beans: ordinary notices in
 * five layout styles, and an ongoing notice with a title, a subtitle, an optional single button,
 * up to two shortcut buttons and a close icon. Each builder first fills text, colors and click
 * PendingIntents synchronously. It then collects remote images as ImageTask entries and hands them
 * to loadImagesInOrder, which fetches them one at a time through Glide on the main thread. Once
 * the last image is set, loadImagesInOrder passes the same RemoteViews object to the
 * ViewsCallback, so the views a builder returns have no images until that callback fires. The
 * static residentFlag, written by buildNoticeView, and the static retryCount are shared across
 * builds.
 */
package com.zenvora.nmhj.commonfunction.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ym.jrjczj.R;
import com.zenvora.nmhj.app.YoYoApplication;
import com.zenvora.nmhj.commonfunction.notification.bean.NoticeConfigBean;
import com.zenvora.nmhj.commonfunction.notification.bean.NotificationBean;
import com.zenvora.nmhj.commonfunction.notification.bean.OngoingNotificationBean;
import com.zenvora.nmhj.commonfunction.notification.bean.StepOngoingNotification;
import com.zenvora.nmhj.utils.SystemPropertyUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationViewBuilder {

    /**
     * Tag passed to LogUtils.k when an image URL is empty, an image load fails or a keyword color
     * cannot be parsed.
     */
    private static final String TAG = "i";
    /**
     * Holds 1 when the last config given to buildNoticeView had no resident relation list, and 0
     * otherwise. Every style builder reads it when it creates click intents, so a style builder
     * called directly reuses whatever value the previous buildNoticeView call left.
     */
    public static int residentFlag;
    /**
     * Retries left for the image now loading. It is static, so every loadImagesInOrder chain in
     * progress draws on one budget. It is reset to 3 after each successful load and after each
     * image that is given up on.
     */
    private static int retryCount = 3;

    /**
     * Stays null until isFlymeSix runs once. After that it holds the result, which is returned
     * instead of reading the system property again.
     */
    private static Boolean flymeSixCache;

    /**
     * A one-off notification has no custom style: the views are null, so the system's own layout
     * shows its title and text.
     */
    public static RemoteViews buildNotificationView(NotificationBean notification, ViewsCallback callback) {
        // The callback fires synchronously, before this method returns, and receives null views.
        callback.onViewsReady(null);
        return null;
    }

    /**
     * Picks a layout builder from getNotificationBarStyle. Values 1 to 5 go to the matching style,
     * and any other value, e.g. 0 or 7, falls back to style two. The resident flag is recorded
     * first, so the chosen builder's click intent carries it.
     */
    public static RemoteViews buildNoticeView(NoticeConfigBean.OrdinaryNoticeConfigVOBean ordinaryNoticeConfigVOBean, ViewsCallback callback) {
        // A null resident list gives 1. Any list, even an empty one, gives 0.
        if (ordinaryNoticeConfigVOBean.getResidentNoticeConfigRelationVOList() == null) {
            residentFlag = 1;
        } else {
            residentFlag = 0;
        }
        switch (ordinaryNoticeConfigVOBean.getNotificationBarStyle()) {
            case 1:
                return buildStyleOneView(ordinaryNoticeConfigVOBean, callback);
            case 2:
                return buildStyleTwoView(ordinaryNoticeConfigVOBean, callback);
            case 3:
                return buildStyleThreeView(ordinaryNoticeConfigVOBean, callback);
            case 4:
                return buildStyleFourView(ordinaryNoticeConfigVOBean, callback);
            case 5:
                return buildStyleFiveView(ordinaryNoticeConfigVOBean, callback);
            default:
                return buildStyleTwoView(ordinaryNoticeConfigVOBean, callback);
        }
    }


    /**
     * Style five shows a main title from the first text, a subtitle from the second text and the
     * outer background image. Only element 0 of the relation list is read, so the list must hold
     * at least one bean; get(0) on an empty list throws IndexOutOfBoundsException.
     */
    public static RemoteViews buildStyleFiveView(NoticeConfigBean.OrdinaryNoticeConfigVOBean ordinaryNoticeConfigVOBean, ViewsCallback callback) {
        RemoteViews remoteViews = new RemoteViews(YoYoApplication.instance.getApplicationContext().getPackageName(), R.layout.custom_normal_notification_layout_type_five);
        // title_item is made visible only when NotificationNewUtils.isXiaomiDevice() reports true.
        // Otherwise the layout's own visibility for it stands.
        if (NotificationNewUtils.isXiaomiDevice()) {
            remoteViews.setViewVisibility(R.id.title_item, View.VISIBLE);
        }
        List<NoticeConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean> listBeans = ordinaryNoticeConfigVOBean.getOrdinaryNoticeConfigRelationVOList();
        String textContent1 = listBeans.get(0).getTextContent1();
        if (!TextUtils.isEmpty(textContent1)) {
            //主标题
            remoteViews.setViewVisibility(R.id.title_one, View.VISIBLE);
            if (!TextUtils.isEmpty(listBeans.get(0).getTextColor1())) {
                remoteViews.setTextColor(R.id.title_one, Color.parseColor(listBeans.get(0).getTextColor1()));
            }
            String keyword1 = listBeans.get(0).getKeyWord1();
            // "[X]" is replaced with getxDefinitionNumBer1 in both the keyword and the text, so
            // the keyword still matches the text when it is highlighted. For example, text "Get
            // [X] coins", keyword "[X] coins" and number "50" give the text "Get 50 coins" and the
            // keyword "50 coins".
            if (keyword1.contains("[X]")) {
                keyword1 = keyword1.replace("[X]", listBeans.get(0).getxDefinitionNumBer1());
                textContent1 = textContent1.replace("[X]", listBeans.get(0).getxDefinitionNumBer1());
            }
            setKeywordText(textContent1, keyword1, listBeans.get(0).getKeyWordColor1(), remoteViews, R.id.title_one);
            //点击事件
            int clickRequest1 = 10010 + Math.round(100);
            // Style number 5 goes into the click intent. The request code above is 10010 + 100 =
            // 10110, the same code styles two to four use. If an earlier PendingIntent with that
            // code has an intent equal under Intent.filterEquals, getActivity with
            // FLAG_UPDATE_CURRENT returns it with its extras replaced by this intent's.
            Intent intent = HandleNotificationClickActivity.getIntent(YoYoApplication.instance.getApplicationContext(), listBeans.get(0).getJumpScene(), 5, residentFlag, listBeans.get(0).getId());
            // The click covers the whole notification_layout, and it is attached only when there
            // is a main title. With an empty title, no click intent is set on the layout.
            remoteViews.setOnClickPendingIntent(R.id.notification_layout, PendingIntent.getActivity(YoYoApplication.instance.getApplicationContext(), clickRequest1, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            remoteViews.setViewVisibility(R.id.title_one, View.GONE);
        }
        String textContent2 = listBeans.get(0).getTextContent2();
        if (!TextUtils.isEmpty(textContent2)) {
            //副标题
            remoteViews.setViewVisibility(com.kwad.sdk.R.id.text, View.VISIBLE);
            // The subtitle color is applied to title_two, the view that setKeywordText fills
            // below.
            if (!TextUtils.isEmpty(listBeans.get(0).getTextColor2())) {
                remoteViews.setTextColor(R.id.title_two, Color.parseColor(listBeans.get(0).getTextColor2()));
            }
            String keyword2 = listBeans.get(0).getKeyWord2();
            // The same "[X]" substitution as for the title, using the second number field.
            if (keyword2.contains("[X]")) {
                keyword2 = keyword2.replace("[X]", listBeans.get(0).getxDefinitionNumBer2());
                textContent2 = textContent2.replace("[X]", listBeans.get(0).getxDefinitionNumBer2());
            }
            setKeywordText(textContent2, keyword2, listBeans.get(0).getKeyWordColor2(), remoteViews, R.id.title_two);
        } else {
            remoteViews.setViewVisibility(R.id.title_two, View.GONE);
        }


        List<ImageTask> imageTasks = new ArrayList<>();
        // The background is queued only when its URL is non-empty. With an empty task list,
        // loadImagesInOrder calls the callback at once on the calling thread.
        if (!TextUtils.isEmpty(ordinaryNoticeConfigVOBean.getOuterBackgroundImage())) {
            imageTasks.add(new ImageTask(ordinaryNoticeConfigVOBean.getOuterBackgroundImage(), R.id.bg_img, R.mipmap.ic_notification_placeholder));
        }
        // The method returns before any image has loaded. The callback later receives these same
        // views with the images applied.
        loadImagesInOrder(0, remoteViews, imageTasks, callback);
        return remoteViews;
    }


    /**
     * Style four fills only a main title and the outer background, with no subtitle. It reads
     * element 0 of the relation list, so the list must not be empty.
     */
    public static RemoteViews buildStyleFourView(NoticeConfigBean.OrdinaryNoticeConfigVOBean ordinaryNoticeConfigVOBean, ViewsCallback callback) {
        RemoteViews remoteViews = new RemoteViews(YoYoApplication.instance.getApplicationContext().getPackageName(), R.layout.custom_normal_notification_layout_type_four);
        if (NotificationNewUtils.isXiaomiDevice()) {
            remoteViews.setViewVisibility(R.id.title_item, View.VISIBLE);
        }

        List<NoticeConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean> listBeans = ordinaryNoticeConfigVOBean.getOrdinaryNoticeConfigRelationVOList();
        String textContent1 = listBeans.get(0).getTextContent1();
        if (!TextUtils.isEmpty(textContent1)) {
            //主标题
            remoteViews.setViewVisibility(R.id.title_one, View.VISIBLE);
            if (!TextUtils.isEmpty(listBeans.get(0).getTextColor1())) {
                remoteViews.setTextColor(R.id.title_one, Color.parseColor(listBeans.get(0).getTextColor1()));
            }
            String keyword1 = listBeans.get(0).getKeyWord1();
            if (keyword1.contains("[X]")) {
                keyword1 = keyword1.replace("[X]", listBeans.get(0).getxDefinitionNumBer1());
                textContent1 = textContent1.replace("[X]", listBeans.get(0).getxDefinitionNumBer1());
            }
            setKeywordText(textContent1, keyword1, listBeans.get(0).getKeyWordColor1(), remoteViews, R.id.title_one);
            //点击事件
            int clickRequest1 = 10010 + Math.round(100);
            // Style number 4 goes into the click intent. The request code is 10110, as in styles
            // two, three and five.
            Intent intent = HandleNotificationClickActivity.getIntent(YoYoApplication.instance.getApplicationContext(), listBeans.get(0).getJumpScene(), 4, residentFlag, listBeans.get(0).getId());
            remoteViews.setOnClickPendingIntent(R.id.notification_layout, PendingIntent.getActivity(YoYoApplication.instance.getApplicationContext(), clickRequest1, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            remoteViews.setViewVisibility(R.id.title_one, View.GONE);
        }


        List<ImageTask> imageTasks = new ArrayList<>();
        if (!TextUtils.isEmpty(ordinaryNoticeConfigVOBean.getOuterBackgroundImage())) {
            imageTasks.add(new ImageTask(ordinaryNoticeConfigVOBean.getOuterBackgroundImage(), R.id.bg_img, R.mipmap.ic_notification_placeholder));
        }

        loadImagesInOrder(0, remoteViews, imageTasks, callback);
        return remoteViews;
    }

    /**
     * Style three has the same fields as style four, a main title and the outer background, but
     * uses layout three and passes style number 3.
     */
    public static RemoteViews buildStyleThreeView(NoticeConfigBean.OrdinaryNoticeConfigVOBean ordinaryNoticeConfigVOBean, ViewsCallback callback) {
        RemoteViews remoteViews = new RemoteViews(YoYoApplication.instance.getApplicationContext().getPackageName(), R.layout.custom_normal_notification_layout_type_three);
        List<NoticeConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean> listBeans = ordinaryNoticeConfigVOBean.getOrdinaryNoticeConfigRelationVOList();
        if (NotificationNewUtils.isXiaomiDevice()) {
            remoteViews.setViewVisibility(R.id.title_item, View.VISIBLE);
        }
        String textContent1 = listBeans.get(0).getTextContent1();
        if (!TextUtils.isEmpty(textContent1)) {
            //主标题
            remoteViews.setViewVisibility(R.id.title_one, View.VISIBLE);
            if (!TextUtils.isEmpty(listBeans.get(0).getTextColor1())) {
                remoteViews.setTextColor(R.id.title_one, Color.parseColor(listBeans.get(0).getTextColor1()));
            }
            String keyword1 = listBeans.get(0).getKeyWord1();
            if (keyword1.contains("[X]")) {
                keyword1 = keyword1.replace("[X]", listBeans.get(0).getxDefinitionNumBer1());
                textContent1 = textContent1.replace("[X]", listBeans.get(0).getxDefinitionNumBer1());
            }
            setKeywordText(textContent1, keyword1, listBeans.get(0).getKeyWordColor1(), remoteViews, R.id.title_one);
            //点击事件
            int clickRequest1 = 10010 + Math.round(100);
            // Style number 3 goes into the click intent, with the shared request code 10110.
            Intent intent = HandleNotificationClickActivity.getIntent(YoYoApplication.instance.getApplicationContext(), listBeans.get(0).getJumpScene(), 3, residentFlag, listBeans.get(0).getId());
            remoteViews.setOnClickPendingIntent(R.id.notification_layout, PendingIntent.getActivity(YoYoApplication.instance.getApplicationContext(), clickRequest1, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            remoteViews.setViewVisibility(R.id.title_one, View.GONE);
        }

        List<ImageTask> imageTasks = new ArrayList<>();
        if (!TextUtils.isEmpty(ordinaryNoticeConfigVOBean.getOuterBackgroundImage())) {
            imageTasks.add(new ImageTask(ordinaryNoticeConfigVOBean.getOuterBackgroundImage(), R.id.bg_img, R.mipmap.ic_notification_placeholder));
        }
        loadImagesInOrder(0, remoteViews, imageTasks, callback);
        return remoteViews;
    }

    /**
     * Style two fills a main title, a subtitle and the outer background, like style five, but uses
     * layout two. buildNoticeView also uses it for any unknown style value.
     */
    public static RemoteViews buildStyleTwoView(NoticeConfigBean.OrdinaryNoticeConfigVOBean ordinaryNoticeConfigVOBean, ViewsCallback callback) {
        RemoteViews remoteViews = new RemoteViews(YoYoApplication.instance.getApplicationContext().getPackageName(), R.layout.custom_normal_notification_layout_type_two);
        List<NoticeConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean> listBeans = ordinaryNoticeConfigVOBean.getOrdinaryNoticeConfigRelationVOList();
        if (NotificationNewUtils.isXiaomiDevice()) {
            remoteViews.setViewVisibility(R.id.title_item, View.VISIBLE);
        }
        String textContent1 = listBeans.get(0).getTextContent1();
        if (!TextUtils.isEmpty(textContent1)) {
            //主标题
            remoteViews.setViewVisibility(R.id.title_one, View.VISIBLE);
            if (!TextUtils.isEmpty(listBeans.get(0).getTextColor1())) {
                remoteViews.setTextColor(R.id.title_one, Color.parseColor(listBeans.get(0).getTextColor1()));
            }
            String keyword1 = listBeans.get(0).getKeyWord1();
            if (keyword1.contains("[X]")) {
                keyword1 = keyword1.replace("[X]", listBeans.get(0).getxDefinitionNumBer1());
                textContent1 = textContent1.replace("[X]", listBeans.get(0).getxDefinitionNumBer1());
            }
            setKeywordText(textContent1, keyword1, listBeans.get(0).getKeyWordColor1(), remoteViews, R.id.title_one);
            //点击事件
            int clickRequest1 = 10010 + Math.round(100);
            // Style number 2 goes into the click intent, with request code 10110.
            Intent intent = HandleNotificationClickActivity.getIntent(YoYoApplication.instance.getApplicationContext(), listBeans.get(0).getJumpScene(), 2, residentFlag, listBeans.get(0).getId());
            remoteViews.setOnClickPendingIntent(R.id.notification_layout, PendingIntent.getActivity(YoYoApplication.instance.getApplicationContext(), clickRequest1, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            remoteViews.setViewVisibility(R.id.title_one, View.GONE);
        }

        String textContent2 = listBeans.get(0).getTextContent2();
        if (!TextUtils.isEmpty(textContent2)) {
            //副标题
            remoteViews.setViewVisibility(com.kwad.sdk.R.id.text, View.VISIBLE);
            if (!TextUtils.isEmpty(listBeans.get(0).getTextColor2())) {
                // As in style five, the subtitle color is applied to title_two.
                remoteViews.setTextColor(R.id.title_two, Color.parseColor(listBeans.get(0).getTextColor2()));
            }
            String keyword2 = listBeans.get(0).getKeyWord2();
            if (keyword2.contains("[X]")) {
                keyword2 = keyword2.replace("[X]", listBeans.get(0).getxDefinitionNumBer2());
                textContent2 = textContent2.replace("[X]", listBeans.get(0).getxDefinitionNumBer2());
            }
            setKeywordText(textContent2, keyword2, listBeans.get(0).getKeyWordColor2(), remoteViews, R.id.title_two);
        } else {
            remoteViews.setViewVisibility(R.id.title_two, View.GONE);
        }

        List<ImageTask> imageTasks = new ArrayList<>();
        if (!TextUtils.isEmpty(ordinaryNoticeConfigVOBean.getOuterBackgroundImage())) {
            imageTasks.add(new ImageTask(ordinaryNoticeConfigVOBean.getOuterBackgroundImage(), R.id.bg_img, R.mipmap.ic_notification_placeholder));
        }

        loadImagesInOrder(0, remoteViews, imageTasks, callback);
        return remoteViews;
    }


    /**
     * Builds the ongoing notice. Each clickable region gets its own PendingIntent, with request
     * code notificationId * 1000 plus a fixed offset: 141 for the content, 124 for the single
     * button, 121 and 122 for the shortcut buttons and 123 for the close icon. For example, id 3
     * gives 3141, 3124, 3121, 3122 and 3123, so regions never share a code within one
     * notification.
     */
    public static RemoteViews buildOngoingView(OngoingNotificationBean bean, StepOngoingNotification ongoingNotification, ViewsCallback callback) {
        RemoteViews remoteViews = new RemoteViews(YoYoApplication.instance.getApplicationContext().getPackageName(), R.layout.custom_ongoing_notification_layout);

        // Replaces the layout background with custom_notification_bg only when isFlymeSix reports
        // true.
        if (isFlymeSix()) {
            remoteViews.setInt(R.id.notification_layout, "setBackgroundResource", R.drawable.custom_notification_bg);
        }


        String url = ongoingNotification.getClickUrl();
        // The content area gets a click intent only when a click URL is configured. The intent is
        // marked with a click-position extra and the report-event flag.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = HandleNotificationClickActivity.getIntent(bean, url, 0, 0, true, ongoingNotification.getPrivateUserPath(), ongoingNotification.getPrivateUserPathDelayTime());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("ongoing_notification_click_position", "report_ongoing_notice_content_click");
            intent.putExtra("notification_report_event", true);
            int contentPendingId = 141;
            remoteViews.setOnClickPendingIntent(
                    R.id.notification_layout,
                    PendingIntent.getActivity(YoYoApplication.instance.getApplicationContext(), bean.getNotificationId() * 1000 + contentPendingId, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        }

        String title = ongoingNotification.getTitle();
        // The title and subtitle use ids from a different R class than the layout's own ids. An
        // empty string hides the view instead of showing blank text.
        if (!TextUtils.isEmpty(title)) {
            remoteViews.setViewVisibility(com.kwad.sdk.R.id.title, View.VISIBLE);
            setKeywordText(title, ongoingNotification.getTitleKeyword(), ongoingNotification.getTitleKeyWorldColor(), remoteViews, com.kwad.sdk.R.id.title);
        } else {
            remoteViews.setViewVisibility(com.kwad.sdk.R.id.title, View.GONE);
        }
        String text = ongoingNotification.getSubtitle();
        if (!TextUtils.isEmpty(text)) {
            remoteViews.setViewVisibility(com.kwad.sdk.R.id.text, View.VISIBLE);
            setKeywordText(text, ongoingNotification.getSubtitleKeyword(), ongoingNotification.getSubtitleKeywordColor(), remoteViews, com.kwad.sdk.R.id.text);
        } else {
            remoteViews.setViewVisibility(com.kwad.sdk.R.id.text, View.GONE);
        }
        List<ImageTask> imageTasks = new ArrayList<>();
        // The icon is always queued, and always first, even when its URL is empty. On an empty
        // URL, or after all retries fail, loadImagesInOrder sets custom_ongoing_notification_blue
        // in its place.
        imageTasks.add(new ImageTask(ongoingNotification.getIcon(), R.id.iv_icon, R.mipmap.custom_ongoing_notification_blue));

        String singleText = bean.getSingleButtonText();
        if (!TextUtils.isEmpty(singleText)) {
            remoteViews.setTextViewText(R.id.tv_single, singleText);
            remoteViews.setViewVisibility(R.id.tv_single, View.VISIBLE);
            //点击区域
            String singleUrl = bean.getClickUrl();
            int ongoingPendingId = 124;
            // notificationId * 1000 + 124. For example, id 5 gives 5124.
            int requestCode = bean.getNotificationId() * 1000 + ongoingPendingId;
            Intent clickIntent = HandleNotificationClickActivity.getIntent(bean, singleUrl, 0, 0, false, bean.getEntry1PrivateUserPath(), bean.getEntry1PrivateUserPathDelayTime());
            clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            clickIntent.putExtra("notification_report_event", true);
            clickIntent.putExtra("ongoing_notification_click_position", "report_desk_notification_ongoing_button_click");
            remoteViews.setOnClickPendingIntent(
                    R.id.tv_single,
                    PendingIntent.getActivity(YoYoApplication.instance.getApplicationContext(), requestCode, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            remoteViews.setViewVisibility(R.id.tv_single, View.GONE);
        }


        // The shortcut button is shown only when it has a picture. Its placeholder is 0, so an
        // empty URL or a failed load leaves the view as the layout defines it.
        String button1 = bean.getEntry1PicInfo();
        if (!TextUtils.isEmpty(button1)) {
            imageTasks.add(new ImageTask(button1, R.id.iv_click_btn1, 0));
            String buttonText1 = bean.getEntry1PicName();
            if (!TextUtils.isEmpty(buttonText1)) {
                remoteViews.setTextViewText(R.id.tv_btn1, buttonText1);
            }

            String buttonClickUrl1 = bean.getEntry1LandingUrl();
            // displayTime and duration stay 0 unless isEntry1ShowTips is true. The same two values
            // decide the badge below and travel in the click intent.
            int displayTime = 0;
            if (bean.isEntry1ShowTips()) {
                displayTime = bean.getEntry1DisplayTimes();
            }
            int duration = 0;
            if (bean.isEntry1ShowTips()) {
                duration = bean.getEntry1CircleTimeInterval();
            }

            int ongoingClickButton1PendingId = 121;
            int requestCode2 = bean.getNotificationId() * 1000 + ongoingClickButton1PendingId;
            // The tips key is built from the notification id and the landing URL, so each button
            // and landing URL pair has its own key.
            String key = NotificationTipsManager.buildTipsKey(String.valueOf(bean.getNotificationId()), buttonClickUrl1, null);


            // The badge image is queued and shown only when badge art exists and
            // NotificationTipsManager.shouldShowTips allows it. Otherwise the badge stays hidden.
            if (!TextUtils.isEmpty(bean.getEntry1IconInfo()) && NotificationTipsManager.shouldShowTips(displayTime, duration, key, 0)) {
                imageTasks.add(new ImageTask(bean.getEntry1IconInfo(), R.id.iv_btn1_flag, 0));
                remoteViews.setViewVisibility(R.id.iv_btn1_flag, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.iv_btn1_flag, View.GONE);
            }
            Intent clickIntent1 = HandleNotificationClickActivity.getIntent(bean, buttonClickUrl1, displayTime, duration, false, bean.getEntry1PrivateUserPath(), bean.getEntry1PrivateUserPathDelayTime());
            clickIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            clickIntent1.putExtra("notification_report_event", true);
            clickIntent1.putExtra("ongoing_notification_click_position", "report_ongoing_notice_shortcut_button1_click");
            remoteViews.setOnClickPendingIntent(
                    R.id.click_layout_1,
                    PendingIntent.getActivity(YoYoApplication.instance.getApplicationContext(), requestCode2, clickIntent1, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            // With no picture, the whole first button area is hidden and has no click intent.
            remoteViews.setViewVisibility(R.id.click_layout_1, View.GONE);
        }

        // The second shortcut button follows the same rules as the first, with offset 122 and its
        // own tips key and extras.
        String button2 = bean.getEntry2PicInfo();
        if (!TextUtils.isEmpty(button2)) {
            imageTasks.add(new ImageTask(button2, R.id.iv_click_btn2, 0));
            String buttonText2 = bean.getEntry2PicName();
            if (!TextUtils.isEmpty(buttonText2)) {
                remoteViews.setTextViewText(R.id.tv_btn2, buttonText2);
            }

            String buttonClickUrl2 = bean.getEntry2LandingUrl();
            int displayTime2 = 0;
            if (bean.isEntry2ShowTips()) {
                displayTime2 = bean.getEntry2DisplayTimes();
            }
            int duration2 = 0;
            if (bean.isEntry2ShowTips()) {
                duration2 = bean.getEntry2CircleTimeInterval();
            }

            int ongoingClickButton2PendingId = 122;
            int requestCode3 = bean.getNotificationId() * 1000 + ongoingClickButton2PendingId;
            String key = NotificationTipsManager.buildTipsKey(String.valueOf(bean.getNotificationId()), buttonClickUrl2, null);
            if (!TextUtils.isEmpty(bean.getEntry2IconInfo()) && NotificationTipsManager.shouldShowTips(displayTime2, duration2, key, 0)) {
                remoteViews.setViewVisibility(R.id.iv_btn2_flag, View.VISIBLE);
                imageTasks.add(new ImageTask(bean.getEntry2IconInfo(), R.id.iv_btn2_flag, 0));
            } else {
                remoteViews.setViewVisibility(R.id.iv_btn2_flag, View.GONE);
            }


            Intent clickIntent2 = HandleNotificationClickActivity.getIntent(bean, buttonClickUrl2, displayTime2, duration2, false, bean.getEntry2PrivateUserPath(), bean.getEntry2PrivateUserPathDelayTime());
            clickIntent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            clickIntent2.putExtra("notification_report_event", true);
            clickIntent2.putExtra("ongoing_notification_click_position", "report_ongoing_notice_shortcut_button2_click");
            remoteViews.setOnClickPendingIntent(
                    R.id.click_layout_2,
                    PendingIntent.getActivity(YoYoApplication.instance.getApplicationContext(), requestCode3, clickIntent2, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            remoteViews.setViewVisibility(R.id.click_layout_2, View.GONE);
        }

        // isCloseEntry controls only whether the close icon is visible. The broadcast below is
        // attached in either case.
        if (bean.isCloseEntry()) {
            remoteViews.setViewVisibility(R.id.iv_delete, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.iv_delete, View.GONE);
        }

        // A close click sends a broadcast to MyReceiver carrying the notification id and its
        // source. FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        Intent deleteIntent = new Intent(YoYoApplication.instance.getApplicationContext(), MyReceiver.class);
        deleteIntent.setAction("notification_click");
        deleteIntent.putExtra("notification_type", bean.getNotificationId());
        deleteIntent.putExtra("notification_key_notification_from", bean.getFrom());
        int deletePendingId = 123;
        int deleteRequestCode = bean.getNotificationId() * 1000 + deletePendingId;
        remoteViews.setOnClickPendingIntent(
                R.id.iv_delete,
                PendingIntent.getBroadcast(YoYoApplication.instance.getApplicationContext(), deleteRequestCode, deleteIntent, PendingIntent.FLAG_ONE_SHOT));

        // Images load one after another in queue order: icon, button 1, badge 1, button 2, badge
        // 2. Entries that were not queued are skipped.
        loadImagesInOrder(0, remoteViews, imageTasks, callback);
        return remoteViews;
    }


    /**
     * 是否魅族系统的手机，Android 系统版本是 7.0
     *
     * @return true 魅族手机，false 其它
     */
    public static boolean isFlymeSix() {
        // A cached answer is returned without reading the system property again.
        if (flymeSixCache != null) {
            return flymeSixCache;
        }

        // 系统版本是 7.0
        if (Build.VERSION.SDK_INT == 24) {
            // Build.UNKNOWN is the default when the property is missing, so the prefix check still
            // gets a string.
            String display = SystemPropertyUtils.getSystemProperty("ro.build.display.id", Build.UNKNOWN);
            if (display != null && display.startsWith("Flyme 6")) {
                flymeSixCache = true;
                return true;
            }
        }

        flymeSixCache = false;
        return false;
    }


    /**
     * Sits between the Glide target and the image queue. For each load, either onBitmapReady or
     * onLoadFailed is called.
     */
    public interface ImageLoadCallback {
        void onBitmapReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition);

        void onLoadFailed(@Nullable Drawable errorDrawable);
    }


    /**
     * Receives the finished views. It receives null when buildNotificationView is used.
     */
    public interface ViewsCallback {
        void onViewsReady(RemoteViews remoteViews);
    }


    /**
     * One image to fetch and the view it goes into. A placeholderRes of 0 means no fallback image
     * is set when the URL is empty or the load gives up.
     */
    public static class ImageTask {
        public String url;
        public int viewId;
        public int placeholderRes;

        public ImageTask(String url, int viewId, int placeholderRes) {
            this.url = url;
            this.viewId = viewId;
            this.placeholderRes = placeholderRes;
        }
    }


    /**
     * Loads url as a Bitmap through Glide into a SimpleTarget and forwards the result to callback.
     * A null callback is allowed and simply drops the result.
     */
    public static void loadBitmap(Context context, String url, final ImageLoadCallback callback) {
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (callback != null) {
                                callback.onBitmapReady(resource, transition);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Calls the SimpleTarget default before forwarding the failure.
                            super.onLoadFailed(errorDrawable);
                            if (callback != null) {
                                callback.onLoadFailed(errorDrawable);
                            }
                        }
                    });
        } catch (Exception e) {
            // An exception thrown while setting up the Glide request is reported as a load failure
            // with a null drawable, so the image chain still moves on.
            if (callback != null) {
                callback.onLoadFailed(null);
            }
        }
    }


    /**
     * Loads tasks[index] and then calls itself with index + 1 until index equals tasks.size(), and
     * only then calls onComplete. The first call must pass index 0, and tasks must not change
     * while the chain runs.
     */
    public static void loadImagesInOrder(
            final int index,
            final RemoteViews views,
            final List<ImageTask> tasks,
            final ViewsCallback onComplete) {

        // The end of the chain. For an empty list this runs on the caller's thread; otherwise it
        // runs from the last load's callback.
        if (index == tasks.size()) {
            onComplete.onViewsReady(views);
            return;
        }

        // Each step is posted to the main looper, so reading a task, setting a view and starting
        // Glide all happen on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            final String url = tasks.get(index).url;
            final int viewId = tasks.get(index).viewId;
            final int placeholderRes = tasks.get(index).placeholderRes;
            // An empty URL skips loading. The placeholder is set if there is one, and the chain
            // moves to the next task.
            if (TextUtils.isEmpty(url)) {
                LogUtils.k(TAG, "onLoadFailed url Empty ");
                if (placeholderRes != 0) {
                    views.setImageViewResource(viewId, placeholderRes);
                }
                loadImagesInOrder(index + 1, views, tasks, onComplete);
            } else {
                loadBitmap(YoYoApplication.instance.getApplicationContext(), url, new ImageLoadCallback() {
                    @Override
                    public void onBitmapReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A success resets the shared retry budget before moving on.
                        retryCount = 3;
                        views.setImageViewBitmap(viewId, resource);
                        loadImagesInOrder(index + 1, views, tasks, onComplete);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        LogUtils.k(TAG, "onLoadFailed url = " + url);
                        // A failure retries the same index while the budget lasts. Starting from
                        // 3, the counter goes 3 to 2 to 1 to 0 over three retries, and the fourth
                        // failure finds 0. So an image failing from a full budget gets four
                        // attempts.
                        if (retryCount != 0) {
                            retryCount--;
                            loadImagesInOrder(index, views, tasks, onComplete);
                        } else {
                            // After the last failed attempt, the budget is reset, the placeholder
                            // is applied if there is one, and the chain moves on, so one bad image
                            // never stalls the rest.
                            retryCount = 3;
                            if (placeholderRes != 0) {
                                views.setImageViewResource(viewId, placeholderRes);
                            }
                            loadImagesInOrder(index + 1, views, tasks, onComplete);
                        }
                    }
                });
            }
        });

    }


    /**
     * Style one lays out several entrances from the relation list. A bean with entrance style 2
     * fills a numbered slot chosen by its list position. A bean with entrance style 3 fills the
     * fixed notice_item4 slot with up to three text lines. Beans with any other entrance style are
     * skipped.
     */
    public static RemoteViews buildStyleOneView(NoticeConfigBean.OrdinaryNoticeConfigVOBean ordinaryNoticeConfigVOBean, ViewsCallback callback) {
        RemoteViews remoteViews = new RemoteViews(YoYoApplication.instance.getApplicationContext().getPackageName(), R.layout.custom_normal_notification_layout_type_one);
        List<NoticeConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean> listBeans = ordinaryNoticeConfigVOBean.getOrdinaryNoticeConfigRelationVOList();

        List<ImageTask> imageTasks = new ArrayList<>();
        // The outer background is queued before any entrance background, so it loads first.
        if (!TextUtils.isEmpty(ordinaryNoticeConfigVOBean.getOuterBackgroundImage())) {
            imageTasks.add(new ImageTask(ordinaryNoticeConfigVOBean.getOuterBackgroundImage(), R.id.bg_img, R.mipmap.ic_notification_placeholder));
        }
        if (NotificationNewUtils.isXiaomiDevice()) {
            remoteViews.setViewVisibility(R.id.title_item, View.VISIBLE);
        }
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).getEntranceStyle() == 2) {
                Resources r = YoYoApplication.instance.getApplicationContext().getResources();
                // Slot ids are looked up by name from the bean's position. For example, i = 0
                // gives notice_item1, text_content1 and image_bg1, and i = 2 gives notice_item3,
                // text_content3 and image_bg3.
                int noticeItemsId = r.getIdentifier("notice_item" + (i + 1), "id", YoYoApplication.instance.getApplicationContext().getPackageName());
                int textContentId = YoYoApplication.instance.getApplicationContext().getResources().getIdentifier("text_content" + (i + 1), "id", YoYoApplication.instance.getApplicationContext().getPackageName());
                int bgId = YoYoApplication.instance.getApplicationContext().getResources().getIdentifier("image_bg" + (i + 1), "id", YoYoApplication.instance.getApplicationContext().getPackageName());
                remoteViews.setViewVisibility(noticeItemsId, View.VISIBLE);
                Intent intent = HandleNotificationClickActivity.getIntent(YoYoApplication.instance.getApplicationContext(), listBeans.get(i).getJumpScene(), 1, residentFlag, listBeans.get(i).getId());
                // The request code is 10010 + i, e.g. 10012 for the third bean, so each entrance
                // gets its own PendingIntent.
                remoteViews.setOnClickPendingIntent(noticeItemsId, PendingIntent.getActivity(YoYoApplication.instance.getApplicationContext(), 10010 + i, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                bindContentOne(textContentId, remoteViews, listBeans.get(i));
                if (!TextUtils.isEmpty(listBeans.get(i).getEntranceBackgroundImage())) {
                    imageTasks.add(new ImageTask(listBeans.get(i).getEntranceBackgroundImage(), bgId, R.mipmap.ic_notification_placeholder));
                }
            } else if (listBeans.get(i).getEntranceStyle() == 3) {
                // Every entrance-style-3 bean writes into the same notice_item4 slot, so if
                // several appear, the last one's text, background and click are what remain.
                remoteViews.setViewVisibility(R.id.notice_item4, View.VISIBLE);
                // Each of the three lines is bound only when its text is non-empty. An empty line
                // keeps whatever the layout defines.
                if (!listBeans.get(i).getTextContent1().isEmpty()) {
                    bindContentOne(R.id.notice_item4_content1, remoteViews, listBeans.get(i));
                }
                if (!listBeans.get(i).getTextContent2().isEmpty()) {
                    bindContentTwo(R.id.notice_item4_content2, remoteViews, listBeans.get(i));
                }
                if (!listBeans.get(i).getTextContent3().isEmpty()) {
                    bindContentThree(R.id.notice_item4_content3, remoteViews, listBeans.get(i));
                }
                if (!TextUtils.isEmpty(listBeans.get(i).getEntranceBackgroundImage())) {
                    imageTasks.add(new ImageTask(listBeans.get(i).getEntranceBackgroundImage(), R.id.notice_item4_bg4, R.mipmap.ic_notification_placeholder));
                }
                Intent intent = HandleNotificationClickActivity.getIntent(YoYoApplication.instance.getApplicationContext(), listBeans.get(i).getJumpScene(), 1, residentFlag, listBeans.get(i).getId());
                remoteViews.setOnClickPendingIntent(R.id.notice_item4, PendingIntent.getActivity(YoYoApplication.instance.getApplicationContext(), 10010 + i, intent, PendingIntent.FLAG_UPDATE_CURRENT));
            }
        }
        loadImagesInOrder(0, remoteViews, imageTasks, callback);
        return remoteViews;
    }


    /**
     * With a keyword, the text goes through NotificationUtils.highlightKeyword with the keyword's
     * color. Without one, the text is set as is.
     */
    private static void setKeywordText(CharSequence text, String keyword, String keywordColor, RemoteViews rv, int viewId) {
        if (!TextUtils.isEmpty(keyword)) {
            // This opaque default color is kept when keywordColor cannot be parsed. The parse
            // error is logged instead of being thrown.
            int color = 0xFFF04A34;
            try {
                color = Color.parseColor(keywordColor);
            } catch (Exception e) {
                LogUtils.k(TAG, "parseColor Exception : " + e);
            }
            CharSequence highlightKeyword = NotificationUtils.getInstance().highlightKeyword(text, keyword, color);
            rv.setTextViewText(viewId, highlightKeyword);
        } else {
            rv.setTextViewText(viewId, text);
        }
    }

    /**
     * Binds the first text of a relation bean into contentId. An empty text hides the view. A text
     * color is applied when one is given.
     */
    public static void bindContentOne(int contentId, RemoteViews remoteViews, NoticeConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean contentDTO) {
        String text1 = contentDTO.getTextContent1();
        if (!TextUtils.isEmpty(text1)) {
            if (!TextUtils.isEmpty(contentDTO.getTextColor1())) {
                remoteViews.setTextColor(contentId, Color.parseColor(contentDTO.getTextColor1()));
            }

            String keyword1 = contentDTO.getKeyWord1();
            // Unlike the style builders, a null or empty keyword is allowed here. The text is
            // still shown, with "[X]" replaced by the first number field and no highlight.
            if (!TextUtils.isEmpty(keyword1)) {

                // The keyword gets the same substitution as the text, so after "[X]" becomes the
                // number the keyword can still be found in the text.
                if (keyword1.contains("[X]")) {
                    keyword1 = keyword1.replace("[X]", contentDTO.getxDefinitionNumBer1());
                    text1 = text1.replace("[X]", contentDTO.getxDefinitionNumBer1());
                }

                setKeywordText(text1, keyword1, contentDTO.getKeyWordColor1(), remoteViews, contentId);
            } else {
                if (text1.contains("[X]")) {
                    text1 = text1.replace("[X]", contentDTO.getxDefinitionNumBer1());
                }
                remoteViews.setTextViewText(contentId, text1);
            }
        } else {
            remoteViews.setViewVisibility(contentId, View.GONE);
        }
    }


    /**
     * Same rules as bindContentOne, using the second text, color, keyword and number fields.
     */
    public static void bindContentTwo(int contentId, RemoteViews remoteViews, NoticeConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean contentDTO) {
        String text2 = contentDTO.getTextContent2();
        if (!TextUtils.isEmpty(text2)) {
            if (!TextUtils.isEmpty(contentDTO.getTextColor2())) {
                remoteViews.setTextColor(contentId, Color.parseColor(contentDTO.getTextColor2()));
            }
            String keyword2 = contentDTO.getKeyWord2();
            if (!TextUtils.isEmpty(keyword2)) {

                if (keyword2.contains("[X]")) {
                    keyword2 = keyword2.replace("[X]", contentDTO.getxDefinitionNumBer2());
                    text2 = text2.replace("[X]", contentDTO.getxDefinitionNumBer2());
                }

                setKeywordText(text2, keyword2, contentDTO.getKeyWordColor2(), remoteViews, contentId);
            } else {
                if (text2.contains("[X]")) {
                    text2 = text2.replace("[X]", contentDTO.getxDefinitionNumBer2());
                }
                remoteViews.setTextViewText(contentId, text2);
            }
        } else {
            remoteViews.setViewVisibility(contentId, View.GONE);
        }
    }


    /**
     * Same rules as bindContentOne, using the third text, color, keyword and number fields.
     */
    public static void bindContentThree(int contentId, RemoteViews remoteViews, NoticeConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean contentDTO) {
        String text3 = contentDTO.getTextContent3();
        if (!TextUtils.isEmpty(text3)) {
            if (!TextUtils.isEmpty(contentDTO.getTextColor3())) {
                remoteViews.setTextColor(contentId, Color.parseColor(contentDTO.getTextColor3()));
            }
            String keyword3 = contentDTO.getKeyWord3();
            if (!TextUtils.isEmpty(keyword3)) {

                if (keyword3.contains("[X]")) {
                    keyword3 = keyword3.replace("[X]", contentDTO.getxDefinitionNumBer3());
                    text3 = text3.replace("[X]", contentDTO.getxDefinitionNumBer3());
                }

                setKeywordText(text3, keyword3, contentDTO.getKeyWordColor3(), remoteViews, contentId);
            } else {
                if (text3.contains("[X]")) {
                    text3 = text3.replace("[X]", contentDTO.getxDefinitionNumBer3());
                }
                remoteViews.setTextViewText(contentId, text3);
            }
        } else {
            remoteViews.setViewVisibility(contentId, View.GONE);
        }
    }


}
