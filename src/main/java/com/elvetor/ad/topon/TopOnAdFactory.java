/*
 * Adapts the AnyThink ad SDK to the app's AbstractAdFactory contract for interstitial, banner,
 * native, rewarded video and splash ads. Each load method reads placement and position from the
 * request's SdkInfo, configures an SDK object, installs a listener and starts the load. The
 * listener turns SDK events into calls on the app callback and, where one exists, on a TopOnAd
 * wrapper. On each impression the eCPM times 100, ad source, network name and network placement id
 * are written into the shared SdkInfo before callbacks fire. Interstitial and rewarded SDK objects
 * are cached per placement, while banner, native and splash objects are recreated on every call.
 */
package com.elvetor.ad.topon;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.blankj.utilcode.util.i;
import com.blankj.utilcode.util.l;
import com.blankj.utilcode.util.x;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AbstractAdFactory;
import com.elvetor.ad.interfaces.BannerAdListener;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.interfaces.NativeAdListener;
import com.elvetor.ad.interfaces.RewardVideoCallback;
import com.elvetor.ad.interfaces.SplashAdCallback;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.utils.XLog;
import com.elvetor.ad.utils.XSystemUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopOnAdFactory extends AbstractAdFactory {
    /**
     * Written by NativeLoadListener as a new one-item list on each successful native load; read,
     * released and cleared by destroy().
     */
    List<YyAd> adList;
    private ATSplashAd splashAd = null;
    private ATBannerView bannerView;
    /**
     * Holds the ATNative of the latest native request; each loadNativeAd call replaces it.
     */
    ATNative nativeAd=null;
    private ATInterstitial interstitialAd=null;
    /**
     * Placement the cached interstitialAd was built for, compared on each call to decide whether
     * to reuse it.
     */
    private String interstitialPlaceId;
    /**
     * Set when an interstitial loads; click, show and close events are forwarded to it, and
     * destroy() releases it.
     */
    private TopOnAd interactionAdWrapper;
    private ATRewardVideoAd rewardVideoAd;
    /**
     * Placement the cached rewardVideoAd was built for, compared on each call the same way as
     * interstitialPlaceId.
     */
    private String rewardVideoPlaceId;
    /**
     * Set when a rewarded video loads; it receives show, click, close and reward events.
     */
    private TopOnAd rewardAdWrapper;
    /**
     * Fallback width for banner and native requests, fixed at construction.
     */
    private int screenWidth;

    public TopOnAdFactory(Context context) {
        super(context);
        screenWidth = x.c();
        x.b();
    }

    @Override
    public String getSource() {
        return "topon";
    }

    @Override
    public String getSdkVersion() {
        return ATSDK.getSDKVersionName();
    }

    /**
     * Loads an interstitial for the placement in the request's SdkInfo and reports back
     * asynchronously through adCallback. Success brings onAdLoaded with a new TopOnAd, load or
     * video failure brings onAdError, and onAdShow, onAdClick and onAdClose follow later.
     */
    @Override
    public void loadInteractionAd(RequestAdInfo requestAdInfo, InteractionAdCallback adCallback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        // The placement id comes from the SdkInfo, and the listener captures it for its logs and
        // for building the wrapper.
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = requestAdInfo.getPosition();
        final long requestId = sdkInfo.getRequestId();
        XLog.e("TopOnAdFactory", "Interaction position:"+position+", adPlaceId " + adPlaceId);
        // buildExtraMap from the parent may return null, so a fresh map is used then. The four
        // request keys are added on top of whatever it returned and replace entries with the same
        // names.
        Map<String, String> map = buildExtraMap();
        if (null == map) {
            map = new HashMap<>();
        }
        map.put("adRequestId", sdkInfo.getRequestIdStr());
        map.put("adSource", String.valueOf(17));
        map.put("requestId", String.valueOf(requestId));
        map.put("positionId", String.valueOf(position));
        // Created on the first call or when the placement changes. Later calls for the same
        // placement reuse this instance and only replace its extras and listener before loading again.
        if (null == interstitialAd || !TextUtils.equals(interstitialPlaceId, adPlaceId)) {
            interstitialAd = new ATInterstitial(context, adPlaceId);
            interstitialPlaceId = adPlaceId;
        }
        Map<String, Object> localExtra = new HashMap<>();
        String androidId = XSystemUtil.getAndroidId(context);
        localExtra.put("user_id", androidId);
        localExtra.put("user_custom_data", l.j(map));
        // The extras are reset on every call even when the instance is reused. user_id holds the
        // Android ID, and user_custom_data holds l.j applied to the request map.
        interstitialAd.setLocalExtra(localExtra);
        // Replaces any listener from an earlier load on the cached instance, so later SDK events
        // reach this call's callback and SdkInfo. Deeplink, download-confirm and video start and
        // end events are ignored.
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdLoaded() {
                // A new wrapper is made on each successful load and replaces the previous one, so
                // later events and destroy() act on the latest wrapper.
                interactionAdWrapper = new TopOnAd(context, interstitialAd, adPlaceId);
                interactionAdWrapper.setSdkInfo(sdkInfo);
                if (adCallback != null) {
                    adCallback.onAdLoaded(sdkInfo, interactionAdWrapper);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                XLog.e("TopOnAdFactory", "Interaction onAdVideoBarClick, adPlaceId " + adPlaceId);
                if (null != adCallback) {
                    adCallback.onAdClick(sdkInfo);
                }
                if (null != interactionAdWrapper) {
                    interactionAdWrapper.setAdClick(sdkInfo);
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                XLog.e("TopOnAdFactory", "Interaction onAdShow, adPlaceId " + adPlaceId);
                // Same eCPM scaling as the other formats: an eCPM of 0.25 is stored as "25.0".
                if (atAdInfo != null) {
                    double getEcpm = atAdInfo.getEcpm();
                    XLog.d("TopOnAdFactory", "onInterstitialAdShow position = " + position + ", Ecpm = " + getEcpm*100 + ", SdkName = " + atAdInfo.getNetworkName() + ", SlotId = " + atAdInfo.getAdsourceId());
                    sdkInfo.setECPM(String.valueOf(getEcpm*100));
                    sdkInfo.setGromoreSource(atAdInfo.getAdsourceId());
                    sdkInfo.setGromoreCustomSource(atAdInfo.getNetworkName());
                    sdkInfo.setGromoreAdPlaceId(atAdInfo.getNetworkPlacementId());
                }
                // The wrapper is notified before the callback here, the reverse of the order used
                // when a rewarded video starts playing.
                if (null != interactionAdWrapper) {
                    interactionAdWrapper.setAdShow(sdkInfo);
                }
                if (null != adCallback) {
                    adCallback.onAdShow(sdkInfo);
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                XLog.e("TopOnAdFactory", "Interaction onAdClose, adPlaceId " + adPlaceId);
                if (null != adCallback) {
                    // The second argument is passed as true on every close.
                    adCallback.onAdClose(sdkInfo, true);
                }
                if (null != interactionAdWrapper) {
                    interactionAdWrapper.setAdClose(sdkInfo, true);
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                String err = "unknown";
                if (adError != null) {
                    err = "code is " + adError.getCode() + ", msg is " + adError.getDesc();
                }
                XLog.e("TopOnAdFactory", "onInterstitialAdLoadFail adPlaceId:" + adPlaceId + ",onError " + err);
                if (null != adCallback) {
                    adCallback.onAdError(sdkInfo, err);
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            // A video error after loading goes through the same onAdError as a load failure.
            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String err = "unknown";
                if (adError != null) {
                    err = "code is " + adError.getCode() + ", msg is " + adError.getDesc();
                }
                XLog.e("TopOnAdFactory", "onInterstitialAdVideoError adPlaceId:" + adPlaceId + ",onError " + err);
                if (null != adCallback) {
                    adCallback.onAdError(sdkInfo, err);
                }
            }
        });
        // Starts the request; every outcome arrives through the listener set above.
        interstitialAd.load();
    }

    /**
     * Takes exactly the same path as loadInteractionAd.
     */
    @Override
    public void loadNewInteractionAd(RequestAdInfo requestAdInfo, InteractionAdCallback adCallback) {
        loadInteractionAd(requestAdInfo, adCallback);
    }

    /**
     * Loads a banner into container. The container is hidden and emptied first. It becomes visible
     * again, holding the banner view, only when the SDK reports a load, so a failure leaves it
     * hidden.
     */
    @Override
    public void loadBannerAd(ViewGroup container, RequestAdInfo requestAdInfo, BannerAdListener adListener) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = requestAdInfo.getPosition();
        final long requestId = sdkInfo.getRequestId();
        final int sdkTimeOutMillis = requestAdInfo.getSdkTimeOutMillis();
        int width = requestAdInfo.getWidth();
        int height = requestAdInfo.getHeight();
        // A width of zero or less falls back to screenWidth.
        if (width <= 0) {
            width = screenWidth;
        }
        // Only a negative height is derived, as width / 6.4 truncated to int: a width of 1080
        // gives 168, since 1080 / 6.4 = 168.75. A height of 0 is passed through unchanged.
        if (height < 0) {
            height = (int)(width/6.4f);
        }
        container.setVisibility(View.GONE);
        container.removeAllViews();
        // A new view is made on every call and replaces the field; destroy() destroys only the
        // view held at that time.
        bannerView = new ATBannerView(context);
        bannerView.setPlacementId(adPlaceId);
        Map<String, Object> extraParamMap = new HashMap<>();
        extraParamMap.put("key_width", width);
        extraParamMap.put("key_height", height);
        bannerView.setLocalExtra(extraParamMap);

        // Load, failure, click, show and close reach adListener; refresh success, deeplink and
        // download-confirm are only logged.
        bannerView.setBannerAdListener(new ATBannerExListener() {
            @Override
            public void onBannerLoaded() {
                XLog.d("TopOnAdFactory", "banner onBannerLoaded");
                // This reads the bannerView field rather than a local, so it adds whichever view
                // the factory holds when the load finishes.
                if (bannerView != null && container != null) {
                    container.removeAllViews();
                    container.addView(bannerView);
                    container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onBannerFailed(AdError adError) {
                String err = "unknown";
                if (adError != null) {
                    err = "code is " + adError.getCode() + ", msg is " + adError.getDesc();
                }
                XLog.e("TopOnAdFactory", "banner onBannerFailed " + err + ", adPlaceId " + adPlaceId);
                if (null != adListener) {
                    adListener.onAdError(sdkInfo, err);
                }
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                XLog.d("TopOnAdFactory", "banner onBannerClicked");
                if (null != adListener) {
                    adListener.onAdClick(sdkInfo);
                }
            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                XLog.d("TopOnAdFactory", "banner onBannerShow");
                if (atAdInfo != null) {
                    double getEcpm = atAdInfo.getEcpm();
                    XLog.d("TopOnAdFactory", "onBannerShow position = " + position + ", Ecpm = " + getEcpm*100 + ", SdkName = " + atAdInfo.getNetworkName() + ", SlotId = " + atAdInfo.getAdsourceId());
                    sdkInfo.setECPM(String.valueOf(getEcpm*100));
                    sdkInfo.setGromoreSource(atAdInfo.getAdsourceId());
                    sdkInfo.setGromoreCustomSource(atAdInfo.getNetworkName());
                    sdkInfo.setGromoreAdPlaceId(atAdInfo.getNetworkPlacementId());
                }
                if (null != adListener) {
                    adListener.onAdShow(sdkInfo);
                }
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                XLog.d("TopOnAdFactory", "banner onBannerClose");
                if (null != adListener) {
                    adListener.onAdClose(sdkInfo, true);
                }
            }

            // An auto-refresh failure is reported to adListener as an error, just like a failed
            // first load.
            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                String err = "unknown";
                if (adError != null) {
                    err = "code is " + adError.getCode() + ", msg is " + adError.getDesc();
                }
                XLog.e("TopOnAdFactory", "banner onBannerAutoRefreshFail " + err + ", adPlaceId " + adPlaceId);
                if (null != adListener) {
                    adListener.onAdError(sdkInfo, err);
                }
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                XLog.d("TopOnAdFactory", "banner onBannerAutoRefreshed");
            }

            @Override
            public void onDeeplinkCallback(boolean isSuccess, ATAdInfo entity, boolean isFallback) {
                XLog.d("TopOnAdFactory", "banner onDeeplinkCallback");
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkInfo) {
                XLog.d("TopOnAdFactory", "banner onDownloadConfirm");
            }
        });
        bannerView.loadAd();
    }

    /**
     * Starts a native request whose result goes to a new NativeLoadListener. That listener, not
     * this method, builds the TopOnAd and calls adListener.
     */
    @Override
    public void loadNativeAd(RequestAdInfo requestAdInfo, NativeAdListener adListener) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = requestAdInfo.getPosition();
        int width = requestAdInfo.getWidth();
        // Without a positive width, the request uses screenWidth minus i.a(24.0F).
        if (width <= 0) {
            width = screenWidth - i.a(24.0F);
        }
        // The field is replaced on every call. NativeLoadListener holds the instance created here,
        // so a later load does not change what it reads when this one completes.
        NativeLoadListener loadListener = new NativeLoadListener(this, adPlaceId, position, sdkInfo, adListener);
        nativeAd = new ATNative(context, adPlaceId, loadListener);
        // Assigned before makeAdRequest, so the load callback can reach this ATNative and its
        // loaded ad.
        loadListener.atNative = nativeAd;
        Map<String, Object> extraParamMap = new HashMap<>();
        extraParamMap.put("key_width", width);
        extraParamMap.put("tt_image_height", 0);
        extraParamMap.put("gdtad_height", -2);
        nativeAd.setLocalExtra(extraParamMap);
        nativeAd.makeAdRequest();
    }

    /**
     * Loads a rewarded video with the same extras and per-placement caching as the interstitial
     * path. Besides load, show, click and close, it forwards onReward to the callback and the
     * wrapper. Replay, reward-failure and play-failure events are only logged.
     */
    @Override
    public void loadRewardVideoAd(RequestAdInfo requestAdInfo, RewardVideoCallback adCallback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = requestAdInfo.getPosition();
        final long requestId = sdkInfo.getRequestId();
        XLog.e("TopOnAdFactory", "RewardVideo position:"+position+", adPlaceId " + adPlaceId);
        Map<String, String> map = buildExtraMap();
        if (null == map) {
            map = new HashMap<>();
        }
        map.put("adRequestId", sdkInfo.getRequestIdStr());
        map.put("adSource", String.valueOf(17));
        map.put("requestId", String.valueOf(requestId));
        map.put("positionId", String.valueOf(position));
        // Created on the first call or when the placement changes. Later calls for the same
        // placement reuse it with fresh extras and a fresh listener.
        if (null == rewardVideoAd || !TextUtils.equals(rewardVideoPlaceId, adPlaceId)) {
            rewardVideoAd = new ATRewardVideoAd(context, adPlaceId);
            rewardVideoPlaceId = adPlaceId;
        }
        Map<String, Object> localExtra = new HashMap<>();
        String androidId = XSystemUtil.getAndroidId(context);
        localExtra.put("user_id", androidId);
        localExtra.put("user_custom_data", l.j(map));
        rewardVideoAd.setLocalExtra(localExtra);
        // Replaces any listener left from an earlier load on the cached instance.
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
                XLog.d("TopOnAdFactory", "RewardVideo onDeeplinkCallback");
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
                XLog.d("TopOnAdFactory", "RewardVideo onDownloadConfirm");
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                // A new wrapper is made on each successful load; the latest one receives show,
                // click, close and reward events.
                rewardAdWrapper = new TopOnAd(context, rewardVideoAd, adPlaceId);
                rewardAdWrapper.setSdkInfo(sdkInfo);
                if (adCallback != null) {
                    adCallback.onAdLoaded(sdkInfo, rewardAdWrapper);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                String err = "unknown";
                if (adError != null) {
                    err = "code is " + adError.getCode() + ", msg is " + adError.getDesc();
                }
                XLog.e("TopOnAdFactory", "RewardVideo onError " + err + ", adPlaceId " + adPlaceId);
                if (null != adCallback) {
                    adCallback.onAdError(sdkInfo, err);
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                XLog.d("TopOnAdFactory", "RewardVideo onAdShow, adPlaceId " + adPlaceId);
                // eCPM is scaled by 100 here as well: 3.0 is stored as "300.0".
                if (atAdInfo != null) {
                    double getEcpm = atAdInfo.getEcpm();
                    XLog.d("TopOnAdFactory", "onRewardedVideoAdPlayStart position = " + position + ", Ecpm = " + getEcpm*100 + ", SdkName = " + atAdInfo.getNetworkName() + ", SlotId = " + atAdInfo.getAdsourceId());
                    sdkInfo.setECPM(String.valueOf(getEcpm*100));
                    sdkInfo.setGromoreSource(atAdInfo.getAdsourceId());
                    sdkInfo.setGromoreCustomSource(atAdInfo.getNetworkName());
                    sdkInfo.setGromoreAdPlaceId(atAdInfo.getNetworkPlacementId());
                }
                // The callback is notified first, then the wrapper.
                if (null != adCallback) {
                    adCallback.onAdShow(sdkInfo);
                }
                if (null != rewardAdWrapper) {
                    rewardAdWrapper.setAdShow(sdkInfo);
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                XLog.d("TopOnAdFactory", "RewardVideo onRewardedVideoAdPlayEnd");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                // A playback failure is logged only; neither adCallback nor the wrapper is
                // notified.
                XLog.d("TopOnAdFactory", "RewardVideo onRewardedVideoAdPlayFailed adError = " + adError);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                XLog.d("TopOnAdFactory", "RewardVideo onAdClose, adPlaceId " + adPlaceId);
                if (null != adCallback) {
                    adCallback.onAdClose(sdkInfo, true);
                }
                if (null != rewardAdWrapper) {
                    rewardAdWrapper.setAdClose(sdkInfo, true);
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                XLog.d("TopOnAdFactory", "RewardVideo onAdVideoBarClick, adPlaceId " + adPlaceId);
                if (null != adCallback) {
                    adCallback.onAdClick(sdkInfo);
                }
                if (null != rewardAdWrapper) {
                    rewardAdWrapper.setAdClick(sdkInfo);
                }
            }

            // The reward grant reaches both the callback and the wrapper as a reward verification.
            @Override
            public void onReward(ATAdInfo entity) {
                XLog.d("TopOnAdFactory", "RewardVideo onRewardVerify adPlaceId " + adPlaceId + ", atAdInfo = " + entity);
                if (adCallback != null) {
                    adCallback.onRewardVerify(sdkInfo);
                }
                if (null != rewardAdWrapper) {
                    rewardAdWrapper.setRewardVerify(sdkInfo);
                }
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
                XLog.d("TopOnAdFactory", "RewardVideo onRewardedVideoAdAgainPlayStart");
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
                XLog.d("TopOnAdFactory", "RewardVideo onRewardedVideoAdAgainPlayEnd");
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError errorMsg, ATAdInfo entity) {
                XLog.d("TopOnAdFactory", "RewardVideo onRewardedVideoAdAgainPlayFailed");
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
                XLog.d("TopOnAdFactory", "RewardVideo onRewardedVideoAdAgainPlayClicked");
            }

            @Override
            public void onAgainReward(ATAdInfo entity) {
                XLog.d("TopOnAdFactory", "RewardVideo onAgainReward");
            }

            @Override
            public void onAgainRewardFailed(ATAdInfo entity) {
                XLog.d("TopOnAdFactory", "RewardVideo onAgainRewardFailed");
            }

            @Override
            public void onRewardFailed(ATAdInfo entity) {
                XLog.d("TopOnAdFactory", "RewardVideo onRewardFailed");
            }

        });
        rewardVideoAd.load();
    }

    /**
     * Loads a splash ad and shows it in container as soon as it loads in time. The request's SDK
     * timeout is passed to the ATSplashAd constructor.
     */
    @Override
    public void loadSplashAd(Activity activity, RequestAdInfo requestAdInfo, ViewGroup container, SplashAdCallback adCallback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = requestAdInfo.getPosition();
        final int sdkTimeOutMillis = requestAdInfo.getSdkTimeOutMillis();
        XLog.e("TopOnAdFactory", "SplashAd position = " + position + ", adPlaceId = " + adPlaceId);
        // Without an activity no SDK object is created; the error is reported and the method
        // returns.
        if (activity == null) {
            if (adCallback != null) {
                adCallback.onAdError(sdkInfo, "activity is null");
            }
            return;
        }
        // The listener captures sdkInfo, activity and container from this call, and each call
        // replaces the splashAd field.
        splashAd = new ATSplashAd(activity, adPlaceId, new ATSplashAdListener() {
            @Override
            public void onAdShow(ATAdInfo entity) {
                XLog.e("TopOnAdFactory", "SplashAd onAdShow, adPlaceId " + adPlaceId);
                if (entity != null) {
                    double getEcpm = entity.getEcpm();
                    XLog.d("TopOnAdFactory", "SplashAd onAdShow position = " + position + ", Ecpm = " + getEcpm*100 + ", SdkName = " + entity.getNetworkName() + ", SlotId = " + entity.getAdsourceId());
                    sdkInfo.setECPM(String.valueOf(getEcpm*100));
                    sdkInfo.setGromoreSource(entity.getAdsourceId());
                    sdkInfo.setGromoreCustomSource(entity.getNetworkName());
                    sdkInfo.setGromoreAdPlaceId(entity.getNetworkPlacementId());
                }
                if (null != adCallback) {
                    adCallback.onAdShow(sdkInfo);
                }
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                XLog.e("TopOnAdFactory", "TopOnAdFactory", "SplashAd onAdClicked, adPlaceId " + adPlaceId);
                if (null != adCallback) {
                    adCallback.onAdClick(sdkInfo);
                }
            }

            // Every dismissal reports a close with true.
            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                XLog.e("TopOnAdFactory", "SplashAd onAdSkip, adPlaceId " + adPlaceId);
                if (null != adCallback) {
                    adCallback.onAdClose(sdkInfo, true);
                }
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
                XLog.e("TopOnAdFactory", "SplashAd onAdLoaded isTimeout = " + isTimeout + ", adPlaceId " + adPlaceId);
                // A load that reports a timeout counts as an error and is not shown.
                if (isTimeout) {
                    if (null != adCallback) {
                        adCallback.onAdError(sdkInfo, "Timeout");
                    }
                } else {
                    // shouldShowAd can veto display. When it does, neither onAdReady nor show
                    // runs, and the loaded ad is left unshown.
                    if (adCallback != null && !adCallback.shouldShowAd(sdkInfo)) {
                        XLog.e("TopOnAdFactory", "SplashAd 不需要展示, adPlaceId " + adPlaceId);
                        return;
                    }
                    if (adCallback != null) adCallback.onAdReady(sdkInfo);
                    // show uses the activity and container captured from this call.
                    if (splashAd != null) {
                        splashAd.show(activity, container);
                    }
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                String err = "unknown";
                if (adError != null) {
                    err = "code is " + adError.getCode() + ", msg is " + adError.getDesc();
                }
                XLog.e("TopOnAdFactory", "SplashAd onError " + err + ", adPlaceId " + adPlaceId);
                if (null != adCallback) {
                    adCallback.onAdError(sdkInfo, err);
                }
            }

            // Reported with its own message, different from the "Timeout" sent when onAdLoaded
            // reports a timeout.
            @Override
            public void onAdLoadTimeout() {
                XLog.e("TopOnAdFactory", "SplashAd onAdLoadTimeout, adPlaceId " + adPlaceId);
                if (null != adCallback) {
                    adCallback.onAdError(sdkInfo, "onAdLoadTimeout");
                }
            }
        }, sdkTimeOutMillis);
        splashAd.loadAd();
    }

    /**
     * Takes exactly the same path as loadNativeAd.
     */
    @Override
    public void loadAd2(RequestAdInfo requestAdInfo, NativeAdListener adListener) {
        loadNativeAd(requestAdInfo, adListener);
    }

    /**
     * After the parent's cleanup, releases the splash ad, the interstitial wrapper, each native ad
     * in adList and the banner view. An exception inside the try is printed and swallowed, so one
     * failure skips the remaining steps without propagating.
     */
    @Override
    public void destroy() {
        super.destroy();
        try {
            if (splashAd != null) {
                splashAd.onDestory();
            }
            if (interactionAdWrapper != null) {
                interactionAdWrapper.release();
            }
            // An empty list is left as it is. A non-empty one is released item by item, cleared
            // and then set to null.
            if (adList != null && adList.size() > 0) {
                for (YyAd ad : adList) {
                    ad.release();
                }
                adList.clear();
                adList = null;
            }
            if (bannerView != null) {
                bannerView.destroy();
                bannerView = null;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
