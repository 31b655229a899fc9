package com.elvetor.ad.utils;

import android.os.Build;
import android.text.TextUtils;

/** Which vendor ROM the phone runs. */
public class YPhoneRomUtils {
    /** Huawei / Honor EMUI: the ROM sets ro.build.version.emui. */
    public static boolean isEmui() {
        if (!TextUtils.isEmpty(XPropertyUtils.get("ro.build.version.emui", ""))) {
            return true;
        }
        String m = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return m.contains("huawei") || m.contains("honor");
    }
}
