// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent). No network: after
// UMConfigure.init, events are written to logcat when Umeng logging is on; before init they are
// dropped, as the real SDK drops them.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, null);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
        if (UMConfigure.isInit() && UMConfigure.isDebugLog()) {
            Log.i("MobclickAgent", "event " + eventId + " " + values);
        }
    }
}
