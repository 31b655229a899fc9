package com.zenvora.nmhj.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonObject
import com.ym.jrjczj.R
import com.zenvora.nmhj.AppStartTest.Companion.nextStarted
import com.zenvora.nmhj.AppStartTest.Companion.mainIntent
import com.zenvora.nmhj.AppStartTest.Companion.dialogWith
import com.zenvora.nmhj.AppStartTest.Companion.runUntil
import com.zenvora.nmhj.Screens
import com.zenvora.nmhj.app.network.ApiHost
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.ui.activity.MainActivity
import com.zenvora.nmhj.ui.activity.ShortVideoDetailActivity
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.FeatureFlags
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Jobs 12 and 30: unlocking episodes in the player (with the theatre lists that lead there), the in-player red packets. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UnlockJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty(ApiHost.PROPERTY, BackendServer.start())
            System.setProperty(FeatureFlags.KEY, FeatureFlags.DEFAULT + ",isFeatureR")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            BackendServer.stop()
            System.clearProperty(ApiHost.PROPERTY)
            System.clearProperty(FeatureFlags.KEY)
            com.tencent.mmkv.MMKV.defaultMMKV()?.clearAll()
        }
    }

    private fun startMain(): Activity = Robolectric.buildActivity(MainActivity::class.java, mainIntent()).setup().get()

    /** Opens an SDK drama (30 episodes) in the player; it plays episode 1. */
    private fun openPlayer(id: Long, title: String): ShortVideoDetailActivity {
        val drama = com.bytedance.sdk.djx.model.DJXDrama().apply { this.id = id; this.title = title; total = 30; status = 1; index = 1; type = "Family"; desc = "A drama." }
        val intent = Intent(RuntimeEnvironment.getApplication(), ShortVideoDetailActivity::class.java)
            .putExtra("drama", com.google.gson.Gson().toJson(drama))
        val activity = Robolectric.buildActivity(ShortVideoDetailActivity::class.java, intent).setup().get()
        assertTrue(runUntil(10) { texts(widget(activity)).any { it.startsWith("第1集") } })
        return activity
    }

    private fun token() = MmkvUtil.getString("token")!!

    private fun userInfo(): JsonObject =
        BackendServer.call("/yoyo-earn/account/getUserInfo", mapOf("token" to token())).getAsJsonObject("respData")

    /** Opens an SDK drama in the player and picks its first locked episode in the episode picker: the unlock dialog shows. */
    private fun openLockedEpisode(id: Long): Pair<ShortVideoDetailActivity, Int> {
        val activity = openPlayer(id, "Locked Drama")
        val free = activity.currentDramaIndex
        activity.findViewById<View>(R.id.select_video_number).performClick()
        assertTrue(runUntil(3) { dialogWith(R.id.videoNumberRecyvlerView) != null })
        val numbers = dialogWith(R.id.videoNumberRecyvlerView)!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.videoNumberRecyvlerView)
        numbers.scrollToPosition(free)
        runUntil(1) { false } // a user's pace: the app ignores taps within 500 ms of the last one
        runUntil(2) { numbers.findViewHolderForAdapterPosition(free) != null }
        numbers.findViewHolderForAdapterPosition(free)!!.itemView.findViewById<View>(R.id.video_number_item).performClick()
        assertTrue("the locked episode opens the unlock dialog", runUntil(5) { dialogWith(R.id.btn_video_unlock)?.findViewById<View>(R.id.btn_video_unlock) != null })
        runUntil(1) { false }
        return activity to free
    }

    private fun widget(activity: Activity) = activity.findViewById<android.view.ViewGroup>(R.id.videoContent)

    @Test
    fun a_aRewardVideoUnlocksTheNextEpisodesOnTheBackend() {
        startMain()
        val (activity, free) = openLockedEpisode(9102)
        dialogWith(R.id.btn_video_unlock)!!.findViewById<View>(R.id.btn_video_unlock).performClick()
        // The reward video (place 50) plays and closes; the locked episode then plays.
        assertTrue("the unlocked episode plays", runUntil(10) { texts(widget(activity)).contains("第${free + 1}集") })
        Screens.record(activity, "jobs-12-unlocked")
        assertEquals("解锁成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // One reward video unlocks adUnlockDramaNum (2) episodes; the backend holds them and counts the reward.
        assertTrue("the unlock reaches the backend", runUntil(5) { BackendServer.unlockReported(token(), 9102) == free + 2 })
        assertEquals(free + 2, activity.currentDramaIndex)
        assertEquals(1, userInfo()["adVideoCount"].asInt)
    }

    @Test
    fun b_theTheatreTabListsTheBackendsDramas() {
        val main = startMain()
        val pager = { main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager) }
        // Page "全部" plus one page per group of getShortDramaGroupDirectory.
        val groups = BackendServer.call("/yoyo-earn/shortDrama/getShortDramaGroupDirectory", mapOf("token" to token()))
            .getAsJsonObject("respData").getAsJsonArray("shortDramaGroupDirectoryVOList").size()
        assertTrue("the theatre pages its groups", runUntil(8) { pager()?.adapter?.itemCount == groups + 1 })
        val list = { main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.hotPlayRecyclerView) }
        assertTrue("page 全部 lists the backend's hot dramas", runUntil(8) { (list()?.adapter?.itemCount ?: 0) > 0 })
        // The list shows below the header, and tapping a drama opens the player.
        assertTrue(runUntil(3) { list()!!.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true })
        Screens.record(main, "jobs-10-theatre-lists")
        runUntil(1) { false }
        while (nextStarted() != null) Unit // what the start opened meanwhile (the start-up recommendation)
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.linear_item).performClick()
        assertTrue(runUntil(3) { nextStarted()?.component?.className == ShortVideoDetailActivity::class.java.name })
    }

    @Test
    fun c_closingTheUnlockDialogOffersVipAndTheEpisodeStaysLocked() {
        startMain()
        val (activity, free) = openLockedEpisode(9103)
        dialogWith(R.id.btn_close)!!.findViewById<View>(R.id.btn_close).performClick()
        // isSupportPayUnlock (getShortDramaConfig) is 1: the VIP offer follows.
        assertTrue(runUntil(3) { dialogWith(R.id.btn_open_vip)?.findViewById<View>(R.id.btn_open_vip)?.isShown == true })
        runUntil(1) { false }
        dialogWith(R.id.btn_open_vip)!!.findViewById<View>(R.id.btn_open_vip).performClick()
        assertTrue("the VIP page opens over the player", runUntil(3) {
            androidx.navigation.Navigation.findNavController(activity, R.id.fl_open_vip_fragment).currentDestination?.id == R.id.openVipFragment_new
        })
        // The page shows the cards and prices of getPayVipConfig.
        assertTrue("the VIP page lists the backend's cards", runUntil(5) { activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.vipRecyclerView)?.adapter?.itemCount == 3 })
        runUntil(1) { false }
        val shown = Screens.record(activity, "jobs-12-open-vip")
        assertTrue(shown.toString(), listOf("Weekly", "9.9", "Monthly", "29.9").all { it in shown })
        assertEquals("解锁弹窗", MmkvUtil.getString("open_vip_type"))
        assertEquals(false, MmkvUtil.getBoolean("canOnlyBuy", true))
        assertEquals(free, activity.currentDramaIndex)
        assertEquals(0, BackendServer.unlockReported(token(), 9103))
        // A tap on the VIP page over the player's red-packet close control reaches no control of the player.
        val close = activity.findViewById<View>(R.id.img_redpacket_close)
        assertTrue(close.isShown)
        tap(activity, close)
        runUntil(1) { false }
        assertTrue("the player's control stays under the VIP page", close.isShown)
    }

    /** A user's tap on the window at the middle of [view]. */
    private fun tap(activity: Activity, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    }

    @Test
    fun d_pastTheDailyCapOfUnlockAdsNoAdPlaysAndNothingIsUnlocked() {
        startMain()
        // The user has seen today's 60 unlock ads (ad config id 4, oneDayDisplay 60).
        com.tencent.mmkv.MMKV.mmkvWithID("ad_config").putLong("today_first_ad_show_time_4", System.currentTimeMillis())
        com.tencent.mmkv.MMKV.mmkvWithID("ad_config").putLong("today_ad_show_times_4", 60)
        val (activity, free) = openLockedEpisode(9104)
        dialogWith(R.id.btn_video_unlock)!!.findViewById<View>(R.id.btn_video_unlock).performClick()
        runUntil(6) { false } // an unlock ad would have played and closed by now (test a)
        assertTrue("the episode stays locked", texts(widget(activity)).contains("第${free + 1}集 未解锁"))
        assertEquals(free, activity.currentDramaIndex)
        assertEquals(0, BackendServer.unlockReported(token(), 9104))
        assertEquals(0, userInfo()["adVideoCount"].asInt)

        // A day later the count starts again: the unlock ad is offered for one show and the next.
        com.tencent.mmkv.MMKV.mmkvWithID("ad_config").putLong("today_first_ad_show_time_4", System.currentTimeMillis() - 25 * 60 * 60 * 1000L)
        assertEquals(4, ConfigUtils.getInstance().getAdConfigBean(50)?.id)
        assertEquals(4, ConfigUtils.getInstance().getAdConfigBean(50)?.id)
    }

    /** Runs the main looper's clock (the player's timers) ahead by [seconds], a second at a time. */
    private fun fastForward(seconds: Int, done: () -> Boolean = { false }): Boolean {
        repeat(seconds) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            Thread.sleep(10)
            if (done()) return true
        }
        return done()
    }

    /** Watches an SDK drama until the red-packet timer has run its rounds (getShortVideoConfig: 10 x 30 s) and the red packet pops up. */
    private fun watchUntilTheRedPacket(id: Long): ShortVideoDetailActivity {
        val activity = openPlayer(id, "Red Packet Drama")
        val rounds = activity.findViewById<TextView>(R.id.tv_center_left_answer_withdraw)
        assertTrue(runUntil(5) { rounds.text.toString() == "0/10" })
        fastForward(31)
        assertEquals("one round per 30 s of watching", "1/10", rounds.text.toString())
        assertTrue("the red packet pops up", fastForward(330) { dialogWith(R.id.btn_open_reward)?.findViewById<View>(R.id.btn_open_reward)?.isShown == true })
        assertEquals("金蛋大奖", rounds.text.toString())
        runUntil(1) { false } // a user's pace
        return activity
    }

    @Test
    fun e_watchingEarnsARedPacketWhoseRewardVideoPaysAndCanBeDoubled() {
        startMain()
        val activity = watchUntilTheRedPacket(9105)
        Screens.record(activity, "jobs-30-red-packet")
        dialogWith(R.id.btn_open_reward)!!.findViewById<View>(R.id.btn_open_reward).performClick()
        // The reward video (place 19) plays; its reward is reported and the doubling offer follows.
        assertTrue("the doubling offer shows", runUntil(10) { dialogWith(R.id.iv_double)?.findViewById<View>(R.id.iv_double)?.isShown == true })
        assertTrue("the offer shows the packet's ingots (adRewardYuanBao)", "300" in Screens.record(activity, "jobs-30-double"))
        val paid = userInfo()
        assertEquals(1, paid["adVideoCount"].asInt)
        assertEquals(1, paid["userShortVideoTotal1"].asInt)
        runUntil(1) { false }
        dialogWith(R.id.iv_double)!!.findViewById<View>(R.id.iv_double).performClick()
        // The doubling ad (place 71) pays again and reports the doubled packet (shortVideo2Report).
        assertTrue("the doubled packet reaches the backend", runUntil(10) { userInfo()["userShortVideoTotal2"].asInt == 1 })
        val doubled = userInfo()
        assertEquals(2, doubled["adVideoCount"].asInt)
        assertTrue(doubled["userHaveYuanBaoNum"].asInt > paid["userHaveYuanBaoNum"].asInt)
    }

    @Test
    fun f_aClosedRedPacketPaysNothingAndComesBackAfterTheFollowUpTime() {
        startMain()
        watchUntilTheRedPacket(9106)
        val packet = dialogWith(R.id.btn_open_reward)!!
        // The close button shows after closeButtonCountdownTime (3 s).
        assertTrue(runUntil(5) { packet.findViewById<View>(R.id.iv_close).isShown })
        packet.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(runUntil(2) { !packet.isShowing })
        runUntil(2) { false }
        assertEquals(0, userInfo()["adVideoCount"].asInt)
        // followUpAutoPopupTime is 60 s.
        assertTrue("the red packet comes back", fastForward(61) { dialogWith(R.id.btn_open_reward).let { it !== packet && it?.findViewById<View>(R.id.btn_open_reward)?.isShown == true } })
    }

    @Test
    fun g_givingUpTheDoublingKeepsTheSinglePacket() {
        startMain()
        watchUntilTheRedPacket(9107)
        dialogWith(R.id.btn_open_reward)!!.findViewById<View>(R.id.btn_open_reward).performClick()
        assertTrue(runUntil(10) { dialogWith(R.id.tv_get)?.findViewById<View>(R.id.tv_get)?.isShown == true })
        val paid = userInfo()
        runUntil(1) { false }
        dialogWith(R.id.tv_get)!!.findViewById<View>(R.id.tv_get).performClick()
        runUntil(4) { false }
        val kept = userInfo()
        assertEquals(1, kept["adVideoCount"].asInt)
        assertEquals(0, kept["userShortVideoTotal2"].asInt)
        assertEquals(paid["userHaveYuanBaoNum"].asInt, kept["userHaveYuanBaoNum"].asInt)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

