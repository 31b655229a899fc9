// Replacement of blankj utilcode's AppUtils (com.blankj.utilcode.util; called through obfuscated
// statics): app facts from the PackageManager. Real getAppVersionName; obfuscated a (= exitApp),
// b (= getAppName), d (= getAppPackageName), e (= getAppVersionCode), g (= getAppVersionName),
// h and j (= isAppInstalled).
package com.blankj.utilcode.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Finishes every task of the app and ends the process.
     */
    public static void a() {
        // Utilcode's exitApp finishes the activities it tracks and then calls System.exit(0). This
        // stub instead finishes each of the app's tasks through ActivityManager and kills its own
        // process with Process.killProcess.
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            task.finishAndRemoveTask();
        }
        Process.killProcess(Process.myPid());
    }

    public static String b() {
        Application app = Utils.getApp();
        PackageManager pm = app.getPackageManager();
        ApplicationInfo info = app.getApplicationInfo();
        CharSequence label = info.loadLabel(pm);
        return label == null ? "" : label.toString();
    }

    public static String d() {
        return Utils.getApp().getPackageName();
    }

    @SuppressWarnings("deprecation")
    public static int e() {
        PackageInfo info = packageInfo();
        return info == null ? -1 : info.versionCode;
    }

    public static String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String g() {
        return getAppVersionName();
    }

    public static boolean h(String pkgName) {
        return isAppInstalled(pkgName);
    }

    public static boolean j(String pkgName) {
        return isAppInstalled(pkgName);
    }

    private static boolean isAppInstalled(String pkgName) {
        if (pkgName == null || pkgName.isEmpty()) {
            return false;
        }
        try {
            return Utils.getApp().getPackageManager().getApplicationInfo(pkgName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static PackageInfo packageInfo() {
        Application app = Utils.getApp();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
