// Stand-in for the vivo ad SDK (com.vivo.mobilead): interstitial ad (picture via loadAd/showAd, video via loadVideoAd/showVideoAd). A load
// reports ready on the main Looper; a show reports shown (a video also its start and completion to the
// media listener), then closed.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAds;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;
    private boolean ready;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load();
    }

    public void loadVideoAd() {
        load();
    }

    private void load() {
        StandInAds.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onAdReady();
            }
        });
    }

    public void showAd() {
        show(false);
    }

    public void showVideoAd(Activity activity) {
        show(true);
    }

    private void show(boolean video) {
        if (!ready) {
            return;
        }
        ready = false;
        StandInAds.post(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
            if (video && mediaListener != null) {
                mediaListener.onVideoStart();
            }
            StandInAds.post(() -> {
                if (video && mediaListener != null) {
                    mediaListener.onVideoPlayComplete();
                }
                if (listener != null) {
                    listener.onAdClose();
                }
            });
        });
    }
}
