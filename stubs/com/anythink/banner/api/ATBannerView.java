// Stand-in for the TopOn (AnyThink) ad SDK: banner view. loadAd fills the view with a plain "Ad" view and reports loaded on the main
// Looper; once the loaded banner is attached to a window it reports shown. A click on it reports clicked.
package com.anythink.banner.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAds;

import java.util.Map;

/**
 * Fills the view with a local placeholder instead of a network ad: loadAd posts a fill that
 * reports loaded and reports shown once per load after attachment to a window, a click reports
 * clicked, and destroy stops every later callback.
 */
public class ATBannerView extends FrameLayout {
    private String placementId;
    private Map<String, Object> localExtra;
    private ATBannerListener listener;
    private boolean loaded;
    private boolean shown;
    private boolean destroyed;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            if (destroyed) {
                return;
            }
            removeAllViews();
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (localExtra != null && localExtra.get("key_height") instanceof Integer && (Integer) localExtra.get("key_height") > 0) {
                height = (Integer) localExtra.get("key_height");
            }
            addView(StandInAds.adView(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, height));
            setOnClickListener(v -> {
                if (!destroyed && listener != null) {
                    listener.onBannerClicked(new ATAdInfo(placementId));
                }
            });
            loaded = true;
            shown = false;
            if (listener != null) {
                listener.onBannerLoaded();
            }
            if (isAttachedToWindow()) {
                reportShow();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            StandInAds.post(this::reportShow);
        }
    }

    private void reportShow() {
        if (destroyed || shown || !loaded) {
            return;
        }
        shown = true;
        if (listener != null) {
            listener.onBannerShow(new ATAdInfo(placementId));
        }
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        removeAllViews();
        setOnClickListener(null);
    }
}
