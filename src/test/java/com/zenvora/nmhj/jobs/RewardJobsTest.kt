package com.zenvora.nmhj.jobs

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonObject
import com.ym.jrjczj.R
import com.zenvora.nmhj.AppStartTest.Companion.freshInstall
import com.zenvora.nmhj.AppStartTest.Companion.openTab
import com.zenvora.nmhj.AppStartTest.Companion.runUntil
import com.zenvora.nmhj.Screens
import com.zenvora.nmhj.app.network.ApiHost
import com.zenvora.nmhj.app.util.MmkvUtil
import com.google.gson.JsonParser
import com.zenvora.nmhj.jobs.PayJobsTest.Companion.page
import com.zenvora.nmhj.ui.fragment.me.OpenVipFragment
import com.zenvora.nmhj.ui.widget.dialog.OpenVipPreferentialDialog
import com.zenvora.nmhj.jobs.PayJobsTest.Companion.startMain
import com.zenvora.nmhj.jobs.PayJobsTest.Companion.tap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zenvora.nmhj.ui.fragment.task.NewTaskNmhjCheckInFragment
import com.zenvora.nmhj.ui.widget.dialog.CheckInConfirmDialog
import com.zenvora.nmhj.ui.widget.dialog.DoubleTaskChestRewardDialog
import com.zenvora.nmhj.ui.widget.dialog.DtzzRewardDoubleDialog
import com.zenvora.nmhj.ui.widget.dialog.NewFirstGuideDtzzDialog
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.ui.widget.dialog.DoubleTaskRewardDialog
import com.zenvora.nmhj.ui.widget.dialog.TaskSignInSuccessCashDialog
import com.zenvora.nmhj.ui.widget.dialog.WithdrawSucDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 23-25 and 29: the discounted-VIP offer, the daily check-in, tasks and chest on the Rewards tab, the new-user gift. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RewardJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty(ApiHost.PROPERTY, BackendServer.start())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            freshInstall()
            BackendServer.stop()
            System.clearProperty(ApiHost.PROPERTY)
        }
    }

    private val THEATRE_TWO = "nmhj,shouldShowAd,channelType=37,isStartThreeVariant"

    private fun api(path: String, vararg params: Pair<String, String>): JsonObject =
        BackendServer.call("/yoyo-earn/$path", mapOf("token" to MmkvUtil.getString("token"), *params))

    private fun data(path: String): JsonObject = api(path)["respData"].asJsonObject

    /** The Rewards tab's page (other tabs' pages use some of the same view ids). */
    private fun rewardsPage(activity: FragmentActivity): View {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager).first { it is NewTaskNmhjCheckInFragment && it.view?.isShown == true }.requireView()
    }

    private fun shown(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private inline fun <reified T : Dialog> showing(): T? = shown().lastOrNull { it is T } as T?

    // 23. The discounted-VIP offer

    @Test
    fun a_job23_leavingTheVipPageOffersTheLimitedDiscountWhichLeadsBackToIt() {
        val activity = startMain()
        openTab(activity, "Me")
        tap(activity.findViewById(R.id.btn_open_vip))
        assertTrue(runUntil(5) { (page(activity) as? OpenVipFragment)?.view?.findViewById<RecyclerView>(R.id.vipRecyclerView)?.adapter?.itemCount == 3 })
        val vip = page(activity) as OpenVipFragment
        // The Yearly card has a two-hour discount: leaving the page offers it once.
        tap(vip.requireView().findViewById(R.id.btn_back))
        assertTrue("the offer shows", runUntil(5) { showing<OpenVipPreferentialDialog>() != null })
        val offer = showing<OpenVipPreferentialDialog>()!!
        tap(offer.findViewById(R.id.btn_Open_PagView))
        assertTrue("the red packet opens on the prices", runUntil(5) { offer.findViewById<View>(R.id.rlt_price_content).isShown })
        Screens.record(activity, "reward-23-1-offer")
        assertEquals(1, offer.findViewById<RecyclerView>(R.id.priceRecyclerView).adapter!!.itemCount)
        // The two-hour countdown runs.
        assertTrue(offer.findViewById<TextView>(R.id.count_down_hour).text.toString() in listOf("1", "2"))
        assertTrue(MmkvUtil.getBoolean("preferentia_dialog_show", false))
        val ends = JsonParser.parseString(MmkvUtil.getString("Preferentia_End_list")).asJsonArray.map { it.asJsonObject }
        assertEquals(listOf(false, false, true), ends.map { it["isOpenActivity"].asBoolean })
        // "See the offer" goes back to the VIP page with the discounted card chosen and its reduced price.
        tap(offer.findViewById(R.id.btn_see_open_vip_preferential))
        val reduced = { vip.requireView().findViewById<TextView>(R.id.count_down_preferential_price).text.toString() }
        assertTrue(runUntil(5) { reduced() == "限时购买减100元" })
        Screens.record(activity, "reward-23-2-vip-page-discounted")
        assertEquals("￥98", vip.requireView().findViewById<TextView>(R.id.pay_number).text.toString())
        assertTrue(vip.isResumed)
        // Leaving again does not offer it again.
        tap(vip.requireView().findViewById(R.id.btn_back))
        assertTrue(runUntil(5) { page(activity) !is OpenVipFragment })
        assertEquals(null, showing<OpenVipPreferentialDialog>())
    }

    // 24. Daily check-in / daily cash

    @Test
    fun b_job24_theDailyCashIsSignedForAfterItsRewardVideoAndPaidOut() {
        val activity = startMain()
        openTab(activity, "Rewards")
        assertTrue("the check-in dialog shows", runUntil(8) { showing<TaskSignInSuccessCashDialog>() != null })
        val dialog = showing<TaskSignInSuccessCashDialog>()!!
        Screens.record(activity, "reward-24-1-check-in")
        // Day 1 of the week's grid: 0.1 yuan.
        assertEquals("0.1", dialog.findViewById<TextView>(R.id.tv_reward_number).text.toString())
        tap(dialog.findViewById(R.id.btn_withdrawl))
        // The reward video plays, the day is signed for, the transfer's steps run, then the success dialog.
        assertTrue("the payout succeeds", runUntil(20) { showing<WithdrawSucDialog>() != null })
        Screens.record(activity, "reward-24-2-paid")
        val config = data("dailyCash/getConfig")
        assertTrue(config["isReceived"].asBoolean)
        assertEquals(1, config["receivedDays"].asInt)
        assertEquals(0.1, data("account/getUserInfo")["userHaveCashNum"].asDouble, 1e-9)
    }

    @Test
    fun c_job24_aSecondCheckInTheSameDayIsRefusedAndPaysNothing() {
        val activity = startMain()
        // The day is signed for after the app loaded its sign info (here through the API).
        api("dailyCash/receive", "configId" to "2")
        val cash = data("account/getUserInfo")["userHaveCashNum"].asDouble
        openTab(activity, "Rewards")
        val grid = rewardsPage(activity).findViewById<RecyclerView>(R.id.checkInRecyclerView)
        assertTrue(runUntil(8) { (grid.adapter?.itemCount ?: 0) == 7 })
        // The page refreshed: day 1 reads signed, and tapping it only says so.
        val day1 = grid.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("已签", day1.findViewById<TextView>(R.id.tv_day_number).text.toString())
        tap(day1.findViewById(R.id.rl_root))
        runUntil(3) { false }
        assertEquals("今日已签到，明日再来", ShadowToast.getTextOfLatestToast())
        assertEquals(null, showing<CheckInConfirmDialog>())
        assertEquals(cash, data("account/getUserInfo")["userHaveCashNum"].asDouble, 1e-9)
        // The backend refuses a second receipt the same day.
        val again = api("dailyCash/receive", "configId" to "2")
        assertEquals("1001", again["respStatus"].asString)
        assertEquals("already received today", again["respInfo"].asString)
        assertEquals(cash, data("account/getUserInfo")["userHaveCashNum"].asDouble, 1e-9)
    }

    // 25. Tasks, the watch-video reward and the timed chest

    @Test
    fun d_job25_aWatchedVideoIsDoubledAndTheFinishedVideoTaskPays() {
        val activity = startMain()
        // Two reward videos were watched elsewhere today: the task "Watch 3 reward videos" stands at 2/3.
        repeat(2) { api("report/adReport") }
        openTab(activity, "Rewards")
        val ingots = data("account/getUserInfo")["userHaveYuanBaoNum"].asInt
        val cash = data("account/getUserInfo")["userHaveCashNum"].asDouble
        tap(rewardsPage(activity).findViewById(R.id.ll_yuanbao))
        assertTrue("the reward video ends in the doubling offer", runUntil(15) { showing<DoubleTaskRewardDialog>() != null })
        Screens.record(activity, "reward-25-1-double-offer")
        tap(showing<DoubleTaskRewardDialog>()!!.findViewById(R.id.iv_double))
        // The video's 300 ingots and the page's report of them, then the doubling report and its own video with its report.
        assertTrue(runUntil(15) { data("account/getUserInfo")["userHaveYuanBaoNum"].asInt == ingots + 1500 })
        // Both videos count against the day's video limit.
        assertEquals(2, MmkvUtil.getInt("today_watch_videos_reward_number", 0))
        // Back on the tab later, the video task is ready to claim; claiming it plays its video and pays the task.
        openTab(activity, "Ranking")
        openTab(activity, "Rewards")
        val task = rewardsPage(activity).findViewById<RecyclerView>(R.id.recycler_view_task).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Watch videos(3/3)", task.findViewById<TextView>(R.id.tv_task_answer_first).text.toString())
        tap(task.findViewById(R.id.sll_go_answer))
        assertTrue("the task is paid", runUntil(15) { data("account/getUserInfo")["userHaveCashNum"].asDouble > cash })
        Screens.record(activity, "reward-25-2-task-paid")
        assertEquals(cash + 0.1, data("account/getUserInfo")["userHaveCashNum"].asDouble, 1e-9)
        assertEquals(3, data("task/getTaskConfigNew")["taskConfigNewList"].asJsonArray[0].asJsonObject["status"].asInt)
    }

    @Test
    fun f_job25_theChestPaysItsDoublingVideoAndOpensOnceAMinute() {
        val activity = startMain()
        openTab(activity, "Rewards")
        val chest = rewardsPage(activity).findViewById<View>(R.id.ll_chest)
        val ingots = data("account/getUserInfo")["userHaveYuanBaoNum"].asInt
        // A chest never opened is ready (its animation shows in place of the countdown).
        tap(chest)
        assertTrue("the chest opens", runUntil(5) { showing<DoubleTaskChestRewardDialog>() != null })
        val opened = MmkvUtil.getLong("task_chest_receive_time", 0L)
        assertTrue(System.currentTimeMillis() - opened < 60_000L)
        // Doubling plays a video: its ingots and the page's report, then the next doubling offer.
        tap(showing<DoubleTaskChestRewardDialog>()!!.findViewById(R.id.rl_double))
        assertTrue("the next doubling offer", runUntil(15) { showing<DoubleTaskRewardDialog>() != null })
        assertEquals(ingots + 600, data("account/getUserInfo")["userHaveYuanBaoNum"].asInt)
        tap(showing<DoubleTaskRewardDialog>()!!.findViewById(R.id.iv_close))
        runUntil(2) { false }
        // Within the minute the chest refuses, keeps its time and opens no dialog.
        val dialogs = ShadowDialog.getShownDialogs().count { it is DoubleTaskChestRewardDialog }
        tap(chest)
        runUntil(1) { false }
        assertEquals("倒计时结束后可领", ShadowToast.getTextOfLatestToast())
        assertEquals(dialogs, ShadowDialog.getShownDialogs().count { it is DoubleTaskChestRewardDialog })
        assertEquals(opened, MmkvUtil.getLong("task_chest_receive_time", 0L))
    }

    // 29. The new-user gift (theatre two)

    @Test
    fun e_job29_theNewUserGiftIsClaimedWithItsVideoThenDoubled() {
        System.setProperty(FeatureFlags.KEY, THEATRE_TWO)
        try {
            val activity = startMain()
            assertTrue("the gift shows on the theatre", runUntil(8) { showing<NewFirstGuideDtzzDialog>() != null })
            Screens.record(activity, "reward-29-1-gift")
            assertEquals("the button shows its word", listOf("领取"), Screens.visibleTexts(showing<NewFirstGuideDtzzDialog>()!!.findViewById(R.id.btn_recive)))
            assertEquals(0.0, data("account/getUserInfo")["userHaveCashNum"].asDouble, 1e-9)
            tap(showing<NewFirstGuideDtzzDialog>()!!.findViewById(R.id.btn_recive))
            // The gift is claimed, its reward video plays, then the doubling offer.
            assertTrue("the doubling offer", runUntil(15) { showing<DtzzRewardDoubleDialog>() != null })
            Screens.record(activity, "reward-29-2-double-offer")
            assertEquals(1.0, data("account/getUserInfo")["userHaveCashNum"].asDouble, 1e-9)
            tap(showing<DtzzRewardDoubleDialog>()!!.findViewById(R.id.btn_recive))
            assertTrue("the doubling is paid", runUntil(15) { data("account/getUserInfo")["userHaveCashNum"].asDouble == 2.0 })
            Screens.record(activity, "reward-29-3-doubled")
            assertEquals(0, data("account/getRewardNewUserCashStatus")["status"].asInt)
        } finally {
            System.clearProperty(FeatureFlags.KEY)
        }
    }

    @Test
    fun g_job29_aGiftTakenElsewhereIsRefusedAndMarkedTaken() {
        System.setProperty(FeatureFlags.KEY, THEATRE_TWO)
        try {
            val activity = startMain()
            assertTrue(runUntil(8) { showing<NewFirstGuideDtzzDialog>() != null })
            // Meanwhile the gift is taken elsewhere (the player offers it too).
            api("reward/newUserCashReward", "type" to "3", "doubleReward" to "0")
            assertEquals(0, data("account/getRewardNewUserCashStatus")["status"].asInt)
            assertFalse(MmkvUtil.getBoolean("newUserRewardstatus", false))
            tap(showing<NewFirstGuideDtzzDialog>()!!.findViewById(R.id.btn_recive))
            // The backend refuses the second claim; the app then holds the gift as taken, so it is not offered again.
            assertTrue(runUntil(10) { MmkvUtil.getBoolean("newUserRewardstatus", false) })
            Screens.record(activity, "reward-29-4-taken-elsewhere")
            assertEquals(1.0, data("account/getUserInfo")["userHaveCashNum"].asDouble, 1e-9)
            assertEquals("1001", api("reward/newUserCashReward", "type" to "3", "doubleReward" to "0")["respStatus"].asString)
        } finally {
            System.clearProperty(FeatureFlags.KEY)
        }
    }
}
