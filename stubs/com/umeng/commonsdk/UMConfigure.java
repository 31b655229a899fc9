// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure). No network: it records the
// app key and channel and whether init ran; MobclickAgent logs events only after init.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;
    private static String appKey;
    private static String channel;
    private static volatile boolean initialized;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = true;
        if (logEnabled) {
            Log.i("UMConfigure", "init appKey=" + key + " channel=" + channelName);
        }
    }

    public static boolean isInit() {
        return initialized;
    }

    public static boolean isDebugLog() {
        return logEnabled;
    }
}
