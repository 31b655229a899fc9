/*
 * Drives account and session flows through real activities and fragments on a local BackendServer.
 * It uses AppStartTest's helpers to open the main screen, to wait on a condition with runUntil
 * (with false, just to let time pass), to find a shown dialog and to take started intents. Each
 * test begins with WeChat and Alipay registered as installed and both MMKV stores emptied, and
 * they are emptied again afterwards. Sign-in always goes main screen, Me tab, login dialog, then a
 * provider button. Results are checked on screen, in MMKV keys, through LoginStatus and by asking
 * the backend directly with apiService.
 */
package com.zenvora.nmhj.jobs

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Process
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mmkv.MMKV
import com.ym.jrjczj.R
import com.zenvora.nmhj.AppStartTest.Companion.dialogWith
import com.zenvora.nmhj.AppStartTest.Companion.nextStarted
import com.zenvora.nmhj.AppStartTest.Companion.openMain
import com.zenvora.nmhj.AppStartTest.Companion.runUntil
import com.zenvora.nmhj.Screens
import com.zenvora.nmhj.app.network.ApiHost
import com.zenvora.nmhj.app.network.apiService
import com.zenvora.nmhj.app.util.LoginStatus
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.commonfunction.antifraud.RiskConfigUtils
import com.zenvora.nmhj.data.model.bean.RiskPunishRecordBean
import com.zenvora.nmhj.ui.activity.SplashActivity
import com.zenvora.nmhj.ui.activity.TipExitAppActivity
import com.zenvora.nmhj.ui.activity.TipLogOffActivity
import com.zenvora.nmhj.ui.activity.TipWarringActivity
import com.zenvora.nmhj.ui.fragment.me.MineFragment
import com.zenvora.nmhj.ui.fragment.setting.AccountLogOffFragment
import com.zenvora.nmhj.ui.widget.dialog.AccountLogOffDialog
import com.zenvora.nmhj.wxapi.WXEntryActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast

