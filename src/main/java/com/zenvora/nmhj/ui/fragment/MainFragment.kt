/*
 * Hosts the main screen: a bottom navigation bar and a ViewPager2 that cannot be swiped, both
 * built in setupTabs from a TabConfig list read from MMKV, plus many event observers that switch
 * pages, request ad placements, update tab badges and handle back presses. Most page changes,
 * whether from a bar tap, switchTabEvent or backPressEvent, turn a tabType into a list index
 * through findTabPosition, and the pager's onPageSelected callback then runs the shared per-page
 * logic. The flags rewardCompleted, tabFlag, tabTransitionFlag and pageStatEnabled carry state
 * from the observers and the bar into that callback. A stay timer shows placement 221, and it is
 * restarted when that placement closes or fails. Start-page settings fetched by
 * shortVideoViewModel decide whether a recommendation page, a recommendation dialog, the VIP page
 * or placement 62 comes up at launch.
 */
package com.zenvora.nmhj.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.e_2
import com.blankj.utilcode.util.q
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.elvetor.yyplat.util.DimenUtil
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.appViewModel
import com.zenvora.nmhj.app.base.BaseFragment
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.ext.setLongClickOnItem
import com.zenvora.nmhj.app.ext.setupBottomNavigation
import com.zenvora.nmhj.app.ext.setupTabPager
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.commonfunction.desktopWidget.DeskWidgetConfigManager
import com.zenvora.nmhj.commonfunction.notification.NotificationNewUtils
import com.zenvora.nmhj.commonfunction.notification.NotificationPermissionHelper
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.data.model.bean.TabConfig
import com.zenvora.nmhj.databinding.FragmentMainBinding
import com.zenvora.nmhj.ui.activity.CgybMineActivity
import com.zenvora.nmhj.ui.activity.ShortVideoDetailActivity
import com.zenvora.nmhj.ui.activity.SplashActivity
import com.zenvora.nmhj.ui.widget.dialog.PermissionApplyDialog
import com.zenvora.nmhj.ui.widget.dialog.RecommedShortVideoDialog
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.utils.Tab
import com.zenvora.nmhj.viewmodel.request.RequestConfigViewModel
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.MainViewModel
import com.yy.common.safe.XiaobaiSaveSpUtils
import g.i.b.d
import g.i.b.r
import `in`.xiandan.countdowntimer.a
import `in`.xiandan.countdowntimer.b
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import org.json.JSONObject
import java.util.Calendar

@Suppress("DEPRECATION")
class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>() {

    /**
     * Built with their constructors, unlike shortVideoViewModel below, so each MainFragment object
     * owns its own three instances.
     */
    private val requestConfigViewModel: RequestConfigViewModel = RequestConfigViewModel()
    private val homeViewModel: RequestHomeViewModel = RequestHomeViewModel()
    private val userInfoViewModel: RequestUserInfoModel = RequestUserInfoModel()

    /**
     * Cleared and refilled on every collectUserBehavior call; it holds the behaviour codes that
     * are joined and sent to homeViewModel.
     */
    private val userBehaviorList: ArrayList<String> = arrayListOf()

    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always shows it.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Read by the withdrawPageEvent observer, which ignores events that come within 1000 ms of
     * this time.
     */
    private var lastResumeTime: Long = 0
    /**
     * True while the page selected last was position 3; the next selection of position 0, 1 or 2
     * then checks the matching widget switch in MMKV.
     */
    var tabFlag: Boolean = false
    /**
     * Set to true only when the bar selects tabType 12, and set to false on any other bar
     * selection; while it is true, a finishing stay timer restarts instead of showing placement
     * 221.
     */
    var tabTransitionFlag: Boolean = false
    /**
     * Counts onPageSelected calls after the first one; each multiple of 4 posts showAdEvent 6.
     */
    var tabSwitchCount: Int = 0
    /**
     * These badge and icon views stay null unless setupTabs created them for a matching tab, so
     * every use goes through ?. and becomes a no-op when they are missing.
     */
    private var minePointView: TextView? = null
    private var balanceText: TextView? = null
    private var thirdTabIcon: ImageView? = null
    private var secondTabIcon: ImageView? = null
    /**
     * Null until loadTabConfig finds a stored config; while it is null, the config-based
     * switchTabEvent branches do nothing.
     */
    private var tabConfig: TabConfig? = null
    /**
     * Starts true, so the first onPageSelected call only clears it and skips the ad and counting
     * logic.
     */
    var pageStatEnabled: Boolean = true
    /**
     * Limits placement 49 to one request per fragment instance.
     */
    private var firstAdPending: Boolean = true
    /**
     * Shared by the newUserStartAdEvent observer and the last branch of handleStartPageConfig, so
     * placement 62 is requested by whichever runs first and by neither one after that.
     */
    private var newUserAdPending: Boolean = true
    /**
     * The stay timer restarts for this value plus 3 seconds after placement 221 closes or fails;
     * at 0 the restart lasts 3 seconds.
     */
    var baseAdIndex: Int = 0
    /**
     * Read by onPageSelected to skip placement 33, and cleared at the end of every switchTabEvent
     * handling.
     */
    var rewardCompleted: Boolean = false

    /**
     * Passed to RecommedShortVideoDialog. The first-start branch of handleStartPageConfig sets it
     * to 1, and the subsequent-start branch sets it to 2, just before the recommend request whose
     * result opens the dialog.
     */
    private var startPageType = 1
    /**
     * Replaced by each startStayTimer call; the lifecycle callbacks at the end act on whatever
     * object it holds at that moment.
     */
    private var stayAdCountdown: a? = null
    var pendingCountdown: a? = null

    /**
     * Scoped to this fragment through viewModels(); createObserver observes both of its results.
     */
    private val shortVideoViewModel: RequestShortVideoViewModel by viewModels()

