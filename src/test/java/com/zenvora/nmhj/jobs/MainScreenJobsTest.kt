package com.zenvora.nmhj.jobs

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.RemoteViews
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.bytedance.sdk.djx.DJXSdk
import com.google.gson.JsonParser
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.obrinex.fraud.widget.DeskWidgetOneProvider
import com.tencent.mmkv.MMKV
import com.ym.jrjczj.R
import com.zenvora.nmhj.AppStartTest.Companion.freshInstall
import com.zenvora.nmhj.AppStartTest.Companion.mainIntent
import com.zenvora.nmhj.AppStartTest.Companion.runUntil
import com.zenvora.nmhj.AppStartTest.Companion.shown
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.getAppViewModel
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.network.ApiHost
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.UserSession
import com.zenvora.nmhj.commonfunction.desktopWidget.DeskWidgetConfigManager
import com.zenvora.nmhj.commonfunction.desktopWidget.DeskWidgetUpdater
import com.zenvora.nmhj.commonfunction.notification.NotificationNewUtils
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.ui.activity.CgybMineActivity
import com.zenvora.nmhj.ui.activity.MainActivity
import com.zenvora.nmhj.ui.activity.SplashActivity
import com.zenvora.nmhj.ui.widget.dialog.PermissionApplyDialog
import com.zenvora.nmhj.ui.widget.dialog.QuitAppWithdrawlDialog
import com.zenvora.nmhj.ui.widget.dialog.RecommedShortVideoDialog
import com.zenvora.nmhj.ui.widget.dialog.WithdrawSucDialog
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.viewmodel.request.RequestLoginViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.io.PrintStream

