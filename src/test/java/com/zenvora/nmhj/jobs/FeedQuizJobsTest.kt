package com.zenvora.nmhj.jobs

import android.media.MediaPlayer
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ym.jrjczj.R
import com.zenvora.nmhj.AppStartTest.Companion.freshInstall
import com.zenvora.nmhj.AppStartTest.Companion.runUntil
import com.zenvora.nmhj.AppStartTest.Companion.shown
import com.zenvora.nmhj.Screens
import com.zenvora.nmhj.app.network.ApiHost
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.UserSession
import com.zenvora.nmhj.home.customview.AnswerItemView
import com.zenvora.nmhj.AppStartTest.Companion.openMain
import com.zenvora.nmhj.AppStartTest.Companion.openTab
import com.zenvora.nmhj.jobs.MineJobsTest.Companion.tap
import com.zenvora.nmhj.ui.fragment.approval.HomeMusicFragment
import com.zenvora.nmhj.ui.fragment.approval.HomeToutiaoApprovalFragment
import com.zenvora.nmhj.ui.widget.dialog.AnswerRewardDialog
import com.zenvora.nmhj.ui.widget.dialog.EverydayWithdrawDialog
import com.zenvora.nmhj.ui.widget.dialog.FlopDialog
import com.zenvora.nmhj.ui.widget.dialog.SelectWelfareDialog
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestMineViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.OutputStream
import java.io.PrintStream

