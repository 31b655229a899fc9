/*
 * Every method has a default body, so an app overrides only the events it needs. Because the
 * network-side defaults forward, overriding onAdLoaded also covers onInteractionAdLoaded calls
 * unless that method is itself overridden.
 */
package com.elvetor.ad.interfaces;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.main.YyAd;

/**
 * Callback of an interstitial request. The network-side names (onInteractionAdLoaded, onAdError,
 * onAdClose without flag) hand on to the app-side ones.
 */
public interface InteractionAdCallback {
    default void onAdRequestStart(SdkInfo sdkInfo) {
    }

    default void onAdLoaded(SdkInfo sdkInfo, YyAd ad) {
    }

    default void onAdFailed(SdkInfo sdkInfo, String err) {
    }

    default void onAdReady(SdkInfo sdkInfo) {
    }

    default void onAdShow(SdkInfo sdkInfo) {
    }

    default void onAdClick(SdkInfo sdkInfo) {
    }

    default void onAdClose(SdkInfo sdkInfo, boolean badClick) {
    }

    default void onInteractionAdLoaded(SdkInfo sdkInfo, YyAd ad) {
        onAdLoaded(sdkInfo, ad);
    }

    default void onAdError(SdkInfo sdkInfo, String err) {
        onAdFailed(sdkInfo, err);
    }

    default void onAdClose(SdkInfo sdkInfo) {
        // A close reported without a flag always counts as badClick true.
        onAdClose(sdkInfo, true);
    }

    default void videoPlayComplete(SdkInfo sdkInfo) {
    }
}
