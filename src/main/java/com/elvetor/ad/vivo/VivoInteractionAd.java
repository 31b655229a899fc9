/*
 * Wraps a loaded vivo interstitial behind YyAd. show plays it on a live activity after stamping
 * the show start time, and release drops the SDK object, so isValid turns false and later show
 * calls return false.
 */
package com.elvetor.ad.vivo;

import android.app.Activity;

import com.elvetor.ad.main.YyAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

/** A loaded vivo interstitial, shown later by the caller. */
public class VivoInteractionAd extends YyAd {
    private UnifiedVivoInterstitialAd interstitialAd;

    public VivoInteractionAd(UnifiedVivoInterstitialAd interstitialAd, String adPlaceId) {
        this.interstitialAd = interstitialAd;
        setAdPlaceId(adPlaceId);
    }

    @Override
    public boolean show(Activity activity) {
        // Returns false without touching the SDK when the ad is released, the activity is missing,
        // or the activity is finishing.
        if (interstitialAd == null || activity == null || activity.isFinishing()) {
            return false;
        }
        if (sdkInfo != null) {
            sdkInfo.setShowStartTime(System.currentTimeMillis());
        }
        interstitialAd.showVideoAd(activity);
        // True only means showVideoAd was called, not that the ad reached the screen.
        return true;
    }

    @Override
    public boolean isValid() {
        return interstitialAd != null;
    }

    @Override
    public void release() {
        super.release();
        interstitialAd = null;
        sdkInfo = null;
    }

    @Override
    public int getSource() {
        return 0;
    }

    @Override
    public String getSourceName() {
        return "VIVO";
    }

    @Override
    public String getSdkVersion() {
        return "6.1.5.1";
    }
}
