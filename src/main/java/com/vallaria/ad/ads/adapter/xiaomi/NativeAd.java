/*
 * Wraps an already loaded mimo TemplateAd as a mediation custom native ad that the SDK renders
 * into a container view. getExpressView lazily creates one FrameLayout and returns the same
 * instance on later calls. render then asks the TemplateAd to show into that container and
 * forwards click, show and dismiss events to the mediation callbacks. The loader passes bidding
 * outcomes in through notifyRankWin and notifyRankLoss. onDestroy releases the TemplateAd and
 * drops the container, after which render and both notify methods do nothing.
 */
package com.vallaria.ad.ads.adapter.xiaomi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.miui.zeus.mimo.sdk.base.BaseAd;
import com.elvetor.ad.confusion.AdGlobals;
import com.elvetor.ad.utils.XLog;

/**
 * 小米原生模板广告渲染
 */

public class NativeAd extends MediationCustomNativeAd {

    /**
     * Set once by the constructor and cleared in onDestroy; each method null-checks it, so calls
     * after destruction are ignored.
     */
    private TemplateAd mNativeTempletAd = null;
    private FrameLayout mAdContent;

    public NativeAd(TemplateAd templateAd) {
        this.mNativeTempletAd = templateAd;
    }

    @Override
    public View getExpressView() {

        // Cached so the mediation SDK and render share one container; render shows into whichever
        // instance this returned.
        if (mAdContent != null) {
            return mAdContent;
        }
        mAdContent = new FrameLayout(AdGlobals.appContext);
        // Full width, with height wrapping whatever template content the SDK adds during render.
        mAdContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return mAdContent;
    }

    public void notifyRankLoss(int reason, String adnId, int price) {
        if (mNativeTempletAd != null) {
            // Maps the mediation lose reason to the SDK loss type: 1 becomes lower limit price, 2
            // becomes timeout, and any other value, such as 0 or 3, becomes TYPE_OTHER.
            switch (reason) {
                case 1:
                    mNativeTempletAd.loss(BaseAd.LossReason.TYPE_LOWER_LIMIT_PRICE);
                    break;
                case 2:
                    mNativeTempletAd.loss(BaseAd.LossReason.TYPE_TIME_OUT);
                    break;
                default:
                    mNativeTempletAd.loss(BaseAd.LossReason.TYPE_OTHER);
                    break;
            }
        }
    }

    public void notifyRankWin(int price) {
        if (mNativeTempletAd != null) {
            mNativeTempletAd.win(price);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mNativeTempletAd != null) {
            mNativeTempletAd.destroy();
            mNativeTempletAd = null;
        }
        mAdContent = null;
    }

    @Override
    public void render() {

        // render depends on getExpressView having run first; without a container there is nowhere
        // to show, so the call returns silently.
        if (mAdContent == null) {
            return;
        }

        if (mNativeTempletAd != null) {
            mNativeTempletAd.show(mAdContent, new TemplateAd.TemplateAdInteractionListener() {

                @Override
                public void onAdClick() {
                    XLog.d(AdapterConfig.TAG, "Native onAdClick");
                    callAdClick();
                }

                @Override
                public void onAdDismissed() {
                    XLog.d(AdapterConfig.TAG, "Native onAdDismissed");
                    // Dismissal is reported to mediation as the dislike callback, not as a close.
                    callDislikeShow();
                }

                @Override
                public void onAdRenderFailed(int i, String s) {
                    // Render failure is only logged; no failure callback reaches the mediation
                    // SDK.
                    XLog.d(AdapterConfig.TAG, "Native onAdRenderFailed " + s);
                }

                @Override
                public void onAdShow() {
                    XLog.d(AdapterConfig.TAG, "Native onAdShow");
                    callAdShow();
                }
            });
        }

    }
}
