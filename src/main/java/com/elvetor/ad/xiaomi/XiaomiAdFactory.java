/*
 * Adapts an ad SDK's template (express), interstitial and reward-video ads to the app's factory
 * interface. Each load call creates a new SDK ad object and a loader that captures the request's
 * SdkInfo, placement id and listener. Most SDK callbacks are re-posted to the UI thread as small
 * Runnable tasks. These tasks write the bid price into SdkInfo as ECPM, wrap the ad in an
 * XiaomiAd, and forward load, show, click, close, reward and error events to both the caller's
 * listener and the wrapper. The latest wrapper for each format is kept in factory fields;
 * interaction tasks read those fields when they run, and destroy releases them.
 */
package com.elvetor.ad.xiaomi;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ThreadUtils;
import com.miui.zeus.mimo.sdk.BuildConfig;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.miui.zeus.mimo.sdk.base.BaseAd;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.BaseAdFactory;
import com.elvetor.ad.interfaces.AdLoadListener;
import com.elvetor.ad.interfaces.ExpressAdListener;
import com.elvetor.ad.interfaces.RewardVideoAdListener;
import com.elvetor.ad.utils.ActivityManager;
import com.elvetor.ad.utils.XLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class XiaomiAdFactory extends BaseAdFactory {
    /**
     * Holds the most recent wrapper for each format. A successful load of that format replaces it.
     * Show, click, close and reward tasks read these fields when they run, not when they are
     * created, so they act on whichever wrapper was stored last.
     */
    XiaomiAd nativeAdWrapper = null;
    XiaomiAd interstitialAdWrapper = null;
    private XiaomiAd bannerAdWrapper = null;
    XiaomiAd rewardAdWrapper = null;
    /**
     * Public and replaced by every load call, so they hold only the latest request's instance.
     * Each load assigns the field before constructing its loader, because the loader's constructor
     * copies the reference from here.
     */
    public InterstitialAd interstitialAd;
    public RewardVideoAd rewardVideoAd;

    public XiaomiAdFactory(Context context) {
        // Only hands the context to the base factory. The context field checked by the load
        // methods is inherited from there.
        super(context);
        XLog.d("xiaomiAdFactoty", "create");
    }

    // Reads the bid price from the ad's media extra info; 0 when absent or unreadable.
    final long getPrice(BaseAd baseAd) {
        try {
            if (baseAd != null) {
                Map<String, Object> extras = baseAd.getMediaExtraInfo();
                if (extras != null && !extras.isEmpty()) {
                    // The cast unboxes the stored value. A missing price key yields null and a
                    // NullPointerException, and a value of another type yields a
                    // ClassCastException. Both are caught below, so the method returns 0. For
                    // example, a map holding 150L returns 150, which callers store as ECPM "150".
                    long price = (Long) extras.get("price");
                    XLog.d("xiaomiAdFactoty", "getPrice price = " + price);
                    return price;
                }
            }
        } catch (Exception e) {
            XLog.d("xiaomiAdFactoty", "getPrice price Exception = " + e);
        }
        return 0;
    }

    @Override
    public void loadExpressAd(RequestAdInfo adInfo, ExpressAdListener listener) {
        SdkInfo sdkInfo = adInfo.getSdkInfo();
        String adPlaceId = sdkInfo.getAdPlaceId();
        int position = adInfo.getPosition();
        XLog.d("xiaomiAdFactoty", "getExpressAd position = " + position + ", adPlaceId = " + adPlaceId);

        if (null == context) {
            if (listener != null) listener.onAdError(sdkInfo, "context is null");
            XLog.d("xiaomiAdFactoty", "Native context is null");
            return;
        }
        TemplateAd templateAd = new TemplateAd();
        templateAd.load(adPlaceId, new NativeAdLoader(sdkInfo, templateAd, adPlaceId, position, listener));
    }

    @Override
    public void destroy() {
        // Runs base cleanup first, then releases each stored wrapper. A format that never loaded
        // has a null field and is skipped. A wrapper that a load builds after this call is not
        // released by it.
        super.destroy();
        if (nativeAdWrapper != null) nativeAdWrapper.release();
        if (interstitialAdWrapper != null) interstitialAdWrapper.release();
        if (bannerAdWrapper != null) bannerAdWrapper.release();
        if (rewardAdWrapper != null) rewardAdWrapper.release();
    }

    @Override
    public String getSdkVersion() {
        // Reports the SDK library's own version constant, not the app's version.
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public void loadInteractionAd(RequestAdInfo adInfo, AdLoadListener listener) {
        SdkInfo sdkInfo = adInfo.getSdkInfo();
        String adPlaceId = sdkInfo.getAdPlaceId();

        XLog.d("xiaomiAdFactoty", "getInteraction2 position = " + adInfo.getPosition() + ", adPlaceId = " + adPlaceId);

        // Kept in a field as the most recent instance. The loader captures this instance when it is
        // created, so its ready, show and price tasks act on the ad that this call loads.
        interstitialAd = new InterstitialAd();
        interstitialAd.loadAd(adPlaceId, new InterstitialLoader(sdkInfo, adPlaceId, listener));
    }

    @Override
    public void loadNewInteractionAd(RequestAdInfo adInfo, AdLoadListener listener) {
        // Shares one implementation with loadInteractionAd, so both entry points behave the same.
        loadInteractionAd(adInfo, listener);
    }

    @Override
    public void loadRewardVideoAd(RequestAdInfo adInfo, RewardVideoAdListener listener) {
        SdkInfo sdkInfo = adInfo.getSdkInfo();
        String adPlaceId = sdkInfo.getAdPlaceId();

        XLog.d("xiaomiAdFactoty", "getRewardVideo position = " + adInfo.getPosition() + ", adPlaceId = " + adPlaceId);
        // Uses the factory's context if it is an Activity that is not finishing. Otherwise the
        // current activity from ActivityManager must be live. That fallback is only checked; it is
        // not passed to the SDK. With neither available, the listener gets "must activity" and no
        // load starts.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            Activity activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                if (listener != null) listener.onAdError(sdkInfo, "must activity");
                XLog.d("xiaomiAdFactoty", "getInteraction2 不是activity");
                return;
            }
        }
        // As with interstitials, the loader captures this instance when it is created, so its
        // success, show and price tasks act on the ad that this call loads.
        rewardVideoAd = new RewardVideoAd();
        rewardVideoAd.loadAd(adPlaceId, new RewardLoader(sdkInfo, adPlaceId, listener));
    }

    @Override
    public String getSource() {
        return "xiaomi";
    }

    /**
     * Holds one express request's data and turns SDK load results into tasks posted to the UI
     * thread. Listener calls therefore happen there, whatever thread the SDK calls back on.
     */
    class NativeAdLoader implements TemplateAd.TemplateAdLoadListener {
        final SdkInfo sdkInfo;
        final TemplateAd templateAd;
        final String adPlaceId;
        final int position;
        final ExpressAdListener listener;

        NativeAdLoader(SdkInfo sdkInfo, TemplateAd templateAd, String adPlaceId, int position, ExpressAdListener listener) {
            this.sdkInfo = sdkInfo;
            this.templateAd = templateAd;
            this.adPlaceId = adPlaceId;
            this.position = position;
            this.listener = listener;
        }

        @Override
        public void onAdLoadFailed(int code, String msg) {
            ThreadUtils.runOnUiThread(new NativeLoadFailTask(msg, code));
        }

        @Override
        public void onAdLoaded() {
            ThreadUtils.runOnUiThread(new NativeLoadSuccessTask());
        }

        class NativeLoadSuccessTask implements Runnable {
            @Override
            public void run() {
                // ECPM is set before the wrapper copies sdkInfo, so the listener receives the
                // price together with the loaded ad. For example, price 150 becomes "150", and an
                // unreadable price becomes "0".
                sdkInfo.setECPM(String.valueOf(getPrice(templateAd)));
                XLog.d("xiaomiAdFactoty", "Native onAdLoaded");
                // Stored in the factory field, which destroy releases and which the show and click
                // tasks read at run time.
                nativeAdWrapper = new XiaomiAd(adPlaceId, templateAd, new NativeInteractionListener());
                nativeAdWrapper.setSdkInfo(sdkInfo);
                // The list always holds exactly this one wrapper, because the express listener API
                // delivers ads as a list.
                List mList = new ArrayList<>();
                mList.add(nativeAdWrapper);
                XLog.e("xiaomiAdFactoty", "yy ad xiaomi success main");
                if (listener != null) listener.onAdListLoaded(sdkInfo, mList);
            }

            class NativeInteractionListener implements TemplateAd.TemplateAdInteractionListener {
                @Override
                public void onAdDismissed() {

                }

                @Override
                public void onAdRenderFailed(final int errorCode, final String errorMsg) {
                    ThreadUtils.runOnUiThread(new NativeRenderFailTask(errorMsg, errorCode));
                }

                @Override
                public void onAdShow() {
                    ThreadUtils.runOnUiThread(new NativeShowTask());
                }

                @Override
                public void onAdClick() {
                    ThreadUtils.runOnUiThread(new NativeClickTask());
                }

                /**
                 * Refreshes ECPM from the ad just before recording the show, so the reported price
                 * is the value at display time. The listener is told even when the wrapper field
                 * is null.
                 */
                class NativeShowTask implements Runnable {
                    @Override
                    public void run() {
                        XLog.d("xiaomiAdFactoty", "onAdShow position = " + position + ", adPlaceId = " + adPlaceId);
                        if (nativeAdWrapper != null) {
                            sdkInfo.setECPM(String.valueOf(getPrice(templateAd)));
                            nativeAdWrapper.setAdShow(sdkInfo);
                        }
                        if (null != listener) listener.onAdShow(sdkInfo);
                    }
                }

                /**
                 * Notifies the listener before the wrapper, the reverse of the order in the show
                 * task.
                 */
                class NativeClickTask implements Runnable {
                    @Override
                    public void run() {
                        XLog.d("xiaomiAdFactoty", "onAdClick position = " + position + ", adPlaceId = " + adPlaceId);
                        if (null != listener) listener.onAdClick(sdkInfo);
                        if (nativeAdWrapper != null) nativeAdWrapper.setAdClick(sdkInfo);
                    }
                }

                /**
                 * A render failure arrives after a successful load. It reaches the listener
                 * through the same onAdError path as a load failure; for example, code 7 with
                 * message "m" becomes "errorCode is 7, errorMsg is m".
                 */
                class NativeRenderFailTask implements Runnable {
                    final String errorMsg;
                    final int errorCode;

                    NativeRenderFailTask(String errorMsg, int errorCode) {
                        this.errorMsg = errorMsg;
                        this.errorCode = errorCode;
                    }

                    @Override
                    public void run() {
                        XLog.d("xiaomiAdFactoty", "Native onAdRenderFailed " + errorMsg);
                        if (listener != null) listener.onAdError(sdkInfo, "errorCode is " + errorCode + ", errorMsg is " + errorMsg);
                    }
                }
            }
        }

        /**
         * Posted from onAdLoadFailed. No wrapper exists yet, so only the listener is told.
         */
        class NativeLoadFailTask implements Runnable {
            final String errorMsg;
            final int errorCode;

            NativeLoadFailTask(String errorMsg, int errorCode) {
                this.errorMsg = errorMsg;
                this.errorCode = errorCode;
            }

            @Override
            public void run() {
                XLog.d("xiaomiAdFactoty", "Native onAdFailed " + errorMsg);
                if (listener != null) listener.onAdError(sdkInfo, "errorCode is " + errorCode + ", errorMsg is " + errorMsg);
            }
        }
    }

    /**
     * Carries the request data for one interstitial load. The ad instance is taken from the
     * factory field when the loader is created and held here.
     */
    class InterstitialLoader implements InterstitialAd.InterstitialAdLoadListener {
        final SdkInfo sdkInfo;
        final String adPlaceId;
        final AdLoadListener listener;
        final InterstitialAd interstitialAd;

        InterstitialLoader(SdkInfo sdkInfo, String adPlaceId, AdLoadListener listener) {
            this.interstitialAd = XiaomiAdFactory.this.interstitialAd;
            this.sdkInfo = sdkInfo;
            this.adPlaceId = adPlaceId;
            this.listener = listener;
        }

        @Override
        public void onAdLoadFailed(int code, String msg) {
            XLog.d("xiaomiAdFactoty", "getInteraction2 errorCode = " + code + ", errorMsg = " + msg);
            if (listener != null) listener.onAdError(sdkInfo, "errorCode is " + code + ", errorMsg is " + msg);
        }

        @Override
        public void onAdLoadSuccess() {
            ThreadUtils.runOnUiThread(new InterstitialReadyTask());
        }

        @Override
        public void onAdRequestSuccess() {
            XLog.d("xiaomiAdFactoty", "FullVideo onAdRequestSuccess");
        }

        class InterstitialReadyTask implements Runnable {
            @Override
            public void run() {
                XLog.d("xiaomiAdFactoty", "getInteraction2 onAdReady");
                // interstitialAd is the instance the loader captured, so a newer load that
                // replaces the factory field does not change which ad this task wraps. If it is
                // null, the listener gets "not ready" instead of a wrapper.
                if (interstitialAd != null) {
                    sdkInfo.setECPM(String.valueOf(getPrice(interstitialAd)));
                }
                if (interstitialAd != null) {
                    interstitialAdWrapper = new XiaomiAd(adPlaceId, interstitialAd, new InterstitialInteractionListener());
                    interstitialAdWrapper.setSdkInfo(sdkInfo);
                    if (listener != null) listener.onAdLoaded(sdkInfo, interstitialAdWrapper);
                } else {
                    XLog.e("xiaomiAdFactoty", "getInteraction2 onFullVideoCached but not ready ");
                    if (listener != null) listener.onAdError(sdkInfo, "not ready");
                }
            }

            /**
             * The video progress callbacks below are left empty. Only show, click, close and
             * render failure are forwarded, each posted to the UI thread.
             */
            class InterstitialInteractionListener implements InterstitialAd.InterstitialAdInteractionListener {
                @Override
                public void onAdShow() {
                    ThreadUtils.runOnUiThread(new InterstitialShowTask());
                }

                @Override
                public void onAdClick() {
                    ThreadUtils.runOnUiThread(new InterstitialClickTask());
                }

                @Override
                public void onAdClosed() {
                    ThreadUtils.runOnUiThread(new InterstitialCloseTask());
                }

                @Override
                public void onRenderFail(final int errorCode, final String errorMsg) {
                    ThreadUtils.runOnUiThread(new InterstitialRenderFailTask(errorCode, errorMsg));
                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoResume() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoEnd() {

                }

                class InterstitialClickTask implements Runnable {
                    @Override
                    public void run() {
                        XLog.d("xiaomiAdFactoty", "getInteraction2 onAdClick");
                        if (null != listener) listener.onAdClick(sdkInfo);
                        if (interstitialAdWrapper != null) interstitialAdWrapper.setAdClick(sdkInfo);
                    }
                }

                /**
                 * As in the native show task, ECPM is re-read from the captured ad before the
                 * wrapper records the show, and the listener is notified last.
                 */
                class InterstitialShowTask implements Runnable {
                    @Override
                    public void run() {
                        XLog.d("xiaomiAdFactoty", "getInteraction2 onAdShow");
                        if (interstitialAdWrapper != null) {
                            sdkInfo.setECPM(String.valueOf(getPrice(interstitialAd)));
                            interstitialAdWrapper.setAdShow(sdkInfo);
                        }
                        if (null != listener) listener.onAdShow(sdkInfo);
                    }
                }

                /**
                 * Always passes true as the second argument, to both the listener and the wrapper.
                 */
                class InterstitialCloseTask implements Runnable {
                    @Override
                    public void run() {
                        XLog.d("xiaomiAdFactoty", "getInteraction2 onAdClose");
                        if (null != listener) listener.onAdClose(sdkInfo, true);
                        if (interstitialAdWrapper != null) interstitialAdWrapper.setAdClose(sdkInfo, true);
                    }
                }

                /**
                 * Uses the same message format as load failures, so callers cannot tell a render
                 * failure from a load failure by message shape alone.
                 */
                class InterstitialRenderFailTask implements Runnable {
                    final int errorCode;
                    final String errorMsg;

                    InterstitialRenderFailTask(int errorCode, String errorMsg) {
                        this.errorCode = errorCode;
                        this.errorMsg = errorMsg;
                    }

                    @Override
                    public void run() {
                        XLog.d("xiaomiAdFactoty", "getInteraction2 onRenderFail errorCode = " + errorCode + ", errorMsg = " + errorMsg);
                        if (listener != null) {
                            listener.onAdError(sdkInfo, "errorCode is " + errorCode + ", errorMsg is " + errorMsg);
                        }
                    }
                }
            }
        }
    }

    /**
     * Carries the request data for one reward-video load. The ad instance is taken from the factory
     * field when the loader is created and held here.
     */
    class RewardLoader implements RewardVideoAd.RewardVideoLoadListener {
        final SdkInfo sdkInfo;
        final String adPlaceId;
        final RewardVideoAdListener listener;
        final RewardVideoAd rewardVideoAd;

        RewardLoader(SdkInfo sdkInfo, String adPlaceId, RewardVideoAdListener listener) {
            this.rewardVideoAd = XiaomiAdFactory.this.rewardVideoAd;
            this.sdkInfo = sdkInfo;
            this.adPlaceId = adPlaceId;
            this.listener = listener;
        }

        @Override
        public void onAdLoadFailed(final int code, final String msg) {
            ThreadUtils.runOnUiThread(new RewardLoadFailTask(msg, code));
        }

        @Override
        public void onAdLoadSuccess() {
            ThreadUtils.runOnUiThread(new RewardLoadSuccessTask());
        }

        @Override
        public void onAdRequestSuccess() {

        }

        class RewardLoadSuccessTask implements Runnable {
            @Override
            public void run() {
                XLog.d("xiaomiAdFactoty", "Reward onAdSuccess");
                // Uses the captured instance, not the factory field. When it is null, the listener
                // receives no callback at all for this load.
                if (rewardVideoAd != null) {
                    sdkInfo.setECPM(String.valueOf(getPrice(rewardVideoAd)));

                    rewardAdWrapper = new XiaomiAd(adPlaceId, rewardVideoAd, new RewardInteractionListener());
                    rewardAdWrapper.setSdkInfo(sdkInfo);
                    if (listener != null) listener.onAdLoaded(sdkInfo, rewardAdWrapper);
                }
            }

            class RewardInteractionListener implements RewardVideoAd.RewardVideoInteractionListener {
                @Override
                public void onAdPresent() {
                    XLog.d("xiaomiAdFactoty", "Reward onAdPresent");
                    if (null != listener) {
                        if (rewardAdWrapper != null) {
                            sdkInfo.setECPM(String.valueOf(getPrice(rewardVideoAd)));
                        }
                        listener.onAdShow(sdkInfo);
                    }
                    if (rewardAdWrapper != null) rewardAdWrapper.setAdShow(sdkInfo);
                }


                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                /**
                 * Dismissal and onAdFailed do nothing. The close event is raised only from
                 * onVideoSkip below.
                 */
                @Override
                public void onAdDismissed() {

                }

                @Override
                public void onAdFailed(String msg) {

                }

                @Override
                public void onAdClick() {
                    ThreadUtils.runOnUiThread(new RewardClickTask());
                }

                @Override
                public void onPicAdEnd() {

                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onReward() {
                    ThreadUtils.runOnUiThread(new RewardVerifyTask());
                }

                @Override
                public void onVideoSkip() {
                    ThreadUtils.runOnUiThread(new RewardCloseTask());
                }

                /**
                 * Click handling matches the native and interstitial click tasks: listener first,
                 * then the stored wrapper.
                 */
                class RewardClickTask implements Runnable {
                    @Override
                    public void run() {
                        XLog.d("xiaomiAdFactoty", "Reward onAdClick");
                        if (null != listener) listener.onAdClick(sdkInfo);
                        if (rewardAdWrapper != null) rewardAdWrapper.setAdClick(sdkInfo);
                    }
                }

                class RewardVerifyTask implements Runnable {
                    @Override
                    public void run() {
                        XLog.e("xiaomiAdFactoty", "Reward onRewardVerify");
                        if (listener != null) listener.onRewardVerify(sdkInfo);
                        if (null != rewardAdWrapper) rewardAdWrapper.setRewardVerify(sdkInfo);
                    }
                }

                class RewardCloseTask implements Runnable {
                    @Override
                    public void run() {
                        XLog.d("xiaomiAdFactoty", "Reward onAdClose");
                        if (null != listener) listener.onAdClose(sdkInfo, true);
                        if (rewardAdWrapper != null) rewardAdWrapper.setAdClose(sdkInfo, true);
                    }
                }
            }
        }

        /**
         * Only the listener is told, because a failed load never creates a wrapper.
         */
        class RewardLoadFailTask implements Runnable {
            final String errorMsg;
            final int errorCode;

            RewardLoadFailTask(String errorMsg, int errorCode) {
                this.errorMsg = errorMsg;
                this.errorCode = errorCode;
            }

            @Override
            public void run() {
                XLog.e("xiaomiAdFactoty", "Reward onError " + errorMsg);
                if (listener != null) listener.onAdError(sdkInfo, "errorCode is " + errorCode + ", errorMsg is " + errorMsg);
            }
        }
    }
}
