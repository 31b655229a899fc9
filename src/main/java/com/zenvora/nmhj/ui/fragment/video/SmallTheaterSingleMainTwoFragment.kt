/*
 * Drives a short-drama theater tab: group tabs over a ViewPager2 of SmallTheaterSingleFragment
 * pages, a one-time recently-watched card, a hot-search flipper, and reward flows for new-user
 * cash, daily check-in with Alipay or WeChat withdrawal, a timed task chest and ad doubling.
 * initView wires the clicks, lazyLoadData reads the cached tab config and sends the first
 * requests, and createObserver turns results from four request view models and the shared event
 * view model into dialogs, ads and animations. The flows pass state through mutable fields such as
 * alipaySignBean, currentDramaId, withdrawChannel and pendingAdReward, which must be set before
 * the callback that reads them.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import cn.thinkingdata.analytics.api.a
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.q
import com.bytedance.sdk.djx.model.DJXDrama
import com.google.gson.Gson
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.ext.bindFragments
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.PagLoader
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.app.util.WxPayUtil
import com.zenvora.nmhj.commonfunction.notification.DateTimeUtils
import com.zenvora.nmhj.data.model.bean.AdRewardResponse
import com.zenvora.nmhj.data.model.bean.AliSignBean
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.CheckInResp
import com.zenvora.nmhj.data.model.bean.CommonUserInfo
import com.zenvora.nmhj.data.model.bean.PayResult
import com.zenvora.nmhj.data.model.bean.ReportBehaviorBean
import com.zenvora.nmhj.data.model.bean.SearchPageConfigBean
import com.zenvora.nmhj.data.model.bean.ShortVideoClassfiyDirectoryBean
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import com.zenvora.nmhj.data.model.bean.TabConfig
import com.zenvora.nmhj.data.model.bean.TabLayoutBean
import com.zenvora.nmhj.data.model.bean.UserLoginInfo
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.data.model.bean.VideoReportResponse
import com.zenvora.nmhj.databinding.FragmentSmallTheaterSingleMainTwoBinding
import com.zenvora.nmhj.ui.activity.ShortVideoDetailActivity
import com.zenvora.nmhj.ui.adapter.TabClassfiyLayoutAdapter
import com.zenvora.nmhj.ui.widget.NewsTextView
import com.zenvora.nmhj.ui.widget.dialog.CheckInAlipayLoginDialog
import com.zenvora.nmhj.ui.widget.dialog.CheckInConfirmDialog
import com.zenvora.nmhj.ui.widget.dialog.CheckInDialog
import com.zenvora.nmhj.ui.widget.dialog.CheckInRedemptionDialog
import com.zenvora.nmhj.ui.widget.dialog.CheckInThreeDialog
import com.zenvora.nmhj.ui.widget.dialog.CheckInWxLoginDialog
import com.zenvora.nmhj.ui.widget.dialog.DoubleTaskChestRewardDialog
import com.zenvora.nmhj.ui.widget.dialog.DoubleTaskRewardDialog
import com.zenvora.nmhj.ui.widget.dialog.DtzzRewardDoubleDialog
import com.zenvora.nmhj.ui.widget.dialog.NewFirstGuideDtzzDialog
import com.zenvora.nmhj.ui.widget.dialog.QuitAppRandowWithdrawlDialog
import com.zenvora.nmhj.ui.widget.dialog.QuitAppWithdrawlDialog
import com.zenvora.nmhj.ui.widget.dialog.ReLoginOldAccountDialog
import com.zenvora.nmhj.ui.widget.dialog.WithdrawConfirmDialog
import com.zenvora.nmhj.ui.widget.dialog.WithdrawSucDialog
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.AlipayAuthUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.FloatingWindowManager
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ImageLoader
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.utils.Tab
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestLoginViewModel
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.ShortPlayViewModel
import kotlinx.coroutines.Job
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONObject
import org.libpag.PAGComposition
import org.libpag.PAGFile
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * mViewBind, used everywhere below, is the generated binding named in the second type argument;
 * initView, lazyLoadData and createObserver override hooks of BaseFragment1, which decides when
 * they run.
 */
