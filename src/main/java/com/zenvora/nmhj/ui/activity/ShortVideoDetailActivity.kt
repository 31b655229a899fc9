package com.zenvora.nmhj.ui.activity

import cn.thinkingdata.analytics.api.a
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.q
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.AdConfigBean
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.databinding.FragmentShortPlayDetailBinding
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.utils.report.EventReporter
import java.util.HashMap
import java.util.Random
import org.json.JSONObject

    class UnlockAdListener(private val adPlacement: Int, private val activity:
ShortVideoDetailActivity, private val adConfig: AdConfigBean) :
        AdUtils.ShowCallback {
        override fun onFail(error: String) {
            q.i("Halvard", "class = HomeFragment,method =showAd adShowFailed $error")
            if (adPlacement == 46) {
                activity.guideSourceType = 3
                activity.showNewUserReward(true, 1)
            }
            if (adPlacement == 63) {
                if (activity.playerIndexOffset == 0) {
                    activity.startRewardAdPlayback()
                } else if (activity.playerIndexOffset == 1) {
                    activity.handleRewardType(1)
                } else if (activity.playerIndexOffset == 2) {
                    activity.handleRewardType(2)
                }
            }
            if (adPlacement == 50) {
                if (FeatureFlags.shouldShowAd()) {
                    return
                }
                if (activity.isCsjUnlcokAd()){
                    val result: DJXRewardAdResult? = DJXRewardAdResult(true)
                    activity.customAdCallback?.onRewardVerify(result)
                }
                activity.setCsjUnlcokAd(true)
                if (activity.totalEpisodes - activity.currentDramaIndex -
                        activity.adUnlockDramaCount < activity.adCounter &&
                    MmkvUtil.getInt("isNeedVipUnlockDramaNum", 0) == 1) {
                    activity.currentDramaIndex = activity.totalEpisodes -
                            activity.adCounter
                } else {
                    activity.currentDramaIndex += activity.adUnlockDramaCount
                }
                activity.selectNumberDialog?.dismiss()
                val obj = JSONObject()
                obj.put("drama_name", activity.dramaName)
                a.a_4.g("drama_unlock_success", obj)
                val map = HashMap<String, String>()
                map["drama_name"] = activity.dramaName
                EventReporter.reportEvent("earn_drama_unlock_success", map)
                if (activity.playMode != 2) {
                    if (activity.djxWidget != null) {
                        if (activity.totalEpisodes -
                            activity.currentDramaIndex <=
                            activity.adCounter &&
                            MmkvUtil.getInt("isNeedVipUnlockDramaNum", 0) == 1) {
                            activity.djxWidget!!.setCurrentDramaIndex(
                                activity.totalEpisodes - activity.adCounter)
                        } else if (activity.episodeNum !=
                            activity.currentDramaIndex -
                            activity.adUnlockDramaCount + 1) {
                            activity.djxWidget!!.setCurrentDramaIndex(
                                activity.currentDramaIndex -
                                        activity.adUnlockDramaCount + 1)
                        }
                    }
                } else {
                    MmkvUtil.putInt("loaclshortvideounlocknumber",
                        activity.currentDramaIndex)
                    ShortVideoDetailActivity.hasUnlockedDrama = true
                    activity.isAutoScrollVideo = true
                    if (activity.totalEpisodes - activity.currentDramaIndex <=
                        activity.adCounter &&
                        MmkvUtil.getInt("isNeedVipUnlockDramaNum", 0) == 1) {
                        val currentItem = activity.totalEpisodes -
                                activity.adCounter
                        (activity.mViewBind as
                                FragmentShortPlayDetailBinding).videoViewPager.setCurrentItem(currentItem -
                                1, false)
                    } else {
                        val currentItem = activity.currentDramaIndex -
                                activity.adUnlockDramaCount + 1
                        (activity.mViewBind as
                                FragmentShortPlayDetailBinding).videoViewPager.setCurrentItem(currentItem - 1, false)
                    }
                    getEventViewModel().dramaUnlockedEvent().value = true
                }
                activity.isFromRecommend = true
                DelayUtils.delay(2000).subscribe { reportUnlockProgressDelayed(activity, it) }
                ToastUtils.v("解锁成功")
            }
        }

        override fun onReward(ecpmBean: EcpmBean) {
            q.i("Halvard", "class = HomeFragment,method " +
                    "=showAd adRewardVerify")
        }

        override fun onClose(bean: EcpmBean, isReward: Boolean) {
            q.i(activity.logTag, "adClose isReward = $isReward, " +
                    "adPlacement = " + bean.adPlacement.toString())
            activity.setShortUnlockRedpacket(false)
            if (isReward) {
                if (bean.adPlacement == 50) {
                    if (activity.isCsjUnlcokAd()) {
                        val result: DJXRewardAdResult? = DJXRewardAdResult(true)
                        activity.customAdCallback?.onRewardVerify(result)
                    }
                    activity.setCsjUnlcokAd(true)
                    if (activity.totalEpisodes - activity.currentDramaIndex -
                        activity.adUnlockDramaCount < activity.adCounter &&
                        MmkvUtil.getInt("isNeedVipUnlockDramaNum", 0) == 1) {
                        activity.currentDramaIndex = activity.totalEpisodes -
                                activity.adCounter
                    } else {
                        activity.currentDramaIndex += activity.adUnlockDramaCount
                    }
                    activity.selectNumberDialog?.dismiss()

                    val obj = JSONObject()
                    obj.put("drama_name", activity.dramaName)
                    a.a_4.g("drama_unlock_success", obj)

                    val map = HashMap<String, String>()
                    map["drama_name"] = activity.dramaName
                    EventReporter.reportEvent("earn_drama_unlock_success", map)


                    if (activity.playMode != 2) {
                        if (activity.djxWidget != null) {
                            if (activity.totalEpisodes -
                                activity.currentDramaIndex <= activity.adCounter &&
                                MmkvUtil.getInt("isNeedVipUnlockDramaNum", 0) == 1) {
                                activity.djxWidget!!.setCurrentDramaIndex(
                                    activity.totalEpisodes - activity.adCounter)
                            } else if (activity.episodeNum !=
                                activity.currentDramaIndex -
                                activity.adUnlockDramaCount + 1) {
                                activity.djxWidget!!.setCurrentDramaIndex(
                                    activity.currentDramaIndex -
                                            activity.adUnlockDramaCount + 1)
                            }
                        }
                    } else {
                        MmkvUtil.putInt("loaclshortvideounlocknumber",
                            activity.currentDramaIndex)
                        ShortVideoDetailActivity.hasUnlockedDrama = true
                        activity.isAutoScrollVideo = true
                        if (activity.totalEpisodes -
                            activity.currentDramaIndex <= activity.adCounter &&
                            MmkvUtil.getInt("isNeedVipUnlockDramaNum", 0) == 1) {
                            val currentItem = activity.totalEpisodes - activity.adCounter
                            (activity.mViewBind as
                                    FragmentShortPlayDetailBinding).videoViewPager.setCurrentItem(currentItem -
                                    1, false)
                        } else {
                            val currentItem = activity.currentDramaIndex -
                                    activity.adUnlockDramaCount + 1
                            (activity.mViewBind as
                                    FragmentShortPlayDetailBinding).videoViewPager.setCurrentItem(currentItem - 1, false)
                        }
                        getEventViewModel().dramaUnlockedEvent().value = true
                    }
                    activity.isFromRecommend = true
                    DelayUtils.delay(2000).subscribe { reportUnlockProgress(activity, it) }
                    ToastUtils.v("解锁成功")
                    if (MmkvUtil.getInt("isopen_unlock_reward", 1) == 1) {
                        activity.setShortUnlockRedpacket(true)
                        activity.requestHomeViewModel.reportAdEcpm(bean)

                    }

                }else  if (bean.adPlacement == 19) {
                    activity.requestHomeViewModel.reportAdEcpm(bean)
                }else if  (bean.adPlacement == 22||bean.adPlacement == 71) {
                    activity.requestHomeViewModel.reportAdEcpm(bean)
                }else if  (bean.adPlacement == 64) {
                    activity.requestHomeViewModel.reportAdEcpm(bean)
                }
            } else {
                if (bean.adPlacement == 50) {
                    val info = DJXDramaUnlockInfo(activity.currentDrama!!.id,
                        activity.adUnlockDramaCount, DJXDramaUnlockMethod.METHOD_AD,
                        false, null, true)
                    activity.unlockCallback?.onConfirm(info)
                    if (activity.playMode != 2) {
                        activity.djxWidget?.setCurrentDramaIndex(activity.currentDramaIndex)
                    } else {
                        (activity.mViewBind as
                                FragmentShortPlayDetailBinding).videoViewPager.setCurrentItem(activity.currentDramaIndex - 1, false)
                        getEventViewModel().dramaUnlockedEvent().value = true
                    }
                }
                activity.selectNumberDialog?.dismiss()
                activity.updateRewardViews(true)
            }
            if (bean.adPlacement == 46) {
                activity.guideSourceType = 3
                activity.showNewUserReward(true, 1)
            } else if (bean.adPlacement == 63) {
                if (activity.playerIndexOffset == 0) {
                    activity.startRewardAdPlayback()
                } else if (activity.playerIndexOffset == 1) {
                    activity.handleRewardType(1)
                } else if (activity.playerIndexOffset == 2) {
                    activity.handleRewardType(2)
                }
            }
        }

        override fun onClick() {
            q.i("Halvard", "class = HomeFragment,method =showAd adClick")
        }

        override fun onShow() {
            q.i("Halvard", "class = HomeFragment,method =showAd adShow")
            if (adConfig.adPlace == 50) {
                if (activity.isCsjUnlcokAd() == true) {
                    activity.customAdCallback?.onShow(
                        (Random().nextInt(10) * 1000 + 1).toString())

                }
            }
            activity.setCsjUnlcokAd(true)
        }

        companion object {
            // Reports the unlocked progress, capped at the drama's last episode
            private fun reportUnlockProgress(activity: ShortVideoDetailActivity, l: Long?) {
                if (activity.currentDramaIndex <
                    activity.currentDrama!!.total) {

                    activity.reportShortVideoUnLockData(activity.currentEpisode,activity.currentDramaIndex)
                } else {
                    activity.reportShortVideoUnLockData(activity.currentEpisode,activity.currentDrama!!.total)

                }
            }

            private fun reportUnlockProgressDelayed(activity: ShortVideoDetailActivity, l:
            Long?) {
                if (activity.currentDramaIndex <
                    activity.currentDrama!!.total) {

                    activity.reportShortVideoUnLockData(activity.currentEpisode,activity.currentDramaIndex)
                } else {
                    activity.reportShortVideoUnLockData(activity.currentEpisode,activity.currentDrama!!.total)

                }
            }
        }
    }
