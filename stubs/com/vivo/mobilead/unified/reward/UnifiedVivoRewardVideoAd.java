// Stand-in for the vivo ad SDK (com.vivo.mobilead): reward video ad. loadAd reports ready on the main Looper; showAd reports shown and the
// video start, then the video completion, the reward, and closed.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.content.Context;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAds;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final Context context;
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;
    private boolean ready;

    public UnifiedVivoRewardVideoAd(Context context, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.context = context;
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onAdReady();
            }
        });
    }

    /**
     * This stub plays nothing and ignores the activity, so completion and the reward follow at
     * once; the real SDK first plays the video in its own screen.
     */
    public void showAd(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        StandInAds.post(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
            if (mediaListener != null) {
                mediaListener.onVideoStart();
            }
            StandInAds.post(() -> {
                if (mediaListener != null) {
                    mediaListener.onVideoPlayComplete();
                }
                if (listener != null) {
                    listener.onRewardVerify();
                    listener.onAdClose();
                }
            });
        });
    }
}
