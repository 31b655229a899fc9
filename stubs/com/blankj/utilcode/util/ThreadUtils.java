// Replacement of blankj utilcode's ThreadUtils (com.blankj.utilcode.util): runs work on the main thread.
// Real runOnUiThread/runOnUiThreadDelayed, obfuscated f (= runOnUiThread) and g (= runOnUiThreadDelayed).
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void f(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void g(Runnable runnable, long delayMillis) {
        runOnUiThreadDelayed(runnable, delayMillis);
    }
}
