/*
 * Runs the theatre tab's home page. initView wires the buttons and the category strip,
 * lazyLoadData sends four requests, and createObserver turns each reply into UI. The check-in task
 * from the sign event is held in signBean and drives both the check-in dialog and the back-key
 * withdraw offers. The reward flow goes from showAdForPlace, which hands this fragment to an
 * AdShowCallback, through the public methods. These read and update the shared fields
 * taskReceiveId, alipayAccount, alipayBindFlag and the cash amounts. showReward then plays the
 * tip, counts the balance label up and refreshes the account info.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.thinkingdata.analytics.api.a
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.bytedance.sdk.djx.model.DJXDrama
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.ext.bindFragments
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.CommonUserInfo
import com.zenvora.nmhj.data.model.bean.ShortVideoClassfiyDirectoryBean
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import com.zenvora.nmhj.data.model.bean.TabLayoutBean
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.databinding.FragmentSmallTheaterSingleMainBinding
import com.zenvora.nmhj.ui.activity.ShortVideoDetailActivity
import com.zenvora.nmhj.ui.adapter.TabClassfiyLayoutAdapter
import com.zenvora.nmhj.ui.widget.dialog.CheckInDialog
import com.zenvora.nmhj.ui.widget.dialog.QuitAppRandowWithdrawlDialog
import com.zenvora.nmhj.ui.widget.dialog.QuitAppWithdrawlDialog
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ImageLoader
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.ShortPlayViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONObject

/**
 * Theatre home (tab type 17) when the StartThree variant is off: the top menu (search, VIP,
 * sign-in, withdraw, hot rank, watch record, task chest), the recently watched card, the drama
 * categories and the red-packet balance, with the reward flows its ad callbacks (AdShowCallback)
 * continue. It follows SmallTheaterSingleMainTwoFragment on its own layout.
 */
