/*
 * Loads and shows a mimo RewardVideoAd as a mediation custom reward video. load validates config
 * and SDK initialization, then records the position id and slot id in fields so both the load
 * listener and the show listener can report failures, and starts loading. A successful load
 * reports the media extra price when client bidding is on. receiveBidResult forwards the bidding
 * outcome to the same RewardVideoAd, showAd plays it and translates SDK playback events into
 * mediation reward callbacks, and onDestroy recycles it. showAd and receiveBidResult do nothing
 * while the ad is null, before load or after destroy.
 */
package com.vallaria.ad.ads.adapter.xiaomi;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.miui.zeus.mimo.sdk.base.BaseAd;
import com.elvetor.ad.utils.XLog;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.GmReportUtils;

import java.util.Map;

/**
 * 小米激励视频
 */

public class RewardAdapter extends MediationCustomRewardVideoLoader {

    /**
     * Created by each load call and released by onDestroy; getPrice, receiveBidResult and showAd
     * all act on it.
     */
    private RewardVideoAd mRewardVideoAd;
    /**
     * Stored as a field because failure reports in showAd need it after load returns. It keeps its
     * previous value, or 0 initially, when the slot extras carry no positionId.
     */
    private int mPositionId;
    private String mAdPlaceId;

    /**
     * Returns the "price" entry of the media extra info, or 0 when the ad is absent, the map is
     * null or empty, or reading the entry throws because it is missing or not a Long.
     */
    private long getPrice() {
        long price = 0;
        if (mRewardVideoAd == null) {
            return price;
        }
        try {
            Map<String, Object> mapInfo = mRewardVideoAd.getMediaExtraInfo();
            if (mapInfo != null && !mapInfo.isEmpty()) {
                long value = (long) mapInfo.get("price");
                price = value;
                XLog.d(AdapterConfig.TAG, "Reward price = " + price);
            }
        } catch (Exception e) {
            XLog.d(AdapterConfig.TAG, "Reward price Exception = " + e);
        }
        return price;
    }

