// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo): SDK initialisation. init reports success on the main Looper.
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.util.Log;

import com.miui.zeus.mimo.sdk.base.BaseAd;

public class MimoSdk {
    private static boolean debugOn;

    public interface InitCallback {
        void success();

        void fail(int errorCode, String errorMsg);
    }

    public static void init(Context context, InitCallback callback) {
        BaseAd.post(() -> {
            if (debugOn) {
                Log.d("MimoSdk", "init success");
            }
            if (callback != null) {
                callback.success();
            }
        });
    }

    public static void setDebugOn(boolean on) {
        debugOn = on;
    }
}
