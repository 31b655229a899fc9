package com.zenvora.nmhj.jobs

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ym.jrjczj.R
import com.zenvora.nmhj.AppStartTest
import com.zenvora.nmhj.AppStartTest.Companion.nextStarted
import com.zenvora.nmhj.AppStartTest.Companion.runUntil
import com.zenvora.nmhj.Screens
import com.zenvora.nmhj.app.network.ApiHost
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.ui.activity.ComplaintActivity
import com.zenvora.nmhj.ui.activity.MainActivity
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
import org.robolectric.shadows.ShadowDialog

/** Mine, settings, support and teen mode (jobs 36-43), from the program's start on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty(ApiHost.PROPERTY, BackendServer.start())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            BackendServer.stop()
            System.clearProperty(ApiHost.PROPERTY)
        }

        /** The start as AppStartTest runs it: consent, visitor login, the main screen with its tabs. */
        fun openMain(): MainActivity {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
            runUntil(2) { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
            var main: Intent? = null
            assertTrue(runUntil(15) { nextStarted()?.also { main = it }?.component?.className == MainActivity::class.java.name })
            val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
            runUntil(3) { false }
            if (activity.findViewById<BottomNavigationView>(R.id.mainBottom) == null) {
                activity.onBackPressedDispatcher.onBackPressed()
                runUntil(5) { activity.findViewById<BottomNavigationView>(R.id.mainBottom) != null }
            }
            return activity
        }

        /** Selects the bottom tab with this title. */
        fun openTab(activity: Activity, title: String) {
            val bottom = activity.findViewById<BottomNavigationView>(R.id.mainBottom)
            val menu = bottom.menu
            bottom.selectedItemId = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == title }.itemId
            runUntil(3) { false }
        }

        fun touch(view: View, x: Float) {
            val t = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, view.height / 2f, 0))
            }
        }
    }

    @Test
    fun theMinePageShowsTheGuestAndItsFeedbackEntrySendsTagsDescriptionAndRatingToTheBackend() {
        val main = openMain()
        openTab(main, "Me")
        Screens.record(main, "mine-1-me")
        // The visitor login keeps the backend's nickname; the page shows it and the uid.
        assertEquals("Guest" + MmkvUtil.getString("uuid"), main.findViewById<TextView>(R.id.tv_user_name).text.toString())
        assertEquals("uid:" + MmkvUtil.getString("uuid"), main.findViewById<TextView>(R.id.tv_user_id).text.toString())

        main.findViewById<View>(R.id.rlt_feedback).performClick()
        val intent = nextStarted()!!
        assertEquals(ComplaintActivity::class.java.name, intent.component!!.className)
        val complaint = Robolectric.buildActivity(ComplaintActivity::class.java, intent).setup().get()
        runUntil(2) { false }
        val tags = complaint.findViewById<RecyclerView>(R.id.image_recycler)
        tags.layoutManager!!.findViewByPosition(0)!!.performClick()
        complaint.findViewById<EditText>(R.id.contact_edit).setText("The episode list does not scroll")
        complaint.findViewById<EditText>(R.id.content_edit).setText("qq 12345")
        val rating = complaint.findViewById<View>(R.id.rating_bar)
        touch(rating, rating.width - 1f)
        Screens.record(complaint, "mine-2-feedback")
        complaint.findViewById<TextView>(R.id.title_text).performClick()
        assertTrue("the feedback page closes once the backend took it", runUntil(10) { complaint.isFinishing })

        val sent = BackendServer.suggestions(MmkvUtil.getString("token"))
        assertEquals(1, sent.size)
        assertEquals("广告太多", sent[0]["problemType"].asString)
        assertEquals("The episode list does not scroll", sent[0]["problemDescription"].asString)
        assertEquals("qq 12345", sent[0]["contact"].asString)
        assertEquals(5, sent[0]["experienceEvaluation"].asInt)
    }
}