/**
 * The bottom tabs as they show, and jobs 47-50 and 53: what the main screen does around its tabs (the
 * notification-permission prompt, the home-screen widget, the back key's exit retention, the interstitial
 * and stay ads) and the drama SDK's start. The backend stand-in runs on a copy of its data file that gives MainFragment's ad placements
 * (33, 49, 61, 62, 187, 221) an interstitial each, a 1 s stay-ad duration, no start-page recommendation
 * (so a new user meets the new-user interstitial), and a style-one pendant whose two entries jump to the Rewards tab
 * and whose withdraw-popup switch is on. The flavour is the full mode with a drama-SDK app id.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [MainScreenJobsTest.Launcher::class])
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class MainScreenJobsTest {
    companion object {
        const val FLAVOUR = "nmhj,shouldShowAd,isFullMode,isFeatureR,channelType=2"
        private val served = ByteArrayOutputStream()
        private val out = System.out

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setOut(PrintStream(object : OutputStream() {
                override fun write(b: Int) {
                    out.write(b); synchronized(served) { served.write(b) }
                }
            }, true))
            val data = JsonParser.parseString(File("stubs/backend/backend-data.json").readText()).asJsonObject
            val config = data.getAsJsonObject("config")
            val common = config.getAsJsonObject("getCommonAdConfig")
            common.getAsJsonObject("commonConfig").addProperty("screenStayAdConfigDuration", 1)
            // place, daily cap, request interval (s): the TopOn positions 2000 + place of yy_ad_config.json.
            for ((place, cap, interval) in listOf(Triple(62, 5, 0), Triple(49, 5, 0), Triple(33, 10, 60),
                    Triple(187, 10, 0), Triple(61, 10, 0), Triple(221, 2, 0))) {
                common.getAsJsonArray("adConfig").add(JsonParser.parseString("""{"id": ${1000 + place}, "adId": ${2000 + place},
                    "adPlace": $place, "adType": 4, "oneDayDisplay": $cap, "requestInterval": $interval, "adLocation": [$place]}"""))
            }
            config.getAsJsonObject("getDramaStartPageConfig").getAsJsonObject("dramaStartPageConfigVO").apply {
                addProperty("firstStartShow", 0); addProperty("subsequentStartShow", 0)
            }
            val pendant = config.getAsJsonObject("getDesktopPendantConfig")
            pendant.getAsJsonObject("desktopPendantTemplateVO").addProperty("extractSuccessPopCloseSwitch", 1)
            pendant.getAsJsonArray("desktopPendantConfigVOList")[0].asJsonObject.apply {
                addProperty("outerBackgroundImage", "")
                add("desktopPendantConfigRelationVOList", JsonParser.parseString(
                    """[{"id": 30, "jumpScene": 3, "entranceStyle": 2, "entranceBackgroundImage": "http://127.0.0.1/widget/e1.png", "textContent1": "Daily check-in"},
                       {"id": 31, "jumpScene": 3, "entranceStyle": 3, "entranceBackgroundImage": "http://127.0.0.1/widget/e2.png", "textContent1": "Keep watching", "keyWord1": "", "textColor1": "#212121", "textContent2": "", "textContent3": ""}]"""))
            }
            val file = File("target/jobs/main-screen-backend-data.json").apply { parentFile.mkdirs(); writeText(data.toString()) }
            System.setProperty(ApiHost.PROPERTY, BackendServer.start(file.toPath()))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            BackendServer.stop()
            System.clearProperty(ApiHost.PROPERTY)
            System.clearProperty(FeatureFlags.KEY)
            System.setOut(out)
        }

        fun servedCount(path: String): Int =
            synchronized(served) { served.toString() }.lines().count { it.startsWith("backend: ") && it.contains("$path -> 1000") }
    }

    /**
     * The launcher's part: it draws a provider's views into each of its placed widgets (the framework's
     * AppWidgetService is absent under Robolectric) and accepts pin requests, which it counts.
     */
    @Implements(AppWidgetManager::class)
    class Launcher : ShadowAppWidgetManager() {
        @Implementation
        protected fun updateAppWidget(provider: ComponentName, views: RemoteViews) {
            updateAppWidget(getAppWidgetIds(provider), views)
        }

        @Implementation
        override fun requestPinAppWidget(provider: ComponentName, extras: android.os.Bundle?, callback: android.app.PendingIntent?): Boolean {
            pinRequests++
            return true
        }

        companion object {
            var pinRequests = 0
        }
    }

    private fun app(): Context = RuntimeEnvironment.getApplication()

    private fun start(flavour: String = FLAVOUR): Activity {
        System.setProperty(FeatureFlags.KEY, flavour)
        // A fresh install: the MMKV stand-in's stores (e.g. the ad caps' "ad_config") outlive a test's application.
        freshInstall()
        // One process, one application: the app-wide event channel the callers keep lazily (from this
        // JVM's first test application) is made the one of this test's application too, and the widget
        // updater's kept AppWidgetManager is dropped.
        YoYoApplication.eventViewModelInstance = getEventViewModel()
        YoYoApplication.appViewModelInstance = getAppViewModel()
        DeskWidgetUpdater.getInstance().appWidgetManager = null
        // The drama SDK stand-in keeps its start in statics.
        DJXSdk.init(null, null, null)
        DJXSdk.start(null)
        Launcher.pinRequests = 0
        // The start of AppStartTest, keeping the screens to close them after.
        val activity = open(MainActivity::class.java, mainIntent { open(SplashActivity::class.java, it) })
        runUntil(3) { false }
        return activity
    }

    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** Opens a screen as the system does; it is closed after the test. */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { screens.add(it) }.setup().get()

    /**
     * One process, one set of screens: a test's screens are closed after it, so that they no longer
     * answer the app-wide events of the next test of this JVM.
     */
    @After
    fun closeScreens() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** A user's tap: the app ignores taps within 500 ms of the one before. */
    private fun tap(view: View) {
        runUntil(1) { false }
        view.performClick()
    }

    /** A tap on a bottom tab (its menu item id is the tab type). */
    private fun tab(main: Activity, tabType: Int) {
        runUntil(1) { false }
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.mainBottom).selectedItemId = tabType
    }

    private fun pager(main: Activity) = main.findViewById<ViewPager2>(R.id.mainViewpager)

    private fun back(main: Activity) {
        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        runUntil(1) { false }
    }

    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } }.orEmpty())

    /** Whether a user sees [view] on its screen: the screen draws otherwise without it. */
    private fun shows(view: View): Boolean {
        val root = view.rootView
        fun drawn() = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val with = drawn()
        val visibility = view.visibility
        view.visibility = View.INVISIBLE
        val without = drawn()
        view.visibility = visibility
        return !with.sameAs(without)
    }

    private fun criticals() = BackendServer.behaviours(UserSession.token, "critical")

    /** What the ad core's TopOn stand-in showed: the critical behaviour 53 (ad shown) with its ad id. */
    private fun shown(adId: Int) = criticals().count { it == "53:$adId" }

    // ------------------------------------------------------------------------------------ jobs

    @Test
    fun closingTheWithdrawSuccessAsksForNotificationsOnceAndTheWidgetOfferKeepsItsCap() {
        val main = start()
        // The pendant's withdraw-popup switch is stored from the backend; the notification module's own
        // switch has no config that stores it in the first commit: a config would set it as here.
        MmkvUtil.putInt(NotificationNewUtils.EXTRACT_SUCCESS_POP_CLICK_CLOSE_SWITCH, 1)
        assertTrue(runUntil(5) { MmkvUtil.getInt(DeskWidgetConfigManager.WIDGET_EXTRACT_SUCCESS_POP_CLOSE_SWITCH, 0) == 1 })
        val pendantAsked = servedCount("/config/getDesktopPendantConfig")
        RequestLoginViewModel().bindWx("wx-code", true)
        assertTrue(runUntil(5) { MmkvUtil.getBoolean("wx_login_status") })
        BackendServer.call("/yoyo-earn/reward/newUserCashReward", mapOf("token" to UserSession.token))
        val page = open(CgybMineActivity::class.java)
        assertTrue(runUntil(5) { (page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view_withdraw).adapter?.itemCount ?: 0) > 0 })
        tap(page.findViewById(R.id.tv_wechat_withdraw))
        assertTrue("the withdrawal succeeds", runUntil(5) { shown<WithdrawSucDialog>() != null })
        tap(shown<WithdrawSucDialog>()!!.findViewById(R.id.iv_close))

        assertTrue("the prompt asks for notifications", runUntil(5) { shown<PermissionApplyDialog>() != null })
        tap(shown<PermissionApplyDialog>()!!.findViewById(R.id.bt_true))
        assertEquals(1, MmkvUtil.getInt(NotificationNewUtils.SURPLUS_REQUEST_PERMISSION_NUMBER, 0))
        assertEquals(listOf("android.permission.NOTIFICATION_SERVICE"),
            shadowOf(main).lastRequestedPermission?.requestedPermissions?.toList())
        // The widget is offered again (the start offers it too): one pin request per run for the entry.
        assertTrue(runUntil(5) { servedCount("/config/getDesktopPendantConfig") > pendantAsked })
        runUntil(1) { false }
        assertEquals(1, Launcher.pinRequests)
        assertEquals(1, MmkvUtil.getInt(DeskWidgetConfigManager.WIDGET_ALL_SURPLUS_REQUEST_PERMISSION_NUMBER, 0))

        // A second prompt in the same tab setup is held back by the counter.
        val dialogs = ShadowDialog.getShownDialogs().size
        getEventViewModel().notificationPermissionEvent.value = true
        runUntil(1) { false }
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun thePlacedWidgetDrawsThePendantAndItsTapOpensTheSplashOnItsTab() {
        start()
        val widgets = shadowOf(AppWidgetManager.getInstance(app()))
        // The launcher places the widget: its update asks the backend for the pendant and draws it.
        val id = widgets.createWidget(DeskWidgetOneProvider::class.java, R.layout.custom_desk_widget_layout_type_one)
        // Style one: each entry with its image (the placeholder of a failed load) and its text, and no other text.
        assertTrue(runUntil(10) { EntryJobsTest.texts(widgets.getViewFor(id)) == listOf("Daily check-in", "Keep watching") })
        assertNotNull(widgets.getViewFor(id).findViewById<ImageView>(R.id.image_bg1).drawable)
        assertNotNull(widgets.getViewFor(id).findViewById<ImageView>(R.id.notice_item4_bg4).drawable)
        widgets.getViewFor(id).findViewById<View>(R.id.notice_item4).performClick()
        val splash = EntryJobsTest.started(SplashActivity::class.java)
        assertEquals("the entry's jump scene is the tab", 3, splash?.getIntExtra("tabType", 0))
        assertEquals(1, splash?.getIntExtra("noticeStyle", 0))
    }

    @Test
    fun a_theBackKeyGoesToTheTheatreWhoseRetentionDialogLetsTheUserLeave() {
        // First in its JVM (its theatre misses the day's check-in state after an earlier test's start).
        // The backend's switch is on: the theatre (tab 17) answers the back key with its retention dialog.
        val main = start()
        assertEquals(1, MmkvUtil.getInt("detainmentWindowSwitch", 0))
        tab(main, 18)
        assertEquals(1, pager(main).currentItem)
        runUntil(3) { false }
        back(main)
        assertEquals("back goes to the theatre", 0, pager(main).currentItem)
        val shownDialog = runUntil(5) { shown<QuitAppWithdrawlDialog>() != null }
        assertTrue("the retention dialog offers today's cash", shownDialog)
        assertFalse(main.isFinishing)
        tap(shown<QuitAppWithdrawlDialog>()!!.findViewById(R.id.tv_quit))
        assertTrue("its exit closes the app", main.isFinishing)
    }

    @Test
    fun theNewUserMeetsTheStartInterstitialAndTabSwitchesShowTheirsAllReported() {
        val main = start()
        assertTrue("placement 62 through TopOn position 2062", runUntil(10) { shown(2062) == 1 })
        assertTrue("the show and close are reported", runUntil(5) {
            servedCount("/report/adShowReport") >= 1 && servedCount("/report/adCloseReport") >= 1 })
        tab(main, 18)
        assertTrue("a tab switch shows 33 and 187", runUntil(5) { shown(2033) == 1 && shown(2187) == 1 })
        assertEquals(0, shown(2049))
    }

    @Test
    fun theDramaSdkStartsWithTheSettingsTheFlavourNamesAndItsStateIsKept() {
        // The plain flavour names no drama app id: its channel has no settings asset, the SDK stays off.
        start(FeatureFlags.DEFAULT)
        assertFalse(DJXSdk.isStartSuccess())
        assertFalse(MmkvUtil.getBoolean("dsj_video_init_status"))

        // A flavour with an app id: the main screen's start-page config starts the SDK with its settings.
        System.setProperty(FeatureFlags.KEY, FLAVOUR)
        open(MainActivity::class.java)
        assertTrue(runUntil(5) { DJXSdk.isStartSuccess() })
        assertTrue(ShadowLog.getLogsForTag("DJXSdk").any { it.msg == "init settings=SDK_Setting_DJX_APP_ID_R.json" })
        assertTrue(MmkvUtil.getBoolean("dsj_video_init_status"))
    }

    @Test
    fun theBottomTabsShowTheirTitlesAndIconsUnderTheirPops() {
        val main = start()
        val bottom = main.findViewById<BottomNavigationViewEx>(R.id.mainBottom)
        for (i in 0 until bottom.menu.size()) {
            val item = bottom.e(i)
            val title = bottom.menu.getItem(i).title.toString()
            assertTrue("$title's title shows", shows(descendants(item).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == title }))
            assertTrue("$title's icon shows", shows(item.findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view)))
        }
    }

    // ------------------------------------------------------------------ rules, branches, errors

    @Test
    fun adCapsAndIntervalsHoldPlacementsBack() {
        val main = start()
        // The stay timer (1 s + 2) shows 221 and re-arms 3 s after each close until the daily cap of 2
        // holds it back; the code opens the day's window at the first show with the count at 0.
        assertTrue(runUntil(20) { shown(2221) == 3 })
        runUntil(5) { false }
        assertEquals(3, shown(2221))

        // Four switches: 33 waits out its 60 s interval and is never shown on position 3 (Ranking),
        // 187 shows on each, the 4th adds 61.
        for (tab in listOf(18, 3, 24, 21)) {
            tab(main, tab)
            runUntil(3) { false }
        }
        assertEquals(1, shown(2033))
        assertEquals(4, shown(2187))
        assertEquals(1, shown(2061))
        // A placement with no interstitial config (89 of the full mode) is passed over.
        assertFalse(criticals().any { it.startsWith("50:") && it.endsWith("1089") })
    }

    @Test
    fun aTaskThatSendsTheUserHomeShowsNo33AndTheNextSwitchDoes() {
        val main = start()
        tab(main, 24)
        runUntil(2) { false }
        getEventViewModel().homeTaskEvent.value = 2
        runUntil(3) { false }
        assertEquals(0, pager(main).currentItem)
        assertEquals(0, shown(2033))
        tab(main, 18)
        assertTrue(runUntil(5) { shown(2033) == 1 })
    }

    @Test
    fun theStartRecommendationClosesWhenTheScreenIsRestored() {
        start()
        val screen = screens.last()
        RecommedShortVideoDialog(2, arrayListOf(), "", ShortDramaInfoVOListBean(), object : RecommedShortVideoDialog.PlayCallback {
            override fun onAutoPlay(dramaId: Int) {}
        }).show((screen.get() as FragmentActivity).supportFragmentManager, "")
        runUntil(1) { false }
        screen.recreate()
        runUntil(2) { false }
        assertTrue((screen.get() as FragmentActivity).supportFragmentManager.fragments.none { it is RecommedShortVideoDialog })
    }

    @Test
    fun thePendingBalanceShowsOnTheRewardsTabAndItAndThePointHideTheirPops() {
        val bottom = start().findViewById<BottomNavigationViewEx>(R.id.mainBottom)
        // The Rewards tab (type 3) is at position 2; the point's pop is the one at position 3.
        val rewards = bottom.e(2)
        getEventViewModel().pendingBalanceEvent.value = 1.5
        runUntil(1) { false }
        assertEquals("1.5元待领", rewards.findViewById<TextView>(R.id.tv_num).text.toString())
        assertTrue(shows(rewards.findViewById(R.id.tv_num)))
        assertEquals(View.GONE, rewards.findViewById<View>(R.id.iv_pop).visibility)
        assertEquals(View.VISIBLE, bottom.e(3).findViewById<View>(R.id.iv_pop).visibility)
        getEventViewModel().minePointEvent.value = true
        runUntil(1) { false }
        assertEquals(View.GONE, bottom.e(3).findViewById<View>(R.id.iv_pop).visibility)
    }

    @Test
    fun withoutRetentionTheBackKeyExitsOnASecondPressWithinThreeSeconds() {
        val main = start()
        MmkvUtil.putInt("detainmentWindowSwitch", 0)
        back(main)
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        runUntil(4) { false }
        back(main)
        assertFalse("a press after 3 s only warns again", main.isFinishing)
        back(main)
        assertTrue(main.isFinishing)
    }
}
