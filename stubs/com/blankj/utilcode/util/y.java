// Replacement of blankj utilcode's obfuscated SizeUtils alias `y`: a = dp2px.
package com.blankj.utilcode.util;

public final class y {

    private y() {
    }

    public static int a(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }
}
