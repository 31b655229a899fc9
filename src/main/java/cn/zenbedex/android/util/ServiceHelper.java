package cn.zenbedex.android.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.lang.reflect.Method;

/** Reads Android system properties (android.os.SystemProperties is hidden, so by reflection). */
public final class ServiceHelper {
    private ServiceHelper() {
    }

    /** The property's value, or "" when it is unset or cannot be read. */
    @SuppressLint("PrivateApi")
    public static String getProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            Object v = get.invoke(null, key, "");
            return v == null ? "" : v.toString();
        } catch (Throwable t) {
            return "";
        }
    }

    /** The property's value, or null when it is unset. */
    public static String lookup(String key) {
        String v = getProperty(key);
        return TextUtils.isEmpty(v) ? null : v;
    }
}