    /**
     * Registers every observer first; the desk-widget post at the end comes after its own
     * observer, so that observer receives it.
     */
    override fun createObserver() {
        // On an abnormal-account event, calls clearAll on MmkvUtil, opens SplashActivity and
        // finishes the host activity.
        eventViewModel.accountAbnormalEvent.observeInFragment(this) {
            ToastUtils.v("账号异常，需要重新登录")
            MmkvUtil.instance.clearAll()
            startActivity(Intent(requireContext(), SplashActivity::class.java))
            requireActivity().finish()
        }

        eventViewModel.finishActivityEvent.observeInFragment(this) {
            requireActivity().finish()
        }

        // Acts only while the fragment is resumed and more than 1000 ms past lastResumeTime.
        eventViewModel.withdrawPageEvent.observeInFragment(this) {
            if (isResumed && System.currentTimeMillis() - lastResumeTime > 1000) {
                // Marks the first withdrawal dialog flag false before opening CgybMineActivity.
                MmkvUtil.instance.putBoolean("frist_show_withdrawl_dialog", false)
                startActivity(Intent(requireContext(), CgybMineActivity::class.java))
            }
        }
        eventViewModel.auditPanelEvent.observeInFragment(this) {
            // Posts videoTabEvent and requests placement 189 on every audit-panel event, before
            // the one-time guide check.
            eventViewModel.videoTabEvent.apply {
                value = true
            }
            showAd(189)
            val instance = MmkvUtil.instance
            val skipGuidance = instance.getInt("newPersonGuide3", 0)
            val isOnlyShow = instance.getBoolean("newpersonguide3onlyshow", true)

            // Posts newPersonGuide3Event at most once: the stored only-show flag is set to false
            // before the event goes out, so later audit-panel events skip it.
            if (skipGuidance == 1 && isOnlyShow) {
                instance.putBoolean("newpersonguide3onlyshow", false)
                eventViewModel.newPersonGuide3Event.value = true
            }
        }
        appViewModel.appStateEvent.observeInFragment(this) {
        }

        // Placement 62 here needs both a new user and newUserAdPending; clearing the flag first
        // keeps it to one request.
        eventViewModel.newUserStartAdEvent.observeInFragment(this) {
            if (ReportUtils.isNewUser() && newUserAdPending) {
                newUserAdPending = false
                showAd(62)
                // The home click type and the application's homePress are written whether or not
                // showAd finds a config for placement 62.
                MmkvUtil.instance.putString("home_click_type", "新用户启动插屏")
                YoYoApplication.instance().homePress = HomePress.home_click
            }
        }


        // Cases 2 to 5 set rewardCompleted, switch to HOME and forward the task type. Case 6 sets
        // the flag without switching. Case 1 only switches. rewardCompleted suppresses placement
        // 33 in onPageSelected, which the switch runs at once, so it is set first.
        eventViewModel.homeTaskEvent.observeInFragment(this) {
            when (it) {
                1 -> {
                    q.i("Kestrel", "class = NewTaskFragment,method = initView 今日答对题数")
                    eventViewModel.switchTabEvent.value = Tab.HOME
                }
                2 -> {
                    q.i("Kestrel", "class = NewTaskFragment,method = initView 点击'微信提现'活动入口")
                    rewardCompleted = true
                    eventViewModel.switchTabEvent.value = Tab.HOME
                    eventViewModel.homeTaskTypeEvent.value = it

                }
                3 -> {
                    q.i("Kestrel", "class = NewTaskFragment,method = initView 完成支付宝签到")
                    rewardCompleted = true
                    eventViewModel.switchTabEvent.value = Tab.HOME
                    eventViewModel.homeTaskTypeEvent.value = it
                }
                4 -> {
                    q.i("Kestrel", "class = NewTaskFragment,method = initView 点击元宝活动入口")
                    rewardCompleted = true
                    eventViewModel.switchTabEvent.value = Tab.HOME
                    eventViewModel.homeTaskTypeEvent.value = it
                }
                5 -> {
                    q.i("Kestrel", "class = NewTaskFragment,method = initView 点击转圈红包'全部获取'按钮")
                    rewardCompleted = true
                    eventViewModel.switchTabEvent.value = Tab.HOME
                    eventViewModel.homeTaskTypeEvent.value = it
                }
                // Case 6 leaves the page where it is, so the flag stays set until the next
                // switchTabEvent handling, and any page change made before then also skips
                // placement 33. Values outside 1 to 6 are ignored.
                6 -> {
                    q.i("Kestrel", "class = NewTaskFragment,method = initView 完成元宝提现")
                    rewardCompleted = true
                }
            }
        }
        // Passes each behaviour bean's type and both value fields unchanged to reportKeyBehavior.
        eventViewModel.reportBehaviorEvent
            .observeInFragment(
                this
            ) { bean ->
                userInfoViewModel.reportKeyBehavior(
                    bean.type,
                    bean.values,
                    bean.valuesTwo
                )
            }
        // Turns a Tab value into a pager page; requireView throws if the event arrives while the
        // fragment has no view.
        eventViewModel.switchTabEvent.observeInFragment(this) {
            q.i("Kestrel", "class = MainFragment,method = createObserver switch tab start111")
            val vp = requireView().findViewById<ViewPager2>(R.id.mainViewpager)
            when (it) {
                // Named tabs map to tabTypes (VIDEO 1, HOME 2, TASK 3, MINE 4, SHORTVIDEO 12,
                // SHORTVIDEO17 17, SHORTVIDEO18 18). findTabPosition then maps the tabType to a
                // list index and falls back to 0 when no tab has that type.
                Tab.VIDEO -> {
                    tabConfig?.let { it1 ->
                        vp.setCurrentItem(
                            findTabPosition(
                                it1,
                                1
                            ), false
                        )
                    }
                }
                Tab.HOME -> {
                    tabConfig?.let { it1 ->
                        vp.setCurrentItem(
                            findTabPosition(
                                it1,
                                2
                            ), false
                        )
                    }

                }
                Tab.TASK -> {
                    tabConfig?.let { it1 ->
                        vp.setCurrentItem(
                            findTabPosition(
                                it1,
                                3
                            ), false
                        )
                    }
                }
                Tab.MINE -> {
                    tabConfig?.let { it1 ->
                        vp.setCurrentItem(
                            findTabPosition(
                                it1,
                                4
                            ), false
                        )
                    }
                }

                Tab.SHORTVIDEO -> {
                    tabConfig?.let { it ->
                        vp.setCurrentItem(
                            findTabPosition(
                                it,
                                12
                            ), false
                        )
                    }

                }

                Tab.SHORTVIDEO17 -> {
                    tabConfig?.let { it ->
                        vp.setCurrentItem(
                            findTabPosition(
                                it,
                                17
                            ), false
                        )
                    }
                }

                Tab.SHORTVIDEO18 -> {
                    tabConfig?.let { it ->
                        vp.setCurrentItem(
                            findTabPosition(
                                it,
                                18
                            ), false
                        )
                    }
                }
                // SHORTCLASSFIT goes to page 2 directly, not by tabType, yet it still needs
                // tabConfig to be loaded.
                Tab.SHORTCLASSFIT -> {
                    tabConfig?.let {
                        vp.setCurrentItem(
                            2,
                            false
                        )
                    }
                }
                else -> {
                    // Any other Tab value goes to page 0, even when tabConfig is null.
                    vp.setCurrentItem(0, false)
                }
            }
            // Cleared only after setCurrentItem, because ViewPager2 calls onPageSelected
            // synchronously for a non-smooth change, so that callback still sees the value set by
            // homeTaskEvent. If the target page is already current, no callback runs and the flag
            // is simply cleared.
            rewardCompleted = false
            q.i("Kestrel", "class = MainFragment,method = createObserver switch tab start222")
        }

        // Moves the pager and the bar's selected item to index 0 together; menu item 0 is looked
        // up by position because item ids are tabTypes, not indexes.
        eventViewModel.backToFirstTabEvent.observeInFragment(this) {
            q.i("Kestrel", "class = MainFragment,method = createObserver switch tab start111")
            val vp = requireView().findViewById<ViewPager2>(R.id.mainViewpager)
            vp.setCurrentItem(0, false)
            val bottomNavView = requireView().findViewById<BottomNavigationViewEx>(R.id.mainBottom)
            val menuItem = bottomNavView.menu.getItem(0)
            bottomNavView.selectedItemId = menuItem.itemId
            q.i("Kestrel", "class = MainFragment,method = createObserver switch tab start222")
        }

        eventViewModel.pendingBalanceEvent.observeInFragment(this) {
            // A null or 0.0 amount only hides the balance badge. Any other amount shows the
            // formatted value, then a second part with a coloured span, and hides the icon at list
            // index 2; the else branch never shows that icon again.
            if (it != null && it != 0.0) {
                balanceText?.let { it1 ->
                    val ssb = SpanUtils()
                    ssb.a(TextUtil.instance.formatSignificant(it.toString()) + "元")
                    ssb.a("待领").j(ForegroundColorSpan(Color.parseColor("#FFFFF03A")))
                    it1.text = ssb.d()
                }
                balanceText?.visibility = View.VISIBLE
                secondTabIcon?.visibility = View.GONE
            } else {
                balanceText?.visibility = View.GONE
            }
        }

        eventViewModel.minePointEvent.observeInFragment(this) {
            // Only true shows the mine badge and hides the icon at list index 3; false or null
            // hides the badge and leaves the icon as it is.
            if (it == true) {
                minePointView?.visibility = View.VISIBLE
                thirdTabIcon?.visibility = View.GONE
            } else {
                minePointView?.visibility = View.GONE
            }

        }

        eventViewModel.notificationPermissionEvent.observeInFragment(this) {
            // Starts the permission flow only while notifications are off;
            // requestNotificationPermission adds its own full-mode, permission and counter checks.
            if (!NotificationPermissionHelper.isNotificationEnabled(context)) {
                requestNotificationPermission()
            }
        }

        eventViewModel.deskWidgetConfigEvent.observeInFragment(this) {
            // Posted at the end of createObserver in full mode and from onPageSelected after
            // leaving position 3.
            DeskWidgetConfigManager.getInstance().requestDeskConfig(-1, true)
        }


        eventViewModel.showAdEvent.observeInFragment(this, {
            // Maps event codes to placements: 1 to 56, 2 to 57, 3 to 58, 4 to 59, 5 to 60, 6 to
            // 61, 10 to 85, 11 to 132, 12 to 193 and 13 to 223. Codes 4 and 12 are conditional,
            // and other codes are ignored.
            when (it) {
                1 -> {
                    showAd(56)
                }
                2 -> {
                    showAd(57)
                }
                3 -> {
                    showAd(58)
                }
                4 -> {
                    // Placement 59 needs the stored preferentia_dialog_show flag and the pager at
                    // position 3.
                    if (MmkvUtil.instance.getBoolean("preferentia_dialog_show") && requireView().findViewById<ViewPager2>(R.id.mainViewpager).currentItem == 3) showAd(59)
                }
                5 -> {
                    showAd(60)
                }
                6 -> {
                    showAd(61)
                }
                10 -> {
                    showAd(85)
                }
                11 -> {
                    showAd(132)
                }
                12 -> {
                    // Placement 193 is requested only while the fragment is resumed.
                    if (isResumed) showAd(193)
                }
                13 -> {
                    showAd(223)
                }
            }
        })

        //预加载广告
        eventViewModel.preloadAdEvent.observeInFragment(this) {
            // Uses findAdConfigBean, a different lookup than showAd's getAdConfigBean, so a
            // preload does not go through the adId > 0 check.
            showPreAd(it)
        }

        //insert key back
        eventViewModel.backPressEvent.observeInFragment(this) {
            // Reports a back-click event named after the current position 0 to 3; other positions
            // report nothing.
            when (requireView().findViewById<ViewPager2>(R.id.mainViewpager).currentItem) {
                0 -> {
                    ReportUtils.reportEvent("new_tab_short_video_click_back")
                }
                1 -> {
                    ReportUtils.reportEvent("new_tab_answer_back_click")
                }
                2 -> {
                    ReportUtils.reportEvent("new_tab_task_click_back")
                }
                3 -> {
                    ReportUtils.reportEvent("new_tab_withdrawal_back")
                }
            }
            // Always switches to the tabType 17 page first, so when the app stays open, the user
            // is left on that page.
            eventViewModel.switchTabEvent.value = Tab.SHORTVIDEO17

            // The value false goes straight to the double-press check; any other value opens the
            // detainment window instead when detainmentWindowSwitch is 1.
            if (it == false) {
                handleBackPress()
            } else {
                if (MmkvUtil.instance.getInt("detainmentWindowSwitch", 0) == 1) {
                    eventViewModel.detainmentWindowEvent.value = true
                } else {
                    handleBackPress()
                }
            }
        }

        shortVideoViewModel.recommendVideoResult.observe(this, Observer {
            // A null result or an empty list shows nothing; otherwise the dialog gets the whole
            // list, plus the first item and its title as the lead entry.
            it?.let { dramaSearchBean ->
                val list = dramaSearchBean.shortDramaInfoVOList
                if (!list.isNullOrEmpty()) {
                    RecommedShortVideoDialog(
                        startPageType,
                        list,
                        list[0].shortDramaTitle,
                        list[0],
                        object : RecommedShortVideoDialog.PlayCallback {
                            // Auto-play opens ShortVideoDetailActivity with the id chosen by the
                            // dialog, which is not always the first item.
                            override fun onAutoPlay(shortId: Int) {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        ShortVideoDetailActivity::class.java
                                    ).apply {
                                        putExtra("shortId", shortId)
                                    })
                            }
                        }).show(requireActivity().supportFragmentManager, "")
                }
            }
        })

        shortVideoViewModel.startPageConfigResult.observe(viewLifecycleOwner, Observer {
            // Nothing is stored or run unless both the result and its start-page object are
            // non-null.
            if ((it != null) && (it.dramaStartPageConfigVO != null)) {
                // Copies the seven settings into MMKV under the keys written here, spellings
                // included; handleStartPageConfig reads four of them back with those exact keys.
                MmkvUtil.instance.putInt(
                    "firstStartShow",
                    it.dramaStartPageConfigVO.firstStartShow
                )
                MmkvUtil.instance.putInt(
                    "subsequentStartShow",
                    it.dramaStartPageConfigVO.subsequentStartShow
                )
                MmkvUtil.instance.putInt(
                    "showVipIfNoRecommend",
                    it.dramaStartPageConfigVO.showVipIfNoRecommend
                )
                MmkvUtil.instance.putInt(
                    "firstStartshowLayout",
                    it.dramaStartPageConfigVO.firstStartShowLayout
                )
                MmkvUtil.instance.putInt(
                    "subsequentstartshowLayout",
                    it.dramaStartPageConfigVO.subsequentStartShowLayout
                )
                MmkvUtil.instance.putInt(
                    "firststartshowCountdown",
                    it.dramaStartPageConfigVO.firstStartShowCountdown
                )
                MmkvUtil.instance.putInt(
                    "subsequertstartshowCountdown",
                    it.dramaStartPageConfigVO.subsequentStartShowCountdown
                )
                //处理 第一次打开和后续打开配置
                handleStartPageConfig()
            }
        })

        // In full mode the desk-widget config is requested once per createObserver call, through
        // the observer registered above.
        if (FeatureFlags.isFullMode()) {
            eventViewModel.deskWidgetConfigEvent.value = true
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarStyle(true)
        // Builds the tabs, bar and page callback before any later step reads tabConfig or the
        // bar's views.
        loadTabConfig()
        //采集用户行为
        collectUserBehavior()

        // 配置切换全局标志
        MmkvUtil.instance.putBoolean("show_tab_12_auto_ad", false)

        // The reply arrives through startPageConfigResult, which stores the settings and then runs
        // handleStartPageConfig.
        shortVideoViewModel.requestStartPageConfig()


        // A non-zero stored drama id opens its detail page once: the first-into flag is cleared
        // and the trip flag set before the activity starts, so later initView calls skip it.
        val materialDramaId = MmkvUtil.instance.getInt("materialDramaId", 0)
        if (materialDramaId != 0 && MmkvUtil.instance.getBoolean(
                "frist_into_short_plat_detail",
                true
            )
        ) {
            MmkvUtil.instance.putBoolean("frist_into_short_plat_detail", false)
            MmkvUtil.instance.putBoolean("frist_into_short_plat_detail_trip", true)
            startActivity(
                Intent(requireActivity(), ShortVideoDetailActivity::class.java).apply {
                    putExtra("shortId", materialDramaId)
                })
        }
    }

    /**
     * Exits on a second press within 3000 ms. For example, a press at t=10000 shows the toast; a
     * press at 12500 finishes the activity, while one at 13500 shows the toast again and restarts
     * the window.
     */
    private fun handleBackPress() {
        if (System.currentTimeMillis() - lastBackPressTime > 3000) {
            ToastUtils.v("再按一次退出程序")
            lastBackPressTime = System.currentTimeMillis()
        } else {
            activity?.finish()
        }
    }

    /**
     * 查找tab的位置
     */
    private fun findTabPosition(tabConfig: TabConfig, tabType: Int): Int {
        // Scans in list order and returns the first index whose tabType matches. For example,
        // types [12, 17, 3, 4] with tabType 3 give 2. Duplicates resolve to the first match, and
        // no match returns 0 without making the click-type call.
        val size = tabConfig.tabConfig.size
        for (i in 0 until size) {
            if (tabType == tabConfig.tabConfig[i].tabType) {
                //上报当前点击tab信息
                val prop = JSONObject()
                prop.put("click_type", tabConfig.tabConfig[i].tabName)
                // Runs for every matching lookup, so page switches made by code also send
                // tab_click with the tab's name, not only taps on the bar.
                cn.thinkingdata.analytics.i.a.a_4.g("tab_click", prop)
                return i
            }
        }
        return 0
    }

    /**
     * 设置tab
     */
    private fun setupTabs(tabConfig: TabConfig) {
        // Resets these counters and flags on every call, so the notification permission dialog,
        // which needs its counter at 0, can show again each time the tabs are rebuilt.
        MmkvUtil.instance.putInt(NotificationNewUtils.SURPLUS_REQUEST_PERMISSION_NUMBER, 0)
        MmkvUtil.instance.putInt(DeskWidgetConfigManager.WIDGET_SURPLUS_REQUEST_PERMISSION_NUMBER, 0)
        MmkvUtil.instance.putInt("dance1SingleStartTriggerMaxNum", 0)
        MmkvUtil.instance.putInt("dance2SingleStartTriggerMaxNum", 0)
        MmkvUtil.instance.putInt("show_recently_short_video", 1)
        MmkvUtil.instance.putBoolean("canOnlyBuy", false)

        MmkvUtil.instance.putBoolean("frist_show_recentlywatch", true)


        MmkvUtil.instance.putBoolean("have_tab14", false)
        val vp = requireView().findViewById<ViewPager2>(R.id.mainViewpager)
        // With swiping off, pages change only through the setCurrentItem calls in this class.
        vp.setupTabPager(this, tabConfig)
        vp.setUserInputEnabled(false)
        val bottomNav = requireView().findViewById<BottomNavigationViewEx>(R.id.mainBottom)

        // The menu starts empty and gets one item per tab, with the tabType as the item id; the
        // selection lambda below matches on those tabTypes.
        bottomNav.inflateMenu(R.menu.menu_navigation_empt)
        // The item views take the tabTypes below as view ids, which generated view ids can share: they keep no view state.
        bottomNav.isSaveFromParentEnabled = false

        MmkvUtil.instance.putBoolean("short_classfiy_back", false)

        // Only the tabTypes listed here get a menu item; the cases differ only in their icon, and
        // types 19, 20 and 24 share the same icon.
        tabConfig.tabConfig.forEachIndexed { index, tab ->

            when (tab.tabType) {
                3 -> {
                    bottomNav.menu.add(
                        Menu.NONE,
                        tab.tabType,
                        Menu.NONE,
                        tab.tabName
                    ).setIcon(R.drawable.tab3_image_select)
                }

                5 -> {
                    bottomNav.menu.add(
                        Menu.NONE,
                        tab.tabType,
                        Menu.NONE,
                        tab.tabName
                    ).setIcon(R.drawable.tab5_image_select)
                }

                7 -> {
                    bottomNav.menu.add(
                        Menu.NONE,
                        tab.tabType,
                        Menu.NONE,
                        tab.tabName
                    ).setIcon(R.drawable.tab7_image_select)
                }

                9 -> {
                    bottomNav.menu.add(
                        Menu.NONE,
                        tab.tabType,
                        Menu.NONE,
                        tab.tabName
                    ).setIcon(R.drawable.tab9_image_select)
                }

                10 -> {
                    bottomNav.menu.add(
                        Menu.NONE,
                        tab.tabType,
                        Menu.NONE,
                        tab.tabName
                    ).setIcon(R.drawable.tab10_image_select)
                }

                11 -> {
                    bottomNav.menu.add(
                        Menu.NONE,
                        tab.tabType,
                        Menu.NONE,
                        tab.tabName
                    ).setIcon(R.drawable.tab11_image_select)
                }

                12 -> {
                    bottomNav.menu.add(
                        Menu.NONE,
                        tab.tabType,
                        Menu.NONE,
                        tab.tabName
                    ).setIcon(R.drawable.tab12_image_select)
                }

                13 -> {
                    bottomNav.menu.add(
                        Menu.NONE,
                        tab.tabType,
                        Menu.NONE,
                        tab.tabName
                    ).setIcon(R.drawable.tab13_image_select)
                }

                17 -> {
                    bottomNav.menu.add(
                        Menu.NONE,
                        tab.tabType,
                        Menu.NONE,
                        tab.tabName
                    ).setIcon(R.drawable.tab17_image_select)
                }
                18 -> {
                    bottomNav.menu.add(
                        Menu.NONE,
                        tab.tabType,
                        Menu.NONE,
                        tab.tabName
                    ).setIcon(R.drawable.tab18_image_select)
                }
                19 -> {
                    bottomNav.menu.add(
                        Menu.NONE,
                        tab.tabType,
                        Menu.NONE,
                        tab.tabName
                    ).setIcon(R.drawable.tab19_image_select)
                }
                20 -> {
                    bottomNav.menu.add(
                        Menu.NONE,
                        tab.tabType,
                        Menu.NONE,
                        tab.tabName
                    ).setIcon(R.drawable.tab19_image_select)
                }
                21 -> {
                    bottomNav.menu.add(
                        Menu.NONE,
                        tab.tabType,
                        Menu.NONE,
                        tab.tabName
                    ).setIcon(R.drawable.tab21_image_select)
                }
                22 -> {
                    bottomNav.menu.add(
                        Menu.NONE,
                        tab.tabType,
                        Menu.NONE,
                        tab.tabName
                    ).setIcon(R.drawable.tab22_image_select)
                }
                23 -> {
                    bottomNav.menu.add(
                        Menu.NONE,
                        tab.tabType,
                        Menu.NONE,
                        tab.tabName
                    ).setIcon(R.drawable.tab23_image_select)
                }

                24 -> {
                    bottomNav.menu.add(
                        Menu.NONE,
                        tab.tabType,
                        Menu.NONE,
                        tab.tabName
                    ).setIcon(R.drawable.tab19_image_select)
                }

            }
            // Long-click handling is set for every list index, including tabs whose tabType added
            // no menu item.
            bottomNav.setLongClickOnItem(index, tab.tabType)

        }


        val mainBottom = requireView().findViewById<BottomNavigationViewEx>(R.id.mainBottom)
        // Each selection first restores the default look: white background, divider shown,
        // tab_show_type saved and the default text colour. The tabType then chooses the status bar
        // style, any extra event and the page.
        mainBottom.setupBottomNavigation(
            {
                setPlaceholderFlag(false)
                val fragmentBottom =
                    requireView().findViewById<BottomNavigationViewEx>(R.id.mainBottom)
                val viewpager = requireView().findViewById<ViewPager2>(R.id.mainViewpager)
                fragmentBottom.setBackgroundResource(com.kwad.sdk.R.color.white)
                requireView().findViewById<View>(R.id.line_view).visibility = View.VISIBLE
                MmkvUtil.instance.putInt("tab_show_type", it)
                // Every tabType except 17 posts tabChangeEvent.
                if (it != 17) {
                    eventViewModel.tabChangeEvent.value = true
                }

                if (FeatureFlags.isTabColorEnabled()) {
                    fragmentBottom.itemTextColor = resources.getColorStateList(R.color.bottom_selector)
                }
                // Cleared before the when, so only a tabType 12 selection leaves it set.
                tabTransitionFlag = false
                when (it) {
                    // Types 3 and 5 keep whatever status bar style was set last; types 7 to 20 set
                    // the dark style, and 21 to 24 set the light one. A type not listed here
                    // leaves the pager unchanged.
                    3 -> {
                        viewpager.setCurrentItem(findTabPosition(tabConfig, it), false)
                    }
                    5 -> {
                        setPlaceholderFlag(true)
                        viewpager.setCurrentItem(findTabPosition(tabConfig, 5), false)
                    }
                    7 -> {
                        setStatusBarStyle(true)
                        viewpager.setCurrentItem(findTabPosition(tabConfig, 7), false)
                    }
                    9 -> {
                        setStatusBarStyle(true)
                        viewpager.setCurrentItem(findTabPosition(tabConfig, it), false)
                    }
                    10 -> {
                        setStatusBarStyle(true)
                        viewpager.setCurrentItem(findTabPosition(tabConfig, it), false)
                    }
                    11 -> {
                        setStatusBarStyle(true)
                        viewpager.setCurrentItem(findTabPosition(tabConfig, it), false)
                    }

                    12 -> {
                        // Type 12 alone switches the bar to a black background, hides the divider
                        // and uses the second text colour; it also holds off placement 221 through
                        // tabTransitionFlag.
                        tabTransitionFlag = true
                        if (FeatureFlags.isTabColorEnabled()) {
                            fragmentBottom.itemTextColor =
                                resources.getColorStateList(R.color.bottom_selector_two)
                        }
                        fragmentBottom.setBackgroundResource(com.kwad.sdk.R.color.black)
                        requireView().findViewById<View>(R.id.line_view).visibility = View.GONE

                        setStatusBarStyle(true)
                        eventViewModel.videoTabEvent.value = true

                        viewpager.setCurrentItem(findTabPosition(tabConfig, 12), false)

                    }

                    13 -> {
                        setStatusBarStyle(true)
                        viewpager.setCurrentItem(findTabPosition(tabConfig, it), false)
                    }

                    17 -> {
                        eventViewModel.videoTabEvent.value = true
                        setStatusBarStyle(true)
                        viewpager.setCurrentItem(findTabPosition(tabConfig, it), false)
                    }
                    18 -> {
                        setStatusBarStyle(true)
                        viewpager.setCurrentItem(findTabPosition(tabConfig, it), false)
                    }
                    19 -> {
                        setStatusBarStyle(true)
                        viewpager.setCurrentItem(findTabPosition(tabConfig, it), false)
                    }
                    20 -> {
                        setStatusBarStyle(true)
                        viewpager.setCurrentItem(findTabPosition(tabConfig, it), false)
                    }
                    21 -> {
                        setStatusBarStyle(false)
                        eventViewModel.videoTabEvent.value = true
                        viewpager.setCurrentItem(findTabPosition(tabConfig, it), false)
                    }
                    22 -> {
                        setStatusBarStyle(false)
                        viewpager.setCurrentItem(findTabPosition(tabConfig, it), false)
                    }
                    23 -> {
                        setStatusBarStyle(false)
                        viewpager.setCurrentItem(findTabPosition(tabConfig, it), false)
                    }

                    24 -> {
                        setStatusBarStyle(false)
                        // Only type 24 sets short_classfiy_back, which setupTabs resets to false.
                        MmkvUtil.instance.putBoolean("short_classfiy_back", true)
                        viewpager.setCurrentItem(findTabPosition(tabConfig, it), false)
                    }
                }
            },
            false
        )
        mainBottom.k(16f)
        mainBottom.l(14f)
        requireView().findViewById<ViewPager2>(R.id.mainViewpager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                // Runs for bar taps and for code-driven changes alike, so the ad and widget rules
                // below apply to both.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    requireView().findViewById<BottomNavigationViewEx>(R.id.mainBottom)
                        .i(position)
                    // Posted on every selection, including the first one, which pageStatEnabled
                    // excludes from the ads below.
                    eventViewModel.pageSelectedEvent.value = true
                    // tabFlag still holds the previous selection here. For example, leaving
                    // position 3 for position 1 checks the TAB2 widget switch and, if it is 1,
                    // requests the desk config.
                    if (tabFlag && position == 0) {
                        val state = MmkvUtil.instance.getInt(DeskWidgetConfigManager.WIDGET_TAB4_TO_TAB1_SWITCH, 0)
                        if (state == 1) {
                            eventViewModel.deskWidgetConfigEvent.value = true
                        }
                    }
                    if (tabFlag && position == 1) {
                        val state = MmkvUtil.instance.getInt(DeskWidgetConfigManager.WIDGET_TAB4_TO_TAB2_SWITCH, 0)
                        if (state == 1) {
                            eventViewModel.deskWidgetConfigEvent.value = true
                        }
                    }
                    if (tabFlag && position == 2) {
                        val state = MmkvUtil.instance.getInt(DeskWidgetConfigManager.WIDGET_TAB4_TO_TAB3_SWITCH, 0)
                        if (state == 1) {
                            eventViewModel.deskWidgetConfigEvent.value = true
                        }
                    }
                    // Updated after the checks above, so it describes the page just selected for
                    // the next call.
                    tabFlag = position == 3
                    // After the first call, each selection requests placement 33 unless the page
                    // is position 3 or rewardCompleted is set, then placement 187. Counts 4, 8 and
                    // 12 also post showAdEvent 6, which becomes placement 61.
                    if (!pageStatEnabled) {
                        if (position != 3 && !rewardCompleted) {
                            showAd(33)
                        }
                        tabSwitchCount++
                        if (tabSwitchCount % 4 == 0) eventViewModel.showAdEvent.setValue(6)
                        showAd(187)
                    } else {
                        pageStatEnabled = false
                    }

                    // Indexes the tab list directly by page position, so a position past the
                    // list's end would throw.
                    if (tabConfig.tabConfig[position].tabType == 17) {
                        eventViewModel.tab17SelectedEvent.value = true
                    }
                }
            })
        //初始化小红点
        tabConfig.tabConfig.forEachIndexed { index, _ ->
            if (tabConfig.tabConfig[index].tabType == 3 && tabConfig.tabConfig[index].showSubscript) {
                // Type 3 tabs with showSubscript get the balance badge at the item's top right, 16
                // dp down; if several tabs qualify, balanceText ends up on the last one.
                val view = requireView().findViewById<BottomNavigationViewEx>(R.id.mainBottom)
                    .e(index)
                val subText = LayoutInflater.from(context).inflate(
                    R.layout.bg_badge, null, false
                )
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.RIGHT
                )
                params.topMargin = DimenUtil.dp2px(context, 16f)
                view.addView(subText, params)
                balanceText = subText.findViewById(R.id.tv_num)
                balanceText?.visibility = View.GONE
            }
            if (tabConfig.tabConfig[index].tabType == 4 && tabConfig.tabConfig[index].showSubscript) {
                // Type 4 tabs with showSubscript get the mine badge 50 dp down and 5 dp in from
                // the right; it starts hidden until minePointEvent.
                val view = requireView().findViewById<BottomNavigationViewEx>(R.id.mainBottom)
                    .e(index)
                val subText = LayoutInflater.from(context).inflate(
                    R.layout.bg_mine_badge,
                    null,
                    false
                )
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP or Gravity.RIGHT
                )
                params.topMargin = DimenUtil.dp2px(context, 50f)
                params.rightMargin = DimenUtil.dp2px(context, 5f)
                view.addView(subText, params)
                minePointView = subText.findViewById(R.id.tv_point)
                minePointView?.visibility = View.GONE
            }
        }
        // Every item gets a full-size overlay; the icons used by the badge observers are chosen by
        // list index, not by tabType.
        for (i in 0 until tabConfig.tabConfig.size) {
            addTabPopView(i)
        }

        // Runs on every setupTabs call, but firstAdPending limits placement 49 to one request per
        // fragment instance, and only for users who are not new.
        if (!ReportUtils.isNewUser() && firstAdPending) {
            showAd(49)
            firstAdPending = false
        }
        // Full mode requests placement 89 on every build. Otherwise placement 89 is requested only
        // on the very first launch, which flips the stored flag, and later launches by new users
        // get placement 188 instead.
        if (FeatureFlags.isFullMode()) {
            showAd(89)
        } else {
            if (MmkvUtil.instance.getBoolean("frist_show_newpeople_launch", true)) {
                showAd(89)
                MmkvUtil.instance.putBoolean("frist_show_newpeople_launch", false)
            } else if (ReportUtils.isNewUser()) {
                showAd(188)
            }
        }

        q.i(
            "JetpackMvvm",
            "当前魔兽：" + XiaobaiSaveSpUtils.lazyGet().auditSecurityMode
        )
    }

    /**
     * 方法：采集用户行为
     */
    private fun collectUserBehavior() {
        // Clears the list first, so repeated calls do not append the same codes twice.
        userBehaviorList.clear()

        // 判断是否是调试模式
        if (MmkvUtil.instance.getBoolean("is_adb")) {
            userBehaviorList.add("3")
        }

        // 判断是否插入了sim卡
        if (MmkvUtil.instance.getBoolean("is_sim_card")) {
            userBehaviorList.add("4")
        }
        // 判断是否连接到了电脑
        if (MmkvUtil.instance.getBoolean("is_usb")) {
            userBehaviorList.add("5")
        }

        // Codes are joined in a fixed order; for example, the adb and usb flags set give "3,5".
        // When none of the flags is set, nothing is sent.
        if (userBehaviorList.size > 0) {
            // 使用逗号拼接集合中的字符串
            val result = StringBuilder()
            for (item in userBehaviorList) {
                if (result.isNotEmpty()) {
                    result.append(",")
                }
                result.append(item)
            }
            q.i("Kestrel", "addUserBehaviorList  $result")
            // 提交用户行为日志
            homeViewModel.addUserBehavior(result.toString())
        }
    }

    private fun startStayTimer(stayDuration: Int) {
        // The duration is given in seconds and converted to milliseconds; loadTabConfig passes the
        // stored duration plus 2.
        stayAdCountdown = a(stayDuration * 1000L, 1000)
        stayAdCountdown?.n(object : b {
            override fun a(millisUntilFinished: Long) {
            }
            // When the timer finishes, pendingCountdown is released first. Placement 221 is then
            // requested, or, if the type 12 tab is showing, the timer restarts 3 seconds longer
            // each time. For example, a stored 10 gives 12 s, then 15 s, then 18 s.
            override fun onFinish() {
                pendingCountdown?.p()
                pendingCountdown = null
                if (!tabTransitionFlag)
                    showAd(221)
                else startStayTimer(stayDuration + 3)
            }
            override fun onCancel() {
            }
        })
        stayAdCountdown?.o()
    }

    /**
     * Does nothing when no config exists for the index. Otherwise it marks the stored is_pre_ad
     * flag and requests the ad with no callback.
     */
    private fun showPreAd(adIndex: Int) {
        val adConfigBean = ConfigUtils.instance.findAdConfigBean(adIndex)
        if (adConfigBean != null) {
            MmkvUtil.instance.putBoolean("is_pre_ad", true)
            AdUtils.requestAd(mActivity, adConfigBean, null)
        }
    }

    /**
     * One instance is created per showAd call; it remembers the placement number and this fragment
     * so it can restart the stay timer.
     */
    private class AdLoadCallback(private val placement: Int, private val fragment: MainFragment) : AdUtils.ShowCallback {

        override fun onFail(s: String) {
            q.i("mainShowRewardAd", placement.toString() + "请求失败" + s)
            // A failed placement 221 restarts the stay timer for baseAdIndex plus 3 seconds, so
            // the timer keeps cycling even without an ad.
            if (placement == 221)
                fragment.startStayTimer(fragment.baseAdIndex + 3)
        }

        override fun onShow() {
            // adShowingEvent becomes true only after a 300 ms delay; errors from the delay are
            // ignored.
            DelayUtils.delay(300).subscribe(
                {
                    eventViewModel.adShowingEvent.value = true
                },
                {
                }
            )
        }

        override fun onClose(ecpmBean: EcpmBean, rewarded: Boolean) {
            // This check uses the closing bean's adPlacement, not the placement stored in the
            // callback; either way, a placement 221 close restarts the stay timer.
            if (ecpmBean.adPlacement == 221)
                fragment.startStayTimer(fragment.baseAdIndex + 3)
            eventViewModel.adShowingEvent.value = false
        }

        override fun onReward(ecpmBean: EcpmBean) {
        }

        override fun onClick() {
        }
    }

    /**
     * Skips the request unless a config exists with a positive adId; the ad library gets the
     * config's adPlace, and the local placement number is kept only in the callback.
     */
    private fun showAd(placement: Int) {
        val adConfigBean = ConfigUtils.instance.getAdConfigBean(placement)
        if (adConfigBean != null && adConfigBean.adId > 0) {
            AdUtils.showAdByPlace(
                activity,
                adConfigBean.adPlace,
                AdLoadCallback(placement, this)
            )
        }
    }

    /**
     * 处理启动页配置
     */
    private fun handleStartPageConfig() {
        // Reads back the settings stored just before by the start-page observer; the layout values
        // default to 1.
        val initiativeRecommend = MmkvUtil.instance.getInt("firstStartShow")
        val firstShowPostion = MmkvUtil.instance.getInt("firstStartshowLayout", 1)
        val continuityRecommend = MmkvUtil.instance.getInt("subsequentStartShow")
        val subsequentShowPostion = MmkvUtil.instance.getInt("subsequentstartshowLayout", 1)
        // Today's day of the month (1 to 31). A recommendation runs only when the stored
        // openStartNumber differs from it, so at most one runs per day value.
        val day = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        // The branches run in this order: first-start recommendation for new users,
        // subsequent-start recommendation, VIP page, then new-user placement 62. A matching branch
        // with any layout other than 1 or 2 does nothing and blocks the branches after it.
        if (initiativeRecommend == 1 && ReportUtils.isNewUser()
            && MmkvUtil.instance.getInt("openStartNumber", 0) != day
        ) {
            // Layout 1 records today and navigates at once; layout 2 waits 2000 ms, then records
            // today and requests recommendations whose result opens the dialog.
            if (firstShowPostion == 1) {// 跳转到推荐视频界面
                MmkvUtil.instance.putString("entrance_type", "首次启动推荐页")
                MmkvUtil.instance.putInt("openStartNumber", day)
                nav().navigateAction(R.id.action_mainFragment_to_RecommendVideoStartFragment)
            } else if (firstShowPostion == 2) {
                MmkvUtil.instance.putString("entrance_type", "首次启动推荐页")
                DelayUtils.delay(2000).subscribe {
                    MmkvUtil.instance.putInt("openStartNumber", day)
                    startPageType = 1
                    shortVideoViewModel.requestRecommendVideo(1, 3, 0, 1)
                }
            }
        } else if (continuityRecommend == 1 && MmkvUtil.instance.getInt(
                "openStartNumber",
                0
            ) != day
        ) {
            if (subsequentShowPostion == 1) {// 跳转到推荐视频界面
                MmkvUtil.instance.putString("entrance_type", "后续启动推荐页")
                // The subsequent-start recommendation needs FristIntoMain to have been set false
                // elsewhere; with its default of true, it never runs.
                if (!MmkvUtil.instance.getBoolean("FristIntoMain", true)) {
                    MmkvUtil.instance.putInt("openStartNumber", day)
                    nav().navigateAction(R.id.action_mainFragment_to_RecommendVideoStartFragment)
                }
            } else if (subsequentShowPostion == 2) {
                MmkvUtil.instance.putString("entrance_type", "后续启动推荐页")
                if (!MmkvUtil.instance.getBoolean("FristIntoMain", true)) {
                    DelayUtils.delay(2000).subscribe {
                        MmkvUtil.instance.putInt("openStartNumber", day)
                        startPageType = 2
                        shortVideoViewModel.requestRecommendVideo(1, 3, 0, 2)
                    }

                }
            }
        } else if (MmkvUtil.instance.getInt("showVipIfNoRecommend", 0) == 1) {
            // Any member type other than 6 clears isPlayInto and opens the VIP page.
            if (MmkvUtil.instance.getInt("memberType", 0) != 6) {

                MmkvUtil.instance.putBoolean("isPlayInto", false)
                nav().navigateAction(R.id.action_mainFragment_to_openVipFragment)
            }
        } else {
            if (ReportUtils.isNewUser()) {
                if (newUserAdPending) {
                    newUserAdPending = false
                    showAd(62)
                }
            }
        }
        // Runs on every path, after whichever branch was taken.
        YoYoApplication.instance().initTouTiaoDps(requireContext())
    }

    /**
     * 获取Tab配置
     */
    fun loadTabConfig() {
        // 从 MMKV 加载配置
        MmkvUtil.instance.getObject("tabCofig", TabConfig::class.java)?.let {
            // Stored before setupTabs runs, because the switchTabEvent observer reads the field
            // while its page callback uses the argument. If no config is stored, no tabs are
            // built.
            tabConfig = it // 保存全局配置
            setupTabs(it)
        }

        // The resident notification config is requested only when notifications are on and the app
        // is in full mode.
        if (NotificationPermissionHelper.isNotificationEnabled(context) && FeatureFlags.isFullMode()) {
            NotificationNewUtils.getInstance().requestResidentConfig(2)
        }

        DeskWidgetConfigManager.getInstance().requestDeskConfig(-9, false)

        val stayDuration = MmkvUtil.instance.getInt("screenStayAdConfigDuration", 0)

        // A stored duration of 0 starts no stay timer; any other value starts one for that many
        // seconds plus 2.
        if (stayDuration != 0) {
            startStayTimer(stayDuration + 2)
        }
    }

    /**
     * Its b override requests resident config 2 in full mode, whatever its boolean argument; the a
     * override does nothing.
     */
    private class PermissionResultCallback : d {
        // 申请通知权限使用
        override fun b(permissionList: List<String>, isGranted: Boolean) {
            if (FeatureFlags.isFullMode()) {
                NotificationNewUtils.getInstance().requestResidentConfig(2)
            }
        }

        override fun a(permissionList: List<String>, isNeverAskAgain: Boolean) {
        }
    }

    /**
     * 申请通知权限
     * */
    private fun requestNotifyPermissionDialog() {
        ReportUtils.reportEvent("new_tab_answer_permission_show")
        // Reports the show event, then hands the permission name and a new
        // PermissionResultCallback to the request built from this fragment.
        val permissionRequest = r.f(this)
        permissionRequest.c("android.permission.NOTIFICATION_SERVICE")
        permissionRequest.d(PermissionResultCallback())
    }

    /**
     * Shows the apply dialog only in full mode, when neither permission is held and the stored
     * counter is 0; applying sets the counter to 1, so the dialog shows once until setupTabs
     * resets it.
     */
    private fun requestNotificationPermission() {

        val result = AppHelper.hasAnyPermission(
            requireContext(),
            arrayOf("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", "android.permission.NOTIFICATION_SERVICE")
        )
        if (FeatureFlags.isFullMode() && !result) {
            if (MmkvUtil.instance.getInt(NotificationNewUtils.SURPLUS_REQUEST_PERMISSION_NUMBER, 0) == 0) {
                PermissionApplyDialog(requireContext(), object : PermissionApplyDialog.ApplyCallback {
                    override fun onApply() {
                        MmkvUtil.instance.putInt(NotificationNewUtils.SURPLUS_REQUEST_PERMISSION_NUMBER, 1)
                        requestNotifyPermissionDialog()
                    }
                }).show()
            }
        }
    }

    /**
     * 设置状态栏文本的颜色
     */
    fun setStatusBarStyle(isDarkMode: Boolean) {
        // Does nothing while detached from an activity; only the dark branch passes Color.BLACK.
        activity?.let {
            if (isDarkMode) {
                e_2.g(requireActivity())
                e_2.e(it, true)
                //状态栏背景颜色
                e_2.c(it, Color.BLACK)
            } else {
                e_2.g(requireActivity())
                e_2.e(it, false)
            }
        }
    }

    /**
     * Adds a full-size tab_pop overlay to the bar item at this list index; only indexes 2 and 3
     * keep its image view, for the badge observers to hide.
     */
    fun addTabPopView(tabIndex: Int) {
        val isProcess = MmkvUtil.instance.getBoolean("isProcess", false)
        // Uses view!!, so it must run while the view exists, as it does when setupTabs calls it.
        val tabItemView = view!!.findViewById<BottomNavigationViewEx>(R.id.mainBottom).e(
            tabIndex
        )
        val popView = LayoutInflater.from(context).inflate(R.layout.tab_pop, null, false)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT, Gravity.TOP
        )
        tabItemView.addView(popView, params)
        when (tabIndex) {
            0 -> {
                popView.findViewById<ImageView>(R.id.iv_pop)
            }

            1 -> {
                popView.findViewById<ImageView>(R.id.iv_pop)

            }

            2 -> {
                secondTabIcon = popView.findViewById(R.id.iv_pop)
            }

            3 -> {
                thirdTabIcon = popView.findViewById(R.id.iv_pop)

            }

            4 -> {
                popView.findViewById<ImageView>(R.id.iv_pop)

            }

            5 -> {
                popView.findViewById<ImageView>(R.id.iv_pop)
            }
        }
    }

    fun setPlaceholderFlag(z: Boolean) {
    }

    /**
     * Each lifecycle callback makes the same one-letter call on all three holders, skipping the
     * null ones.
     */
    override fun onPause() {
        super.onPause()
        startCountdown?.j()
        pendingCountdown?.j()
        stayAdCountdown?.j()
    }

    override fun onResume() {
        super.onResume()
        startCountdown?.k()
        pendingCountdown?.k()
        stayAdCountdown?.k()
    }

    override fun onStop() {
        super.onStop()
        startCountdown?.p()
        pendingCountdown?.p()
        stayAdCountdown?.p()
    }

    private var startCountdown: a? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