    /**
     * Bidding type 1 means client bidding; only then is a price passed to callLoadSuccess.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        if (serviceConfig == null || adSlot == null) {
            callLoadFail(GmConstant.CODE_CONFIG_EMPTY, "\u914d\u7f6e\u4e3a\u7a7a");
            XLog.d(AdapterConfig.TAG, "Reward \u914d\u7f6e\u4e3a\u7a7a");
            return;
        }

        // Any initialization result other than CODE_SUCCESS is passed through as the failure code,
        // and no ad object is created.
        final int initCode = AdapterConfig.getsInitCode();
        if (initCode != GmConstant.CODE_SUCCESS) {
            callLoadFail(initCode, "\u5c0f\u7c73sdk\u6ca1\u6709\u521d\u59cb\u5316\u5b8c\u6210");
            XLog.d(AdapterConfig.TAG, "Reward \u6ca1\u6709\u521d\u59cb\u5316\u5b8c\u6210, initCode = " + initCode);
            return;
        }

        if (adSlot.getMediationAdSlot() != null) {
            Map<String, Object> extra = adSlot.getMediationAdSlot().getExtraObject();
            if (extra != null) {
                if (extra.containsKey("positionId")) {
                    mPositionId = (int) extra.get("positionId");
                }
            }
        }

        mAdPlaceId = serviceConfig.getADNNetworkSlotId();

        XLog.d(AdapterConfig.TAG, "Reward load adid = " + mAdPlaceId);

        // A new RewardVideoAd is created for each load; the listeners report against whatever the
        // fields hold when they fire.
        mRewardVideoAd = new RewardVideoAd();
        mRewardVideoAd.loadAd(mAdPlaceId, new RewardVideoAd.RewardVideoLoadListener() {
            @Override
            public void onAdLoadFailed(int i, String s) {
                XLog.d(AdapterConfig.TAG, "Reward onAdFailed " + s);
                callLoadFail(i, s);

                GmReportUtils.adFailed(mPositionId, mAdPlaceId, i, s, "xiaomi", "\u6fc0\u52b1\u89c6\u9891");
            }

            @Override
            public void onAdRequestSuccess() {

            }

            @Override
            public void onAdLoadSuccess() {
                XLog.d(AdapterConfig.TAG, "Reward onAdReady");
                // Under client bidding the price is passed along, e.g. 350 from the extra info;
                // otherwise the overload without a price is used.
                if (isClientBidding()) {
                    callLoadSuccess(getPrice());
                } else {
                    callLoadSuccess();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRewardVideoAd != null) {
            // Recycled and then nulled so later showAd or receiveBidResult calls become no-ops.
            mRewardVideoAd.recycle();
            mRewardVideoAd = null;
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> loseBiddingInfo) {
        super.receiveBidResult(win, winnerPrice, loseReason, loseBiddingInfo);
        XLog.d(AdapterConfig.TAG, "Reward receiveBidResult win = " + win + ", winnerPrice = " + winnerPrice + ", loseReason = " + loseReason);
        if (mRewardVideoAd != null) {
            if (win) {
                // The winner price is truncated to long, e.g. 88.6 becomes 88.
                mRewardVideoAd.win((long) winnerPrice);
            } else {
                // Same mapping as the native ad: 1 is lower limit price, 2 is timeout, and
                // anything else is TYPE_OTHER.
                switch (loseReason) {
                    case 1:
                        mRewardVideoAd.loss(BaseAd.LossReason.TYPE_LOWER_LIMIT_PRICE);
                        break;
                    case 2:
                        mRewardVideoAd.loss(BaseAd.LossReason.TYPE_TIME_OUT);
                        break;
                    default:
                        mRewardVideoAd.loss(BaseAd.LossReason.TYPE_OTHER);
                        break;
                }
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (mRewardVideoAd != null) {
            XLog.d(AdapterConfig.TAG, "Reward showAd activity = " + activity);
            // Shows with the activity supplied by mediation; with no loaded ad, nothing is shown
            // and no callback fires.
            mRewardVideoAd.showAd(activity, new RewardVideoAd.RewardVideoInteractionListener() {

                @Override
                public void onAdClick() {
                    XLog.d(AdapterConfig.TAG, "Reward onAdClick");
                    callRewardVideoAdClick();
                }

                @Override
                public void onAdDismissed() {
                    // SDK dismissal is reported to mediation as the close event.
                    XLog.d(AdapterConfig.TAG, "Reward onAdClose");
                    callRewardVideoAdClosed();
                }

                @Override
                public void onAdPresent() {
                    XLog.d(AdapterConfig.TAG, "Reward onAdShow");
                    callRewardVideoAdShow();
                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onAdFailed(String s) {
                    XLog.d(AdapterConfig.TAG, "Reward onVideoError " + s);
                    callRewardVideoError();
                    // Playback failure goes both to mediation and to GmReportUtils with
                    // CODE_UNKNOWN, since the SDK supplies only a message and no code.
                    GmReportUtils.adFailed(mPositionId, mAdPlaceId, GmConstant.CODE_UNKNOWN, s, "xiaomi", "\u6fc0\u52b1\u89c6\u9891");
                }

                @Override
                public void onReward() {
                    XLog.d(AdapterConfig.TAG, "Reward onRewardVerify");
                    // onReward carries no reward details, so a fixed item is sent: no name, amount
                    // 0, no custom data and verification always true.
                    MediationRewardItem rewardItem = new MediationRewardItem() {
                        @Override
                        public String getRewardName() {
                            return "";
                        }

                        @Override
                        public float getAmount() {
                            return 0;
                        }

                        @Override
                        public boolean rewardVerify() {
                            return true;
                        }

                        @Override
                        public Map<String, Object> getCustomData() {
                            return null;
                        }
                    };
                    callRewardVideoRewardVerify(rewardItem);
                }

                @Override
                public void onPicAdEnd() {

                }

                @Override
                public void onVideoSkip() {
                    XLog.d(AdapterConfig.TAG, "Reward onVideoSkip");
                    // A skip is forwarded as the mediation skipped-video callback.
                    callRewardVideoSkippedVideo();
                }

                @Override
                public void onVideoComplete() {
                    XLog.d(AdapterConfig.TAG, "Reward onVideoCached");
                    // Video completion is forwarded as the mediation complete callback.
                    callRewardVideoComplete();
                }
            });
        }
    }
}