class SmallTheaterSingleMainTwoFragment :
    BaseFragment1<ShortPlayViewModel, FragmentSmallTheaterSingleMainTwoBinding>() {
    /**
     * Holds the running ticker from TimeUtil.countDownCoroutines. updateChestCountdown cancels it
     * before starting another, so only one ticker writes tvOpenChest, and onDestroy cancels it so
     * the ticking stops with the fragment.
     */
    private var chestCountdownJob: Job? = null
    /**
     * Each request view model comes from viewModels(), so it belongs to this fragment instance
     * rather than to the activity or the page fragments; its results reach this class only through
     * the observers registered in createObserver.
     */
    private val shortVideoViewModel: RequestShortVideoViewModel by viewModels()

    private val userInfoViewModel: RequestUserInfoModel by viewModels()

    private val homeViewModel: RequestHomeViewModel by viewModels()

    private val loginViewModel: RequestLoginViewModel by viewModels()


    /**
     * Replaced wholesale by the watchRecordResult observer. Element 0 fills the recently-watched
     * card, and the continue, close and page-switch close paths read element 0 again, so those
     * paths rely on the card only being shown for a non-empty list.
     */
    private var watchRecordList = ArrayList<UserShortDramaRecordVOListBean>()

    /**
     * Builds the DJXDrama that the continue-watching button serializes with Gson into the "drama"
     * extra for ShortVideoDetailActivity; only the listed record fields are copied, so every other
     * DJXDrama field keeps its default value.
     */
    private fun convertToDjxDrama(bean: UserShortDramaRecordVOListBean): DJXDrama {
        val drama = DJXDrama()
        drama.title = bean.shortDramaTitle
        drama.total = bean.shortDramaTotal
        drama.id = bean.shortDramaId
        drama.index = 1 // 从第一集开始
        drama.coverImage = bean.shortDramaCoverImage
        drama.status = bean.shortDramaStatus
        drama.desc = bean.shortDramaDesc
        drama.type = bean.shortDramaType
        drama.scriptAuthor = bean.shortDramaScriptAuthor
        drama.scriptName = bean.shortDramaScriptName
        return drama
    }


    /**
     * Recomputed on every chest tap and chestOpenEvent rather than kept from earlier: true once
     * 60,000 ms have passed since task_chest_receive_time. With a stored time of 1,000,000 ms, a
     * tap at 1,059,000 gives 59,000 and is refused, while a tap at 1,060,000 is accepted.
     */
    private var chestClaimable = true
    /**
     * Carries the id passed as the first argument of homeViewModel.alipaySign and alipayPreReward.
     * It is written from the check-in callbacks' type argument, from alipaySignBean.id on the
     * daily close path and by requestRewardOrWithdraw, and read again when a login result or
     * pre-reward result resumes the withdrawal.
     */
    private var currentDramaId = 0
    /**
     * Public pair filled by the check-in dialog callbacks and later passed to
     * requestRewardOrWithdraw as its account and autoSign arguments. alipayAccount is only
     * overwritten by non-null values, so an earlier account survives a callback that reports none.
     */
    var alipayAccount: String = ""
    var alipayBindFlag: Boolean = false
    private var alipayAutoSign = false
    private var cashPopupSwitch = 1
    /**
     * Set just before a non-scene-4 ad reward is reported with mode 3, so the next videoReport
     * result opens the double-reward dialog instead of the cash animation; both observers clear
     * it, so it affects at most one videoReport delivery.
     */
    private var pendingAdReward = false
    /**
     * Last ad reward and last video report received; showDoubleTaskRewardDialog uses the first as
     * its scene and the second for the reward it displays and for re-posting when the user gives
     * up.
     */
    private var adRewardResponse: AdRewardResponse? = null
    private var videoReportResponse: VideoReportResponse? = null
    /**
     * Balance copy passed as the base balance to shortVideo2Report and subtracted to get the gain
     * shown for an ad reward; only the user-info observer writes it.
     */
    private var userHaveYuanBao = 0
    /**
     * Cash amount chosen in the new-user double dialog's onDouble; showRewardCashFlow shows and
     * adds twice this value.
     */
    private var cashRewardAmount = 0


    private var virtualRewardAmount: Double = 0.0

    /**
     * Reward type for the new-user flow, set to 3, 4 or 5 by the guide dialog callbacks or by
     * setDramaLoadType. showRewardCashFlow sends a non-zero value to receiveNewPeopleReward and
     * only falls back to alipayPreReward when it is 0; the starting value is 10.
     */
    private var dramaLoadType = 10

    private var newUserCashSwitch = 0
    /**
     * Records which button closed the double dialog: 0 for onDouble, 1 for onNotDouble, 2 for
     * onClose. Code outside the class reads it through getDoubleRewardType.
     */
    private var doubleRewardType = 0
    /**
     * Cash amount from onNotDouble or onClose, shown and counted up from zero by showRewardByType.
     */
    private var rewardAmount = 0
    /**
     * Alipay user id handed to showCheckInConfirmDialog on the Alipay channel; set from the
     * quick-login result or from the account argument of requestRewardOrWithdraw, and empty when
     * that argument is null.
     */
    private var alipayUserId: String = ""
    /**
     * Starting point of every counter animation. The user-info observer sets it to the server
     * balance, and animateRedPacketNumber sets it to the animation's end value when it finishes.
     */
    private var userYuanBaoCount = 0
    /**
     * Rate returned by AppHelper.getRedPacketNumber; refreshed before the scene-4 and
     * double-reward reports, while the mode-3 report sends whatever value is stored at that
     * moment.
     */
    private var exchangeRate = 0.0
    /**
     * 1 for Alipay, 2 for WeChat; set by requestRewardOrWithdraw before the sign request and read
     * by the alipaySignResult observer to pick the confirmation dialog.
     */
    private var withdrawChannel: Int = 1
    private var quitAppWithdrawlDialog: QuitAppWithdrawlDialog? = null
    private var quitAppRandomWithdrawlDialog: QuitAppRandowWithdrawlDialog? = null
    private var newPersonGuideShown = false
    /**
     * Kept so that a second request while it is showing is ignored, and so that both withdrawal
     * confirmations can add a barrage entry to it.
     */
    private var checkInDialog: CheckInDialog? = null
    /**
     * Tell the wxLoginInfoEvent observer which withdrawal channel to resume after a login: WeChat
     * is checked first, then Alipay. Both are cleared when the login belongs to a different
     * account.
     */
    private var wxLoginPending = false
    private var alipayLoginPending = false
    /**
     * Latest sign-task state from alipaySignEvent, null until the first event. Many entry points
     * branch on signInDays == 1 to choose CheckInDialog over CheckInThreeDialog, and the quit and
     * close paths index dailyDetails with its day counters.
     */
    private var alipaySignBean: AlipaySignBean? = null
    /**
     * Built on the first qualifying loadNewUserGuide call and reused on later calls.
     */
    private var newFirstGuideDialog: NewFirstGuideDtzzDialog? = null
    /**
     * Parallel lists: fragmentList has one extra leading page (groupId 0) that has no tab, so page
     * p corresponds to tabList[p - 1]. With two groups there are three pages and two tabs, and
     * page 2 is tab 1.
     */
    private val fragmentList: ArrayList<Fragment> = ArrayList()
    private var tabList: ArrayList<TabLayoutBean> = ArrayList()
    private var hotSearchList: ArrayList<SearchPageConfigBean.HotSearchBean> = ArrayList()
    /**
     * Receives the tabList instance itself; the code only clears and refills that instance and
     * calls notifyDataSetChanged after changing it or its isSelect flags.
     */
    private var tabClassifyAdapter: TabClassfiyLayoutAdapter? = null
    /**
     * Last directory result; classifySelectEvent searches its group list to turn a group name into
     * a page index.
     */
    private var classifyDirectory: ShortVideoClassfiyDirectoryBean? = null
    /**
     * At most one is held; showDtzzRewardDoubleDialog dismisses the previous dialog before
     * building a new one.
     */
    private var doubleRewardDialog: DtzzRewardDoubleDialog? = null
    /**
     * Attached to the click events of search, hot rank, check-in, withdraw and tab taps; only a
     * tab tap changes it.
     */
    private var classifyTypeName: String = "全部"
    private var checkInThreeDialog: CheckInThreeDialog? = null

    // 顶部vip动画合成
    private val vipPagComposition: PAGComposition = PAGFile.Load(
        YoYoApplication.instance.assets, "main_top_vip.pag"
    )

    override fun initView(savedInstanceState: Bundle?) {
        // Built first so the adapter and its RecyclerView are ready before any directory result
        // calls notifyDataSetChanged.
        initTabClassifyAdapter()
        // Returns to the unfiltered page 0 and applies the same label styling and tab clearing
        // that onPageSelected applies for position 0, then scrolls the tab row back to its start.
        setOnclickNoRepeat(mViewBind.btnAllClassfiy) {
            mViewBind.viewPager.setCurrentItem(0, true)
            mViewBind.btnAllClassfiy.textSize = 18f
            val paint = mViewBind.btnAllClassfiy.paint
            paint.isFakeBoldText = true
            for (tabLayoutBean in tabList) {
                tabLayoutBean.isSelect = false
            }
            tabClassifyAdapter?.notifyDataSetChanged()
            mViewBind.classifyMenuRecyclerView.scrollToPosition(0)
        }
        setOnclickNoRepeat(mViewBind.btnRecord) {
            ReportUtils.reportEvent("play_tab17_theater_click_record")
            nav().navigateAction(R.id.action_mainFragment_to_ShortPlayWatchRecordFragment)
        }
        // The flipper and the search button share one handler, so tapping a hot-search entry also
        // opens the search page.
        setOnclickNoRepeat(mViewBind.tvBroadcast, mViewBind.btnSearch) {
            ReportUtils.reportEvent("play_tab17_theater_click_search")
            nav().navigateAction(R.id.action_mainFragment_to_SearchShortVideoFragment)
            //搜索
            val jsonObject = JSONObject()
            jsonObject.put("click_type", "搜索")
            jsonObject.put("classify_type", classifyTypeName)
            jsonObject.put("click_ID", "")
            a.a_4.g("tab_drama_click", jsonObject)
        }


        // A memberType of 6 stops here with a toast telling the user no purchase is needed.
        // Otherwise the click is stored before updateTopVipIcon runs, so the refresh reads the new
        // flag and swaps the looping PAG view for the static icon on this and every later visit.
        setOnclickNoRepeat(mViewBind.vipPAGView) {
            //点击了vip图标
            if (MmkvUtil.instance.getInt(
                    "memberType", 0
                ) == 6
            ) {
                ToastUtils.v("您已经是终身会员，无需再购买")
                return@setOnclickNoRepeat
            }
            MmkvUtil.instance.putBoolean("top_vip_icon_click", true)
            updateTopVipIcon()
            ReportUtils.reportEvent("play_tab17_theater_click_VIP")
            nav().navigateAction(R.id.action_mainFragment_to_openVipFragment)
        }

        setOnclickNoRepeat(mViewBind.iconVipImgTrip) {
            ReportUtils.reportEvent("play_tab17_theater_click_VIP")
            nav().navigateAction(R.id.action_mainFragment_to_openVipFragment)
        }


        setOnclickNoRepeat(mViewBind.btnHotRank) {
            //去热播榜
            MmkvUtil.instance.putBoolean("short_classfiy_back", true)
            nav().navigateAction(R.id.action_mainFragment_to_ShortPlayHotRankFragment)
            //热播榜
            val jsonObject = JSONObject()
            jsonObject.put("click_type", "热播榜")
            jsonObject.put("classify_type", classifyTypeName)
            jsonObject.put("click_ID", "")
            a.a_4.g("tab_drama_click", jsonObject)
        }
        // Launched through detailLauncher so that a RESULT_OK from the detail screen can post
        // guide step 5. Element 0 of watchRecordList must exist, which holds while the card is
        // visible because the observer only shows it for a non-empty list.
        setOnclickNoRepeat(mViewBind.btContinueWatch) {
            //继续观看
            MmkvUtil.instance.putString("entrance_type", "tab17")
            ReportUtils.reportEvent("play_lastwatch_click_continue")
            val intent = Intent(
                requireContext(), ShortVideoDetailActivity::class.java
            )
            intent.putExtra("drama", Gson().toJson(convertToDjxDrama(watchRecordList[0])))
            detailLauncher.launch(intent)
            val jsonObject = JSONObject()
            jsonObject.put("drama_name", watchRecordList[0].shortDramaTitle)
            jsonObject.put("episode_num", watchRecordList[0].shortDramaCurrent)
            jsonObject.put("click_type", "继续观看")
            a.a_4.g("last_browse_click", jsonObject)
        }
        setOnclickNoRepeat(mViewBind.btCloseRecentlyWatch) {
            //关闭按钮
            val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.dialog_exit_two)
            mViewBind.recentlyWatchItem.startAnimation(anim)
            mViewBind.recentlyWatchItem.visibility = View.GONE
            val jsonObject = JSONObject()
            jsonObject.put("drama_name", watchRecordList[0].shortDramaTitle)
            jsonObject.put("episode_num", watchRecordList[0].shortDramaCurrent)
            jsonObject.put("click_type", "关闭按钮")
            a.a_4.g("last_browse_click", jsonObject)
        }
        // signInDays == 1 opens CheckInDialog; any other day, or no sign bean yet, goes to
        // CheckInThreeDialog, which returns at once without a bean. The sign task is refreshed
        // either way, so the bean is filled for the next tap.
        setOnclickNoRepeat(mViewBind.imgSignIn, mViewBind.btnSignIn) {
            if (alipaySignBean != null) {
                if (alipaySignBean?.signInDays == 1) {
                    showCheckInDialogIfAvailable()
                } else {
                    showCheckInThreeDialog()
                }
            } else {
                showCheckInThreeDialog()
            }
            homeViewModel.getAlipaySignTask()
            //每日现金
            val jsonObject = JSONObject()
            jsonObject.put("click_type", "每日现金")
            jsonObject.put("classify_type", classifyTypeName)
            jsonObject.put("click_ID", "")
            a.a_4.g("tab_drama_click", jsonObject)
        }
        //点击提现进入到提现界面
        setOnclickNoRepeat(mViewBind.imgWithdrawLeft, mViewBind.btnWithdrawl) {
            //新增埋点提现界面展示
            val jsonObject = JSONObject()
            jsonObject.put("page_source", "短剧tab")
            a.a_4.g("withdrawal_page_show", jsonObject)
            MmkvUtil.instance.putString("WITHDRAWL_DIALOG_SHOW_TYPE", "短剧tab")
            getEventViewModel().withdrawPageEvent.value = true
            //提现
            val jsonObject2 = JSONObject()
            jsonObject2.put("click_type", "提现")
            jsonObject2.put("classify_type", classifyTypeName)
            jsonObject2.put("click_ID", "")
            a.a_4.g("tab_drama_click", jsonObject2)
        }

        setOnclickNoRepeat(mViewBind.btnJoinGroup) {
        }

        setOnclickNoRepeat(mViewBind.btnCopyWx) {
        }

        setOnclickNoRepeat(mViewBind.btnCopyQq) {
        }

        //任务宝箱
        setOnclickNoRepeat(mViewBind.llChest) {
            //点击了宝箱icon
            val jsonObject2 = JSONObject()
            jsonObject2.put("click_type", "宝箱icon")
            a.a_4.g("tab_task_click", jsonObject2)
            chestClaimable =
                System.currentTimeMillis() - MmkvUtil.instance.getLong("task_chest_receive_time", 0) >= 60_000
            if (chestClaimable) {
                MmkvUtil.instance.putLong("task_chest_receive_time", System.currentTimeMillis())
                mViewBind.pagChest.visibility = View.INVISIBLE
                mViewBind.pagChest.visibility = View.VISIBLE
                showTaskChestRewardDialog()
            } else {
                ToastUtils.v("倒计时结束后可领")
            }
        }
        // Sets the initial VIP icon state; the watch record answer is handled by the
        // watchRecordResult observer in createObserver.
        updateTopVipIcon()
        shortVideoViewModel.requestWatchRecord()

        PagLoader.load(requireContext(), mViewBind.pagChest, "pag_task_chest.pag")
    }

    /**
     * loadTabConfig decides whether the group directory and sign task are fetched at all; the
     * account request fills the balance shown on the counter, and the guide may open the new-user
     * dialog.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        loadTabConfig()
        userInfoViewModel.requestUserAccountInfo()
        loadNewUserGuide()
    }

    /**
     * Two exclusive states keyed on top_vip_icon_click: before the first VIP tap the PAG
     * composition loaded at construction plays in vipPAGView; afterwards vipPAGView is hidden and
     * the static iconVipImgTrip shows. INVISIBLE keeps both views' space in the layout.
     */
    private fun updateTopVipIcon() {
        if (MmkvUtil.instance.getBoolean("top_vip_icon_click", false)) {
            mViewBind.vipPAGView.visibility = View.INVISIBLE
            mViewBind.iconVipImgTrip.visibility = View.VISIBLE
        } else {
            mViewBind.vipPAGView.visibility = View.VISIBLE
            mViewBind.iconVipImgTrip.visibility = View.INVISIBLE
            mViewBind.vipPAGView.composition = vipPagComposition
            mViewBind.vipPAGView.setRepeatCount(-1)
            mViewBind.vipPAGView.scaleMode = 1
            mViewBind.vipPAGView.play()
        }
    }

    /**
     * Returns at once when newUserRewardstatus is true. With newUserCashSwitch 1 and
     * newUserCashPopupSwitch 1, the dialog opens only if the double-cash or ad-cash switch is
     * non-zero; with the popup switch off, reward 3 is claimed at once with no dialog.
     * reportActive(2) follows whenever the cash switch is 1, and nothing at all happens when it is
     * not.
     */
    private fun loadNewUserGuide() {
        // 避免重复弹出
        if (MmkvUtil.instance.getBooleanValue("newUserRewardstatus")) {
            return
        }

        // 读取配置
        cashPopupSwitch = MmkvUtil.instance.getIntValue("newUserCashPopupSwitch")
        newUserCashSwitch = MmkvUtil.instance.getIntValue("newUserCashSwitch")

        // 只有在新用户现金功能开启时才执行
        if (newUserCashSwitch == 1) {
            if (cashPopupSwitch == 1) {
                val hasDoubleCash =
                    MmkvUtil.instance.getInt("newUserDoubleCashSwitch", 0) != 0
                val hasAdCash = MmkvUtil.instance.getInt("newUserCashAdSwitch", 0) != 0

                if (hasDoubleCash || hasAdCash) {
                    // 初始化引导弹窗
                    if (newFirstGuideDialog == null) {
                        newFirstGuideDialog = NewFirstGuideDtzzDialog(
                            requireContext(), "tab12",
                            object : NewFirstGuideDtzzDialog.ReceiveCallback {
                                // Full claim: reward 3 is claimed first, then rewardType 1 goes
                                // through ad 46, and any other type sets dramaLoadType to 3 and
                                // shows tier 1 with autoLoadDouble true, which opens the double
                                // dialog when newUserDoubleCashSwitch is 1.
                                override fun onReceive(
                                    rewardType: Int, cashAmount: Double, virtualAmount: Int
                                ) {
                                    // 完全领取
                                    homeViewModel.receiveNewPeopleReward(3)
                                    if (rewardType == 1) {
                                        loadAdById(46)
                                    } else {
                                        dramaLoadType = 3
                                        showNewUserRewardCash(true, 1)
                                    }
                                    newFirstGuideDialog?.dismiss()
                                }

                                // Partial claim: tier 2 is shown with autoLoadDouble true, and
                                // dramaLoadType becomes 4 right after, before any dialog button
                                // can lead to showRewardCashFlow; reward 4 is then claimed.
                                override fun onPartReceive() {
                                    // 部分领取
                                    setGuideShown(true)
                                    showNewUserRewardCash(true, 2)
                                    dramaLoadType = 4
                                    homeViewModel.receiveNewPeopleReward(4)
                                }

                                // The stored close type, default 3, picks the tier shown without
                                // the double dialog and the matching reward: 1 gives tier 1 and
                                // reward 3, 2 gives tier 2 and reward 4, 3 gives tier 3 and reward
                                // 5; any other value shows and claims nothing. The guide continues
                                // after 2000 ms in every case.
                                override fun onClose() {
                                    // 关闭弹窗
                                    if (MmkvUtil.instance.getInt(
                                            "new_user_reward_close_reward_type", 3
                                        ) == 1
                                    ) {
                                        showNewUserRewardCash(false, 1)
                                        dramaLoadType = 3
                                        homeViewModel.receiveNewPeopleReward(3)
                                    } else if (MmkvUtil.instance.getInt(
                                            "new_user_reward_close_reward_type", 3
                                        ) == 2
                                    ) {
                                        showNewUserRewardCash(false, 2)
                                        dramaLoadType = 4
                                        homeViewModel.receiveNewPeopleReward(4)
                                    } else if (MmkvUtil.instance.getInt(
                                            "new_user_reward_close_reward_type", 3
                                        ) == 3
                                    ) {
                                        showNewUserRewardCash(false, 3)
                                        dramaLoadType = 5
                                        homeViewModel.receiveNewPeopleReward(5)
                                    }

                                    // 延迟2秒后继续引导
                                    DelayUtils.delay(2000).subscribe({
                                        getEventViewModel().guideStepEvent.value = 7
                                        if (MmkvUtil.instance.getInt("newPersonGuide2", 0) == 1) {
                                            if (alipaySignBean?.signInDays == 1) {
                                                showCheckInDialogIfAvailable()
                                            } else {
                                                showCheckInThreeDialog()
                                            }
                                        } else if (MmkvUtil.instance.getInt(
                                                "newPersonGuide2", 0
                                            ) == 2
                                        ) {
                                            //新增埋点提现界面展示
                                            val jsonObject = JSONObject()
                                            jsonObject.put("page_source", "新人指引")
                                            a.a_4.g(
                                                "withdrawal_page_show", jsonObject
                                            )
                                            getEventViewModel().withdrawPageEvent.value = true
                                        }
                                    }, {})
                                }

                            })
                    }
                    // Shown on every qualifying call, whether the dialog was just built or reused.
                    newFirstGuideDialog?.show()
                    //首次点击埋点
                    MmkvUtil.instance.putString("home_click_type", "新人大礼包")
                    YoYoApplication.instance.setHomePress(HomePress.home_click)
                    //新用户埋点
                    userInfoViewModel.reportKeyBehavior(5)
                }
            } else {
                homeViewModel.receiveNewPeopleReward(3)
            }
            homeViewModel.reportActive(2)
        }
    }

    /**
     * Reached through triggerRewardCashFlow. The cash label shows twice cashRewardAmount and the
     * counter later rises by the same amount: with cashRewardAmount 30 and a balance of 1,200 the
     * label reads 60 and the counter goes from 1,200 to 1,260. The reward request below is sent
     * immediately, while the counter and guide wait 2,500 ms.
     */
    private fun showRewardCashFlow() {
        showRewardCashAnimation(mViewBind.rewardCashView, false)

        if (cashRewardAmount > 0) {
            mViewBind.rewardCashView.visibility = View.VISIBLE
            mViewBind.tvCurrentCashGain.text = "￥" + cashRewardAmount * 2
            showRedPacketViews()
        } else {
            mViewBind.rewardCashView.visibility = View.GONE
        }

        // The counter starts at 2,500 ms, just before the 2,525 ms red-packet timer started by
        // showRedPacketViews finishes, so the number rises as the packets arrive.
        mViewBind.rltRedPackedAnimationParentView.postDelayed({
            // 获取当前虚拟币余额和新增虚拟币数量
            val oldCoinAmount = userYuanBaoCount
            val newCoinAmount = userYuanBaoCount + cashRewardAmount * 2

            // 数字增长动画
            animateRedPacketNumber(oldCoinAmount.toFloat(), newCoinAmount.toFloat(), mViewBind.tvRedpacketNumber)

            userInfoViewModel.requestUserAccountInfo()

            ReportUtils.reportEvent(AnalyticsEvents.rewardCashShown)

            // 引导逻辑
            when (MmkvUtil.instance.getInt("newPersonGuide2", 0)) {
                1 -> {
                    // 显示签到
                    MmkvUtil.instance.putString("alipay_sign_show_type", "新人指引")
                    newPersonGuideShown = true
                    if (alipaySignBean?.signInDays == 1) {
                        showCheckInDialogIfAvailable()
                    } else {
                        showCheckInThreeDialog()
                    }
                    MmkvUtil.instance.putString("alipay_sign_show_type", "手动点击")
                }

                2 -> {
                    // 直接显示提现页面
                    val jsonObject = JSONObject()
                    jsonObject.put("page_source", "推荐短剧页")
                    a.a_4.g("withdrawal_page_show", jsonObject)
                    getEventViewModel().withdrawPageEvent.value = true
                }
            }
        }, 2500)

        // The sound plays at once. A non-zero dramaLoadType then claims that new-user reward with
        // a second argument of 1; only at 0 is the Alipay pre-reward requested, and its result is
        // routed by the alipayPreRewardResult observer to a login dialog or a sign request.
        SoundEffectPlayer.play(5)

        // 根据不同类型上报和展示不同内容
        if (dramaLoadType != 0) {
            // 上报奖励请求
            homeViewModel.receiveNewPeopleReward(dramaLoadType, 1)
            getEventViewModel().guideStepEvent.value = 7
        } else {
            // 上报预奖励结果
            homeViewModel.alipayPreReward(currentDramaId)
        }
    }

    /**
     * type 0 is the new-user reward, type 1 the check-in reward. Ad 63 is prepared before the
     * dialog appears. Every button posts dialog state 1 with showing true, records
     * doubleRewardType and the amount, then loads an ad (63 for new-user, 65 for a doubled
     * check-in) or, for a check-in not doubled or closed, refreshes the sign task. Behaviour codes
     * 78 to 80 belong to type 0, 88 to 92 to type 1.
     */
    private fun showDtzzRewardDoubleDialog(
        type: Int, cashAmount: Int, virtualAmount: Double
    ) {
        showAdByPlace(63)
        if (doubleRewardDialog != null) {
            doubleRewardDialog?.dismiss()
            doubleRewardDialog = null
        }

        doubleRewardDialog = DtzzRewardDoubleDialog(requireContext(),
            "tab12",
            false,
            type,
            cashAmount,
            virtualAmount,
            object : DtzzRewardDoubleDialog.Callback2 {
                override fun onShown() {
                }

                override fun onDouble() {
                    getEventViewModel().rewardDialogStateEvent.value = 1
                    getEventViewModel().rewardDialogShowingEvent.value = true
                    doubleRewardType = 0
                    // onDouble is the only button that stores cashRewardAmount, which
                    // showRewardCashFlow doubles later.
                    cashRewardAmount = cashAmount
                    virtualRewardAmount = virtualAmount
                    if (type == 0) {
                        getEventViewModel().reportBehaviorEvent.value = ReportBehaviorBean(78, "", "", "")
                        loadAdById(63)
                    } else {
                        getEventViewModel().reportBehaviorEvent.value = ReportBehaviorBean(
                            90,
                            alipaySignBean?.receivedDays.toString(),
                            alipaySignBean?.rewardType.toString(),
                            ""
                        )
                        loadAdById(65)
                    }
                }

                override fun onClose() {
                    getEventViewModel().rewardDialogStateEvent.value = 1
                    getEventViewModel().rewardDialogShowingEvent.value = true
                    doubleRewardType = 2
                    rewardAmount = cashAmount
                    if (type == 0) {
                        loadAdById(63)
                        getEventViewModel().reportBehaviorEvent.value = ReportBehaviorBean(80, "", "", "")
                        getEventViewModel().guideStepEvent.value = 7
                    } else {
                        getEventViewModel().reportBehaviorEvent.value = ReportBehaviorBean(
                            92,
                            alipaySignBean?.receivedDays.toString(),
                            alipaySignBean?.rewardType.toString(),
                            ""
                        )
                        homeViewModel.getAlipaySignTask()
                    }
                }

                override fun onNotDouble() {
                    getEventViewModel().rewardDialogStateEvent.value = 1
                    getEventViewModel().rewardDialogShowingEvent.value = true
                    doubleRewardType = 1
                    rewardAmount = cashAmount
                    if (type == 0) {
                        loadAdById(63)
                        getEventViewModel().reportBehaviorEvent.value = ReportBehaviorBean(79, "", "", "")
                        getEventViewModel().guideStepEvent.value = 7
                        MmkvUtil.instance.putString(
                            "home_click_type", "新用户启动插屏"
                        )
                        YoYoApplication.instance.setHomePress(HomePress.home_click)
                    } else {
                        getEventViewModel().reportBehaviorEvent.value = ReportBehaviorBean(
                            91,
                            alipaySignBean?.receivedDays.toString(),
                            alipaySignBean?.rewardType.toString(),
                            ""
                        )
                        homeViewModel.getAlipaySignTask()
                    }
                }
            })
        doubleRewardDialog?.show()
        // For type 1 the show event carries the check-in day, reward type and received flag; type
        // 0 sends code 78, the same code its onDouble sends.
        if (type == 1) {
            getEventViewModel().reportBehaviorEvent.value = ReportBehaviorBean(
                88,
                alipaySignBean?.receivedDays.toString(),
                alipaySignBean?.rewardType.toString(),
                alipaySignBean?.isReceived.toString()
            )
        } else {
            getEventViewModel().reportBehaviorEvent.value = ReportBehaviorBean(78, "", "", "")
        }
        // 500 ms after showing, the dialog state is posted as 2 with showing false; a button
        // pressed after that posts 1 and true again.
        DelayUtils.delay(500).subscribe({
            getEventViewModel().rewardDialogStateEvent.value = 2
            getEventViewModel().rewardDialogShowingEvent.value = false
        }, {})
    }


    /**
     * channelId 1 is Alipay and any other value WeChat; withdrawChannel is set first because the
     * alipaySignResult observer reads it to pick the confirm dialog. On Alipay, authorisation is
     * needed only when the bean's rewardType is 1, the bean holds no Alipay account and
     * is_bind_alipay is false; otherwise the sign request goes out at once with mode and bindFlag.
     * autoSign is stored only on the authorisation path.
     */
    private fun requestRewardOrWithdraw(
        mode: Int, account: String?, autoSign: Boolean, bindFlag: Int, channelId: Int
    ) {
        if (channelId == 1) {
            // 支付宝渠道逻辑
            this.withdrawChannel = 1
            val isBoundAlipay = MmkvUtil.instance.getBoolean(
                "is_bind_alipay", false
            )

            // 检查是否需要授权
            if (alipaySignBean != null && alipaySignBean!!.rewardType == 1 && (TextUtils.isEmpty(alipaySignBean?.alipayAccount) && !isBoundAlipay)) {
                // Without the Alipay app installed the flow stops here with a toast and a sound;
                // nothing is requested.
                if (!AppHelper.isAlipayInstalled()) {
                    ToastUtils.v("请先安装支付宝")
                    SoundEffectPlayer.play(20)
                    return
                }

                // The signature response supplies the URL for AlipayAuthUtils.quickLogin. On
                // success the mode, user id and autoSign are saved and alipayLoginPending is
                // raised before bindAlipay, so the next wxLoginInfoEvent delivery calls this
                // method again with channel 1. A failure leaves every field unchanged.
                val observer = Observer<AliSignBean> { aliSignBean: AliSignBean ->
                    AlipayAuthUtils.quickLogin(
                        requireActivity(),
                        aliSignBean.url,
                        object : AlipayAuthUtils.AuthCallback {
                            override fun onSuccess(resultStatus: Boolean, result: PayResult?) {
                                currentDramaId = mode
                                alipayUserId = result?.userId!!
                                alipayAutoSign = autoSign
                                alipayLoginPending = true
                                loginViewModel.bindAlipay(result.authCode.toString(), 2)
                                getEventViewModel().alipayAuthEvent.setValue(true)
                            }

                            override fun onFailure(resultStatus: String?, memo: String?) {
                            }
                        }
                    )
                }
                // The observer is tied to the fragment's own lifecycle, not the view's.
                userInfoViewModel.requestAliSignature().observe(this, observer)
                return
            }

            // 处理已授权逻辑
            currentDramaId = mode
            // A null account becomes an empty string, which showCheckInConfirmDialog then
            // receives.
            alipayUserId = if (account != null) {
                account.toString()
            } else {
                ""
            }
            homeViewModel.alipaySign(mode, bindFlag)

        } else {
            // 微信渠道逻辑
            this.withdrawChannel = 2
            // The WeChat call passes two extra arguments, 0 and 2, where the Alipay call passes
            // only mode and bindFlag.
            homeViewModel.alipaySign(mode, bindFlag, 0, 2)
        }
    }

    /**
     * Does nothing when the place has no config or its adId is 0 or negative. AdUtils receives the
     * configured place, while the listener is built with the requested place number and this
     * fragment.
     */
    private fun loadAdById(adPlace: Int) {
        val adBean =
            ConfigUtils.getInstance().getAdConfigBean(adPlace)
        adBean?.let {
            if (it.adId <= 0) {
                return
            }
            AdUtils.showAdByPlace(
                activity, it.adPlace, AdEventListener(adPlace, this)
            )
        }
    }

    /**
     * Only calls AdUtils.prepareAd; nothing is shown here. Callers run it before opening a dialog
     * whose button later calls loadAdById for the same place, as with 63 and 124.
     */
    private fun showAdByPlace(adPlace: Int) {
        val adBean = ConfigUtils.getInstance().getAdConfigBean(adPlace)
        if (adBean != null) {
            AdUtils.prepareAd(mActivity, adBean, null)
        }
    }


    /**
     * Shared by every cash-reward path: fixes the label size, makes the tip view visible and plays
     * the entry animation, with a DelayedActionAnimListener that receives the view and this
     * fragment. When the fragment has no activity only the size and visibility change.
     */
    private fun showRewardCashAnimation(rewardCashTv: View, isReportEventH: Boolean) {
        q.i("lhm", "展示红包动画")
        mViewBind.tvCurrentCashGain.textSize = 24f
        rewardCashTv.visibility = View.VISIBLE
        activity?.also {
            val animation =
                AnimationUtils.loadAnimation(it, R.anim.fragment_home_reward_tips_anim)
            rewardCashTv.startAnimation(animation)
            animation.setAnimationListener(
                DelayedActionAnimListener(
                    rewardCashTv, this
                )
            )
        }
    }

    /**
     * Internal rather than private, so other classes in the module can start the end animation; no
     * code in this class calls it. The HideViewAnimListener is set before the animation starts.
     */
    internal fun startRewardTipsEndAnimation(rewardCashTv: View) {
        activity?.let { activity ->
            val animation =
                AnimationUtils.loadAnimation(
                    activity,
                    R.anim.fragment_home_reward_tips_anim_end
                )
            animation.setAnimationListener(HideViewAnimListener(rewardCashTv, this))
            rewardCashTv.startAnimation(animation)
        }
    }

    /**
     * 获取视图实时坐标
     *
     * @param view 视图
     */
    private fun getViewLocationOnScreen(view: View): IntArray {
        // Screen coordinates, which differ from the window coordinates showRedPacketViews uses
        // whenever the window is not at the screen origin.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location
    }

    /**
     * Skipped when the fragment is not resumed, when no sign bean has arrived, or while the
     * previous CheckInDialog is still showing; otherwise a fresh dialog replaces the stored one.
     * The claim button stores the type, account and bind flag, then loads ad 14.
     */
    private fun showCheckInDialogIfAvailable() {
        if (!isResumed) {
            return
        }

        if (alipaySignBean != null) {
            if (checkInDialog?.isShowing == true) {
                return
            }
            MmkvUtil.instance.putString(
                "alipay_sign_show_type", "手动点击"
            )
            checkInDialog = CheckInDialog(
                this@SmallTheaterSingleMainTwoFragment,
                alipaySignBean!!,
                object : CheckInDialog.SignInCallback {
                    override fun onSignIn(
                        type: Int, alipayAccount: String?, contentBinded: Boolean
                    ) {
                        currentDramaId = type
                        if (alipayAccount != null) {
                            this@SmallTheaterSingleMainTwoFragment.alipayAccount = alipayAccount
                        }
                        this@SmallTheaterSingleMainTwoFragment.alipayBindFlag = contentBinded
                        loadAdById(14)
                    }

                    // Closing without a claim offers a redemption dialog at most once per day of
                    // month, tracked in closeCheckInTime. The entry shown is
                    // dailyDetails[signInDays - 1], so day 3 uses index 2. The bean's id becomes
                    // currentDramaId and the bind flag is cleared, so a later claim through ad 14
                    // finds those values.
                    override fun onClose() {
                        val serverDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
                        var localDay = MmkvUtil.instance?.getInt("closeCheckInTime", 0)

                        if (alipaySignBean != null && !alipaySignBean!!.isReceived && localDay != serverDay) {
                            MmkvUtil.instance?.putInt("closeCheckInTime", serverDay)
                            val index = alipaySignBean!!.signInDays!! - 1
                            val cashAmount =
                                alipaySignBean!!.dailyDetails!![index].showMoney
                            val content = alipaySignBean!!.dailyDetails!![index].showCopywriting
                            currentDramaId = alipaySignBean!!.id!!
                            alipaySignBean!!.alipayAccount?.let {
                                this@SmallTheaterSingleMainTwoFragment.alipayAccount = it
                            }
                            this@SmallTheaterSingleMainTwoFragment.alipayBindFlag = false
                            showRedemptionDialog(cashAmount, content)
                        }
                    }
                })
            checkInDialog!!.show()

            // The dismiss listener is set after show and restores the home press mode whichever
            // way the dialog closes.
            checkInDialog!!.setOnDismissListener {
                //弹窗消失，恢复首页为正常模式
                YoYoApplication.instance.setHomePress(HomePress.home_fragment)
            }
        }
    }


    /**
     * Alipay confirmation. Ad 124 is prepared first; onResult runs the same steps whatever
     * isWithdraw says: barrage on the open check-in dialog, sound, ad 124, the success dialog, and
     * a sign-task refresh when that dialog is dismissed.
     */
    private fun showCheckInConfirmDialog(withdrawAmount: Double, account: String) {
        showAdByPlace(124)
        CheckInConfirmDialog(requireContext(), withdrawAmount, object :
            CheckInConfirmDialog.CheckInConfirmCallback {
            override fun onResult(isWithdraw: Boolean) {
                //弹幕
                checkInDialog?.addSelfBarrage(withdrawAmount)
                SoundEffectPlayer.play(19)
                loadAdById(124)
                val withdrawSucDialog = WithdrawSucDialog(requireContext(),
                    withdrawAmount,
                    true,
                    Tab.HOME,
                    WithdrawSucDismissCallback())
                withdrawSucDialog.show()
                withdrawSucDialog.setOnDismissListener {
                    homeViewModel.getAlipaySignTask()
                }
                //提现成功
                val jsonObject = JSONObject()
                jsonObject.put("reward_type", "直接转账")
                jsonObject.put("reward_amount", withdrawAmount.toString())
                jsonObject.put("transfer_type", "支付宝")
                jsonObject.put("activity_source", "手动")
                a.a_4.g("dailycash_success", jsonObject)
            }
        }).show()
    }

    /**
     * Its withdraw button loads ad 14, the same place used by both check-in dialogs' claim
     * buttons, relying on currentDramaId and the account already set by the close path.
     */
    private fun showRedemptionDialog(redemptionAmount: Double, content: String) {
        CheckInRedemptionDialog(
            requireContext(),
            redemptionAmount,
            content,
            object : CheckInRedemptionDialog.RedemptionCallback {
                override fun onWithdraw() {
                    //点击立即领取金额
                    loadAdById(14)
                }

                override fun onClose() {
                }
            }).show()
    }

    /**
     * WeChat counterpart of showCheckInConfirmDialog; it differs in the dialog type, the false
     * flag passed to both dialogs and the transfer type sent with the success event.
     */
    private fun showWithdrawConfirmDialog(withdrawAmount: Double) {
        showAdByPlace(124)
        WithdrawConfirmDialog(requireContext(), withdrawAmount, false, object :
            WithdrawConfirmDialog.BackCallback {
            override fun onResult(isWithdraw: Boolean) {
                //弹幕
                checkInDialog?.addSelfBarrage(withdrawAmount)
                SoundEffectPlayer.play(19)
                loadAdById(124)
                val withdrawSucDialog = WithdrawSucDialog(requireContext(),
                    withdrawAmount,
                    false,
                    Tab.HOME,
                    WithdrawSucCloseCallback())
                withdrawSucDialog.show()
                withdrawSucDialog.setOnDismissListener {
                    homeViewModel.getAlipaySignTask()
                }
                //提现成功
                val jsonObject = JSONObject()
                jsonObject.put("reward_type", "直接转账")
                jsonObject.put("reward_amount", withdrawAmount.toString())
                jsonObject.put("transfer_type", "微信")
                jsonObject.put("activity_source", "手动")
                a.a_4.g("dailycash_success", jsonObject)
            }
        }).show()
    }

    /**
     * The dialog gets the fixed amount 50000.0. Doubling loads ad 190, and closing loads ad 176
     * when it is configured. After showing, chestRefreshEvent is posted and this instance restarts
     * its own countdown from the receive time stored just before the call.
     */
    private fun showTaskChestRewardDialog() {
        DoubleTaskChestRewardDialog(requireContext(), 50000.0, object :
            DoubleTaskChestRewardDialog.ChestRewardCallback {
            override fun onDouble() {
                loadAdById(190)
            }

            override fun onClose() {
                if (ConfigUtils.getInstance().getAdConfigBean(176) != null) {
                    loadAdById(176)
                }
            }
        }).show()
        //任务宝箱展示
        val jsonObject = JSONObject()
        jsonObject.put("page_type", "tab17")
        a.a_4.g("task_box_show", jsonObject)
        getEventViewModel().chestRefreshEvent.value = true
        updateChestCountdown()
    }

    /**
     * The reward shown is the reported balance minus userYuanBaoCount: 5,300 against 5,000 shows
     * 300. Doubling reports mode 2 with a false flag, then loads ad 132 when the reward came from
     * place 190, the chest ad, and ad 76 otherwise. Giving up posts the saved videoReportResponse
     * back into videoReport; pendingAdReward is already false by then, so the observer takes its
     * animation path.
     */
    private fun showDoubleTaskRewardDialog(scene: AdRewardResponse) {
        exchangeRate = AppHelper.getRedPacketNumber()
        val doubleTaskRewardDialog = DoubleTaskRewardDialog(requireContext(),
            exchangeRate,
            videoReportResponse?.userHaveYuanbao!! - userYuanBaoCount,
            object : DoubleTaskRewardDialog.RewardDialogCallback {
                override fun onDouble() {
                    //点击了双倍
                    exchangeRate = AppHelper.getRedPacketNumber()
                    homeViewModel.shortVideo2Report(
                        exchangeRate,
                        scene.yuanBao,
                        userHaveYuanBao,
                        2,
                        false
                    )
                    //双倍观看
                    if (scene.adPlace == 190) {
                        loadAdById(132)
                    } else {
                        loadAdById(76)
                    }
                    //埋点
                    YoYoApplication.instance.setHomePress(HomePress.ad_double)
                    ReportUtils.reportEvent(AnalyticsEvents.motivationalVideoRedoubleClick)
                }

                override fun onGiveUp() {
                    homeViewModel.videoReport.value = videoReportResponse
                }
            })
        doubleTaskRewardDialog.show()
    }

    /**
     * A 2,525 ms CountDownTimer with 138 ms ticks launches one packet per tick from the last child
     * downward; ticks after index 0 do nothing. With the ten packets from showRedPacketViews, the
     * last leaves about 9 × 138 = 1,242 ms in and lands after its 1,180 ms flight at about 2,422
     * ms, before onFinish clears the container.
     */
    private fun startRedPacketFallAnimation() {
        try {
            val downCountDownTimer = object : CountDownTimer(2525, 138) {

                // Starts at the last child, so the packets added last fly first.
                private var currentRedPacketIndex =
                    mViewBind.rltRedPackedAnimationParentView.childCount - 1

                override fun onTick(millisUntilFinished: Long) {
                    try {
                        if (currentRedPacketIndex >= 0) {
                            //获取当前子view，即红包
                            val currentRpImageView: ImageView =
                                mViewBind.rltRedPackedAnimationParentView.getChildAt(currentRedPacketIndex) as ImageView
                            //执行下落动画
                            animateRedPacketFly(
                                mViewBind.rltRedPackedAnimationParentView,
                                currentRpImageView,
                                mViewBind.imgWithdrawLeft, currentRedPacketIndex
                            )
                            currentRedPacketIndex--
                        }
                    } catch (e: Throwable) {
                        q.k(
                            "Pengphy",
                            "class = HomeFragment,method = onTick " + e.message
                        )
                    }
                }

                // Skips the cleanup when the activity is gone or finishing.
                override fun onFinish() {
                    activity?.let {
                        if (!it.isFinishing) {
                            mViewBind.imgCenterLocation.visibility = View.INVISIBLE
                            mViewBind.rltRedPackedAnimationParentView.removeAllViews()
                        }
                    }
                }
            }
            downCountDownTimer.start()
        } catch (e: Exception) {
            q.i("Exception = " + e.message)
        }
    }


    //展示新用户普通现金
    private fun showNewUserRewardCash(autoLoadDouble: Boolean, position: Int) {
        val cashAmount: Int
        val virtualAmount: Double

        when (position) {
            1 -> {
                cashAmount = MmkvUtil.instance.getInt("new_user_reward_cash_amount1", 0)
                virtualAmount = MmkvUtil.instance.getDouble("new_user_reward_virtual_amount1")
            }

            2 -> {
                cashAmount = MmkvUtil.instance.getInt("new_user_reward_cash_amount2", 0)
                virtualAmount = MmkvUtil.instance.getDouble("new_user_reward_virtual_amount2")
            }

            3 -> {
                cashAmount = MmkvUtil.instance.getInt("new_user_reward_cash_amount3", 0)
                virtualAmount = MmkvUtil.instance.getDouble("new_user_reward_virtual_amount3")
            }

            else -> {
                cashAmount = 0
                virtualAmount = 0.0
            }
        }

        if (MmkvUtil.instance.getInt("newUserDoubleCashSwitch", 0) == 1 && autoLoadDouble) {
            // 展示复合弹窗
            showDtzzRewardDoubleDialog(
                0, cashAmount, virtualAmount
            )
        } else {
            showRewardCashAnimation(mViewBind.rewardCashView, false)

            if (cashAmount > 0) {
                mViewBind.rewardCashView.visibility = View.VISIBLE
                mViewBind.tvCurrentCashGain.text = "￥$cashAmount"
                showRedPacketViews()
            } else {
                mViewBind.rewardCashView.visibility = View.GONE
            }

            mViewBind.rltRedPackedAnimationParentView.postDelayed({
                // 从当前虚拟币余额滚动到奖励数量
                val oldCoinAmount = userYuanBaoCount

                // 数字增长动画
                animateRedPacketNumber(
                    oldCoinAmount.toFloat(), cashAmount.toFloat(), mViewBind.tvRedpacketNumber
                )

                // 请求用户信息
                userInfoViewModel.requestUserAccountInfo()

                ReportUtils.reportEvent(AnalyticsEvents.rewardCashShown)
                // 引导逻辑
                when (MmkvUtil.instance.getInt("newPersonGuide2", 0)) {
                    1 -> {
                        MmkvUtil.instance.putString(
                            "alipay_sign_show_type", "新人指引"
                        )
                        newPersonGuideShown = true
                        if (alipaySignBean?.signInDays == 1) {
                            showCheckInDialogIfAvailable()
                        } else {
                            showCheckInThreeDialog()
                        }
                        MmkvUtil.instance.putString(
                            "alipay_sign_show_type", "手动点击"
                        )
                    }

                    2 -> {
                        //新增埋点提现界面展示
                        val jsonObject = JSONObject()
                        jsonObject.put("page_source", "推荐短剧页")
                        a.a_4.g("withdrawal_page_show", jsonObject)
                        getEventViewModel().withdrawPageEvent.value = true
                    }
                }
            }, 2500)
            SoundEffectPlayer.play(5)
        }
    }

    //去签到
    private fun showCheckInThreeDialog() {
        // Same guards and callback handling as showCheckInDialogIfAvailable, for the dialog most
        // entry points choose when signInDays is not 1; onCancel applies the same once-per-day
        // redemption offer, keyed by the closeCheckInTime value that both dialogs share.
        if (!isResumed) {
            return
        }

        if (alipaySignBean != null) {
            if (checkInThreeDialog?.isShowing == true) {
                return
            }
            MmkvUtil.instance.putString(
                "alipay_sign_show_type", "手动点击"
            )
            checkInThreeDialog = CheckInThreeDialog(
                this@SmallTheaterSingleMainTwoFragment,
                alipaySignBean!!,
                object : CheckInThreeDialog.CheckInCallback {
                    override fun onReceive(
                        type: Int, alipayAccount: String?, contentBinded: Boolean
                    ) {
                        currentDramaId = type
                        if (alipayAccount != null) {
                            this@SmallTheaterSingleMainTwoFragment.alipayAccount = alipayAccount
                        }
                        this@SmallTheaterSingleMainTwoFragment.alipayBindFlag = contentBinded
                        loadAdById(14)
                    }

                    override fun onCancel() {
                        val serverDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
                        var localDay = MmkvUtil.instance?.getInt("closeCheckInTime", 0)

                        if (alipaySignBean != null && !alipaySignBean!!.isReceived && localDay != serverDay) {
                            MmkvUtil.instance?.putInt("closeCheckInTime", serverDay)
                            val index = alipaySignBean!!.signInDays!! - 1
                            val cashAmount =
                                alipaySignBean!!.dailyDetails!![index].showMoney
                            val content = alipaySignBean!!.dailyDetails!![index].showCopywriting
                            currentDramaId = alipaySignBean!!.id!!
                            alipaySignBean!!.alipayAccount?.let {
                                this@SmallTheaterSingleMainTwoFragment.alipayAccount = it
                            }
                            this@SmallTheaterSingleMainTwoFragment.alipayBindFlag = false
                            showRedemptionDialog(cashAmount, content)
                        }
                    }
                })
            checkInThreeDialog!!.show()

            checkInThreeDialog!!.setOnDismissListener {
                //弹窗消失，恢复首页为正常模式
                YoYoApplication.instance.setHomePress(HomePress.home_fragment)
            }
        }
    }

    /**
     * Shown for a pre-reward of 0.10 or more when WeChat is not bound. Choosing to withdraw
     * without logging in switches to the Alipay channel. Logging in raises wxLoginPending and
     * sends the WeChat auth request; the wxAuthCodeEvent observer binds the returned code and the
     * wxLoginInfoEvent observer resumes on channel 2.
     */
    private fun showWxLoginDialog(withDrawalAmount: Double) {
        val dialog = CheckInWxLoginDialog(requireContext(),
            withDrawalAmount,
            object : CheckInWxLoginDialog.Callback2 {
                override fun onWithdrawSelected(isWithdraw: Boolean) {
                    if (isWithdraw) {
                        withdrawChannel = 1
                        requestRewardOrWithdraw(
                            currentDramaId, this@SmallTheaterSingleMainTwoFragment.alipayAccount, this@SmallTheaterSingleMainTwoFragment.alipayBindFlag, 0, 1
                        )
                    }
                }

                override fun onLoginClicked() {
                    wxLoginPending = true
                    WxPayUtil.instance?.sendAuthRequest(requireActivity())
                }
            })
        dialog.show()
    }

    /**
     * Exit finishes the hosting activity; withdraw only posts withdrawPageEvent.
     */
    private fun showQuitRandomWithdrawDialog() {
        quitAppRandomWithdrawlDialog =
            QuitAppRandowWithdrawlDialog(requireContext(), object :
                QuitAppRandowWithdrawlDialog.RandowWithdrawlCallback {
                override fun onExit() {
                    requireActivity().finish()
                }

                override fun onWithdraw() {
                    getEventViewModel().withdrawPageEvent.value = true
                }
            })
        quitAppRandomWithdrawlDialog!!.show()
    }

    /**
     * Exit finishes the activity; withdraw opens the check-in dialog for the current day in the
     * same way the sign-in icon does.
     */
    private fun showQuitWithdrawDialog(amount: Double, remainingCount: String) {
        quitAppWithdrawlDialog =
            QuitAppWithdrawlDialog(
                requireContext(),
                amount,
                remainingCount,
                object : QuitAppWithdrawlDialog.WithdrawlCallback {
                    override fun onWithdraw() {
                        //  退出弹窗中点击立即提现
                        if (alipaySignBean?.signInDays == 1) {
                            showCheckInDialogIfAvailable()
                        } else {
                            showCheckInThreeDialog()
                        }
                    }

                    override fun onExit() {
                        requireActivity().finish()
                    }

                })
        quitAppWithdrawlDialog!!.show()
    }

    fun setGuideShown(shown: Boolean) {

    }

    /**
     * 数字增长动画
     *
     * @param currentNum 当前数字
     * @param newNum     新数字
     */
    private fun animateRedPacketNumber(
        currentNum: Float, newNum: Float, tvAnimation: TextView
    ) {
        // Counts linearly over 1,000 ms, each frame going through updateRedPacketNumberText. At
        // the end the float is truncated into userYuanBaoCount (1260.0 becomes 1,260), so the next
        // animation starts from the number just shown, and the account is requested again so the
        // user-info observer replaces it with the server value.
        tvAnimation.clearAnimation()
        val valueAnimator = ValueAnimator.ofFloat(currentNum, newNum)
        valueAnimator.duration = 1000
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener { valueAnimator1 ->
            updateRedPacketNumberText(
                tvAnimation, valueAnimator1
            )
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                q.i(
                    "Pengphy",
                    "class = HomeFragment,method = showTextIncreaseAnimation onAnimationEnd"
                )
                //更新原有红包币数量
                userYuanBaoCount = newNum.toInt()
                mViewBind.rewardCashView.visibility = View.VISIBLE
                userInfoViewModel.requestUserAccountInfo()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        valueAnimator.start()
    }

    //更新红包币数量文字
    private fun updateRedPacketNumberText(
        tvAnimation: TextView, valueAnimator: ValueAnimator
    ) {
        // animatedValue is a Float; going through its string form turns 0.1f into 0.1 rather than
        // the 0.10000000149011612 a direct widening gives.
        val currentNum = valueAnimator.animatedValue.toString()
        val currentValue = currentNum.toDouble() // 将 currentValue 转换为 double 类型
        q.i("Pengphy", "class = HomeFragment,method = showTextIncreaseAnimation $currentValue")
        // The label shows the count as Double text, such as 12345.0, then the count divided by
        // 10,000 as yuan: 12,345.0 is passed on as 1.2345 to formatTwoDecimalsFloor.
        tvAnimation.text =
            currentValue.toString() + "≈" + TextUtil.instance.formatTwoDecimalsFloor(currentValue / 10000.0) + "元"
    }

    /**
     * 修改红包位置动画
     *
     * @param startView
     * @param index
     */
    private fun animateRedPacketFly(
        parent: RelativeLayout, startView: ImageView, endView: ImageView, index: Int
    ) {
        // Makes the container visible, then moves the packet along both axes together over 1,180
        // ms from the start view's screen position toward the end view's; RemoveViewAnimListener
        // receives the index, container and packet.
        parent.visibility = View.VISIBLE
        //获得红包view位置
        val positionStartView = getViewLocationOnScreen(startView)
        val positionEndView = getViewLocationOnScreen(endView)
        //x轴上移动动画
        val animatorX =
            ObjectAnimator.ofFloat(
                startView,
                "tra" + "nslationX", positionStartView[0].toFloat(),
                positionEndView[0].toFloat()
            )
        animatorX.duration = 1180
        //y轴上移动动画
        val animatorY =
            ObjectAnimator.ofFloat(
                startView, "translationY",
                positionStartView[1].toFloat(),
                positionEndView[1].toFloat()
            )
        animatorY.duration = 1180

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.start()
        animatorSet.addListener(
            RemoveViewAnimListener(
                index,
                parent,
                startView
            )
        )
    }

    override fun createObserver() {
        // Event-view-model streams use observeInFragment with the fragment, while request results
        // use observe with viewLifecycleOwner.
        super.createObserver()

        // When this instance posts the event from showTaskChestRewardDialog it is resumed and
        // restarts its countdown right after posting, so only a paused instance reacts here,
        // rereading the stored receive time.
        getEventViewModel().chestRefreshEvent.observeInFragment(
            this
        ) {
            if (!isResumed) {
                updateChestCountdown()
            }
        }

        // Posted by onPageSelected whenever a group page is chosen; closes the card only if it is
        // still visible.
        getEventViewModel().recentWatchCloseEvent.observeInFragment(
            this
        ) {
            if (mViewBind.recentlyWatchItem.visibility == View.VISIBLE) {
                val anim = AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.dialog_exit_two
                )
                mViewBind.recentlyWatchItem.startAnimation(anim)
                mViewBind.recentlyWatchItem.visibility = View.GONE
                val jsonObject = JSONObject()
                jsonObject.put("drama_name", watchRecordList[0].shortDramaTitle)
                jsonObject.put("episode_num", watchRecordList[0].shortDramaCurrent)
                jsonObject.put("click_type", "切换页面关闭")
                a.a_4.g("last_browse_click", jsonObject)
            }
        }

        // Stores every non-null list but touches the card only while frist_show_recentlywatch is
        // true. A non-empty list clears the flag and shows element 0; an empty list hides the card
        // and sets show_recently_short_video to 0 without clearing the flag, so a later non-empty
        // result can still show it.
        shortVideoViewModel.watchRecordResult.observe(
            viewLifecycleOwner
        ) { watchRecordBean: ShortVideoWatchRecordBean? ->
            if (watchRecordBean != null) {
                if (watchRecordBean.userShortDramaRecordVOList != null) {
                    watchRecordList = watchRecordBean.userShortDramaRecordVOList
                    if (MmkvUtil.instance.getBoolean("frist_show_recentlywatch", false)) {
                        if (watchRecordList.size > 0) {
                            //判断本地是否展示过，只展示一次
                            MmkvUtil.instance.putBoolean("frist_show_recentlywatch", false)
                            val anim = AnimationUtils.loadAnimation(
                                requireContext(),
                                R.anim.dialog_enter_two
                            )
                            mViewBind.recentlyWatchItem.startAnimation(anim)
                            mViewBind.recentlyWatchItem.visibility = View.VISIBLE
                            if (!TextUtils.isEmpty(watchRecordList[0].shortDramaCoverImage)) {
                                ImageLoader.loadRoundedImage(
                                    requireContext(),
                                    watchRecordList[0].shortDramaCoverImage,
                                    mViewBind.recentlyWatchImg,
                                    20
                                )
                            }
                            mViewBind.recentlyWatchName.text = watchRecordList[0].shortDramaTitle
                            mViewBind.recentlyWatchNumer.text = "上次观看到" + watchRecordList[0].shortDramaCurrent + "集"
                            val jsonObject = JSONObject()
                            jsonObject.put("drama_name", watchRecordList[0].shortDramaTitle)
                            jsonObject.put("episode_num", watchRecordList[0].shortDramaCurrent)
                            a.a_4.g("last_browse_show", jsonObject)
                        } else {
                            MmkvUtil.instance.putInt("show_recently_short_video", 0)
                            mViewBind.recentlyWatchItem.visibility = View.GONE
                        }
                    }
                }
            }
        }

        getEventViewModel().userInfoRefreshEvent.observeInFragment(
            this
        ) { isOn: Boolean? ->
            userInfoViewModel.requestUserAccountInfo()
        }
        // Decides what a quit attempt shows. With an unclaimed sign bean and its activity switch
        // on, the quit dialog shows dailyDetails[receivedDays], so two days received shows entry
        // 2, the third day. With the switch off, the random dialog appears if
        // isRandowWithdrawlSwitch is on and today's flag is not set. Every other case posts
        // quitAppResultEvent false.
        getEventViewModel().quitAppEvent.observeInFragment(
            this
        ) { aBoolean: Boolean? ->
            if (alipaySignBean != null && !alipaySignBean!!.isReceived) {
                if (alipaySignBean!!.activitySwitch) {
                    // 获取当前已签到天数（数组索引从0开始）
                    val currentIndex =
                        alipaySignBean!!.receivedDays!!

                    // 获取对应索引的签到配置
                    val currentSignConfig =
                        alipaySignBean!!.dailyDetails!![currentIndex]

                    // 获取当前会出现的金额
                    val currentAmount = currentSignConfig.showMoney
                    val showCopywriting =
                        alipaySignBean!!.dailyDetails!![currentIndex].showCopywriting
                    showQuitWithdrawDialog(currentAmount, showCopywriting)
                } else {
                    val isRandowWithdrawlSwitch = MmkvUtil.instance.getBoolean(
                        "isRandowWithdrawlSwitch", false
                    )
                    val flag = MmkvUtil.instance.getBoolean("today_randow_withdral_status", false)
                    if (isRandowWithdrawlSwitch && !flag) {
                        showQuitRandomWithdrawDialog()
                    } else {
                        getEventViewModel().quitAppResultEvent.value = false
                    }
                }
            } else {
                getEventViewModel().quitAppResultEvent.value = false
            }
        }
        // Maps a group name to its page: with groups A, B, C, the name B selects page 2 because
        // page 0 is the unfiltered page. A name with no match changes nothing; with duplicates the
        // last match wins.
        getEventViewModel().classifySelectEvent.observeInFragment(
            this
        ) { string: String? ->
            if (classifyDirectory != null && classifyDirectory?.shortDramaGroupDirectoryVOList != null) {
                for ((index, result) in classifyDirectory!!.shortDramaGroupDirectoryVOList!!.withIndex()) {
                    if (result.groupName == string) {
                        mViewBind.viewPager.currentItem = index + 1
                    }
                }
            }
        }
        // Ignored while another floating window overlaps and when the code is null or empty;
        // binding runs only when tab_show_type is 17, and it raises wxLoginPending so the login
        // result resumes the WeChat withdrawal.
        getEventViewModel().wxAuthCodeEvent.observeInFragment(
            this
        ) { code: String? ->
            //获取微信登录后的code
            if (FloatingWindowManager.hasOverlappingWindow(
                    requireActivity()
                )
            ) {
                return@observeInFragment
            }
            if (!code.isNullOrEmpty()) {
                if (MmkvUtil.instance.getInt("tab_show_type", 0) == 17) {
                    wxLoginPending = true
                    loginViewModel.bindWx(code, false)
                }
            }
        }


        // Only type 3 is handled; it goes straight to CheckInDialog, whatever the sign-in day.
        getEventViewModel().homePopupEvent.observeInFragment(
            this
        ) { type: Int? ->
            if (type != null) {
                if (type == 3) {
                    showCheckInDialogIfAvailable()
                }
            }
        }

        // Acts only while resumed and with no overlapping window. A login whose user id differs
        // from the stored uuid, with the fragment visible, shows the old-account dialog, stores
        // the returned credentials, refreshes the sign task and drops both pending flags.
        // Otherwise a pending WeChat login resumes on channel 2, or a pending Alipay login on
        // channel 1; with differing ids but the fragment not visible, these pending branches run.
        getEventViewModel().wxLoginInfoEvent.observeInFragment(
            this
        ) { it: UserLoginInfo? ->
            if (FloatingWindowManager.hasOverlappingWindow(
                    requireActivity()
                )
            ) {
                return@observeInFragment
            }
            if (isResumed) {
                // 判断微信openid是否登录旧账号
                val newAccountId = it!!.userInfoVo?.id?.toString()
                val accountId = MmkvUtil.instance.getString("uuid")

                if (newAccountId != accountId && isVisible) {
                    // 微信登录已经绑定旧账号
                    ReLoginOldAccountDialog(requireContext()).show()

                    // 更新登录信息
                    MmkvUtil.instance.putObject("wx_login_info", it.userInfoVo)
                    MmkvUtil.instance.putInt("wx_degree", it.userLevel)
                    MmkvUtil.instance.putString("token", it.userInfoVo?.token)
                    MmkvUtil.instance.putString("uuid", it.userInfoVo?.id.toString())

                    // 刷新签到任务
                    homeViewModel.getAlipaySignTask()

                    // 重置登录状态
                    wxLoginPending = false
                    alipayLoginPending = false
                } else if (wxLoginPending) {
                    // 微信登录成功，继续任务
                    ToastUtils.v("微信登录成功")
                    wxLoginPending = false
                    requestRewardOrWithdraw(
                        currentDramaId, alipayAccount, alipayBindFlag, 0, 2
                    )
                } else if (alipayLoginPending) {
                    // 支付宝登录成功，继续任务
                    ToastUtils.v("支付宝登录成功")
                    alipayLoginPending = false
                    requestRewardOrWithdraw(
                        currentDramaId, alipayAccount, alipayBindFlag, 0, 1
                    )
                }
            }

        }

        getEventViewModel().classifyPreviewEvent.observeInFragment(
            this
        ) { fresh: Boolean? ->
            // 先切到第一个分类，稍后切回全部
            mViewBind.viewPager.setCurrentItem(1, true)
            // The return to page 0 comes 1,500 ms later; the error consumer is empty, so a failed
            // delay is ignored.
            DelayUtils.delay(1500).subscribe({
                mViewBind.viewPager.setCurrentItem(0, true)
            }, {})
        }


        // 监听支付宝预奖励回调
        homeViewModel.alipayPreRewardResult.observe(viewLifecycleOwner) { resp ->
            if (resp == null) return@observe
            // Nothing happens for a null result or while the fragment is not resumed.
            if (!isResumed) return@observe

            val isWxBound = MmkvUtil.instance!!.getBoolean("is_bind_wx", false)
            val isAlipayBound = MmkvUtil.instance!!.getBoolean("is_bind_alipay", false)
            // Routing by amount and binding: 0.25 with WeChat unbound opens the WeChat login
            // dialog; 0.05 with Alipay unbound opens the Alipay login dialog; 0.25 with WeChat
            // bound requests channel 2; 0.05 with Alipay bound, and any amount of 0 or less,
            // requests channel 1. The first arm wins, so 0.25 with neither bound goes to WeChat.
            if (resp.rewardMoney > 0) {
                when {
                    !isWxBound && resp.rewardMoney >= 0.10 -> showWxLoginDialog(resp.rewardMoney)
                    resp.rewardMoney < 0.10 && !isAlipayBound -> showAlipayLoginDialog(resp.rewardMoney)
                    isWxBound && resp.rewardMoney >= 0.1 -> requestRewardOrWithdraw(
                        currentDramaId, alipayAccount, alipayBindFlag, 0, 2
                    )

                    else -> requestRewardOrWithdraw(
                        currentDramaId, alipayAccount, alipayBindFlag, 0, 1
                    )
                }
            } else {
                requestRewardOrWithdraw(
                    currentDramaId, alipayAccount, alipayBindFlag, 0, 1
                )
            }
        }

        userInfoViewModel.getUserInfoLiveData().observe(
            viewLifecycleOwner
        ) { result: CommonUserInfo? ->
            if (result != null) {
                // Both balance copies and the counter text take the server value, which also
                // replaces any number shown mid-animation.
                mViewBind.tvRedpacketNumber.text =
                    result.userHaveYuanBaoNum.toString() + "≈" + TextUtil.instance.formatTwoDecimalsFloor(
                        result.userHaveYuanBaoNum / 10000.0
                    ) + "元"
                userYuanBaoCount = result.userHaveYuanBaoNum
                userHaveYuanBao = result.userHaveYuanBaoNum
            }
        }
        shortVideoViewModel.searchPageConfig.observe(
            viewLifecycleOwner
        ) { result: SearchPageConfigBean? ->
            hotSearchList.clear()
            if (result?.searchPageConfigVO?.hotSearch1 != null) {
                hotSearchList.add(result.searchPageConfigVO!!.hotSearch1)
            }
            if (result?.searchPageConfigVO?.hotSearch2 != null) {
                hotSearchList.add(result.searchPageConfigVO!!.hotSearch2)
            }
            if (result?.searchPageConfigVO?.hotSearch3 != null) {
                hotSearchList.add(result.searchPageConfigVO!!.hotSearch3)
            }
            if (result?.searchPageConfigVO?.hotSearch4 != null) {
                hotSearchList.add(result.searchPageConfigVO!!.hotSearch4)
            }
            if (result?.searchPageConfigVO?.hotSearch5 != null) {
                hotSearchList.add(result.searchPageConfigVO!!.hotSearch5)
            }
            initHotSearchFlipper()
        }
        homeViewModel.alipaySignResult.observe(
            viewLifecycleOwner
        ) { resp: CheckInResp? ->
            if (resp != null) {
                // A positive rewardMoney is a cash withdrawal and opens the confirm dialog for
                // withdrawChannel. Otherwise the reward is virtual: with doubleRewardSwitch 1 the
                // double dialog shows rewardCash and rewardRedBag; else the tip shows rewardCash,
                // the counter rises by it after 2,500 ms (1,000 to 1,040 for 40) and the sign task
                // is refreshed.
                if (resp.rewardMoney > 0) {
                    if (withdrawChannel == 1) {
                        // 显示确认弹窗
                        showCheckInConfirmDialog(resp.rewardMoney, alipayUserId)
                    } else {
                        showWithdrawConfirmDialog(
                            resp.rewardMoney
                        )
                    }
                } else {
                    if (alipaySignBean?.doubleRewardSwitch == 1) {
                        showDtzzRewardDoubleDialog(
                            1, resp.rewardCash, resp.rewardRedBag.toDouble()
                        )
                    } else {
                        // 展示红包动画
                        showRewardCashAnimation(mViewBind.rewardCashView, false)
                        if (resp.rewardCash > 0) {
                            mViewBind.rewardCashView.visibility = View.VISIBLE
                            mViewBind.tvCurrentCashGain.text = "￥" + resp.rewardCash
                            showRedPacketViews()
                        } else {
                            mViewBind.rewardCashView.visibility = View.GONE
                        }
                        mViewBind.rltRedPackedAnimationParentView.postDelayed({

                            // 获取当前虚拟币余额和新增虚拟币数量
                            val oldCoinAmount = userYuanBaoCount
                            val newCoinAmount = (userYuanBaoCount + resp.rewardCash).toFloat()
                            // 数字增长动画
                            animateRedPacketNumber(
                                oldCoinAmount.toFloat(), newCoinAmount, mViewBind.tvRedpacketNumber
                            )
                            // 刷新用户数据
                            userInfoViewModel.requestUserAccountInfo()
                        }, 2500)
                        // 播放音效
                        SoundEffectPlayer.play(5)
                        // 获取签到任务
                        homeViewModel.getAlipaySignTask()
                    }
                    val jsonObject = JSONObject()
                    jsonObject.put("reward_type", "虚拟币奖励")
                    jsonObject.put("reward_amount", resp.rewardRedBag.toString())
                    jsonObject.put("transfer_type", "")
                    jsonObject.put("activity_source", "手动")
                    a.a_4.g("dailycash_success", jsonObject)
                }
                getEventViewModel().alipaySignDoneEvent.value = true
            } else {
                // A null result shows a toast and refreshes the sign task without posting
                // alipaySignDoneEvent.
                ToastUtils.v("已为您登录原账号，请重新提现")
                homeViewModel.getAlipaySignTask()
            }
        }
        homeViewModel.reportTab12BroswerSix().observe(
            viewLifecycleOwner
        ) { isShowBagView: Boolean? ->
            homeViewModel.getAlipaySignTask()
        }

        getEventViewModel().chestOpenEvent.observeInFragment(
            this
        ) {
            val currentTime = System.currentTimeMillis()
            val lastReceiveTime = MmkvUtil.instance.getLong("task_chest_receive_time", 0)
            chestClaimable = currentTime - lastReceiveTime >= 60_000
            if (chestClaimable) {
                MmkvUtil.instance.putLong("task_chest_receive_time", System.currentTimeMillis())
                mViewBind.pagChest.visibility = View.INVISIBLE
                mViewBind.pagChest.visibility = View.VISIBLE
                showTaskChestRewardDialog()
            } else {
                ToastUtils.v("倒计时结束后可领")
            }
        }

        shortVideoViewModel.groupDirectoryResult.observe(
            viewLifecycleOwner
        ) { result: ShortVideoClassfiyDirectoryBean? ->
            fragmentList.clear()
            tabList.clear()
            fragmentList.add(SmallTheaterSingleFragment().also {
                val bundle = Bundle()
                bundle.putInt("groupId", 0)
                it.arguments = bundle
            })
            classifyDirectory = result
            MmkvUtil.instance.putString("current_calssfiy_type_name", "全部")
            if (result != null && result.shortDramaGroupDirectoryVOList != null) {
                for (shortDramaGroupDirectoryVOListBean in result.shortDramaGroupDirectoryVOList!!) {
                    val tabLayoutBean = TabLayoutBean()
                    tabLayoutBean.tabName = shortDramaGroupDirectoryVOListBean.groupName
                    tabLayoutBean.tabId = shortDramaGroupDirectoryVOListBean.groupId.toString()
                    tabList.add(tabLayoutBean)
                    fragmentList.add(SmallTheaterSingleFragment().also {
                        val bundle = Bundle()
                        bundle.putInt("groupId", shortDramaGroupDirectoryVOListBean.groupId)
                        it.arguments = bundle
                    })
                }
                tabClassifyAdapter?.notifyDataSetChanged()
            }
            initViewPager()
        }
        getEventViewModel().alipaySignEvent.observeInFragment(
            this
        ) { aliPaySign: AlipaySignBean? ->
            if (aliPaySign != null) {
                // Every non-null bean replaces alipaySignBean. With activitySwitch on, its
                // countdown, keyword and amount settings are stored; with it off, the switch is
                // stored as false and the sign-in icon is hidden.
                alipaySignBean = aliPaySign
                if (alipaySignBean!!.activitySwitch) {
                    MmkvUtil.instance.putBoolean(
                        "alipayActivitySwitch", true
                    )
                    MmkvUtil.instance.putInt(
                        "diarySignDoubleCashCountdown", alipaySignBean!!.autoDoubleCountdown
                    )
                    MmkvUtil.instance.putString(
                        "prizeKeyword", alipaySignBean!!.prizeKeyword
                    )
                    MmkvUtil.instance.putString(
                        "roundShowAmount", alipaySignBean!!.roundShowAmount
                    )
                } else {
                    MmkvUtil.instance.putBoolean(
                        "alipayActivitySwitch", false
                    )
                    mViewBind.imgSignIn.visibility = View.INVISIBLE
                }
            }
        }
        homeViewModel.adReward.observe(
            viewLifecycleOwner
        ) { scene: AdRewardResponse? ->
            adRewardResponse = scene
            pendingAdReward = false
            if (scene!!.yuanBao != 0) {
                mViewBind.tvCurrentYuanbaoGain.text = "+" + (scene.userHaveYuanBaoNum - userHaveYuanBao)
                if (scene.adPlace == 7 || scene.adPlace == 190 || scene.adPlace == 22 || scene.adPlace == 76 || scene.adPlace == 132) {
                    if (scene.scene == 4) {
                        exchangeRate = AppHelper.getRedPacketNumber()
                        homeViewModel.shortVideo2Report(
                            exchangeRate,
                            scene.yuanBao,
                            scene.userHaveYuanBaoNum - scene.yuanBao,
                            4
                        )
                    } else {
                        pendingAdReward = true
                        homeViewModel.shortVideo2Report(
                            exchangeRate,
                            scene.yuanBao,
                            userHaveYuanBao,
                            3
                        )
                    }
                }
            }
        }
        homeViewModel.videoReport.observe(
            viewLifecycleOwner
        ) { videoReport: VideoReportResponse? ->
            videoReportResponse = videoReport
            if (pendingAdReward) {
                pendingAdReward = false
                if (adRewardResponse != null) {
                    showDoubleTaskRewardDialog(adRewardResponse!!)
                    return@observe
                }
            }
            if (videoReport!!.isShowAnima) {
                showRewardCashAnimation(mViewBind.rewardCashView, true)
                showRedPacketViews()
                SoundEffectPlayer.play(0)
                SoundEffectPlayer.play(5)
                getEventViewModel().guideStepEvent.value = 12
                mViewBind.tvCurrentCashGain.text = "+" + (videoReport.userHaveYuanbao - userYuanBaoCount)
                mViewBind.tvCurrentCashGain.postDelayed(
                    {
                        animateRedPacketNumber(
                            userYuanBaoCount.toFloat(),
                            videoReport.userHaveYuanbao.toFloat(),
                            mViewBind.tvRedpacketNumber
                        )
                    }, 2500
                )
            }
        }
    }

    /**
     * Logging in goes to requestRewardOrWithdraw on channel 1, which runs Alipay authorisation
     * when the bean calls for it; quitting does nothing.
     */
    private fun showAlipayLoginDialog(cashAmount: Double) {
        MmkvUtil.instance.putString(
            "dailycash_alipay_login_show_type", "手动"
        )
        CheckInAlipayLoginDialog(requireContext(),
            cashAmount,
            object : CheckInAlipayLoginDialog.CheckInAlipayLoginCallback {
                override fun onQuit() {
                }

                override fun onLogin() {
                    requestRewardOrWithdraw(
                        currentDramaId, alipayAccount, alipayBindFlag, 0, 1
                    )
                }
            }).show()
    }

    /**
     * Only entries with tabType 17 are acted on; each sets chest and wallet visibility, starts the
     * chest countdown when the chest shows, stores the cover red-bag settings and sends the
     * directory, search-config and sign-task requests. Without a cached config none of this
     * happens, so no group pages are built; the welfare config is requested in every case.
     */
    private fun loadTabConfig() {
        val tabCofig =
            MmkvUtil.instance.getObject(
                "tabCofig", TabConfig::class.java
            )
        if (null != tabCofig) {
            for (tabConfigBean in tabCofig.tabConfig) {
                if (tabConfigBean.tabType == 17) {
                    if (tabConfigBean.tab17IsShowSuspensionIcon1 == 1) {
                        mViewBind.llChest.visibility = View.VISIBLE
                        updateChestCountdown()
                    } else {
                        mViewBind.llChest.visibility = View.GONE
                    }
                    if (tabConfigBean.isShowWallet == 0) {
                        mViewBind.btnWithdrawlRight.visibility = View.GONE
                    } else {
                        mViewBind.btnWithdrawlRight.visibility = View.VISIBLE
                    }
                    val coverShowGetRedBag = tabConfigBean.tab17CoverShowGetRedBag
                    MmkvUtil.instance.putInt(
                        "cover_show_get_red_bag", coverShowGetRedBag
                    )
                    val tab17CoverShowRedBagInterval = tabConfigBean.tab17CoverShowRedBagInterval
                    if (null != tab17CoverShowRedBagInterval) {
                        MmkvUtil.instance.putString(
                            "tab17CoverShowRedBagInterval", tab17CoverShowRedBagInterval
                        )
                    }
                    shortVideoViewModel.requestShortDramaGroupDirectory()
                    shortVideoViewModel.requestSearchPageConfig()
                    homeViewModel.getAlipaySignTask()
                }
            }
        }
        homeViewModel.requestAnswerWelfareConfig()
    }


    override fun onResume() {
        super.onResume()
        // Every resume reports key behaviour 61 and sets the home press mode to the click state,
        // which the check-in dialogs reset when they are dismissed.
        userInfoViewModel.reportKeyBehavior(61)
        val jsonObject2 = JSONObject()
        a.a_4.g("tab_drama_show", jsonObject2)
        MmkvUtil.instance.putString("home_click_type", "短剧tab")
        YoYoApplication.instance.setHomePress(HomePress.home_click)
    }

    override fun onDestroy() {
        super.onDestroy()
        chestCountdownJob?.cancel()
        chestCountdownJob = null
    }

    //任务宝箱开始倒计时
    private fun updateChestCountdown() {
        // Cancels any earlier ticker first. A receive time of 0 means the chest was never opened.
        // Otherwise the unlock time is the receive time plus one minute, cached in
        // task_next_chest_receive_time: a receive time of 1,000,000 ms unlocks at 1,060,000, and
        // at 1,030,000 the ticker starts from 30 seconds. Each tick splits the seconds, so 75
        // shows as 1 minute 15 seconds; at zero the label returns and the cache is cleared.
        chestCountdownJob?.cancel()
        chestCountdownJob = null
        val lastTime = MmkvUtil.instance.getLong("task_chest_receive_time", 0)
        if (lastTime == 0L) {
            mViewBind.pagChest.visibility = View.VISIBLE
            mViewBind.pagChest.visibility = View.GONE
            mViewBind.tvOpenChest.text = "开宝箱"
            return
        }

        var activeAtMillis = MmkvUtil.instance.getLong("task_next_chest_receive_time", 0)
        if (activeAtMillis == 0L) {
            val activeAt = Calendar.getInstance()
            activeAt.timeInMillis = lastTime
            activeAt.add(Calendar.MINUTE, 1)
            activeAtMillis = activeAt.timeInMillis
            MmkvUtil.instance.putLong("task_next_chest_receive_time", activeAtMillis)
        }

        val leftTime = DateTimeUtils.getSecondsUntil(activeAtMillis)

        if (leftTime <= 0) {
            mViewBind.pagChest.visibility = View.VISIBLE
            mViewBind.pagChest.visibility = View.GONE
            mViewBind.tvOpenChest.text = "开宝箱"
            MmkvUtil.instance.putInt("task_next_chest_receive_time", 0)
            return
        } else {
            mViewBind.pagChest.visibility = View.INVISIBLE
            mViewBind.pagChest.visibility = View.VISIBLE
            chestCountdownJob = TimeUtil.instance.countDownCoroutines(
                leftTime.toInt(), onTick = { seconds ->
                    val minutes = seconds / 60
                    val remainingSeconds = seconds % 60
                    mViewBind.tvOpenChest?.text = "${minutes}分${remainingSeconds}秒"
                }, onFinish = {
                    mViewBind.tvOpenChest?.let {
                        mViewBind.pagChest.visibility = View.VISIBLE
                        mViewBind.pagChest.visibility = View.GONE
                        mViewBind.tvOpenChest?.text = "开宝箱"
                    }
                    MmkvUtil.instance.putInt("task_next_chest_receive_time", 0)
                })
        }
    }

    private fun showRewardByType(type: Int) {
        // Type 1 shows the cash tip only for a positive rewardAmount, type 2 always shows it; in
        // both the counter runs from 0 to rewardAmount after 2,500 ms. Any other type shows
        // nothing, but the guide step below still runs after 2,500 ms.
        when (type) {
            1 -> {
                showRewardCashAnimation(mViewBind.rewardCashView, false)
                if (rewardAmount > 0) {
                    mViewBind.rewardCashView.visibility = View.VISIBLE
                    mViewBind.tvCurrentCashGain.text = "￥$rewardAmount"
                    showRedPacketViews()
                } else {
                    mViewBind.rewardCashView.visibility = View.GONE
                }

                mViewBind.rltRedPackedAnimationParentView.postDelayed({
                    animateRedPacketNumber(
                        0f, rewardAmount.toFloat(), mViewBind.tvRedpacketNumber
                    )
                    userInfoViewModel.requestUserAccountInfo()
                    ReportUtils.reportEvent(AnalyticsEvents.rewardCashShown)
                }, 2500)
                SoundEffectPlayer.play(5)
            }

            2 -> {
                showRewardCashAnimation(mViewBind.rewardCashView, false)
                mViewBind.rewardCashView.visibility = View.VISIBLE
                mViewBind.tvCurrentCashGain.text = "￥$rewardAmount"
                showRedPacketViews()
                mViewBind.rltRedPackedAnimationParentView.postDelayed({
                    animateRedPacketNumber(
                        0f, rewardAmount.toFloat(), mViewBind.tvRedpacketNumber
                    )
                    userInfoViewModel.requestUserAccountInfo()
                    ReportUtils.reportEvent(AnalyticsEvents.rewardCashShown)
                }, 2500)
                SoundEffectPlayer.play(5)
            }
        }

        // 延迟显示提现菜单
        DelayUtils.delay(2500).subscribe({
            when (MmkvUtil.instance.getInt("newPersonGuide2", 0)) {
                1 -> {
                    if (alipaySignBean?.signInDays == 1) {
                        showCheckInDialogIfAvailable()
                    } else {
                        showCheckInThreeDialog()
                    }
                }

                2 -> {
                    //新增埋点提现界面展示
                    val jsonObject = JSONObject()
                    jsonObject.put("page_source", "推荐短剧页")
                    a.a_4.g("withdrawal_page_show", jsonObject)
                    getEventViewModel().withdrawPageEvent.value = true
                }
            }
        }, {})
    }

    private fun showRedPacketViews() {
        // Clears leftovers from an earlier run, then stacks ten packet images at
        // imgCenterLocation's window position before the fall timer starts; the timer consumes
        // indices 9 down to 0.
        mViewBind.rltRedPackedAnimationParentView.removeAllViews()
        //获取红包初始位置
        val location = IntArray(2)
        mViewBind.imgCenterLocation.getLocationInWindow(location)
        for (i in 0 until 10) {
            val particle = ImageView(context)
            //设置粒子的背景为红包背景
            particle.setBackgroundResource(R.drawable.withdrawl_red_reward_packed)
            //初始化起始位置
            particle.x = location[0].toFloat()
            particle.y = location[1].toFloat()
            mViewBind.rltRedPackedAnimationParentView.addView(particle)
        }
        startRedPacketFallAnimation()
    }

    fun initTabClassifyAdapter() {
        // 初始化 tabClassifyAdapter
        tabClassifyAdapter = TabClassfiyLayoutAdapter(tabList,
            object : TabClassfiyLayoutAdapter.OnItemClickListener {
                // A tap at position p selects page p + 1, stores the group name, marks only that
                // tab as selected and resets the all-groups label to 16, not bold.
                override fun onItemClick(position: Int) {
                    // 处理点击事件逻辑
                    mViewBind.viewPager.currentItem = position + 1
                    classifyTypeName = tabList[position].tabName!!
                    MmkvUtil.instance.putString(
                        "current_calssfiy_type_name", classifyTypeName
                    )
                    //点击了分类名称
                    val jsonObject = JSONObject()
                    jsonObject.put("click_type", "分类标签")
                    jsonObject.put("classify_type", classifyTypeName)
                    jsonObject.put("click_ID", "")
                    a.a_4.g("tab_drama_click", jsonObject)
                    for ((index, tabLayoutBean) in tabList.withIndex()) {
                        if (index == position) {
                            tabLayoutBean.isSelect = true
                        } else {
                            tabLayoutBean.isSelect = false
                        }
                    }
                    tabClassifyAdapter?.notifyDataSetChanged()
                    mViewBind.btnAllClassfiy.textSize = 16f
                    val paint = mViewBind.btnAllClassfiy.paint
                    paint.isFakeBoldText = false
                }
            })

        // 设置 RecyclerView 的布局管理器和适配器
        mViewBind.classifyMenuRecyclerView.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        mViewBind.classifyMenuRecyclerView.adapter = tabClassifyAdapter
    }

    fun initHotSearchFlipper() {
        // Appends one NewsTextView per hot-search entry to tvBroadcast, then starts it flipping.
        for (i in hotSearchList.indices) {
            val labelView = NewsTextView(context, hotSearchList[i])
            mViewBind.tvBroadcast.addView(labelView)
        }
        mViewBind.tvBroadcast.startFlipping()
    }

    fun initViewPager() {
        // bindFragments attaches the page list, and up to four pages on each side of the current
        // one are kept alive. Position 0 clears all tabs and bolds the all-groups label; position
        // p selects tab p - 1, scrolls the row to it, closes the recently-watched card and reports
        // that group's name. The pager is then set back to page 0.
        bindFragments(
            mViewBind.viewPager, this, fragmentList, true
        )
        mViewBind.viewPager.offscreenPageLimit = 4
        mViewBind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    mViewBind.btnAllClassfiy.textSize = 18f
                    val paint = mViewBind.btnAllClassfiy.paint
                    paint.isFakeBoldText = true
                    for (tabLayoutBean in tabList) {
                        tabLayoutBean.isSelect = false
                    }
                    tabClassifyAdapter?.notifyDataSetChanged()
                    mViewBind.classifyMenuRecyclerView.scrollToPosition(0)
                    val params = HashMap<String, String>()
                    params["classification_type"] = "全部"
                    ReportUtils.reportEventWithParams(
                        "play_tab17_theater_click_record", params
                    )
                } else {
                    getEventViewModel().recentWatchCloseEvent.value = true
                    mViewBind.btnAllClassfiy.textSize = 16f
                    val paint = mViewBind.btnAllClassfiy.paint
                    paint.isFakeBoldText = false
                    for ((index, tabLayoutBean) in tabList.withIndex()) {
                        if (index == position - 1) {
                            tabLayoutBean.isSelect = true
                            val params = HashMap<String, String>()
                            params["classification_type"] = tabLayoutBean.tabName!!
                            ReportUtils.reportEventWithParams(
                                "play_tab17_theater_click_record", params
                            )
                        } else {
                            tabLayoutBean.isSelect = false
                        }
                    }
                    tabClassifyAdapter?.notifyDataSetChanged()
                    mViewBind.classifyMenuRecyclerView.scrollToPosition(position - 1)
                }
            }
        })
        mViewBind.viewPager.currentItem = 0
    }

    /**
     * Registered as a property initializer, so it exists before the fragment reaches CREATED,
     * which registerForActivityResult requires; only RESULT_OK posts guide step 5.
     */
    private val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            getEventViewModel().guideStepEvent.value = 5
        }
    }

    // Reached by the fragment's ad listener (AdEventListener), which holds only the fragment.
    companion object {
        fun getAlipaySignBean(fragment: SmallTheaterSingleMainTwoFragment) = fragment.alipaySignBean

        fun getHomeViewModel(fragment: SmallTheaterSingleMainTwoFragment) = fragment.homeViewModel

        fun getUserInfoViewModel(fragment: SmallTheaterSingleMainTwoFragment) = fragment.userInfoViewModel

        fun getCurrentDramaId(fragment: SmallTheaterSingleMainTwoFragment) = fragment.currentDramaId

        fun getDoubleRewardType(fragment: SmallTheaterSingleMainTwoFragment) = fragment.doubleRewardType

        /**
         * Changes which request showRewardCashFlow sends; a value of 0 selects the Alipay
         * pre-reward instead of the new-user claim.
         */
        fun setDramaLoadType(fragment: SmallTheaterSingleMainTwoFragment, type: Int) {
            fragment.dramaLoadType = type
        }

        fun requestRewardFromFragment(
            fragment: SmallTheaterSingleMainTwoFragment, mode: Int, account: String?, autoSign: Boolean,
            bindFlag: Int, channelId: Int
        ) = fragment.requestRewardOrWithdraw(mode, account, autoSign, bindFlag, channelId)

        /**
         * Runs showNewUserRewardCash, where positions 1 to 3 select the stored tier and any other
         * position gives zero amounts.
         */
        fun setupNewUserReward(fragment: SmallTheaterSingleMainTwoFragment, autoLoadDouble: Boolean, position: Int) =
            fragment.showNewUserRewardCash(autoLoadDouble, position)

        /**
         * Uses cashRewardAmount, which only the double dialog's onDouble sets.
         */
        fun triggerRewardCashFlow(fragment: SmallTheaterSingleMainTwoFragment) = fragment.showRewardCashFlow()

        /**
         * Types 1 and 2 select the animation; rewardAmount must already have been set by the
         * double dialog's onNotDouble or onClose.
         */
        fun dispatchRewardType(fragment: SmallTheaterSingleMainTwoFragment, type: Int) = fragment.showRewardByType(type)
    }
}
