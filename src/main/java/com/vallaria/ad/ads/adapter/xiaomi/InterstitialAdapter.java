/*
 * Loads and shows a Xiaomi Mimo interstitial for the mediation layer's interstitial format. load
 * rejects a missing config, an unfinished AdapterConfig init and a context that is not a live
 * Activity, then requests the ad. The load listener reports a failure to mediation and
 * GmReportUtils, or a success with a price when the bidding type is 1. showAd displays the ad
 * after a delay on the UI thread and forwards show, click and close events, receiveBidResult tells
 * the ad how the auction ended, and onDestroy frees it.
 */
package com.vallaria.ad.ads.adapter.xiaomi;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.base.BaseAd;
import com.elvetor.ad.utils.XLog;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.GmReportUtils;

import java.util.Map;

public class InterstitialAdapter extends MediationCustomInterstitialLoader {

    private String mAdPlaceId;
    /**
     * Taken from the "positionId" entry of the slot's extras and passed to failure reports;
     * without that entry it keeps its earlier value, which is 0 at first.
     */
    private int mPositionId;
    private InterstitialAd mInterstitialAd = null;

    /**
     * Returns the "price" value from the ad's extra info. Returns 0 if no ad is loaded, the map is
     * null or empty, or the value can't be unboxed as a Long, in which case the exception is
     * logged.
     */
    private long getPrice() {
        if (mInterstitialAd != null) {
            try {
                Map<String, Object> mediaExtraInfo = mInterstitialAd.getMediaExtraInfo();
                if (mediaExtraInfo != null && !mediaExtraInfo.isEmpty()) {
                    long price = (long) mediaExtraInfo.get("price");
                    XLog.d(AdapterConfig.TAG, "Interstitial price = " + price);
                    return price;
                }
            } catch (Exception e) {
                XLog.d(AdapterConfig.TAG, "Interstitial price Exception = " + e);
            }
        }
        return 0;
    }

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serverConfig) {
        // The slot is needed for its extras and the config for the slot id, so either one being
        // null ends the load at once.
        if (serverConfig == null || adSlot == null) {
            callLoadFail(GmConstant.CODE_CONFIG_EMPTY, "配置为空");
            XLog.d(AdapterConfig.TAG, "Interstitial 配置为空");
            return;
        }

        int initCode = AdapterConfig.getsInitCode();
        // The stored init code is reused as the failure code, for example CODE_NOT_INIT while
        // MimoSdk is still starting or after it failed.
        if (initCode != GmConstant.CODE_SUCCESS) {
            callLoadFail(initCode, "小米sdk没有初始化完成");
            XLog.d(AdapterConfig.TAG, "Interstitial 没有初始化完成, initCode = " + initCode);
            return;
        }

        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }

        // Loading needs a live Activity; an application context or a finishing Activity fails with
        // CODE_NOT_ACTIVITY.
        if (activity == null || activity.isFinishing()) {
            callLoadFail(GmConstant.CODE_NOT_ACTIVITY, "不是activity");
            XLog.d(AdapterConfig.TAG, "Interstitial 不是activity");
            return;
        }

        if (adSlot.getMediationAdSlot() != null) {
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            if (extraObject != null && extraObject.containsKey("positionId")) {
                mPositionId = (int) extraObject.get("positionId");
            }
        }

        mAdPlaceId = serverConfig.getADNNetworkSlotId();
        XLog.d(AdapterConfig.TAG, "Interstitial load adid = " + mAdPlaceId);
        // Each load creates a fresh ad, so bid results and showAd act on the most recent request.
        mInterstitialAd = new InterstitialAd();
        mInterstitialAd.loadAd(mAdPlaceId, new InterstitialAd.InterstitialAdLoadListener() {
            @Override
            public void onAdLoadFailed(int errorCode, String message) {
                XLog.d(AdapterConfig.TAG, "Interstitial onAdLoadFailed " + message);
                callLoadFail(errorCode, message);

                GmReportUtils.adFailed(mPositionId, mAdPlaceId, errorCode, message, "xiaomi", "插屏");
            }

            @Override
            public void onAdLoadSuccess() {
                XLog.d(AdapterConfig.TAG, "Interstitial onAdLoadSuccess");
                // For bidding type 1, the load success carries the price, for example 120 when the
                // extra info holds 120L, or 0 if the price can't be read.
                if (isClientBidding()) {
                    callLoadSuccess(getPrice());
                } else {
                    callLoadSuccess();
                }
            }

            @Override
            public void onAdRequestSuccess() {
                XLog.d(AdapterConfig.TAG, "Interstitial onAdRequestSuccess");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mInterstitialAd != null) {
            // The ad is released and the field cleared, so a pending showAd or a late bid result
            // finds null and does nothing.
            mInterstitialAd.destroy();
            mInterstitialAd = null;
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        XLog.d(AdapterConfig.TAG, "Interstitial receiveBidResult win = " + win + ", winnerPrice = " + winnerPrice + ", loseReason = " + loseReason);

        if (mInterstitialAd != null) {
            if(win) {
                // The cast drops any fraction of the winning price, so 88.5 is sent as 88.
                mInterstitialAd.win((long) winnerPrice);
            }else {
                // Only reasons 1 and 2 have a matching SDK reason; every other value is reported
                // as TYPE_OTHER.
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
        // The ad is shown 200 ms later on the main thread. The null check sits inside the
        // runnable, so a destroy during that delay skips the show.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd != null) {
                    XLog.d(AdapterConfig.TAG, "Interstitial showAd activity = " + activity);
                    mInterstitialAd.show(activity, new InterstitialAd.InterstitialAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            XLog.d(AdapterConfig.TAG, "Interstitial onAdShow");
                            callInterstitialShow();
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
                            XLog.d(AdapterConfig.TAG, "Interstitial onAdClick");
                            callInterstitialAdClick();
                        }

                        @Override
                        public void onAdClosed() {
                            XLog.d(AdapterConfig.TAG, "Interstitial onAdClose");
                            callInterstitialClosed();
                        }

                        @Override
                        public void onRenderFail(int errorCode, String errorMsg) {
                            XLog.d(AdapterConfig.TAG, "Interstitial onRenderFail " + errorMsg);
                            // A render failure during show goes back through callLoadFail and is
                            // reported under the interstitial label.
                            callLoadFail(errorCode, errorMsg);

                            GmReportUtils.adFailed(mPositionId, mAdPlaceId, errorCode, errorMsg, "xiaomi", "插屏");
                        }

                        @Override
                        public void onVideoEnd() {
                            // Video completion is only logged; unlike the other events, it is not
                            // forwarded to the mediation layer.
                            XLog.d(AdapterConfig.TAG, "Interstitial onVideoCompletion");

                        }
                    });
                }
            }
        }, 200);
    }
}
