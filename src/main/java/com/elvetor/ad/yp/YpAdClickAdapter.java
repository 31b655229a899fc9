/*
 * Relays click and show events of a YpNativeAd to the NativeAdListener held by the
 * YpNativeListener that created it, each time passing that load's SdkInfo; with no listener the
 * events are dropped.
 */
package com.elvetor.ad.yp;

import android.view.View;

import com.elvetor.ad.main.IAdClick;
import com.elvetor.ad.utils.XLog;

class YpAdClickAdapter implements IAdClick {
    final YpNativeListener loadListener;

    YpAdClickAdapter(YpNativeListener ypNativeListener) {
        this.loadListener = ypNativeListener;
    }

    @Override
    public void onAdClick(View view) {
        if (this.loadListener.listener != null) {
            this.loadListener.listener.onAdClick( this.loadListener.sdkInfo );
        }
    }

    @Override
    public void onAdShow() {
        XLog.e( "LogUtil", "yy ad yp show" );
        if (this.loadListener.listener != null) {
            this.loadListener.listener.onAdShow( this.loadListener.sdkInfo );
        }
    }
}
