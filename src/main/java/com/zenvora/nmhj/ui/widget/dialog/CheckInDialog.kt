/*
 * Shows a full-screen daily check-in dialog built from an AlipaySignBean: a 4-column grid of day
 * cells, a claim button, an optional native ad frame and an optional scrolling barrage of
 * generated winner messages. onCreate sets up the window and then calls initViewAndData, which
 * first runs isPlayAd to derive selectPosition and isPlayAd from the first unreceived day. Those
 * two fields then drive the adapter, the button label, the analytics payloads, the guide overlay
 * and the arguments passed to the host. The host's SignInCallback gets onSignIn or onClose from
 * the two buttons. dismiss cancels the hand animation shared through handAnimatorSet and writes
 * back a stored show-type key, and the public addSelfBarrage and showHighLight look up views, so
 * they need onCreate to have run first.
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
import com.blankj.utilcode.util.i
import com.blankj.utilcode.util.q
import com.blankj.utilcode.util.x
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.hjq.shape.view.ShapeTextView
import com.quarotra.highlightpro.option.b
import com.quarotra.highlightpro.option.c
import com.elvetor.ad.main.YyAd
import com.elvetor.yyplat.util.DimenUtil
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.CheckInBarrageBean
import com.zenvora.nmhj.data.model.bean.DailyDetails
import com.zenvora.nmhj.data.model.bean.UserInfoVo22
import com.zenvora.nmhj.ui.adapter.CheckInAdapter
import com.zenvora.nmhj.ui.adapter.CheckInMarqueeAdapter
import com.zenvora.nmhj.ui.widget.CircleCropTransform
import com.zenvora.nmhj.ui.widget.CustomMarqueeView
import com.zenvora.nmhj.ui.widget.SpaceItemDecoration
import com.zenvora.nmhj.ui.widget.StrokeTextView
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONObject

/**
 * 每日签到弹窗
 */
