/*
 * Gives network factories a fallback for every format and bridges the app-side callbacks to the
 * plain listeners. A plain-listener loader that a subclass leaves alone answers at once through
 * onAdError, with what unsupported gives for its format name, so a network overrides only the
 * formats it serves. Each IAdFactory load wraps the app's callback in a small adapter that checks
 * it for null on every event and forwards it, then calls the matching plain-listener loader. No
 * state is kept between calls.
 */
package com.elvetor.ad.confusion;

import android.content.Context;

import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.AdLoadListener;
import com.elvetor.ad.interfaces.ExpressAdListener;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.interfaces.NativeAdListener;
import com.elvetor.ad.interfaces.RewardVideoAdListener;
import com.elvetor.ad.interfaces.RewardVideoCallback;
import com.elvetor.ad.main.YyAd;

import java.util.List;

/**
 * Base of a network written against the plain listener family (ExpressAdListener,
 * AdLoadListener, RewardVideoAdListener). The IAdFactory calls are turned into those.
 */
public abstract class BaseAdFactory extends AbstractAdFactory {

    public BaseAdFactory(Context context) {
        super(context);
    }

    public void loadExpressAd(RequestAdInfo requestAdInfo, ExpressAdListener listener) {
        if (listener != null) {
            // requestAdInfo must not be null here, since getSdkInfo is called on it, but only once
            // a listener is present; with a null listener the call does nothing at all.
            listener.onAdError(requestAdInfo.getSdkInfo(), unsupported("express"));
        }
    }

    public void loadInteractionAd(RequestAdInfo requestAdInfo, AdLoadListener listener) {
        if (listener != null) {
            listener.onAdError(requestAdInfo.getSdkInfo(), unsupported("interstitial"));
        }
    }

    public void loadNewInteractionAd(RequestAdInfo requestAdInfo, AdLoadListener listener) {
        // Subclasses that override only loadInteractionAd serve new-style interstitial requests
        // with that same code; override this method to tell the two apart.
        loadInteractionAd(requestAdInfo, listener);
    }

    public void loadRewardVideoAd(RequestAdInfo requestAdInfo, RewardVideoAdListener listener) {
        if (listener != null) {
            listener.onAdError(requestAdInfo.getSdkInfo(), unsupported("reward video"));
        }
    }

    @Override
    public void loadNativeAd(RequestAdInfo requestAdInfo, NativeAdListener listener) {
        // The static type NativeAdListener selects the NativeAdListener overload below, not the
        // ExpressAdListener one, so native requests are served by the network's express loader
        // through that adapter.
        loadExpressAd(requestAdInfo, listener);
    }

    @Override
    public void loadExpressAd(RequestAdInfo requestAdInfo, final NativeAdListener listener) {
        // The listener is checked on each event, not up front, so the network request still runs
        // with a null listener and its events are simply dropped.
        loadExpressAd(requestAdInfo, new ExpressAdListener() {
            @Override
            public void onAdListLoaded(SdkInfo sdkInfo, List<YyAd> list) {
                // Reaches NativeAdListener.onAdListLoaded, whose default hands the list on to
                // onAdLoaded unless the app overrides it.
                if (listener != null) listener.onAdListLoaded(sdkInfo, list);
            }

            @Override
            public void onAdError(SdkInfo sdkInfo, String err) {
                if (listener != null) listener.onAdError(sdkInfo, err);
            }

            @Override
            public void onAdShow(SdkInfo sdkInfo) {
                if (listener != null) listener.onAdShow(sdkInfo);
            }

            @Override
            public void onAdClick(SdkInfo sdkInfo) {
                if (listener != null) listener.onAdClick(sdkInfo);
            }
        });
    }

    @Override
    public void loadInteractionAd(RequestAdInfo requestAdInfo, InteractionAdCallback callback) {
        // Both interstitial paths share one adapter; errors reach onAdError, whose default hands
        // on to onAdFailed.
        loadInteractionAd(requestAdInfo, toLoadListener(callback));
    }

    @Override
    public void loadNewInteractionAd(RequestAdInfo requestAdInfo, InteractionAdCallback callback) {
        loadNewInteractionAd(requestAdInfo, toLoadListener(callback));
    }

    @Override
    public void loadRewardVideoAd(RequestAdInfo requestAdInfo, final RewardVideoCallback callback) {
        // Loaded ads go straight to onAdLoaded, not onRewardVideoLoaded, and onAdClose keeps the
        // network's badClick flag as given.
        loadRewardVideoAd(requestAdInfo, new RewardVideoAdListener() {
            @Override
            public void onRewardVerify(SdkInfo sdkInfo) {
                if (callback != null) callback.onRewardVerify(sdkInfo);
            }

            @Override
            public void onAdLoaded(SdkInfo sdkInfo, YyAd ad) {
                if (callback != null) callback.onAdLoaded(sdkInfo, ad);
            }

            @Override
            public void onAdError(SdkInfo sdkInfo, String err) {
                if (callback != null) callback.onAdError(sdkInfo, err);
            }

            @Override
            public void onAdShow(SdkInfo sdkInfo) {
                if (callback != null) callback.onAdShow(sdkInfo);
            }

            @Override
            public void onAdClick(SdkInfo sdkInfo) {
                if (callback != null) callback.onAdClick(sdkInfo);
            }

            @Override
            public void onAdClose(SdkInfo sdkInfo, boolean badClick) {
                if (callback != null) callback.onAdClose(sdkInfo, badClick);
            }
        });
    }

    /**
     * Maps onAdLoaded to onInteractionAdLoaded, whose default calls onAdLoaded, so an app that
     * overrides either one sees the ad; onAdClose passes badClick through unchanged.
     */
    private static AdLoadListener toLoadListener(final InteractionAdCallback callback) {
        return new AdLoadListener() {
            @Override
            public void onAdLoaded(SdkInfo sdkInfo, YyAd ad) {
                if (callback != null) callback.onInteractionAdLoaded(sdkInfo, ad);
            }

            @Override
            public void onAdError(SdkInfo sdkInfo, String err) {
                if (callback != null) callback.onAdError(sdkInfo, err);
            }

            @Override
            public void onAdShow(SdkInfo sdkInfo) {
                if (callback != null) callback.onAdShow(sdkInfo);
            }

            @Override
            public void onAdClick(SdkInfo sdkInfo) {
                if (callback != null) callback.onAdClick(sdkInfo);
            }

            @Override
            public void onAdClose(SdkInfo sdkInfo, boolean badClick) {
                if (callback != null) callback.onAdClose(sdkInfo, badClick);
            }
        };
    }
}