/**
 * Account and session jobs (jobs.md 4-9) from the Me tab, on the backend stand-in: WeChat and
 * Alipay sign-in, log out, account deletion and the server's forced-exit / warning screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Setting the property before any test means every request in this class goes to the
            // started server.
            System.setProperty(ApiHost.PROPERTY, BackendServer.start())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            BackendServer.stop()
            System.clearProperty(ApiHost.PROPERTY)
        }
    }

    @Before
    fun device() {
        // The phone has WeChat and Alipay installed (their apps do not run here).
        for (pkg in listOf("com.tencent.mm", "com.eg.android.AlipayGphone")) {
            // installPackage makes the package manager report each of these packages as present.
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature("308201")) // not the vendor's certificate: the WeChat SDK's signature check refuses it
            })
        }
        // Calling the @After method here also clears whatever an earlier test class left in the
        // same process.
        forgetStoredData()
    }

    /** MMKV's instances outlive a test: a fresh phone before each test, and none left for the next. */
    @After
    fun forgetStoredData() {
        MMKV.defaultMMKV().clearAll()
        // Both the default store and the one with ID "app" are cleared, since a key left in either
        // would carry a login into the next test.
        MMKV.mmkvWithID("app").clearAll()
    }

    private fun <T : Fragment> find(activity: FragmentActivity, type: Class<T>): T? {
        // Searches each level before its children, so a resumed match near the top wins, and an
        // instance that is not resumed is passed over.
        fun walk(list: List<Fragment>): Fragment? = list.firstOrNull { type.isInstance(it) && it.isResumed }
            ?: list.firstNotNullOfOrNull { walk(it.childFragmentManager.fragments) }
        // The cast cannot fail, because walk only returns fragments that passed type.isInstance.
        @Suppress("UNCHECKED_CAST")
        return walk(activity.supportFragmentManager.fragments) as T?
    }

    /** Main screen, then the Me tab (tabType 21). */
    private fun openMine(): Pair<FragmentActivity, MineFragment> {
        val activity = openMain()
        // Setting selectedItemId runs the navigation listener as a tap on the item would.
        activity.findViewById<BottomNavigationView>(R.id.mainBottom).selectedItemId = 21
        var mine: MineFragment? = null
        assertTrue("the Me tab opens", runUntil(5) { find(activity, MineFragment::class.java)?.also { mine = it } != null })
        // A condition that never holds turns this into a plain two-second wait for pending work on
        // the tab.
        runUntil(2) { false }
        return activity to mine!!
    }

    /** The login dialog from the avatar, with the agreement ticked. */
    private fun openLoginDialog(mine: MineFragment): Dialog {
        mine.requireView().findViewById<View>(R.id.img_mine_vip_trip).performClick()
        runUntil(1) { false }
        val login = dialogWith(R.id.img_login)
        assertNotNull("the login dialog shows", login)
        login!!.findViewById<View>(R.id.img_login).performClick()
        runUntil(1) { false } // the buttons ignore a second tap within 500 ms
        return login
    }

    private fun loginWithAlipay(mine: MineFragment) {
        openLoginDialog(mine).findViewById<View>(R.id.fl_alipay_login_btn).performClick()
        // tv_log_out being shown is the signal that the Me tab now shows a bound account; ten
        // seconds are allowed for the backend round trip.
        assertTrue("the account is bound", runUntil(10) { mine.requireView().findViewById<View>(R.id.tv_log_out).isShown })
    }

    /**
     * Asks the backend with whatever token MMKV holds, so assertions see the server's state rather
     * than the app's.
     */
    private fun userInfo() = runBlocking { apiService.getUserInfo() }

    @Test
    fun weChatLoginFromTheMeTabBindsTheAccountAndShowsTheUserLoggedIn() {
        val (activity, mine) = openMine()
        // Before login the log-out row is hidden, which gives the later isShown check its meaning.
        assertFalse(mine.requireView().findViewById<View>(R.id.tv_log_out).isShown)
        val login = openLoginDialog(mine)
        Screens.record(activity, "account-login-dialog")
        assertEquals("the button shows its word", listOf("微信登录"), Screens.visibleTexts(login.findViewById(R.id.rl_wx_login_btn)))
        login.findViewById<View>(R.id.rl_wx_login_btn).performClick()
        assertFalse("the dialog closes while WeChat asks the user", login.isShowing)

        // WeChat answers the auth request: its SendAuth.Resp reaches the app's WXEntryActivity.
        val resp = SendAuth.Resp().apply { errCode = 0; code = "wx-auth-code-1"; state = "none" }
        val content = "weixin://sendresp?appid=" + activity.getString(R.string.wx_app_id)
        val sdkVersion = 638058496
        // Builds the intent as WeChat delivers it: the response bundle, a token key, the SDK
        // version, the sending package, a content string naming this app id, and a checksum over
        // content, version and package.
        val answer = Intent().setClass(activity, WXEntryActivity::class.java)
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_sdkVersion", sdkVersion)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"))
        // setup runs onCreate, where the entry activity reads the intent; it must finish itself
        // once the answer is handled.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup().get()
        assertTrue("WXEntryActivity closes after the answer", entry.isFinishing)

        assertTrue("the Me tab shows the logged-in rows", runUntil(10) { mine.requireView().findViewById<View>(R.id.tv_log_out).isShown })
        Screens.record(activity, "account-wechat-logged-in")
        // The Me tab shows the stored uuid with a "uid:" prefix.
        val uid = MmkvUtil.getString("uuid")
        assertEquals("uid:$uid", mine.requireView().findViewById<TextView>(R.id.tv_user_id).text.toString())
        assertTrue(MmkvUtil.getBoolean("is_bind_wx"))
        assertTrue("the login flag the request headers read", LoginStatus.isLoggedIn())
        // wxStatus 1 on the server shows the binding reached the backend, not just local storage.
        assertEquals("the backend holds the WeChat binding", 1, userInfo().respData.wxStatus)
    }

    @Test
    fun alipayLoginFromTheMeTabBindsTheAlipayAccount() {
        val (activity, mine) = openMine()
        loginWithAlipay(mine)
        Screens.record(activity, "account-alipay-logged-in")
        assertTrue(MmkvUtil.getBoolean("is_bind_alipay"))
        assertTrue(mine.requireView().findViewById<View>(R.id.rlt_logoff).isShown)
        // Only the prefix of the stored Alipay user id is checked, not a fixed value.
        assertTrue("the backend holds the Alipay user", userInfo().respData.aliPayUserId.startsWith("2088"))
    }

    @Test
    fun loggingOutFromTheMeTabContinuesOrClearsTheLocalDataAndExits() {
        val (activity, mine) = openMine()
        loginWithAlipay(mine)

        mine.requireView().findViewById<View>(R.id.tv_log_out).performClick()
        // This first pass takes tv_continue_answer, the choice that keeps the session.
        dialogWith(R.id.tv_continue_answer)!!.findViewById<View>(R.id.tv_continue_answer).performClick()
        runUntil(1) { false }
        assertTrue("continuing keeps the session", LoginStatus.isLoggedIn() && MmkvUtil.getBoolean("is_bind_alipay"))
        val tabs = activity.findViewById<BottomNavigationView>(R.id.mainBottom)
        // Continuing leaves the Me tab, so the selected item moves away from 21.
        assertTrue("and goes back to the home tab", runUntil(3) { tabs.selectedItemId != 21 })

        tabs.selectedItemId = 21
        assertTrue(runUntil(3) { mine.requireView().findViewById<View>(R.id.tv_log_out).isShown })
        mine.requireView().findViewById<View>(R.id.tv_log_out).performClick()
        Screens.record(activity, "account-logout-dialog")
        // The asserts right after this click need no wait, so the logout clears local data and
        // kills the process within the click itself.
        dialogWith(R.id.tv_exit_app)!!.findViewById<View>(R.id.tv_exit_app).performClick()
        assertFalse(MmkvUtil.getBoolean("is_bind_alipay"))
        // getString falls back to "10000" when the key is absent, so this passes only if the token
        // was removed or holds that value.
        assertEquals("10000", MmkvUtil.getString("token", "10000"))
        assertFalse("the login flag is cleared", LoginStatus.isLoggedIn())
        // ShadowProcess records the kill instead of performing it, so the test run survives.
        assertTrue("the app ends", ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun deletingTheAccountCancelsItOnTheBackendWipesLocalDataAndShowsTheFinalTip() {
        val (activity, mine) = openMine()
        loginWithAlipay(mine)
        // Kept so the old token can be replayed after the account is deleted.
        val token = MmkvUtil.getString("token")

        mine.requireView().findViewById<View>(R.id.rlt_logoff).performClick()
        var page: AccountLogOffFragment? = null
        assertTrue(runUntil(3) { find(activity, AccountLogOffFragment::class.java)?.also { page = it } != null })
        val view = page!!.requireView()
        // record returns the screen's visible texts, which must include the tick label and both
        // buttons.
        assertTrue(Screens.record(activity, "account-logoff-page").containsAll(listOf("我已阅读以上提示", "继续注销", "取消")))
        // The harmless mistake: going on without ticking the notice.
        view.findViewById<View>(R.id.btn_continue).performClick()
        // Without the tick, btn_continue only shows this toast and opens no confirm dialog.
        assertEquals("需勾选阅读提示才可注销", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog() is AccountLogOffDialog)

        view.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        view.findViewById<View>(R.id.btn_continue).performClick()
        runUntil(1) { false }
        Screens.record(activity, "account-logoff-dialog")
        dialogWith(R.id.tv_logoff)!!.findViewById<View>(R.id.tv_logoff).performClick()
        var tip: Intent? = null
        // Takes started intents until one targets TipLogOffActivity and keeps that intent to build
        // the screen from.
        assertTrue("the final tip opens", runUntil(10) { nextStarted()?.also { tip = it }?.component?.className == TipLogOffActivity::class.java.name })
        assertEquals("local data is wiped", "10000", MmkvUtil.getString("token", "10000"))
        assertFalse(LoginStatus.isLoggedIn())

        val screen = Robolectric.buildActivity(TipLogOffActivity::class.java, tip).setup().get()
        assertTrue("the tip says the account is gone", "该账号已注销，将无法再次登录" in Screens.record(screen, "account-logoff-tip"))
        screen.onBackPressed() // what the back key calls
        // isFinishing staying false after onBackPressed shows the tip cannot be left with back.
        assertFalse("back is disabled", screen.isFinishing)

        // The backend refuses the old token: the account is cancelled (2024).
        MmkvUtil.putString("token", token)
        assertEquals("2024", userInfo().respStatus)
        // The 2024 answer also makes the app start TipLogOffActivity again.
        assertEquals(TipLogOffActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun aTokenTheBackendNoLongerKnowsMakesTheMainScreenDropTheAccountAndRestartAtTheSplash() {
        val activity = openMain()
        // Stored mid-session, so the next request the Me tab makes carries a token the backend
        // rejects.
        MmkvUtil.putString("token", "a-token-the-backend-never-issued")
        activity.findViewById<BottomNavigationView>(R.id.mainBottom).selectedItemId = 21
        // Up to eight seconds for the failed request to drop the account and restart
        // SplashActivity.
        assertTrue("the splash restarts", runUntil(8) { nextStarted()?.component?.className == SplashActivity::class.java.name })
        assertEquals("账号异常，需要重新登录", ShadowToast.getTextOfLatestToast())
        assertEquals("local data is wiped", "10000", MmkvUtil.getString("token", "10000"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun riskPunishmentsFromTheBackendRunTheFirstActiveOneByRank() {
        openMain()
        // The backend's risk engine records a warning and a forced exit for this user.
        runBlocking { apiService.reportRisk(1, 10, 0, 0) }
        // single() also asserts the first report left exactly one punishment record.
        val warned = userInfo().respData.riskPunishRecord.single()
        assertEquals(1, warned.type)
        runBlocking { apiService.reportRisk(2, -1, 0, 0) }
        // While a forced exit is active the backend answers every call with 2008.
        assertEquals("2008", userInfo().respStatus)
        runUntil(2) { false }
        assertEquals("TokenOutInterceptor sends 2008 to the exit screen", TipExitAppActivity::class.java.name, nextStarted()?.component?.className)
        // The risk screens carry the punishment's tips; the main screen's requests meanwhile meet 2008 answers too.
        val nextRisk = { generateSequence { nextStarted() }.firstOrNull { it.hasExtra("tips") } }
        // Built locally from the server's warning plus a type-2 copy with a new id, so ranking is
        // tested without further backend calls.
        val records = mutableListOf(warned, warned.copy(id = warned.id + "-exit", type = 2))

        // The forced exit ranks first; only it runs, and the list is kept for the next start.
        RiskConfigUtils.getInstance().executeAntiFraudIfNeeded(records, true)
        val started = nextRisk()
        assertEquals(TipExitAppActivity::class.java.name, started?.component?.className)
        // No second risk screen starts, so only the top-ranked record ran.
        assertNull(nextRisk())
        val exit = Robolectric.buildActivity(TipExitAppActivity::class.java, started).setup().get()
        Screens.record(exit, "account-forced-exit")
        // Starting the exit screen by itself removed the login keys.
        assertEquals("the login keys are removed", "10000", MmkvUtil.getString("token", "10000"))
        exit.onBackPressed() // what the back key calls
        assertFalse("back is disabled", exit.isFinishing)

        // A warning alone opens the warning screen, whose button only closes it.
        RiskConfigUtils.getInstance().executeAntiFraudIfNeeded(mutableListOf(records[0]), true)
        // With only the type-1 record, the warning screen starts instead of the exit screen.
        val warning = Robolectric.buildActivity(TipWarringActivity::class.java, nextRisk()).setup().get()
        warning.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(warning.isFinishing)

        // A punishment past its cut-off time is skipped.
        val expired = RiskPunishRecordBean(cutOffTime = 1, id = "9", punishTime = 10, type = 2)
        RiskConfigUtils.getInstance().executeAntiFraudIfNeeded(mutableListOf(expired), true)
        assertNull(nextRisk())
    }
}
