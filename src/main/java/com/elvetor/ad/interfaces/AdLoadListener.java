package com.elvetor.ad.interfaces;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.main.YyAd;

/** Listener family of the BaseAdFactory networks: one ad loaded, then its events. */
public interface AdLoadListener {
    void onAdLoaded(SdkInfo sdkInfo, YyAd ad);

    void onAdError(SdkInfo sdkInfo, String err);

    void onAdShow(SdkInfo sdkInfo);

    void onAdClick(SdkInfo sdkInfo);

    void onAdClose(SdkInfo sdkInfo, boolean badClick);
}
