/*
 * Loads and shows a Xiaomi Mimo interstitial as a full-screen video ad for the mediation layer.
 * load checks the config, AdapterConfig's init code and that the context is a live Activity, then
 * starts InterstitialAd.loadAd. Its listener reports a failure (also to GmReportUtils) or a
 * success, adding a price when the bidding type is 1. showAd plays the loaded ad after a short
 * UI-thread delay and maps its events to full-video callbacks, receiveBidResult passes auction
 * results to the ad, and onDestroy releases it.
 */
package com.vallaria.ad.ads.adapter.xiaomi;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.base.BaseAd;
import com.elvetor.ad.utils.XLog;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.GmReportUtils;

import java.util.Map;

public class FullVideoAdapter extends MediationCustomFullVideoLoader {

    /**
     * Slot id from the server config, kept so failure reports can name it.
     */
    private String mAdPlaceId;
    /**
     * Comes from the slot's extra "positionId" entry; it stays 0, or keeps the value from an
     * earlier load, when the entry is absent.
     */
    private int mPositionId;
    private InterstitialAd mInterstitialAd = null;


    /**
     * Reads "price" from the ad's extra info. Returns 0 when there is no ad, the map is null or
     * empty, or the value is missing or not a Long, because the unboxing cast then throws and the
     * catch logs it.
     */
    private long getPrice() {
        if (mInterstitialAd != null) {
            try {
                Map<String, Object> mediaExtraInfo = mInterstitialAd.getMediaExtraInfo();
                if (mediaExtraInfo != null && !mediaExtraInfo.isEmpty()) {
                    long price = (long) mediaExtraInfo.get("price");
                    XLog.d(AdapterConfig.TAG, "FullVideo price = " + price);
                    return price;
                }
            } catch (Exception e) {
                XLog.d(AdapterConfig.TAG, "FullVideo price Exception = " + e);
            }
        }

        return 0;
    }

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serverConfig) {
        if (serverConfig == null || adSlot == null) {
            callLoadFail(GmConstant.CODE_CONFIG_EMPTY, "配置为空");
            XLog.d(AdapterConfig.TAG, "FullVideo 配置为空");
            return;
        }

        // Any code other than CODE_SUCCESS fails the load, and the init code itself becomes the
        // error code so the mediation layer sees why, for example CODE_DISABLE when the source was
        // turned off.
        int initCode = AdapterConfig.getsInitCode();
        if (initCode != GmConstant.CODE_SUCCESS) {
            callLoadFail(initCode, "小米sdk没有初始化完成");
            XLog.d(AdapterConfig.TAG, "FullVideo 没有初始化完成, initCode = " + initCode);
            return;
        }

        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }

        // A non-Activity context or a finishing Activity is rejected before any request is made.
        if (activity == null || activity.isFinishing()) {
            callLoadFail(GmConstant.CODE_NOT_ACTIVITY, "不是activity");
            XLog.d(AdapterConfig.TAG, "FullVideo 不是activity");
            return;
        }

        if (adSlot.getMediationAdSlot() != null) {
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            if (extraObject != null && extraObject.containsKey("positionId")) {
                // The cast needs the entry to hold an Integer.
                mPositionId = (int) extraObject.get("positionId");
            }
        }

        mAdPlaceId = serverConfig.getADNNetworkSlotId();
        XLog.d(AdapterConfig.TAG, "FullVideo load adid = " + mAdPlaceId);
        // Each load replaces any earlier ad object, and later calls act on whichever one is
        // current.
        mInterstitialAd = new InterstitialAd();
        mInterstitialAd.loadAd(mAdPlaceId, new InterstitialAd.InterstitialAdLoadListener() {
            @Override
            public void onAdLoadFailed(int errorCode, String message) {
                XLog.d(AdapterConfig.TAG, "FullVideo onAdLoadFailed " + message);
                callLoadFail(errorCode, message);

                GmReportUtils.adFailed(mPositionId, mAdPlaceId, errorCode, message, "xiaomi", "新插屏");
            }

            @Override
            public void onAdLoadSuccess() {
                XLog.d(AdapterConfig.TAG, "FullVideo onAdLoadSuccess");
                // With bidding type 1, the price from getPrice is sent with the success; for
                // example, a "price" of 350L reports 350, and a missing price reports 0.
                if (isClientBidding()) {
                    callLoadSuccess(getPrice());
                } else {
                    callLoadSuccess();
                }
            }

            @Override
            public void onAdRequestSuccess() {
                XLog.d(AdapterConfig.TAG, "FullVideo onAdRequestSuccess");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
            mInterstitialAd = null;
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        XLog.d(AdapterConfig.TAG, "FullVideo receiveBidResult win = " + win + ", winnerPrice = " + winnerPrice + ", loseReason = " + loseReason);

        if (mInterstitialAd != null) {
            if(win) {
                // The cast truncates the winning price to whole units, for example 12.9 becomes
                // 12.
                mInterstitialAd.win((long) winnerPrice);
            }else {
                // Mediation lose reasons 1 and 2 map to the SDK's lower-limit-price and time-out
                // reasons; any other value, such as 0 or 3, is sent as other.
                switch (loseReason){
                    case 1:
                        mInterstitialAd.loss(BaseAd.LossReason.TYPE_LOWER_LIMIT_PRICE);
                        break;
                    case 2:
                        mInterstitialAd.loss(BaseAd.LossReason.TYPE_TIME_OUT);
                        break;
                    default:
                        mInterstitialAd.loss(BaseAd.LossReason.TYPE_OTHER);
                        break;
                }
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Showing waits 200 ms and runs on the main thread; the ad is checked inside the runnable
        // because onDestroy may clear it during the wait.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd != null) {
                    XLog.d(AdapterConfig.TAG, "FullVideo showAd activity = " + activity);
                    mInterstitialAd.show(activity, new InterstitialAd.InterstitialAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            XLog.d(AdapterConfig.TAG, "FullVideo onAdShow");
                            callFullVideoAdShow();
                        }

                        @Override
                        public void onVideoStart() {

                        }

                        @Override
                        public void onVideoPause() {

                        }

                        @Override
                        public void onVideoResume() {

                        }

                        @Override
                        public void onAdClick() {
                            XLog.d(AdapterConfig.TAG, "FullVideo onAdClick");
                            callFullVideoAdClick();
                        }

                        @Override
                        public void onAdClosed() {
                            XLog.d(AdapterConfig.TAG, "FullVideo onAdClose");
                            callFullVideoAdClosed();
                        }

                        @Override
                        public void onRenderFail(int errorCode, String errorMsg) {
                            XLog.d(AdapterConfig.TAG, "FullVideo onRenderFail " + errorMsg);
                            // A render failure goes through the load-failure callback and to
                            // GmReportUtils, the same way a failed load does.
                            callLoadFail(errorCode, errorMsg);

                            GmReportUtils.adFailed(mPositionId, mAdPlaceId, errorCode, errorMsg, "xiaomi", "新插屏");
                        }

                        @Override
                        public void onVideoEnd() {
                            XLog.d(AdapterConfig.TAG, "FullVideo onVideoCompletion");
                            callFullVideoComplete();
                        }
                    });
                }
            }
        }, 200);
    }
}
