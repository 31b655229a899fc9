package com.elvetor.ad.main;

import android.app.Activity;
import android.view.ViewGroup;

import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.interfaces.BannerAdListener;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.interfaces.NativeAdListener;
import com.elvetor.ad.interfaces.RewardVideoCallback;
import com.elvetor.ad.interfaces.SplashAdCallback;

import java.util.Map;

/**
 * The load calls every ad factory answers: AdFactory (which routes a request to a network) and
 * each network's own factory.
 */
public interface IAdFactory {
    void loadSplashAd(Activity activity, RequestAdInfo requestAdInfo, ViewGroup container, SplashAdCallback callback);

    void loadNativeAd(RequestAdInfo requestAdInfo, NativeAdListener listener);

    void loadExpressAd(RequestAdInfo requestAdInfo, NativeAdListener listener);

    void loadAd2(RequestAdInfo requestAdInfo, NativeAdListener listener);

    void loadBannerAd(ViewGroup container, RequestAdInfo requestAdInfo, BannerAdListener listener);

    void loadInteractionAd(RequestAdInfo requestAdInfo, InteractionAdCallback callback);

    void loadNewInteractionAd(RequestAdInfo requestAdInfo, InteractionAdCallback callback);

    void loadRewardVideoAd(RequestAdInfo requestAdInfo, RewardVideoCallback callback);

    /** Key/value data handed to the network with each request (server-side reward checks). */
    void setCustomData(Map<String, String> data);

    void destroy();
}
