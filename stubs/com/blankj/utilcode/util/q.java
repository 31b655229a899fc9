// Replacement of blankj utilcode's obfuscated LogUtils alias `q`: i = info, k = error, t = debug,
// all delegating to LogUtils.
package com.blankj.utilcode.util;

import android.util.Log;

public final class q {

    private q() {
    }

    public static void i(Object... contents) {
        LogUtils.i(contents);
    }

    public static void k(Object... contents) {
        LogUtils.k(contents);
    }

    public static void t(Object... contents) {
        LogUtils.log(Log.DEBUG, null, contents);
    }
}
