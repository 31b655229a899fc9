// Stand-in for the GroMore (Pangle/CSJ) mediation SDK, com.bytedance.sdk.openadsdk: base of a custom network's full-screen video adapter. There is no mediation layer: the
// call* events are recorded (logged).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

public abstract class MediationCustomFullVideoLoader extends MediationCustomBaseLoader {
    public abstract void showAd(Activity activity);

    public final void callFullVideoAdShow() {
        record("full video show");
    }

    public final void callFullVideoAdClick() {
        record("full video click");
    }

    public final void callFullVideoAdClosed() {
        record("full video closed");
    }

    public final void callFullVideoComplete() {
        record("full video complete");
    }
}
