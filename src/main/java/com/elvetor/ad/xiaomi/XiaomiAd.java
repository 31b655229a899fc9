/*
 * Wraps one loaded ad from the com.miui.zeus.mimo SDK (interstitial, reward video or template)
 * behind the framework's YyAd interface. The constructor used fixes which kind it holds, and the
 * other two references are left null. Interstitial and reward ads are displayed through show,
 * which prefers the interstitial, while a template ad is rendered into a FrameLayout that getView
 * creates on first use and exposure fills. release destroys or recycles whatever is held and
 * clears the references, after which isValid reports false.
 */
package com.elvetor.ad.xiaomi;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ThreadUtils;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.elvetor.ad.confusion.AdGlobals;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.utils.ActivityManager;
import com.elvetor.ad.utils.XLog;

public class XiaomiAd extends YyAd {

    public InterstitialAd interstitialAd;
    private InterstitialAd.InterstitialAdInteractionListener interstitialListener;
    public RewardVideoAd rewardVideoAd;
    private RewardVideoAd.RewardVideoInteractionListener rewardVideoListener;
    private TemplateAd templateAd;
    private TemplateAd.TemplateAdInteractionListener templateListener;
    /**
     * Holder for the template ad; created by getView on first use and cleared by release.
     */
    private FrameLayout container;
    private String logTag = "XiaomiYyAd";

    public XiaomiAd(String posId, InterstitialAd interstitialAd, InterstitialAd.InterstitialAdInteractionListener interstitialListener){
        this.interstitialAd = interstitialAd;
        this.interstitialListener = interstitialListener;
        setAdPlaceId( posId );
    }

    public XiaomiAd(String posId, RewardVideoAd rewardVideoAd, RewardVideoAd.RewardVideoInteractionListener rewardVideoListener) {
        this.rewardVideoAd = rewardVideoAd;
        this.rewardVideoListener = rewardVideoListener;
        setAdPlaceId( posId );
    }

    /**
     * Only this constructor marks the ad as native express; the other two leave the flag as
     * inherited.
     */
    public XiaomiAd(String posId, TemplateAd templateAd, TemplateAd.TemplateAdInteractionListener templateListener) {
        isNativeExpress = true;
        this.templateAd = templateAd;
        this.templateListener = templateListener;
        setAdPlaceId( posId );
    }

    @Override
    public String getActionType() {
        return "点击查看";
    }

    @Override
    public String getButtonText() {
        return "";
    }

    @Override
    public int getModel() {
        return 0;
    }

    @Override
    public int getSource() {
        return 19;
    }

    @Override
    public String getSourceName() {
        return "xiaomi";
    }

    @Override
    public String getSdkVersion() {
        return "5.2.3";
    }

    @Override
    public void onAdClicked(ViewGroup clickView, View... otherViews) {

    }

    /**
     * The show start time is recorded even when there is no template to show.
     */
    @Override
    public void exposure(View rootView) {
        if (sdkInfo != null){
            sdkInfo.setShowStartTime( System.currentTimeMillis() );
        }
        // The template is shown only once getView has created the container; an exposure before
        // that records the start time but shows nothing.
        if (container != null && templateAd != null){
            templateAd.show( container,templateListener);
        }
    }

    /**
     * Creates the container once on the app context, full width with height wrapping its content,
     * and returns that same view on every later call until release clears it.
     */
    @Override
    public View getView() {
        if( container != null ){
            return container;
        }
        container = new FrameLayout(AdGlobals.appContext);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return container;
    }

    @Override
    public boolean isNativeExpress() {
        // Calling getView here creates the container if needed and never returns null, so the
        // result follows the flag alone.
        return isNativeExpress && getView() != null;
    }

    @Override
    public boolean isValid() {
        // True while any of the three ads is held; release clears all three, making this false.
        return templateAd != null || interstitialAd != null || rewardVideoAd != null;
    }

    @Override
    public void release() {
        XLog.d(logTag, "release");
        if (templateAd != null) {
            templateAd.destroy();
            templateAd = null;
        }
        if( interstitialAd != null ){
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (rewardVideoAd != null){
            rewardVideoAd.recycle();
            rewardVideoAd = null;
        }
        sdkInfo = null;
        if( null != container ){
            container.removeAllViews();
            container = null;
        }
        mContext = null;
    }

    /**
     * An activity that is missing or finishing is swapped for the focus activity; if that one is
     * also unusable the method returns false without recording a start time. When both ads are set
     * the interstitial wins, and a template-only ad returns false because it is shown through
     * exposure instead.
     */
    @Override
    public boolean show(Activity activity) {
        if (activity == null || activity.isFinishing()){
            activity = ActivityManager.getInstance().getFocusActivity();
        }
        XLog.d(logTag, "show activity = " + activity);
        if (activity == null || activity.isFinishing()){
            return false;
        }
        if (sdkInfo != null){
            sdkInfo.setShowStartTime( System.currentTimeMillis() );
        }
        final Activity showActivity = activity;
        if( interstitialAd != null ){
            ThreadUtils.g(new Runnable() {
                @Override
                public void run() {
                    XLog.d(logTag, "show InterstitialAd");
                    // The field is read again inside the runnable, so a release that has already
                    // cleared it leaves nothing to show.
                    if (interstitialAd != null){
                        interstitialAd.show(showActivity, interstitialListener);
                    }
                }
            }, 200);
            return true;
        }
        else if( rewardVideoAd != null ){
            ThreadUtils.f(new Runnable() {
                @Override
                public void run() {
                    XLog.d(logTag, "show RewardVideoAd");
                    // Same re-check as for the interstitial, so a released reward ad is not shown.
                    if (rewardVideoAd != null){
                            rewardVideoAd.showAd(showActivity, rewardVideoListener);
                    }
                }
            });
            return true;
        }
        return false;
    }
}
