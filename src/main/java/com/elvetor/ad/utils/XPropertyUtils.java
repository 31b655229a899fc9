package com.elvetor.ad.utils;

import java.lang.reflect.Method;

/** Reads Android system properties (android.os.SystemProperties is hidden, so by reflection). */
public class XPropertyUtils {
    /** `adb shell setprop debug.yyad.log 1` turns the ad core's debug log on. */
    private static final String LOG_KEY = "debug.yyad.log";

    public static String get(String key, String def) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method m = c.getMethod("get", String.class, String.class);
            Object v = m.invoke(null, key, def);
            return v == null ? def : v.toString();
        } catch (Throwable t) {
            return def;
        }
    }

    public static boolean isLogEnabled() {
        String v = get(LOG_KEY, "");
        return "1".equals(v) || "true".equalsIgnoreCase(v);
    }
}
