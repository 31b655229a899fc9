// Stand-in for the TopOn (AnyThink) ad SDK: splash ad. loadAd reports loaded (not timed out) on the main Looper; show puts a plain
// "Ad" view into the container, reports shown, then dismissed (removing the view).
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAds;

public class ATSplashAd {
    private final Context context;
    private final String placementId;
    private final ATSplashAdListener listener;
    /**
     * Stored but never read. This stub always reports onAdLoaded(false) and never calls
     * onAdLoadTimeout or onNoAdError, whereas the SDK gives up on a load that takes longer than
     * this limit.
     */
    private final int fetchAdTimeout;
    private boolean loaded;
    private boolean destroyed;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
        this.fetchAdTimeout = fetchAdTimeout;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(false);
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        if (!loaded || destroyed || container == null) {
            return;
        }
        loaded = false;
        View view = StandInAds.adView(activity != null ? activity : context);
        container.addView(view);
        ATAdInfo info = new ATAdInfo(placementId);
        StandInAds.post(() -> {
            if (destroyed) {
                return;
            }
            if (listener != null) {
                listener.onAdShow(info);
            }
            StandInAds.post(() -> {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                if (!destroyed && listener != null) {
                    listener.onAdDismiss(info, new ATSplashAdExtraInfo());
                }
            });
        });
    }

    public void onDestory() {
        destroyed = true;
        loaded = false;
    }
}
