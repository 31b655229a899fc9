// Stand-in for the TopOn (AnyThink) ad SDK: reward video ad. load reports loaded on the main Looper and makes the ad ready; show
// consumes it and reports play start, play end, the reward, then closed.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAds;

import java.util.Map;

public class ATRewardVideoAd {
    private final Context context;
    private final String placementId;
    private Map<String, Object> localExtra;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAds.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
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
                listener.onRewardedVideoAdPlayStart(info);
            }
            StandInAds.post(() -> {
                if (listener == null) {
                    return;
                }
                listener.onRewardedVideoAdPlayEnd(info);
                listener.onReward(info);
                listener.onRewardedVideoAdClosed(info);
            });
        });
    }
}
