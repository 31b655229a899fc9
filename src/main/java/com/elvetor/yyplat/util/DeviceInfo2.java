/*
 * Collects device facts from Android APIs as strings and flags. IMEI and IMSI go through the
 * shared TelephonyManager lookup and the READ_PHONE_STATE check, and are withheld on Android 10
 * and later. When no value is available, getDeviceId and getImsi return "unknown" and getImei
 * returns "". The user agent is read once and cached for the process; the other values are read
 * fresh on each call.
 */
package com.elvetor.yyplat.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Device facts for request profiles and risk checks, read from the Android APIs. Identifiers
 * Android withholds (no permission, Android 10+) come back as "unknown" or "".
 */
public class DeviceInfo2 {
    private static final String UNKNOWN = "unknown";
    private static volatile String userAgent;

    /**
     * A null context gives null, and every caller treats null as no telephony.
     */
    private static TelephonyManager telephony(Context context) {
        return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Needs a non-null context. Callers reach it only after telephony returned non-null, which
     * implies a context.
     */
    private static boolean canReadPhoneState(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /** The IMEI, or "" when it cannot be read. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        TelephonyManager tm = telephony(context);
        // The null check comes first and short-circuits before canReadPhoneState would dereference
        // a null context.
        if (tm == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || !canReadPhoneState(context)) {
            return "";
        }
        try {
            // getImei exists only from API 26 (O), so earlier versions fall back to getDeviceId.
            String imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /** The IMEI, or "unknown". */
    public static String getDeviceId(Context context) {
        String imei = getImei(context);
        // An empty IMEI maps to "unknown", e.g. every call on Android 10 or later returns
        // "unknown".
        return TextUtils.isEmpty(imei) ? UNKNOWN : imei;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImsi(Context context) {
        TelephonyManager tm = telephony(context);
        if (tm == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || !canReadPhoneState(context)) {
            return UNKNOWN;
        }
        try {
            // A failure or an empty id both read as "unknown".
            String imsi = tm.getSubscriberId();
            return TextUtils.isEmpty(imsi) ? UNKNOWN : imsi;
        } catch (Exception e) {
            return UNKNOWN;
        }
    }

    /** A SIM is inserted (any state but absent / unknown). */
    public static boolean hasSimCard(Context context) {
        TelephonyManager tm = telephony(context);
        if (tm == null) {
            return false;
        }
        int state = tm.getSimState();
        // States such as PIN_REQUIRED, NETWORK_LOCKED or READY all count as inserted.
        return state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN;
    }

    /** A SIM is ready and registered with an operator. */
    public static boolean hasEffectiveCard(Context context) {
        TelephonyManager tm = telephony(context);
        // Stricter than hasSimCard: a locked SIM, or one with no operator code, gives false.
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY
                && !TextUtils.isEmpty(tm.getSimOperator());
    }

    /** USB debugging is switched on in the developer options. */
    public static boolean isAdbEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // A missing setting defaults to 0, which counts as off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The WebView user agent (read once), else the VM's http.agent. */
    public static String getUserAgent(Context context) {
        // Two threads arriving together may both read the agent, and each then stores its own
        // result in the volatile field.
        String ua = userAgent;
        if (ua == null) {
            try {
                // If this throws, the VM's http.agent property, or "" when that is unset, is used
                // and cached the same way, so WebView is not asked again.
                ua = WebSettings.getDefaultUserAgent(context);
            } catch (Throwable t) {
                ua = System.getProperty("http.agent", "");
            }
            userAgent = ua;
        }
        return ua;
    }

    /** API level of the OS. */
    public static Integer getSdkVersion(Context context) {
        // The context argument is not used, e.g. this returns 34 on Android 14.
        return Build.VERSION.SDK_INT;
    }

    /** OS version name ("14"). */
    public static String getOsVersionCode() {
        return Build.VERSION.RELEASE;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getLocale() {
        // Language and country joined by an underscore, e.g. "zh_CN", whereas getLanguage gives
        // only "zh".
        return Locale.getDefault().toString();
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** Time-zone id ("Asia/Shanghai"). */
    public static String getTimezone() {
        return TimeZone.getDefault().getID();
    }
}
