// Stand-in for the ByteDance short-drama SDK (com.bytedance.sdk.djx): privacy switches the host
// can override.
package com.bytedance.sdk.djx;

public abstract class IDJXPrivacyController {
    public boolean isTeenagerMode() {
        return false;
    }
}
