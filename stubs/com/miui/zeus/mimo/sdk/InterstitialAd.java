// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo): interstitial ad. loadAd reports request and load success on the main Looper; show
// reports shown and the video start, then the video end and closed.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;

import com.miui.zeus.mimo.sdk.base.BaseAd;

public class InterstitialAd extends BaseAd {
    private boolean loaded;
    private boolean destroyed;

    public interface InterstitialAdLoadListener {
        void onAdRequestSuccess();

        void onAdLoadSuccess();

        void onAdLoadFailed(int errorCode, String errorMsg);
    }

    public interface InterstitialAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClosed();

        void onRenderFail(int errorCode, String errorMsg);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoEnd();
    }

    /**
     * The tagId is ignored and no request is made, so success is always posted unless destroy came
     * first. The Mimo SDK requests an ad and can report onAdLoadFailed.
     */
    public void loadAd(String tagId, InterstitialAdLoadListener listener) {
        post(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onAdRequestSuccess();
                listener.onAdLoadSuccess();
            }
        });
    }

    public void show(Activity activity, InterstitialAdInteractionListener listener) {
        if (!loaded || destroyed) {
            return;
        }
        loaded = false;
        post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            listener.onAdShow();
            listener.onVideoStart();
            post(() -> {
                if (destroyed) {
                    return;
                }
                listener.onVideoEnd();
                listener.onAdClosed();
            });
        });
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
