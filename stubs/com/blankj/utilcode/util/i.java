// Replacement of blankj utilcode's obfuscated SizeUtils alias `i`: a = dp2px, b = px2dp.
package com.blankj.utilcode.util;

public final class i {

    private i() {
    }

    public static int a(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    public static int b(float pxValue) {
        return SizeUtils.px2dp(pxValue);
    }
}
