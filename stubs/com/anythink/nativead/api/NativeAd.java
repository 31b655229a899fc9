// Stand-in for the TopOn (AnyThink) ad SDK: one loaded native ad. It is an express ad: renderAdContainer puts a plain "Ad" view
// into the ATNativeAdView (or, for a self-rendered layout, the given self-render view); prepare reports the
// impression on the main Looper once and makes the click views report clicks.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAds;

import java.util.Collections;
import java.util.List;

public class NativeAd {
    private final String placementId;
    private final ATNativeMaterial material = new ATNativeMaterial();
    private ATNativeEventListener eventListener;
    /**
     * Stored but never invoked by this stub, so onAdCloseButtonClick never fires, while the SDK
     * calls it when the user taps the ad's close button.
     */
    private ATNativeDislikeListener dislikeListener;
    private boolean impressed;
    private boolean destroyed;

    NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    /**
     * Fixed at true here, while the SDK reports whether the loaded ad is express or self-rendered.
     * The stub also never calls the video callbacks of the event listener.
     */
    public boolean isNativeExpress() {
        return true;
    }

    public boolean isValid() {
        return !destroyed;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        if (view == null || destroyed) {
            return;
        }
        if (selfRenderView == null) {
            view.removeAllViews();
            view.addView(StandInAds.adView(view.getContext()));
        } else if (selfRenderView.getParent() != view) {
            if (selfRenderView.getParent() instanceof ViewGroup) {
                ((ViewGroup) selfRenderView.getParent()).removeView(selfRenderView);
            }
            view.addView(selfRenderView);
        }
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
        if (view == null || destroyed) {
            return;
        }
        List<View> clickViews = prepareInfo != null && prepareInfo.getClickViewList() != null
                ? prepareInfo.getClickViewList() : Collections.<View>singletonList(view);
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> {
                if (!destroyed && eventListener != null) {
                    eventListener.onAdClicked(view, new ATAdInfo(placementId));
                }
            });
        }
        if (impressed) {
            return;
        }
        impressed = true;
        StandInAds.post(() -> {
            if (!destroyed && eventListener != null) {
                eventListener.onAdImpressed(view, new ATAdInfo(placementId));
            }
        });
    }

    public void destory() {
        destroyed = true;
        eventListener = null;
        dislikeListener = null;
    }
}
