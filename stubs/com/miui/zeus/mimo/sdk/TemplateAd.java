// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo): template (express) ad. load reports loaded on the main Looper; show puts a plain "Ad"
// view into the container and reports shown, and a click on it reports clicked.
package com.miui.zeus.mimo.sdk;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.base.BaseAd;

public class TemplateAd extends BaseAd {
    private boolean loaded;
    private boolean destroyed;
    private TextView view;

    public interface TemplateAdLoadListener {
        void onAdLoaded();

        void onAdLoadFailed(int errorCode, String errorMsg);
    }

    public interface TemplateAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdDismissed();

        void onAdRenderFailed(int errorCode, String errorMsg);
    }

    public void load(String tagId, TemplateAdLoadListener listener) {
        post(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void show(ViewGroup container, TemplateAdInteractionListener listener) {
        if (!loaded || destroyed || container == null) {
            return;
        }
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The ad is a fixed TextView reading "Ad", and the tagId given to load is ignored. The
        // Mimo SDK instead renders the loaded template ad in the container.
        view = new TextView(container.getContext());
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> {
            if (!destroyed && listener != null) {
                listener.onAdClick();
            }
        });
        container.addView(view);
        post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdShow();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
