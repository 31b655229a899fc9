// Stand-in for the ByteDance short-drama SDK (com.bytedance.sdk.djx, "DJX"): SDK entry point.
// No network: init keeps the settings name and config, start reports success once init ran, and
// factory()/service() hand out the local widget factory and service.
package com.bytedance.sdk.djx;

import android.content.Context;
import android.util.Log;

public final class DJXSdk {
    static final String TAG = "DJXSdk";

    /** Called once with the outcome of {@link #start}. */
    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    private static Context appContext;
    private static String settingsName;
    private static DJXSdkConfig config;
    private static volatile boolean started;
    private static final DramaFactory FACTORY = new DramaFactory();
    private static final DramaService SERVICE = new DramaService();

    private DJXSdk() {
    }

    public static void init(Context context, String configName, DJXSdkConfig sdkConfig) {
        appContext = context == null ? null : context.getApplicationContext();
        settingsName = configName;
        config = sdkConfig;
        Log.i(TAG, "init settings=" + configName);
    }

    /** Succeeds when {@link #init} has been given a context; the listener is called at once. */
    public static void start(StartListener listener) {
        boolean ok = appContext != null;
        started = ok;
        String message = ok ? "start success: " + settingsName : "init not called";
        Log.i(TAG, message);
        if (listener != null) {
            listener.onStartComplete(ok, message);
        }
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDJXWidgetFactory factory() {
        return FACTORY;
    }

    public static IDJXService service() {
        return SERVICE;
    }

    /** The application context given to init (cards build their views with it). */
    static Context context() {
        return appContext;
    }
}
