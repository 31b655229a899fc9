package com.zenvora.nmhj.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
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
import com.zenvora.nmhj.utils.FeatureFlags
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.GraphicsMode

/** Jobs 10-14 and 19: the theatre, the drama player and its unlocking, the drama intro page, the start-up recommendation, the watch history. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty(ApiHost.PROPERTY, BackendServer.start())
            // A flavour with a drama-SDK app id (its SDK_Setting asset): the default flavour starts no drama SDK.
            System.setProperty(FeatureFlags.KEY, FeatureFlags.DEFAULT + ",isFeatureR")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            BackendServer.stop()
            System.clearProperty(ApiHost.PROPERTY)
            System.clearProperty(FeatureFlags.KEY)
            // The MMKV stand-in keeps its stores across tests: a later start meets a fresh install again.
            com.tencent.mmkv.MMKV.defaultMMKV()?.clearAll()
        }
    }

    /** The program's start as a user meets it: consent, visitor login, the main screen. */
    private fun startMain(): Activity = Robolectric.buildActivity(MainActivity::class.java, mainIntent()).setup().get()

    /** What the backend holds of this user's drama (getShortDramaInfo as the app reads it). */
    private fun dramaOnBackend(id: Long): JsonObject? =
        BackendServer.call("/yoyo-earn/shortDrama/getShortDramaInfo", mapOf("token" to MmkvUtil.getString("token")!!, "shortDramaIds" to "$id"))
            .getAsJsonObject("respData").getAsJsonArray("userShortDramaRecordVOList").firstOrNull()?.asJsonObject

    @Test
    fun a_theStartUpRecommendationCountsDownIntoThePlayerOfTheRecommendedDrama() {
        val main = startMain()
        val shown = Screens.record(main, "jobs-14-recommendation")
        assertTrue(shown.any { it.startsWith("马上观看") })
        var player: Intent? = null
        // The banner turns its page every 3 s: the header's last title, whenever it changed, is the page shown.
        val name = main.findViewById<TextView>(R.id.video_name)
        var title: CharSequence? = name.text
        name.doAfterTextChanged { title = it.toString() }
        assertTrue("the countdown opens the player", runUntil(8) {
            nextStarted()?.also { player = it }?.component?.className == ShortVideoDetailActivity::class.java.name
        })
        val drama = com.google.gson.Gson().fromJson(player!!.getStringExtra("drama"), com.bytedance.sdk.djx.model.DJXDrama::class.java)
        assertEquals("the player gets the drama the page showed last", title.toString(), drama.title)
        runUntil(3) { main.findViewById<View>(R.id.mainBottom) != null }
        assertNotNull("the recommendation gives way to the main tabs", main.findViewById<View>(R.id.mainBottom))
    }

    @Test
    fun b_aDramaPlaysThroughTheSdkWidgetIsChasedAndClosingReportsTheWatch() {
        startMain()
        val drama = com.bytedance.sdk.djx.model.DJXDrama().apply { id = 9001; title = "Sdk Drama"; total = 20; status = 1; index = 1; type = "Romance"; desc = "An SDK drama." }
        val intent = Intent(RuntimeEnvironment.getApplication(), ShortVideoDetailActivity::class.java)
            .putExtra("drama", com.google.gson.Gson().toJson(drama))
        val controller = Robolectric.buildActivity(ShortVideoDetailActivity::class.java, intent).setup()
        val activity = controller.get()
        val widget = activity.findViewById<android.view.ViewGroup>(R.id.videoContent)
        assertTrue("the SDK widget plays episode 1", runUntil(10) { texts(widget).any { it.startsWith("第1集") } })
        // The SDK's episode page is the player's base: its episode shows beside the player's own views.
        assertTrue("第1集" in Screens.record(activity, "jobs-11-player"))
        assertEquals("Sdk Drama", activity.findViewById<TextView>(R.id.video_name).text.toString())
        assertTrue("the play is counted on the backend", runUntil(5) { dramaOnBackend(9001)?.get("isPlay")?.asBoolean == true })

        activity.findViewById<View>(R.id.bt_video_collect).performClick()
        assertTrue("the chase reaches the backend", runUntil(5) { dramaOnBackend(9001)?.get("isChaseDrama")?.asInt == 1 })

        // The widget's back control closes the player and reports the watch.
        widget.findViewWithText("<").performClick()
        assertTrue(runUntil(5) { activity.isFinishing })
        assertTrue("close keeps the chase and the episode", runUntil(5) { dramaOnBackend(9001)!!.let { it["shortDramaCurrent"].asInt == 1 && it["isChaseDrama"].asInt == 1 } })
    }

    @Test
    fun c_pickingALockedEpisodeOpensTheUnlockDialog() {
        startMain()
        val drama = com.bytedance.sdk.djx.model.DJXDrama().apply { id = 9002; title = "Locked Drama"; total = 30; status = 1; index = 1; type = "Family"; desc = "Locked." }
        val intent = Intent(RuntimeEnvironment.getApplication(), ShortVideoDetailActivity::class.java)
            .putExtra("drama", com.google.gson.Gson().toJson(drama))
        val activity = Robolectric.buildActivity(ShortVideoDetailActivity::class.java, intent).setup().get()
        val widget = activity.findViewById<android.view.ViewGroup>(R.id.videoContent)
        assertTrue(runUntil(10) { texts(widget).any { it.startsWith("第1集") } })
        val free = activity.currentDramaIndex
        assertTrue("some episodes are free", free in 1 until 30)

        // The episode picker: the first locked episode.
        activity.findViewById<View>(R.id.select_video_number).performClick()
        // The rewards tab's check-in dialog may show over the player: the picker is the dialog with the episode list.
        assertTrue(runUntil(3) { dialogWith(R.id.videoNumberRecyvlerView) != null })
        val picker = dialogWith(R.id.videoNumberRecyvlerView)!!
        val numbers = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.videoNumberRecyvlerView)
        assertTrue("the picker shows its episodes in rows", runUntil(2) {
            numbers.findViewHolderForAdapterPosition(5)?.itemView?.getGlobalVisibleRect(android.graphics.Rect()) == true
        })
        Screens.record(activity, "jobs-12-episode-picker")
        numbers.scrollToPosition(free)
        runUntil(1) { false } // a user's pace: the app ignores taps within 500 ms of the last one
        runUntil(2) { numbers.findViewHolderForAdapterPosition(free) != null }
        numbers.findViewHolderForAdapterPosition(free)!!.itemView.findViewById<View>(R.id.video_number_item).performClick()
        assertTrue("the locked episode opens the unlock dialog", runUntil(5) { dialogWith(R.id.btn_video_unlock) != null })
        val unlockDialog = dialogWith(R.id.btn_video_unlock)!!
        val shown = Screens.record(activity, "jobs-12-unlock-dialog")
        assertTrue("the dialog's buttons read their words", "解锁" in shown && "不解锁" in shown)
        // The dialog offers the number of episodes one reward video unlocks (getShortDramaConfig's adUnlockDramaNum).
        assertEquals("2", unlockDialog.findViewById<TextView>(R.id.tv_unlock_number).text.toString())
        assertTrue("the episode stays locked until a reward", texts(widget).any { it == "第${free + 1}集 未解锁" })
        runUntil(1) { false } // a user's pace
        unlockDialog.findViewById<View>(R.id.btn_video_unlock).performClick()
        assertTrue("tapping unlock goes on to the reward video", runUntil(3) { !unlockDialog.isShowing })
    }

    @Test
    fun d_theIntroPageShowsTheDramaAndItsChaseToggleReachesTheBackend() {
        startMain()
        val record = com.google.gson.Gson().fromJson(dramaOnBackend(3), com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), com.zenvora.nmhj.ui.activity.ShortVideoDetail2Activity::class.java).putExtra("detail", record)
        val activity = Robolectric.buildActivity(com.zenvora.nmhj.ui.activity.ShortVideoDetail2Activity::class.java, intent).setup().get()
        runUntil(3) { false }
        val shown = Screens.record(activity, "jobs-13-intro")
        assertTrue("Second Chance" in shown && "A mother wakes up twenty years in the past." in shown)
        assertEquals("我想看", activity.findViewById<TextView>(R.id.tv_video_state).text.toString())
        activity.findViewById<View>(R.id.tv_video_state).performClick()
        assertEquals("已想看", activity.findViewById<TextView>(R.id.tv_video_state).text.toString())
        assertTrue("the chase reaches the backend", runUntil(5) { dramaOnBackend(3)?.get("isChaseDrama")?.asInt == 1 })
    }

    @Test
    fun e_theTheatreShowsTheRecentlyWatchedDramaAndContinuesItInThePlayer() {
        val first = startMain()
        BackendServer.call("/yoyo-earn/shortDrama/view", mapOf("token" to MmkvUtil.getString("token")!!, "shortDramaId" to "2", "shortDramaCurrent" to "3"))
        // The user comes back to the app: the theatre tab (tab 17, the first) loads the watch history.
        val main = Robolectric.buildActivity(MainActivity::class.java, first.intent).setup().get()
        assertTrue("the recently watched card shows", runUntil(8) { main.findViewById<TextView>(R.id.recently_watch_name)?.takeIf { it.isShown }?.text == "Moonlit Vows" })
        Screens.record(main, "jobs-10-theatre")
        assertEquals("上次观看到3集", main.findViewById<TextView>(R.id.recently_watch_numer).text.toString())
        runUntil(1) { false } // a user's pace
        main.findViewById<View>(R.id.bt_continue_watch).performClick()
        var player: Intent? = null
        assertTrue(runUntil(3) { nextStarted()?.also { player = it }?.component?.className == ShortVideoDetailActivity::class.java.name })
        assertEquals(2L, com.google.gson.Gson().fromJson(player!!.getStringExtra("drama"), com.bytedance.sdk.djx.model.DJXDrama::class.java).id)
    }

    /** The episode page the player shows (its pager resumes only that one). */
    private fun shownPage(activity: ShortVideoDetailActivity): View? =
        activity.supportFragmentManager.fragments.filterIsInstance<com.zenvora.nmhj.ui.fragment.video.ShortVideoPlayFragment>()
            .firstOrNull { it.isResumed }?.view

    /** The shown episode page's number and its ExoPlayer. */
    private fun shownEpisode(activity: ShortVideoDetailActivity): Pair<String, com.google.android.exoplayer2.Player?>? =
        shownPage(activity)?.let {
                it.findViewById<TextView>(R.id.video_numer).text.toString() to it.findViewById<com.google.android.exoplayer2.ui.PlayerView>(R.id.video_view).player
            }

    private fun playing(activity: ShortVideoDetailActivity, episode: Int) =
        shownEpisode(activity)?.let { it.first == "第${episode}集" && it.second?.playWhenReady == true } == true

    /**
     * Taps the theatre's first hot drama that the user has not watched and that is not the day's free one (no_ad_short_id):
     * the player of a catalogue drama opens. With [unlocked], the backend holds that many of its episodes unlocked (shortDrama/unlock) before the tap.
     */
    private fun openCatalogueDrama(unlocked: Int = 0): ShortVideoDetailActivity {
        val main = startMain()
        val list = { main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.hotPlayRecyclerView) }
        assertTrue(runUntil(8) { list()?.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true && MmkvUtil.getLong("no_ad_short_id") != 0L })
        val dramas = ((list() as com.yanzhenjie.recyclerview.SwipeRecyclerView).originAdapter as com.zenvora.nmhj.ui.adapter.ShortVideoHotPlayAdapter).data
        val row = dramas.indexOfFirst { it.shortDramaId != MmkvUtil.getLong("no_ad_short_id") && it.shortDramaCurrent == 0 }
        if (unlocked > 0) BackendServer.call("/yoyo-earn/shortDrama/unlock", mapOf("token" to MmkvUtil.getString("token")!!, "shortDramaId" to "${dramas[row].shortDramaId}", "shortDramaUnlock" to "$unlocked"))
        list()!!.scrollToPosition(row)
        runUntil(1) { false } // a user's pace
        while (nextStarted() != null) Unit // what the start opened meanwhile (the start-up recommendation)
        list()!!.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.linear_item).performClick()
        var intent: Intent? = null
        assertTrue(runUntil(3) { nextStarted()?.also { intent = it }?.component?.className == ShortVideoDetailActivity::class.java.name })
        return Robolectric.buildActivity(ShortVideoDetailActivity::class.java, intent).setup().get()
    }

    /** Picks [episode] in the player's episode picker. */
    private fun pickEpisode(activity: ShortVideoDetailActivity, episode: Int) {
        runUntil(1) { false } // a user's pace: the app ignores taps within 500 ms of the last one
        activity.findViewById<View>(R.id.select_video_number).performClick()
        assertTrue(runUntil(3) { dialogWith(R.id.videoNumberRecyvlerView) != null })
        val numbers = dialogWith(R.id.videoNumberRecyvlerView)!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.videoNumberRecyvlerView)
        numbers.scrollToPosition(episode - 1)
        runUntil(1) { false }
        runUntil(2) { numbers.findViewHolderForAdapterPosition(episode - 1) != null }
        numbers.findViewHolderForAdapterPosition(episode - 1)!!.itemView.findViewById<View>(R.id.video_number_item).performClick()
    }

    @Test
    fun f_aCatalogueDramaFromTheTheatrePlaysItsEpisodesAndItsViewReachesTheWatchHistory() {
        val activity = openCatalogueDrama()
        val id = activity.currentDrama!!.id
        assertTrue("episode 1 plays", runUntil(10) { playing(activity, 1) })
        // The self-hosted episode page fills the player: its episode number shows.
        assertTrue("第1集" in Screens.record(activity, "jobs-11-catalogue-player"))
        assertTrue("the view reaches the backend", runUntil(5) { dramaOnBackend(id)?.let { it["isPlay"].asBoolean && it["shortDramaCurrent"].asInt == 1 } == true })

        pickEpisode(activity, 3)
        assertTrue("the picked episode plays", runUntil(5) { playing(activity, 3) })
        // The episode page's back control closes the player; the watch history holds the drama at episode 3.
        runUntil(1) { false } // a user's pace
        shownPage(activity)!!.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(runUntil(3) { activity.isFinishing })
        val history = { BackendServer.call("/yoyo-earn/shortDrama/getUserShortDramaView", mapOf("token" to MmkvUtil.getString("token")!!, "pageNum" to "1", "pageSize" to "10"))
            .getAsJsonObject("respData").getAsJsonArray("userShortDramaRecordVOList").map { it.asJsonObject } }
        assertTrue("the watch history holds the drama at episode 3", runUntil(5) { history().any { it["shortDramaId"].asLong == id && it["shortDramaCurrent"].asInt == 3 } })
    }

    @Test
    fun g_theEpisodesTheBackendHoldsUnlockedPlayAndTheNextAsksForAnUnlock() {
        // getShortDramaConfig's noAdDramaNum (5) episodes are free; the backend holds 8 unlocked.
        val activity = openCatalogueDrama(unlocked = 8)
        assertTrue(runUntil(10) { playing(activity, 1) })
        pickEpisode(activity, 8)
        assertTrue("an episode the backend holds unlocked plays", runUntil(5) { playing(activity, 8) })
        pickEpisode(activity, 9)
        assertTrue("the next episode opens the unlock dialog", runUntil(5) { dialogWith(R.id.btn_video_unlock) != null })
        assertEquals("the pager stays on episode 8", "第8集", shownEpisode(activity)?.first)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun android.view.ViewGroup.findViewWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()
}
