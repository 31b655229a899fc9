/*
 * Shows a full-screen daily check-in dialog built from one AlipaySignBean: the first three day
 * entries go into a three-column grid, and one button either hands today's claim to the caller
 * through CheckInCallback or, once today is claimed, reports tomorrow's amount. onCreate sets up
 * the window, then initViewAndData, which first calls isPlayAd() so that selectPosition and
 * isPlayAd are ready for the adapter, the labels and the click handlers. A generated 50-entry
 * marquee is added only for larger day lists with prizeRoundSwitch on. A native ad slot depends on
 * ad config 25. show() restyles the button for an already-claimed day, and dismiss() stops the
 * hand animation and resets the stored show_type.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.CheckResult
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.q
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.quarotra.highlightpro.option.b
import com.quarotra.highlightpro.option.c
import com.elvetor.ad.main.YyAd
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.CheckInBarrageBean
import com.zenvora.nmhj.data.model.bean.DailyDetails
import com.zenvora.nmhj.data.model.bean.UserInfoVo22
import com.zenvora.nmhj.ui.widget.CircleCropTransform
import com.zenvora.nmhj.ui.widget.CustomMarqueeView
import com.zenvora.nmhj.ui.widget.SpaceItemDecoration
import com.zenvora.nmhj.ui.widget.StrokeTextView
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import com.peltenia.video.ui.adapter.CheckInMarqueeAdapter
import com.peltenia.video.ui.adapter.CheckInThreeAdapter

import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

import org.json.JSONObject

/**
 * requireContext() runs while the dialog is being constructed, so the Fragment must already be
 * attached or construction throws IllegalStateException. mAlipaySignBean drives every branch of
 * the dialog. mCallBack receives the claim or the close.
 */
