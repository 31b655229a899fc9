// Stand-in for the ByteDance short-drama SDK (com.bytedance.sdk.djx): the host's answer to an
// unlock flow, given to IDJXDramaUnlockListener.UnlockCallback.onConfirm.
package com.bytedance.sdk.djx.model;

public final class DJXDramaUnlockInfo {
    private final long dramaId;
    private final int lockSet;
    private final DJXDramaUnlockMethod method;
    private final boolean cancelUnlock;
    private final String extra;
    private final boolean skipAd;

    /**
     * @param lockSet      episodes to unlock from the locked one on
     * @param cancelUnlock true ends the flow without unlocking
     * @param skipAd       true unlocks at once; false (in MODE_SPECIFIC) first asks the host for its
     *                     ad through showCustomAd and unlocks on a verified reward
     */
    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean cancelUnlock,
                              String extra, boolean skipAd) {
        this.dramaId = dramaId;
        this.lockSet = lockSet;
        this.method = method;
        this.cancelUnlock = cancelUnlock;
        this.extra = extra;
        this.skipAd = skipAd;
    }

    /** The four-argument form: no extra, and the reward ad is not skipped. */
    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean cancelUnlock) {
        this(dramaId, lockSet, method, cancelUnlock, null, false);
    }

    public long getDramaId() {
        return dramaId;
    }

    public int getLockSet() {
        return lockSet;
    }

    public DJXDramaUnlockMethod getMethod() {
        return method;
    }

    public boolean isCancelUnlock() {
        return cancelUnlock;
    }

    public String getExtra() {
        return extra;
    }

    public boolean isSkipAd() {
        return skipAd;
    }
}
