// Replacement of blankj utilcode's SizeUtils (com.blankj.utilcode.util): dp/px by the display metrics.
// Real dp2px, obfuscated a (= dp2px) and b (= px2dp).
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int a(float dpValue) {
        return dp2px(dpValue);
    }

    static int px2dp(float pxValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
