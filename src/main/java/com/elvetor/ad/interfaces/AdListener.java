package com.elvetor.ad.interfaces;

import com.elvetor.ad.bean.SdkInfo;

/**
 * App-wide listener that AdFactory.setAdListener registers. AdFactory tells it of every request
 * it routes, whatever the format and network.
 */
public interface AdListener {
    void onAdRequest(SdkInfo sdkInfo);

    void onAdLoaded(SdkInfo sdkInfo);

    void onAdFail(SdkInfo sdkInfo, String msg);

    void onAdShow(SdkInfo sdkInfo);

    void onAdClick(SdkInfo sdkInfo);

    void onAdClose(SdkInfo sdkInfo);

    void onAdSkip(SdkInfo sdkInfo);

    void onAdReward(SdkInfo sdkInfo, boolean verified);
}
