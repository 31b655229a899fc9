// Stand-in for the Huawei Ads SDK (HMS Ads Kit / openalliance): SDK initialisation and version.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    private static boolean initialized;
    private static boolean appInstalledNotify;

    public static void init(Context context) {
        initialized = true;
    }

    /** Version of this stand-in (not a real HMS Ads release). */
    public static String getSDKVersion() {
        return "standin";
    }

    public static void setAppInstalledNotify(boolean notify) {
        appInstalledNotify = notify;
    }
}
