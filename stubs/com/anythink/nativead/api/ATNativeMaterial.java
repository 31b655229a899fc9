// Stand-in for the TopOn (AnyThink) ad SDK: the material (texts, images) of a native ad. The stand-in's ads are express ads with
// no creative, so the material holds only the title "Ad" and empty values.
package com.anythink.nativead.api;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.List;

public class ATNativeMaterial {
    public String getTitle() {
        return "Ad";
    }

    public String getDescriptionText() {
        return "";
    }

    public String getCallToActionText() {
        return "";
    }

    public String getIconImageUrl() {
        return "";
    }

    public String getMainImageUrl() {
        return "";
    }

    public List<String> getImageUrlList() {
        return Collections.emptyList();
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public String getAdFrom() {
        return "";
    }

    /** 0: no download/deeplink interaction. */
    public int getNativeAdInteractionType() {
        return 0;
    }

    /** No video/image type: the creative is a plain view. */
    public String getAdType() {
        return null;
    }
}
