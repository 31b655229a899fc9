// Stand-in for the ByteDance short-drama SDK (com.bytedance.sdk.djx): the host's part of unlocking
// a locked episode. Flow: unlockFlowStart -> host calls UnlockCallback.onConfirm -> (unless the info
// skips the ad) showCustomAd -> host calls CustomAdCallback.onShow / onRewardVerify -> unlockFlowEnd
// (errCode null on success).
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

public interface IDJXDramaUnlockListener {
    void showCustomAd(DJXDrama drama, CustomAdCallback callback);

    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, Object> map);

    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus errCode, Map<String, Object> map);

    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    interface CustomAdCallback {
        void onShow(String ecpm);

        void onRewardVerify(DJXRewardAdResult result);
    }

    enum UnlockErrorStatus {
        /** The host confirmed with cancelUnlock. */
        END_USER_CANCEL,
        /** The host's ad reported no verified reward. */
        END_REWARD_NOT_VERIFIED
    }
}
