// Replacement of blankj utilcode's obfuscated ColorUtils `h`: a = getColor(@ColorRes).
package com.blankj.utilcode.util;

import androidx.core.content.ContextCompat;

public final class h {

    private h() {
    }

    public static int a(int colorRes) {
        return ContextCompat.getColor(Utils.getApp(), colorRes);
    }
}
