package com.elvetor.ad.interfaces;

import com.elvetor.ad.bean.SdkInfo;

/** AdLoadListener of a reward video, with the reward notice. */
public interface RewardVideoAdListener extends AdLoadListener {
    void onRewardVerify(SdkInfo sdkInfo);
}
