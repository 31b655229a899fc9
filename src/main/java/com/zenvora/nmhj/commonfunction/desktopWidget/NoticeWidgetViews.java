/*
 * Builds the RemoteViews for a desktop notice widget from a config object, picking one of six
 * layouts by the notification bar style and filling in text lines, text colors, keyword
 * highlights, click PendingIntents and background images. Each buildType method sets all text at
 * once, collects its image URLs into an ImageTask list, and starts loadImagesInOrder. That method
 * fetches the images one after another through Glide on the main thread, retries failures, and
 * then passes the same RemoteViews object to the ViewsCallback. The builder also returns that
 * object right away, so the caller gets a view without images now and the finished view through
 * the callback. The static sourceType and the static retry counter are shared by every build.
 */
package com.zenvora.nmhj.commonfunction.desktopWidget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.zenvora.nmhj.commonfunction.desktopWidget.bean.DeskWidgetConfigBean;
import com.zenvora.nmhj.commonfunction.notification.HandleNotificationClickActivity;
import com.zenvora.nmhj.commonfunction.notification.NotificationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members, and every view, resource lookup and intent is built against
 * YoYoApplication.instance's application context, so that instance must exist before any method
 * here is called.
 */
public class NoticeWidgetViews {
    private static final String TAG = "c";

    /**
     * Copied into each click Intent when the views are built, so it must be set before calling a
     * builder; changing it later does not touch PendingIntents already attached to existing views.
     */
    public static int sourceType;

    /**
     * Called once every queued image has been applied or given up on. When images are queued the
     * call comes on the main thread after the builder has returned; when none are queued it comes
     * synchronously, inside the builder, before the builder returns.
     */
    public interface ViewsCallback {
        void onViewsReady(RemoteViews views);
    }

    /**
     * Chooses the builder by the notification bar style: 1 to 6 each have their own layout
     * builder, and any other value, such as 0 or 7, falls back to the style-two builder. The
     * returned views may still lack their images; the callback delivers the finished ones.
     */
    public static RemoteViews buildViews(DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean ordinaryNoticeConfigVO, ViewsCallback callback) {
        RemoteViews view = null;
        switch (ordinaryNoticeConfigVO.getNotificationBarStyle()) {
            case 1:
                view = buildTypeOneViews(ordinaryNoticeConfigVO, callback);
                break;
            case 2:
                view = buildTypeTwoViews(ordinaryNoticeConfigVO, callback);
                break;
            case 3:
                view = buildTypeThreeViews(ordinaryNoticeConfigVO, callback);
                break;
            case 4:
                view = buildTypeFourViews(ordinaryNoticeConfigVO, callback);
                break;
            case 5:
                view = buildTypeFiveViews(ordinaryNoticeConfigVO, callback);
                break;
            case 6:
                view = buildTypeSixViews(ordinaryNoticeConfigVO, callback);
                break;
            default:
                view = buildTypeTwoViews(ordinaryNoticeConfigVO, callback);
                break;
        }
        return view;
    }

