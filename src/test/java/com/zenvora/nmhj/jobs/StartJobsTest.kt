package com.zenvora.nmhj.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import com.elvetor.ad.confusion.AdFactory
import com.ym.jrjczj.R
import com.zenvora.nmhj.AppStartTest.Companion.consent
import com.zenvora.nmhj.AppStartTest.Companion.nextStarted
import com.zenvora.nmhj.AppStartTest.Companion.openMain
import com.zenvora.nmhj.AppStartTest.Companion.runUntil
import com.zenvora.nmhj.Screens
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.network.ApiHost
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import com.zenvora.nmhj.ui.activity.MainActivity
import com.zenvora.nmhj.ui.activity.SplashActivity
import com.zenvora.nmhj.ui.activity.TipExitAppActivity
import com.zenvora.nmhj.ui.activity.TipLogOffActivity
import com.zenvora.nmhj.viewmodel.request.RequestConfigViewModel
import com.zenvora.nmhj.viewmodel.request.RequestLoginViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.security.Permission

/** Jobs 1-3: the privacy consent's cancel path, the splash ad (cold and hot return), the visitor token's codes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartJobsTest {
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
    }

    /** MmkvUtil keeps its store across the tests of one sandbox: each test starts as a fresh install. */
    @Before
    fun freshInstall() = MmkvUtil.clearAll()

    /** Lets the test's calls still under way end, then leaves a fresh install for the next test class. */
    @After
    fun uninstall() {
        runUntil(3) { false }
        MmkvUtil.clearAll()
    }

    private class Exit(val status: Int) : SecurityException("System.exit($status)")

    /** Runs [block] with System.exit turned into an [Exit]; returns the exit status, or null when none was asked for. */
    @Suppress("DEPRECATION", "removal")
    private fun exitStatusOf(block: () -> Unit): Int? {
        val before = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) = throw Exit(status)
        })
        try {
            block()
            return null
        } catch (e: Exit) {
            return e.status
        } finally {
            System.setSecurityManager(before)
        }
    }

    private fun launcher() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)

    private fun token() = MmkvUtil.getString("token", "10000")

    /** An agreed visitor with a token from an earlier start; YoYoApplication.onCreate then starts the SDKs. */
    private fun agreedVisitor() {
        MmkvUtil.putBoolean("is_user_agree", true)
        RequestLoginViewModel().visitorLogin(null)
        assertTrue("the visitor login stores a token", runUntil(10) { token() != "10000" })
        YoYoApplication.instance.updatePermissionSettings(true)
        YoYoApplication.instance.init(true)
    }

    @Test
    fun cancellingThePrivacyConsentEndsTheProcessWithoutAgreement() {
        MmkvUtil.putBoolean("is_bind_wx", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher()).setup().get()
        runUntil(2) { consent() != null }
        val consent = consent()!!
        assertFalse("an unagreed user's storage is wiped before the consent shows", MmkvUtil.getBoolean("is_bind_wx"))
        val texts = Screens.record(splash, "start-jobs-consent")
        assertTrue(texts.toString(), texts.containsAll(listOf("用户协议与隐私政策", "不同意", "同意")))

        val status = exitStatusOf { consent.findViewById<View>(R.id.tv_cancel).performClick() }
        assertEquals("cancelling ends the process (System.exit(0))", 0, status)
        assertFalse(consent.isShowing)
        assertFalse(MmkvUtil.getBoolean("is_user_agree"))
        assertEquals("", MmkvUtil.getString("user_agree_time", ""))
        assertNull("nothing was started", nextStarted())
        assertFalse(splash.isFinishing)
    }

    @Test
    fun consentRulesTheAgreementTimeIsKeptOnceAndNoTokenMeansNoMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher()).setup().get()
        runUntil(2) { consent() != null }
        // Harmless mistake the code checks: going to main before any login only asks for a restart.
        splash.goToMain()
        assertEquals("登录异常，请重启APP", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())

        consent()!!.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(MmkvUtil.getBoolean("is_user_agree"))
        assertNotEquals("", MmkvUtil.getString("user_agree_time", ""))
        MmkvUtil.putString("user_agree_time", "2020-01-01 08:00:00")
        // A failed login's retry agrees again: the first agreement time stays.
        SplashActivity.NetErrorRetryListener(splash).onRetry()
        assertEquals("2020-01-01 08:00:00", MmkvUtil.getString("user_agree_time", ""))
        assertTrue("the agreement leads to the main screen", runUntil(20) { nextStarted()?.component?.className == MainActivity::class.java.name })
        runUntil(6) { false } // the retry's own login and config calls end here, not in the next test
    }

    @Test
    fun aFreshStartsCallsBeforeTheVisitorLoginAreNoTokenOut() {
        val tokenOuts = mutableListOf<Boolean>() // the process's one event model passes on only the events raised from now on
        getEventViewModel().tokenOutEvent.observeForever { tokenOuts += it }
        openMain()
        runUntil(3) { false } // TokenOutInterceptor raises its event a second after a 2002
        assertEquals("getRtaInfo is served before the login", 1, YoYoApplication.instance.rtaType)
        assertEquals(listOf<Boolean>(), tokenOuts)
        assertFalse(ShadowToast.showedToast("账号异常，需要重新登录"))
    }

    @Test
    fun theSplashAdShowsOnAColdStartAndOnReturnToTheForegroundThenTheMainScreenOpens() {
        agreedVisitor()
        val coldStart = Robolectric.buildActivity(SplashActivity::class.java, launcher()).setup()
        val cold = coldStart.get()
        var main: Intent? = null
        assertTrue(runUntil(20) { nextStarted()?.also { main = it }?.component?.className == MainActivity::class.java.name })
        Screens.record(cold, "start-jobs-cold-splash")
        assertEquals("the cold splash ad was shown", 1, MmkvUtil.getInt("ad_show_splash", 0))
        assertTrue(cold.isFinishing)
        // The backend holds the cold splash ad's show (34) and close (36), sent in the splash's scope: they reach it before the splash ends.
        val held = { BackendServer.behaviours(token(), "critical") }
        assertTrue(held().toString(), runUntil(10) { held().containsAll(listOf("34:1001", "36:1001")) })

        val home = Robolectric.buildActivity(MainActivity::class.java, main).setup()
        coldStart.pause().stop().destroy() // as Android ends the finished splash
        runUntil(2) { false }
        home.pause().stop()
        runUntil(1) { false }
        home.start().resume()
        var hot: Intent? = null
        assertTrue("back in the foreground the splash comes again", runUntil(5) {
            generateSequence { nextStarted() }.firstOrNull { it.component?.className == SplashActivity::class.java.name }?.also { hot = it } != null
        })
        assertEquals(3, hot!!.getIntExtra(SplashActivity.KEY_AD_SCENES, 0))

        val again = Robolectric.buildActivity(SplashActivity::class.java, hot).setup().get()
        assertTrue(runUntil(20) { nextStarted()?.component?.className == MainActivity::class.java.name })
        assertEquals("the hot-start splash ad was shown", 2, MmkvUtil.getInt("ad_show_splash", 0))
        assertEquals(0, again.findViewById<ViewGroup>(R.id.splash_view).childCount)
        // And the hot-start splash ad's.
        assertTrue(held().toString(), runUntil(5) { held().containsAll(listOf("34:1003", "36:1003")) })
    }

    @Test
    fun aSplashAdTheAppForbidsFailsAndTheSplashGoesStraightToMain() {
        agreedVisitor()
        AdFactory.riskNotAllowAd = true
        try {
            Robolectric.buildActivity(SplashActivity::class.java, launcher()).setup()
            assertTrue(runUntil(20) { nextStarted()?.component?.className == MainActivity::class.java.name })
            assertEquals(0, MmkvUtil.getInt("ad_show_splash", 0))
        } finally {
            AdFactory.riskNotAllowAd = false
        }
    }

    @Test
    fun theServersTokenCodesLeadWhereTokenOutInterceptorSendsThem() {
        // 2002: an unknown token raises the token-out event.
        MmkvUtil.putString("token", "not-a-token")
        assertEquals("2002", runBlocking { httpRequestCoroutine.getUserAccountInfo() }.responseCode)
        assertTrue(runUntil(3) { getEventViewModel().tokenOutEvent.value == true })

        // 2024: a cancelled account opens the log-off screen.
        RequestLoginViewModel().visitorLogin(null)
        assertTrue(runUntil(10) { token() != "not-a-token" })
        runBlocking { httpRequestCoroutine.cancellation() }
        assertEquals("2024", runBlocking { httpRequestCoroutine.getUserAccountInfo() }.responseCode)
        assertEquals(TipLogOffActivity::class.java.name, nextStarted()?.component?.className)

        // 2008: the app's own risk report "exit the app" (type 2) bars the user; the next call opens the exit screen.
        val barred = token()
        RequestLoginViewModel().visitorLogin(null)
        assertTrue(runUntil(10) { token() != barred })
        RequestConfigViewModel().reportRisk(2, -1, 0, 0)
        runUntil(3) { false }
        assertEquals("2008", runBlocking { httpRequestCoroutine.getUserAccountInfo() }.responseCode)
        val exit = nextStarted()
        assertEquals(TipExitAppActivity::class.java.name, exit?.component?.className)
        val screen = Robolectric.buildActivity(TipExitAppActivity::class.java, exit).setup().get()
        assertTrue("the exit screen says why", "账号异常，需要重新登录" in Screens.record(screen, "start-jobs-exit"))
        assertEquals("the exit screen drops the login", "10000", token())
    }
}
