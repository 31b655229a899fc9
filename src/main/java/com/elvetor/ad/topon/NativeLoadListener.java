/*
 * Receives the result of one native ad request for TopOnAdFactory. The factory builds it with the
 * request's placement, position, SdkInfo and listener, then sets atNative once the ATNative
 * exists. On success it wraps the loaded NativeAd in a TopOnAd and attaches a NativeEventHandler
 * for later impressions and clicks. It then stores a one-item list in the factory's adList and
 * hands that list to the listener. On failure it reports a formatted error instead.
 */
package com.elvetor.ad.topon;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.NativeAdListener;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.utils.XLog;

import java.util.ArrayList;

class NativeLoadListener implements ATNativeNetworkListener {
    final String adPlaceId;
    final int position;
    final SdkInfo sdkInfo;
    final NativeAdListener adListener;
    final TopOnAdFactory factory;
    /**
     * Set by the factory right after the ATNative is constructed, because the ATNative needs this
     * listener first.
     */
    ATNative atNative;
    NativeLoadListener(TopOnAdFactory factory, String adPlaceId, int position, SdkInfo sdkInfo, NativeAdListener adListener) {
        this.factory = factory;
        this.adPlaceId = adPlaceId;
        this.position = position;
        this.sdkInfo = sdkInfo;
        this.adListener = adListener;
    }

    @Override
    public void onNativeAdLoaded() {
        XLog.i("TopOnAdFactory", "onNativeAdLoaded");
        // The ATNative of this request is read at callback time. If it or its ad is missing, the
        // method returns without notifying anyone.
        if (null == atNative) {
            return;
        }
        NativeAd nativeAd = atNative.getNativeAd();
        if (null == nativeAd) {
            return;
        }
        TopOnAd topOnAd = new TopOnAd(factory.context, nativeAd, adPlaceId);
        // Attached before the list reaches the listener, so an impression after display is already
        // routed to the listener and the wrapper.
        nativeAd.setNativeEventListener(new NativeEventHandler(this, topOnAd));
        // Replaces any earlier list, so the factory's destroy() releases only the ads in the most
        // recent successful native load.
        factory.adList = new ArrayList<YyAd>(1);
        factory.adList.add(topOnAd);
        XLog.e("TopOnAdFactory", "NativeAd success main, adPlaceId " + adPlaceId);
        if (null != adListener) {
            adListener.onAdListLoaded(sdkInfo, factory.adList);
        }
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        // Stays "unknown" when the SDK passes a null error; otherwise it holds the SDK's code and
        // description.
        String err = "unknown";
        if (adError != null) {
            err = "code is " + adError.getCode() + ", msg is " + adError.getDesc();
        }
        XLog.e("TopOnAdFactory", "NativeAd onError " + err + ", adPlaceId " + adPlaceId);
        if (null != adListener) {
            adListener.onAdError(sdkInfo, err);
        }
    }
}
