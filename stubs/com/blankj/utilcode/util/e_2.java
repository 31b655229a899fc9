// Replacement of blankj utilcode's obfuscated BarUtils alias `e_2`: delegates to BarUtils.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class e_2 {

    private e_2() {
    }

    public static void g(Activity activity) {
        BarUtils.g(activity);
    }

    public static void e(Activity activity, boolean isLightMode) {
        BarUtils.e(activity, isLightMode);
    }

    public static void c(Activity activity, int color) {
        BarUtils.c(activity, color);
    }
}
