/*
 * Gives each network's factory its default behaviour. Every load method a subclass leaves alone
 * reports an error to its listener at once, naming the network and the format. The express, second
 * native and new interstitial loads fall back to the plain native or interstitial load, so
 * overriding those two covers all five. createSdkInfo builds config entries stamped with the
 * subclass's source and SDK version. Custom data is held as a private copy from setCustomData
 * until destroy, and handed out only as fresh copies through buildExtraMap.
 */
package com.elvetor.ad.confusion;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.BannerAdListener;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.interfaces.NativeAdListener;
import com.elvetor.ad.interfaces.RewardVideoCallback;
import com.elvetor.ad.interfaces.SplashAdCallback;
import com.elvetor.ad.main.IAdFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of one network's factory. A format the network does not override fails at once through
 * the listener, with "not supported".
 */
public abstract class AbstractAdFactory implements IAdFactory {
    public Context context;
    /**
     * Held as a copy, so later changes to the caller's map do not reach the network; null means no
     * custom data was set.
     */
    private Map<String, String> customData;

    /**
     * The single Context constructor is required: AdFactory.factory looks up
     * getConstructor(Context.class) by reflection, and a subclass without it is reported as not
     * available.
     */
    public AbstractAdFactory(Context context) {
        this.context = context;
    }

    /** Network name, as SdkInfo.getSource carries it. */
    public abstract String getSource();

    /**
     * Written into every SdkInfo built by createSdkInfo, and AdFactory.route copies it into each
     * request it routes.
     */
    public abstract String getSdkVersion();

    /** A config entry of this network: a placement of appId with its weight and intervals. */
    public SdkInfo createSdkInfo(String appId, int weight, int coldTime, int hotTime) {
        SdkInfo info = new SdkInfo();
        info.setAppId(appId);
        info.setWeight(weight);
        info.setColdTime(coldTime);
        info.setHotTime(hotTime);
        // Source and version come from the subclass, so an entry built here matches the factory
        // that AdFactory will look up for it.
        info.setSource(getSource());
        info.setSdkVersion(getSdkVersion());
        return info;
    }

    @Override
    public void setCustomData(Map<String, String> data) {
        customData = data == null ? null : new HashMap<>(data);
    }

    /** A copy of the custom data the caller set, or null when none was set. */
    protected Map<String, String> buildExtraMap() {
        // Each call returns a new map, so a network may add or remove keys without changing what
        // the next request sees.
        return customData == null ? null : new HashMap<>(customData);
    }

    /**
     * Example: a factory whose getSource returns "vivo" gives "vivo does not support banner".
     */
    protected String unsupported(String format) {
        return getSource() + " does not support " + format;
    }

    @Override
    public void loadSplashAd(Activity activity, RequestAdInfo requestAdInfo, ViewGroup container, SplashAdCallback callback) {
        // A null callback is skipped rather than failing; requestAdInfo is read only when there is
        // a callback to receive the error.
        if (callback != null) {
            callback.onAdError(requestAdInfo.getSdkInfo(), unsupported("splash"));
        }
    }

    @Override
    public void loadNativeAd(RequestAdInfo requestAdInfo, NativeAdListener listener) {
        if (listener != null) {
            listener.onAdError(requestAdInfo.getSdkInfo(), unsupported("native"));
        }
    }

    @Override
    public void loadExpressAd(RequestAdInfo requestAdInfo, NativeAdListener listener) {
        // Falls back to the native load, so a network that overrides only loadNativeAd also serves
        // express requests; otherwise the error names "native".
        loadNativeAd(requestAdInfo, listener);
    }

    @Override
    public void loadAd2(RequestAdInfo requestAdInfo, NativeAdListener listener) {
        // Same fallback as loadExpressAd: the second feed load is served by loadNativeAd unless a
        // subclass overrides it.
        loadNativeAd(requestAdInfo, listener);
    }

    @Override
    public void loadBannerAd(ViewGroup container, RequestAdInfo requestAdInfo, BannerAdListener listener) {
        if (listener != null) {
            listener.onAdError(requestAdInfo.getSdkInfo(), unsupported("banner"));
        }
    }

    @Override
    public void loadInteractionAd(RequestAdInfo requestAdInfo, InteractionAdCallback callback) {
        if (callback != null) {
            callback.onAdError(requestAdInfo.getSdkInfo(), unsupported("interstitial"));
        }
    }

    @Override
    public void loadNewInteractionAd(RequestAdInfo requestAdInfo, InteractionAdCallback callback) {
        // Falls back to the plain interstitial load, so one override of loadInteractionAd serves
        // both interstitial kinds.
        loadInteractionAd(requestAdInfo, callback);
    }

    @Override
    public void loadRewardVideoAd(RequestAdInfo requestAdInfo, RewardVideoCallback callback) {
        if (callback != null) {
            callback.onAdError(requestAdInfo.getSdkInfo(), unsupported("reward video"));
        }
    }

    @Override
    public void destroy() {
        // Drops the custom data only; AdFactory.destroy calls this on each factory it created.
        customData = null;
    }
}
