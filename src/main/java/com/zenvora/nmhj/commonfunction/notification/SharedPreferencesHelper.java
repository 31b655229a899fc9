/*
 * Typed getters and setters over SharedPreferences. All of them go through getPreference and
 * putPreference, which pick the typed accessor from the runtime class of the default value or the
 * value being stored. Most keys live in the "common" file, with putConfig writing to "config", and
 * every file is opened with MODE_MULTI_PROCESS. Getters cast the Object result back to the
 * expected type, so each key must be read with the same type it was written with.
 */
package com.zenvora.nmhj.commonfunction.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenvora.nmhj.app.YoYoApplication;
import com.zenvora.nmhj.utils.SystemPropertyUtils;

public class SharedPreferencesHelper {
    public static long getAddBlackListTime(Context context) {
        // context must be non-null, because getPreference returns null for it and the cast to long
        // then fails.
        return (long) getPreference(context, "addBlackListTime", 0L, "common");
    }

    /**
     * Above 0 while this device is on the long list; 0 when nothing is stored.
     */
    public static long getLongListValue(Context context) {
        return (long) getPreference(context, "longListValue", 0L, "common");
    }

    public static long getLastUseWalletTime() {
        return (long) getPreference(YoYoApplication.instance.getApplicationContext(), "last_use_wallet_time", 0L, "common");
    }

    /**
     * Returns the underscore-joined "count_time_duration" string written by
     * saveTwoButtonOngoingInfo, or "0_0_0" when nothing is stored for this action.
     */
    public static String getTwoButtonOngoingInfo(String action) {
        String key = "two_button_ongoing_notification_info_" + action;
        return (String) getPreference(YoYoApplication.instance.getApplicationContext(), key, "0_0_0", "common");
    }

    public static boolean isAdbEnabled(Context context) {
        // When SystemPropertyUtils.isIgnoreAdb is true it overrides the stored flag and forces
        // false.
        if (SystemPropertyUtils.isIgnoreAdb()) {
            return false;
        }
        return (boolean) getPreference(context, "adbEnable", false, "common");
    }

    public static boolean isAdbUsbEnabled(Context context) {
        if (SystemPropertyUtils.isIgnoreAdb()) {
            return false;
        }
        return (boolean) getPreference(context, "adbUsbEnable", false, "common");
    }

    public static void putConfig(Context context, String key, Object value) {
        putPreference(context, key, value, "config");
    }

    public static void putPreference(final Context context, final String name, final Object value, String xmlName) {
        final SharedPreferences preferences = context.getSharedPreferences(xmlName, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        // A value of any other type, including null, matches no branch, so apply commits an empty
        // edit and nothing is stored.
        if (value instanceof String) {
            editor.putString(name, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(name, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(name, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(name, (Long) value);
        }
        // apply makes the change visible in memory at once and writes it to disk asynchronously.
        editor.apply();
    }

    public static void setAdbEnabled(Context context, boolean enable) {
        putPreference(context, "adbEnable", enable, "common");
    }

    public static void setAddBlackListTime(Context context, long time) {
        putPreference(context, "addBlackListTime", time, "common");
    }

    /**
     * Stores the current time in milliseconds as a long, so it must be read back with a Long
     * default.
     */
    public static void saveHasCardEffectiveTime(Context context) {
       putPreference(context, "setHasCardEffectiveTime", System.currentTimeMillis(), "common");
    }


    public static void saveTwoButtonOngoingInfo(String action, int count, long time, long forceBlockDurationSec) {
        String key = "two_button_ongoing_notification_info_" + action;
        // For example, count 2, time 500 and duration 60 are stored as "2_500_60".
        String value = count + "_" + time + "_" + forceBlockDurationSec;
        putPreference(YoYoApplication.instance.getApplicationContext(), key, value, "common");
    }

    public static void setOpenTimes(Context context, int count){
        // Stored as an int in the "config" file, not in "common".
        putConfig(context, "openTimes", count);
    }

    /**
     * Returns null for a null context, an empty name, or a default of unsupported type; otherwise
     * it returns the stored value, or the default when the key is absent. A key stored under a
     * different type makes the typed getter throw ClassCastException.
     */
    public static Object getPreference(Context context, String name, Object defaultVal, String xmlName) {
        if (context == null || TextUtils.isEmpty(name)) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(xmlName, Context.MODE_MULTI_PROCESS);
        if (defaultVal instanceof String) {
            return sp.getString(name, (String) defaultVal);
        } else if (defaultVal instanceof Integer) {
            return sp.getInt(name, (Integer) defaultVal);
        } else if (defaultVal instanceof Boolean) {
            return sp.getBoolean(name, (Boolean) defaultVal);
        } else if (defaultVal instanceof Float) {
            return sp.getFloat(name, (Float) defaultVal);
        } else if (defaultVal instanceof Long) {
            return sp.getLong(name, (Long) defaultVal);
        }
        return null;
    }
}
