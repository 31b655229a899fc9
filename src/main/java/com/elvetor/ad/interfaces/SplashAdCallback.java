package com.elvetor.ad.interfaces;

import android.view.View;
import android.view.ViewGroup;

import com.elvetor.ad.bean.SdkInfo;

/**
 * Callback of a splash request. The app implements the onAd* methods; the network factories call
 * the names below them (onAdError, onAdFailed, shouldShowAd, onAdReady, onSplash*), which hand on.
 */
public interface SplashAdCallback {
    void onAdStartRequest(SdkInfo sdkInfo);

    void onAdLoaded(SdkInfo sdkInfo);

    void onAdFail(SdkInfo sdkInfo, String errorMsg);

    /** Asked once the ad is ready: false drops it unseen. */
    boolean onAdReadyShow(SdkInfo sdkInfo);

    void onAdShow(SdkInfo sdkInfo);

    void onAdClick(SdkInfo sdkInfo);

    void onAdClose(SdkInfo sdkInfo, boolean skipped);

    void onAdBiddingSuccess(SdkInfo sdkInfo);

    default void onAdError(SdkInfo sdkInfo, String err) {
        onAdFail(sdkInfo, err);
    }

    default void onAdFailed(SdkInfo sdkInfo, String err) {
        onAdFail(sdkInfo, err);
    }

    default boolean shouldShowAd(SdkInfo sdkInfo) {
        return onAdReadyShow(sdkInfo);
    }

    default void onAdReady(SdkInfo sdkInfo) {
        onAdLoaded(sdkInfo);
    }

    /**
     * A network that renders its own splash view hands it over here; it is put into container
     * when it has no parent yet.
     */
    default void onSplashLoaded(SdkInfo sdkInfo, View view, ViewGroup container) {
        onAdLoaded(sdkInfo);
        if (view != null && view.getParent() == null && container != null && onAdReadyShow(sdkInfo)) {
            container.removeAllViews();
            container.addView(view);
        }
    }

    default void onSplashClick(SdkInfo sdkInfo) {
        onAdClick(sdkInfo);
    }

    default void onSplashDismiss(SdkInfo sdkInfo) {
        onAdClose(sdkInfo, true);
    }
}
