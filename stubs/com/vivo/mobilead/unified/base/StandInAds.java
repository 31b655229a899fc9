// Stand-in for the vivo ad SDK (com.vivo.mobilead): shared helper of the stand-in (main-Looper posting).
package com.vivo.mobilead.unified.base;

import android.os.Handler;
import android.os.Looper;

public final class StandInAds {
    private static Handler handler;

    private StandInAds() {
    }

    /** Runs the callback later on the main Looper, as the SDK reports its results asynchronously. */
    public static synchronized void post(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }
}
