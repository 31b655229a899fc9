package com.elvetor.ad.main;

import android.content.Context;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.elvetor.ad.bean.SdkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One loaded ad of any network. The network wrappers override what their SDK offers; the
 * setAd* methods, called by the network factories, count and hand each event to the callbacks
 * added with addCallback.
 */
public abstract class YyAd {

    /** Events of one shown ad. */
    public interface Callback {
        void onAdShow(SdkInfo sdkInfo);

        void onAdShowFailed(SdkInfo sdkInfo, String err);

        void onAdClick(SdkInfo sdkInfo);

        void onAdClose(SdkInfo sdkInfo, boolean badClick);

        void onRewardVerify(SdkInfo sdkInfo);
    }

    protected Context mContext;
    protected SdkInfo sdkInfo;
    protected boolean isNativeExpress;
    private String adPlaceId;
    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();

    public void addCallback(Callback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void setAdShow(SdkInfo info) {
        for (Callback c : callbacks) {
            c.onAdShow(info);
        }
    }

    public void setAdShowFailed(SdkInfo info, String err) {
        for (Callback c : callbacks) {
            c.onAdShowFailed(info, err);
        }
    }

    public void setAdClick(SdkInfo info) {
        if (info != null) {
            info.setClickTimes(info.getClickTimes() + 1);
        }
        for (Callback c : callbacks) {
            c.onAdClick(info);
        }
    }

    public void setAdClose(SdkInfo info, boolean badClick) {
        for (Callback c : callbacks) {
            c.onAdClose(info, badClick);
        }
    }

    public void setRewardVerify(SdkInfo info) {
        for (Callback c : callbacks) {
            c.onRewardVerify(info);
        }
    }

    public String getAdPlaceId() {
        return adPlaceId;
    }

    public void setAdPlaceId(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public SdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(SdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public boolean isNativeExpress() {
        return isNativeExpress;
    }

    /** The rendered view of an express ad; null for self-rendered ads. */
    public View getView() {
        return null;
    }

    /** Reports the impression once the ad's view is on screen. */
    public void exposure(View view) {
    }

    /** Registers the views whose clicks count as ad clicks. */
    public void onAdClicked(ViewGroup clickView, View... otherViews) {
    }

    public void bindDislike(Activity activity, DislikeInteractionCallback callback) {
    }

    /** Shows a full-screen ad (interstitial, reward video); false when this ad cannot. */
    public boolean show(Activity activity) {
        return false;
    }

    public boolean isValid() {
        return sdkInfo != null;
    }

    public void release() {
        callbacks.clear();
    }

    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getBrandName() {
        return null;
    }

    public String getButtonText() {
        return null;
    }

    public String getActionType() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public String getImgUrl1() {
        return null;
    }

    public String getImgUrl2() {
        return null;
    }

    public String getImgUrl3() {
        return null;
    }

    public String getLogoUrl() {
        return null;
    }

    public Bitmap getLogo() {
        return null;
    }

    /** 1 express, 2 self-rendered; 0 unknown. */
    public int getModel() {
        return 0;
    }

    public abstract int getSource();

    public abstract String getSourceName();

    public abstract String getSdkVersion();
}
