package com.elvetor.ad.utils;

import android.util.Log;

/**
 * Log of the ad core. Every argument after the tag is joined with spaces. Debug and info lines are
 * written only while XPropertyUtils.isLogEnabled(); errors always are.
 */
public class XLog {
    private static final String PREFIX = "YyAd-";

    public static void d(String tag, Object... msg) {
        if (XPropertyUtils.isLogEnabled()) {
            Log.d(PREFIX + tag, join(msg));
        }
    }

    public static void i(String tag, Object... msg) {
        if (XPropertyUtils.isLogEnabled()) {
            Log.i(PREFIX + tag, join(msg));
        }
    }

    public static void e(String tag, Object... msg) {
        Log.e(PREFIX + tag, join(msg));
    }

    private static String join(Object... msg) {
        if (msg == null || msg.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : msg) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o);
        }
        return sb.toString();
    }
}
