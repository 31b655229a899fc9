package com.elvetor.ad.confusion;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.elvetor.ad.main.PermissionSettings;
import com.elvetor.ad.utils.XLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Process-wide state of the ad core: the application context, channel, OAID, the init state of
 * the ad SDK and the callbacks that wait for it, and the networks the config switched off.
 */
public class AdGlobals {
    private static final String TAG = "AdGlobals";
    private static final String SP = "yy_ad_globals";

    /** Ad SDK init results. Implement either pair: onSuccess/onFailed hand on to success/fail. */
    public interface InitCallback {
        default void success() {
        }

        default void fail(int code, String errorMsg) {
        }

        default void onSuccess() {
            success();
        }

        default void onFailed(int code, String msg) {
            fail(code, msg);
        }
    }

    /** Result of the ad SDK start as seen by a screen waiting on it. */
    public interface AdCallback {
        void success();

        void fail(int code, String errorMsg);
    }

    public static Context appContext;
    public static Context context;

    private static final AdGlobals INSTANCE = new AdGlobals();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<InitCallback> initCallbacks = new ArrayList<>();
    private final Set<Integer> disabledSources = new HashSet<>();
    private volatile boolean adSdkComplete;
    private volatile int initFailCode;
    private volatile String initFailMsg;
    private volatile String appId = "";
    private String channel = "";
    private boolean firstStart;

    public static AdGlobals getInstance() {
        return INSTANCE;
    }

    /** Called by YyAdManager.init: keeps the context and channel and settles first start. */
    public void attach(Context ctx, String channel) {
        appContext = ctx.getApplicationContext();
        context = appContext;
        this.channel = channel == null ? "" : channel;
        SharedPreferences sp = appContext.getSharedPreferences(SP, Context.MODE_PRIVATE);
        firstStart = !sp.getBoolean("started", false);
        if (firstStart) {
            sp.edit().putBoolean("started", true).apply();
        }
    }

    /**
     * Starts the ad SDK under appId. It answers on the main thread, and the callbacks waiting in
     * addInitCallback get the same answer.
     */
    public void initSdk(String appId, InitCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            finishInit(false, -1, "appId is empty", callback);
            return;
        }
        this.appId = appId;
        finishInit(true, 0, null, callback);
    }

    void finishInit(boolean ok, int code, String msg, InitCallback callback) {
        List<InitCallback> waiting;
        synchronized (initCallbacks) {
            adSdkComplete = ok;
            initFailCode = code;
            initFailMsg = msg;
            waiting = new ArrayList<>(initCallbacks);
            if (ok) {
                initCallbacks.clear();
            }
        }
        if (callback != null) {
            waiting.add(0, callback);
        }
        XLog.d(TAG, "init end ok =", ok, "msg =", msg);
        main.post(() -> {
            for (InitCallback c : waiting) {
                if (ok) {
                    c.onSuccess();
                } else {
                    c.onFailed(code, msg);
                }
            }
        });
    }

    /** Runs callback once the ad SDK has started: at once if it already has, else later. */
    public void addInitCallback(InitCallback callback) {
        if (callback == null) {
            return;
        }
        synchronized (initCallbacks) {
            if (!adSdkComplete) {
                initCallbacks.add(callback);
                if (initFailMsg == null) {
                    return;
                }
            }
        }
        if (adSdkComplete) {
            main.post(callback::onSuccess);
        } else {
            int code = initFailCode;
            String msg = initFailMsg;
            main.post(() -> callback.onFailed(code, msg));
        }
    }

    public boolean isAdSdkComplete() {
        return adSdkComplete;
    }

    /** True on the first launch after install. */
    public boolean isFirstStart() {
        return firstStart;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppId() {
        return appId;
    }

    public void setOaid(Context ctx, String oaid) {
        PermissionSettings.setOaid(oaid);
        if (ctx != null) {
            ctx.getApplicationContext().getSharedPreferences(SP, Context.MODE_PRIVATE)
                    .edit().putString("oaid", oaid).apply();
        }
    }

    public String getOaid() {
        String oaid = PermissionSettings.getOaid();
        if (TextUtils.isEmpty(oaid) && appContext != null) {
            oaid = appContext.getSharedPreferences(SP, Context.MODE_PRIVATE).getString("oaid", "");
        }
        return oaid;
    }

    /** Networks (by source number) the ad config switched off. */
    public boolean isAdSourceDisabled(int source) {
        synchronized (disabledSources) {
            return disabledSources.contains(source);
        }
    }

    void setDisabledSources(Set<Integer> sources) {
        synchronized (disabledSources) {
            disabledSources.clear();
            disabledSources.addAll(sources);
        }
    }
}
