/*
 * Wraps one loaded ad from the com.anythink SDK, which is a native, interstitial or reward-video
 * ad, behind the YyAd interface so callers can read its material, render it and show it. Which
 * constructor ran decides which ad field is set, and isValid, show and release branch on those
 * fields. For native ads the expected order is getView, which creates the express container, then
 * optionally bindDislike, then exposure, which renders the ad and posts prepareNativeAd. The
 * ATNativeAdView is shared state between these calls and is cleared by release.
 */
package com.elvetor.ad.topon;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.elvetor.ad.R;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AdGlobals;
import com.elvetor.ad.main.DislikeInteractionCallback;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.utils.XLog;

import java.util.ArrayList;
import java.util.List;

public class TopOnAd extends YyAd {
    private NativeAd nativeAd;
    private ATInterstitial interstitialAd;
    private ATRewardVideoAd rewardVideoAd;
    private ATNativeMaterial material;
    /**
     * Lazily created host returned by getView for express ads; exposure attaches the
     * ATNativeAdView into it when it exists.
     */
    private FrameLayout containerLayout;
    /**
     * Written by bindDislike and exposure and read in a posted runnable, so it is volatile;
     * release sets it to null.
     */
    private volatile ATNativeAdView nativeAdView;
    /**
     * Only filled on the self-render path of exposure; on the express path it keeps its prior
     * value, initially null, when handed to prepare.
     */
    private ATNativePrepareInfo prepareInfo = null;

    /**
     * Material is read once here, so the getters return empty values or defaults when nativeAd is
     * null.
     */
    public TopOnAd(Context context, NativeAd mNativeAd, String adPlaceId) {
        this.mContext = context;
        this.nativeAd = mNativeAd;
        if (nativeAd != null) {
            material = nativeAd.getAdMaterial();
        }
        setAdPlaceId(adPlaceId);
    }

    public TopOnAd(Context context, ATInterstitial interstitialAd, String adPlaceId) {
        this.mContext = context;
        this.interstitialAd = interstitialAd;
        setAdPlaceId(adPlaceId);
    }

    public TopOnAd(Context context, ATRewardVideoAd rewardVideoAd, String adPlaceId) {
        this.mContext = context;
        this.rewardVideoAd = rewardVideoAd;
        setAdPlaceId(adPlaceId);
    }

    private void prepareNativeAd() {
        // Copies both fields into locals so a release between the check and the prepare call
        // cannot null them mid-use; after release this becomes a no-op.
        ATNativeAdView adView = nativeAdView;
        NativeAd ad = nativeAd;
        if (adView == null || ad == null) {
            return;
        }
        XLog.d("TopOnYyAd", "exposure context = " + adView.getContext());
        ad.prepare(adView, prepareInfo);
    }

