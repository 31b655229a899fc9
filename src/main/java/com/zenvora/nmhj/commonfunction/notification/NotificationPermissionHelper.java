/*
 * Reports whether the app may post notifications, choosing a probe by SDK level. On O and later it
 * reflectively asks the system notification service; below O it reflectively checks the
 * post-notification app op. Both probes read the package name and uid from the given context. Both
 * answer true whenever reflection throws, so false is the only answer that comes directly from the
 * system.
 */
package com.zenvora.nmhj.commonfunction.notification;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 检查通知权限是否打开
 *
 */
public class NotificationPermissionHelper {

    /**
     * 检查通知权限是否打开
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isNotificationEnabled(Context context) {
        // Dispatch happens at runtime; the TargetApi annotations only silence lint and do not
        // guard the calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return isEnabledViaService(context);
        } else {
            return isEnabledViaAppOps(context);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static boolean isEnabledViaService(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = applicationInfo.uid;
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Class appOpsClass = notificationManager.getClass();
            // getService is not public on NotificationManager, so it is looked up as a declared
            // method and opened with setAccessible.
            Method method = appOpsClass.getDeclaredMethod("getService");
            method.setAccessible(true);
            Object iNotificationManager = method.invoke(notificationManager);
            Method method2 = null;
            if (iNotificationManager != null) {
                // The lookup needs the exact parameter types (String, int) to find the
                // package-and-uid overload.
                method2 = iNotificationManager.getClass().getDeclaredMethod("areNotificationsEnabledForPackage", String.class, Integer.TYPE);
                method2.setAccessible(true);
            }
            // Any exception from the lookups or the invoke is caught below and reported as
            // enabled.
            return (boolean) method2.invoke(iNotificationManager, pkg, uid);
        } catch (Exception e) {
            return true;
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean isEnabledViaAppOps(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        boolean isOpPermissionEnabled = true;
        Class appOpsManagerClass;
        try {
            appOpsManagerClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrow = appOpsManagerClass.getMethod("checkOpNoThrow", new Class[]{int.class, int.class, String.class});
            Field opPostNotification = appOpsManagerClass.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so get ignores its argument and returns the op code.
            int value = (int) opPostNotification.get(Integer.class);
            // checkOpNoThrow returns a mode instead of throwing; only MODE_ALLOWED counts as
            // enabled, and ignored or errored modes give false.
            isOpPermissionEnabled = ((int) checkOpNoThrow.invoke(mAppOps, new Object[]{Integer.valueOf(value), Integer.valueOf(uid), pkg}) == AppOpsManager.MODE_ALLOWED);
            return isOpPermissionEnabled;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after a caught reflection failure.
        return true;
    }
}
