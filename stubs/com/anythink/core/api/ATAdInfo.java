// Stand-in for the TopOn (AnyThink) ad SDK: information about the ad that was shown/clicked.
// Built from the placement the app asked for; there is no mediation server, so the eCPM is 0.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public double getEcpm() {
        return 0;
    }

    public String getNetworkName() {
        return "TopOn";
    }

    public String getAdsourceId() {
        return placementId;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + "}";
    }
}
