/*
 * Reacts to ad callbacks for one ad placement on behalf of SmallTheaterSingleMainTwoFragment,
 * reaching the fragment's view models and state through accessors on the fragment class that take
 * the fragment as an argument. onShow may show a reward toast. onClose counts rewarded views and
 * routes follow-up requests by the placement carried in the EcpmBean. onFail runs fallback flows
 * keyed by the constructor placement, while onClick and onReward only log.
 */
package com.zenvora.nmhj.ui.fragment.video

import com.blankj.utilcode.util.LogUtils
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

class AdEventListener(
    private val adPlacement: Int,
    private val fragment: SmallTheaterSingleMainTwoFragment
) : AdUtils.ShowCallback {
    override fun onShow() {
        LogUtils.i("Ravelin", "class = HomeFragment,method =showAd adShow")
        // Placement 176 gets no toast; every other placement shows a centered toast whose second
        // line is highlighted in #f9d622.
        if (adPlacement != 176) {
            val text = "观看广告后 \n奖励到账"
            val textUtil = TextUtil
            val sp = textUtil.highlightText(text, "奖励到账", "#f9d622")
            CenterToastUtils.showToast(null, sp!!, 5)
        }
    }

    override fun onClick() {
        LogUtils.i("Ravelin", "class = HomeFragment,method =showAd adClick")
    }

    override fun onReward(vo: EcpmBean) {
        LogUtils.i("Ravelin", "class = HomeFragment,method =showAd adRewardVerify")
    }

    override fun onClose(vo: EcpmBean, isRewarded: Boolean) {
        // When isContextAlive reports false, nothing below runs, including the counter, so no
        // fragment state or view model is touched.
        if (!isContextAlive(fragment, YoYoApplication.instance.applicationContext)) return
        if (isRewarded) {
            // Each rewarded close raises the stored adVideoCount by one before any routing,
            // whatever the placement; for example 4 becomes 5.
            MmkvUtil.putInt(
                "adVideoCount",
                MmkvUtil.getInt("adVideoCount") + 1
            )
            // Routing here uses the placement reported in vo, not the one passed to the
            // constructor.
            if (vo.adPlacement == 14) {
                val alipayBindResp = SmallTheaterSingleMainTwoFragment.getAlipaySignBean(fragment)
                // A null sign bean or any rewardType other than 1 falls through to
                // requestRewardFromFragment, which is given the fragment's Alipay account and bind
                // flag.
                if (alipayBindResp != null && alipayBindResp.rewardType == 1) {
                    SmallTheaterSingleMainTwoFragment.getHomeViewModel(fragment)
                        .requestAdReward(SmallTheaterSingleMainTwoFragment.getCurrentDramaId(fragment))
                } else {
                    SmallTheaterSingleMainTwoFragment.requestRewardFromFragment(
                        fragment,
                        SmallTheaterSingleMainTwoFragment.getCurrentDramaId(fragment),
                        fragment.alipayAccount,
                        fragment.alipayBindFlag,
                        0,
                        1
                    )
                }
            } else if (vo.adPlacement == 21) {
                // Placement 21 reports eCPM and also sets the shared adRewardEvent to true.
                SmallTheaterSingleMainTwoFragment.getHomeViewModel(fragment).reportEcpm(vo)
                getEventViewModel().adRewardEvent.value = true
            } else if (vo.adPlacement == 64) {
                ReportUtils.reportEvent(AnalyticsEvents.placement64Event)
                SmallTheaterSingleMainTwoFragment.getHomeViewModel(fragment).reportEcpm(vo)
            } else if (vo.adPlacement == 19 || vo.adPlacement == 190) {
                SmallTheaterSingleMainTwoFragment.getHomeViewModel(fragment).reportEcpm(vo)
            } else if (vo.adPlacement == 63) {
                // placement 63 is settled below, after the reward check
            } else if (vo.adPlacement == 76) {
                SmallTheaterSingleMainTwoFragment.getHomeViewModel(fragment).reportAdReward(vo, 4)
            } else if (vo.adPlacement == 132) {
                SmallTheaterSingleMainTwoFragment.getHomeViewModel(fragment).reportAdReward(vo, 4)
            }
        }
        // Placements 46 and 63 are settled whether or not the ad was rewarded. For 63, a
        // doubleRewardType of 0 starts the cash flow, 1 or 2 is dispatched as that type, and any
        // other value does nothing.
        if (vo.adPlacement == 46) {
            SmallTheaterSingleMainTwoFragment.setDramaLoadType(fragment, 3)
            SmallTheaterSingleMainTwoFragment.setupNewUserReward(fragment, true, 1)
        } else if (vo.adPlacement == 63) {
            if (SmallTheaterSingleMainTwoFragment.getDoubleRewardType(fragment) == 0) {
                SmallTheaterSingleMainTwoFragment.triggerRewardCashFlow(fragment)
            } else if (SmallTheaterSingleMainTwoFragment.getDoubleRewardType(fragment) == 1) {
                SmallTheaterSingleMainTwoFragment.dispatchRewardType(fragment, 1)
            } else if (SmallTheaterSingleMainTwoFragment.getDoubleRewardType(fragment) == 2) {
                SmallTheaterSingleMainTwoFragment.dispatchRewardType(fragment, 2)
            }
        }
    }

    override fun onFail(msg: String?) {
        LogUtils.i("Ravelin", "class = HomeFragment,method =showAd adShowFailed $msg")
        // onFail has no EcpmBean, so it keys on the constructor placement, and unlike onClose it
        // runs without the context check.
        if (adPlacement == 46) {
            SmallTheaterSingleMainTwoFragment.setDramaLoadType(fragment, 3)
            SmallTheaterSingleMainTwoFragment.setupNewUserReward(fragment, true, 1)
        }
        if (adPlacement == 63) {
            if (SmallTheaterSingleMainTwoFragment.getDoubleRewardType(fragment) == 0) {
                SmallTheaterSingleMainTwoFragment.triggerRewardCashFlow(fragment)
            } else if (SmallTheaterSingleMainTwoFragment.getDoubleRewardType(fragment) == 1) {
                SmallTheaterSingleMainTwoFragment.dispatchRewardType(fragment, 1)
            } else if (SmallTheaterSingleMainTwoFragment.getDoubleRewardType(fragment) == 2) {
                SmallTheaterSingleMainTwoFragment.dispatchRewardType(fragment, 2)
            }
        }
        // Placement 65 only re-fetches the Alipay sign task.
        if (adPlacement == 65) {
            SmallTheaterSingleMainTwoFragment.getHomeViewModel(fragment).getAlipaySignTask()
        }
        // Placement 63 runs two blocks in order: first the doubleRewardType dispatch above, then a
        // refresh of the withdraw config and the user info.
        if (adPlacement == 63) {
            SmallTheaterSingleMainTwoFragment.getHomeViewModel(fragment).getIngotsWithdrawConfig()
            SmallTheaterSingleMainTwoFragment.getUserInfoViewModel(fragment).requestUserInfo()
        }
    }

}
