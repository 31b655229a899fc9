/*
 * Shows the detail screen of one short drama, passed in as JSON and paired with the user's watch
 * record from the server. initView parses the drama and requests the watch record. The
 * createObserver callbacks turn replies into the fields currentEpisode, unlockedEpisodes and
 * collectStatus, and those fields drive the episode picker, the unlock dialog and the collect
 * controls. A rewarded ad at placement 50 raises unlockedEpisodes and reports it back. Every
 * report call reads drama with !!, so it throws unless the intent carried a parsable drama.
 */
package com.zenvora.nmhj.ui.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.e_2
import com.blankj.utilcode.util.q
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidget
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.AnswerWithdrawBean
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import com.zenvora.nmhj.databinding.FragmentShortPlayDetailBinding
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoSelectNumberDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoUnLockApprovalDialog
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.viewmodel.request.RequestConfigViewModel
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestMineViewModel
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestTaskViewModel2
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.MainViewModel
import `in`.xiandan.countdowntimer.a
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class ShortVideoDetailApprovalActivity :
    BaseActivity1<MainViewModel, FragmentShortPlayDetailBinding>() {

    /**
     * Parsed from the "drama" intent extra in initView; stays null when the extra is missing, and
     * then no drama text is set and no watch record is requested.
     */
    private var drama: DJXDrama? = null

    private var dramaWidget: IDPWidget? = null

    /**
     * Guard flag that lets the body of init run at most once per activity instance.
     */
    private var initialized: Boolean = false

    private val homeViewModel by viewModels<RequestHomeViewModel>()

    private val configViewModel by viewModels<RequestConfigViewModel>()

    private val userInfoViewModel by viewModels<RequestUserInfoModel>()

    private val mineViewModel by viewModels<RequestMineViewModel>()

    private val taskViewModel by viewModels<RequestTaskViewModel2>()

    private val shortVideoViewModel by viewModels<RequestShortVideoViewModel>()

    private var countDownTimer: a? = null


    /**
     * Copied from userHaveCashNum each time a non-null answerWithdraw value arrives.
     */
    private var cashBalance: Double = 0.0

    private var selectNumberDialog: ShortVideoSelectNumberDialog? = null

    /**
     * Number of episodes one rewarded placement-50 ad unlocks, read from MMKV key
     * "adUnlockDramaNum" with default 1.
     */
    private var adUnlockCount: Int = 1

    private val logTag = "ShortPlayDetailFragment"

    private var collectClicked: Boolean = false
    /**
     * Episode the user last watched; a stored 0 or an empty record becomes 1.
     */
    private var currentEpisode = 0

    /**
     * Count of unlocked episodes; a server value of 0 or a missing record falls back to MMKV
     * "noAdDramaNum" with default 3.
     */
    private var unlockedEpisodes = 0

    //0是未收藏，1收藏
    private var collectStatus = 0

    /**
     * True after a free pick or an ad unlock; the next picker click then builds a fresh dialog
     * instead of refreshing the old one.
     */
    private var unlocked: Boolean = false

    /**
     * Wires the three LiveData sources to their handlers; the collect report, the watch record and
     * the cash balance each flow back into this activity's fields.
     */
    override fun createObserver() {
        super.createObserver()
        shortVideoViewModel.reportResult.observe(this@ShortVideoDetailApprovalActivity) { collect ->
            onCollectStatusChanged(collect)
        }
        shortVideoViewModel.shortDramaInfo.observe(this@ShortVideoDetailApprovalActivity) {
            onWatchRecordLoaded(it)
        }

        homeViewModel.answerWithdraw.observe(this@ShortVideoDetailApprovalActivity) { data ->
            onCashLoaded(data)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        e_2.e(this, false)
        e_2.g(this)

        // Gson turns the JSON extra into a DJXDrama; a missing extra leaves drama null.
        drama = intent?.getStringExtra("drama")?.let { com.google.gson.Gson().fromJson(it, DJXDrama::class.java) }

        drama?.let { drama ->
            adUnlockCount = MmkvUtil.getInt("adUnlockDramaNum", 1)

            mViewBind.videoName.text = drama.title

            // Status 0 adds a suffix to the count: total 80 with status 0 shows "[80集全]", any
            // other status shows "[80集]".
            if (drama.status == 0) {
                mViewBind.allVideoNumber.text = "[${drama.total}集全]"
            } else {
                mViewBind.allVideoNumber.text = "[${drama.total}集]"
            }
            // The reply arrives in onWatchRecordLoaded, which fills the episode and collect state.
            shortVideoViewModel.requestShortDramaInfo("${drama.id}")

        }

        // The unlocked flag picks between building a new picker (true) and reusing the cached one
        // (false).
        setOnclickNoRepeat(mViewBind.selectVideoNumber) {
            if (unlocked) {
                showSelectNumberDialog(true)
            } else {
                showSelectNumberDialog(false)
            }
        }

        // Un-collecting: the report's reply reaches onCollectStatusChanged, which, seeing
        // collectStatus 0, shows the collect button again.
        setOnclickNoRepeat(mViewBind.iconTopCollectImg) {
            mViewBind.iconTopCollectImg.visibility = View.GONE
            //取消收藏
            collectStatus = 0
            reportShortVideoCollectData(collectStatus, currentEpisode)
            ToastUtils.t("已取消追剧")
        }

        // Only acts while not collected, so repeated taps after collecting do nothing; the fly
        // animation ends by showing iconTopCollectImg.
        setOnclickNoRepeat(mViewBind.btVideoCollect) {
            collectClicked = true
            if (collectStatus == 0) {
                collectStatus = 1
                mViewBind.btVideoCollect.visibility = View.INVISIBLE
                showCollectIcon()
                reportShortVideoCollectData(collectStatus, currentEpisode)
                ToastUtils.t("追剧成功")
            }
        }

        setOnclickNoRepeat(mViewBind.btnRetry) {
            doNothing()
        }

        // Publishes the drama id on shortDramaExitEvent before finishing, so observers of that
        // event learn which drama was left.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                getEventViewModel().shortDramaExitEvent.value = drama?.id
                finish()
            }
        })
    }

    /**
     * Releases the drama widget along with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        dramaWidget?.destroy()
        countDownTimer?.p()

    }

    /**
     * Forwards the pause to the widget's fragment so playback follows the activity lifecycle.
     */
    override fun onPause() {
        super.onPause()
        countDownTimer?.j()
        dramaWidget?.fragment?.onPause()
    }

    /**
     * Mirrors onPause by resuming the widget's fragment.
     */
    override fun onResume() {
        super.onResume()
        countDownTimer?.k()
        dramaWidget?.fragment?.onResume()
    }

    /**
     * Either builds a new picker from the current title, total, current episode and unlocked
     * count, or refreshes and re-shows the cached one. With false and no cached dialog, it
     * recurses once with true. Both paths pause the widget fragment while the dialog is open.
     */
    private fun showSelectNumberDialog(isShowUnlockDialog: Boolean) {
        // Resets the MMKV flag "isChooseDramaBanner" to 0 every time the picker is opened.
        MmkvUtil.putInt("isChooseDramaBanner", 0)
        if (isShowUnlockDialog) {
            val title = drama!!.title
            val total = drama!!.total
            val cuurent = currentEpisode
            val unlock = unlockedEpisodes
            selectNumberDialog = ShortVideoSelectNumberDialog(
                this,
                title,
                total,
                cuurent,
                unlock,
                0.1,
                object : ShortVideoSelectNumberDialog.Callback2 {
                    override fun onCloseClick() {
                        dramaWidget?.fragment?.onResume()
                    }

                    override fun onIntroduceClick() {

                    }

                    override fun onBannerClick() {
                        finish()
                    }

                    // A free pick just closes the picker; a locked pick opens the unlock dialog,
                    // whose ad path ends in showAd(50).
                    override fun onNumberSelected(position: Int, free: Boolean) {
                        dramaWidget?.fragment?.onResume()
                        if (free) {
                            unlocked = true
                            selectNumberDialog?.dismiss()
                        } else {
                            showUnlockDialog()
                        }
                    }
                })
            selectNumberDialog?.show()
            dramaWidget?.fragment?.onPause()
            // Cleared right after a fresh build, so later clicks reuse this dialog until another
            // unlock sets the flag again.
            unlocked = false
        } else {
            // A first call with false has nothing to refresh, so it falls through to a full build.
            if (selectNumberDialog == null) {
                showSelectNumberDialog(true)
                return
            }
            dramaWidget?.fragment?.onPause()
            selectNumberDialog?.refreshData(
                drama!!.title,
                drama!!.total,
                currentEpisode,
                unlockedEpisodes
            )
            selectNumberDialog?.show()
        }
    }

    /**
     * Runs its body only on the first call; onWatchRecordLoaded calls it only after DPSdk reports
     * a successful start.
     */
    private fun init() {
        if (initialized) {
            return
        }
        doNothing()

        initialized = true
    }

    /**
     * Clears the animation layer, then drops one collect image at the window position of
     * imgCenterLeftAnswerWithdraw. That leaves exactly one child, so the countdown starts with
     * index 0.
     */
    private fun showCollectIcon() {
        mViewBind.rltCollectAnimationParentView.removeAllViews()
        val location = IntArray(2)
        mViewBind.imgCenterLeftAnswerWithdraw.getLocationInWindow(location)
        val img = ImageView(this)
        img.setBackgroundResource(R.drawable.icon_short_play_detail_collect)
        img.x = (location[0].toFloat())
        img.y = (location[1].toFloat())
        mViewBind.rltCollectAnimationParentView.addView(img)
        startCollectCountdown()
    }

    /**
     * Drives the flight of the collect icon toward iconTopCollectImg and restores the final icon
     * state after 1500 ms.
     */
    private fun startCollectCountdown() {
        try {
            object : CountDownTimer(1500L, 1000L) {
                /**
                 * With the single child added by showCollectIcon, index starts at 0. The first
                 * tick animates that image and drops index to -1, so later ticks skip the branch.
                 */
                private var index = mViewBind.rltCollectAnimationParentView.childCount - 1
                override fun onTick(millisUntilFinished: Long) {
                    try {
                        if (index >= 0) {
                            val animatedView =
                                mViewBind.rltCollectAnimationParentView.getChildAt(index) as ImageView
                            playCollectAnimation(
                                mViewBind.rltCollectAnimationParentView,
                                animatedView,
                                mViewBind.iconTopCollectImg,
                                index
                            )
                            index--
                        }
                    } catch (ex: Throwable) {
                        q.k("DramaDebug", "class = HomeFragment,method = onTick ${ex.message}")
                    }
                }

                /**
                 * Runs after the 1180 ms flight has finished. It hides the source image, empties
                 * the layer and shows the top collect icon.
                 */
                override fun onFinish() {
                    mViewBind.imgCenterLeftAnswerWithdraw.visibility = View.INVISIBLE
                    mViewBind.rltCollectAnimationParentView.removeAllViews()
                    mViewBind.iconTopCollectImg.visibility = View.VISIBLE
                }

            }.start()
        } catch (e: java.lang.Exception) {
            q.i("Exception = ${e.message}")
        }

    }

    /**
     * Moves img from its own screen position to endImg's screen position by animating translationX
     * and translationY together for 1180 ms.
     */
    private fun playCollectAnimation(
        layout: RelativeLayout,
        img: ImageView,
        endImg: ImageView,
        index: Int
    ) {
        layout.visibility = View.VISIBLE
        // 获取屏幕坐标
        val startLocation: IntArray = getScreenLocation(img)
        val endLocation: IntArray = getScreenLocation(endImg)
        val translationX = ObjectAnimator.ofFloat(
            img, "translationX",
            startLocation[0].toFloat(), endLocation[0].toFloat()
        )
        translationX.duration = 1180
        val translationY = ObjectAnimator.ofFloat(
            img, "translationY",
            startLocation[1].toFloat(), endLocation[1].toFloat()
        )
        translationY.duration = 1180
        val set = AnimatorSet()
        set.playTogether(translationX, translationY)
        set.start()
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                // Only the image animated at index 0 is removed when its flight ends.
                if (index == 0) {
                    layout.removeView(img)
                }
            }
        })
    }

    /**
     * Fills a two-element array with the view's x and y on screen via getLocationOnScreen.
     */
    private fun getScreenLocation(view: View): IntArray {
        val position = IntArray(2)
        view.getLocationOnScreen(position)
        return position
    }

    /**
     * Branches on the collectStatus field, not on the reported value. Status 1 sets the collected
     * center icon; otherwise it hides the top icon, shows the collect button and sets the
     * uncollected icon.
     */
    private fun onCollectStatusChanged(collect: Boolean?) {
        if (collectStatus == 1) {
            mViewBind.imgCenterLocation.setImageResource(R.drawable.icon_video_collect)
        } else {
            mViewBind.iconTopCollectImg.visibility = View.INVISIBLE
            mViewBind.btVideoCollect.visibility = View.VISIBLE
            mViewBind.imgCenterLocation.setImageResource(R.drawable.icon_short_play_detail_uncollect)
        }
    }

    /**
     * Takes the first watch record entry, or defaults when there is none, and copies the current
     * episode into drama.index.
     */
    private fun onWatchRecordLoaded(data: ShortVideoWatchRecordBean?) {
        if (data != null && data.userShortDramaRecordVOList.size > 0) {
            collectStatus = data.userShortDramaRecordVOList[0].isChaseDrama()

            // A stored episode of 0 means no progress yet, so playback starts at episode 1.
            if (data.userShortDramaRecordVOList[0].shortDramaCurrent != 0) {
                currentEpisode = data.userShortDramaRecordVOList[0].shortDramaCurrent
            } else {
                currentEpisode = 1
            }
            drama?.index = currentEpisode
            // Example: shortDramaUnlock 0 with no MMKV value gives 3 unlocked episodes; a stored 5
            // is kept as 5.
            if (data.userShortDramaRecordVOList[0].shortDramaUnlock != 0) {
                unlockedEpisodes = data.userShortDramaRecordVOList[0].shortDramaUnlock
            } else {
                unlockedEpisodes = MmkvUtil.getInt("noAdDramaNum", 3)
            }
            if (data.userShortDramaRecordVOList[0].isChaseDrama() == 1) {
                mViewBind.iconTopCollectImg.visibility = View.VISIBLE
                mViewBind.btVideoCollect.visibility = View.INVISIBLE
            } else {
                mViewBind.iconTopCollectImg.visibility = View.INVISIBLE
                mViewBind.btVideoCollect.visibility = View.VISIBLE
                mViewBind.imgCenterLocation.setImageResource(R.drawable.icon_short_play_detail_uncollect)
            }
        } else {
            // No record yet: the defaults are not collected, episode 1 and the free unlock count,
            // and they are reported as a first watch record.
            collectStatus = 0
            currentEpisode = 1
            drama?.index = 1
            unlockedEpisodes = MmkvUtil.getInt("noAdDramaNum", 3)
            reportShortVideoSeeData(collectStatus, currentEpisode, unlockedEpisodes)

        }

        // init runs only once DPSdk has started; otherwise this load does not call it.
        if (DPSdk.isStartSuccess()) {
            init()
        }
    }

    /**
     * Keeps the last non-null balance and requests the welfare config whether or not data was
     * null.
     */
    private fun onCashLoaded(data: AnswerWithdrawBean?) {
        if (data != null) {
            cashBalance = data.userHaveCashNum
        }
        homeViewModel.requestAnswerWelfareConfig()
    }

    private fun doNothing() {

    }

    /**
     * Requests an ad for the placement's configured adId only when no cached ad exists; a missing
     * config returns early, and a non-positive id is only logged.
     */
    private fun preLoadAd(placement: Int) {
        val adBean = ConfigUtils.getInstance().getAdConfigBean(placement) ?: return
        if (adBean.adId > 0) {
            if (!AdUtils.hasCachedAd(adBean.adId)) {
                AdUtils.requestAd(this, adBean, null)
            } else {
                q.i("DramaDebug", "class = HomeFragment,method = preLoadAd 已经有广告缓存")
            }
        } else {
            q.i("DramaDebug", "class = HomeFragment,method = preLoadAd 广告id异常")
        }
    }

    /**
     * Shows the ad for a placement only when its config exists and its adId is positive;
     * placements 5, 47, 8 and 9 first preload placement 17.
     */
    private fun showAd(placement: Int) {
        val adBean = ConfigUtils.getInstance().getAdConfigBean(placement) ?: return
        if (adBean.adId > 0) {
            if (placement == 5 || placement == 47 || placement == 8 || placement == 9) {
                preLoadAd(17)
            }
            AdUtils.showAdByPlace(this, adBean.adPlace, object : AdUtils.ShowCallback {
                override fun onReward(ecpmBean: EcpmBean) {
                    q.i("DramaDebug", "class = HomeFragment,method =showAd adRewardVerify")
                }

                override fun onFail(msg: String) {
                    q.i("DramaDebug", "class = HomeFragment,method =showAd adShowFailed $msg")
                }

                override fun onClose(ecpmBean: EcpmBean, isReward: Boolean) {
                    q.i(
                        logTag,
                        "adClose isReward = $isReward, adPlacement = ${ecpmBean.adPlacement}"
                    )
                    // Rewards are acted on only when isReward is true. Placement 50 unlocks
                    // episodes; 21, 19 and 22 report the ecpm reward, and 21 also posts
                    // adRewardedEvent.
                    if (isReward) {
                        // Example: 3 unlocked plus an adUnlockCount of 1 gives 4. The picker is
                        // dismissed, and unlocked makes the next picker click build a fresh dialog
                        // with the new count.
                        if (ecpmBean.adPlacement == 50) {
                            unlockedEpisodes += adUnlockCount
                            selectNumberDialog?.dismiss()
                            unlocked = true
                            // The lambda reads currentEpisode and unlockedEpisodes when it runs,
                            // 2000 ms later, not when it is scheduled.
                            DelayUtils.delay(2000L).subscribe { reportShortVideoUnLockData(currentEpisode,unlockedEpisodes) }
                            ToastUtils.v("解锁成功")
                        } else if (ecpmBean.adPlacement == 21) {
                            homeViewModel.reportEcpmReward(ecpmBean)
                            getEventViewModel().adRewardedEvent.value = true
                        } else if (ecpmBean.adPlacement == 19) {
                            homeViewModel.reportEcpmReward(ecpmBean)
                        } else if (ecpmBean.adPlacement == 22) {
                            homeViewModel.reportEcpmReward(ecpmBean)
                        }
                    }
                }

                override fun onShow() {
                    q.i("DramaDebug", "class = HomeFragment,method =showAd adShow")
                }

                override fun onClick() {
                    q.i("DramaDebug", "class = HomeFragment,method =showAd adClick")
                }
            })
        }
    }

    /**
     * Offers the unlock choices; only the ad choice does anything here, via showAd(50). The widget
     * fragment is paused while the dialog shows.
     */
    private fun showUnlockDialog() {
        ShortVideoUnLockApprovalDialog(
            this,
            object : ShortVideoUnLockApprovalDialog.UnlockCallback {
                override fun onVipUnlockClicked() {
                }

                override fun onAdUnlockClicked() {
                    showAd(50)
                }

                override fun onCloseClicked() {

                }
            }).show()
        dramaWidget?.fragment?.onPause()
    }

    /**
     * Sends the collect state and current episode with the drama's fields. Nullable text fields
     * become strings through toString, while id, status, total and type use !!.
     */
    fun reportShortVideoCollectData(isChaseDrama: Int, shortDramaCurrent: Int) {
        shortVideoViewModel.reportShortVideoCollectData(
            drama?.id!!,
            drama?.title.toString(),
            drama?.coverImage.toString(),
            drama?.status!!,
            drama?.total!!,
            shortDramaCurrent,
            drama?.type!!,
            drama?.desc.toString(),
            drama?.scriptName.toString(),
            drama?.scriptAuthor.toString(),
            isChaseDrama
        )
    }

    /**
     * Same drama payload as the collect report, but carrying the unlocked count; called for a
     * drama with no watch record yet.
     */
    fun reportShortVideoSeeData(isChaseDrama: Int, shortDramaCurrent: Int, shortDramaUnlock: Int) {
        shortVideoViewModel.reportShortVideoSeeData(
            drama?.id!!,
            drama?.title.toString(),
            drama?.coverImage.toString(),
            drama?.status!!,
            drama?.total!!,
            shortDramaCurrent,
            drama?.type!!,
            drama?.desc.toString(),
            drama?.scriptName.toString(),
            drama?.scriptAuthor.toString(),
            shortDramaUnlock
        )
    }

    /**
     * Reports the unlocked count after a placement-50 reward, using the same drama payload as the
     * other reports.
     */
    fun reportShortVideoUnLockData(shortDramaCurrent: Int, shortDramaUnlock: Int) {
        shortVideoViewModel.reportShortVideoUnLockData(
            drama?.id!!,
            drama?.title.toString(),
            drama?.coverImage.toString(),
            drama?.status!!,
            drama?.total!!,
            shortDramaCurrent,
            drama?.type!!,
            drama?.desc.toString(),
            drama?.scriptName.toString(),
            drama?.scriptAuthor.toString(),
            shortDramaUnlock
        )
    }



}
