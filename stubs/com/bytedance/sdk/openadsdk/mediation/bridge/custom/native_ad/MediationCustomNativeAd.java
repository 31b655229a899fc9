// Stand-in for the GroMore (Pangle/CSJ) mediation SDK, com.bytedance.sdk.openadsdk: one native ad of a custom network. An express ad gives its view through getExpressView
// and fills it in render; there is no mediation layer: the call* events and the bidding price are
// recorded (logged).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.util.Log;
import android.view.View;

public class MediationCustomNativeAd {
    private volatile double biddingPrice;

    public View getExpressView() {
        return null;
    }

    public void render() {
    }

    public void onDestroy() {
    }

    public final void setBiddingPrice(double price) {
        biddingPrice = price;
    }

    public final void callAdShow() {
        Log.d("MediationCustom", getClass().getName() + " native show");
    }

    public final void callAdClick() {
        Log.d("MediationCustom", getClass().getName() + " native click");
    }

    public final void callDislikeShow() {
        Log.d("MediationCustom", getClass().getName() + " native dislike");
    }
}
