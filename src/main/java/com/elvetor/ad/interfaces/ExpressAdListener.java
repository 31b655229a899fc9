package com.elvetor.ad.interfaces;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.main.YyAd;

import java.util.List;

/** Listener family of the BaseAdFactory networks for express (template) ads. */
public interface ExpressAdListener {
    void onAdListLoaded(SdkInfo sdkInfo, List<YyAd> list);

    void onAdError(SdkInfo sdkInfo, String err);

    void onAdShow(SdkInfo sdkInfo);

    void onAdClick(SdkInfo sdkInfo);
}
