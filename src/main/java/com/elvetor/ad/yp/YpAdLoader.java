/*
 * Loads native ads through the platform's NativeAdLoader and hands the result to a
 * YpNativeListener, which wraps the ads for the framework.
 */
package com.elvetor.ad.yp;

import android.content.Context;

import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AbstractAdFactory;
import com.elvetor.ad.interfaces.NativeAdListener;
import com.elvetor.ad.utils.XLog;
import com.elvetor.yyplat.api.NativeAdLoader;

public class YpAdLoader extends AbstractAdFactory {

    private NativeAdLoader nativeAdLoader;
    private NativeAdLoader fallbackAdLoader;

    public YpAdLoader(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
        // Release failures are printed and swallowed so that destroy itself never throws.
        try {
            if (nativeAdLoader != null){
                nativeAdLoader.release();
            }
            if (fallbackAdLoader != null){
                fallbackAdLoader.release();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void loadNativeAd(RequestAdInfo ad, final NativeAdListener listener) {
        final SdkInfo sdkInfo = ad.getSdkInfo();
        String adPlaceId = sdkInfo.getAdPlaceId();
        int position = ad.getPosition();
        long requestId = sdkInfo.getRequestId();
        XLog.e( "LogUtil", "start yy ad yp position = "+ position + ", adPlaceId = "+adPlaceId );
        // The place id is split on underscores: the first part is the loader's first id and the
        // second, when present, the position id, so "123_45" gives 123 and 45 while "123" gives
        // 123 and the default 10001. Parts after the second are ignored, and a part that is not a
        // number makes Integer.valueOf throw before any request is made.
        String[] ids = adPlaceId.split( "_" );
        int positionId = 10001;
        if (ids.length > 1){
            positionId = Integer.valueOf( ids[1] );
        }
        nativeAdLoader = new NativeAdLoader( context, Integer.valueOf( ids[0] ), positionId, requestId );
        // The listener carries the request id, place id and SdkInfo so the ads it wraps can be
        // tied back to this request.
        nativeAdLoader.setYyNativeListener( new YpNativeListener(this, requestId, adPlaceId, listener, sdkInfo) );
        nativeAdLoader.loadAds();
    }

    @Override
    public String getSource() {
        return "YY_PLAT";
    }

    @Override
    public String getSdkVersion() {
        return "1.0";
    }
}
