// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo): base of the ad classes: bidding extras and win/loss notices, and the stand-in's
// main-Looper posting. There is no bidding server, so the media extras carry no price and the notices
// go nowhere.
package com.miui.zeus.mimo.sdk.base;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseAd {
    private static Handler handler;

    public enum LossReason {
        TYPE_LOWER_LIMIT_PRICE,
        TYPE_TIME_OUT,
        TYPE_OTHER
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void win(long price) {
    }

    public void loss(LossReason reason) {
    }

    /** Runs the callback later on the main Looper, as the SDK reports its results asynchronously. */
    public static synchronized void post(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }
}
