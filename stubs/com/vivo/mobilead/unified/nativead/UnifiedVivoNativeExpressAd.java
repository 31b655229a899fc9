// Stand-in for the vivo ad SDK (com.vivo.mobilead): express ad. loadAd reports ready on the main Looper with a VivoNativeExpressView, which
// reports shown once it is on screen and clicked when clicked.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAds;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            VivoNativeExpressView[] view = new VivoNativeExpressView[1];
            view[0] = new VivoNativeExpressView(activity, params.getNativeExpressWidth(),
                    () -> listener.onAdShow(view[0]), () -> listener.onAdClick(view[0]));
            listener.onAdReady(view[0]);
        });
    }
}
