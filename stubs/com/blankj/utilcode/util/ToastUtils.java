// Replacement of blankj utilcode's ToastUtils (com.blankj.utilcode.util; called through obfuscated
// statics): shows a Toast on the main thread, replacing the one still showing.
// v/t = showShort, u/s = showLong, r = showShort(@StringRes).
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Toast sToast;

    private ToastUtils() {
    }

    public static void v(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void t(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void u(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void s(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void r(int resId) {
        show(Utils.getApp().getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    private static void show(CharSequence text, int duration) {
        final CharSequence message = text == null ? "toast null" : text.length() == 0 ? "toast nothing" : text;
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sToast != null) {
                    sToast.cancel();
                }
                sToast = Toast.makeText(Utils.getApp(), message, duration);
                sToast.show();
            }
        });
    }
}
