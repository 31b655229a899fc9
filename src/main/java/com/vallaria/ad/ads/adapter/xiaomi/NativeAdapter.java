/*
 * Loads a mimo TemplateAd for a mediation custom native slot and hands it to the mediation SDK
 * wrapped in a NativeAd. load checks config, SDK initialization and context in that order, failing
 * fast with callLoadFail at the first problem, and accepts only express (template) rendering. On a
 * successful load the wrapper is stored in mNativeAd so that receiveBidResult can later forward
 * the win or loss to it. Under client bidding, the price read from the ad's media extra info is
 * attached before callLoadSuccess.
 */
package com.vallaria.ad.ads.adapter.xiaomi;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.elvetor.ad.utils.XLog;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.GmReportUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 小米原生模板广告加载
 */

public class NativeAdapter extends MediationCustomNativeLoader {

    private TemplateAd mNativeTempletAd = null;
    private NativeAd mNativeAd = null;

    /**
     * Reads the "price" entry of the ad's media extra info. Returns 0 when no ad exists or the map
     * is null or empty, and also when the entry is missing or not a Long, because the cast or
     * unboxing then throws and the exception is caught. Example: {price=350L} gives 350.
     */
    private long getPrice() {
        long price = 0;
        if (mNativeTempletAd == null) {
            return price;
        }
        try {
            Map<String, Object> mapInfo = mNativeTempletAd.getMediaExtraInfo();
            if (mapInfo != null && !mapInfo.isEmpty()) {
                long value = (long) mapInfo.get("price");
                price = value;
                XLog.d(AdapterConfig.TAG, "Native price = " + price);
            }
        } catch (Exception e) {
            XLog.d(AdapterConfig.TAG, "Native price Exception = " + e);
        }
        return price;
    }

    /**
     * Bidding type 1 is treated as client bidding; only then is a price attached on load.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        if (serviceConfig == null || adSlot == null) {
            callLoadFail(GmConstant.CODE_CONFIG_EMPTY, "\u914d\u7f6e\u4e3a\u7a7a");
            XLog.d(AdapterConfig.TAG, "Native \u914d\u7f6e\u4e3a\u7a7a");
            return;
        }

        // AdapterConfig holds the result of SDK initialization; any code other than CODE_SUCCESS
        // is passed through unchanged as the load failure code.
        final int initCode = AdapterConfig.getsInitCode();
        if (initCode != GmConstant.CODE_SUCCESS) {
            callLoadFail(initCode, "\u5c0f\u7c73sdk\u6ca1\u6709\u521d\u59cb\u5316\u5b8c\u6210");
            XLog.d(AdapterConfig.TAG, "Native \u6ca1\u6709\u521d\u59cb\u5316\u5b8c\u6210, initCode = " + initCode);
            return;
        }

        if (context == null) {
            callLoadFail(GmConstant.CODE_NOT_ACTIVITY, "context is null");
            XLog.d(AdapterConfig.TAG, "Native context is null");
            return;
        }

        // Defaults to 0 when the slot has no mediation extras or no positionId key; it is used
        // only in the failure report.
        int positionId = 0;
        if (adSlot.getMediationAdSlot() != null) {
            Map<String, Object> extra = adSlot.getMediationAdSlot().getExtraObject();
            if (extra != null) {
                if (extra.containsKey("positionId")) {
                    positionId = (int) extra.get("positionId");
                }
            }
        }

        final String adPlaceId = serviceConfig.getADNNetworkSlotId();
        // Copied into a final local so the anonymous load listener can capture it.
        final int finalPositionId = positionId;
        XLog.d(AdapterConfig.TAG, "Native load adid = " + adPlaceId);

        // Width and height are only logged; the template load call does not take a size.
        final int width = adSlot.getImgAcceptedWidth();
        final int height = adSlot.getImgAcceptedHeight();

        XLog.d(AdapterConfig.TAG, "Native load width = " + width + ", height = " + height);

        if (isExpressRender()) {//模板渲染

            // Each load creates a new TemplateAd in the field; onAdLoaded builds the wrapper from
            // whatever the field holds when the callback fires.
            mNativeTempletAd = new TemplateAd();
            mNativeTempletAd.load(adPlaceId, new TemplateAd.TemplateAdLoadListener() {
                @Override
                public void onAdLoadFailed(int i, String s) {
                    XLog.d(AdapterConfig.TAG, "Native onAdLoadFailed " + s);
                    callLoadFail(i, s);

                    GmReportUtils.adFailed(finalPositionId, adPlaceId, i, s, "xiaomi", "\u539f\u751f");
                }

                @Override
                public void onAdLoaded() {
                    XLog.d(AdapterConfig.TAG, "Native onAdLoaded");
                    mNativeAd = new NativeAd(mNativeTempletAd);
                    if (isClientBidding()) {
                        mNativeAd.setBiddingPrice(getPrice());
                    }
                    // A single wrapper goes into the list, so each successful load delivers
                    // exactly one ad.
                    List ads = new ArrayList<>();
                    ads.add(mNativeAd);
                    callLoadSuccess(ads);
                }
            });
        } else {
            // Non-express (self-rendered) native requests are rejected with CODE_AD_TYPE_ERROR.
            callLoadFail(GmConstant.CODE_AD_TYPE_ERROR, "\u4e0d\u652f\u6301\u81ea\u6e32\u67d3\u5e7f\u544a");
            XLog.d(AdapterConfig.TAG, "Native \u4e0d\u652f\u6301\u81ea\u6e32\u67d3\u5e7f\u544a");
        }

    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> loseBiddingInfo) {
        super.receiveBidResult(win, winnerPrice, loseReason, loseBiddingInfo);

        XLog.d(AdapterConfig.TAG, "Native receiveBidResult win = " + win + ", winnerPrice = " + winnerPrice + ", loseReason = " + loseReason);

        // Results that arrive before onAdLoaded, or after a failed load, are dropped because no
        // wrapper exists yet.
        if (mNativeAd != null) {
            if (win) {
                // The double winner price is truncated to int, e.g. 199.9 becomes 199.
                mNativeAd.notifyRankWin((int) winnerPrice);
            } else {
                mNativeAd.notifyRankLoss(loseReason, "other", (int) winnerPrice);
            }
        }
    }
}