    /**
     * Style five uses only the first relation entry for up to two text lines, plus the config's
     * outer background image, and the whole notification_layout opens that entry's jump scene. The
     * relation list must hold at least one entry, because index 0 is read with no size check.
     */
    public static RemoteViews buildTypeFiveViews(DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean ordinaryNoticeConfigVO, ViewsCallback callback) {
        RemoteViews views = new RemoteViews(YoYoApplication.instance.getApplicationContext().getPackageName(), R.layout.custom_desk_widget_layout_type_five);
        List<DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean> list = ordinaryNoticeConfigVO.getDesktopPendantConfigRelationVOList();

        String textContent1 = list.get(0).getTextContent1();
        // An empty or null first text hides title_one, and then no click intent is attached to
        // notification_layout by this method.
        if (!TextUtils.isEmpty(textContent1)) {
            String keyWord = list.get(0).getKeyWord1();
            views.setViewVisibility(R.id.title_one, View.VISIBLE);
            if (!TextUtils.isEmpty(list.get(0).getTextColor1())) {
                views.setTextColor(R.id.title_one, Color.parseColor(list.get(0).getTextColor1()));
            }
            // Replacing [X] in both strings keeps the keyword a substring of the text so the
            // highlight still finds it: text "Earn [X] coins", keyword "[X] coins" and number "50"
            // become "Earn 50 coins" and "50 coins". The keyword is dereferenced here, so a
            // non-empty first text needs a non-null keyword1.
            if (keyWord.contains("[X]")) {
                keyWord = keyWord.replace("[X]", list.get(0).getxDefinitionNumBer1());
                textContent1 = textContent1.replace("[X]", list.get(0).getxDefinitionNumBer1());
            }
            setKeywordText(textContent1, keyWord, list.get(0).getKeyWordColor1(), views, R.id.title_one);
            // Passes the entry's jump scene, style number 5, the current sourceType and the entry
            // id to HandleNotificationClickActivity.getIntent.
            Intent intent = HandleNotificationClickActivity.getIntent(YoYoApplication.instance.getApplicationContext(), list.get(0).getJumpScene(), 5, sourceType, list.get(0).getId());
            // The request code is Math.round(100.0F) + 10010 = 10110. Styles two to six use this
            // same code, and with FLAG_UPDATE_CURRENT a later PendingIntent with this code and an
            // equal Intent replaces the extras of the earlier one.
            views.setOnClickPendingIntent(R.id.notification_layout, PendingIntent.getActivity(YoYoApplication.instance.getApplicationContext(),
                    Math.round(100.0F) + 10010, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            views.setViewVisibility(R.id.title_one, View.GONE);
        }
        // The second line follows the same steps as the first, using the *2 fields of the same
        // entry, and it writes its text to title_two; an empty second text hides title_two.
        String textContent2 = list.get(0).getTextContent2();
        if (!TextUtils.isEmpty(textContent2)) {
            views.setViewVisibility(com.kwad.sdk.R.id.text, View.VISIBLE);
            if (!TextUtils.isEmpty(list.get(0).getTextColor2())) {
                views.setTextColor(R.id.title_two, Color.parseColor(list.get(0).getTextColor2()));
            }
            String keyWord = list.get(0).getKeyWord2();
            if (keyWord.contains("[X]")) {
                keyWord = keyWord.replace("[X]", list.get(0).getxDefinitionNumBer2());
                textContent2 = textContent2.replace("[X]", list.get(0).getxDefinitionNumBer2());
            }
            setKeywordText(textContent2, keyWord, list.get(0).getKeyWordColor2(), views, R.id.title_two);
        } else {
            views.setViewVisibility(R.id.title_two, View.GONE);
        }

        // Only the outer background is queued, into bg_img with the notification placeholder; an
        // empty URL queues nothing, and bg_img is then left as it is.
        List<ImageTask> imageTasks = new ArrayList<>();
        if (!TextUtils.isEmpty(ordinaryNoticeConfigVO.getOuterBackgroundImage())) {
            imageTasks.add(new ImageTask(ordinaryNoticeConfigVO.getOuterBackgroundImage(), R.id.bg_img, R.mipmap.ic_notification_placeholder));
        }
        // Starts the image chain at index 0; with an empty task list the callback fires here,
        // before the views are returned.
        loadImagesInOrder(0, views, imageTasks, callback);

        return views;
    }

    /**
     * Style four fills one text line from the first relation entry, plus the outer background
     * image. It works like style five without the second line, and it passes style number 4 to the
     * click intent.
     */
    public static RemoteViews buildTypeFourViews(DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean ordinaryNoticeConfigVO, ViewsCallback callback) {
        RemoteViews views = new RemoteViews(YoYoApplication.instance.getApplicationContext().getPackageName(), R.layout.custom_desk_widget_layout_type_four);
        List<DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean> list = ordinaryNoticeConfigVO.getDesktopPendantConfigRelationVOList();
        // Index 0 is read without a size check, so the relation list must not be empty.
        String textContent1 = list.get(0).getTextContent1();
        if (!TextUtils.isEmpty(textContent1)) {
            String keyWord = list.get(0).getKeyWord1();
            views.setViewVisibility(R.id.title_one, View.VISIBLE);
            if (!TextUtils.isEmpty(list.get(0).getTextColor1())) {
                views.setTextColor(R.id.title_one, Color.parseColor(list.get(0).getTextColor1()));
            }
            if (keyWord.contains("[X]")) {
                keyWord = keyWord.replace("[X]", list.get(0).getxDefinitionNumBer1());
                textContent1 = textContent1.replace("[X]", list.get(0).getxDefinitionNumBer1());
            }
            setKeywordText(textContent1, keyWord, list.get(0).getKeyWordColor1(), views, R.id.title_one);

            Intent intent = HandleNotificationClickActivity.getIntent(YoYoApplication.instance.getApplicationContext(), list.get(0).getJumpScene(), 4, sourceType, list.get(0).getId());
            views.setOnClickPendingIntent(R.id.notification_layout, PendingIntent.getActivity(YoYoApplication.instance.getApplicationContext(),
                    Math.round(100.0F) + 10010, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            views.setViewVisibility(R.id.title_one, View.GONE);
        }

        List<ImageTask> imageTasks = new ArrayList<>();
        if (!TextUtils.isEmpty(ordinaryNoticeConfigVO.getOuterBackgroundImage())) {
            imageTasks.add(new ImageTask(ordinaryNoticeConfigVO.getOuterBackgroundImage(), R.id.bg_img, R.mipmap.ic_notification_placeholder));
        }
        loadImagesInOrder(0, views, imageTasks, callback);
        return views;
    }

    /**
     * Style six puts a single text line into text_content. Its background comes from the first
     * entry's entrance background image, not from the config's outer background, and it is loaded
     * into image_bg.
     */
    public static RemoteViews buildTypeSixViews(DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean ordinaryNoticeConfigVO, ViewsCallback callback) {
        RemoteViews views = new RemoteViews(YoYoApplication.instance.getApplicationContext().getPackageName(), R.layout.custom_desk_widget_layout_type_six);
        List<DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean> list = ordinaryNoticeConfigVO.getDesktopPendantConfigRelationVOList();
        String textContent = list.get(0).getTextContent1();
        if (!TextUtils.isEmpty(textContent)) {
            String keyWord = list.get(0).getKeyWord1();
            views.setViewVisibility(R.id.text_content, View.VISIBLE);
            if (!TextUtils.isEmpty(list.get(0).getTextColor1())) {
                views.setTextColor(R.id.text_content, Color.parseColor(list.get(0).getTextColor1()));
            }
            if (keyWord.contains("[X]")) {
                keyWord = keyWord.replace("[X]", list.get(0).getxDefinitionNumBer1());
                textContent = textContent.replace("[X]", list.get(0).getxDefinitionNumBer1());
            }
            setKeywordText(textContent, keyWord, list.get(0).getKeyWordColor1(), views, R.id.text_content);

            Intent intent = HandleNotificationClickActivity.getIntent(YoYoApplication.instance.getApplicationContext(), list.get(0).getJumpScene(), 3, sourceType, list.get(0).getId());
            views.setOnClickPendingIntent(R.id.notification_layout, PendingIntent.getActivity(YoYoApplication.instance.getApplicationContext(),
                    Math.round(100.0F) + 10010, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            views.setViewVisibility(R.id.text_content, View.GONE);
        }

        List<ImageTask> imageTasks = new ArrayList<>();
        // Only the entry's entrance background is queued; when it is empty the task list stays
        // empty, and the callback fires synchronously in the call below.
        if (!TextUtils.isEmpty(list.get(0).getEntranceBackgroundImage())) {
            imageTasks.add(new ImageTask(list.get(0).getEntranceBackgroundImage(), R.id.image_bg, R.mipmap.ic_notification_placeholder));
        }
        loadImagesInOrder(0, views, imageTasks, callback);
        return views;
    }

    /**
     * Style three fills one text line from the first relation entry into title_one of the
     * style-three layout, plus the outer background image, and it passes style number 3 to the
     * click intent.
     */
    public static RemoteViews buildTypeThreeViews(DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean ordinaryNoticeConfigVO, ViewsCallback callback) {
        RemoteViews views = new RemoteViews(YoYoApplication.instance.getApplicationContext().getPackageName(), R.layout.custom_desk_widget_layout_type_three);
        List<DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean> list = ordinaryNoticeConfigVO.getDesktopPendantConfigRelationVOList();
        String textContent1 = list.get(0).getTextContent1();
        if (!TextUtils.isEmpty(textContent1)) {
            String keyWord = list.get(0).getKeyWord1();
            views.setViewVisibility(R.id.title_one, View.VISIBLE);
            if (!TextUtils.isEmpty(list.get(0).getTextColor1())) {
                views.setTextColor(R.id.title_one, Color.parseColor(list.get(0).getTextColor1()));
            }
            if (keyWord.contains("[X]")) {
                keyWord = keyWord.replace("[X]", list.get(0).getxDefinitionNumBer1());
                textContent1 = textContent1.replace("[X]", list.get(0).getxDefinitionNumBer1());
            }
            setKeywordText(textContent1, keyWord, list.get(0).getKeyWordColor1(), views, R.id.title_one);

            Intent intent = HandleNotificationClickActivity.getIntent(YoYoApplication.instance.getApplicationContext(), list.get(0).getJumpScene(), 3, sourceType, list.get(0).getId());
            views.setOnClickPendingIntent(R.id.notification_layout, PendingIntent.getActivity(YoYoApplication.instance.getApplicationContext(),
                    Math.round(100.0F) + 10010, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            views.setViewVisibility(R.id.title_one, View.GONE);
        }

        List<ImageTask> imageTasks = new ArrayList<>();
        if (!TextUtils.isEmpty(ordinaryNoticeConfigVO.getOuterBackgroundImage())) {
            imageTasks.add(new ImageTask(ordinaryNoticeConfigVO.getOuterBackgroundImage(), R.id.bg_img, R.mipmap.ic_notification_placeholder));
        }
        loadImagesInOrder(0, views, imageTasks, callback);
        return views;
    }

    /**
     * Style two is also the fallback for unknown bar styles. It fills up to two text lines from
     * the first entry into title_one and title_two, plus the outer background image, and passes
     * style number 2 to the click intent.
     */
    public static RemoteViews buildTypeTwoViews(DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean ordinaryNoticeConfigVO, ViewsCallback callback) {
        RemoteViews views = new RemoteViews(YoYoApplication.instance.getApplicationContext().getPackageName(), R.layout.custom_desk_widget_layout_type_two);
        List<DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean> list = ordinaryNoticeConfigVO.getDesktopPendantConfigRelationVOList();
        String textContent1 = list.get(0).getTextContent1();
        if (!TextUtils.isEmpty(textContent1)) {
            String keyWord = list.get(0).getKeyWord1();
            views.setViewVisibility(R.id.title_one, View.VISIBLE);
            if (!TextUtils.isEmpty(list.get(0).getTextColor1())) {
                views.setTextColor(R.id.title_one, Color.parseColor(list.get(0).getTextColor1()));
            }
            if (keyWord.contains("[X]")) {
                keyWord = keyWord.replace("[X]", list.get(0).getxDefinitionNumBer1());
                textContent1 = textContent1.replace("[X]", list.get(0).getxDefinitionNumBer1());
            }
            setKeywordText(textContent1, keyWord, list.get(0).getKeyWordColor1(), views, R.id.title_one);
            Intent intent = HandleNotificationClickActivity.getIntent(YoYoApplication.instance.getApplicationContext(), list.get(0).getJumpScene(), 2, sourceType, list.get(0).getId());
            views.setOnClickPendingIntent(R.id.notification_layout, PendingIntent.getActivity(YoYoApplication.instance.getApplicationContext(),
                    Math.round(100.0F) + 10010, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            views.setViewVisibility(R.id.title_one, View.GONE);
        }
        // The second line's color, [X] number and keyword color come from the entry's *2 fields,
        // separate from the first line's.
        String textContent2 = list.get(0).getTextContent2();
        if (!TextUtils.isEmpty(textContent2)) {
            views.setViewVisibility(com.kwad.sdk.R.id.text, View.VISIBLE);
            if (!TextUtils.isEmpty(list.get(0).getTextColor2())) {
                views.setTextColor(R.id.title_two, Color.parseColor(list.get(0).getTextColor2()));
            }

            String keyWord2 = list.get(0).getKeyWord2();
            if (keyWord2.contains("[X]")) {
                keyWord2 = keyWord2.replace("[X]", list.get(0).getxDefinitionNumBer2());
                textContent2 = textContent2.replace("[X]", list.get(0).getxDefinitionNumBer2());
            }
            setKeywordText(textContent2, keyWord2, list.get(0).getKeyWordColor2(), views, R.id.title_two);
        } else {
            views.setViewVisibility(R.id.title_two, View.GONE);
        }


        List<ImageTask> imageTasks = new ArrayList<>();
        if (!TextUtils.isEmpty(ordinaryNoticeConfigVO.getOuterBackgroundImage())) {
            imageTasks.add(new ImageTask(ordinaryNoticeConfigVO.getOuterBackgroundImage(), R.id.bg_img, R.mipmap.ic_notification_placeholder));
        }
        loadImagesInOrder(0, views, imageTasks, callback);
        return views;
    }

    /**
     * Style one walks every relation entry. An entry with entrance style 2 fills its own numbered
     * slot, and an entry with entrance style 3 fills the shared notice_item4 block with up to
     * three text lines. Entries with any other entrance style are skipped, so their slots keep the
     * visibility set in the layout.
     */
    public static RemoteViews buildTypeOneViews(DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean ordinaryNoticeConfigVO, ViewsCallback callback) {
        RemoteViews views = new RemoteViews(YoYoApplication.instance.getApplicationContext().getPackageName(), R.layout.custom_desk_widget_layout_type_one);
        List<DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean> ordinaryNoticeConfigRelationVOList = ordinaryNoticeConfigVO.getDesktopPendantConfigRelationVOList();
        // The outer background is queued before the loop, so it is loaded first and the entry
        // backgrounds follow in list order.
        List<ImageTask> imageTasks = new ArrayList<>();
        if (!TextUtils.isEmpty(ordinaryNoticeConfigVO.getOuterBackgroundImage())) {
            imageTasks.add(new ImageTask(ordinaryNoticeConfigVO.getOuterBackgroundImage(), R.id.bg_img, R.mipmap.ic_notification_placeholder));
        }
        for (int i = 0; i < ordinaryNoticeConfigRelationVOList.size(); i++) {
            if (ordinaryNoticeConfigRelationVOList.get(i).getEntranceStyle() == 2) {
                // Item views are looked up by name: notice_itemN, text_contentN, image_bgN
                int noticeItem = YoYoApplication.instance.getApplicationContext().getResources().getIdentifier("notice_item" + (i + 1), "id", YoYoApplication.instance.getApplicationContext().getPackageName());
                int textContent = YoYoApplication.instance.getApplicationContext().getResources().getIdentifier("text_content" + (i + 1), "id", YoYoApplication.instance.getApplicationContext().getPackageName());
                int imageBg = YoYoApplication.instance.getApplicationContext().getResources().getIdentifier("image_bg" + (i + 1), "id", YoYoApplication.instance.getApplicationContext().getPackageName());

                // getIdentifier returns 0 when no view of that name exists; for index i = 5 it
                // asks for notice_item6. The layout therefore needs a slot for every list position
                // that can carry entrance style 2.
                views.setViewVisibility(noticeItem, View.VISIBLE);

                Intent intent = HandleNotificationClickActivity.getIntent(YoYoApplication.instance.getApplicationContext(), ordinaryNoticeConfigRelationVOList.get(i).getJumpScene(), 1, sourceType, ordinaryNoticeConfigRelationVOList.get(i).getId());
                // The request code i + 10010 gives each entry its own PendingIntent, so entry 0
                // gets 10010 and entry 2 gets 10012, and items do not overwrite each other's
                // extras under FLAG_UPDATE_CURRENT.
                views.setOnClickPendingIntent(noticeItem, PendingIntent.getActivity(YoYoApplication.instance.getApplicationContext(),
                        i + 10010, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                // setTextContent1 hides the text view when the entry's first text is empty;
                // otherwise it applies the color, the [X] number and the keyword highlight.
                setTextContent1(textContent, views, ordinaryNoticeConfigRelationVOList.get(i));
                if (!TextUtils.isEmpty(ordinaryNoticeConfigRelationVOList.get(i).getEntranceBackgroundImage())) {
                    imageTasks.add(new ImageTask(ordinaryNoticeConfigRelationVOList.get(i).getEntranceBackgroundImage(), imageBg, R.mipmap.ic_notification_placeholder));
                }
            } else if (ordinaryNoticeConfigRelationVOList.get(i).getEntranceStyle() == 3) {
                // Every entry with entrance style 3 writes into the same notice_item4 views. With
                // several such entries, later ones overwrite the texts and click intent of earlier
                // ones, and each one still queues its own image for notice_item4_bg4.
                views.setViewVisibility(R.id.notice_item4, View.VISIBLE);

                // These checks call isEmpty directly, so texts 1 to 3 must be non-null for
                // entrance-style-3 entries. An empty text skips its helper, so that line keeps
                // whatever it showed before instead of being hidden.
                if (!ordinaryNoticeConfigRelationVOList.get(i).getTextContent1().isEmpty())
                    setTextContent1(R.id.notice_item4_content1, views, ordinaryNoticeConfigRelationVOList.get(i));
                if (!ordinaryNoticeConfigRelationVOList.get(i).getTextContent2().isEmpty())
                    setTextContent2(R.id.notice_item4_content2, views, ordinaryNoticeConfigRelationVOList.get(i));
                if (!ordinaryNoticeConfigRelationVOList.get(i).getTextContent3().isEmpty())
                    setTextContent3(R.id.notice_item4_content3, views, ordinaryNoticeConfigRelationVOList.get(i));
                if (!TextUtils.isEmpty(ordinaryNoticeConfigRelationVOList.get(i).getEntranceBackgroundImage())) {
                    imageTasks.add(new ImageTask(ordinaryNoticeConfigRelationVOList.get(i).getEntranceBackgroundImage(), R.id.notice_item4_bg4, R.mipmap.ic_notification_placeholder));
                }
                Intent intent = HandleNotificationClickActivity.getIntent(YoYoApplication.instance.getApplicationContext(), ordinaryNoticeConfigRelationVOList.get(i).getJumpScene(), 1, sourceType, ordinaryNoticeConfigRelationVOList.get(i).getId());
                views.setOnClickPendingIntent(R.id.notice_item4, PendingIntent.getActivity(YoYoApplication.instance.getApplicationContext(),
                        i + 10010, intent, PendingIntent.FLAG_UPDATE_CURRENT));
            }
        }
        // Images load in the order queued: the outer background first, then the entry backgrounds
        // by list position.
        loadImagesInOrder(0, views, imageTasks, callback);

        return views;
    }

    /**
     * Puts textContent into viewId, with keyWord highlighted when one is given. A null or empty
     * keyword sets the plain text.
     */
    private static void setKeywordText(CharSequence textContent, String keyWord, String keyWordColor, RemoteViews views, int viewId) {
        if (!TextUtils.isEmpty(keyWord)) {
            // This fallback highlight color is kept when keyWordColor is null or Color.parseColor
            // rejects it; the failure is only logged.
            int color = -1029580;
            try {
                color = Color.parseColor(keyWordColor);
            } catch (Exception e) {
                LogUtils.eTag(TAG, "parseColor Exception : " + e);
            }
            // The text, keyword and color are passed to NotificationUtils.highlightKeyword, and
            // its result becomes the view's text.
            views.setTextViewText(viewId, NotificationUtils.getInstance().highlightKeyword(textContent, keyWord, color));
        } else {
            views.setTextViewText(viewId, textContent);
        }
    }

    /**
     * Loads imageUrl as a Bitmap through Glide with the given context and reports exactly one
     * outcome to the callback. A null callback is allowed, and the result is then dropped.
     */
    public static void loadBitmap(Context context, String imageUrl, ImageLoadCallback callback) {
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Glide delivers this on the main thread, which is where
                            // loadImagesInOrder continues its chain.
                            if (callback != null) {
                                callback.onBitmapReady(resource, transition);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Lets SimpleTarget run its own failure handling before the callback
                            // is told.
                            super.onLoadFailed(errorDrawable);
                            if (callback != null) {
                                callback.onLoadFailed(errorDrawable);
                            }
                        }
                    });
        } catch (Exception e) {
            // An exception thrown while the request is being set up is reported as a failure with
            // no drawable, so the retry path in loadImagesInOrder still runs instead of the chain
            // stopping.
            if (callback != null) {
                callback.onLoadFailed(null);
            }
        }
    }

    /**
     * The success and failure hooks used by loadBitmap; loadImagesInOrder moves its chain forward
     * from one of the two.
     */
    public interface ImageLoadCallback {
        void onBitmapReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition);

        void onLoadFailed(@Nullable Drawable errorDrawable);
    }

    // Remaining retries for the image currently being loaded
    private static int retryCount = 3;

    /**
     * Recursive chain over tasks. Each step handles tasks[index] and starts the next step only
     * after that image succeeds or is given up, so images are fetched one at a time, every write
     * to views happens on the main thread, and the callback fires exactly once at the end. index
     * must be between 0 and tasks.size().
     */
    public static void loadImagesInOrder(int index, RemoteViews views, List<ImageTask> tasks, ViewsCallback callback) {
        // Reaching the end of the list is the only way the callback fires; for an empty list that
        // happens on the first call, on the caller's thread.
        if (index == tasks.size()) {
            // 所有图片加载完成，回调最终结果
            callback.onViewsReady(views);
            return;
        }
        // Each step is posted to the main looper, so even the first load starts only after the
        // builder that queued it has returned.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            String imageUrl = tasks.get(index).imageUrl;
            final int viewId = tasks.get(index).viewId;
            int placeholderResId = tasks.get(index).placeholderResId;

            // An empty URL shows the placeholder and moves on with no retry. The builders never
            // queue an empty URL, so this only covers tasks built elsewhere.
            if (TextUtils.isEmpty(imageUrl)) {
                LogUtils.eTag(TAG, "onLoadFailed url Empty ");
                if (placeholderResId != 0) {
                    views.setImageViewResource(viewId, placeholderResId);
                }
                loadImagesInOrder(index + 1, views, tasks, callback);
                return;
            }

            // 加载图片
            loadBitmap(YoYoApplication.instance.getApplicationContext(), imageUrl, new ImageLoadCallback() {
                @Override
                public void onBitmapReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // 图片加载成功，设置 RemoteViews，并继续加载下一张
                    retryCount = 3;
                    views.setImageViewBitmap(viewId, resource);
                    loadImagesInOrder(index + 1, views, tasks, callback);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    LogUtils.eTag(TAG, "onLoadFailed url = " + imageUrl);
                    // With the counter at 3, a failing image is tried 4 times: the failures see 3,
                    // 2 and 1 and retry the same index, and the fourth sees 0, resets the counter,
                    // shows the placeholder and moves on. The counter is static, so every chain in
                    // progress shares its value.
                    if (retryCount != 0) {
                        retryCount--;
                        loadImagesInOrder(index, views, tasks, callback);
                    } else {
                        retryCount = 3;
                        // A placeholder of 0 leaves the view as it is rather than setting an
                        // invalid resource.
                        if (placeholderResId != 0) {
                            views.setImageViewResource(viewId, placeholderResId);
                        }
                        loadImagesInOrder(index + 1, views, tasks, callback);
                    }
                }
            });
        });
    }

    /**
     * Fills one text view from an entry's first text slot. An empty text hides the view; otherwise
     * it applies the optional text color, replaces [X] with xDefinitionNumBer1 and highlights
     * keyWord1 when one is given. Unlike the inline code in the builders, it also replaces [X]
     * when there is no keyword and accepts a null keyword.
     */
    public static void setTextContent1(int id, RemoteViews views, DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean list) {
        String textContent1 = list.getTextContent1();
        if (!TextUtils.isEmpty(textContent1)) {
            if (!TextUtils.isEmpty(list.getTextColor1())) {
                // Only the keyword color has a fallback; a text color such as "#FF3300" is
                // expected here, and a string Color.parseColor cannot read throws
                // IllegalArgumentException out of this method.
                views.setTextColor(id, Color.parseColor(list.getTextColor1()));
            }
            String keyWord1 = list.getKeyWord1();
            if (!TextUtils.isEmpty(keyWord1)) {
                if (keyWord1.contains("[X]")) {
                    keyWord1 = keyWord1.replace("[X]", list.getxDefinitionNumBer1());
                    textContent1 = textContent1.replace("[X]", list.getxDefinitionNumBer1());
                }
                setKeywordText(textContent1, keyWord1, list.getKeyWordColor1(), views, id);
            } else {
                // With no keyword there is nothing to keep in step, so only the text gets the
                // number; "Level [X]" with number "7" becomes "Level 7".
                if (textContent1.contains("[X]")) {
                    textContent1 = textContent1.replace("[X]", list.getxDefinitionNumBer1());
                }
                views.setTextViewText(id, textContent1);
            }
        } else {
            views.setViewVisibility(id, View.GONE);
        }
    }

    /**
     * Same rules as setTextContent1, using the second slot's text, color, keyword, keyword color
     * and [X] number.
     */
    public static void setTextContent2(int id, RemoteViews views, DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean list) {
        String textContent2 = list.getTextContent2();
        if (!TextUtils.isEmpty(textContent2)) {
            if (!TextUtils.isEmpty(list.getTextColor2())) {
                views.setTextColor(id, Color.parseColor(list.getTextColor2()));
            }
            String keyWord2 = list.getKeyWord2();
            if (!TextUtils.isEmpty(keyWord2)) {
                if (keyWord2.contains("[X]")) {
                    keyWord2 = keyWord2.replace("[X]", list.getxDefinitionNumBer2());
                    textContent2 = textContent2.replace("[X]", list.getxDefinitionNumBer2());
                }
                setKeywordText(textContent2, keyWord2, list.getKeyWordColor2(), views, id);
            } else {
                if (textContent2.contains("[X]")) {
                    textContent2 = textContent2.replace("[X]", list.getxDefinitionNumBer2());
                }
                views.setTextViewText(id, textContent2);
            }
        } else {
            views.setViewVisibility(id, View.GONE);
        }
    }

    /**
     * Same rules as setTextContent1, using the third slot's fields; only the entrance-style-3
     * block of style one uses it.
     */
    public static void setTextContent3(int id, RemoteViews views, DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean list) {
        String textContent3 = list.getTextContent3();
        if (!TextUtils.isEmpty(textContent3)) {
            if (!TextUtils.isEmpty(list.getTextColor3())) {
                views.setTextColor(id, Color.parseColor(list.getTextColor3()));
            }
            String keyWord3 = list.getKeyWord3();
            if (!TextUtils.isEmpty(keyWord3)) {
                if (keyWord3.contains("[X]")) {
                    keyWord3 = keyWord3.replace("[X]", list.getxDefinitionNumBer3());
                    textContent3 = textContent3.replace("[X]", list.getxDefinitionNumBer3());
                }
                setKeywordText(textContent3, keyWord3, list.getKeyWordColor3(), views, id);
            } else {
                if (textContent3.contains("[X]")) {
                    textContent3 = textContent3.replace("[X]", list.getxDefinitionNumBer3());
                }
                views.setTextViewText(id, textContent3);
            }
        } else {
            views.setViewVisibility(id, View.GONE);
        }
    }

    /**
     * One queued image: the URL to fetch, the RemoteViews view that receives the bitmap, and a
     * drawable resource shown if the URL is empty or every attempt fails. A placeholder of 0
     * leaves the view unchanged in those cases.
     */
    public static class ImageTask {
        public String imageUrl;
        public int viewId;
        public int placeholderResId;

        public ImageTask(String imageUrl, int viewId, int placeholderResId) {
            this.imageUrl = imageUrl;
            this.viewId = viewId;
            this.placeholderResId = placeholderResId;
        }
    }
}
