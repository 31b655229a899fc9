package com.elvetor.ad.interfaces;

import com.elvetor.ad.bean.SdkInfo;

/** Listener of a banner request; the banner itself goes straight into the caller's container. */
public interface BannerAdListener {
    default void onAdRequestStart(SdkInfo sdkInfo) {
    }

    default void onAdError(SdkInfo sdkInfo, String err) {
    }

    default void onAdShow(SdkInfo sdkInfo) {
    }

    default void onAdClick(SdkInfo sdkInfo) {
    }

    default void onAdClose(SdkInfo sdkInfo, boolean badClick) {
    }
}
