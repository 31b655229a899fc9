/*
 * Robolectric tests that drive the app's picture-quiz and daily-quotes tabs against a local
 * backend started once for the class. The setup edits the backend's tab config so both tabs
 * appear, and publishes the server's address before any test opens the app. Each test opens the
 * main screen, switches tab by name and finds the page's fragment. It then compares what is shown
 * with rows read from the bundled spreadsheets through ExcelReader. Progress is checked in
 * MmkvUtil values, which persist across reopenings within a test.
 */
package com.zenvora.nmhj.jobs

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonParser
import com.ym.jrjczj.R
import com.zenvora.nmhj.AppStartTest.Companion.runUntil
import com.zenvora.nmhj.Screens
import com.zenvora.nmhj.app.network.ApiHost
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.RankingBean
import com.zenvora.nmhj.AppStartTest.Companion.openMain
import com.zenvora.nmhj.AppStartTest.Companion.openTab
import com.zenvora.nmhj.jobs.MineJobsTest.Companion.page
import com.zenvora.nmhj.jobs.MineJobsTest.Companion.tap
import com.zenvora.nmhj.ui.fragment.approval.DailyLanguageFragment
import com.zenvora.nmhj.ui.fragment.approval.SeeMusicAnswerFragment
import com.zenvora.nmhj.utils.ExcelReader
import com.zenvora.nmhj.viewmodel.request.RequestRankingViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Calendar

