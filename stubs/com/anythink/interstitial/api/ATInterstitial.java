// Stand-in for the TopOn (AnyThink) ad SDK: interstitial ad. load reports loaded on the main Looper and makes the ad ready; show
// consumes it and reports shown, then closed.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAds;

import java.util.Map;

public class ATInterstitial {
    private final Context context;
    private final String placementId;
    private Map<String, Object> localExtra;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Loading always succeeds here without any request, and the local extras are never read. This
     * stub never calls onInterstitialAdLoadFail, the click callback or any video callback.
     */
    public void load() {
        StandInAds.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        StandInAds.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdShow(info);
            }
            StandInAds.post(() -> {
                if (listener != null) {
                    listener.onInterstitialAdClose(info);
                }
            });
        });
    }
}
