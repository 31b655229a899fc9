// Stand-in for the GroMore (Pangle/CSJ) mediation SDK, com.bytedance.sdk.openadsdk: base of a custom network's interstitial adapter. There is no mediation layer: the call*
// events are recorded (logged).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

public abstract class MediationCustomInterstitialLoader extends MediationCustomBaseLoader {
    public abstract void showAd(Activity activity);

    public final void callInterstitialShow() {
        record("interstitial show");
    }

    public final void callInterstitialAdClick() {
        record("interstitial click");
    }

    public final void callInterstitialClosed() {
        record("interstitial closed");
    }
}
