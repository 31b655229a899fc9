/*
 * Creates and configures NotificationCompat builders for the app's notifications. A caller first
 * gets a builder from createChannelBuilder or createAntiFraudBuilder. On Android O and later,
 * these register a high-importance channel with the given manager and bind the builder to it. The
 * builder is then passed through setContentIntent and one of the apply methods, each of which
 * mutates it and returns the same instance for chaining. Every builder and icon uses the
 * application context from YoYoApplication.instance, so that must be set before any call.
 */
package com.zenvora.nmhj.commonfunction.notification;

import static androidx.core.app.NotificationCompat.PRIORITY_MAX;
import static androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.ym.jrjczj.R;
import com.zenvora.nmhj.app.YoYoApplication;

/**
 * 各种通知的Builder方法
 *
 */
public class NotificationBuilders {
    
    /**
     * With a manager on O or later, sound selects between two channels. The sound channel keeps
     * the channel's default sound and turns lights on, while the silent channel clears sound and
     * lights; both disable vibration. Without a manager, or below O, a builder without a channel
     * is made and sound is requested through DEFAULT_SOUND instead.
     */
    public static NotificationCompat.Builder createChannelBuilder(@Nullable NotificationManager manager, boolean sound) {
        final int sdkInt = Build.VERSION.SDK_INT;
        NotificationCompat.Builder builder;
        if (manager != null && sdkInt >= Build.VERSION_CODES.O) {
            if (sound) {
                NotificationChannel notificationChannel = new NotificationChannel(
                        " com.obrinex.fraud.notifySound",
                        "推送消息",
                        NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(false);
                // A single zero entry together with enableVibration(false) leaves the channel
                // without vibration.
                notificationChannel.setVibrationPattern(new long[] {0});
                // Registering a channel id that already exists does not create a second channel,
                // so this can run on every build.
                manager.createNotificationChannel(notificationChannel);
                // The id passed here must match the registered channel id character for character,
                // or the builder points at a channel that was never created.
                builder = new NotificationCompat.Builder(YoYoApplication.instance.getApplicationContext(), " com.obrinex.fraud.notifySound");
            } else {
                NotificationChannel notificationChannel = new NotificationChannel(
                        " com.obrinex.fraud.notify",
                        "推送消息",
                        NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setVibrationPattern(new long[] {0});
                notificationChannel.setSound(null, null);
                manager.createNotificationChannel(notificationChannel);
                builder = new NotificationCompat.Builder(YoYoApplication.instance.getApplicationContext(), " com.obrinex.fraud.notify");
            }
        } else {
            // This constructor takes no channel id, so sound on this path comes only from the
            // defaults set below.
            builder = new NotificationCompat.Builder(YoYoApplication.instance.getApplicationContext());
            if (sound) {
                builder.setDefaults(Notification.DEFAULT_SOUND);
            }
        }
        // Public visibility lets the full content appear on the lock screen.
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(VISIBILITY_PUBLIC);
        }
        return builder;
    }
    /**
     * 创建防诈骗通知builder
     */
    public static NotificationCompat.Builder createAntiFraudBuilder(@Nullable NotificationManager manager) {
        final int sdkInt = Build.VERSION.SDK_INT;
        NotificationCompat.Builder builder;
        // Same setup as the silent branch of createChannelBuilder, but on its own channel id, so
        // its channel settings are kept apart from ordinary push messages. Below O no sound
        // defaults are added.
        if (manager != null && sdkInt >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    " com.obrinex.fraud.ant",
                    "防诈骗通知",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[] {0});
            notificationChannel.setSound(null, null);
            manager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(YoYoApplication.instance.getApplicationContext(), " com.obrinex.fraud.ant");
        } else {
            builder = new NotificationCompat.Builder(YoYoApplication.instance.getApplicationContext());
        }
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(VISIBILITY_PUBLIC);
        }
        return builder;
    }
    
    /**
     * A null pendingIntent leaves any existing content intent on the builder unchanged.
     */
    public static NotificationCompat.Builder setContentIntent(@NonNull NotificationCompat.Builder builder,
                                                              @Nullable PendingIntent pendingIntent) {
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        return builder;
    }

    /**
     * Makes the notification ongoing at maximum priority, with the launcher icon and the given
     * RemoteViews as both the collapsed and expanded layout. No title or text is set here.
     */
    public static NotificationCompat.Builder applyOngoingStyle(@NonNull NotificationCompat.Builder builder, RemoteViews view) {
        // The launcher icon bitmap is decoded afresh on every call.
        builder.setPriority(PRIORITY_MAX).setLargeIcon(BitmapFactory.decodeResource(YoYoApplication.instance.getApplicationContext()
                .getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher).setContent(view);
        builder.setCustomBigContentView(view);
        builder.setCustomContentView(view);
        builder.setOngoing(true);
        return builder;
    }

    /**
     * Does the same as applyOngoingStyle and also sets a title and message; the custom view still
     * supplies both layouts.
     */
    public static NotificationCompat.Builder applyOngoingContent(@NonNull NotificationCompat.Builder builder,
                                                                 String title,
                                                                 String message,
                                                                 RemoteViews view
                                                                 ) {
        builder.setContentTitle(title).setContentText(message)
                .setOngoing(true).setPriority(PRIORITY_MAX).setLargeIcon(BitmapFactory.decodeResource(YoYoApplication.instance.getApplicationContext()
                .getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher).setContent(view);
        builder.setCustomBigContentView(view);
        builder.setCustomContentView(view);
        return builder;
    }

    /**
     * Mirrors applyOngoingContent, but the notification is removed when tapped instead of staying
     * ongoing. The repeated setAutoCancel(true) has no further effect.
     */
    public static NotificationCompat.Builder applyAutoCancelContent(@NonNull NotificationCompat.Builder builder,
                                                                 String title,
                                                                 String message,
                                                                 RemoteViews view
    ) {
        builder.setAutoCancel(true).setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true).setPriority(PRIORITY_MAX).setLargeIcon(BitmapFactory.decodeResource(YoYoApplication.instance.getApplicationContext()
                .getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher).setContent(view);
        builder.setCustomBigContentView(view);
        builder.setCustomContentView(view);
        return builder;
    }
}
