// Stand-in for the GroMore (Pangle/CSJ) mediation SDK, com.bytedance.sdk.openadsdk: what every custom-network ad loader shares: load, the load result it reports, the bid
// result it receives and destruction. There is no mediation server: the call* methods record the
// outcome (and log it), the bidding type is the default waterfall (0) as no server configures bidding.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

public abstract class MediationCustomBaseLoader {
    protected static final String TAG = "MediationCustom";
    /** null until the adapter reports; then whether the load succeeded. */
    private volatile Boolean loadSuccess;
    private volatile double biddingPrice;
    private volatile int loadErrorCode;
    private volatile String loadErrorMsg;
    private volatile boolean destroyed;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public int getBiddingType() {
        return 0;
    }

    public final void callLoadSuccess() {
        loadSuccess = true;
        Log.d(TAG, getClass().getName() + " load success");
    }

    public final void callLoadSuccess(double price) {
        biddingPrice = price;
        loadSuccess = true;
        Log.d(TAG, getClass().getName() + " load success, price " + price);
    }

    public final void callLoadFail(int code, String msg) {
        loadErrorCode = code;
        loadErrorMsg = msg;
        loadSuccess = false;
        Log.d(TAG, getClass().getName() + " load fail " + code + ": " + msg);
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        Log.d(TAG, getClass().getName() + " bid result win=" + win + ", winnerPrice=" + winnerPrice + ", loseReason=" + loseReason);
    }

    public void onDestroy() {
        destroyed = true;
    }

    /** Records one show-time event reported by the adapter. */
    protected final void record(String event) {
        Log.d(TAG, getClass().getName() + " " + event);
    }
}
