/*
 * Relays impression and click events for one loaded native ad to the request's NativeAdListener
 * and to the TopOnAd made for that ad. It reads all request state through the NativeLoadListener
 * that created it. The SdkInfo it fills on impression is therefore the same object the load
 * callback already passed to the listener. Video start, end and progress events are ignored.
 */
package com.elvetor.ad.topon;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.elvetor.ad.utils.XLog;

class NativeEventHandler implements ATNativeEventListener {
    final NativeLoadListener loadListener;
    final TopOnAd topOnAd;
    NativeEventHandler(NativeLoadListener loadListener, TopOnAd topOnAd) {
        this.loadListener = loadListener;
        this.topOnAd = topOnAd;
    }

    @Override
    public void onAdVideoStart(ATNativeAdView view) {

    }

    @Override
    public void onAdVideoEnd(ATNativeAdView view) {

    }

    @Override
    public void onAdVideoProgress(ATNativeAdView view, int i) {

    }

    @Override
    public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
        XLog.e("TopOnAdFactory", "NativeAd onAdShow , adPlaceId " + loadListener.adPlaceId);
        if (entity != null) {
            // The SDK eCPM is multiplied by 100 before being stored as text, so 1.5 is stored as
            // "150.0" by String.valueOf(double).
            double getEcpm = entity.getEcpm();
            XLog.d("TopOnAdFactory", "NativeAd onAdShow position = " + loadListener.position + ", Ecpm = " + getEcpm*100 + ", SdkName = " + entity.getNetworkName() + ", SlotId = " + entity.getAdsourceId());
            loadListener.sdkInfo.setECPM(String.valueOf(getEcpm*100));
            loadListener.sdkInfo.setGromoreSource(entity.getAdsourceId());
            loadListener.sdkInfo.setGromoreCustomSource(entity.getNetworkName());
            loadListener.sdkInfo.setGromoreAdPlaceId(entity.getNetworkPlacementId());
        }
        // The listener gets the SdkInfo after it has been filled, so it sees this impression's
        // network, source and eCPM.
        if (null != loadListener.adListener) {
            loadListener.adListener.onAdShow(loadListener.sdkInfo);
        }
        if (null != topOnAd) {
            topOnAd.setAdShow(loadListener.sdkInfo);
        }
    }

    @Override
    public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
        XLog.e("TopOnAdFactory", "NativeAd onAdClick , adPlaceId " + loadListener.adPlaceId);
        // A click brings no ATAdInfo update, so the SdkInfo keeps whatever the impression stored.
        if (null != loadListener.adListener) {
            loadListener.adListener.onAdClick(loadListener.sdkInfo);
        }
        if (null != topOnAd) {
            topOnAd.setAdClick(loadListener.sdkInfo);
        }
    }
}
