/*
 * Drives the Me tab, the settings pages, feedback and teen mode through the app's own screens
 * under Robolectric, against a local backend server started once for the whole class. startBackend
 * must run before any test: it rewrites the stub data so a Settings tab (type 7) appears, and it
 * sets ApiHost.PROPERTY to the server's address. Robolectric only records the activities a click
 * starts. The tests therefore read each recorded intent with started or nextStarted and build the
 * activity from it themselves, so the intent's extras carry over. Checks cover shown text, toasts,
 * values stored through MmkvUtil, and the suggestions the backend recorded for the session's
 * token.
 */
package com.zenvora.nmhj.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonParser
import com.zenvora.nmhj.ui.fragment.approval.SettingApprovalFragment
import com.zenvora.nmhj.ui.fragment.me.MineFragment
import java.io.File
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ym.jrjczj.R
import com.zenvora.nmhj.AppStartTest.Companion.nextStarted
import com.zenvora.nmhj.AppStartTest.Companion.dialogWith
import com.zenvora.nmhj.AppStartTest.Companion.openMain
import com.zenvora.nmhj.AppStartTest.Companion.openTab
import com.zenvora.nmhj.AppStartTest.Companion.runUntil
import com.zenvora.nmhj.Screens
import com.zenvora.nmhj.app.network.ApiHost
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.ui.activity.AboutActivity2
import com.zenvora.nmhj.ui.activity.ComplaintActivity
import com.zenvora.nmhj.ui.activity.SettingActivity2
import com.zenvora.nmhj.ui.activity.WebActivity
import com.zenvora.nmhj.ui.fragment.setting.AboutUsFragment
import com.zenvora.nmhj.ui.fragment.web.WebFragment
import com.zenvora.nmhj.ui.activity.TeenageModeMainActivity
import com.zenvora.nmhj.ui.activity.TeenageModeSetPassWordActivity
import com.zenvora.nmhj.ui.activity.TeenageModeSettingActivity
import com.zenvora.nmhj.ui.activity.VideoPlayActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.zenvora.nmhj.ui.activity.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Mine, settings, support and teen mode (jobs 36-43), from the program's start on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The backend configures the settings tab (tab type 7) in the ranking's place (five tabs at most).
            val data = JsonParser.parseString(File("stubs/backend/backend-data.json").readText()).asJsonObject
            // Gson's set swaps the element at index 3 in place, so the tab count stays the same;
            // an array shorter than four entries would throw IndexOutOfBoundsException here.
            data.getAsJsonObject("config").getAsJsonObject("getTabConfig").getAsJsonArray("tabConfig").set(3, JsonParser.parseString(
                """{"tabName": "Settings", "sort": 4, "tabType": 7, "showSubscript": false, "uploadImage": "http://127.0.0.1/tab/7.png", "dailyMaxShowNumber": 0, "dailyDisplay": true}"""))
            // Each run overwrites this copy, and the checked-in stub file is only read.
            val file = File("target/mine-backend-data.json").apply { writeText(data.toString()) }
            // The address that start returns is stored before any test opens a screen, so every
            // test in this class talks to this server.
            System.setProperty(ApiHost.PROPERTY, BackendServer.start(file.toPath()))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // Stopping the server and clearing the property together keeps later test classes in
            // the same JVM from picking up the address of a server that is gone.
            BackendServer.stop()
            System.clearProperty(ApiHost.PROPERTY)
        }

        /** The view of the shown page (a tab's fragment) of this class, wherever it sits. */
        fun page(activity: FragmentActivity, cls: Class<out Fragment>): View {
            // The search is depth-first over fragment managers: first this manager's fragments,
            // then each fragment's child manager in order. isShown is false for a view that is
            // hidden or whose parent is hidden, so a same-class fragment on a tab that is not
            // showing is skipped.
            fun find(fm: FragmentManager): Fragment? = fm.fragments.firstOrNull { cls.isInstance(it) && it.view?.isShown == true }
                ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
            // If no shown fragment of the class exists, the !! fails the test with a
            // NullPointerException.
            return find(activity.supportFragmentManager)!!.requireView()
        }

        /** The next activity started, skipping others, until one of [cls] or the time is up. */
        fun started(cls: Class<*>, seconds: Long = 10): Intent? {
            // Set by the polling block below; it stays null if no matching intent arrives in time.
            var found: Intent? = null
            runUntil(seconds) {
                // Every intent read here is used up, including the ones skipped. For example, with
                // [SplashActivity, WebActivity] queued and cls = WebActivity, the splash intent is
                // dropped and the WebActivity intent is returned.
                var i = nextStarted()
                while (i != null && found == null) {
                    if (i.component?.className == cls.name) found = i else i = nextStarted()
                }
                // Returning true ends runUntil early; otherwise the block is checked again until
                // the seconds run out, and the method then returns null.
                found != null
            }
            return found
        }

        /**
         * Pre-order search that returns the first WebView met (the view itself, then each child
         * subtree in order), or null when there is none.
         */
        fun webViewIn(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }

        /** A tap as a user makes it: the screens ignore a second tap within half a second. */
        fun tap(view: View) {
            view.performClick()
            // The one-second run lets posted work finish and spaces the next tap beyond the
            // half-second window.
            runUntil(1) { false }
        }

        fun typePin(activity: Activity, pin: String) {
            // Each of the four boxes gets one character, so "2580" fills 2, 5, 8, 0. A PIN shorter
            // than four characters throws in substring, and characters past the fourth are
            // ignored.
            listOf(R.id.et_password_one, R.id.et_password_two, R.id.et_password_three, R.id.et_password_four)
                .forEachIndexed { i, id -> activity.findViewById<EditText>(id).setText(pin.substring(i, i + 1)) }
            tap(activity.findViewById<View>(R.id.btn_next))
        }

        /**
         * Sends a down and then an up event at the same point, which makes a tap at x, halfway
         * down the view.
         */
        fun touch(view: View, x: Float) {
            val t = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // Both events share t as their down time and event time, and their meta state is
                // 0.
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, view.height / 2f, 0))
            }
        }
    }

    @Test
    fun theMinePageShowsTheGuestAndItsFeedbackEntrySendsTagsDescriptionAndRatingToTheBackend() {
        val main = openMain()
        openTab(main, "Me")
        assertTrue("the feedback row reads its word", "意见反馈" in Screens.record(main, "mine-1-me"))
        // The visitor login keeps the backend's nickname; the page shows it and the uid.
        assertEquals("Guest" + MmkvUtil.getString("uuid"), page(main, MineFragment::class.java).findViewById<TextView>(R.id.tv_user_name).text.toString())
        assertEquals("uid:" + MmkvUtil.getString("uuid"), page(main, MineFragment::class.java).findViewById<TextView>(R.id.tv_user_id).text.toString())

        page(main, MineFragment::class.java).findViewById<View>(R.id.rlt_feedback).performClick()
        // The click only records the start. The intent is taken from the queue and used to build
        // ComplaintActivity here.
        val intent = nextStarted()!!
        assertEquals(ComplaintActivity::class.java.name, intent.component!!.className)
        val complaint = Robolectric.buildActivity(ComplaintActivity::class.java, intent).setup().get()
        runUntil(2) { false }
        // The page scrolls as a whole: the last of the six tags comes fully into view and takes the tap.
        val tags = complaint.findViewById<RecyclerView>(R.id.image_recycler)
        // Walks up the tag list's parents to the first one that can scroll down, then scrolls it
        // by the list's height. filterIsInstance drops parents that are not views; first throws if
        // no parent can scroll.
        generateSequence(tags.parent) { it.parent }.filterIsInstance<View>().first { it.canScrollVertically(1) }.scrollBy(0, tags.height)
        runUntil(1) { false }
        // Position 5 is the sixth tag, the last one.
        val sixth = tags.layoutManager!!.findViewByPosition(5)!!
        val shown = Rect()
        // The visible height must equal the full height, so the tag is not clipped when it takes
        // the tap.
        assertTrue(sixth.getGlobalVisibleRect(shown) && shown.height() == sixth.height)
        sixth.performClick()
        complaint.findViewById<EditText>(R.id.contact_edit).setText("The episode list does not scroll")
        complaint.findViewById<EditText>(R.id.content_edit).setText("qq 12345")
        val rating = complaint.findViewById<View>(R.id.rating_bar)
        // One pixel from the right edge is the top of the bar; 586 expects this to give a rating
        // of 5.
        touch(rating, rating.width - 1f)
        Screens.record(complaint, "mine-2-feedback")
        assertEquals("提交", complaint.findViewById<TextView>(R.id.title_text).text.toString())
        // Checked just above, the title's text is what the page submits with.
        complaint.findViewById<TextView>(R.id.title_text).performClick()
        // The page finishes only after the backend has answered.
        assertTrue("the feedback page closes once the backend took it", runUntil(10) { complaint.isFinishing })

        // The suggestions are looked up by the token stored through MmkvUtil, and exactly one must
        // have arrived.
        val sent = BackendServer.suggestions(MmkvUtil.getString("token"))
        assertEquals(1, sent.size)
        // The sixth tag is expected to arrive as this problem type.
        assertEquals("其他", sent[0]["problemType"].asString)
        assertEquals("The episode list does not scroll", sent[0]["problemDescription"].asString)
        assertEquals("qq 12345", sent[0]["contact"].asString)
        assertEquals(5, sent[0]["experienceEvaluation"].asInt)
    }

    @Test
    fun theAboutPageAgreementsAndCustomerServiceOpenFromTheMinePage() {
        val main = openMain()
        openTab(main, "Me")
        page(main, MineFragment::class.java).findViewById<View>(R.id.rlt_about_us).performClick()
        // The about page opens inside the main screen, so the test waits up to 3 s for its version
        // view to appear there.
        runUntil(3) { main.findViewById<View>(R.id.tv_version) != null }
        Screens.record(main, "mine-3-about-open")
        val version = main.findViewById<TextView>(R.id.tv_version).text.toString()
        assertEquals("当前版本： 1.0.0", version)
        // Five taps on the logo and the password show the debug details; a wrong password only toasts them.
        val logo = main.findViewById<View>(R.id.iv_logo)
        // performClick is called directly with no pause, so all five taps fall in one quick burst.
        repeat(5) { logo.performClick() }
        runUntil(1) { false }
        // dialogWith returns the shown dialog that holds the number field; !! fails the test if
        // none opened.
        val dialog = dialogWith(R.id.edit_number)!!
        dialog.findViewById<EditText>(R.id.edit_number).setText("<SETTINGS_PASSWORD>")
        dialog.findViewById<View>(R.id.btn_true).performClick()
        runUntil(1) { false }
        // The toast text is passed as the failure message, so a failure shows what the toast
        // actually said.
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), ShadowToast.getTextOfLatestToast().toString().contains("UID:" + MmkvUtil.getString("uuid")))
        assertEquals("正常模式", main.findViewById<TextView>(R.id.tv_mode).text.toString())
        assertTrue(main.findViewById<View>(R.id.tv_mode).isShown)
        Screens.record(main, "mine-3-about")
        main.findViewById<View>(R.id.iv_back).performClick()
        runUntil(2) { false }
        // The Me tab is opened again after back, before the next row is tapped.
        openTab(main, "Me")

        page(main, MineFragment::class.java).findViewById<View>(R.id.rlt_user_agreement).performClick()
        runUntil(2) { false }
        Screens.record(main, "mine-4-agreement")
        // The agreement is shown in a WebView inside the main screen, found through the decor
        // view.
        val agreement = webViewIn(main.window.decorView)!!
        assertTrue(shadowOf(agreement).lastLoadedUrl, shadowOf(agreement).lastLoadedUrl.endsWith("template=UserAgreementDJ"))
        main.findViewById<View>(R.id.back).performClick()
        runUntil(2) { false }
        openTab(main, "Me")

        page(main, MineFragment::class.java).findViewById<View>(R.id.btn_customer).performClick()
        runUntil(2) { false }
        val service = webViewIn(main.window.decorView)!!
        // The stored query string must carry a token, and the service page's URL must end with
        // "#/home?" followed by that same string.
        val signed = MmkvUtil.getString("request_url_key")!!
        assertTrue(signed, signed.contains("token=") && shadowOf(service).lastLoadedUrl.endsWith("#/home?$signed"))
    }

    @Test
    fun theStoreSettingsPageOpensThePrivacyPolicyItNamesAndTheAboutPageEachClosingWithItsBackButton() {
        // The settings page is built on its own here, without going through the main screen.
        val settings = Robolectric.buildActivity(SettingActivity2::class.java).setup().get()
        val rows = Screens.record(settings, "mine-8-store-settings")
        // All five rows must be present; the recorded rows are the failure message.
        assertTrue(rows.toString(), listOf("隐私政策", "用户协议", "意见反馈", "个性化推荐", "关于我们").all { it in rows })
        settings.findViewById<View>(R.id.layout_yszc).let(::tap)
        // The tap only records an intent; started reads it, and the page is built from it.
        val web = Robolectric.buildActivity(WebActivity::class.java, started(WebActivity::class.java)).setup().get()
        // Waits until the WebView exists and has loaded some URL before the checks below.
        assertTrue(runUntil(5) { webViewIn(web.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null })
        Screens.record(web, "mine-6-store-privacy")
        assertTrue(web.supportFragmentManager.findFragmentById(R.id.frame_layout) is WebFragment)
        assertEquals("隐私政策", web.findViewById<TextView>(R.id.title_text).text.toString())
        // The full URL is compared, including its app and template query values.
        assertEquals("http://docs.example/app_h5/TVRnNE1qTT0=.html+?app=jrjczj&template=PrivacyDJ",
            shadowOf(webViewIn(web.window.decorView)).lastLoadedUrl)
        web.findViewById<View>(R.id.back).let(::tap)
        // The back button finishes the page at once, with no confirmation step.
        assertTrue(web.isFinishing)

        settings.findViewById<View>(R.id.layout_about).let(::tap)
        val about = Robolectric.buildActivity(AboutActivity2::class.java, started(AboutActivity2::class.java)).setup().get()
        Screens.record(about, "mine-7-store-about")
        assertTrue(about.supportFragmentManager.findFragmentById(R.id.frame_layout) is AboutUsFragment)
        assertEquals("当前版本： 1.0.0", about.findViewById<TextView>(R.id.tv_version).text.toString())
        about.findViewById<View>(R.id.iv_back).let(::tap)
        assertTrue(about.isFinishing)
    }

    @Test
    fun teenModeTakesAFourDigitPinOpensAtTheNextStartAndOnlyThePinTurnsItOff() {
        val main = openMain()
        openTab(main, "Me")
        page(main, MineFragment::class.java).findViewById<View>(R.id.rlt_other_setting).let(::tap)
        runUntil(2) { main.findViewById<View>(R.id.btn_other_setting) != null }
        main.findViewById<View>(R.id.btn_other_setting).let(::tap)
        val setting = Robolectric.buildActivity(TeenageModeSettingActivity::class.java, started(TeenageModeSettingActivity::class.java)).setup().get()
        // Without the guide's box ticked the PIN page does not open.
        setting.findViewById<View>(R.id.btn_open).let(::tap)
        assertEquals("请先同意儿童信息个人保护指引", ShadowToast.getTextOfLatestToast())
        setting.findViewById<android.widget.CheckBox>(R.id.cb_agree).isChecked = true
        // Gives any listener on the checkbox time to run before the next tap.
        runUntil(1) { false }
        setting.findViewById<View>(R.id.btn_open).let(::tap)
        val pinPage = Robolectric.buildActivity(TeenageModeSetPassWordActivity::class.java, started(TeenageModeSetPassWordActivity::class.java)).setup().get()
        // The first entry sets the PIN, and the same page then asks for it again under the confirm
        // title.
        typePin(pinPage, "2580")
        assertEquals("确认密码", pinPage.findViewById<TextView>(R.id.tv_title).text.toString())
        typePin(pinPage, "2580")
        assertEquals("青少年模式已开启", ShadowToast.getTextOfLatestToast())
        // A matching second entry turns teen mode on, closes both pages and starts the splash.
        assertTrue(pinPage.isFinishing && setting.isFinishing)
        assertNotNull(started(SplashActivity::class.java))

        // The next start opens the teen-mode page and its safety videos, not the main screen.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        // A launcher intent starts the app the way the home screen would. With teen mode on, the
        // splash is expected to lead to TeenageModeMainActivity, and started is given 15 s to see
        // it.
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        val teen = Robolectric.buildActivity(TeenageModeMainActivity::class.java, started(TeenageModeMainActivity::class.java, 15)).setup().get()
        Screens.record(teen, "mine-5-teen-mode")
        teen.findViewById<View>(R.id.btn_prevention_song).let(::tap)
        val video = started(VideoPlayActivity::class.java)!!
        // The safety-song button passes its title as an extra.
        assertEquals("防溺水之歌", video.getStringExtra("title"))
        Robolectric.buildActivity(VideoPlayActivity::class.java, video).setup()

        // Leaving asks for the PIN: a wrong one keeps teen mode on, the right one returns to the splash.
        runUntil(1) { false }
        // The one-second run just before spaces this tap from the video page's setup.
        teen.findViewById<View>(R.id.btn_exit_teenage_mode).let(::tap)
        val exit = Robolectric.buildActivity(TeenageModeSetPassWordActivity::class.java, started(TeenageModeSetPassWordActivity::class.java)).setup().get()
        typePin(exit, "1111")
        assertEquals("密码输入错误", ShadowToast.getTextOfLatestToast())
        // With a default of false, true here means teen mode is still stored as on.
        assertTrue(MmkvUtil.getBoolean("teenage_mode_switch", false))
        // The wrong PIN leaves the page open so the user can try again.
        assertFalse(exit.isFinishing)
        typePin(exit, "2580")
        assertEquals("青少年模式已关闭", ShadowToast.getTextOfLatestToast())
        // With a default of true, false here means teen mode was stored as off.
        assertFalse(MmkvUtil.getBoolean("teenage_mode_switch", true))
        assertNotNull(started(SplashActivity::class.java))
    }

    @Test
    fun theSettingsTabRowsOpenThePrivacyPolicyTheRecommendationSwitchThatPersistsAndFeedback() {
        val main = openMain()
        // The Settings tab exists only because startBackend put it into the tab config.
        openTab(main, "Settings")
        page(main, SettingApprovalFragment::class.java).findViewById<View>(R.id.rlt_privacy_clause).let(::tap)
        val policy = webViewIn(main.window.decorView)!!
        assertTrue(shadowOf(policy).lastLoadedUrl, shadowOf(policy).lastLoadedUrl.endsWith("template=PrivacyDJ"))
        main.findViewById<View>(R.id.back).let(::tap)

        openTab(main, "Settings")
        page(main, SettingApprovalFragment::class.java).findViewById<View>(R.id.rlt_personal_recommend).let(::tap)
        val switch = main.findViewById<android.widget.CompoundButton>(R.id.checkbox_btn)
        // The switch starts checked when nothing is stored yet.
        assertTrue("the recommendation is on until the user turns it off", switch.isChecked)
        switch.let(::tap)
        // With a default of true, false here proves the tap wrote the off state.
        assertFalse(MmkvUtil.getBoolean("show_personal_recommend", true))
        main.findViewById<View>(R.id.img_back).let(::tap)
        openTab(main, "Settings")
        page(main, SettingApprovalFragment::class.java).findViewById<View>(R.id.rlt_personal_recommend).let(::tap)
        // On reopening, the page reads the stored value back, so the switch stays off.
        assertFalse("the switch stays off when the page opens again", main.findViewById<android.widget.CompoundButton>(R.id.checkbox_btn).isChecked)
        main.findViewById<View>(R.id.img_back).let(::tap)

        // Feedback with a tag but no description is refused on the page and nothing reaches the backend.
        openTab(main, "Settings")
        page(main, SettingApprovalFragment::class.java).findViewById<View>(R.id.rlt_feedback).let(::tap)
        // Position 1 is the second tag; the description stays empty.
        main.findViewById<RecyclerView>(R.id.image_recycler).layoutManager!!.findViewByPosition(1)!!.let(::tap)
        main.findViewById<View>(R.id.title_text).let(::tap)
        assertEquals("请先填写问题描述", ShadowToast.getTextOfLatestToast())
        // Zero stored suggestions means the page refused the form before any request was sent.
        assertEquals(0, BackendServer.suggestions(MmkvUtil.getString("token")).size)
    }
}
