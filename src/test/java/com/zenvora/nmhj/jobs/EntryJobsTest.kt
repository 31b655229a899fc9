package com.zenvora.nmhj.jobs

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import backend.BackendServer
import com.google.gson.JsonParser
import com.ym.jrjczj.R
import com.zenvora.nmhj.AppStartTest.Companion.nextStarted
import com.zenvora.nmhj.AppStartTest.Companion.openMain
import com.zenvora.nmhj.AppStartTest.Companion.runUntil
import com.zenvora.nmhj.app.network.ApiHost
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.commonfunction.desktopWidget.DeskWidgetConfigManager
import com.zenvora.nmhj.commonfunction.notification.HandleNotificationClickActivity
import com.zenvora.nmhj.commonfunction.notification.MyReceiver
import com.zenvora.nmhj.commonfunction.notification.NotificationNewUtils
import com.zenvora.nmhj.ui.activity.LaunchHelperActivity
import com.zenvora.nmhj.ui.activity.MainActivity
import com.zenvora.nmhj.ui.activity.SplashActivity
import com.zenvora.nmhj.utils.FeatureFlags
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Jobs 44-48: the ways into the app from outside its screens (deep links, notifications, the home-screen
 * widget offer). The backend stand-in runs on a copy of its data file with
 * a resident notice and a pendant whose entries jump to the Rewards tab (tabType 3); the flavour is
 * the full mode that turns notifications and widgets on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EntryJobsTest {
    companion object {
        const val FLAVOUR = "nmhj,shouldShowAd,isFullMode,channelType=2"

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            val data = JsonParser.parseString(File("stubs/backend/backend-data.json").readText()).asJsonObject
            val config = data.getAsJsonObject("config")
            config.add("getResidentNoticeConfig", JsonParser.parseString(
                """{"residentNoticeTemplateVO": {"loopMonitorTime": 300}, "residentNoticeConfigVOList": [{"notificationBarStyle": 1, "id": 11,
                   "outerBackgroundImage": "", "ordinaryNoticeConfigRelationVOList": [{"id": 21, "jumpScene": 3, "entranceStyle": 2,
                   "entranceBackgroundImage": "http://127.0.0.1/notice/e1.png",
                   "textContent1": "Watch [X] more episodes", "keyWord1": "[X]", "xDefinitionNumBer1": "5", "keyWordColor1": "#FF3B30"},
                   {"id": 22, "jumpScene": 3, "entranceStyle": 3, "entranceBackgroundImage": "http://127.0.0.1/notice/e2.png",
                   "textContent1": "Claim today's ingots", "textContent2": "Before midnight", "textContent3": ""}]}]}"""))
            val pendant = config.getAsJsonObject("getDesktopPendantConfig").getAsJsonArray("desktopPendantConfigVOList")[0].asJsonObject
            pendant.addProperty("outerBackgroundImage", "")
            pendant.add("desktopPendantConfigRelationVOList", JsonParser.parseString(
                """[{"id": 31, "jumpScene": 3, "entranceStyle": 2, "entranceBackgroundImage": "", "textContent1": "Keep watching", "textColor1": "#212121"}]"""))
            val file = File("target/jobs/entry-backend-data.json").apply { parentFile.mkdirs(); writeText(data.toString()) }
            System.setProperty(ApiHost.PROPERTY, BackendServer.start(file.toPath()))
            System.setProperty(FeatureFlags.KEY, FLAVOUR)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            BackendServer.stop()
            System.clearProperty(ApiHost.PROPERTY)
            System.clearProperty(FeatureFlags.KEY)
        }

        private fun app(): Context = RuntimeEnvironment.getApplication()

        /** The texts of the views that are set visible (a notification or widget view is not attached to a window). */
        fun texts(view: View?): List<String> {
            if (view == null || view.visibility != View.VISIBLE) return emptyList()
            val own = (view as? android.widget.TextView)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
            val children = (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
            return listOfNotNull(own) + children
        }

        fun started(cls: Class<*>): Intent? {
            var found: Intent? = null
            runUntil(3) { nextStarted()?.also { if (it.component?.className == cls.name) found = it }; found != null }
            return found
        }
    }

    private fun link(query: String) = Intent(Intent.ACTION_VIEW, Uri.parse("nmhj://app/tab?$query"))

    @Test
    fun aDeepLinkOpensTheSplashOnItsTabAtStartThenTheMainScreen() {
        // The manifest's VIEW filter for the "nmhj" scheme leads to LaunchHelperActivity.
        val resolved = app().packageManager.resolveActivity(link("tabType=3"), 0)
        assertEquals(LaunchHelperActivity::class.java.name, resolved?.activityInfo?.name)

        val first = Robolectric.buildActivity(LaunchHelperActivity::class.java, link("tabType=3&pageType=2&notShowSplash=1")).create().get()
        assertTrue("the link screen closes at once", first.isFinishing)
        val splash = started(SplashActivity::class.java)
        assertNotNull("within 3 s of the start the link goes through the splash", splash)
        assertEquals(2, splash!!.getIntExtra(SplashActivity.KEY_AD_SCENES, 0))
        assertEquals(3, splash.getIntExtra("tabType", 0))
        assertEquals(2, splash.getIntExtra("pageType", 0))

        Robolectric.buildActivity(LaunchHelperActivity::class.java, link("tabType=3")).create()
        val main = started(MainActivity::class.java)
        assertEquals("a later link opens the main screen directly", 3, main?.getIntExtra("tabType", 0))

        // A tabType that is not a number leaves the user where they are.
        Robolectric.buildActivity(LaunchHelperActivity::class.java, link("tabType=three")).create()
        runUntil(1) { false }
        assertNull(nextStarted())
    }

    @Test
    fun theMainScreenPostsTheResidentNotificationWhoseTapOpensItsTabAndAsksForAWidget() {
        openMain()
        val notifications = shadowOf(app().getSystemService(NotificationManager::class.java))
        // Under Robolectric the hidden notification service the main screen asks reports notifications
        // off, so the first request waits for the resident countdown; its end asks for the config.
        if (!runUntil(3) { notifications.getNotification(1001) != null }) NotificationNewUtils.getInstance().requestResidentConfig(2)
        assertTrue("the resident notification is posted", runUntil(10) { notifications.getNotification(1001) != null })
        // Style one: the entrance-style-2 entry in its row, the style-3 entry in its block, each with its
        // image (here the placeholder of a failed load), and no other text.
        val shown = notifications.getNotification(1001).contentView.apply(app(), FrameLayout(app()))
        assertEquals(listOf("Watch 5 more episodes", "Claim today's ingots", "Before midnight"), texts(shown))
        assertNotNull(shown.findViewById<ImageView>(R.id.image_bg1).drawable)
        assertNotNull(shown.findViewById<ImageView>(R.id.notice_item4_bg4).drawable)
        shown.findViewById<View>(R.id.notice_item1).performClick()
        val tap = started(SplashActivity::class.java)
        assertEquals("its tap opens the splash on the notice's tab", 3, tap?.getIntExtra("tabType", 0))
        assertEquals(1, tap?.getIntExtra("noticeStyle", 0))

        // The widget offer: one pin request, counted against the backend's cap.
        assertTrue(runUntil(10) { MmkvUtil.getInt(DeskWidgetConfigManager.WIDGET_ALL_SURPLUS_REQUEST_PERMISSION_NUMBER, 0) == 1 })
    }

    @Test
    fun notificationTapsReachTheirTargetsAndStrayOnesAreIgnored() {
        // The notification close button's broadcast: MyReceiver opens the app on the tab it names.
        MyReceiver().onReceive(app(), Intent("notification_click").putExtra("notification_type", 4))
        val opened = nextStarted()
        assertEquals(4, opened?.getIntExtra("tabType", 0))
        // Any other action does nothing.
        MyReceiver().onReceive(app(), Intent("other").putExtra("notification_type", 4))
        assertNull(nextStarted())

        // A push tap goes through HandleNotificationClickActivity, which opens the deep link it carries.
        val push = HandleNotificationClickActivity.getPushIntent("nmhj://app/tab?tabType=3", 7)
        val handler = Robolectric.buildActivity(HandleNotificationClickActivity::class.java, push).create().start().get()
        assertTrue(handler.isFinishing)
        var link: Intent? = null
        runUntil(3) { nextStarted()?.also { if (it.data?.scheme == "nmhj") link = it }; link != null }
        assertEquals("3", link?.data?.getQueryParameter("tabType"))
        assertEquals("通知", link?.data?.getQueryParameter("notice_type"))

        // A link with no query of its own gets the tag as its query; a push with no link opens nothing.
        Robolectric.buildActivity(HandleNotificationClickActivity::class.java, HandleNotificationClickActivity.getPushIntent("nmhj://app/tab", 7)).create().start()
        link = null
        runUntil(3) { nextStarted()?.also { if (it.data?.scheme == "nmhj") link = it }; link != null }
        assertEquals("/tab", link?.data?.path)
        assertEquals("通知", link?.data?.getQueryParameter("notice_type"))
        val bare = Intent(app(), HandleNotificationClickActivity::class.java)
        assertTrue(Robolectric.buildActivity(HandleNotificationClickActivity::class.java, bare).create().start().get().isFinishing)
    }
}
