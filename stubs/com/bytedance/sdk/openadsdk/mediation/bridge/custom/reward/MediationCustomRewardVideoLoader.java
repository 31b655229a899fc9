// Stand-in for the GroMore (Pangle/CSJ) mediation SDK, com.bytedance.sdk.openadsdk: base of a custom network's reward video adapter. There is no mediation layer: the
// call* events are recorded (logged) in order, the reward with its item.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

public abstract class MediationCustomRewardVideoLoader extends MediationCustomBaseLoader {
    private volatile MediationRewardItem rewardItem;

    public abstract void showAd(Activity activity);

    public final void callRewardVideoAdShow() {
        record("reward video show");
    }

    public final void callRewardVideoAdClick() {
        record("reward video click");
    }

    public final void callRewardVideoAdClosed() {
        record("reward video closed");
    }

    public final void callRewardVideoComplete() {
        record("reward video complete");
    }

    public final void callRewardVideoSkippedVideo() {
        record("reward video skipped");
    }

    public final void callRewardVideoError() {
        record("reward video error");
    }

    public final void callRewardVideoRewardVerify(MediationRewardItem item) {
        rewardItem = item;
        record("reward verify " + (item != null && item.rewardVerify()));
    }
}
