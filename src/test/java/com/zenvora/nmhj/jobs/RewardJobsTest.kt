package com.zenvora.nmhj.jobs

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonObject
import com.ym.jrjczj.R
import com.zenvora.nmhj.AppStartTest.Companion.runUntil
import com.zenvora.nmhj.Screens
import com.zenvora.nmhj.app.network.ApiHost
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.jobs.PayJobsTest.Companion.openTab
import com.zenvora.nmhj.jobs.PayJobsTest.Companion.startMain
import com.zenvora.nmhj.jobs.PayJobsTest.Companion.tap
import com.zenvora.nmhj.ui.widget.dialog.DoubleTaskChestRewardDialog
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
            PayJobsTest.freshInstall()
            BackendServer.stop()
            System.clearProperty(ApiHost.PROPERTY)
        }
    }

    private fun api(path: String, vararg params: Pair<String, String>): JsonObject =
        BackendServer.call("/yoyo-earn/$path", mapOf("token" to MmkvUtil.getString("token"), *params))

    private fun data(path: String): JsonObject = api(path)["respData"].asJsonObject

    private fun shown(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private inline fun <reified T : Dialog> showing(): T? = shown().lastOrNull { it is T } as T?

    // 24. Daily check-in / daily cash

    @Test
    fun a_job24_theDailyCashIsSignedForAfterItsRewardVideoAndPaidOut() {
        val activity = startMain()
        openTab(activity, "Rewards")
        assertTrue("the check-in dialog shows", runUntil(8) { showing<TaskSignInSuccessCashDialog>() != null })
        val dialog = showing<TaskSignInSuccessCashDialog>()!!
        Screens.record(activity, "reward-24-1-check-in")
        // Day 1 of the week's grid: 0.1 yuan.
        assertEquals("0.1", dialog.findViewById<TextView>(R.id.tv_reward_number).text.toString())
        tap(dialog.findViewById(R.id.btn_withdrawl))
        // The reward video plays, the day is signed for, the transfer's steps run, then the success dialog.
        runUntil(20) { showing<WithdrawSucDialog>() != null }; println("SHOWN " + ShadowDialog.getShownDialogs().map { it.javaClass.simpleName + it.isShowing })
        assertTrue("the payout succeeds", showing<WithdrawSucDialog>() != null)
        Screens.record(activity, "reward-24-2-paid")
        val config = data("dailyCash/getConfig")
        assertTrue(config["isReceived"].asBoolean)
        assertEquals(1, config["receivedDays"].asInt)
        assertEquals(0.1, data("account/getUserInfo")["userHaveCashNum"].asDouble, 1e-9)
    }
}
