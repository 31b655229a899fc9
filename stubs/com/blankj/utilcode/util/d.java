// Replacement of blankj utilcode's obfuscated AppUtils alias `d`: delegates to AppUtils
// (a = exitApp, b = getAppName, d = getAppPackageName, e = getAppVersionCode, g = getAppVersionName,
// h and j = isAppInstalled).
package com.blankj.utilcode.util;

public final class d {

    private d() {
    }

    public static void a() {
        AppUtils.a();
    }

    public static String b() {
        return AppUtils.b();
    }

    public static String d() {
        return AppUtils.d();
    }

    public static int e() {
        return AppUtils.e();
    }

    public static String g() {
        return AppUtils.g();
    }

    public static boolean h(String pkgName) {
        return AppUtils.h(pkgName);
    }

    public static boolean j(String pkgName) {
        return AppUtils.j(pkgName);
    }
}
