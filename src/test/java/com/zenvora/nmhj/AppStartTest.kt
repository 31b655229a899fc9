package com.zenvora.nmhj

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.network.ApiHost
import com.zenvora.nmhj.ui.activity.MainActivity
import com.zenvora.nmhj.ui.activity.SplashActivity
import com.zenvora.nmhj.ui.widget.dialog.PrivacyDialog
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start as a user meets it (the README's start command): YoYoApplication, then the launcher
 * SplashActivity on the backend stand-in. Each screen reached is written to target/start as a PNG
 * and its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty(ApiHost.PROPERTY, BackendServer.start())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            BackendServer.stop()
            System.clearProperty(ApiHost.PROPERTY)
        }

        /**
         * Runs the main looper in step with real time (network and timers run on other threads) until [done] or the time is up:
         * [seconds] of real time and of the looper's clock, so the app's own timers get their time on a busy machine too.
         */
        fun runUntil(seconds: Long, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + seconds * 1000
            val clockEnd = SystemClock.uptimeMillis() + seconds * 1000
            while (System.currentTimeMillis() < end || SystemClock.uptimeMillis() < clockEnd) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                if (done()) return true
                Thread.sleep(20)
            }
            return done()
        }

        fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

        fun launcher() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)

        /** A fresh install: the MMKV stand-in keeps its stores in a static map across Robolectric's apps. */
        fun freshInstall() {
            (MMKV::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as Map<*, *>).values
                .forEach { (it as MMKV).clearAll() }
        }

        /** The showing dialog of that type: the rewards tab's check-in dialog may show over any screen. */
        inline fun <reified T : Dialog> shown(): T? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it is T } as T?

        /** The privacy consent that shows now (an earlier test's app may show dialogs of its own in this JVM). */
        fun consent(): Dialog? = shown<PrivacyDialog>()

        /** The showing dialog that holds this view: the rewards tab's check-in dialog may show over any screen. */
        fun dialogWith(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

        /**
         * The start as this test walks it, up to the main screen's intent: the launcher splash ([openSplash] opens it),
         * the consent agreed where it shows (once per install), the visitor login.
         */
        fun mainIntent(
            seconds: Long = 15,
            openSplash: (Intent) -> Unit = { Robolectric.buildActivity(SplashActivity::class.java, it).setup() },
        ): Intent {
            openSplash(launcher())
            if (runUntil(2) { consent() != null }) consent()!!.findViewById<View>(R.id.tv_confirm).performClick()
            var main: Intent? = null
            assertTrue("the splash opens the main screen",
                runUntil(seconds) { nextStarted()?.also { main = it }?.component?.className == MainActivity::class.java.name })
            return main!!
        }

        /** The start up to the main screen with its tabs: the day's start-up recommendation, where it covers them, closed with back. */
        fun openMain(seconds: Long = 15): MainActivity {
            val activity = Robolectric.buildActivity(MainActivity::class.java, mainIntent(seconds)).setup().get()
            runUntil(3) { false }
            if (activity.findViewById<BottomNavigationView>(R.id.mainBottom) == null) {
                activity.onBackPressedDispatcher.onBackPressed()
                runUntil(5) { activity.findViewById<BottomNavigationView>(R.id.mainBottom) != null }
            }
            return activity
        }

        /** Selects the bottom tab with this title. */
        fun openTab(activity: Activity, title: String) {
            val bottom = activity.findViewById<BottomNavigationView>(R.id.mainBottom)
            val menu = bottom.menu
            bottom.selectedItemId = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == title }.itemId
            runUntil(3) { false }
        }
    }

    @Test
    fun agreeingToThePrivacyConsentLogsInAndOpensTheMainScreenWithItsTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher()).setup().get()
        runUntil(2) { consent() != null }
        val consent = consent()
        assertNotNull("the privacy consent shows", consent)
        Screens.record(splash, "1-splash-consent")

        consent!!.findViewById<View>(R.id.tv_confirm).performClick()
        var main: Intent? = null
        val reached = runUntil(15) { nextStarted()?.also { main = it }?.component?.className == MainActivity::class.java.name }
        Screens.record(splash, "2-splash-after-consent")
        assertTrue("the splash opens the main screen", reached)

        val activity: Activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        runUntil(3) { false }
        Screens.record(activity, "3-main")
        // The start-up recommendation (once a day) covers the tabs; the user closes it with back.
        if (activity.findViewById<BottomNavigationView>(R.id.mainBottom) == null) {
            (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            runUntil(5) { activity.findViewById<BottomNavigationView>(R.id.mainBottom) != null }
        }
        val tabs = Screens.record(activity, "4-main-tabs")
        val menu = activity.findViewById<BottomNavigationView>(R.id.mainBottom)?.menu
        assertNotNull("the main screen has its bottom tabs", menu)
        // The tabs are the ones the backend configured (getTabConfig), in its order.
        val configured = JsonParser.parseString(File("stubs/backend/backend-data.json").readText()).asJsonObject
            .getAsJsonObject("config").getAsJsonObject("getTabConfig").getAsJsonArray("tabConfig").map { it.asJsonObject["tabName"].asString }
        assertEquals(configured, (0 until menu!!.size()).map { menu.getItem(it).title.toString() })
        assertTrue(tabs.isNotEmpty())
        for (i in 0 until menu.size()) {
            activity.findViewById<BottomNavigationView>(R.id.mainBottom).selectedItemId = menu.getItem(i).itemId
            runUntil(2) { false }
            Screens.record(activity, "5-tab-${i + 1}-${configured[i]}")
        }
        assertEquals(MainActivity::class.java, activity.javaClass)
    }
}
