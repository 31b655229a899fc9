package com.zenvora.nmhj.jobs

import backend.BackendServer
import com.zenvora.nmhj.AppStartTest.Companion.runUntil
import com.zenvora.nmhj.Screens
import com.zenvora.nmhj.app.network.ApiHost
import com.zenvora.nmhj.jobs.PayJobsTest.Companion.openTab
import com.zenvora.nmhj.jobs.PayJobsTest.Companion.page
import com.zenvora.nmhj.jobs.PayJobsTest.Companion.startMain
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckInJobsTest {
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
    }

    @Test
    fun explore() {
        val activity = startMain()
        openTab(activity, "Rewards")
        runUntil(3) { false }
        println("dialog " + ShadowDialog.getLatestDialog() + " page " + page(activity))
        Screens.record(activity, "checkin-1")
    }
}
