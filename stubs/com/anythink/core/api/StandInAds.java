// Stand-in for the TopOn (AnyThink) ad SDK: shared helpers of the stand-in (main-Looper posting and the plain ad view).
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class StandInAds {
    private static Handler handler;

    private StandInAds() {
    }

    /** Runs the callback later on the main Looper, as the SDK reports its results asynchronously. */
    public static synchronized void post(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    /** The plain view the stand-in renders in place of a creative. */
    public static TextView adView(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
