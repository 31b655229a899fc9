// Stand-in for the TopOn (AnyThink) ad SDK: native ad loader. makeAdRequest reports loaded on the main Looper; getNativeAd then hands
// out the loaded ad once.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.StandInAds;

import java.util.Map;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra;
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        StandInAds.post(() -> {
            loaded = new NativeAd(placementId);
            if (listener != null) {
                listener.onNativeAdLoaded();
            }
        });
    }

    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
