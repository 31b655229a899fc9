/*
 * Drives the withdraw page and the withdrawal history under Robolectric against a local test
 * backend that each test starts, after wiping stored data, and stops after wiping it again. The
 * tests bind WeChat through the login view model and credit or withdraw by calling the backend
 * directly through api. Then they tap the page's controls and check the dialogs shown and the
 * records the backend returns. api sends UserSession.token with every call, so each backend call
 * acts for whichever user the session holds at that moment.
 */
package com.zenvora.nmhj.jobs

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonObject
import com.ym.jrjczj.R
import com.zenvora.nmhj.AppStartTest.Companion.nextStarted
import com.zenvora.nmhj.AppStartTest.Companion.freshInstall
import com.zenvora.nmhj.AppStartTest.Companion.mainIntent
import com.zenvora.nmhj.AppStartTest.Companion.runUntil
import com.zenvora.nmhj.AppStartTest.Companion.shown
import com.zenvora.nmhj.Screens
import com.tencent.mmkv.MMKV
import com.zenvora.nmhj.app.network.ApiHost
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.UserSession
import com.zenvora.nmhj.ui.activity.WithdrawlRecordActivity
import com.zenvora.nmhj.ui.activity.CgybMineActivity
import com.zenvora.nmhj.ui.widget.dialog.CustomServiceDialog
import com.zenvora.nmhj.ui.widget.dialog.WithdrawErrorDialog
import com.zenvora.nmhj.ui.widget.dialog.WithdrawSucDialog
import com.zenvora.nmhj.viewmodel.request.RequestLoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Jobs 26-27: withdrawing cash to WeChat or Alipay on the withdraw page, and the withdrawal history with its customer service. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WithdrawJobsTest {
    /** A fresh install per test (and none left for the next class): the MMKV stand-in's stores outlive the test's application. */
    @Before
    fun startBackend() {
        // The wipe comes before the server starts, so the test begins with no token or flags left
        // by an earlier test.
        freshInstall()
        System.setProperty(ApiHost.PROPERTY, BackendServer.start())
    }

    @After
    fun stopBackend() {
        freshInstall()
        BackendServer.stop()
        // The host property is cleared only after the server stops, so the property and the server
        // go away together.
        System.clearProperty(ApiHost.PROPERTY)
    }

    /**
     * The extra params come after the token in mapOf, so a param named "token" would replace the
     * session's token, because mapOf keeps the last value for a duplicate key.
     */
    private fun api(path: String, vararg params: Pair<String, String>): JsonObject =
        BackendServer.call("/yoyo-earn/$path", mapOf("token" to UserSession.token, *params))

    /** The user binds WeChat (WXEntryActivity hands the auth code on to bindWx). */
    private fun bindWeChat() {
        RequestLoginViewModel().bindWx("wx-code", true)
        // The bind ends asynchronously, so the test polls for the stored flag before any later
        // step relies on the binding.
        assertTrue(runUntil(5) { MmkvUtil.getBoolean("wx_login_status") })
    }

    private fun openWithdrawPage(): Activity {
        val page = Robolectric.buildActivity(CgybMineActivity::class.java).setup().get()
        // The count falls back to 0 while the adapter is still unset, so the poll keeps waiting
        // until the amounts have loaded.
        assertTrue("the withdraw amounts show", runUntil(5) {
            (page.findViewById<RecyclerView>(R.id.recycler_view_withdraw).adapter?.itemCount ?: 0) > 0 })
        return page
    }

    @Test
    fun theUserWithdrawsTheNewUserAmountToWeChat() {
        mainIntent()
        bindWeChat()
        // This credits the balance that the withdrawal spends; without it the WeChat tap is
        // refused with 2013, as the refusal test shows.
        api("reward/newUserCashReward")
        val page = openWithdrawPage()
        Screens.record(page, "withdraw-1-page")

        page.findViewById<View>(R.id.tv_wechat_withdraw).performClick()
        assertTrue("the success dialog shows", runUntil(5) { shown<WithdrawSucDialog>() != null })
        Screens.record(page, "withdraw-2-success")

        // One withdrawal leaves exactly one record: money 0.3 and type 2, the type value the
        // history test passes when it withdraws directly.
        val records = api("account/getExtractRecord", "pageNum" to "1", "pageSize" to "10")["respData"].asJsonObject["extractRecord"].asJsonArray
        assertEquals(1, records.size())
        assertEquals(0.3, records[0].asJsonObject["money"].asDouble, 1e-9)
        assertEquals(2, records[0].asJsonObject["type"].asInt)
    }

    @Test
    fun refusedWithdrawalsShowTheBackendsReasonAndTakeNothing() {
        mainIntent()
        bindWeChat()
        val page = openWithdrawPage()
        // Counts the shown dialogs, taps, waits for a new error dialog, reads its visible texts
        // and closes it, so the next refusal starts with no error dialog showing.
        fun refusal(button: Int): String {
            val before = ShadowDialog.getShownDialogs().size
            runUntil(1) { false } // the buttons ignore a second tap within 500 ms
            page.findViewById<View>(button).performClick()
            // Both conditions are needed because a closed error dialog stays in the shown list, so
            // only a grown count proves this tap opened a new one.
            val appeared = runUntil(5) { ShadowDialog.getShownDialogs().size > before && shown<WithdrawErrorDialog>() != null }
            assertTrue("${ShadowDialog.getShownDialogs()} ${ShadowDialog.getLatestDialog()?.isShowing}", appeared)
            val dialog = shown<WithdrawErrorDialog>()!!
            val texts = Screens.visibleTexts(dialog.window!!.decorView).joinToString(" ")
            dialog.findViewById<View>(R.id.iv_close).performClick()
            assertTrue(!dialog.isShowing)
            return texts
        }
        // No Alipay account is bound (2020); the WeChat balance is still empty (2013).
        assertTrue(refusal(R.id.tv_alipay_withdraw).contains("bind Alipay first"))
        assertTrue(refusal(R.id.tv_wechat_withdraw).contains("the balance is not enough"))
        // The 1-yuan amount asks for two days of logins in a row (2021).
        page.findViewById<RecyclerView>(R.id.recycler_view_withdraw).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<View>(R.id.tv_number).performClick()
        // With position 1, the 1-yuan amount, selected, the same WeChat tap is refused with 2021
        // instead of 2013.
        assertTrue(refusal(R.id.tv_wechat_withdraw).contains("log in 2 days in a row"))
        Screens.record(page, "withdraw-3-refused")
        // None of the three refusals left a record on the backend.
        val records = api("account/getExtractRecord", "pageNum" to "1", "pageSize" to "10")["respData"].asJsonObject["extractRecord"].asJsonArray
        assertEquals(0, records.size())
    }

    @Test
    fun theWithdrawalHistoryListsTheRecords() {
        mainIntent()
        bindWeChat()
        api("reward/newUserCashReward")
        // The record is made straight on the backend, for the 0.3 the new-user reward just
        // credited, so the history has one entry to list.
        api("account/extract", "amount" to "0.3", "type" to "2", "payType" to "0", "attachAmount" to "0", "configId" to "1")
        val page = openWithdrawPage()
        page.findViewById<View>(R.id.tv_withdrawl_record).performClick()
        // Under Robolectric the tap only records the intent, so the test builds the history
        // activity from it.
        val intent = nextStarted()!!
        assertEquals(WithdrawlRecordActivity::class.java.name, intent.component!!.className)
        val history = Robolectric.buildActivity(WithdrawlRecordActivity::class.java, intent).setup().get()
        runUntil(5) { Screens.visibleTexts(history.window.decorView).any { it.contains("0.3") } }
        val texts = Screens.record(history, "withdraw-4-history")
        assertTrue(texts.toString(), texts.any { it.contains("0.3") })

        // The customer-service view (shown by the backend's extractRecordShow) opens the backend's contacts.
        val service = ArrayList<View>().also { history.window.decorView.findViewsWithText(it, "联系客服", View.FIND_VIEWS_WITH_TEXT) }
        // single() fails when no view or more than one view has the text; the list was filled
        // once, so only that view's visibility is polled.
        assertTrue("the customer-service view shows", runUntil(5) { service.single().isShown })
        service.single().performClick()
        // Returns an empty list while no customer-service dialog shows, so the poll keeps waiting.
        fun contacts() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it is CustomServiceDialog }
            ?.let { Screens.visibleTexts(it.window!!.decorView) }.orEmpty()
        assertTrue(contacts().toString(), runUntil(5) { contacts().containsAll(listOf("service-wx", "10000")) })
        Screens.record(history, "withdraw-5-customer-service")
    }
}
