/*
 * Receives the result of one NativeAdLoader request and reports it to the framework's
 * NativeAdListener together with that request's SdkInfo.
 */
package com.elvetor.ad.yp;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.NativeAdListener;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.utils.XLog;
import com.elvetor.yyplat.api.NativeAd2;
import com.elvetor.yyplat.api.NativeAdLoader;

import java.util.ArrayList;
import java.util.List;

class YpNativeListener implements NativeAdLoader.LoadListener {
    final String adPlaceId;
    final NativeAdListener listener;
    final long requestId;
    final SdkInfo sdkInfo;
    YpNativeListener(YpAdLoader ypAdLoader, long requestId, String adPlaceId, NativeAdListener nativeAdListener, SdkInfo sdkInfo) {
        this.requestId = requestId;
        this.adPlaceId = adPlaceId;
        this.listener = nativeAdListener;
        this.sdkInfo = sdkInfo;
    }

    @Override
    public void onError(String code, String message) {
        XLog.e( "LogUtil", "yy ad yp fail" );
        if (this.listener != null) {
            this.listener.onAdFailed( this.sdkInfo, "错误码:" + code + "  错误原因:" + message );
        }
    }

    @Override
    public void success(List<NativeAd2> list) {
        List<YyAd> arrayList = new ArrayList<>( list.size() );
        for (NativeAd2 next : list) {
            next.setRequestId( this.requestId );
            arrayList.add( new YpNativeAd( next, this.adPlaceId, new YpAdClickAdapter( this ) ) );
        }
        XLog.e( "LogUtil", "yy ad yp success main" );
        if (this.listener != null) {
            this.listener.onAdLoaded( this.sdkInfo, arrayList );
        }
    }
}