/** Quizzes and daily quotes (jobs 31-35), from the program's start on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuizJobsTest {
    companion object {
        /**
         * Runs once before any test, so every app start in this class reads the edited tab config.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The backend configures the quiz tabs: daily quotes (11), the picture-to-song quiz (13) and Me.
            val data = JsonParser.parseString(File("stubs/backend/backend-data.json").readText()).asJsonObject
            // Entries 2 and 3 are overwritten in place, so the data file must already hold at
            // least four tabs; a shorter array makes set throw.
            val tabs = data.getAsJsonObject("config").getAsJsonObject("getTabConfig").getAsJsonArray("tabConfig")
            tabs.set(2, JsonParser.parseString("""{"tabName": "Quotes", "sort": 3, "tabType": 11, "showSubscript": false, "uploadImage": "http://127.0.0.1/tab/11.png", "dailyMaxShowNumber": 0, "dailyDisplay": true}"""))
            tabs.set(3, JsonParser.parseString("""{"tabName": "Picture quiz", "sort": 4, "tabType": 13, "showSubscript": false, "uploadImage": "http://127.0.0.1/tab/13.png", "dailyMaxShowNumber": 0, "dailyDisplay": true}"""))
            // The edited copy goes under target, so the checked-in data file stays unchanged and
            // the server reads only the copy.
            val file = File("target/quiz-backend-data.json").apply { writeText(data.toString()) }
            // Must happen before openMain, since the app resolves its backend through this
            // property.
            System.setProperty(ApiHost.PROPERTY, BackendServer.start(file.toPath()))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            BackendServer.stop()
            // Clearing the property keeps a stopped server's address from leaking into later test
            // classes in the same JVM.
            System.clearProperty(ApiHost.PROPERTY)
        }

        /** The day's answer ranking as the app asks for it (RequestRankingViewModel.getRankingList). */
        fun ranking(): RankingBean {
            // A fresh view model per call, so its LiveData cannot return a ranking left from an
            // earlier request.
            val model = RequestRankingViewModel()
            model.getRankingList()
            // Polls for up to five seconds; if nothing arrives, the !! below fails the test
            // instead of returning an empty ranking.
            runUntil(5) { model.rankingData.value != null }
            return model.rankingData.value!!
        }
    }

    @Test
    fun thePictureQuizAsksFromItsBankReportsEachAnswerToTheRankingAndKeepsItsProgress() {
        val main = openMain()
        openTab(main, "Picture quiz")
        val bank = ExcelReader.loadSeeMusicAnswers(main, "see_music_answer.xls")!!
        // The modulo-39 arithmetic below depends on this exact bank size.
        assertEquals(39, bank.size)
        var quiz = page(main, SeeMusicAnswerFragment::class.java)
        // The page keeps the index of the question after the one it shows.
        val shown = (MmkvUtil.getInt("see_music_answer_progress", 0) + 38) % 39
        // Worked case: a stored 0 gives (0+38)%39 = 38, the last question; a stored 5 gives 4.
        assertEquals(bank[shown].questionContent, quiz.findViewById<TextView>(R.id.question_content).text.toString())
        Screens.record(main, "quiz-1-picture")

        // The right title (the bank's first answer), then a wrong one on the next question.
        val right = if (quiz.findViewById<TextView>(R.id.answer_item_one).text == bank[shown].answer_one) R.id.answer_item_one_liner else R.id.answer_item_two_liner
        quiz.findViewById<android.view.View>(right).let(::tap)
        val second = (shown + 1) % 39
        // Answering advances the page asynchronously, so the test waits up to two seconds for the
        // next question's text.
        runUntil(2) { quiz.findViewById<TextView>(R.id.question_content).text == bank[second].questionContent }
        assertEquals(bank[second].questionContent, quiz.findViewById<TextView>(R.id.question_content).text.toString())
        // Either row may hold answer_one, so the row that does not show it is the wrong one.
        val wrong = if (quiz.findViewById<TextView>(R.id.answer_item_one).text == bank[second].answer_one) R.id.answer_item_two_liner else R.id.answer_item_one_liner
        quiz.findViewById<android.view.View>(wrong).let(::tap)
        // A predicate that never holds just idles the full two seconds, letting the second answer
        // reach the backend before the ranking is read.
        runUntil(2) { false }

        // The leaderboard (job 35) holds both answers, one right.
        val mine = ranking().userRankInfo
        assertEquals(2, mine.answerNum)
        assertEquals(1, mine.answerRightNum)
        // One right out of two answers, reported as a whole percentage.
        assertEquals(50, mine.rightRate)
        assertEquals(1, mine.rank)
        // The stored index was shown+1 and two answers move it on twice; for example, shown 38
        // gives 41%39 = 2.
        assertEquals((shown + 3) % 39, MmkvUtil.getInt("see_music_answer_progress", 0))

        // The progress is kept: the page opened again goes on after the last question shown.
        val again = openMain()
        openTab(again, "Picture quiz")
        quiz = page(again, SeeMusicAnswerFragment::class.java)
        assertEquals(bank[(shown + 3) % 39].questionContent, quiz.findViewById<TextView>(R.id.question_content).text.toString())
    }

    @Test
    fun dailyQuotesShowFourQuotesFromTheBundledSheetAndMoveOnTheNextDay() {
        val main = openMain()
        openTab(main, "Quotes")
        val sheet = ExcelReader.loadDailyLanguages(main, "daily_yiyu.xls")!!
        val list = page(main, DailyLanguageFragment::class.java).findViewById<RecyclerView>(R.id.recycler_view)
        val shown = Screens.record(main, "quiz-2-quotes")
        assertEquals(4, list.adapter!!.itemCount)
        // One quote of each kind: the sheet's blocks start at rows 0, 61, 116 and 184.
        assertEquals(listOf("a01", "a02", "a03", "a04"), listOf(0, 61, 116, 184).map { sheet[it].type })
        // The record call returns the texts it captured, so this checks that all four quotes are
        // on screen together.
        assertTrue("the four quotes show on one screen: $shown", shown.containsAll(listOf(0, 61, 116, 184).map { sheet[it].content }))
        val first = list.layoutManager!!.findViewByPosition(0)!!
        assertEquals(sheet[0].title, first.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(sheet[0].content, first.findViewById<TextView>(R.id.content).text.toString())
        // Opening the page stamps today's day of the month and leaves the set counter at 0 on a
        // first visit.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), MmkvUtil.getInt("currentDay", 0))
        assertEquals(0, MmkvUtil.getInt("nextData", 0))

        // A later day counts on to the next set of quotes.
        MmkvUtil.putInt("currentDay", Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % 28 + 1)
        // The stored day differs from today for every day 1 to 31 (15 gives 16, 28 gives 1), so
        // this opening counts as a new day.
        val next = openMain()
        openTab(next, "Quotes")
        // The new day advanced the set counter by exactly one.
        assertEquals(1, MmkvUtil.getInt("nextData", 0))
        assertNotEquals(0, page(next, DailyLanguageFragment::class.java).findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)

        // After the 61 sets of the shortest block the quotes start again from the first set.
        MmkvUtil.putInt("nextData", 61)
        // With the counter at the shortest block's size, the page wraps to set 0, so row 0 shows
        // again.
        val again = openMain()
        openTab(again, "Quotes")
        val firstQuote = page(again, DailyLanguageFragment::class.java).findViewById<RecyclerView>(R.id.recycler_view).layoutManager!!.findViewByPosition(0)!!
        assertEquals(sheet[0].content, firstQuote.findViewById<TextView>(R.id.content).text.toString())
    }
}
