/*
 * Pushes widget content to one of six home-screen widget providers chosen by notificationBarStyle
 * 1 to 6, either by asking the launcher to pin that widget or by replacing the views of its placed
 * instances. sendNotification obtains the AppWidgetManager once, has NoticeWidgetViews build
 * RemoteViews from a notice config, and receives them in a callback that calls updateWidget. A pin
 * request is made only while a stored total count stays under the configured cap; otherwise the
 * views are pushed. requestDeskConfig forwards to DeskWidgetConfigManager with its arguments
 * reordered and the Context unused.
 */
package com.zenvora.nmhj.commonfunction.desktopWidget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.q;
import com.obrinex.fraud.widget.DeskWidgetFiveProvider;
import com.obrinex.fraud.widget.DeskWidgetFourProvider;
import com.obrinex.fraud.widget.DeskWidgetOneProvider;
import com.obrinex.fraud.widget.DeskWidgetSixProvider;
import com.obrinex.fraud.widget.DeskWidgetThreeProvider;
import com.obrinex.fraud.widget.DeskWidgetTwoProvider;
import com.zenvora.nmhj.app.YoYoApplication;
import com.zenvora.nmhj.app.util.MmkvUtil;
import com.zenvora.nmhj.commonfunction.desktopWidget.bean.DeskWidgetConfigBean;

public class DeskWidgetUpdater {
    public static String TAG = "DeskWidgetUpdateUtil";
    public AppWidgetManager appWidgetManager;

    public static DeskWidgetUpdater getInstance() {
        return DeskWidgetUpdater.SingletonHolder.instance;
    }

    private void updateWidget(int notificationBarStyle, boolean autoRequestPermission, RemoteViews remoteViews) {
        int sdk = Build.VERSION.SDK_INT;
        ComponentName comp = null;
        // Styles outside 1 to 6 match no case and leave comp null.
        switch (notificationBarStyle) {
            case 1:
                comp = new ComponentName(YoYoApplication.instance.getApplicationContext(), DeskWidgetOneProvider.class);
                break;
            case 2:
                comp = new ComponentName(YoYoApplication.instance.getApplicationContext(), DeskWidgetTwoProvider.class);
                break;
            case 3:
                comp = new ComponentName(YoYoApplication.instance.getApplicationContext(), DeskWidgetThreeProvider.class);
                break;
            case 4:
                comp = new ComponentName(YoYoApplication.instance.getApplicationContext(), DeskWidgetFourProvider.class);
                break;
            case 5:
                comp = new ComponentName(YoYoApplication.instance.getApplicationContext(), DeskWidgetFiveProvider.class);
                break;
            case 6:
                comp = new ComponentName(YoYoApplication.instance.getApplicationContext(), DeskWidgetSixProvider.class);
                break;
        }

        // Pin requests so far across all styles, against a cap that defaults to 1: with nothing
        // stored, count 0 is under cap 1, so one request is made and the count becomes 1; later
        // calls take the update branch.
        int pinRequestCount = MmkvUtil.INSTANCE.getInt(DeskWidgetConfigManager.WIDGET_ALL_SURPLUS_REQUEST_PERMISSION_NUMBER, 0);
        try {
            if (autoRequestPermission && (pinRequestCount) < MmkvUtil.INSTANCE.getInt(DeskWidgetConfigManager.WIDGET_ALL_RUN_AUTHORITY_APPLY_MAXNUM, 1)) {
                // Both framework calls run only from API 26. The counter below still grows when
                // no request was sent.
                if (sdk >= Build.VERSION_CODES.O) {
                    // Null extras and callback mean the result of the user's choice is not
                    // reported back here.
                    appWidgetManager.requestPinAppWidget(comp, null, null);
                }
                MmkvUtil.INSTANCE.putInt(DeskWidgetConfigManager.WIDGET_ALL_SURPLUS_REQUEST_PERMISSION_NUMBER, (pinRequestCount + 1));
                q.i(TAG, "isAppWidgetShow isRequestPinAppWidgetSupported");
            } else {
                q.i(TAG, "isAppWidgetShow not isRequestPinAppWidgetSupported");
                if (sdk >= Build.VERSION_CODES.O) {
                    // Replaces the views of every placed instance of the provider; a call that
                    // takes the pin branch pushes no views.
                    appWidgetManager.updateAppWidget(comp, remoteViews);
                }
            }
        } catch (Exception e) {
            // Exceptions from either branch are logged and not rethrown.
            q.t(TAG, e.toString());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void sendNotification(DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean noticeConfig, int notificationBarStyle, boolean autoRequestPermission) {
        // Created on first use and kept in the public field for later calls.
        if (appWidgetManager == null) {
            appWidgetManager = AppWidgetManager.getInstance(YoYoApplication.instance.getApplicationContext());
        }

        try {
            NoticeWidgetViews.buildViews(noticeConfig, (RemoteViews remoteViews) -> {
                updateWidget(notificationBarStyle, autoRequestPermission, remoteViews);
            });
        } catch (Throwable error) {
            q.k(TAG, "sendNotification  exception : " + error);
        }
    }


    public void requestDeskConfig(Context context, boolean isDown, int widget_sytle) {
        DeskWidgetConfigManager.getInstance().requestDeskConfig(widget_sytle, isDown);
    }

    private static class SingletonHolder {
        static DeskWidgetUpdater instance = new DeskWidgetUpdater();
    }
}
