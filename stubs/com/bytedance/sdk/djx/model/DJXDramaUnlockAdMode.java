// Stand-in for the ByteDance short-drama SDK (com.bytedance.sdk.djx): who shows the unlock ad.
// MODE_SPECIFIC: the host shows its own ad (IDJXDramaUnlockListener.showCustomAd) and reports the
// reward back.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockAdMode {
    MODE_SPECIFIC
}