class CheckInThreeDialog(
    context: Fragment,
    private var mAlipaySignBean: AlipaySignBean,
    private var mCallBack: CheckInCallback
) : BaseDialog(context.requireContext(), R.style.BaseDialog) {

    /**
     * Index into dailyDetails for the current day, set by isPlayAd(). It stays 0 when every entry
     * is received. It becomes i - 1 when today is already claimed, which gives -1 if the first
     * unreceived entry is index 0. The check-in click reads index selectPosition + 1 as tomorrow.
     */
    private var selectPosition = 0
    private var mAdapter: CheckInThreeAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Holds only the first three entries of dailyDetails. These are the same objects as in the
     * bean, so the itemType writes below change the bean's entries too.
     */
    private val mList = ArrayList<DailyDetails>()
    /**
     * playAd flag of the first unreceived day. It stays false when no such day exists. It sets the
     * ad icon, the analytics doubling_type and the guide layout.
     */
    private var isPlayAd: Boolean = false
    private var ivAd: ImageView? = null
    private var ivText: StrokeTextView? = null
    private var ivHand: ImageView? = null
    private var checkInMarqueeAdapter: CheckInMarqueeAdapter? = null
    private var customMarqueeView: CustomMarqueeView? = null

    // 原生广告
    private var ivNativeAdCloseBtn: ImageView? = null
    private var adContainerParent: ViewGroup? = null
    private var adContainer: ViewGroup? = null
    /**
     * Kept so that dismiss() can cancel the endlessly repeating hand animation.
     */
    private var handAnimator: AnimatorSet? = null

    /**
     * setContentView must come before initViewAndData, because that method looks up views.
     * initBarrage must come after it, because it uses customMarqueeView, which initViewAndData
     * finds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_check_in_three)
        initAttr()
        initViewAndData()
        // The marquee needs more than six day entries. initBarrage indexes dailyDetails with 1 to
        // 3 and assumes at least 50 names, so it is not called for short lists.
        if (mAlipaySignBean.dailyDetails != null && (mAlipaySignBean.dailyDetails?.size ?: 0) > 6) {
            if (mAlipaySignBean.prizeRoundSwitch) {
                initBarrage()
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // window!! throws if the dialog has no window. It has one once onCreate runs after
        // setContentView. The window becomes full screen with MATCH_PARENT on both sides.
        window!!.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            it.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // With outside touches ignored and onKeyDown consuming the back key, only the close
            // button and the check-in button dismiss this dialog.
            setCanceledOnTouchOutside(false)
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = lp
            // The comparison is strict, so API 21 itself does not get the layout-in-screen and
            // no-limits flags.
            if (Build.VERSION.SDK_INT > 21) {
                it.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                it.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        }
    }

    private fun initViewAndData() {
        // Must run first: selectPosition and isPlayAd feed setCurrentDay, the ad icon, the labels
        // and every analytics payload below.
        isPlayAd()
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        recyclerView = findViewById(R.id.recyclerView)
        val btnCheckIn = findViewById<LinearLayout>(R.id.btn_check_in)
        ivAd = findViewById(R.id.iv_enable_ad)
        ivText = findViewById(R.id.iv_enable_text)
        val tvAlipayNum = findViewById<TextView>(R.id.tv_alipay_num)
        ivHand = findViewById(R.id.img_withdraw_hand)
        customMarqueeView = findViewById(R.id.custom_marquee_view)
        ivText?.setBackGroundColor("#A75B15")

        mAlipaySignBean.dailyDetails?.let {
            // subList(0, 3) throws IndexOutOfBoundsException when fewer than three entries exist.
            // After the copy, itemType becomes 0, 1 and 2 in grid order.
            mList.addAll(it.subList(0, 3))
            mList.forEachIndexed { i, dailyDetails ->
                dailyDetails.itemType = i
            }
        }

        mAdapter = CheckInThreeAdapter(mList)
        mAdapter?.setCurrentDay(selectPosition)
        mAdapter?.setTomorrowEnabled(mAlipaySignBean.isReceived)
        // The pulsing hand appears only while today is unclaimed. ivHand!! throws if the layout
        // lacks img_withdraw_hand.
        if (!mAlipaySignBean.isReceived) { // 当天签到未完成
            ivHand?.visibility = View.VISIBLE
            addHandGuideAnimation(ivHand!!)
        }

        mAdapter?.setAmount(mAlipaySignBean.receivedMinShowMoney)
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        recyclerView?.adapter = mAdapter
        recyclerView?.addItemDecoration(SpaceItemDecoration())

        // Unclaimed with playAd shows the ad icon next to the withdraw label. A claimed day hides
        // it and shows the come-back-tomorrow label, which show() later clears.
        if (!mAlipaySignBean.isReceived) {
            if (isPlayAd) {
                ivAd?.visibility = View.VISIBLE
            } else {
                ivAd?.visibility = View.GONE
            }
            ivText?.text = "提现到微信"
        } else {
            ivAd?.visibility = View.GONE
            ivText?.text = "明日再来"
        }

        // Both branches leave the account label GONE. Only a non-empty account fills its text.
        if (TextUtils.isEmpty(mAlipaySignBean.alipayAccount)) {
            tvAlipayNum.visibility = View.GONE
        } else {
            tvAlipayNum.visibility = View.GONE
            tvAlipayNum.text = "当前支付宝账号：" + mAlipaySignBean.alipayAccount
        }

        // Close handler. day_type is receivedDays + 1, so 2 received days report "3". show() sends
        // receivedDays without the + 1. onCancel fires before dismiss(), so the caller reacts
        // while the dialog is still showing.
        setOnclickNoRepeat(ivClose) {
            val eJson = JSONObject()
            eJson.put("round_type", "1")
            eJson.put("day_type", (mAlipaySignBean.receivedDays + 1).toString())
            eJson.put("signin_type", mAlipaySignBean.isReceived.toString())
            if (isPlayAd) {
                eJson.put("doubling_type", "允许翻倍")
            } else {
                eJson.put("doubling_type", "不允许翻倍")
            }
            // The default is used when no show_type was stored. dismiss() writes the same default
            // back, so a stored value applies to a single display.
            eJson.put("show_type", MmkvUtil.instance.getString("alipay_sign_show_type", "自动弹出"))
            eJson.put("click_type", "关闭")
            // Sends the payload to cn.thinkingdata.analytics.i.a.a_4.g under the event name
            // dailycash_click. The check-in handler and show() follow the same pattern.
            cn.thinkingdata.analytics.i.a.a_4.g("dailycash_click", eJson)
            if (!mAlipaySignBean.isReceived) {
                ReportUtils.reportEvent("new_alipay_sign_in_dialog_click_cancel")
            } else {
                ReportUtils.reportEvent("new_alipay_tomorrow_dialog_click_cancel")
            }
            mCallBack.onCancel()
            SoundEffectPlayer.play(4)
            dismiss()
        }

        // Check-in handler. It builds the same payload as the close handler except for click_type,
        // then branches on whether today is already claimed.
        setOnclickNoRepeat(btnCheckIn) {
            val eJson = JSONObject()
            eJson.put("round_type", "1")
            eJson.put("day_type", (mAlipaySignBean.receivedDays + 1).toString())
            eJson.put("signin_type", mAlipaySignBean.isReceived.toString())
            if (isPlayAd) {
                eJson.put("doubling_type", "允许翻倍")
            } else {
                eJson.put("doubling_type", "不允许翻倍")
            }
            eJson.put("show_type", MmkvUtil.instance.getString("alipay_sign_show_type", "自动弹出"))
            eJson.put("click_type", "领取按钮")
            cn.thinkingdata.analytics.i.a.a_4.g("dailycash_click", eJson)
            // In the claimed case selectPosition is i - 1, so selectPosition + 1 is the first
            // unreceived day. For example, received flags [true, true, false] give i = 2,
            // selectPosition = 1, and index 2 supplies tomorrow's showMoney. get throws when that
            // index is past the end of the list.
            if (mAlipaySignBean.isReceived) {
                val showMoney = mAlipaySignBean.dailyDetails?.get(selectPosition + 1)?.showMoney
                ReportUtils.reportEvent("new_alipay_tomorrow_dialog_click_ok")
                ToastUtils.v(
                    "今日已领取，明日可领${
                        TextUtil.instance.formatSignificant(
                            showMoney.toString()
                        )
                    }元现金"
                )
                dismiss()
            } else {
                ReportUtils.reportEvent("new_alipay_sign_in_dialog_click_ok")
                // The dialog does not play the ad itself: it passes the bean id, the account and
                // isPlayAd to the caller, then dismisses. onCancel is not called on this path.
                mCallBack.onReceive(
                    mAlipaySignBean.id,
                    mAlipaySignBean.alipayAccount,
                    isPlayAd
                )
                SoundEffectPlayer.play(4)
                dismiss()
            }
        }

        // Only the claimed state is reported here. The general show event is sent from show() on
        // every display.
        if (mAlipaySignBean.isReceived) {
            ReportUtils.reportEvent("new_alipay_tomorrow_dialog_show")
        }

        // 原生广告
        val mSrlContent = findViewById<RelativeLayout>(R.id.srl_content)
        val mAdContainerParent = findViewById<FrameLayout>(R.id.ad_container_parent)
        // With no config for ad key 25, the content gets the bottom margin from d.a(context, 100f)
        // and the ad parent is removed with GONE. Otherwise loadNativeAd looks up the same config
        // again.
        val adConfigBean = ConfigUtils.getInstance().getAdConfigBean(25)
        if (adConfigBean == null) {
            // The cast assumes that srl_content sits inside a RelativeLayout. Any other parent
            // throws ClassCastException.
            val layoutParams = mSrlContent.layoutParams
            (layoutParams as RelativeLayout.LayoutParams).bottomMargin =
                com.elvetor.yyplat.util.d.a(context, 100f)
            mSrlContent.layoutParams = layoutParams
            mAdContainerParent.visibility = View.GONE
        }else{
            loadNativeAd()
        }
    }

    /**
     * Scans dailyDetails in order and stops at the first entry whose isReceived is false. A null
     * list or an all-received list leaves both fields at their defaults, false and 0.
     */
    private fun isPlayAd() {
        mAlipaySignBean.dailyDetails?.let { dailyDetailsList ->
            for (i in dailyDetailsList.indices) {
                if (!dailyDetailsList[i].isReceived) {
                    this.isPlayAd = dailyDetailsList[i].playAd
                    if (mAlipaySignBean.isReceived) {
                        // Once today is claimed, the first unreceived entry is tomorrow, so the
                        // current day is the one before it.
                        this.selectPosition = i - 1
                    } else {
                        this.selectPosition = i
                    }
                    break
                }
            }
        }
    }

    @CheckResult
    fun getFromRecyclerView(targetContainer: RecyclerView?, position: Int): View? {
        return targetContainer?.layoutManager?.getChildAt(position)
    }

    fun showHighLight() {
        if (MmkvUtil.instance.getBoolean("is_show_check_in_dialog", false)) {
            return
        }
        recyclerView?.postDelayed({
            //第一个
            val builder1 = b.a()
            // The first highlight target is the first grid cell. The !! throws if the grid has no
            // child yet.
            builder1.f(getFromRecyclerView(recyclerView, 0)!!)
            builder1.d(
                com.quarotra.highlightpro.shape.a(
                    com.quarotra.highlightpro.d.a.b(6f),
                    com.quarotra.highlightpro.d.a.b(6f),
                    com.quarotra.highlightpro.d.a.b(6f)
                )
            )
            builder1.c(com.quarotra.highlightpro.d.a.b(-4f))
            builder1.e(com.quarotra.highlightpro.d.a.b(1f))

            //领取按钮
            val builder2 = b.a()
            builder2.f(findViewById<LinearLayout>(R.id.btn_check_in))
            builder2.d(
                com.quarotra.highlightpro.shape.a(
                    com.quarotra.highlightpro.d.a.b(4f),
                    com.quarotra.highlightpro.d.a.b(4f),
                    6f
                )
            )
            builder2.c(com.quarotra.highlightpro.d.a.b(16f))
            builder2.e(com.quarotra.highlightpro.d.a.b(10f))
            builder2.b(com.quarotra.highlightpro.c.a.e_2.a.a(com.quarotra.highlightpro.c.a.h.a))
            builder2.g(c(com.quarotra.highlightpro.d.a.c(8)))

            // 第一个引导，是否有广告，则不同
            val options1: b
            val options2: b
            // With an ad, the first option is built without a layout and the button option gets
            // dialog_check_in_guide2 and its own settings. Without an ad, the first cell gets
            // dialog_check_in_guide1 and the button option keeps the settings made above.
            if (isPlayAd) {
                options1 = builder1.a()
                builder2.h(R.layout.dialog_check_in_guide2)
                builder2.b(com.quarotra.highlightpro.c.a.c.a.a(com.quarotra.highlightpro.c.a.b.a))
                builder2.g(c(0, 0, 0, com.quarotra.highlightpro.d.a.c(8)))
                options2 = builder2.a()
            } else {
                builder1.h(R.layout.dialog_check_in_guide1)
                builder1.b(com.quarotra.highlightpro.c.a.e_2.a.a(com.quarotra.highlightpro.c.a.h.a))
                builder1.g(c(com.quarotra.highlightpro.d.a.c(8), com.quarotra.highlightpro.d.a.c(36)))
                options1 = builder1.a()
                options2 = builder2.a()
            }

            // The two options run in list order over rl_container with an #80000000 mask, which is
            // black at alpha 128 of 255. The two lambdas are empty.
            val highlightPro = com.quarotra.highlightpro.a.b.a(findViewById<RelativeLayout>(R.id.rl_container))
            highlightPro.c(listOf(options1, options2))
            highlightPro.b(Color.parseColor("#80000000"))
            highlightPro.e {
            }
            highlightPro.d {
            }
            highlightPro.a(true)
            highlightPro.f()

        }, 500)
        MmkvUtil.instance.putBoolean(
            "is_show_check_in_dialog",
            true
        )
        ReportUtils.reportEvent("new_alipay_sign_in_guide_show")
    }

    /**
     * 初始化数据。
     */
    fun initBarrage() {
        // Builds 50 marquee entries from shuffled names, generated head URLs and day indices. The
        // resource array must hold at least 50 names. Only the first 50 of the 100 URLs are used.
        val mCurrentAnimaList = ArrayList<CheckInBarrageBean>()
        mCurrentAnimaList.clear()
        val headList = ArrayList<String>()
        val nameList = context.resources.getStringArray(R.array.user_name_withdraw_barrage)
        val noList = ArrayList<Int>()
        val amountList = ArrayList<String>()
        nameList.shuffle()

        for (i in 1..100) {
            headList.add("http://barrage.example/img/barrage/images${i}.webp")
        }

        // Each entry picks a day index from 1 to 3, so dailyDetails needs at least four entries.
        // onCreate checks for more than six.
        for (i in 1..50) {
            val num = (1..3).random()
            noList.add(num)
        }

        noList.shuffle()

        for (i in noList) {
            val amount: String
            // Read again on every pass. An empty value makes the amount 80 to 100 percent of that
            // day's showMoney, formatted with formatTwoDecimalsFloor and suffixed with 元.
            val roundShowAmount = MmkvUtil.instance.getString("roundShowAmount", "")
            if (roundShowAmount!!.isEmpty()) {
                val showMoney = mAlipaySignBean.dailyDetails!![i].showMoney
                amount =
                    TextUtil.instance.formatTwoDecimalsFloor(showMoney * (80..100).random() / 100) + "元"
            } else {
                try {
                    val json = MmkvUtil.instance.getString("roundShowAmount", "")
                    // The stored value is read as a JSON array whose first two ints are the min
                    // and max. For example, "[1,5]" gives a whole number from 1 to 5. If parsing
                    // fails, the entry falls back to the day's own amount.
                    val array = Gson().fromJson(json, Array<Int>::class.java)
                    val list = array.toList()
                    amount = TextUtil.instance.formatTwoDecimalsFloor((list[0]..list[1]).random()) + "元"
                } catch (e: Exception) {
                    q.i(e.toString())
                    val showMoney = mAlipaySignBean.dailyDetails!![i].showMoney
                    amountList.add(TextUtil.instance.formatTwoDecimalsFloor(showMoney * (80..100).random() / 100) + "元")
                    continue
                }
            }
            amountList.add(amount)
        }

        // Zips the four lists by index: entry i gets name i, amount i, head URL i and day index i.
        for (i in 0 until 50) {
            mCurrentAnimaList.add(
                CheckInBarrageBean(nameList[i], amountList[i], headList[i], noList[i])
            )
        }

        checkInMarqueeAdapter = CheckInMarqueeAdapter(mCurrentAnimaList)
        customMarqueeView?.setAdapter(checkInMarqueeAdapter)
        // This branch is always true from onCreate. It only matters when another caller invokes
        // initBarrage directly.
        if (mAlipaySignBean.prizeRoundSwitch) {
            customMarqueeView?.visibility = View.VISIBLE
        } else {
            customMarqueeView?.visibility = View.GONE
        }
    }

    /**
     * 添加用户自己的中奖信息。
     */
    fun addSelfBarrage(amount: Double) {
        // Replaces the marquee with the user's own entry. The user object is read from MMKV key
        // wx_login_info.
        val user = MmkvUtil.instance.getObject(
            "wx_login_info",
            UserInfoVo22::class.java
        )
        val mIvBg = findViewById<ImageView>(R.id.iv_barrage_bg)
        val mLlWithdrawal = findViewById<LinearLayout>(R.id.ll_mine_withdrawal)
        val mIvMineHead = findViewById<ImageView>(R.id.iv_mine_head)
        val mTvMineMsg = findViewById<TextView>(R.id.tv_mine_msg)
        mLlWithdrawal?.visibility = View.VISIBLE
        mIvBg.visibility = View.VISIBLE
        customMarqueeView?.visibility = View.GONE

        // A blank nickname becomes 游*** plus the last character of the id, so id 12345 gives
        // 游***5.
        val nickName =
            if (TextUtils.isEmpty(user?.nickName)) "游***${user?.id.toString().last().toString()}" else user?.nickName
        // Loads the avatar at 100x100, cropped by CircleCropTransform. wx_default_head_view is
        // used while loading and on error. mIvMineHead!! throws if the view is missing.
        Glide.with(context).load(user?.headImageUrl).override(100, 100)
            .error(R.drawable.wx_default_head_view)
            .placeholder(R.drawable.wx_default_head_view).transform(CircleCropTransform())
            .into(mIvMineHead!!)
        if (mTvMineMsg != null) {
            // The message joins the nickname greeting, the day number receivedDays, 获得 and the
            // amount. A ForegroundColorSpan of #ffffeb1e is passed after the day piece and after
            // the amount piece.
            mTvMineMsg.text = SpanUtils().also {
                it.a("恭喜$nickName")
                it.a("第${mAlipaySignBean.receivedDays}天")
                it.j(ForegroundColorSpan(Color.parseColor("#ffffeb1e")))
                it.a("获得")
                it.a("${amount}元")
                it.j(ForegroundColorSpan(Color.parseColor("#ffffeb1e")))
            }.d()
        }
       if (mAlipaySignBean.prizeRoundSwitch) {
           // Handler() binds to the calling thread's Looper, so this method must run on a thread
           // that has one. After 5000 ms the marquee returns, but only when prizeRoundSwitch is
           // on. Otherwise the user's own entry stays.
           Handler().postDelayed({
               mLlWithdrawal?.visibility = View.GONE
               mIvBg.visibility = View.GONE
               customMarqueeView?.visibility = View.VISIBLE
           }, 5 * 1000L)
       }
    }

    /**
     * The first back-key event is consumed and only reported, so back never closes the dialog.
     * Repeated events from a held key go to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            ReportUtils.reportEvent("new_alipay_sign_in_dialog_click_back")
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * super.show() runs onCreate on the first display, so the views below exist. For a claimed
     * day, the button gets the disabled drawable and the label set in initViewAndData is cleared
     * and greyed. day_type here is receivedDays without + 1.
     */
    override fun show() {
        super.show()
        ReportUtils.reportEvent("new_alipay_sign_in_dialog_show")
        YoYoApplication.getInstance().setHomePress(HomePress.check_in_dialog)
        if (mAlipaySignBean.isReceived) {
            val btnCheckIn = findViewById<LinearLayout>(com.zenvora.nmhj.R.id.btn_check_in)
            btnCheckIn.setBackgroundResource(R.drawable.dialog_check_in_btn_no_enable)
            ivAd?.visibility = View.GONE
            ivText?.text = ""
            ivText?.setTextColor(Color.parseColor("#8B8B8B"))
            ivHand?.visibility = View.GONE
        }
        val eJson = JSONObject()
        eJson.put("round_type", "1")
        eJson.put("day_type", mAlipaySignBean.receivedDays.toString())
        eJson.put("signin_type", mAlipaySignBean.isReceived.toString())
        if (isPlayAd) {
            eJson.put("doubling_type", "允许翻倍")
        } else {
            eJson.put("doubling_type", "不允许翻倍")
        }
        eJson.put("show_type", MmkvUtil.instance.getString("alipay_sign_show_type", "自动弹出"))
        cn.thinkingdata.analytics.i.a.a_4.g("dailycash_show", eJson)
    }

    /**
     * onReceive gets the bean id, the account and whether the day allows ad doubling. onCancel
     * fires only from the close button.
     */
    interface CheckInCallback {
        fun onReceive(id: Int, alipayAccount: String?, isPlayAd: Boolean)
        fun onCancel()
    }

    /**
     * 手指引导
     */
    private fun addHandGuideAnimation(view: ImageView) {
        view.visibility = View.VISIBLE
        val pviewAnimatorSet = AnimatorSet()
        handAnimator = pviewAnimatorSet
        val scalePviewXAnimation =
            ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 1.15f, 1.0f)
        val scalePviewYAnimation =
            ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 1.15f, 1.0f)
        scalePviewXAnimation.repeatCount = ObjectAnimator.INFINITE
        scalePviewYAnimation.repeatCount = ObjectAnimator.INFINITE
        pviewAnimatorSet.duration = 500L
        pviewAnimatorSet.interpolator = DecelerateInterpolator()
        pviewAnimatorSet.play(scalePviewXAnimation).with(scalePviewYAnimation)
        view.bringToFront()
        pviewAnimatorSet.start()
    }

    /**
     * Hides the view only when it is currently visible. A null or already hidden view is left
     * alone.
     */
    private fun removeHandGuide(view: ImageView?) {
        if (view != null && view.visibility == View.VISIBLE) {
            view.clearAnimation()
            view.visibility = View.GONE
        }
    }

    // 原生广告
    private fun loadNativeAd() {
        adContainerParent = findViewById(R.id.ad_container_parent);
        adContainer = findViewById(R.id.ad_container);
        ivNativeAdCloseBtn = findViewById(R.id.iv_native_close);
        ivNativeAdCloseBtn?.setOnClickListener { closeNativeAd() }
        val adConfigBean = ConfigUtils.getInstance().getAdConfigBean(25);
        if (adConfigBean != null) {
            if (AdUtils.hasCachedAd(adConfigBean.adId)) {
                showNativeAd(adConfigBean.adId)
            } else {
                AdUtils.requestNativeAd(
                    context,
                    adConfigBean,
                    object : AdUtils.LoadCallback {
                        override fun onLoaded() {
                            if (isShowing) {
                                showNativeAd(adConfigBean.adId)
                            } else {
                                q.i("WithdrawConfirmDialog", "adSuccess not isShowing")
                            }
                        }

                        override fun onLoadFailed(msg: String?) {
                        }
                    },
                    com.blankj.utilcode.util.x.c() - com.blankj.utilcode.util.i.a(24f)
                );
            }
        }
    }

    /**
     * INVISIBLE keeps the ad area's space, unlike the GONE used when no ad config exists.
     */
    private fun closeNativeAd() {
        adContainer?.removeAllViews();
        adContainerParent?.visibility = View.INVISIBLE;
    }

    /**
     * Takes the YyAd returned by AdUtils.removeAd for this id. Only native express ads are
     * rendered. Any other kind is only logged.
     */
    private fun showNativeAd(adId: Int) {
        val yyAd = AdUtils.removeAd(adId);
        q.i("WithdrawConfirmDialog", "showNativeAd YyAd = $yyAd");
        if (yyAd.isNativeExpress) {
            autoRender(yyAd);
        } else {
            q.i("WithdrawConfirmDialog", "不支持自渲染广告");
        }
    }

    /**
     * A view can have only one parent, so the ad view is detached from any earlier parent before
     * addView. Exposure and click wiring run after it is attached.
     */
    private fun autoRender(yyAd: YyAd) {
        val adView = yyAd.view
        q.i("WithdrawConfirmDialog", "autoRender adView = $adView");
        if (adView != null) {
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            adContainerParent?.visibility = View.VISIBLE
            adContainer?.addView(adView)
            yyAd.exposure(adView);
            yyAd.onAdClicked(adContainer, adContainer);
            // 延迟展示关闭按钮
            ThreadUtils.g({
                if (adContainerParent?.visibility ?: View.GONE == View.VISIBLE) {
                    ivNativeAdCloseBtn?.visibility = View.VISIBLE;
                }
            }, 2000L);
        }
    }

    /**
     * super.dismiss() runs first. Cancelling handAnimator stops the endlessly repeating scale
     * animation. The reset makes the next display report the default show_type unless a caller
     * stores another one.
     */
    override fun dismiss() {
        super.dismiss()
        handAnimator?.cancel()
        MmkvUtil.instance.putString("alipay_sign_show_type", "自动弹出")
    }
}
