package com.zenvora.nmhj.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ym.jrjczj.R
import com.zenvora.nmhj.AppStartTest.Companion.nextStarted
import com.zenvora.nmhj.AppStartTest.Companion.dialogWith
import com.zenvora.nmhj.AppStartTest.Companion.openMain
import com.zenvora.nmhj.AppStartTest.Companion.runUntil
import com.zenvora.nmhj.Screens
import com.zenvora.nmhj.app.network.ApiHost
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.ui.activity.ShortVideoDetailActivity
import com.zenvora.nmhj.ui.activity.ShortVideoDetailApprovalActivity
import com.zenvora.nmhj.ui.adapter.ShortVideoAdapter
import com.zenvora.nmhj.utils.FeatureFlags
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Jobs 15-21: finding and following dramas (search, rankings, categories, the chase list, watch
 * history, the audit-mode pages and the platform shortcut page), each from the screen where a user
 * starts it after the program's start, on the backend stand-in. The backend serves a test-owned
 * copy of its data whose tab configuration holds the tabs these jobs start from (17, 18, 20, 22, 19).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1600dp")
class FindJobsTest {
    companion object {
        private val TABS = listOf(17 to "Theatre", 18 to "Following", 20 to "Categories", 22 to "Top", 19 to "Dramas")

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            val data = JsonParser.parseString(File("stubs/backend/backend-data.json").readText()).asJsonObject
            val tabs = JsonArray()
            TABS.forEachIndexed { i, (type, name) ->
                tabs.add(JsonObject().apply {
                    addProperty("tabName", name); addProperty("sort", i + 1); addProperty("tabType", type)
                    addProperty("showSubscript", false); addProperty("dailyMaxShowNumber", 0); addProperty("dailyDisplay", true)
                    addProperty("uploadImage", "http://127.0.0.1/tab/$type.png"); addProperty("isSubTabChaseBanner", 1)
                })
            }
            data.getAsJsonObject("config").getAsJsonObject("getTabConfig").add("tabConfig", tabs)
            val file = File("target/find-backend-data.json").apply { writeText(data.toString()) }
            System.setProperty(ApiHost.PROPERTY, BackendServer.start(file.toPath()))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            BackendServer.stop()
            System.clearProperty(ApiHost.PROPERTY)
        }
    }

    @After
    fun defaultFlavour() {
        System.clearProperty(FeatureFlags.KEY)
    }

    // ---------------------------------------------------------------------------------------------
    // The start and what a user sees and taps

    /** The program's start up to the main screen with its tabs (as AppStartTest). */
    private fun startMain(): Activity =
        openMain(20).also { assertNotNull(it.findViewById<BottomNavigationView>(R.id.mainBottom)) }

    private fun openTab(activity: Activity, tabType: Int) {
        val bottom = activity.findViewById<BottomNavigationView>(R.id.mainBottom)
        bottom.selectedItemId = bottom.menu.getItem(TABS.indexOfFirst { it.first == tabType }).itemId
        runUntil(2) { false }
    }

    private fun texts(activity: Activity) = Screens.visibleTexts(activity.window.decorView)

    private fun waitFor(activity: Activity, text: String, seconds: Long = 8) =
        runUntil(seconds) { texts(activity).contains(text) }.also { if (!it) Screens.record(activity, "find-missing-$text") }

    private fun find(view: View, text: String): TextView? {
        if (!view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect())) return null
        if (view is TextView && view.text.toString().trim() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** A tap: taps closer than 500 ms to the previous one are dropped by the app's no-repeat clicks. */
    private fun click(view: View) {
        runUntil(1) { false }
        view.performClick()
        runUntil(1) { false }
    }

    /**
     * Taps the shown text where a finger would: the nearest view around it that takes clicks, or,
     * in a list row whose text lies beside its touch area, that row's touch area.
     */
    private fun tap(activity: Activity, text: String) = tapIn(activity.window.decorView, text)

    private fun tapIn(root: View, text: String) {
        var v: View = find(root, text) ?: error("\"$text\" is not on screen: ${Screens.visibleTexts(root)}")
        while (!v.hasOnClickListeners() && v.parent is View && v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        if (!v.hasOnClickListeners()) v = clickable(v).firstOrNull { it.id != R.id.btn_collect } ?: v
        println("tap \"$text\" -> ${v.javaClass.simpleName} ${runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()}")
        click(v)
    }

    private fun clickable(v: View): List<View> = (if (v.hasOnClickListeners()) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { clickable(g.getChildAt(it)) } }.orEmpty())

    private fun startedDrama(): JsonObject? {
        var intent: Intent? = null
        runUntil(3) { nextStarted()?.also { intent = it }?.component?.className == ShortVideoDetailActivity::class.java.name }
        return intent?.takeIf { it.component?.className == ShortVideoDetailActivity::class.java.name }?.let { i ->
            i.getStringExtra("drama")?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject().apply { addProperty("id", i.getIntExtra("shortId", 0)) }
        }
    }

    /** What the backend now holds for this user, read through the same API the app uses. */
    private fun backend(path: String, vararg params: Pair<String, String>): JsonObject {
        val reply = BackendServer.call("/yoyo-earn/$path", mapOf("token" to MmkvUtil.getString("token")!!) + params)
        assertEquals(reply.toString(), "1000", reply["respStatus"].asString)
        return reply.getAsJsonObject("respData")
    }

    private fun ids(data: JsonObject, list: String) = data.getAsJsonArray(list).map { it.asJsonObject["shortDramaId"].asLong }

    // ---------------------------------------------------------------------------------------------
    // 15. Search

    @Test
    fun searchFromTheTheatreShowsHotWordsAndFindsADramaThatOpensThePlayer() {
        val main = startMain()
        main.findViewById<View>(R.id.btn_search).let { click(it) }
        assertTrue("the hot words show", waitFor(main, "Moonlit Vows"))
        Screens.record(main, "find-15-search")

        main.findViewById<EditText>(R.id.edit_search).setText("chef")
        assertTrue("the result shows", runUntil(8) { main.findViewById<View>(R.id.lt_content).visibility == View.GONE && texts(main).contains("Rise of the Chef") })
        Screens.record(main, "find-15-search-result")
        tap(main, "Rise of the Chef")
        assertEquals(6L, startedDrama()!!["id"].asLong)
        // The keyword is kept as history for the next visit.
        assertEquals("chef", JsonParser.parseString(MmkvUtil.getString("search_reocrd_json")).asJsonArray.last().asString)
    }

    @Test
    fun searchRulesHistoryNoMatchAndTheEmptyKeyword() {
        val main = startMain()
        // Earlier searches are kept on the device (the start's consent wipes storage, so they are set after it).
        MmkvUtil.putString("search_reocrd_json", "[\"moon\"]")
        main.findViewById<View>(R.id.btn_search).let { click(it) }
        assertTrue("the history shows", waitFor(main, "moon"))
        // A hot word opens its drama by id.
        tap(main, "The Heir Returns")
        assertEquals(1L, startedDrama()!!["id"].asLong)

        // A history entry searches again.
        tap(main, "moon")
        assertTrue(runUntil(8) { texts(main).contains("Moonlit Vows") && main.findViewById<View>(R.id.lt_content).visibility == View.GONE })

        // A keyword nothing matches (the harmless mistake) says so and offers yesterday's hot dramas.
        val edit = main.findViewById<EditText>(R.id.edit_search)
        edit.setText("zzzz")
        assertTrue(runUntil(8) { main.findViewById<View>(R.id.tx_no_result_show).visibility == View.VISIBLE })
        val recommended = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.searchRecommedRecyclerView)
        assertTrue(runUntil(8) { recommended.isShown && (recommended.adapter?.itemCount ?: 0) > 0 })
        Screens.record(main, "find-15-no-result")

        // Clearing the box brings the rankings back; the search key with an empty box asks the backend, which finds nothing.
        edit.setText("")
        runUntil(1) { false }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.lt_content).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.searchResultRecyclerView).visibility)
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        assertTrue(runUntil(8) { main.findViewById<View>(R.id.tx_no_result_show).visibility == View.VISIBLE })
    }

    // ---------------------------------------------------------------------------------------------
    // 16. Rankings

    @Test
    @Config(qualifiers = "w320dp-h470dp") // the start's screen (AppStartTest)
    fun theFullRankingShowsYesterdaysAndTotalListsAndFollowsADrama() {
        val main = startMain()
        main.findViewById<View>(R.id.btn_search).let { click(it) }
        waitFor(main, "Moonlit Vows")
        tap(main, "All rank")
        assertTrue("yesterday's play list shows", waitFor(main, "昨日播放榜"))
        assertTrue(waitFor(main, "Contract Bride"))
        // The four rank tabs show whole, the groups and the first ranked rows with their titles.
        val shown = Screens.record(main, "find-16-rank")
        assertTrue(shown.toString(), shown.containsAll(listOf("Fantasy", "1", "Contract Bride", "2", "The Heir Returns")))
        // One group reads selected (its name in the selection colour): the app's own 全部.
        assertEquals(listOf("全部"), listOf("全部", "Romance", "Revenge", "Family", "Fantasy")
            .filter { find(main.window.decorView, it)?.currentTextColor == android.graphics.Color.parseColor("#EE636F") })
        val lastTab = find(main.window.decorView, "累计收藏榜")!!
        assertEquals(lastTab.width, android.graphics.Rect().also { lastTab.getGlobalVisibleRect(it) }.width())

        // The Fantasy group's total chase list; follow its first drama: the row says so and the backend holds it.
        tap(main, "Fantasy")
        tap(main, "累计收藏榜")
        val rows = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.shortVideoRecyclerView)
        assertTrue(runUntil(8) { rows.childCount > 0 && find(rows.getChildAt(0), "The Jade Emperor's Clerk") != null })
        click(rows.getChildAt(0).findViewById(R.id.btn_collect))
        assertTrue(runUntil(5) { find(rows.getChildAt(0), "已追剧") != null })
        assertTrue(runUntil(5) { ids(backend("shortDrama/getUserChaseDrama", "page" to "1", "pageSize" to "20"), "userShortDramaRecordVOList").contains(4L) })

        tapIn(rows, "The Jade Emperor's Clerk")
        assertEquals(4L, startedDrama()!!["id"].asLong)
    }

    @Test
    fun theRankTabOfTheAuditFlavourListsYesterdaysHotDramas() {
        val main = startMain()
        openTab(main, 22)
        assertTrue("the rank tab lists dramas", waitFor(main, "Contract Bride"))
        Screens.record(main, "find-16-tab22-rank")
    }

    @Test
    fun aRankedDramaOnTheAuditTheatreOpensTheRankings() {
        val main = startMain()
        openTab(main, 19)
        assertTrue(waitFor(main, "小剧场"))
        tap(main, "小剧场")
        var list: com.yanzhenjie.recyclerview.SwipeRecyclerView? = null
        assertTrue(runUntil(5) { main.findViewById<com.yanzhenjie.recyclerview.SwipeRecyclerView>(R.id.selectedVideoRecyclerView)?.also { list = it }?.isShown == true })
        // A page of recommendations whose drama the backend marks first on yesterday's play list (the stand-in marks none), added as the fragment adds a page.
        (list!!.originAdapter as ShortVideoAdapter).addData(listOf(UserShortDramaRecordVOListBean(shortDramaId = 5, shortDramaTitle = "Contract Bride", rankingType = 3, ranking = 1)))
        var rank: TextView? = null
        assertTrue(runUntil(3) { list!!.findViewById<TextView>(R.id.tv_rank_content)?.also { rank = it }?.isShown == true })
        assertEquals("昨日播放榜第1名", rank!!.text.toString())
        click(list!!.findViewById(R.id.ll_rank_item))
        assertTrue("the rankings open", waitFor(main, "昨日播放榜"))
    }

    // ---------------------------------------------------------------------------------------------
    // 17. Categories

    @Test
    fun categoriesBrowseByGroupAndOpenADrama() {
        val main = startMain()
        openTab(main, 20)
        assertTrue("the groups show", waitFor(main, "Fantasy"))
        tap(main, "Fantasy")
        assertTrue(waitFor(main, "The Jade Emperor's Clerk"))
        Screens.record(main, "find-17-categories")
        assertFalse("another group's drama is not listed", texts(main).contains("Moonlit Vows"))
        tap(main, "The Jade Emperor's Clerk")
        assertEquals(4L, startedDrama()!!["id"].asLong)
    }

    // ---------------------------------------------------------------------------------------------
    // 18. The chase list and purchased dramas, 19. watch history

    @Test
    fun theChaseListShowsFollowedDramasWithTheBannerAndUnfollows() {
        val main = startMain()
        backend("shortDrama/chase", "shortDramaId" to "2", "shortDramaTitle" to "Moonlit Vows", "isChaseDrama" to "1")
        openTab(main, 18)
        assertTrue("the followed drama shows", waitFor(main, "Moonlit Vows"))
        Screens.record(main, "find-18-chase")
        tapIn(main.findViewById(R.id.collect_recycler_view), "Moonlit Vows")
        assertEquals(2L, startedDrama()!!["id"].asLong)

        // Unfollow from the drama's own row and confirm.
        val grid = main.findViewById<ViewGroup>(R.id.collect_recycler_view)
        var row: View = find(grid, "Moonlit Vows")!!
        while (row.parent !== grid) row = row.parent as View
        click(row.findViewById(R.id.btn_collect))
        runUntil(2) { dialogWith(R.id.btn_collect) != null }
        Screens.record(main, "find-18-unfollow")
        click(dialogWith(R.id.btn_collect)!!.findViewById(R.id.btn_collect))
        assertTrue(runUntil(8) { find(grid, "Moonlit Vows") == null })
        assertFalse(ids(backend("shortDrama/getUserChaseDrama", "page" to "1", "pageSize" to "20"), "userShortDramaRecordVOList").contains(2L))
    }

    @Test
    fun watchHistoryListsViewedDramasAndResumesOne() {
        val main = startMain()
        backend("shortDrama/view", "shortDramaId" to "3", "shortDramaTitle" to "Second Chance", "shortDramaCurrent" to "4")
        openTab(main, 18)
        click(main.findViewById(R.id.btn_watch_record))
        assertTrue("the viewed drama shows", waitFor(main, "Second Chance"))
        Screens.record(main, "find-19-history")
        tap(main, "Second Chance")
        assertEquals(3L, startedDrama()!!["id"].asLong)
    }

    // ---------------------------------------------------------------------------------------------
    // 20. Audit-mode pages, 21. the platform shortcut page

    @Test
    fun theAuditDramaPagesOpenTheAuditPlayerFromTheChaseBanner() {
        val main = startMain()
        openTab(main, 19)
        assertTrue("the audit pages show their tabs", waitFor(main, "追剧"))
        tap(main, "追剧")
        assertTrue("the banner shows the carousel dramas", waitFor(main, "This week's favourite"))
        Screens.record(main, "find-20-audit-chase")
        // The user taps the banner page on show (it turns every 5 s).
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } }.orEmpty())
        val banner = all(main.window.decorView).first { it.id == R.id.banner_view_pager && it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }
        val pager = all(banner).filterIsInstance<androidx.viewpager2.widget.ViewPager2>().first()
        runUntil(1) { false }
        val page = (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        val title = listOf("Contract Bride", "The Heir Returns", "Moonlit Vows").first { find(page, it) != null }
        page.performClick()
        var intent: Intent? = null
        assertTrue(runUntil(3) { nextStarted()?.also { intent = it }?.component?.className == ShortVideoDetailApprovalActivity::class.java.name })
        val player = Robolectric.buildActivity(ShortVideoDetailApprovalActivity::class.java, intent).setup().get()
        runUntil(3) { false }
        Screens.record(player, "find-20-audit-player")
        // The audit player names the drama the banner showed.
        assertEquals(title, player.findViewById<TextView>(R.id.video_name).text.toString())
    }

    @Test
    fun theShortcutPageOpensTheOtherAppOrItsMarketPage() {
        System.setProperty(FeatureFlags.KEY, "nmhj,shouldShowAd,isNonstopVariant,channelType=2")
        val main = startMain()
        openTab(main, 19)
        Screens.record(main, "find-21-nonstop")
        // Douyin is absent: its button opens the market page.
        click(main.findViewById(R.id.douyin_hot))
        val market = nextStarted()
        assertEquals("market://details?id=com.ss.android.ugc.aweme", market?.dataString)
        // Kuaishou is installed: its button opens its page.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(android.content.pm.PackageInfo().apply { packageName = "com.smile.gifmaker" })
        click(main.findViewById(R.id.kuaishou_home))
        assertEquals("kwai://home/", nextStarted()?.dataString)
    }
}
