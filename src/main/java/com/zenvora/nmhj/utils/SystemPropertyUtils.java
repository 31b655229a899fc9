/*
 * Reads Android system properties by reflection on android.os.SystemProperties and turns a few
 * debug keys into settings. Any reflection failure gives back the supplied default. isDebugMode
 * reads its property on every call, while the other flags are read once and kept in static fields
 * for the rest of the process.
 */
package com.zenvora.nmhj.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

public class SystemPropertyUtils {

    /**
     * null means not read yet; attributeSource also stays null for an empty or non-integer value,
     * so those cases read the property again on each call and return 0.
     */
    private static Integer attributeSource = null;
    private static Boolean ignoreAdb = null;
    private static Boolean logEnabled = null;
    private static Boolean whiteListEnabled = null;//是否启用应用白名单列表

    public static int getAttributeSource() {
        if (attributeSource != null) {
            return attributeSource;
        }
        String value = getSystemProperty("debug.clean.attributeSource", "");
        if (!TextUtils.isEmpty(value)) {
            try {
                int avalue = Integer.valueOf(value);
                attributeSource = avalue;
            } catch (Exception e) {
            }
        }
        return (attributeSource == null ? 0 : attributeSource);
    }

    public static String getSystemProperty(String key, String defaultValue) {
        Class<?> c = null;
        String value = null;
        try {
            c = Class.forName("android.os.SystemProperties");
            Method getName = c.getMethod("get", new Class<?>[]{String.class, String.class});
            // get is static, so the target object passed to invoke is ignored.
            value = (String) getName.invoke(c, new Object[]{key, defaultValue});
        } catch (Exception e) {
            return defaultValue;
        }
        return value;
    }

    public static boolean isDebugMode() {
        // Only the exact string "1" turns a flag on; "true" or "yes" count as off.
        return TextUtils.equals("1", getSystemProperty("debug.obrinex.debug.mode", "0"));
    }

    public static boolean isIgnoreAdb() {
        if (ignoreAdb != null) {
            return ignoreAdb;
        }
        ignoreAdb = TextUtils.equals("1", getSystemProperty("debug.open.ignore.adb", "0"));
        return ignoreAdb;
    }

    public static boolean isLogEnabled() {
        if (logEnabled != null) {
            return logEnabled;
        }
        logEnabled = TextUtils.equals("1", getSystemProperty("debug.uu.log.enabled", "0"));
        return logEnabled;
    }

    public static boolean isWhiteListEnabled() {
        if (whiteListEnabled != null) {
            return whiteListEnabled;
        }
        // 默认不开启此功能
        whiteListEnabled = TextUtils.equals("1", getSystemProperty("debug.open.is_white_list", "0"));
        return whiteListEnabled;
    }

    /** Suffix of the cached app-list key: the white-list mode keeps a list of its own. */
    public static String getCacheKeySuffix() {
        // Because the white-list flag is cached on first read, the suffix stays the same for the
        // rest of the process.
        return isWhiteListEnabled() ? "white" : "black";
    }
}
