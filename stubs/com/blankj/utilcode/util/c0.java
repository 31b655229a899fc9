// Replacement of blankj utilcode's obfuscated Utils alias `c0`: a() is Utils.getApp().
package com.blankj.utilcode.util;

import android.app.Application;

public final class c0 {

    private c0() {
    }

    public static Application a() {
        return Utils.getApp();
    }
}