class SmallTheaterSingleMainFragment :
    BaseFragment1<ShortPlayViewModel, FragmentSmallTheaterSingleMainBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so each theatre page has its own request models,
     * shared by lazyLoadData and createObserver.
     */
    private val shortVideoViewModel: RequestShortVideoViewModel by viewModels()
    val userInfoViewModel: RequestUserInfoModel by viewModels()
    val homeViewModel: RequestHomeViewModel by viewModels()

    /** Id the pending reward request is for: the sign-in id, or 3 for the new-user reward. */
    var taskReceiveId = 0

    /** Which reward the placement-63 ad leads to: 0 the cash flow, 1 or 2 the reward of that type. */
    var sdPosition = 0

    /** The latest check-in task, from the sign event. */
    var signBean: AlipaySignBean? = null

    /**
     * Captured from the check-in dialog's sign-in and read back through isReqWith and
     * isWeChatNative1; receiveSignReward may overwrite the account on channel 1.
     */
    private var alipayAccount: String = ""
    private var alipayBindFlag = false
    /**
     * rewardNewUser sets both to the same cash amount; startSDAction shows cashRewardAmount
     * doubled, while preferences shows rewardAmount once.
     */
    private var cashRewardAmount = 0
    private var rewardAmount = 0
    /**
     * Last known balance and the start value of every count-up. The label shows it beside its
     * value divided by 10000, so 12345 becomes 1.2345 before formatting.
     */
    private var userYuanBaoCount = 0
    private var checkInDialog: CheckInDialog? = null
    /**
     * Replaced only when a non-empty record list arrives; the continue button uses entry 0 alone.
     */
    private var watchRecordList = ArrayList<UserShortDramaRecordVOListBean>()
    /**
     * fragmentList always holds one more entry than tabList (the all page at 0), so tab p maps to
     * page p + 1.
     */
    private val tabList = ArrayList<TabLayoutBean>()
    private val fragmentList = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        // The drama lists: page 0 "全部", then one SmallTheaterSingleFragment per group of the directory.
        val tabAdapter = TabClassfiyLayoutAdapter(tabList, object : TabClassfiyLayoutAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Tapping the first group tab (position 0) opens page 1, since page 0 belongs to
                // allClassifyButton.
                mViewBind.viewPager.currentItem = position + 1
            }
        })
        mViewBind.classifyMenuRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mViewBind.classifyMenuRecyclerView.adapter = tabAdapter
        setOnclickNoRepeat(mViewBind.allClassifyButton) { mViewBind.viewPager.setCurrentItem(0, true) }
        setOnclickNoRepeat(mViewBind.searchButton) {
            ReportUtils.reportEvent("play_tab17_theater_click_search")
            nav().navigateAction(R.id.action_mainFragment_to_SearchShortVideoFragment)
        }
        setOnclickNoRepeat(mViewBind.vipIconImage, mViewBind.vipPagView) {
            // A lifetime member (type 6) has nothing left to buy.
            if (MmkvUtil.instance.getInt("memberType", 0) == 6) {
                ToastUtils.v("您已经是终身会员，无需再购买")
                return@setOnclickNoRepeat
            }
            ReportUtils.reportEvent("play_tab17_theater_click_VIP")
            nav().navigateAction(R.id.action_mainFragment_to_openVipFragment)
        }
        setOnclickNoRepeat(mViewBind.hotRankButton) {
            // Set to true before every hot rank visit; this fragment never reads or clears it.
            MmkvUtil.instance.putBoolean("short_classfiy_back", true)
            nav().navigateAction(R.id.action_mainFragment_to_ShortPlayHotRankFragment)
        }
        setOnclickNoRepeat(mViewBind.recordButton) {
            ReportUtils.reportEvent("play_tab17_theater_click_record")
            nav().navigateAction(R.id.action_mainFragment_to_ShortPlayWatchRecordFragment)
        }
        setOnclickNoRepeat(mViewBind.signInButton) {
            // Uses the signBean already held, so the dialog stays closed until a task has arrived;
            // the task is then requested again.
            showCheckInDialog()
            homeViewModel.getAlipaySignTask()
        }
        setOnclickNoRepeat(mViewBind.withdrawButton) {
            val jsonObject = JSONObject()
            jsonObject.put("page_source", "短剧tab")
            a.a_4.g("withdrawal_page_show", jsonObject)
            // The source is stored before withdrawPageEvent is set, so it is already in place when
            // that event's observers run.
            MmkvUtil.instance.putString("WITHDRAWL_DIALOG_SHOW_TYPE", "短剧tab")
            getEventViewModel().withdrawPageEvent.value = true
        }
        setOnclickNoRepeat(mViewBind.continueWatchButton, mViewBind.recentlyWatchItem) {
            // Does nothing until showRecentlyWatched has stored a non-empty list.
            if (watchRecordList.isEmpty()) return@setOnclickNoRepeat
            MmkvUtil.instance.putString("entrance_type", "tab17")
            ReportUtils.reportEvent("play_lastwatch_click_continue")
            val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
            // The detail screen receives the first record as a DJXDrama, serialised to JSON under
            // the extra "drama".
            intent.putExtra("drama", Gson().toJson(toDrama(watchRecordList[0])))
            startActivity(intent)
        }
        setOnclickNoRepeat(mViewBind.closeRecentlyWatchButton) {
            // Hides the card only until the next non-empty userShortDramaView result shows it
            // again.
            mViewBind.recentlyWatchItem.visibility = View.GONE
        }
        setOnclickNoRepeat(mViewBind.chestLayout, mViewBind.openChestButton) {
            // The chest can be opened again one minute after the last stored claim.
            val claimable = System.currentTimeMillis() -
                MmkvUtil.instance.getLong("task_chest_receive_time", 0) >= 60_000
            // Example: last claim stored at 100000 ms and now 150000 ms gives 50000 < 60000, so
            // only the toast shows. With nothing stored the default 0 makes the first tap pass.
            if (claimable) {
                // Stored before the ad is requested, so the minute restarts even when
                // showAdForPlace returns without showing anything.
                MmkvUtil.instance.putLong("task_chest_receive_time", System.currentTimeMillis())
                showAdForPlace(76)
            } else {
                ToastUtils.v("倒计时结束后可领")
            }
        }
    }

    /**
     * The four requests run independently; each result reaches the page through its observer in
     * createObserver.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        shortVideoViewModel.requestUserShortDramaView()
        shortVideoViewModel.requestShortDramaGroupDirectory()
        userInfoViewModel.requestUserAccountInfo()
        homeViewModel.getAlipaySignTask()
    }

    override fun createObserver() {
        super.createObserver()
        shortVideoViewModel.userShortDramaView.observe(viewLifecycleOwner) { bean: ShortVideoWatchRecordBean? ->
            showRecentlyWatched(bean)
        }
        shortVideoViewModel.groupDirectoryResult.observe(viewLifecycleOwner) { result: ShortVideoClassfiyDirectoryBean? ->
            if (fragmentList.isNotEmpty()) {
                bindFragments(mViewBind.viewPager, this, fragmentList, true)
                return@observe
            }
            // Page 0 uses groupId 0 and has no tab in tabList.
            fragmentList.add(SmallTheaterSingleFragment().also { it.arguments = Bundle().apply { putInt("groupId", 0) } })
            // A null result or a null group list leaves only the all page.
            result?.shortDramaGroupDirectoryVOList?.forEach { group ->
                tabList.add(TabLayoutBean().also { it.tabName = group.groupName; it.tabId = group.groupId.toString() })
                fragmentList.add(SmallTheaterSingleFragment().also { it.arguments = Bundle().apply { putInt("groupId", group.groupId) } })
            }
            mViewBind.classifyMenuRecyclerView.adapter?.notifyDataSetChanged()
            bindFragments(mViewBind.viewPager, this, fragmentList, true)
        }
        userInfoViewModel.getUserInfoLiveData().observe(viewLifecycleOwner) { result: CommonUserInfo? ->
            if (result != null) {
                // Balance plus its value divided by 10000, e.g. 25000 gives 2.5 before formatting.
                mViewBind.redPacketNumberText.text = result.userHaveYuanBaoNum.toString() + "≈" +
                    TextUtil.formatTwoDecimalsFloor(result.userHaveYuanBaoNum / 10000.0) + "元"
                userYuanBaoCount = result.userHaveYuanBaoNum
            }
        }
        getEventViewModel().alipaySignEvent.observeInFragment(this) { bean: AlipaySignBean? ->
            if (bean != null) signBean = bean
        }
        // The main screen's back key asks the theatre whether to hold the user with a withdraw offer.
        getEventViewModel().quitAppEvent.observeInFragment(this) { _: Boolean? ->
            val bean = signBean
            // First choice: today's sign-in is unclaimed and the activity is on. The offer shown
            // comes from dailyDetails at index receivedDays, so receivedDays 2 reads the third
            // day.
            if (bean != null && !bean.isReceived && bean.activitySwitch) {
                val day = bean.dailyDetails!![bean.receivedDays!!]
                QuitAppWithdrawlDialog(requireContext(), day.showMoney, day.showCopywriting, object : QuitAppWithdrawlDialog.WithdrawlCallback {
                    // Withdraw opens the check-in dialog; exit finishes the hosting activity.
                    override fun onWithdraw() = showCheckInDialog()
                    override fun onExit() = requireActivity().finish()
                }).show()
            } else if (bean != null && !bean.isReceived && MmkvUtil.instance.getBoolean("isRandowWithdrawlSwitch", false)
                && !MmkvUtil.instance.getBoolean("today_randow_withdral_status", false)) {
                QuitAppRandowWithdrawlDialog(requireContext(), object : QuitAppRandowWithdrawlDialog.RandowWithdrawlCallback {
                    override fun onExit() = requireActivity().finish()
                    override fun onWithdraw() { getEventViewModel().withdrawPageEvent.value = true }
                }).show()
            } else {
                // Any other case, including no task yet, posts false to quitAppResultEvent instead
                // of showing a dialog.
                getEventViewModel().quitAppResultEvent.value = false
            }
        }
    }

    private fun showRecentlyWatched(bean: ShortVideoWatchRecordBean?) {
        val list = bean?.userShortDramaRecordVOList
        // A missing or empty list hides the card but leaves watchRecordList as it was.
        if (list.isNullOrEmpty()) {
            mViewBind.recentlyWatchItem.visibility = View.GONE
            return
        }
        watchRecordList = list
        val first = list[0]
        mViewBind.recentlyWatchItem.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(first.shortDramaCoverImage)) {
            ImageLoader.loadRoundedImage(requireContext(), first.shortDramaCoverImage, mViewBind.recentlyWatchImage, 20)
        }
        mViewBind.recentlyWatchNameText.text = first.shortDramaTitle
        // Shows the episode number the user last reached in the first record.
        mViewBind.recentlyWatchNumberText.text = "上次观看到" + first.shortDramaCurrent + "集"
    }

    /** Opens the check-in dialog for the current sign task; its sign-in plays ad 14 first. */
    private fun showCheckInDialog() {
        val bean = signBean ?: return
        // No task yet, fragment not resumed, or a dialog already showing: nothing opens, so
        // repeated taps cannot stack dialogs.
        if (!isResumed || checkInDialog?.isShowing == true) return
        MmkvUtil.instance.putString("alipay_sign_show_type", "手动点击")
        checkInDialog = CheckInDialog(this, bean, object : CheckInDialog.SignInCallback {
            override fun onSignIn(type: Int, alipayAccount: String?, contentBinded: Boolean) {
                // The dialog's type becomes the pending reward id, and the account and bound flag
                // are kept for isReqWith and isWeChatNative1 before ad 14 plays.
                taskReceiveId = type
                if (alipayAccount != null) this@SmallTheaterSingleMainFragment.alipayAccount = alipayAccount
                alipayBindFlag = contentBinded
                showAdForPlace(14)
            }

            override fun onClose() {}
        })
        checkInDialog?.setOnDismissListener {
            // Restores the home-press state to home_fragment on any dismissal; onResume sets it
            // back to home_click.
            YoYoApplication.instance.setHomePress(HomePress.home_fragment)
        }
        checkInDialog?.show()
    }

    /** Shows the ad of the given place; AdShowCallback carries on when it closes or fails. */
    private fun showAdForPlace(place: Int) {
        // With no config for the place, or an adId of 0 or less, nothing shows and no callback
        // runs, so the reward flow stops here.
        val adBean = ConfigUtils.getInstance().getAdConfigBean(place) ?: return
        if (adBean.adId <= 0) return
        // The configured adPlace goes to AdUtils, while the callback keeps the place number that
        // was asked for.
        AdUtils.showAdByPlace(activity, adBean.adPlace, AdShowCallback(place, this))
    }

    /** The account of the pending sign-in withdrawal. */
    fun isReqWith(): String = alipayAccount

    /** Whether the pending sign-in's account was already bound. */
    fun isWeChatNative1(): Boolean = alipayBindFlag

    /**
     * Claims the sign-in reward: channel 1 is Alipay (needs Alipay installed when the account is
     * still to be bound), any other channel WeChat.
     */
    fun receiveSignReward(mode: Int, account: String?, autoSign: Boolean, bindFlag: Int, channelId: Int) {
        if (channelId == 1) {
            val isBoundAlipay = MmkvUtil.instance.getBoolean("is_bind_alipay", false)
            val bean = signBean
            // Blocked only when every condition holds: the reward type is 1, the task has no
            // Alipay account, none is marked bound locally, and Alipay is not installed.
            if (bean != null && bean.rewardType == 1 && TextUtils.isEmpty(bean.alipayAccount) && !isBoundAlipay &&
                !AppHelper.isAlipayInstalled()
            ) {
                ToastUtils.v("请先安装支付宝")
                SoundEffectPlayer.play(20)
                return
            }
            // Only the Alipay channel records the mode and the account; null becomes an empty
            // string.
            taskReceiveId = mode
            alipayAccount = account ?: ""
            homeViewModel.alipaySign(mode, bindFlag)
        } else {
            // Other channels pass the extra arguments 0 and 2 and leave taskReceiveId and
            // alipayAccount unchanged.
            homeViewModel.alipaySign(mode, bindFlag, 0, 2)
        }
    }

    /**
     * New-user reward of the given step (1 to 3), from the amounts stored for it. This page has
     * no double dialog, so autoLoadDouble is not used here.
     */
    fun rewardNewUser(autoLoadDouble: Boolean, position: Int) {
        // The amount comes from the key for that step, e.g. new_user_reward_cash_amount2 for step
        // 2. Any other position gives 0.
        val cashAmount = when (position) {
            1, 2, 3 -> MmkvUtil.instance.getInt("new_user_reward_cash_amount$position", 0)
            else -> 0
        }
        cashRewardAmount = cashAmount
        rewardAmount = cashAmount
        // Counts up from the balance last seen by the observer or by animateNumber.
        showReward(cashAmount, userYuanBaoCount)
    }

    /**
     * The cash flow after the double-reward ad: the doubled cash is shown, then the new-user
     * reward (taskReceiveId set) or the sign-in pre-reward is claimed.
     */
    fun startSDAction() {
        // Example: a stored 50 shows ￥100 and raises the label by 100 from userYuanBaoCount.
        showReward(cashRewardAmount * 2, userYuanBaoCount)
        // A non-zero id means a new-user reward is pending; guideStepEvent then moves the guide to
        // step 7.
        if (taskReceiveId != 0) {
            homeViewModel.receiveNewPeopleReward(taskReceiveId, 1)
            getEventViewModel().guideStepEvent.value = 7
        } else {
            // In this branch taskReceiveId is 0, so the pre-reward is requested with 0.
            homeViewModel.alipayPreReward(taskReceiveId)
        }
    }

    /** Reward of type 1 or 2 after the double-reward ad, counted up from 0. */
    fun preferences(type: Int) {
        // Counts from 0, so the label ends at rewardAmount until the account refresh in showReward
        // replaces it. Other types show nothing.
        if (type == 1 || type == 2) showReward(rewardAmount, 0)
    }

    /**
     * Shows "+￥amount" over the page, fades it out after a pause, and counts the balance label up
     * from `from` to from + amount.
     */
    private fun showReward(amount: Int, from: Int) {
        val tips = mViewBind.rewardCashView
        // An amount of 0 or less leaves the text empty, but the tip, the count-up and the sound
        // still run.
        mViewBind.cashGainText.text = if (amount > 0) "￥$amount" else ""
        tips.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fragment_home_reward_tips_anim)
        animation.setAnimationListener(ShowDelayListener(tips, this))
        tips.startAnimation(animation)
        // After 2500 ms the label counts up and account info is requested again. Its observer then
        // overwrites both the label and userYuanBaoCount with the server value.
        tips.postDelayed({
            animateNumber(from.toFloat(), (from + amount).toFloat(), mViewBind.redPacketNumberText)
            userInfoViewModel.requestUserAccountInfo()
            ReportUtils.reportEvent(AnalyticsEvents.rewardCashShown)
        }, 2500)
        SoundEffectPlayer.play(5)
    }

    /** Fades the reward tips out; HideAnimationListener then hides them and clears the text. */
    fun fadeOutRewardView(view: View) {
        // Skipped once the fragment has no activity, since the animation needs a context.
        val context = activity ?: return
        val animation = AnimationUtils.loadAnimation(context, R.anim.fragment_home_reward_tips_anim_end)
        animation.setAnimationListener(HideAnimationListener(view, this))
        view.startAnimation(animation)
    }

    /**
     * Runs linearly for 1000 ms and truncates each frame's float, so 1000 to 1100 steps through
     * whole numbers.
     */
    private fun animateNumber(from: Float, to: Float, label: TextView) {
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            val value = (it.animatedValue as Float).toInt()
            label.text = value.toString() + "≈" + TextUtil.formatTwoDecimalsFloor(value / 10000.0) + "元"
        }
        animator.start()
        // Set at the start rather than the end, so a second reward during the animation counts up
        // from the new total.
        userYuanBaoCount = to.toInt()
    }

    private fun toDrama(bean: UserShortDramaRecordVOListBean): DJXDrama {
        // The record's fields map one to one, except index, which is fixed at 1 rather than taken
        // from shortDramaCurrent.
        return DJXDrama().apply {
            title = bean.shortDramaTitle
            total = bean.shortDramaTotal
            id = bean.shortDramaId
            index = 1
            coverImage = bean.shortDramaCoverImage
            status = bean.shortDramaStatus
            desc = bean.shortDramaDesc
            type = bean.shortDramaType
            scriptAuthor = bean.shortDramaScriptAuthor
            scriptName = bean.shortDramaScriptName
        }
    }

    /**
     * Each time the tab becomes visible it reports behaviour 61, records the tab as the home click
     * type and sets the home-press state.
     */
    override fun onResume() {
        super.onResume()
        userInfoViewModel.reportKeyBehavior(61)
        a.a_4.g("tab_drama_show", JSONObject())
        MmkvUtil.instance.putString("home_click_type", "短剧tab")
        YoYoApplication.instance.setHomePress(HomePress.home_click)
    }
}