    @Override
    public void bindDislike(Activity activity, DislikeInteractionCallback dislikeCallback) {
        XLog.d("TopOnYyAd", "bindDislike activity = " + activity);

        // For express ads the view is built from the activity if exposure has not already made
        // one; exposure reuses it instead of creating another from the view's context.
        if (nativeAdView == null && isNativeExpress()) {
            nativeAdView = new ATNativeAdView(activity);
            XLog.d("TopOnYyAd", "bindDislike mATNativeAdView = " + nativeAdView);
        }

        if (nativeAd != null) {
            // Registers the close-button handler on the native ad, which notifies the caller
            // through onShow, then detaches the express container returned by getView from
            // whatever parent holds it.
            nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo) {
                    XLog.d("TopOnYyAd", "onAdCloseButtonClick dislikeInteractionCallback = " + dislikeCallback);
                    if (dislikeCallback != null) {
                        dislikeCallback.onShow();
                    }

                    // Exceptions from the removal are logged rather than propagated out of the
                    // SDK's callback.
                    try {
                        View iview = getView();
                        if (iview != null && iview.getParent() instanceof ViewGroup) {
                            ((ViewGroup) iview.getParent()).removeView(iview);
                        }
                    } catch (Exception e) {
                        XLog.d("TopOnYyAd", "bindDislike onShow Exception = " + e);
                    }
                }
            });
        }
    }

    @Override
    public void exposure(View view) {
        XLog.d("TopOnYyAd", "exposure view = " + view + ", mNativeAd = " + nativeAd);
        if (view == null || nativeAd == null) {
            return;
        }

        // The show start time is stamped before any render check, so it is set even if the
        // self-render view lookup below fails.
        if (sdkInfo != null) {
            sdkInfo.setShowStartTime(System.currentTimeMillis());
        }

        View nativeView;
        // The self-render path expects the caller's layout to contain the topon_native_view and
        // topon_native_self_view ids; without the first, exposure returns before rendering or
        // preparing.
        if (!nativeAd.isNativeExpress()) {
            nativeAdView = view.findViewById(R.id.topon_native_view);
            nativeView = view.findViewById(R.id.topon_native_self_view);

            if (nativeAdView == null) {
                XLog.e("TopOnYyAd", "exposure mATNativeAdView is null");
                return;
            }

            prepareInfo = new ATNativePrepareInfo();
            List<View> clickViews = new ArrayList<>();
            // The whole caller layout is the only click target, so a tap anywhere on it counts as
            // an ad click.
            clickViews.add(view);
            prepareInfo.setClickViewList(clickViews);
            nativeAd.renderAdContainer(nativeAdView, nativeView);
        } else {
            XLog.d("TopOnYyAd", "exposure mATNativeAdView = " + nativeAdView);
            if (nativeAdView == null) {
                nativeAdView = new ATNativeAdView(view.getContext());
            }
            // The view is removed from any previous parent first, because addView on a view that
            // already has a parent throws; this lets repeated exposure calls move it into the
            // container.
            if (containerLayout != null) {
                if (nativeAdView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
                }
                containerLayout.addView(nativeAdView);
            }
            nativeAd.renderAdContainer(nativeAdView, null);
        }

        // Preparation is queued on the view's message queue so it runs after renderAdContainer
        // returns; prepareNativeAd re-reads the fields, so a release in between skips it.
        nativeAdView.post(() -> prepareNativeAd());
    }

    /**
     * Interaction type 1 yields "click to download" text, 3 yields "click to open", and every
     * other value or missing material falls back to "click to view".
     */
    @Override
    public String getActionType() {
        if (material != null) {
            int interactionType = material.getNativeAdInteractionType();
            if (interactionType == 1) {
                return "点击下载";
            }else if (interactionType == 3) {
                return "点击打开";
            }
        }
        return "点击查看";
    }

    @Override
    public String getBrandName() {
        // Null is converted to an empty string here, whereas the other text getters pass through
        // whatever the material returns.
        return (material != null && material.getAdFrom() != null) ? material.getAdFrom() : "";
    }

    @Override
    public String getButtonText() {
        return material != null ? material.getCallToActionText() : "";
    }

    @Override
    public String getDescription() {
        return material != null ? material.getDescriptionText() : "";
    }

    @Override
    public String getIconUrl() {
        return material != null ? material.getIconImageUrl() : "";
    }

    @Override
    public String getImgUrl1() {
        if (material != null) {
            String url = material.getMainImageUrl();
            if (!TextUtils.isEmpty(url)) {
                return url;
            }

            // When the main image URL is null or empty, the first gallery image is used, so for a
            // list of three URLs with no main image this returns element 0.
            List<String> imageUrlList = material.getImageUrlList();
            if (imageUrlList != null && imageUrlList.size() > 0) {
                return imageUrlList.get(0);
            }
        }

        return "";
    }

    /**
     * Returns the second gallery entry only when the list has at least two items; getImgUrl3 does
     * the same for the third, so on short lists they yield an empty string.
     */
    @Override
    public String getImgUrl2() {
        if (material != null) {
            List<String> imageUrlList = material.getImageUrlList();
            if (imageUrlList != null && imageUrlList.size() > 1) {
                return imageUrlList.get(1);
            }
        }
        return "";
    }

    @Override
    public String getImgUrl3() {
        if (material != null) {
            List<String> imageUrlList = material.getImageUrlList();
            if (imageUrlList != null && imageUrlList.size() > 2) {
                return imageUrlList.get(2);
            }
        }
        return "";
    }

    @Override
    public Bitmap getLogo() {
        if (material != null) {
            return material.getAdLogo();
        }
        return null;
    }

    @Override
    public String getLogoUrl() {
        return "";
    }

    /**
     * Only the ad type strings "1" and "2" map to models 1 and 2; any other value, empty text or
     * missing material gives -1.
     */
    @Override
    public int getModel() {
        if (material != null) {
            String format = material.getAdType();
            if (!TextUtils.isEmpty(format)) {
                switch (format) {
                    case "1":
                        return 1;
                    case "2":
                        return 2;
                    default:
                        break;
                }
            }
        }
        return -1;
    }

    @Override
    public int getSource() {
        return 17;
    }

    @Override
    public SdkInfo getSdkInfo() {
        return sdkInfo;
    }

    @Override
    public String getSdkVersion() {
        return ATSDK.getSDKVersionName();
    }

    @Override
    public String getSourceName() {
        return "topon";
    }

    @Override
    public String getTitle() {
        return material != null ? material.getTitle() : "";
    }

    /**
     * Only express native ads get a view; the container is built on the application context once
     * and reused by exposure and bindDislike's close handler.
     */
    @Override
    public View getView() {
        if (nativeAd != null && nativeAd.isNativeExpress()) {
            if (containerLayout == null) {
                containerLayout = new FrameLayout(AdGlobals.appContext);
            }
            return containerLayout;
        }
        return null;
    }

    @Override
    public boolean isNativeExpress() {
        if (nativeAd != null) {
            boolean isNativeExpress = nativeAd.isNativeExpress();
            XLog.d("TopOnYyAd", "isNativeExpress = " + isNativeExpress);
            return isNativeExpress;
        }
        XLog.d("TopOnYyAd", "isNativeExpress getMediationManager is null");
        return false;
    }

    /**
     * True when whichever ad this wraps reports itself valid or ready, checking native,
     * interstitial and reward video in that order.
     */
    @Override
    public boolean isValid() {
        if (nativeAd != null && nativeAd.isValid()) {
            return true;
        } else if (interstitialAd != null && interstitialAd.isAdReady()) {
            return true;
        } else if (rewardVideoAd != null && rewardVideoAd.isAdReady()) {
            return true;
        }
        return false;
    }

    /**
     * Only the native ad has destory called on it; the interstitial and reward references are just
     * dropped, and afterwards every getter falls back to its empty or default value.
     */
    @Override
    public void release() {
        if (nativeAd != null) {
            nativeAd.destory();
            nativeAd = null;
        }

        if (interstitialAd != null) {
            interstitialAd = null;
        }

        if (rewardVideoAd != null) {
            rewardVideoAd = null;
        }
        sdkInfo = null;
        mContext = null;
        nativeAdView = null;
        material = null;
    }

    @Override
    public void setSdkInfo(SdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    /**
     * Interstitial takes precedence over reward video; a native-only instance logs and returns
     * false, though the show start time has already been stamped.
     */
    @Override
    public boolean show(Activity activity) {
        if (sdkInfo != null) {
            sdkInfo.setShowStartTime(System.currentTimeMillis());
        }
        XLog.d("TopOnYyAd", "show activity = " + activity);
        if (interstitialAd != null) {
            XLog.d("TopOnYyAd", "show InterstitialAd");
            interstitialAd.show(activity);
            return true;
        } else if (rewardVideoAd != null) {
            XLog.d("TopOnYyAd", "show RewardVideoAd");
            rewardVideoAd.show(activity);
            return true;
        }
        XLog.d("TopOnYyAd", "show failed");
        return false;
    }
}