/**
 * The video quiz feed of tab 5 (job 31) with its lottery and WeChat-withdraw tasks (job 28), and the
 * song quiz of tab 9 (job 32), from the program's start on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedQuizJobsTest {
    /**
     * The backend configures the video quiz (tab type 5) and the song quiz (tab type 9); [dailyCashOn]
     * false switches the feed's cash check-in activity off. The flavour is one whose content-SDK
     * settings are bundled (SDK_Setting_DJX_APP_ID_R.json), so the feed's SDK starts.
     */
    private fun startBackend(dailyCashOn: Boolean = true, shortVideoConfig: String = "{}") {
        freshInstall()
        val data = JsonParser.parseString(File("stubs/backend/backend-data.json").readText()).asJsonObject
        val tabs = data.getAsJsonObject("config").getAsJsonObject("getTabConfig").getAsJsonArray("tabConfig")
        tabs.set(2, JsonParser.parseString("""{"tabName": "Video quiz", "sort": 3, "tabType": 5, "showSubscript": false, "uploadImage": "http://127.0.0.1/tab/5.png", "dailyMaxShowNumber": 0, "dailyDisplay": true}"""))
        tabs.set(3, JsonParser.parseString("""{"tabName": "Song quiz", "sort": 4, "tabType": 9, "showSubscript": false, "uploadImage": "http://127.0.0.1/tab/9.png", "dailyMaxShowNumber": 0, "dailyDisplay": true}"""))
        data.getAsJsonObject("dailyCash").addProperty("activitySwitch", dailyCashOn)
        val redPacket = data.getAsJsonObject("config").getAsJsonObject("getShortVideoConfig").getAsJsonObject("shortVideoConfig")
        JsonParser.parseString(shortVideoConfig).asJsonObject.entrySet().forEach { (key, value) -> redPacket.add(key, value) }
        val file = File("target/feedquiz-backend-data.json").apply { writeText(data.toString()) }
        System.setProperty(ApiHost.PROPERTY, BackendServer.start(file.toPath()))
        System.setProperty(FeatureFlags.KEY, FeatureFlags.DEFAULT + ",isFeatureR")
        // The song quiz's clips (its bundled list): the media service (Robolectric's player) knows them.
        clips.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it["playUrl"].asString), ShadowMediaPlayer.MediaInfo(30000, 0)) }
    }

    private val clips by lazy {
        JsonParser.parseString(RuntimeEnvironment.getApplication().assets.open("video_list_appstore.json").reader().readText())
            .asJsonObject["respData"].asJsonArray.map { it.asJsonObject }
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
        System.clearProperty(ApiHost.PROPERTY)
        System.clearProperty(FeatureFlags.KEY)
    }

    private fun api(path: String, vararg params: Pair<String, String>): JsonObject =
        BackendServer.call("/yoyo-earn/$path", mapOf("token" to UserSession.token, *params))

    /** The user's answer counts and balance as the backend holds them. */
    private fun answers() = api("config/getAnswerExtractConfig")["respData"].asJsonObject

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> fragment(activity: FragmentActivity, cls: Class<T>): T {
        fun find(fm: FragmentManager): Fragment? = fm.fragments.firstOrNull { cls.isInstance(it) && it.view?.isShown == true }
            ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
        return find(activity.supportFragmentManager) as T
    }

    private fun openFeed(): Pair<FragmentActivity, HomeToutiaoApprovalFragment> {
        val main = openMain()
        openTab(main, "Video quiz")
        return main to fragment(main, HomeToutiaoApprovalFragment::class.java)
    }

    @Test
    fun aRightAnswerOnTheFeedsVideoEarnsCashOnTheBackendAndTheFeedShowsIt() {
        startBackend()
        val (main, feed) = openFeed()
        // The feed's first video carries its quiz: two options, the first one right.
        val right = feed.requireView().findViewById<AnswerItemView>(R.id.item1)
        assertEquals("A", right.answerModule.answer_name)
        assertEquals(0, right.answerModule.wrong_status)
        Screens.record(main, "feedquiz-1-feed")
        // The feed's own answer counts have come (a later arrival would overwrite the answer's).
        assertTrue(runUntil(5) { feed.requireView().findViewById<TextView>(R.id.tv_withdraw_left).text.toString() != "Withdraw left" })

        tap(right)
        assertTrue(runUntil(5) { answers()["userRightAnswer"].asInt == 1 })
        assertEquals(1, right.answerModule.isSubmit)
        assertEquals(0.05, answers()["userHaveCashNum"].asDouble, 1e-9)
        assertTrue(runUntil(5) { feed.requireView().findViewById<TextView>(R.id.correct_number).text.toString() == "1" })
        assertTrue(runUntil(5) { feed.requireView().findViewById<TextView>(R.id.tv_withdraw_left).text.toString().startsWith("0.05") })
        assertEquals(1, MmkvUtil.getInt("userRightAnswer", 0))
        Screens.record(main, "feedquiz-2-right")

        // The everyday-withdraw entry opens its dialog; its close button closes it.
        tap(feed.requireView().findViewById(R.id.rlt_center_right_everyday_withdraw))
        val withdraw = shown<EverydayWithdrawDialog>()
        assertNotNull(withdraw)
        Screens.record(main, "feedquiz-2-withdraw")
        tap(withdraw!!.findViewById(R.id.img_close))
        assertTrue(!withdraw.isShowing)
    }

    @Test
    fun theLuckyIngotIconOffersItsRewardDialogWhoseTakeAllButtonIsChosen() {
        startBackend()
        val (main, feed) = openFeed()
        tap(feed.requireView().findViewById(R.id.rl_luck_yuanbao))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("the reward dialog shows", dialog is AnswerRewardDialog && dialog.isShowing)
        Screens.record(main, "feed-lucky-ingot")
        val takeAll = dialog.findViewById<View>(R.id.ll_confirm)
        assertEquals(listOf("看广告全部领取"), Screens.visibleTexts(takeAll))
        tap(takeAll)
        assertFalse(dialog.isShowing)
        assertEquals("the take-all step", 21, feed.answerStep)
    }

    @Test
    fun theFullRedPacketRingOpensItsRewardDialogByItself() {
        // One round of 1 s fills the ring; the first auto popup follows 1 s later.
        startBackend(shortVideoConfig = """{"redPacketNum": 1, "redPacketTime": 1, "firstAutoPopupTime": 1}""")
        openFeed()
        assertTrue(runUntil(10) { shown<AnswerRewardDialog>() != null })
    }

    @Test
    fun aWrongAnswerEarnsNothingLocksTheVideosQuizAndTheNextVideoAsksAgain() {
        startBackend()
        val (_, feed) = openFeed()
        MmkvUtil.putInt("continuousNum", 3)
        val first = feed.requireView().findViewById<AnswerItemView>(R.id.item1)
        val wrong = feed.requireView().findViewById<AnswerItemView>(R.id.item2)
        tap(wrong)
        assertTrue(runUntil(5) { answers()["userTotalAnswer"].asInt == 1 })
        assertEquals(2, wrong.answerModule.isSubmit)
        assertEquals(0, answers()["userRightAnswer"].asInt)
        assertEquals(0.0, answers()["userHaveCashNum"].asDouble, 1e-9)
        assertEquals("the streak ends", 0, MmkvUtil.getInt("continuousNum", -1))
        assertTrue(runUntil(5) { feed.requireView().findViewById<TextView>(R.id.fail_number).text.toString() == "1" })

        // The harmless mistake: the other option of an answered video is refused, nothing is sent.
        tap(first)
        assertEquals("该题已答过，滑动去答下一题！", ShadowToast.getTextOfLatestToast())
        runUntil(2) { false }
        assertEquals(1, answers()["userTotalAnswer"].asInt)

        // The user swipes on to the second video: its quiz (right answer: the second option) counts again.
        HomeToutiaoApprovalFragment.getDpWidget(feed)!!.setCurrentPage(1)
        runUntil(1) { false }
        val next = feed.requireView().findViewById<AnswerItemView>(R.id.item2)
        assertEquals(0, next.answerModule.isSubmit)
        tap(next)
        assertTrue(runUntil(5) { answers()["userRightAnswer"].asInt == 1 })
        assertEquals(2, answers()["userTotalAnswer"].asInt)

        // A video passed by unanswered is reported (the backend's log) and counts as no answer.
        HomeToutiaoApprovalFragment.getDpWidget(feed)!!.setCurrentPage(2)
        runUntil(1) { false }
        val out = System.out
        val served = StringBuffer()
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { out.write(b); served.append(b.toChar()) }
        }, true))
        try {
            HomeToutiaoApprovalFragment.getDpWidget(feed)!!.setCurrentPage(3)
            assertTrue(runUntil(5) { served.contains("GET /yoyo-earn/answer/report -> 1000") })
        } finally {
            System.setOut(out)
        }
        assertEquals(2, answers()["userTotalAnswer"].asInt)
    }

    @Test
    fun theFeedsFlopDialogDrawsTheLotteryAndTheUserChoosesAWeChatWithdrawTask() {
        // With the cash check-in activity off, the feed opens the lottery's flop dialog instead.
        startBackend(dailyCashOn = false)
        val (main, _) = openFeed()
        assertTrue("the flop dialog shows", runUntil(5) { shown<FlopDialog>() != null })
        val flop = shown<FlopDialog>()!!
        Screens.record(main, "feedquiz-3-flop")
        val cards = flop.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(9, cards.adapter!!.itemCount)
        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_card).performClick()
        runUntil(1) { false }
        // A second card tapped after the pick is not picked too.
        cards.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_card).performClick()
        runUntil(1) { false }
        assertEquals(1, (0 until 9).count { cards.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.pag_view).visibility == View.VISIBLE })
        tap(flop.findViewById(R.id.tv_btn))
        assertTrue("the task choice shows", runUntil(3) { shown<SelectWelfareDialog>() != null })
        val choice = shown<SelectWelfareDialog>()!!
        // The prize is the lottery's best WeChat cash (5 yuan).
        assertEquals("5元", choice.findViewById<TextView>(R.id.tv_amount).text.toString())
        Screens.record(main, "feedquiz-4-choice")
        choice.findViewById<View>(R.id.tv_type_top).performClick()
        // The first choice is the 3-day task: the backend now holds it with its three days.
        assertTrue(runUntil(5) { api("extractConfig/getConfig")["respData"].asJsonObject["receiveTask"].asInt == 1 })
        assertEquals(3, api("extractConfig/getConfig")["respData"].asJsonObject["tasks"].asJsonArray.size())
        assertEquals(false, MmkvUtil.getBoolean("is_need_show_flop", true))
    }

    @Test
    fun theDiaryPrizeAndTheLotteryPayOnceAndAreRefusedBeforeTheirTaskOrDraw() {
        startBackend()
        openMain()
        val mine = RequestMineViewModel()
        // Drawing before the five diary entries: the backend refuses and the reason shows.
        mine.getDiaryWithdrawlPreReward(2)
        assertTrue(runUntil(5) { ShadowToast.getTextOfLatestToast() == "the diary task is not finished yet" })
        assertNull(mine.diaryPreRewardData.value)

        repeat(5) {
            mine.diaryTaskProgressData.value = null
            mine.addDiaryWithdrawlTaskProgress()
            runUntil(3) { mine.diaryTaskProgressData.value == true }
        }
        mine.getDiaryWithdrawlTaskStatus()
        assertTrue(runUntil(5) { mine.diaryTaskStatusData.value?.taskStatus == 1 })
        assertEquals(5, MmkvUtil.getInt("today_see_short_number", 0))
        mine.getDiaryWithdrawlPreReward(2)
        assertTrue(runUntil(5) { mine.diaryPreRewardData.value != null })
        val prize = mine.diaryPreRewardData.value!!.prizeDrawAmount
        mine.getDiaryWithdrawlReward(2)
        assertTrue(runUntil(5) { mine.diaryRewardData.value != null })
        assertEquals(prize, answers()["userHaveCashNum"].asDouble, 1e-9)

        // A second claim the same day is refused and pays nothing more.
        mine.getDiaryWithdrawlReward(2)
        assertTrue(runUntil(5) { ShadowToast.getTextOfLatestToast() == "today's prize has already been received" })
        assertEquals(prize, answers()["userHaveCashNum"].asDouble, 1e-9)

        // A lottery result with no draw waiting is refused; after a draw it pays the WeChat balance once.
        val home = RequestHomeViewModel()
        home.reportLottery(1, 0.5, 1)
        assertTrue(runUntil(5) { ShadowToast.getTextOfLatestToast() == "no lottery draw is waiting for a result" })
        home.getFlopData()
        assertTrue(runUntil(5) { home.flopData.value != null })
        home.reportLottery(1, 0.5, 1)
        assertTrue(runUntil(5) { home.getLotteryResponse().value != null })
        assertEquals(0.5, home.getLotteryResponse().value!!.winningAmount, 1e-9)
        assertEquals(0.5, api("extractConfig/getConfig")["respData"].asJsonObject["wxMoneyHave"].asDouble, 1e-9)
        // A WeChat task's reward with no task chosen is refused.
        home.receiveWxTaskNew(101)
        assertTrue(runUntil(5) { ShadowToast.getTextOfLatestToast() == "no such task today: 101" })
        assertEquals(0.5, api("extractConfig/getConfig")["respData"].asJsonObject["wxMoneyHave"].asDouble, 1e-9)
    }

    @Test
    fun theSongQuizPlaysTheClipAndReportsTheChosenTitle() {
        startBackend()
        val players = mutableListOf<MediaPlayer>()
        // A player started before it has a clip reports an error as Android's does (the page resumes before its list is read).
        ShadowMediaPlayer.setCreateListener { player, shadow ->
            players += player
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
        }

        val main = openMain()
        openTab(main, "Song quiz")
        val page = fragment(main, HomeMusicFragment::class.java).requireView()
        fun playing() = players.lastOrNull()?.let { org.robolectric.Shadows.shadowOf(it) }
        assertTrue("the first clip plays", runUntil(5) { playing()?.state == ShadowMediaPlayer.State.STARTED })
        assertEquals(DataSource.toDataSource(clips[0]["playUrl"].asString), playing()!!.dataSource)
        val options = listOf(page.findViewById<TextView>(R.id.tv_option_one), page.findViewById<TextView>(R.id.tv_option_two))
        assertEquals(setOf(clips[0]["subjectName"].asString, clips[0]["errorAnswer1"].asString), options.map { it.text.toString() }.toSet())
        Screens.record(main, "feedquiz-5-song")

        // The right title, then the next clip plays and a wrong title is reported.
        val right = if (options[0].text == clips[0]["subjectName"].asString) R.id.layout_option_one else R.id.layout_option_two
        tap(page.findViewById(right))
        assertTrue(runUntil(5) { answers()["userRightAnswer"].asInt == 1 })
        assertTrue("the next clip plays", runUntil(5) {
            playing()?.dataSource == DataSource.toDataSource(clips[1]["playUrl"].asString) && playing()?.state == ShadowMediaPlayer.State.STARTED })
        assertEquals(1, MmkvUtil.getInt("start_play_index_appstore", 0))
        val wrong = if (options[0].text == clips[1]["subjectName"].asString) R.id.layout_option_two else R.id.layout_option_one
        tap(page.findViewById(wrong))
        assertTrue(runUntil(5) { answers()["userTotalAnswer"].asInt == 2 })
        assertEquals(1, answers()["userRightAnswer"].asInt)
    }
}
