/*
 * Adapts one NativeAd2 from the platform API to the framework's YyAd as a self-rendered native ad:
 * the host reads text and image URLs through the getters, builds its own views, calls exposure
 * with the root view and passes the clickable views to onAdClicked. Touch listeners on those views
 * record the press and release positions and times and, on release, send them to the NativeAd2 in
 * a TrackBean and notify the click listener. After release both references are gone, so the
 * getters return null and clicks report nothing.
 */
package com.elvetor.ad.yp;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elvetor.ad.main.IAdClick;
import com.elvetor.ad.main.YyAd;
import com.elvetor.yyplat.api.NativeAd2;
import com.elvetor.yyplat.bean.ImageInfo;
import com.elvetor.yyplat.bean.TrackBean;
import com.elvetor.yyplat.util.Logger;

public class YpNativeAd extends YyAd {

    private NativeAd2 yyNativeAd;
    private IAdClick clickListener;

    /**
     * Last press and release times and raw screen coordinates, shared by every view registered in
     * onAdClicked, so a press on one view pairs with the next release on any of them.
     */
    public long upTime;
    public long downTime;
    public int upX, upY,downX,downY;

    YpNativeAd(NativeAd2 yyNativeAd, String posId, IAdClick clickListener) {
        this.yyNativeAd = yyNativeAd;
        this.clickListener = clickListener;
        isNativeExpress = false;
        setAdPlaceId( posId );
    }

    @Override
    public int getSource() {
        return 6;
    }

    @Override
    public String getSourceName() {
        return "YY_PLAT";
    }

    @Override
    public int getModel() {
        return 2;
    }

    @Override
    public String getTitle() {
        return yyNativeAd != null ? yyNativeAd.getTitle() : null;
    }

    @Override
    public String getDescription() {
        // The description is filled from the ad's button text.
        return yyNativeAd != null ? yyNativeAd.getButtonText() : null;
    }

    @Override
    public String getBrandName() {
        return "网盟";
    }

    @Override
    public String getIconUrl() {
        return yyNativeAd != null ? yyNativeAd.getIconUrl() : null;
    }

    @Override
    public String getImgUrl1() {
        // Each image getter returns null unless the list is long enough for its index: index 0, 1
        // and 2 for getImgUrl1, getImgUrl2 and getImgUrl3.
        return yyNativeAd != null && yyNativeAd.getImgList() != null && yyNativeAd.getImgList().size() > 0 ? ((ImageInfo) yyNativeAd.getImgList().get( 0 )).getUrl() : null;
    }

    @Override
    public String getImgUrl2() {
        return yyNativeAd != null && yyNativeAd.getImgList() != null && yyNativeAd.getImgList().size() > 1 ? ((ImageInfo) yyNativeAd.getImgList().get( 1 )).getUrl() : null;
    }

    @Override
    public String getImgUrl3() {
        return yyNativeAd != null && yyNativeAd.getImgList() != null && yyNativeAd.getImgList().size() > 2 ? ((ImageInfo) yyNativeAd.getImgList().get( 2 )).getUrl() : null;
    }

    @Override
    public String getSdkVersion() {
        return "1.1";
    }

    @Override
    public void exposure(View rootView) {
        // Nothing is bound and no show is reported unless both the ad and a root view are present.
        if( yyNativeAd != null && rootView != null ){
            yyNativeAd.bindView( rootView );
            if( clickListener != null ){
                clickListener.onAdShow();
            }
        }
    }

    /**
     * Returning true consumes every event, so the touched view's own click handling never runs.
     * Only press and release are acted on; other actions such as move or cancel leave the recorded
     * values unchanged.
     */
    private boolean handleTouchFirst(final ViewGroup rootView, View view, MotionEvent motionEvent){
        switch (motionEvent.getAction()){
            case MotionEvent.ACTION_DOWN:
                {
                    downTime = System.currentTimeMillis();
                    downX = (int)motionEvent.getRawX();
                    downY = (int)motionEvent.getRawY();
                    Logger.debug( "ACTION_DOWN =1= downX = "+downX+", downY = "+downY );
                }
                break;
            case MotionEvent.ACTION_UP:
                {
                    upTime = System.currentTimeMillis();
                    upX = (int)motionEvent.getRawX();
                    upY = (int)motionEvent.getRawY();
                    Logger.debug( "ACTION_UP =1= upX = "+upX+", upY = "+upY );
                    reportClick(rootView, downX, downY, upX, upY, downTime, upTime);
                }
                break;
        }
        return true;
    }

    /**
     * Same steps as handleTouchFirst apart from the log text; it serves the extra views yet still
     * reports the click against the root view it is given.
     */
    private boolean handleTouchSecond(final ViewGroup rootView, View view, MotionEvent motionEvent){
        switch (motionEvent.getAction()){
            case MotionEvent.ACTION_DOWN:
            {
                downTime = System.currentTimeMillis();
                downX = (int)motionEvent.getRawX();
                downY = (int)motionEvent.getRawY();
                Logger.debug( "ACTION_DOWN =2= downX = "+ downX +", downY = "+ downY );
            }
            break;
            case MotionEvent.ACTION_UP:
            {
                upTime = System.currentTimeMillis();
                upX = (int)motionEvent.getRawX();
                upY = (int)motionEvent.getRawY();
                Logger.debug( "ACTION_UP =2= upX = "+ upX +", upY = "+ upY );
                reportClick(rootView, downX, downY, upX, upY, downTime, upTime);
            }
            break;
        }
        return true;
    }

    /**
     * clickView and each of otherViews get a touch listener, and a click on any of them is
     * reported with clickView as the view. A null clickView gets no listener of its own, but the
     * other views still report, passing null as the view.
     */
    @Override
    public void onAdClicked(final ViewGroup clickView, View... otherViews) {
        if( clickView != null ){
            clickView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return handleTouchFirst(clickView, view, motionEvent);
                }
            });
        }
        for (View view : otherViews ){
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return handleTouchSecond(clickView, view, motionEvent);
                }
            });
        }
    }

    /**
     * For example, a press at (100, 200) followed by a release at (102, 203) 80 ms later goes into
     * the TrackBean as those four coordinates with both times, and the click listener is then told
     * of the click.
     */
    private void reportClick(View view, int downX, int downY, int upX, int upY, long downTime, long upTime){
        if( yyNativeAd != null ){
            TrackBean trackBean = new TrackBean();
            trackBean.setDownX(downX);
            trackBean.setDownY(downY);
            trackBean.setUpX(upX);
            trackBean.setUpY(upY);
            trackBean.setDownTime(downTime);
            trackBean.setUpTime(upTime);
            yyNativeAd.handleClick( view, trackBean );
        }
        if( clickListener != null ){
            clickListener.onAdClick( view );
        }
    }

    @Override
    public boolean isNativeExpress() {
        return isNativeExpress;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void release() {
        if( yyNativeAd != null ){
            yyNativeAd = null;
        }
        if( clickListener != null ){
            clickListener = null;
        }
    }

    /**
     * Always false: this ad is displayed through the host's own views, not by an Activity.
     */
    @Override
    public boolean show(Activity activity) {
        return false;
    }
}
