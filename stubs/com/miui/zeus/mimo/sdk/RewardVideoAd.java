// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo): reward video ad. loadAd reports request and load success on the main Looper; showAd
// reports presented and the video start, then the video completion, the reward and dismissed.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;

import com.miui.zeus.mimo.sdk.base.BaseAd;

public class RewardVideoAd extends BaseAd {
    private boolean loaded;
    private boolean recycled;

    public interface RewardVideoLoadListener {
        void onAdRequestSuccess();

        void onAdLoadSuccess();

        void onAdLoadFailed(int errorCode, String errorMsg);
    }

    public interface RewardVideoInteractionListener {
        void onAdPresent();

        void onAdClick();

        void onAdDismissed();

        void onAdFailed(String msg);

        void onVideoStart();

        void onVideoPause();

        void onVideoSkip();

        void onVideoComplete();

        void onPicAdEnd();

        void onReward();
    }

    public void loadAd(String tagId, RewardVideoLoadListener listener) {
        post(() -> {
            if (recycled) {
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onAdRequestSuccess();
                listener.onAdLoadSuccess();
            }
        });
    }

    /**
     * The activity is ignored and nothing is displayed. Completion, reward and dismissal are
     * posted right after the start, whereas the Mimo SDK plays the video before rewarding.
     */
    public void showAd(Activity activity, RewardVideoInteractionListener listener) {
        if (!loaded || recycled) {
            return;
        }
        loaded = false;
        post(() -> {
            if (recycled || listener == null) {
                return;
            }
            listener.onAdPresent();
            listener.onVideoStart();
            post(() -> {
                if (recycled) {
                    return;
                }
                listener.onVideoComplete();
                listener.onReward();
                listener.onAdDismissed();
            });
        });
    }

    public void recycle() {
        recycled = true;
        loaded = false;
    }
}
