// Stand-in for the ByteDance short-drama SDK (com.bytedance.sdk.djx): the host's reward-ad outcome
// handed back through IDJXDramaUnlockListener.CustomAdCallback.onRewardVerify.
package com.bytedance.sdk.djx;

public final class DJXRewardAdResult {
    private final boolean verify;

    public DJXRewardAdResult(boolean verify) {
        this.verify = verify;
    }

    public boolean isVerify() {
        return verify;
    }
}
