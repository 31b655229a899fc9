// Stand-in for the ThinkingData SDK's public entry (cn.thinkingdata.analytics.TDAnalytics), as far as
// the app calls it: dynamic super properties, handed to the local AnalyticsCore.
package cn.thinkingdata.analytics;

import org.json.JSONObject;

import java.util.concurrent.Callable;

import analytics.sdk.core.internal.AnalyticsCore;

public final class TDAnalytics {
    /** Asked for extra properties each time an event is tracked. */
    public interface TDDynamicSuperPropertiesHandler {
        JSONObject getDynamicSuperProperties();
    }

    private TDAnalytics() {
    }

    public static void setDynamicSuperProperties(final TDDynamicSuperPropertiesHandler handler) {
        AnalyticsCore.setDynamicSuperProperties(handler == null ? null : new Callable<JSONObject>() {
            @Override
            public JSONObject call() {
                return handler.getDynamicSuperProperties();
            }
        });
    }
}
