package com.elvetor.ad.interfaces;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.main.YyAd;

/**
 * Callback of a reward-video request. The network-side names (onAdError, onRewardVideoLoaded,
 * onVideoCached, onVideoError, onVideoComplete) hand on to the app-side ones.
 */
public interface RewardVideoCallback {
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

    default void onRewardVerify(SdkInfo sdkInfo) {
    }

    default void onAdError(SdkInfo sdkInfo, String err) {
        onAdFailed(sdkInfo, err);
    }

    default void onRewardVideoLoaded(SdkInfo sdkInfo, YyAd ad) {
        onAdLoaded(sdkInfo, ad);
    }

    /** The video is cached and can be shown without a wrapper being handed over. */
    default void onVideoCached(SdkInfo sdkInfo) {
        onAdReady(sdkInfo);
    }

    default void onVideoError(SdkInfo sdkInfo, String err) {
        onAdFailed(sdkInfo, err);
    }

    /** The network verified the reward (the video was watched to its end). */
    default void onVideoComplete(SdkInfo sdkInfo) {
        onRewardVerify(sdkInfo);
    }
}
