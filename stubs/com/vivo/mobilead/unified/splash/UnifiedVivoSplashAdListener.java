// Stand-in for the vivo ad SDK (com.vivo.mobilead): splash ad listener.
package com.vivo.mobilead.unified.splash;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public interface UnifiedVivoSplashAdListener {
    void onAdReady(VivoNativeExpressView view);

    void onAdClick(VivoNativeExpressView view);

    void onAdClose(VivoNativeExpressView view, int closeType);

    void onAdFailed(VivoAdError error);
}
