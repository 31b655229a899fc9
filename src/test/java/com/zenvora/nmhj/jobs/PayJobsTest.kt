package com.zenvora.nmhj.jobs

import android.app.Activity
import android.content.ContextWrapper
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.ui.fragment.me.OpenVipFragment
import com.zenvora.nmhj.wxapi.WXEntryActivity
import com.zenvora.nmhj.wxapi.WXPayEntryActivity
import org.robolectric.Shadows.shadowOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.ym.jrjczj.R
import com.zenvora.nmhj.AppStartTest.Companion.freshInstall
import com.zenvora.nmhj.AppStartTest.Companion.dialogWith
import com.zenvora.nmhj.AppStartTest.Companion.openMain
import com.zenvora.nmhj.AppStartTest.Companion.openTab
import com.zenvora.nmhj.AppStartTest.Companion.runUntil
import com.zenvora.nmhj.Screens
import com.zenvora.nmhj.app.network.ApiHost
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Job 22: buying VIP from the Mine tab (Alipay, WeChat Pay with the test as the WeChat app), the agreement pages. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayJobsTest {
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

        /** The start as AppStartTest plays it: consent, visitor login, the main screen with its tabs. */
        fun startMain(): FragmentActivity {
            // A new app process: no click has been taken yet (the no-repeat guard keeps the last one in a static,
            // and Robolectric's clock starts again for every test).
            clickGuard.setLong(null, 0L)
            freshInstall()
            return openMain()
        }

        private val clickGuard = Class.forName("me.hgj.jetpackmvvm.ext.util.ViewExtKt").getDeclaredField("lastClickTime").apply { isAccessible = true }

        /**
         * A user's tap. The no-repeat click guard is one static for the whole JVM, and the apps of earlier tests keep
         * running their timers in it; a tap a second after the user's previous one is never a repeat.
         */
        fun tap(view: View) {
            clickGuard.setLong(null, 0L)
            view.performClick()
        }

        /** The page the main NavHost shows now. */
        fun page(activity: FragmentActivity): Fragment? =
            activity.supportFragmentManager.findFragmentById(R.id.host_fragment)?.childFragmentManager?.primaryNavigationFragment
    }

    private fun openVipPage(): Pair<FragmentActivity, OpenVipFragment> {
        val activity = startMain()
        openTab(activity, "Me")
        tap(activity.findViewById<View>(R.id.btn_open_vip))
        runUntil(5) { (page(activity) as? OpenVipFragment)?.view?.findViewById<RecyclerView>(R.id.vipRecyclerView)?.adapter?.itemCount == 3 }
        return activity to page(activity) as OpenVipFragment
    }

    private fun orders() = BackendServer.orders(MmkvUtil.instance.getString("token")).map { it.asJsonObject }

    /** Plays the WeChat app: its answer to the app's wxapi entry, sent the way WeChat sends it. */
    private fun weChatAnswers(resp: com.tencent.mm.opensdk.modelbase.BaseResp, entry: Class<out Activity>): Activity {
        val app = RuntimeEnvironment.getApplication()
        val weChat = object : ContextWrapper(app) {
            override fun getPackageName() = "com.tencent.mm"
        }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = entry.name
            content = "weixin://sendresp?appid=" + app.getString(R.string.wx_app_id)
            bundle = Bundle().also { resp.toBundle(it) }
        })
        // WeChat marks its messages with its token key.
        val sent = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        return Robolectric.buildActivity(entry, sent).setup().get()
    }

    @Test
    fun a_buyingVipWithAlipayOrdersTheCardAndEndsUnpaidWhenAlipayIsCancelled() {
        val (activity, vip) = openVipPage()
        Screens.record(activity, "pay-1-vip-page")
        tap(activity.findViewById<View>(R.id.rlt_alipay))
        runUntil(1) { false }
        tap(activity.findViewById<View>(R.id.btn_pay))
        // The visitor is not bound to Alipay: the Alipay sign-in and bind run first, then the order.
        runUntil(10) { orders().any { it["state"].asString != "pending" } }
        runUntil(2) { false }
        Screens.record(activity, "pay-2-alipay-cancelled")
        val order = orders().single()
        assertEquals(1, order["cardId"].asInt)
        assertEquals("cancelled", order["state"].asString)
        // The unpaid path keeps the VIP page, without the success dialog.
        assertTrue(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.bt_true)?.isShown != true)
        assertEquals(false, MmkvUtil.instance.getBoolean("vip_status", false))
        assertTrue(MmkvUtil.instance.getBoolean("is_bind_alipay", false))
        assertTrue(vip.isResumed)
    }

    @Test
    fun b_theAgreementMustBeTickedAndItsPageOpens() {
        val (activity, vip) = openVipPage()
        val agree = activity.findViewById<CheckBox>(R.id.check_agree)
        // The Monthly card renews by Alipay: with Alipay chosen its agreement text names both contracts.
        val cards = activity.findViewById<RecyclerView>(R.id.vipRecyclerView)
        cards.scrollToPosition(1)
        runUntil(2) { cards.findViewHolderForAdapterPosition(1) != null }
        tap(cards.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.price_item))
        runUntil(1) { false }
        tap(activity.findViewById<View>(R.id.rlt_alipay))
        runUntil(1) { false }
        agree.isChecked = false
        runUntil(1) { false }
        tap(activity.findViewById<View>(R.id.btn_pay))
        runUntil(2) { false }
        // Refused before any order or Alipay sign-in ("请先同意协议").
        assertTrue(orders().isEmpty())
        val text = activity.findViewById<TextView>(R.id.agree_content).text as Spanned
        assertTrue(text.toString(), text.toString().contains("《自动续费协议》"))
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).last()
        link.onClick(activity.findViewById(R.id.agree_content))
        runUntil(3) { page(activity) !is OpenVipFragment }
        val web = page(activity)!!
        assertEquals("http://html.pages.example/vip/autoRenew.html", web.arguments?.getString("url"))
        assertTrue(orders().isEmpty())
    }

    @Test
    fun c_weChatPayEndsInItsFailDialogWhenWeChatAnswersCancelled() {
        val (activity, _) = openVipPage()
        // WeChat is the cards' default way to pay; the visitor binds WeChat first (WeChat answers the sign-in).
        tap(activity.findViewById<View>(R.id.btn_pay))
        runUntil(1) { false }
        weChatAnswers(SendAuth.Resp().apply { errCode = 0; code = "wx-code-1"; state = "none" }, WXEntryActivity::class.java)
        runUntil(10) { orders().any { it["payType"].asInt == 2 } }
        runUntil(2) { false }
        weChatAnswers(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; prepayId = "prepay-" + orders().last()["orderId"].asLong }, WXPayEntryActivity::class.java)
        runUntil(3) { dialogWith(R.id.btn_repay)?.findViewById<View>(R.id.btn_repay)?.isShown == true }
        Screens.record(activity, "pay-3-wechat-cancelled")
        assertTrue(dialogWith(R.id.btn_repay)!!.findViewById<View>(R.id.btn_repay).isShown)
        // The backend holds the WeChat order, unpaid.
        assertTrue(orders().filter { it["payType"].asInt == 2 }.none { it["state"].asString == "paid" })
        assertEquals(false, MmkvUtil.instance.getBoolean("vip_status", false))
    }

    @Test
    fun d_aPaidAlipayAnswerReachesTheBackendAndTheUserBecomesVip() {
        PayTask.setResult(mapOf("resultStatus" to "9000", "result" to "{}", "memo" to ""))
        try {
            val (activity, _) = openVipPage()
            tap(activity.findViewById<View>(R.id.rlt_alipay))
            runUntil(1) { false }
            tap(activity.findViewById<View>(R.id.btn_pay))
            runUntil(10) { MmkvUtil.instance.getBoolean("vip_status", false) }
            runUntil(2) { false }
            Screens.record(activity, "pay-4-alipay-paid")
            assertEquals("paid", orders().last()["state"].asString)
            assertTrue(MmkvUtil.instance.getBoolean("vip_status", false))
            assertEquals(1, MmkvUtil.instance.getInt("memberType", 0))
            assertNotNull(dialogWith(R.id.bt_true))
        } finally {
            PayTask.setResult(null)
        }
    }
}
