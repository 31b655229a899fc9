/*
 * Loads ads through the vivo ad SDK (native express, two kinds of interstitial, reward video and
 * splash) and turns each SDK callback into a call on the framework's listener, passing the
 * request's SdkInfo every time. Each load method takes the place id from the request's SdkInfo,
 * builds AdParams from it, creates the SDK ad with an anonymous listener and starts loading, so
 * results arrive only through those listeners. Interstitial, reward and splash ads are kept in
 * fields that the next load of the same kind overwrites. SDK failures are reported as text built
 * from the SDK error code and message.
 */
package com.elvetor.ad.vivo;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.blankj.utilcode.util.i;
import com.elvetor.ad.activity.AdActivity;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AbstractAdFactory;
import com.elvetor.ad.confusion.AdGlobals;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.interfaces.NativeAdListener;
import com.elvetor.ad.interfaces.RewardVideoCallback;
import com.elvetor.ad.interfaces.SplashAdCallback;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.utils.ActivityManager;
import com.elvetor.ad.utils.XLog;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import java.util.ArrayList;
import java.util.List;

public class VivoAdFactory extends AbstractAdFactory {

    /**
     * Splash ad of the most recent loadSplashAd call; each new call replaces it.
     */
    private UnifiedVivoSplashAd splashAd;
    /**
     * Reward video ad of the most recent loadRewardVideoAd call; each new call replaces it.
     */
    private UnifiedVivoRewardVideoAd rewardVideoAd;
    /**
     * Interstitial of the most recent call to either interstitial load method; both methods write
     * this one field, so a load of either kind replaces the other's ad here.
     */
    private UnifiedVivoInterstitialAd interstitialAd;
    public VivoAdFactory(Context context) {
        super(context);
        XLog.d("VAdFactoty", "create");
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            if (Build.VERSION.SDK_INT >= 17){
                wm.getDefaultDisplay().getRealMetrics ( dm );
            } else {
                wm.getDefaultDisplay ().getMetrics ( dm );
            }
        }
    }

    @Override
    public SdkInfo createSdkInfo(String appId, int weight, int coldTime, int hotTime) {
        return super.createSdkInfo( appId, weight, coldTime, hotTime );
    }

    /**
     * Needs an Activity: the factory's context is used when it is one, otherwise the current
     * activity from ActivityManager; with neither, the listener gets a failure and nothing is
     * loaded. On success the single express view the SDK returns is wrapped in a VivoYyAd and
     * delivered as a one-element list, while show, click and close are only logged.
     */
    @Override
    public void loadExpressAd(RequestAdInfo ad, final NativeAdListener listener) {
        final SdkInfo sdkInfo = ad.getSdkInfo();
        String adPlaceId = sdkInfo.getAdPlaceId();
        int position = ad.getPosition();
        Activity activity = null;
        if (context instanceof Activity){
            activity = (Activity) context;
        }else {
            activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null){
                if (listener != null){
                    listener.onAdFailed(sdkInfo, "must activity");
                }
                XLog.d("VAdFactoty", "loadExpressAd 不是activity");
                return;
            }
        }
        AdParams.Builder builder = new AdParams.Builder( adPlaceId );
        builder.setVideoPolicy( 1 );
        int adWidth = ad.getWidth();
        // A width of zero or less leaves the SDK's own express width in place; only a positive
        // request width is passed through i.b and set on the builder.
        if (adWidth > 0) {
            builder.setNativeExpressWidth( i.b( adWidth ) );
        }
        UnifiedVivoNativeExpressAd nativeAd = new UnifiedVivoNativeExpressAd( activity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                XLog.d("VAdFactoty", "loadExpressAd onADLoaded");
                // Without a listener a ready ad is simply dropped, since nothing else keeps a
                // reference to it.
                if (listener != null){
                    List<YyAd> ads = new ArrayList<>();
                    ads.add( new VivoYyAd( vivoNativeExpressView, sdkInfo.getAdPlaceId()) );
                    listener.onAdLoaded( sdkInfo, ads );
                }
            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
                XLog.d("VAdFactoty", "loadExpressAd onADExposure");
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
                XLog.d("VAdFactoty", "loadExpressAd onADClicked");
            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                XLog.d("VAdFactoty", "loadExpressAd onADClosed");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                XLog.d("VAdFactoty", "loadExpressAd onADClosed");
                // A null listener means the failure is only logged.
                if (listener != null){
                    listener.onAdFailed( sdkInfo, "错误码：" + vivoAdError.getCode() + ", 失败情况：" + vivoAdError.getMsg() );
                }
            }
        } );
        nativeAd.loadAd();
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * Loads an interstitial without showing it: when it is ready the callback receives a
     * VivoInteractionAd wrapping this load's ad object, and the caller shows it later. Show,
     * click, close and every video event are only logged here, unlike loadNewInteractionAd. The
     * callback is called with no null check, so it must not be null.
     */
    @Override
    public void loadInteractionAd(RequestAdInfo ad, final InteractionAdCallback callback) {
        final SdkInfo sdkInfo = ad.getSdkInfo();
        String adPlaceId = sdkInfo.getAdPlaceId();
        int position = ad.getPosition();
        XLog.d( "VAdFactoty", "loadInteractionAd position = " + position + ", adPlaceId = " + adPlaceId + ", mContext = " + context );
        Activity activity = null;
        // Activity choice has three steps: the factory's own context if it is an Activity that is
        // not finishing, then the current activity if it exists and is not finishing, and
        // otherwise a new AdActivity built on the app context, so the SDK is always given some
        // Activity.
        if (context != null && context instanceof Activity && !((Activity)context).isFinishing()){
            activity = (Activity)context;
        }
        else {
            activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()){
                activity = new AdActivity( AdGlobals.appContext );
            }
        }
        AdParams.Builder builder = new AdParams.Builder(adPlaceId);
         // The listeners read the ad object of this load from a holder, so a later load that
         // replaces the interstitialAd field does not change what they act on.
         final UnifiedVivoInterstitialAd[] loadedAd = new UnifiedVivoInterstitialAd[1];
         interstitialAd = new UnifiedVivoInterstitialAd( activity, builder.build(), new UnifiedVivoInterstitialAdListener() {
             @Override
             public void onAdReady() {
                 XLog.d("VAdFactoty", "loadInteractionAd onADReceive");
                 callback.onInteractionAdLoaded( sdkInfo, new VivoInteractionAd( loadedAd[0], sdkInfo.getAdPlaceId() ) );
             }

             @Override
             public void onAdShow() {
                 XLog.d("VAdFactoty", "loadInteractionAd onADExposure");
             }

             @Override
             public void onAdClick() {
                 XLog.d("VAdFactoty", "loadInteractionAd onADClicked");
             }

             @Override
             public void onAdClose() {
                 XLog.d("VAdFactoty", "loadInteractionAd onADClosed");
             }

             @Override
             public void onAdFailed(VivoAdError vivoAdError) {
                 XLog.d("VAdFactoty", "loadInteractionAd onADClosed");
                 callback.onAdFailed( sdkInfo, "错误码：" + vivoAdError.getCode() + ", 失败情况：" + vivoAdError.getMsg() );
             }
         } );
        // The holder is filled right after the ad is constructed and before loadAd runs, so a
        // ready callback raised by that load wraps this load's ad object rather than null.
        loadedAd[0] = interstitialAd;
        interstitialAd.setMediaListener( new MediaListener() {
            @Override
            public void onVideoStart() {
                Log.d("VAdFactoty", "loadInteractionAd onVideoStart");
            }

            @Override
            public void onVideoPause() {
                Log.d("VAdFactoty", "loadInteractionAd onVideoPause");

            }

            @Override
            public void onVideoResume() {
                Log.d("VAdFactoty", "loadInteractionAd onVideoResume");

            }

            @Override
            public void onVideoPlayComplete() {
                XLog.e("VAdFactoty", "loadInteractionAd onVideoPlayComplete");
            }

            @Override
            public void onVideoPlayError(VivoAdError vivoAdError) {
                Log.d("VAdFactoty", "loadInteractionAd onVideoPlayError");
            }
        } );
        interstitialAd.loadAd();
    }

    /**
     * Loads an interstitial in video mode and shows it as soon as it is ready, on the same
     * Activity it was created with. The callback hears of the load first and then receives show,
     * click, close and video-complete events, which loadInteractionAd does not forward. Activity
     * choice follows the same three steps as loadInteractionAd, and the callback must not be null
     * here either.
     */
    @Override
    public void loadNewInteractionAd(RequestAdInfo ad, final InteractionAdCallback callback) {
        final SdkInfo sdkInfo = ad.getSdkInfo();
        String adPlaceId = sdkInfo.getAdPlaceId();
        int position = ad.getPosition();
        XLog.d( "VAdFactoty", "loadNewInteractionAd position = " + position + ", adPlaceId = " + adPlaceId );
        Activity activity = null;
        if (context != null && context instanceof Activity && !((Activity)context).isFinishing()){
            activity = (Activity)context;
        }
        else {
            activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()){
                activity = new AdActivity( AdGlobals.appContext );
            }
        }
        // Final copy of the chosen Activity so that the ready listener can show the ad on exactly
        // this Activity.
        final Activity showActivity = activity;
        AdParams.Builder builder = new AdParams.Builder( adPlaceId );
        final UnifiedVivoInterstitialAd[] loadedAd = new UnifiedVivoInterstitialAd[1];
        interstitialAd = new UnifiedVivoInterstitialAd( activity, builder.build(), new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                XLog.d("VAdFactoty", "loadNewInteractionAd onADReceive");
                // The caller is told of the load before the show starts, so it gets the ad object
                // even though this method shows the ad itself.
                callback.onInteractionAdLoaded( sdkInfo, new VivoInteractionAd( loadedAd[0], sdkInfo.getAdPlaceId() ) );
                // The ad object of this load is checked before it is shown.
                if (loadedAd[0] != null ){
                    loadedAd[0].showVideoAd( showActivity );
                }
            }

            @Override
            public void onAdShow() {
                XLog.d("VAdFactoty", "loadNewInteractionAd onADExposure");
                callback.onAdShow( sdkInfo );
            }

            @Override
            public void onAdClick() {
                XLog.d("VAdFactoty", "loadNewInteractionAd onADClicked");
                callback.onAdClick( sdkInfo );
            }

            @Override
            public void onAdClose() {
                XLog.d("VAdFactoty", "loadNewInteractionAd onADClosed");
                callback.onAdClose( sdkInfo );
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                XLog.d("VAdFactoty", "loadNewInteractionAd onADClosed");
                callback.onAdFailed( sdkInfo, "错误码：" + vivoAdError.getCode() + ", 失败情况：" + vivoAdError.getMsg() );
            }
        } );
        loadedAd[0] = interstitialAd;
         // Only play completion is passed to the callback; start, pause, resume and play errors
         // are just logged.
         interstitialAd.setMediaListener( new MediaListener() {
            @Override
            public void onVideoStart() {
                Log.d("VAdFactoty", "loadNewInteractionAd onVideoStart");
            }

            @Override
            public void onVideoPause() {
                Log.d("VAdFactoty", "loadNewInteractionAd onVideoPause");

            }

            @Override
            public void onVideoResume() {
                Log.d("VAdFactoty", "loadNewInteractionAd onVideoResume");

            }

            @Override
            public void onVideoPlayComplete() {
                XLog.e("VAdFactoty", "loadNewInteractionAd onVideoPlayComplete");
                callback.videoPlayComplete(sdkInfo); // 视频播放完成
            }

            @Override
            public void onVideoPlayError(VivoAdError vivoAdError) {
                Log.d("VAdFactoty", "loadNewInteractionAd onVideoPlayError");
            }
        } );
       // This variant loads with loadVideoAd and shows with showVideoAd in onAdReady, where
       // loadInteractionAd uses loadAd and leaves showing to the caller.
       interstitialAd.loadVideoAd();
    }

    /**
     * Loads a reward video on the factory's context, which here need not be an Activity. Every
     * callback use is guarded, so a null callback only means events are dropped. onRewardVerify is
     * reported as onVideoComplete, and onAdClose always passes false as its second argument.
     */
    @Override
    public void loadRewardVideoAd(RequestAdInfo ad, final RewardVideoCallback callback) {
        final SdkInfo sdkInfo = ad.getSdkInfo();
        String adPlaceId = sdkInfo.getAdPlaceId();
        int position = ad.getPosition();
        final boolean callbackWhenCached = ad.isCallbackWhenCached();
        XLog.d("VAdFactoty", "loadRewardVideoAd position = " + position + ", adPlaceId = " + adPlaceId);
        AdParams.Builder builder = new AdParams.Builder(adPlaceId);
        final UnifiedVivoRewardVideoAd[] loadedAd = new UnifiedVivoRewardVideoAd[1];
        rewardVideoAd = new UnifiedVivoRewardVideoAd( context, builder.build(), new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdShow() {
                XLog.d("VAdFactoty", "loadRewardVideoAd onAdShow");
                if (callback != null){
                    callback.onAdShow( sdkInfo );
                }
            }

            @Override
            public void onAdClose() {
                XLog.d("VAdFactoty", "loadRewardVideoAd onAdClose");
                if (callback != null){
                    // The close is always reported with false; the reward itself is signalled
                    // separately through onVideoComplete.
                    callback.onAdClose( sdkInfo, false );
                }
            }

            @Override
            public void onAdReady() {
                XLog.d("VAdFactoty", "loadRewardVideoAd onAdReady");
                if (callback != null){
                    // With the cached flag set only onVideoCached is called and no ad object is
                    // handed over; otherwise onRewardVideoLoaded delivers a VivoRewardVideoAd
                    // wrapping this load's ad from the holder.
                    if (callbackWhenCached){
                        callback.onVideoCached( sdkInfo );
                    }else {
                        callback.onRewardVideoLoaded( sdkInfo, new VivoRewardVideoAd( loadedAd[0], sdkInfo.getAdPlaceId()) );
                    }
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                XLog.d("VAdFactoty", "loadRewardVideoAd onAdFailed ");
                if (callback != null){
                    callback.onAdFailed( sdkInfo, "错误码："+vivoAdError.getCode()+", 失败情况："+vivoAdError.getMsg() );
                }
            }

            @Override
            public void onAdClick() {
                if (callback != null){
                    callback.onAdClick( sdkInfo );
                }
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                XLog.d("VAdFactoty", "loadRewardVideoAd onVideoError");
                if (callback != null){
                    callback.onVideoError( sdkInfo, "错误码："+vivoAdError.getCode()+"，失败情况："+vivoAdError.getMsg() );
                }
            }

            @Override
            public void onRewardVerify() {
                XLog.d("VAdFactoty", "loadRewardVideoAd onRewardVerify");
                // A verified reward is what the caller sees as video completion.
                if (callback != null){
                    callback.onVideoComplete( sdkInfo );
                }
            }
        } );
        // Filled before loadAd runs, so the ready listener wraps this load's ad and not one from a
        // later load stored in the field.
        loadedAd[0] = rewardVideoAd;
        rewardVideoAd.setMediaListener( new MediaListener() {
            @Override
            public void onVideoStart() {
                XLog.d("VAdFactoty", "loadRewardVideoAd onVideoStart");
            }

            @Override
            public void onVideoPause() {
                XLog.d("VAdFactoty", "loadRewardVideoAd onVideoPause");
            }

            @Override
            public void onVideoResume() {
                XLog.d("VAdFactoty", "loadRewardVideoAd onVideoResume");
            }

            // Play completion is only logged; completion for the caller comes from onRewardVerify.
            @Override
            public void onVideoPlayComplete() {
                XLog.d("VAdFactoty", "loadRewardVideoAd onVideoPlayComplete");
            }

            @Override
            public void onVideoPlayError(VivoAdError vivoAdError) {
                XLog.d("VAdFactoty", "loadRewardVideoAd onVideoPlayError");
                if (callback != null){
                    callback.onVideoError( sdkInfo, "player 错误码："+vivoAdError.getCode()+"，失败情况："+vivoAdError.getMsg() );
                }
            }
        } );
        rewardVideoAd.loadAd();
    }

    /**
     * Loads a splash ad that the SDK renders into its own express view; a null activity fails at
     * once through the listener and nothing is loaded. The request's SDK timeout in milliseconds
     * becomes the fetch timeout. When ready, the listener gets the SDK's view together with that
     * view's current parent.
     */
    @Override
    public void loadSplashAd(Activity activity, RequestAdInfo ad, ViewGroup container, final SplashAdCallback listener) {
        final SdkInfo sdkInfo = ad.getSdkInfo();
        String adPlaceId = sdkInfo.getAdPlaceId();
        int position = ad.getPosition();
        int timeOut = ad.getSdkTimeOutMillis();
        XLog.d("VAdFactoty", "loadSplashAd activity = " + activity + ", position = " + position + ", adPlaceId = " + adPlaceId);
        if (activity == null ){
            if (listener != null){
                listener.onAdFailed( sdkInfo, "activity is null" );
            }
            return;
        }
        AdParams.Builder builder = new AdParams.Builder( adPlaceId );
        builder.setFetchTimeout( timeOut );
        builder.setSplashOrientation( 1 );
        splashAd = new UnifiedVivoSplashAd( activity, new UnifiedVivoSplashAdListener() {
                    @Override
                    public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                        XLog.d("VAdFactoty", "loadSplashAd 广告加载成功");
                        if (listener != null){
                            // The parent is passed as the SDK has it; a null parent reaches the
                            // listener as null, because casting null succeeds.
                            listener.onSplashLoaded( sdkInfo, vivoNativeExpressView, (ViewGroup)vivoNativeExpressView.getParent() );
                        }
                    }

                    @Override
                    public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
                        XLog.d("VAdFactoty", "loadSplashAd 开屏广告点击反馈");
                        if (listener != null){
                            listener.onSplashClick( sdkInfo );
                        }
                    }

                    @Override
                    public void onAdClose(VivoNativeExpressView vivoNativeExpressView, int i) {
                        XLog.d("VAdFactoty", "loadSplashAd 广告成功关闭，i="+i);
                        if (listener != null){
                            listener.onSplashDismiss( sdkInfo );
                        }
                    }

                    @Override
                    public void onAdFailed(VivoAdError vivoAdError) {
                        // The same code and message are logged and sent to the listener.
                        XLog.d("VAdFactoty", "loadSplashAd 广告加载失败，错误码："+vivoAdError.getCode()+"，失败情况："+vivoAdError.getMsg());
                        if (listener != null){
                            listener.onAdFailed( sdkInfo, "错误码："+vivoAdError.getCode()+"，失败情况："+vivoAdError.getMsg() );
                        }
                    }
                }, builder.build()
        );

        splashAd.loadAd();
    }

    @Override
    public String getSource() {
        return "VIVO";
    }

    @Override
    public String getSdkVersion() {
        return "6.1.5.1";
    }
}
