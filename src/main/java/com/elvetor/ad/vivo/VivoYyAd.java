/*
 * Wraps an SDK-rendered vivo express view behind YyAd. getView hands that view to the caller for
 * layout, exposure stamps the show start time, and release detaches the view from its parent and
 * drops it. After release, getView returns null and both isValid and isNativeExpress are false.
 */
package com.elvetor.ad.vivo;

import android.view.View;
import android.view.ViewGroup;

import com.elvetor.ad.main.YyAd;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

/** A vivo express (template) ad: the SDK renders the view, the caller only puts it on screen. */
public class VivoYyAd extends YyAd {
    private VivoNativeExpressView expressView;

    public VivoYyAd(VivoNativeExpressView expressView, String adPlaceId) {
        this.expressView = expressView;
        // Sets the inherited flag once at construction, whereas the isNativeExpress() override
        // below tracks whether the view still exists.
        isNativeExpress = true;
        setAdPlaceId(adPlaceId);
    }

    @Override
    public View getView() {
        return expressView;
    }

    @Override
    public void exposure(View view) {
        if (sdkInfo != null) {
            sdkInfo.setShowStartTime(System.currentTimeMillis());
        }
    }

    @Override
    public boolean isNativeExpress() {
        return expressView != null;
    }

    @Override
    public boolean isValid() {
        return expressView != null;
    }

    @Override
    public void release() {
        super.release();
        // Detaching the view before dropping the reference takes a released ad off the screen it
        // was added to.
        if (expressView != null && expressView.getParent() instanceof ViewGroup) {
            ((ViewGroup) expressView.getParent()).removeView(expressView);
        }
        expressView = null;
        sdkInfo = null;
    }

    @Override
    public int getModel() {
        return 1;
    }

    @Override
    public int getSource() {
        return 0;
    }

    @Override
    public String getSourceName() {
        return "VIVO";
    }

    @Override
    public String getSdkVersion() {
        return "6.1.5.1";
    }
}
