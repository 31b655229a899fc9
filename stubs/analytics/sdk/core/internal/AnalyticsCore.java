// Stand-in for the ThinkingData analytics core (analytics.sdk.core.internal.AnalyticsCore) that the
// tree's cn/thinkingdata/analytics/i/a.kt drives. No network: tracked events are kept in memory
// (events()) and written to logcat when logging is on. Each event is
// {"#event_name", "#time" (ms), "#distinct_id", "properties"}, the properties being the dynamic super
// properties (TDAnalytics.setDynamicSuperProperties) overlaid by the event's own. The distinct id is
// a random id kept in the "analytics_core" SharedPreferences once init has a context.
package analytics.sdk.core.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class AnalyticsCore {
    private static final String TAG = "AnalyticsCore";
    private static final List<JSONObject> EVENTS = new ArrayList<>();
    private static final JSONObject USER_PROPERTIES = new JSONObject();
    private static String appId;
    private static String serverUrl;
    private static String distinctId;
    private static boolean logEnabled;
    private static boolean debugMode;
    private static int logLevel;
    private static Callable<JSONObject> dynamicSuperProperties;

    private AnalyticsCore() {
    }

    public static synchronized void init(Context context, String id, String url) {
        appId = id;
        serverUrl = url;
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("analytics_core", Context.MODE_PRIVATE);
            String stored = prefs.getString("distinct_id", null);
            if (stored == null) {
                stored = getDistinctId();
                prefs.edit().putString("distinct_id", stored).apply();
            }
            distinctId = stored;
        }
        log("init appId=" + id);
    }

    public static synchronized void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static synchronized void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized void setLogLevel(int level) {
        logLevel = level;
    }

    /** Called by TDAnalytics.setDynamicSuperProperties; asked once per tracked event. */
    public static synchronized void setDynamicSuperProperties(Callable<JSONObject> provider) {
        dynamicSuperProperties = provider;
    }

    public static synchronized void setUserProperties(JSONObject properties) {
        copy(properties, USER_PROPERTIES);
        log("user properties " + USER_PROPERTIES);
    }

    public static void trackEvent(String eventName, JSONObject properties) {
        Callable<JSONObject> provider;
        synchronized (AnalyticsCore.class) {
            provider = dynamicSuperProperties;
        }
        JSONObject merged = new JSONObject();
        if (provider != null) {
            try {
                copy(provider.call(), merged);
            } catch (Exception e) {
                Log.w(TAG, "dynamic super properties failed", e);
            }
        }
        copy(properties, merged);
        JSONObject event = new JSONObject();
        try {
            event.put("#event_name", eventName);
            event.put("#time", System.currentTimeMillis());
            event.put("#distinct_id", getDistinctId());
            event.put("properties", merged);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        synchronized (AnalyticsCore.class) {
            EVENTS.add(event);
        }
        log("track " + event);
    }

    public static synchronized String getDistinctId() {
        if (distinctId == null) {
            distinctId = UUID.randomUUID().toString();
        }
        return distinctId;
    }

    /** The events tracked so far, oldest first. */
    public static synchronized List<JSONObject> events() {
        return new ArrayList<>(EVENTS);
    }

    private static void copy(JSONObject from, JSONObject to) {
        if (from == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                to.put(key, from.opt(key));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void log(String message) {
        if (logEnabled) {
            Log.d(TAG, message);
        }
    }
}
