package com.zenvora.nmhj.jobs

import android.content.Context
import backend.BackendServer
import com.blankj.utilcode.util.w
import com.bytedance.sdk.djx.DJXSdk
import com.elvetor.ad.bean.SdkInfo
import com.elvetor.ad.confusion.AdFactory
import com.zenvora.nmhj.AppStartTest.Companion.nextStarted
import com.zenvora.nmhj.AppStartTest.Companion.openMain
import com.zenvora.nmhj.AppStartTest.Companion.runUntil
import com.zenvora.nmhj.app.network.ApiHost
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.commonfunction.antifraud.AdClickFraudGuard
import com.zenvora.nmhj.commonfunction.antifraud.RiskConfigUtils
import com.zenvora.nmhj.commonfunction.notification.NotificationUtils
import com.zenvora.nmhj.commonfunction.notification.SharedPreferencesHelper
import com.zenvora.nmhj.commonfunction.notification.bean.NotificationBean
import com.zenvora.nmhj.commonfunction.notification.bean.OngoingNotificationBean
import com.zenvora.nmhj.data.model.bean.RiskPunishRecordBean
import android.app.Notification
import android.app.NotificationManager
import com.zenvora.nmhj.ui.activity.TipExitAppActivity
import com.zenvora.nmhj.ui.activity.TipWarringActivity
import com.zenvora.nmhj.utils.FeatureFlags
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream

/**
 * Jobs 51-53: what the start does in the background (attribution reports, the drama SDK) and the risk
 * controls (punishment records, the repeated-ad-click guard). The backend's request log is read from
 * its "backend: GET /path -> code" lines.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlatformJobsTest {
    companion object {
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
            System.setProperty(ApiHost.PROPERTY, BackendServer.start())
            // A flavour that names its drama SDK app id (FeatureFlags.isFeatureR).
            System.setProperty(FeatureFlags.KEY, "nmhj,shouldShowAd,isFeatureR,channelType=2")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            BackendServer.stop()
            System.clearProperty(ApiHost.PROPERTY)
            System.clearProperty(FeatureFlags.KEY)
            System.setOut(out)
        }

        fun servedCount(path: String, code: String = "1000"): Int =
            synchronized(served) { served.toString() }.lines().count { it.startsWith("backend: ") && it.contains("$path -> $code") }
    }

    private fun app(): Context = RuntimeEnvironment.getApplication()

    @Test
    fun theStartReportsActivationToTheAttributionBackendAndStartsTheDramaSdkWithTheFlavoursSettings() {
        // A new process: the SDK stand-in keeps its start in statics, which outlive a Robolectric test.
        DJXSdk.init(null, null, null)
        DJXSdk.start(null)
        openMain()
        // The consent's activation event reaches the attribution route; its match is kept as the activation time.
        assertTrue(runUntil(10) { w.d("AdAttribution").h("eventTime_1001", 0L) > 0 })
        // The drama SDK starts with the settings asset of the flavour's app id.
        assertTrue(runUntil(5) { DJXSdk.isStartSuccess() })
        assertTrue(ShadowLog.getLogsForTag("DJXSdk").any { it.msg == "init settings=SDK_Setting_DJX_APP_ID_R.json" })

        // Repeated clicks on one splash ad (source 3 = platform 1 in the backend's rule: 3 clicks) trip the guard.
        val ad = SdkInfo().apply { source = "3"; sourceInt = 3; clickTimes = 3 }
        AdClickFraudGuard.getInstance().recordAdShow(1, ad)
        AdClickFraudGuard.getInstance().checkRepeatedClick(1, ad)
        assertTrue("the rule's strategy 7: no more ads", AdFactory.riskNotAllowAd)
        assertTrue("the guard reports to the backend", runUntil(5) { servedCount("/yoyo-earn/report/reportRisk") == 1 })
    }

    @Test
    fun aDeviceWithUsbDebuggingIsKeptFromTheOngoingNotification() {
        android.provider.Settings.Global.putInt(app().contentResolver, android.provider.Settings.Global.ADB_ENABLED, 1)
        runCatching { android.provider.Settings.Secure.putInt(app().contentResolver, android.provider.Settings.Global.ADB_ENABLED, 1) }
        val bean = OngoingNotificationBean().apply { isBlockDeveloper = true }
        NotificationUtils.getInstance().sendOngoingNotificationIfNeed(bean, null)
        runUntil(2) { false }
        assertTrue("nothing is posted " + ShadowLog.getLogs().filter { it.tag == "BlackListUtils" || "isBlackDevice" in it.msg }.joinToString { it.msg }, shadowOf(app().getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        assertTrue("the finding is kept for the next check", SharedPreferencesHelper.isAdbEnabled(app()))
    }

    @Test
    fun aOneOffNotificationIsPostedWithTheAppNameInItsTitle() {
        // One process, one application: the helper's kept NotificationManager is dropped.
        NotificationUtils::class.java.getDeclaredField("notificationManager").apply { isAccessible = true }.set(NotificationUtils.getInstance(), null)
        NotificationUtils.getInstance().sendNotification(NotificationBean().apply { notificationId = 7; title = "__APP_NAME__ has news" })
        runUntil(2) { false }
        val posted = shadowOf(app().getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals("Short Drama has news", posted.single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun punishmentRecordsRunTheFirstUnexpiredActionAndAreKept() {
        val expiredExit = RiskPunishRecordBean(cutOffTime = 1, id = "1", punishTime = 10, type = 2)
        val warning = RiskPunishRecordBean(id = "2", punishTime = -1, type = 1)
        RiskConfigUtils.getInstance().executeAntiFraudIfNeeded(mutableListOf(warning, expiredExit), true)
        val opened = nextStarted()
        assertEquals("the expired exit is skipped, the lasting warning shows", TipWarringActivity::class.java.name, opened?.component?.className)
        assertTrue(MmkvUtil.getString("riskPunishRecordBeans").orEmpty().contains("\"type\":1"))

        // A record of no type (the harmless mistake the code checks for) is passed over; an exit runs.
        RiskConfigUtils.getInstance().executeAntiFraudIfNeeded(mutableListOf(RiskPunishRecordBean(type = 0, punishTime = -1),
            RiskPunishRecordBean(id = "3", punishTime = -1, type = 2)), false)
        assertEquals(TipExitAppActivity::class.java.name, nextStarted()?.component?.className)
        assertFalse("a replay (not saved) leaves the kept records", MmkvUtil.getString("riskPunishRecordBeans").orEmpty().contains("\"id\":\"3\""))

        // An empty list from the server clears the kept records.
        RiskConfigUtils.getInstance().executeAntiFraudIfNeeded(mutableListOf(), true)
        assertEquals("", MmkvUtil.getString("riskPunishRecordBeans").orEmpty())
    }
}
