/*
 * Routes the outcome of a shown ad back into SmallTheaterSingleMainFragment, picking follow-up
 * actions by placement number. onFail checks the placement passed to the constructor, while
 * onClose checks the placement carried in the EcpmBean, so the two can differ. On a rewarded close
 * it increments a stored "adVideoCount" counter and reports eCPM or rewards through the fragment's
 * homeViewModel. Placements 46 and 63 then run their follow-ups whether or not a reward was
 * earned. onShow shows a highlighted centred toast for every placement except 176.
 */
package com.zenvora.nmhj.ui.fragment.video

import com.blankj.utilcode.util.q
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.ext.isContextAlive
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.CenterToastUtils
import com.zenvora.nmhj.utils.ReportUtils

class AdShowCallback(
    private val placement: Int,
    private val fragment: SmallTheaterSingleMainFragment
) : AdUtils.ShowCallback {
    override fun onFail(error: String?) {
        q.i("Lanwei", "class = HomeFragment,method =showAd adShowFailed $error")
        // Placement 46 sets taskReceiveId to 3 before calling rewardNewUser, so that call sees the
        // new id; onClose runs the same pair.
        if (placement == 46) {
            fragment.taskReceiveId = 3
            fragment.rewardNewUser(true, 1)
        }
        if (placement == 63) {
            // sdPosition picks the follow-up: 0 starts the SD action, and 1 or 2 passes that value
            // to preferences. Any other value does nothing.
            if (fragment.sdPosition == 0) {
                fragment.startSDAction()
            } else if (fragment.sdPosition == 1) {
                fragment.preferences(1)
            } else if (fragment.sdPosition == 2) {
                fragment.preferences(2)
            }
        }
        if (placement == 65) {
            fragment.homeViewModel.getAlipaySignTask()
        }
        // After a failure, placement 63 also refreshes the withdraw config and the user info, on
        // top of the sdPosition branch above.
        if (placement == 63) {
            fragment.homeViewModel.getIngotsWithdrawConfig()
            fragment.userInfoViewModel.refreshUserInfo()
        }
    }

    override fun onReward(ecpmBean: EcpmBean) {
        q.i("Lanwei", "class = HomeFragment,method =showAd adRewardVerify")
    }

    override fun onClose(ecpmBean: EcpmBean, isReward: Boolean) {
        // Returns early once the fragment's context is no longer alive, so neither fragment state
        // nor its view models are touched after it is gone.
        if (!fragment.isContextAlive(YoYoApplication.instance.applicationContext)) return
        if (isReward) {
            // Counts only rewarded closes; for example, a stored 4 becomes 5.
            MmkvUtil.putInt("adVideoCount", MmkvUtil.getInt("adVideoCount") + 1)
            if (ecpmBean.adPlacement == 14) {
                // A sign bean with rewardType 1 sends the reward through requestAdReward. With no
                // bean, or any other type, receiveSignReward is called with the fragment's current
                // flags.
                if (fragment.signBean != null && fragment.signBean?.rewardType == 1) {
                    fragment.homeViewModel.requestAdReward(fragment.taskReceiveId)
                } else {
                    fragment.receiveSignReward(fragment.taskReceiveId, fragment.isReqWith(), fragment.isWeChatNative1(), 0, 1)
                }
            } else if (ecpmBean.adPlacement == 21) {
                fragment.homeViewModel.reportEcpm(ecpmBean)
                // Setting the shared event value to true tells observers that the reward video
                // finished.
                getEventViewModel().rewardVideoFinishEvent().value = true
            } else if (ecpmBean.adPlacement == 64) {
                ReportUtils.reportEvent(AnalyticsEvents.theaterAdClick)
                fragment.homeViewModel.reportEcpm(ecpmBean)
            } else if (ecpmBean.adPlacement == 19 || ecpmBean.adPlacement == 190) {
                fragment.homeViewModel.reportEcpm(ecpmBean)
            } else if (ecpmBean.adPlacement == 63) {

            } else if (ecpmBean.adPlacement == 76) {
                fragment.homeViewModel.reportAdReward(ecpmBean, 4)
            } else if (ecpmBean.adPlacement == 132) {
                fragment.homeViewModel.reportAdReward(
                    ecpmBean,
                    4
                )
            }
        }
        // These branches run regardless of isReward, so placements 46 and 63 continue even when
        // the ad closes without a reward.
        if (ecpmBean.adPlacement == 46) {
            fragment.taskReceiveId = 3
            fragment.rewardNewUser(true,1)
        } else if (ecpmBean.adPlacement == 63) {
            if (fragment.sdPosition == 0) {
                fragment.startSDAction()
            } else if (fragment.sdPosition == 1) {
                fragment.preferences(1)
            } else if (fragment.sdPosition == 2) {
                fragment.preferences(2)
            }
        }
    }

    override fun onClick() {
        q.i("Lanwei", "class = HomeFragment,method =showAd adClick")
    }

    override fun onShow() {
        q.i("Lanwei", "class = HomeFragment,method =showAd adShow")
        if (placement != 176) {
            CenterToastUtils.showToast(
                null,
                TextUtil.higlingText(
                    "\u89c2\u770b\u5e7f\u544a\u540e \n\u5956\u52b1\u5230\u8d26", "\u5956\u52b1\u5230\u8d26",
                    "#f9d622"
                )!!, type = 5
            )
        }
    }
}
