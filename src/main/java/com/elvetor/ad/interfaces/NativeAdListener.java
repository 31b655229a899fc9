package com.elvetor.ad.interfaces;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.main.YyAd;

import java.util.List;

/**
 * Listener of a native (feed / express) request. The app overrides the onAd* methods; the network
 * factories also call onAdListLoaded and onAdError, which hand on to onAdLoaded and onAdFailed.
 */
public interface NativeAdListener {
    default void onAdRequestStart(SdkInfo sdkInfo) {
    }

    default void onAdLoaded(SdkInfo sdkInfo, List<YyAd> list) {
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

    default void onAdListLoaded(SdkInfo sdkInfo, List<YyAd> list) {
        onAdLoaded(sdkInfo, list);
    }

    default void onAdError(SdkInfo sdkInfo, String err) {
        onAdFailed(sdkInfo, err);
    }
}