class CheckInDialog(context: Fragment, alipaySignBean: AlipaySignBean,callBack: SignInCallback) :
    BaseDialog(context.requireContext(), R.style.BaseDialog) {

    /**
     * Day list handed to CheckInAdapter; it is filled from the bean with addAll in
     * initViewAndData, so running that method twice would append every day again.
     */
    private var mList = arrayListOf<DailyDetails>()
    private var mAdapter: CheckInAdapter? = null
    private var mAlipaySignBean: AlipaySignBean? = null
    private var recyclerView: RecyclerView? = null
    private var mCallBack: SignInCallback? = null
    /**
     * Index into dailyDetails set by isPlayAd; it stays 0 when the list is null or every day is
     * already received, and the claim button reads the day at selectPosition + 1.
     */
    private var selectPosition = 0
    /**
     * Copied from the playAd flag of the first unreceived day; it picks the ad icon, the doubling
     * value in every analytics payload and the guide layout in showHighLight, and it is passed on
     * to onSignIn.
     */
    private var isPlayAd=false
    private var ivAd: ImageView? = null
    private var ivText: StrokeTextView? = null
    private var ivHand: ImageView? = null
    private var customMarqueeView: CustomMarqueeView? = null
    private var checkInMarqueeAdapter: CheckInMarqueeAdapter? = null
    private var rl_barrage_content: RelativeLayout? = null
    /**
     * Assigned only in loadNativeAd; initViewAndData declares a local with the same name, so this
     * field stays null when there is no ad config.
     */
    private var adContainerParent: ViewGroup? = null
    private var adContainer: ViewGroup? = null
    private var ivNativeAdCloseBtn: ImageView?=null
    /**
     * Set only when the hand guide is created for an unclaimed day, so show can restart the
     * animation and dismiss can cancel it; it stays null otherwise.
     */
    private var handAnimatorSet: AnimatorSet? = null

    init {
        // The Fragment is used only for requireContext in the superclass call, which throws unless
        // the fragment is attached; the dialog keeps no reference to it.
        mAlipaySignBean = alipaySignBean
        mCallBack = callBack
    }



    /**
     * 初始化Dialog属性
     */
    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // window!! relies on the dialog already having a window, which holds because onCreate
        // calls this after setContentView.
        window!!.let {
            it.run {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }
        // Outside taps never dismiss the dialog; the first Back press is also consumed in
        // onKeyDown.
        setCanceledOnTouchOutside(false)
        window!!.let {
            it.run {
                val layoutParams = attributes
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                attributes = layoutParams
            }
        }
        window!!.let {
            it.run {
                // The check is strictly greater than LOLLIPOP (21), so these layout flags are
                // added only on API 22 and later.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                    addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                }
            }
        }
    }

    /**
     * 初始化视图及数据
     */
    private fun initViewAndData() {
        // Must run before the adapter and button setup below, because they read the isPlayAd and
        // selectPosition values it computes.
        isPlayAd()
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val mCheckInPay: LinearLayout = findViewById(R.id.btn_check_in)
        val tvTotalAmount = findViewById<TextView>(R.id.tv_total_amount)
        ivAd = findViewById(R.id.iv_enable_ad)
        ivText = findViewById(R.id.iv_enable_text)
        recyclerView = findViewById(R.id.recyclerView)
        val tvAlipayNum = findViewById<TextView>(R.id.tv_alipay_num)
        val tvShapeTextView = findViewById<ShapeTextView>(R.id.stv_title_pop)
        ivHand = findViewById(R.id.img_withdraw_hand)
        customMarqueeView = findViewById(R.id.custom_marquee_view)
        rl_barrage_content = findViewById(R.id.rl_barrage_content)
        // The headline is replaced only when headTipDesc has text; otherwise the layout's own text
        // stays.
        if (!TextUtils.isEmpty(mAlipaySignBean?.headTipDesc)){
            tvShapeTextView.text=mAlipaySignBean?.headTipDesc
        }
        mAlipaySignBean?.dailyDetails?.let { mList.addAll(it) }
        mAdapter = CheckInAdapter(mList)
        mAdapter?.setCurrentDay(selectPosition)
        // The adapter learns both the current day and whether today is already claimed, so it can
        // mark cells relative to selectPosition.
        mAdapter?.setTomorrowClaimable(mAlipaySignBean?.isReceived!!)
        // The hand guide is shown and animated only while today's reward is unclaimed.
        if (!mAlipaySignBean?.isReceived!!){
            ivHand?.visibility=View.VISIBLE
            addHandGuideAnimation(ivHand!!)
        }
        mAdapter?.setAmount(mAlipaySignBean?.receivedMinShowMoney!!)
        ivText?.setBackGroundColor("#A75B15")
        // Position 6, the seventh cell, spans 2 of the 4 columns, so seven days lay out as 4 cells
        // and then 1, 1 and 2 spans, which fills the second row.
        val gridLayoutManager = GridLayoutManager(context, 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (position) {
                        6 -> 2
                        else -> 1
                    }
                }
            }
        }
        recyclerView?.layoutManager = gridLayoutManager
        recyclerView?.adapter = mAdapter
        recyclerView?.addItemDecoration(SpaceItemDecoration())
        tvTotalAmount.text = mAlipaySignBean?.headMoney.toString()
        // Unclaimed: the ad icon follows isPlayAd and the label invites claiming; claimed: the
        // icon is hidden and the label says come back tomorrow, which show later replaces with an
        // empty string.
        if (!mAlipaySignBean?.isReceived!!){
            if (isPlayAd){
                ivAd?.visibility=View.VISIBLE
            }else{
                ivAd?.visibility=View.GONE
            }
            ivText?.text="领今日现金"
        }else{
            ivAd?.visibility=View.GONE
            ivText?.text="明日再来"
        }
        if (TextUtils.isEmpty(mAlipaySignBean?.alipayAccount)){
            tvAlipayNum.visibility=View.GONE
        }else{
            tvAlipayNum.visibility=View.GONE
            tvAlipayNum.text="当前支付宝账号："+mAlipaySignBean?.alipayAccount
        }
        // Sends the same payload as the claim button apart from click_type; day_type is
        // receivedDays + 1, so with 2 received days it reports 3. The host is told through onClose
        // before the dialog dismisses.
        setOnclickNoRepeat(ivClose) {
            val param = JSONObject()
            param.put("round_type", "1")
            param.put("day_type", (mAlipaySignBean?.receivedDays!! + 1).toString())
            param.put("signin_type", mAlipaySignBean?.isReceived!!.toString())
            if (isPlayAd){
                param.put("doubling_type", "允许翻倍")
            }else{
                param.put("doubling_type", "不允许翻倍")
            }
            // activity_source falls back to the manual-click label, and dismiss writes that label
            // back, so any other stored source lasts for a single showing.
            param.put("activity_source", MmkvUtil.getString("alipay_sign_show_type","手动点击"))
            param.put("click_type", "关闭")
            cn.thinkingdata.analytics.i.a.g("dailycash_click", param)
            if (!mAlipaySignBean?.isReceived!!){
                ReportUtils.reportEvent("new_alipay_sign_in_dialog_click_cancel")
            }else{
                ReportUtils.reportEvent("new_alipay_tomorrow_dialog_click_cancel")
            }
            mCallBack?.onClose()
            SoundEffectPlayer.play(4)
            this.dismiss()
        }

        setOnclickNoRepeat(mCheckInPay) {
            val param = JSONObject()
            param.put("round_type", "1")
            param.put("day_type", (mAlipaySignBean?.receivedDays!! + 1).toString())
            param.put("signin_type", mAlipaySignBean?.isReceived!!.toString())
            if (isPlayAd){
                param.put("doubling_type", "允许翻倍")
            }else{
                param.put("doubling_type", "不允许翻倍")
            }
            param.put("activity_source", MmkvUtil.getString("alipay_sign_show_type","手动点击"))
            param.put("click_type", "领取按钮")
            cn.thinkingdata.analytics.i.a.g("dailycash_click", param)
            // Claimed: a toast shows tomorrow's amount and the dialog closes without calling the
            // callback. With selectPosition 2 the amount comes from index 3, the first unreceived
            // day that isPlayAd found.
            if (mAlipaySignBean?.isReceived!!){
                val dailyDetails = mAlipaySignBean?.dailyDetails!![selectPosition + 1]
                var money=dailyDetails.showMoney
                ReportUtils.reportEvent("new_alipay_tomorrow_dialog_click_ok")
                ToastUtils.v("今日已领取，明日可领${TextUtil.formatSignificant(money.toString())}元现金")
                dismiss()
            }else{
                ReportUtils.reportEvent("new_alipay_sign_in_dialog_click_ok")
                mCallBack?.onSignIn(mAlipaySignBean?.id!!, mAlipaySignBean?.alipayAccount,isPlayAd)
                SoundEffectPlayer.play(4)
                this.dismiss()
            }
        }
        if (mAlipaySignBean?.isReceived == true){
            ReportUtils.reportEvent("new_alipay_tomorrow_dialog_show")
        }
        val srlContent = findViewById<RelativeLayout>(R.id.srl_content)
        val adContainerParent = findViewById<FrameLayout>(R.id.ad_container_parent)
        // 动态调整广告容器大小
        val adConfigBean = ConfigUtils.getInstance().getAdConfigBean(25)
        // With no ad config for id 25, the content gets a 100dp bottom margin and the ad frame is
        // hidden; otherwise loadNativeAd fills the frame.
        if (adConfigBean == null) {
            val layoutParams = srlContent.layoutParams as RelativeLayout.LayoutParams
            layoutParams.bottomMargin = DimenUtil.dp2px(context, 100f)
            srlContent.layoutParams = layoutParams // 应用新的 LayoutParams
            adContainerParent.visibility = View.GONE
        } else {
            loadNativeAd()
        }

    }

    /**
     * The set runs scale X and Y together with a 500 ms duration and infinite repeats, so the hand
     * keeps pulsing until dismiss cancels handAnimatorSet.
     */
    private fun addHandGuideAnimation(ivGuideHand: ImageView) {
        ivGuideHand.visibility = View.VISIBLE
        val animatorSet = AnimatorSet()
        handAnimatorSet = animatorSet

        /**
         * SCALE_X 和 SCALE_Y 是 View 的属性，表示 View 在 X 和 Y 方向上的缩放程度。
         * 使用 ObjectAnimator.ofFloat 创建动画对象，在指定的 View 上对 SCALE_X 属性进行动画，值从 1f（原始大小）到 1.15f（放大到 1.15 倍），然后再回到 1f。
         * */
        // 创建第一个放大缩小动画
        val scaleUpX = ObjectAnimator.ofFloat(ivGuideHand, View.SCALE_X, 1f,1.15f, 1f)
        val scaleUpY = ObjectAnimator.ofFloat(ivGuideHand, View.SCALE_Y, 1f,1.15f, 1f)

        // 设置每个动画为无限循环
        scaleUpX.repeatCount = ObjectAnimator.INFINITE
        scaleUpY.repeatCount = ObjectAnimator.INFINITE

        // 设置动画时长和插值器
        animatorSet.duration = 500
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.play(scaleUpX).with(scaleUpY)

        // 确保动画在图片的顶层
        ivGuideHand.bringToFront()

        animatorSet.start()
    }

    /**
     * Walks dailyDetails in order and stops at the first day not yet received. With days 0 and 1
     * received, selectPosition becomes 2, or 1 when the bean says today is already claimed. If
     * every day is received, neither field changes.
     */
    private fun isPlayAd() {
        val dailyDetails = mAlipaySignBean?.dailyDetails
        if (dailyDetails != null) {
            for (i in dailyDetails.indices) {
                val dayInfo = dailyDetails[i]
                if (!dayInfo.isReceived) {
                    isPlayAd = dayInfo.playAd
                    if (mAlipaySignBean?.isReceived!!){
                        selectPosition=i-1
                    }else{
                        selectPosition = i
                    }
                    return}
            }
        }
    }

    /**
     * A cached ad for config 25 is shown at once; otherwise one is requested, and on load it is
     * shown only if the dialog is still showing, so an ad that arrives after dismiss is not
     * attached. onLoadFailed does nothing, so the frame stays as laid out.
     */
    private fun loadNativeAd() {
        adContainerParent = findViewById(R.id.ad_container_parent)
        adContainer = findViewById(R.id.ad_container)
        ivNativeAdCloseBtn = findViewById(R.id.iv_native_close)
        ivNativeAdCloseBtn?.setOnClickListener {
            closeNativeAd()
        }
        val adConfigBean = ConfigUtils.getInstance().getAdConfigBean(25)
        if (adConfigBean != null) {
            val cachedAd = AdUtils.hasCachedAd(adConfigBean.adId)
            if (cachedAd) {
                showNativeAd(adConfigBean.adId)
            } else {
                val width = x.c() - i.a(24f)
                AdUtils.requestNativeAd(
                    context,
                    adConfigBean,
                    object : AdUtils.LoadCallback {
                        override fun onLoadFailed(errorMessage: String?) {
                        }

                        override fun onLoaded() {
                            if (isShowing) {
                                showNativeAd(adConfigBean.adId)
                            } else {
                                q.i("WithdrawConfirmDialog", "adSuccess not isShowing")
                            }
                        }

                    },
                    width
                )
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the frame's space, and autoRender's follow-up check reads
     * this visibility before it reveals the close button.
     */
    private fun closeNativeAd() {
        adContainer?.removeAllViews()
        adContainerParent?.visibility = View.INVISIBLE
    }

    /**
     * The view is hidden only when it is visible; a null view is ignored.
     */
    private fun removeHandGuide(guideHand: ImageView?) {
        guideHand?.let {
            if (it.visibility == View.VISIBLE) {
                it.clearAnimation()
                it.visibility = View.GONE
            }
        }
    }

    /**
     * The ad returned for adId is rendered only when isNativeExpress is true; other ads leave the
     * container untouched.
     */
    private fun showNativeAd(adId: Int) {
        val ad = AdUtils.removeAd(adId)
        q.i("WithdrawConfirmDialog", "showNativeAd YyAd = $ad")
        if (ad.isNativeExpress) {
            autoRender(ad)
        } else
            q.i("WithdrawConfirmDialog", "不支持自渲染广告")
    }

    /**
     * The ad view is detached from any earlier parent first, because a View can belong to only one
     * parent and addView would throw otherwise.
     */
    private fun autoRender(ad: YyAd) {
        val adView = ad.view
        q.i("WithdrawConfirmDialog", "autoRender adView = $adView")
        adView?.let {
            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(it)
            }
            adContainerParent?.visibility = View.VISIBLE
            adContainer?.addView(it)
            ad.exposure(it)
            ad.onAdClicked(adContainer, adContainer)
            // The close button is revealed only if the ad frame is still visible when this
            // runnable, handed over with 2000, runs, so closing the ad earlier keeps the button
            // hidden.
            ThreadUtils.g(Runnable {
                if (adContainerParent != null && adContainerParent!!.visibility == View.VISIBLE) {
                    ivNativeAdCloseBtn?.visibility = View.VISIBLE
                }
            }, 2000)
        }
    }

    /**
     * show is separate from onCreate; on the first call super.show() runs onCreate, so the views
     * used below already exist.
     */
    override fun show() {
        super.show()
        // Restarts the hand animation when it exists but is not running, for example when the
        // dialog is shown again after dismiss cancelled it.
        if (handAnimatorSet?.isStarted == false) handAnimatorSet?.start()
        ReportUtils.reportEvent("new_alipay_sign_in_dialog_show")
        YoYoApplication.instance().homePress = HomePress.check_in_dialog
        // Claimed state greys out the button and replaces the label set in initViewAndData with an
        // empty string.
        if (mAlipaySignBean?.isReceived!!){
            findViewById<LinearLayout>(com.zenvora.nmhj.R.id.btn_check_in).setBackgroundResource(R.drawable.dialog_check_in_btn_no_enable)
            ivAd?.visibility=View.GONE
            ivText?.text=""
            ivText?.setTextColor(Color.parseColor("#8B8B8B"))
            ivHand?.visibility=View.GONE
        }
        val param = JSONObject()
        param.put("round_type","1")
        // day_type here is receivedDays itself, without the + 1 that both click payloads add.
        param.put("day_type",mAlipaySignBean?.receivedDays.toString())
        param.put("signin_type",mAlipaySignBean?.isReceived!!.toString())
        if (isPlayAd){
            param.put("doubling_type","允许翻倍")
        }else{
            param.put("doubling_type","不允许翻倍")
        }
        param.put("activity_source", MmkvUtil.getString("alipay_sign_show_type","手动"))
        cn.thinkingdata.analytics.i.a.g("dailycash_show",param)
    }


    /**
     * 添加自己的弹幕
     */
    public fun addSelfBarrage(targetAmount: Double) {
       val wx_login_bean = MmkvUtil.getObject("wx_login_info", UserInfoVo22::class.java)
        val ivBarrageBg: ImageView = findViewById(R.id.iv_barrage_bg)
        val llMineWithdrawal: LinearLayout? = findViewById(R.id.ll_mine_withdrawal)
        val ivBarrageHead: ImageView? = findViewById(R.id.iv_mine_head)
        val tvBarrageMessage: TextView? = findViewById(R.id.tv_mine_msg)
        llMineWithdrawal?.visibility = View.VISIBLE
        ivBarrageBg.visibility = View.VISIBLE
        rl_barrage_content?.visibility = View.GONE
        // ivBarrageHead!! requires the layout to contain iv_mine_head; Glide shows the default
        // head while loading and on error.
        Glide.with(context).load(wx_login_bean?.headImageUrl).override(100, 100)
            .error(R.drawable.wx_default_head_view)
            .placeholder(R.drawable.wx_default_head_view)
            .transform(CircleCropTransform())
            .into(ivBarrageHead!!)
        val name =
            if (TextUtils.isEmpty(wx_login_bean?.nickName)) "游***${(wx_login_bean?.id).toString().last()}" else wx_login_bean?.nickName
        tvBarrageMessage?.run {
            text = SpanUtils().apply {
                a("恭喜$name")
                a("第${mAlipaySignBean?.receivedDays}天")
                j(ForegroundColorSpan(Color.parseColor("#FFFFEB1E")))
                a("获得")
                a("${targetAmount}元")
                j(ForegroundColorSpan(Color.parseColor("#FFFFEB1E")))
            }.d()
        }

        // Only with prizeRoundSwitch on does the scrolling barrage come back, 5000 ms later, on a
        // Handler built on the calling thread's looper.
        if (mAlipaySignBean?.prizeRoundSwitch==true){
            Handler().postDelayed(
                {
                    llMineWithdrawal?.visibility = View.GONE
                    ivBarrageBg.visibility = View.GONE
                    rl_barrage_content?.visibility = View.VISIBLE
                }, 5000
            )
        }
    }

    /**
     * Runs only while the stored flag is false; the flag is written right away, before the 500 ms
     * delayed block runs, so a later call skips the guide even if that block never finishes.
     */
    fun showHighLight() {
        if (!MmkvUtil.getBoolean("is_show_check_in_dialog",false)){
            recyclerView?.postDelayed({

                val builder1 = b.a()
                val viewHolder =
                    getFromRecyclerView(recyclerView, 0)
                // The first target is the grid's first attached child, read after the delay so
                // that the RecyclerView has had a chance to lay it out; viewHolder!! needs that
                // child to exist.
                builder1.f(viewHolder!!)
                builder1.d(
                    com.quarotra.highlightpro.shape.a(
                        com.quarotra.highlightpro.d.a.b(6f),
                        com.quarotra.highlightpro.d.a.b(6f),
                        com.quarotra.highlightpro.d.a.b(6f)
                    )
                )
                builder1.c(com.quarotra.highlightpro.d.a.b(-4f))
                builder1.e(com.quarotra.highlightpro.d.a.b(1f))

                val builder6 = b.a()
                val payView = findViewById<LinearLayout>(R.id.btn_check_in)
                builder6.f(payView)
                builder6.d(
                    com.quarotra.highlightpro.shape.a(
                        com.quarotra.highlightpro.d.a.b(4f),
                        com.quarotra.highlightpro.d.a.b(4f),
                        6f
                    )
                )
                builder6.c(com.quarotra.highlightpro.d.a.b(16f))
                builder6.e(com.quarotra.highlightpro.d.a.b(10f))
                builder6.b(com.quarotra.highlightpro.c.a.e.a(com.quarotra.highlightpro.c.a.h))
                builder6.g(c(com.quarotra.highlightpro.d.a.c(8), 0, 0, 0))

                val option1: b
                val option2: b
                // isPlayAd decides which target carries a guide layout: the claim button gets
                // guide2 when ads play, otherwise the first day cell gets guide1 with offsets of 8
                // and 36.
                if (isPlayAd){
                    option1 = builder1.a()

                    builder6.h(R.layout.dialog_check_in_guide2)
                    builder6.b(com.quarotra.highlightpro.c.a.c.a(com.quarotra.highlightpro.c.a.b))
                    builder6.g(c(0, 0, 0, com.quarotra.highlightpro.d.a.c(8)))
                    option2 = builder6.a()
                }else{
                    builder1.h(R.layout.dialog_check_in_guide1)
                    builder1.b(com.quarotra.highlightpro.c.a.e.a(com.quarotra.highlightpro.c.a.h))
                    val topHeight = com.quarotra.highlightpro.d.a.c(36)
                    val leftWidth = com.quarotra.highlightpro.d.a.c(8)
                    builder1.g(c(leftWidth, topHeight, 0, 0))
                    option1 = builder1.a()

                    option2 = builder6.a()
                }

                // Both options are shown over rl_container as one sequence, the grid cell first
                // and then the claim button.
                val highlight = com.quarotra.highlightpro.a.a(findViewById<RelativeLayout>(R.id.rl_container))
                highlight.c(listOf(option1, option2))
                highlight.b(Color.parseColor("#80000000"))
                highlight.e { }
                highlight.d { }
                highlight.a(true)
                highlight.f()

            }, 500)
            MmkvUtil.putBoolean("is_show_check_in_dialog",true)
            ReportUtils.reportEvent("new_alipay_sign_in_guide_show")
        }
    }

    /**
     * 随机选择 1 到 6 的数字，总共选择 50 个数字（这些数字可能有重复的）
     * 随机产生红包金额 mAlipaySignBean?.dailyDetails!![it].showMoney
     * 然后产生一个随机数80-100 乘以 随机产生红包金额 再除以 100 就是弹幕展示
     */
    fun initBarrage() {
        val barrageList = arrayListOf<CheckInBarrageBean>()
        barrageList.clear()
        val randomNames =
            context.resources.getStringArray(R.array.user_name_withdraw_barrage)
        val randomAvatars = mutableListOf<String>().apply {
            // The names are shuffled here while the avatar list is built, so each call gives a new
            // name order.
            randomNames.shuffle()
            for (i in 1..100) {
                add("http://static.example/img/barrage/images${i}.webp")
            }
        }
        // The values 1 to 6 are also used as indices into dailyDetails below, which is why
        // onCreate calls this only when the list has more than 6 entries.
        val randomCashout =
            MutableList(50) { (1..6).random() }.apply { shuffle() }
        val randomGoodLuck = mutableListOf<String>().apply {
            randomCashout.forEach() {
                // roundShowAmount is read again for each of the 50 entries; when it is empty, each
                // amount is a random share of that day's showMoney.
                val roundShowAmount = MmkvUtil.getString("roundShowAmount", "")
                if (roundShowAmount!!.isEmpty()){
                    //产生一个随机数80-100
                    val randomPercentage = (80..100).random()
                    val showMoney = mAlipaySignBean?.dailyDetails!![it].showMoney
                    // 随机数乘以原始数据的值，再除以 100
                    val result = randomPercentage * showMoney / 100
                    val formattedResult = TextUtil.formatTwoDecimalsFloor(result)
                    add("${formattedResult}元")
                }else{
                    try {
                        val jsonKey = MmkvUtil.getString("roundShowAmount", "")
                        // The stored JSON array's first two integers bound the amount, so [5,8]
                        // gives values from 5.0 to 8.0. A short array, bad JSON or a start above
                        // the end throws, and the catch below handles it.
                        val rawGsonValue = Gson().fromJson(jsonKey, Array<Int>::class.java)
                        val listGsonValue = rawGsonValue.toList()
                        val rangeStart = listGsonValue[0]
                        val rangeEnd = listGsonValue[1]
                        //随机产生rangeStart到rangeEnd数字
                        val randomValue = (rangeStart..rangeEnd).random().toDouble()
                        val result = randomValue
                        val formattedResult = TextUtil.formatTwoDecimalsFloor(result)
                        add("${formattedResult}元")
                    } catch (e: Exception) {
                        // A failed parse is logged and the entry falls back to the day's own amount.
                        q.i(e.toString())
                        val showMoney = mAlipaySignBean?.dailyDetails!![it].showMoney
                        add("${TextUtil.formatTwoDecimalsFloor((80..100).random() * showMoney / 100)}元")
                    }
                }
            }
        }

        (1..50).forEach {
            barrageList.add(
                CheckInBarrageBean(
                    randomNames[it - 1],
                    randomGoodLuck[it - 1],
                    randomAvatars[it - 1],
                    randomCashout[it - 1]
                )
            )
        }
        checkInMarqueeAdapter = CheckInMarqueeAdapter(barrageList)
        customMarqueeView?.adapter = checkInMarqueeAdapter
        // The barrage shows only with prizeRoundSwitch on; addSelfBarrage also reads this switch
        // before bringing the barrage back.
        if (mAlipaySignBean?.prizeRoundSwitch==true){
            rl_barrage_content?.visibility = View.VISIBLE
        }else{
            rl_barrage_content?.visibility = View.GONE
        }

    }

    /**
     * getChildAt counts views currently attached to the layout manager, not adapter positions; the
     * result is null when the container or its layout manager is null.
     */
    @CheckResult
    fun getFromRecyclerView(targetContainer: RecyclerView?, position: Int): View? {
        return targetContainer?.layoutManager?.getChildAt(position)
    }

    /**
     * requestWindowFeature has to come before setContentView, and initAttr then needs the window
     * that setContentView set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_check_in)
        initAttr()
        initViewAndData()
        val dailyDetails = mAlipaySignBean?.dailyDetails
        if (dailyDetails!=null){
            // The barrage is built only for more than 6 days with prizeRoundSwitch on, which
            // covers the indices 1 to 6 that initBarrage reads.
            if (dailyDetails.size > 6){
                if (mAlipaySignBean?.prizeRoundSwitch==true){
                    initBarrage()
                }
            }
        }

    }
    /**
     * Cancelling the set lets show start it again, and the stored show type is reset to the
     * manual-click label for the next showing.
     */
    override fun dismiss() {
        super.dismiss()
        handAnimatorSet?.cancel()
        MmkvUtil.putString("alipay_sign_show_type","手动点击")
    }
    /**
     * The first Back press is reported and consumed so the dialog stays open; repeated Back events
     * and other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (event.repeatCount == 0) {
                    ReportUtils.reportEvent("new_alipay_sign_in_dialog_click_back")
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Implemented by the host. In this class onSignIn is called only from the claim button for an
     * unclaimed day, with an account that may be null, and onClose only from the close button.
     */
    interface SignInCallback {
        fun onSignIn(id: Int, alipayAccount: String?, isPlayAd: Boolean)

        fun onClose()
    }
}
