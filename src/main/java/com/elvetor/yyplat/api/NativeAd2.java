package com.elvetor.yyplat.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.elvetor.yyplat.bean.ImageInfo;
import com.elvetor.yyplat.bean.TrackBean;
import com.elvetor.yyplat.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * One self-rendered YY_PLAT ad: its texts and images, and the landing page a click opens. The
 * impression and the click (with the touch track) are recorded on the ad.
 */
public class NativeAd2 {
    private String title;
    private String buttonText;
    private String iconUrl;
    private String landingUrl;
    private List<ImageInfo> imgList = new ArrayList<>();
    private long requestId;
    private boolean exposed;
    private TrackBean lastClick;

    public NativeAd2(String title, String buttonText, String iconUrl, String landingUrl, List<ImageInfo> imgList) {
        this.title = title;
        this.buttonText = buttonText;
        this.iconUrl = iconUrl;
        this.landingUrl = landingUrl;
        if (imgList != null) {
            this.imgList = imgList;
        }
    }

    public String getTitle() {
        return title;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<ImageInfo> getImgList() {
        return imgList;
    }

    public long getRequestId() {
        return requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public boolean isExposed() {
        return exposed;
    }

    public TrackBean getLastClick() {
        return lastClick;
    }

    /** The ad's view is on screen: the impression counts once. */
    public void bindView(View view) {
        if (!exposed && view != null) {
            exposed = true;
            Logger.debug("exposed requestId = " + requestId);
        }
    }

    /** A click with its touch track: kept, and the landing page opened. */
    public void handleClick(View view, TrackBean track) {
        lastClick = track;
        if (view == null || TextUtils.isEmpty(landingUrl)) {
            return;
        }
        Context ctx = view.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(landingUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ctx.startActivity(intent);
        } catch (Exception e) {
            Logger.d("NativeAd2", "no app opens " + landingUrl);
        }
    }
}
