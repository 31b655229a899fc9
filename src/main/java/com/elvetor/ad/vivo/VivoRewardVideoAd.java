/*
 * Wraps a loaded vivo reward video behind YyAd. show hands it to the SDK on a live activity after
 * stamping the show start time. release clears the SDK object, which makes isValid false and every
 * later show return false.
 */
package com.elvetor.ad.vivo;

import android.app.Activity;

import com.elvetor.ad.main.YyAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

/** A loaded vivo reward video, shown later by the caller. */
public class VivoRewardVideoAd extends YyAd {
    private UnifiedVivoRewardVideoAd rewardVideoAd;

    public VivoRewardVideoAd(UnifiedVivoRewardVideoAd rewardVideoAd, String adPlaceId) {
        this.rewardVideoAd = rewardVideoAd;
        setAdPlaceId(adPlaceId);
    }

    @Override
    public boolean show(Activity activity) {
        // A released ad, a null activity or a finishing activity gives false before the SDK is
        // touched.
        if (rewardVideoAd == null || activity == null || activity.isFinishing()) {
            return false;
        }
        if (sdkInfo != null) {
            sdkInfo.setShowStartTime(System.currentTimeMillis());
        }
        // Returns true as soon as showAd has been called.
        rewardVideoAd.showAd(activity);
        return true;
    }

    @Override
    public boolean isValid() {
        return rewardVideoAd != null;
    }

    @Override
    public void release() {
        super.release();
        rewardVideoAd = null;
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
