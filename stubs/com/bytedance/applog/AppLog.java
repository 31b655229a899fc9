// Stand-in for ByteDance AppLog (com.bytedance.applog), the ocean-engine attribution/event SDK.
// No network and no device ids: init only records the config, and the OAID observer is told that
// the device has no OAID (Oaid.id null) once init has run.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public final class AppLog {
    private static final String TAG = "AppLog";
    private static final Instance INSTANCE = new Instance();
    private static boolean encryptAndCompress;
    private static IOaidObserver oaidObserver;
    private static boolean oaidLoaded;

    private AppLog() {
    }

    public static IAppLogInstance getInstance() {
        return INSTANCE;
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void init(Context context, InitConfig config) {
        INSTANCE.config = config;
        Log.i(TAG, "init appId=" + config.getAppId() + " channel=" + config.getChannel());
        oaidLoaded = true;
        notifyOaid();
    }

    public static void setOaidObserver(IOaidObserver observer) {
        oaidObserver = observer;
        notifyOaid();
    }

    private static void notifyOaid() {
        if (oaidLoaded && oaidObserver != null) {
            oaidObserver.onOaidLoaded(new IOaidObserver.Oaid(null));
        }
    }

    private static final class Instance implements IAppLogInstance {
        InitConfig config;

        @Override
        public String getAppId() {
            return config == null ? null : config.getAppId();
        }
    }
}
