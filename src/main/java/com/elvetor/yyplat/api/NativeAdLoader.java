package com.elvetor.yyplat.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Loads self-rendered ads of one YY_PLAT ad slot (appId, positionId). The platform's ad server is
 * not part of this build, so every load ends in onError("-1", ...) on the main thread.
 */
public class NativeAdLoader {

    public interface LoadListener {
        void success(List<NativeAd2> list);

        void onError(String code, String message);
    }

    private final Context context;
    private final int appId;
    private final int positionId;
    private final long requestId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private LoadListener listener;

    public NativeAdLoader(Context context, int appId, int positionId, long requestId) {
        this.context = context;
        this.appId = appId;
        this.positionId = positionId;
        this.requestId = requestId;
    }

    public void setYyNativeListener(LoadListener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        main.post(() -> {
            LoadListener l = listener;
            if (l != null) {
                l.onError("-1", "YY_PLAT ad server unavailable (slot " + appId + "_" + positionId + ")");
            }
        });
    }

    public void release() {
        listener = null;
        main.removeCallbacksAndMessages(null);
    }
}
