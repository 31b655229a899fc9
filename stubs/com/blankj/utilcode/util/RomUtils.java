// Replacement of blankj utilcode's RomUtils (com.blankj.utilcode.util): the ROM vendor from Build.
package com.blankj.utilcode.util;

import android.os.Build;

public final class RomUtils {

    private RomUtils() {
    }

    public static boolean isXiaomi() {
        return is("xiaomi");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    private static boolean is(String vendor) {
        return vendor.equalsIgnoreCase(Build.BRAND) || vendor.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
