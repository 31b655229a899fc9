// Stand-in for the GroMore (Pangle/CSJ) mediation SDK, com.bytedance.sdk.openadsdk: the mediation part of an ad request, as custom-network adapters read it.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

public interface IMediationAdSlot {
    /** Extra values the app put on the request (e.g. "positionId"). */
    Map<String, Object> getExtraObject();
}
