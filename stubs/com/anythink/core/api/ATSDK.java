// Stand-in for the TopOn (AnyThink) ad SDK: SDK facade, only the version query the adapters call.
package com.anythink.core.api;

public class ATSDK {
    /** Version string of this stand-in (not a real TopOn release). */
    public static String getSDKVersionName() {
        return "standin";
    }
}
