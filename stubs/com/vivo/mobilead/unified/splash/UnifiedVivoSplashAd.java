// Stand-in for the vivo ad SDK (com.vivo.mobilead): splash ad. loadAd reports ready on the main Looper with a plain VivoNativeExpressView;
// once the app has put that view on screen the splash ends and reports closed (close type 0).
package com.vivo.mobilead.unified.splash;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAds;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            VivoNativeExpressView[] view = new VivoNativeExpressView[1];
            view[0] = new VivoNativeExpressView(activity, 0,
                    () -> StandInAds.post(() -> listener.onAdClose(view[0], 0)),
                    () -> listener.onAdClick(view[0]));
            listener.onAdReady(view[0]);
        });
    }
}
