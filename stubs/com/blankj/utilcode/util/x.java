// Replacement of blankj utilcode's obfuscated ScreenUtils alias `x`: b = getScreenHeight,
// c = getScreenWidth.
package com.blankj.utilcode.util;

public final class x {

    private x() {
    }

    public static int b() {
        return ScreenUtils.getScreenHeight();
    }

    public static int c() {
        return ScreenUtils.getScreenWidth();
    }
}
