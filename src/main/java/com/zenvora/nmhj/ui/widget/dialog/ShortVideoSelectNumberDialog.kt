/*
 * A bottom-sheet dialog for picking an episode of a series: episodes are split into groups of 30
 * shown as a horizontal range menu, and the chosen range fills a five-column grid of episode
 * numbers. Both lists are built from mAllVideoNumber and mCurrentNumber in onCreate and rebuilt by
 * refreshData, which reruns the same menu, grid and range-matching steps. Taps on close, the
 * banner, the introduction or an episode are passed to Callback2 and are not handled here. Stored
 * MMKV flags decide whether a reward banner, a native ad or neither appears above the lists.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.i
import com.blankj.utilcode.util.q
import com.blankj.utilcode.util.x
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeTextView
import com.elvetor.ad.main.YyAd
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.data.model.bean.SelectVideoNumberMenuBean
import com.zenvora.nmhj.ui.adapter.VideoSelectMenuAdapter
import com.zenvora.nmhj.ui.adapter.VideoSelectNumberAdapter
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.HighlightTextUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R

import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * @desc : 剧集选集弹窗
 */

class ShortVideoSelectNumberDialog(
    context: Context,
    titleName: String,
    private var mAllVideoNumber: Int,
    private var mCurrentNumber: Int,
    private var mUnlockNumber: Int,
    private var mMinOpenVipPrice: Double,
    callBack: Callback2,
) : BottomSheetDialog(context) {

    private var mTitleName: String = titleName
    private val mCallBack: Callback2 = callBack

    private var tv_pay_success: TextView? = null
    private var btn_close: ImageView? = null
    private var videoNumberRecyvlerView: RecyclerView? = null
    private var videoNumberMenuRecyvlerView: RecyclerView? = null
    private lateinit var mVideoSelectNumberAdapter: VideoSelectNumberAdapter
    private lateinit var mVideoSelectMenuAdapter: VideoSelectMenuAdapter
    /**
     * Range groups, one bean per 30 episodes; initMenuRecyclerView always adds at least one, so
     * indexing by currentMenuPostion stays in bounds.
     */
    private var menuList = ArrayList<SelectVideoNumberMenuBean>()
    /**
     * Episode numbers of the selected range; each rebuild clears and refills this list, then calls
     * notifyDataSetChanged on the number adapter.
     */
    private var videoNumberList = ArrayList<Int>()
    private var currentMenuPostion: Int = 0 // 当前剧集范围选择器的position
    private var numberInterval: Int = 0 // 剧集范围分组数量，每组30集
    private var video_name: TextView? = null
    private var video_update_number: TextView? = null
    private var bottom_item: LinearLayout? = null
    private var tv_min_open_price: TextView? = null
    private var withdraw_number_desc: ShapeTextView? = null
    private var progress_current_number: ProgressBar? = null
    private var tv_progress_current_number: TextView? = null
    private var rl_short_video_red_packet_max_100: RelativeLayout? = null
    private var icon_short_video_red_packet_100: ImageView? = null
    private var icon_short_video_red_packet_max_100_content: ImageView? = null
    private var select_number_reward_item: ShapeRelativeLayout? = null
    private var ad_container: FrameLayout? = null

    /**
     * The layout must be set before initViewAndData looks up views; window settings are applied
     * afterwards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_short_video_select_number)
        initViewAndData()
        initAttr()
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // After setContentView the dialog has a window.
        val window = window!!

        // 虚拟键盘覆盖在当前内容之上
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // 隐藏状态栏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // 不可拖动，不可用返回键取消，不可点击外部取消
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // 设置弹窗宽高
        val params = window.attributes
        window.setGravity(Gravity.BOTTOM)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Width and height are both MATCH_PARENT, so the sheet is laid out over the full window
        // and pinned to the bottom.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    private fun initViewAndData() {
        video_name = findViewById(R.id.video_name)
        video_update_number = findViewById(R.id.video_update_number)
        select_number_reward_item = findViewById(R.id.select_number_reward_item)
        bottom_item = findViewById(R.id.bottom_item)
        ad_container = findViewById(R.id.ad_container)
        btn_close = findViewById(R.id.btn_close)
        videoNumberMenuRecyvlerView = findViewById(R.id.videoNumberMenuRecyvlerView)
        videoNumberRecyvlerView = findViewById(R.id.videoNumberRecyvlerView)
        tv_pay_success = findViewById(R.id.tv_pay_success)
        tv_min_open_price = findViewById(R.id.tv_min_open_price)
        withdraw_number_desc = findViewById(R.id.withdraw_number_desc)
        progress_current_number = findViewById(R.id.progress_current_number)
        tv_progress_current_number = findViewById(R.id.tv_progress_current_number)
        icon_short_video_red_packet_100 = findViewById(R.id.icon_short_video_red_packet_100)
        icon_short_video_red_packet_max_100_content = findViewById(R.id.icon_short_video_red_packet_max_100_content)
        rl_short_video_red_packet_max_100 = findViewById(R.id.rl_short_video_red_packet_max_100)
        val tvIntroduce = findViewById<TextView>(R.id.tv_introduce)
        val imgIntroduceRight = findViewById<ImageView>(R.id.img_introduce_right)
        // The price is fixed at construction; refreshData does not update it.
        tv_min_open_price?.text = "最低${mMinOpenVipPrice}元起"
        video_name?.text = mTitleName
        video_update_number?.text = "[${mAllVideoNumber}集全" + "]"
        //设置弹窗高度
        val mBehavior: BottomSheetBehavior<FrameLayout>? = behavior
        // Opening expanded with skipCollapsed set means hiding goes straight to hidden and never
        // stops half-open.
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        mBehavior?.skipCollapsed = true
        val mmkv = MmkvUtil.instance
        // The banner area appears only when isChooseDramaBanner was stored as 1 (default 0) and
        // isSupportPayUnlock is 1 (default 1); VIP users then get the native ad instead of the
        // reward banner, and the banner-show event is reported only for non-VIP users.
        if (mmkv.getInt("isChooseDramaBanner", 0) == 1 && mmkv.getInt("isSupportPayUnlock", 1) == 1) {
            select_number_reward_item?.visibility = View.VISIBLE
            if (mmkv.getBoolean("vip_status", false)) {
                select_number_reward_item?.visibility = View.GONE
                ad_container?.visibility = View.VISIBLE
                loadNativeAd()
            } else {
                select_number_reward_item?.visibility = View.VISIBLE
                ReportUtils.reportEvent("play_details_selections_banner_show")
            }
        } else {
            ad_container?.visibility = View.GONE
            select_number_reward_item?.visibility = View.GONE
        }
        setOnclickNoRepeat(btn_close) {
            mCallBack.onCloseClick()
            this.dismiss()
            ReportUtils.reportEvent("play_details_selections_close")
        }
        //限时红包活动点击事件
        setOnclickNoRepeat(select_number_reward_item) {
            mCallBack.onBannerClick()
            ReportUtils.reportEvent("play_details_selections_banner_click")
        }
        //剧集简介
        setOnclickNoRepeat(tvIntroduce, imgIntroduceRight) {
            mCallBack.onIntroduceClick()
        }
        // The menu must be built first, since the grid is then fitted to the range holding
        // mCurrentNumber below.
        initMenuRecyclerView()

        initDataRecyclerView()
        // Example: 65 episodes with current episode 45 gives ranges 1-30, 31-60, 61-65; only 31-60
        // is marked selected, currentMenuPostion becomes 1 and the grid shows 31 to 60. If no
        // range matches, currentMenuPostion keeps its earlier value.
        menuList.forEachIndexed { index, bean ->
            if (mCurrentNumber <= bean.endVideoNumber && mCurrentNumber >= bean.startVideoNumber) {
                currentMenuPostion = index
                bean.isSelect = true
            } else {
                bean.isSelect = false
            }
        }
        mVideoSelectMenuAdapter.notifyDataSetChanged()
        videoNumberList.clear()
        for (i in menuList[currentMenuPostion].startVideoNumber..menuList[currentMenuPostion].endVideoNumber) {
            videoNumberList.add(i)
        }
        mVideoSelectNumberAdapter.notifyDataSetChanged()
    }

    private fun loadNativeAd() {
        // With no ad config for this slot the method returns and the container stays visible but
        // empty.
        val config = ConfigUtils.getInstance().getAdConfigBean(51) ?: return
        // A cached ad is shown at once; otherwise one is requested and shown on load, while a
        // failed load only hands the message to q.i.
        if (AdUtils.hasCachedAd(config.adId)) {
            showNativeAd(config.adId)
        } else {
            AdUtils.requestNativeAd(context, config, object : AdUtils.LoadCallback {
                override fun onLoaded() {
                    showNativeAd(config.adId)
                }

                override fun onLoadFailed(message: String) {
                    q.i("loadNativeAd_err", message)
                }
            }, x.c() - i.a(24f))
        }
    }

    private fun showNativeAd(adId: Int) {
        // The ad is taken out of AdUtils by id before it is rendered.
        val yyAd: YyAd = AdUtils.removeAd(adId)
        q.i("WithdrawConfirmDialog", "showNativeAd YyAd = $yyAd")
        // Only express ads are rendered; any other type is logged and the container stays empty.
        if (yyAd.isNativeExpress) {
            autoRender(yyAd)
        } else {
            q.i("WithdrawConfirmDialog", "不支持自渲染广告")
        }
    }

    private fun autoRender(ad: YyAd) {
        val adView = ad.getView()
        q.i("WithdrawConfirmDialog", "autoRender adView = $adView")
        if (adView != null) {
            // An Android View can have only one parent, so a view still attached elsewhere is
            // detached before addView.
            if (null != adView.getParent()) {
                (adView.getParent() as ViewGroup).removeView(adView)
            }
            if (ad_container != null) {
                (ad_container as FrameLayout).addView(adView)
            }
            // Exposure and click handling are registered whether or not the container exists.
            ad.exposure(adView)
            ad.onAdClicked(ad_container, ad_container) //点击跳转
        }
    }

    private fun closeNativeAd(){
        if (ad_container != null) {
            (ad_container as FrameLayout).removeAllViews()
        }
        // INVISIBLE, unlike GONE, keeps the container's space in the layout.
        ad_container?.visibility = View.INVISIBLE
    }

    private fun bindProgressData() {
        // The stored value is divided by 10000 as a Double; e.g. 523400 gives 52.34, so the bar
        // shows 52 and the text reads 52.34/100.
        val withdrawlCurrentNum = MmkvUtil.instance.getDouble("userHaveCashNum") / 10000
        // At 100 or more the bar is full, the text is capped at 100/100 and the icon switches to
        // the withdraw image with a pulse animation.
        if (withdrawlCurrentNum >=100){
            tv_progress_current_number?.text = "100/100"
            withdraw_number_desc?.text = HighlightTextUtils.highlightBoldWithClick("当前已满100元,点击前往提现"
                ,"100元", "#FF2044".toColorInt(), null)
            progress_current_number?.progress = 100
            icon_short_video_red_packet_100?.setImageResource(R.drawable.icon_short_video_red_packet_100_withdrawl)
            icon_short_video_red_packet_100?.let { ViewAnimator.pulse(it) }
        } else {
            val progressText = "$withdrawlCurrentNum" + "/100"
            tv_progress_current_number?.text =
                HighlightTextUtils.highlightColor(progressText, "/100", "#333333".toColorInt())
            progress_current_number?.progress = withdrawlCurrentNum.toInt()
            withdraw_number_desc?.text = SpanUtils()
                .append("还差")
                .append((TextUtil.instance.formatTwoDecimalsFloor(100 - withdrawlCurrentNum)).toString()).setClickSpan(
                    RedBoldClickableSpan()
                )
                .append("即可提现")
                .append("100元").setClickSpan(RedBoldClickableSpanAmount())
                .create()
            rl_short_video_red_packet_max_100?.visibility = View.GONE
            icon_short_video_red_packet_100?.visibility = View.VISIBLE
            icon_short_video_red_packet_100?.setImageResource(R.drawable.icon_short_video_red_packet_100)
        }
    }


    fun initMenuRecyclerView() {
        // Ceiling division into groups of 30: 65 gives 2 + 1 = 3 groups, 60 gives exactly 2, and 1
        // to 29 give 1.
        numberInterval = if (mAllVideoNumber % 30 > 0) {
            mAllVideoNumber / 30 + 1
        } else {
            mAllVideoNumber / 30
        }
        // Fewer than one group happens only when mAllVideoNumber is zero or less; a single bean
        // named "1-" plus that count is added, and for zero both its range loop and the number
        // loop are empty.
        if (numberInterval < 1) {
            val videoBean = SelectVideoNumberMenuBean()
            videoBean.menuName = "1-$mAllVideoNumber"
            videoBean.startVideoNumber = 1
            videoBean.endVideoNumber = mAllVideoNumber
            videoBean.isSelect = true
            menuList.add(videoBean)
            for (i in 1..mAllVideoNumber) {
                videoNumberList.add(i)
            }
        } else {
            for (i in 0 until numberInterval) {
                val videoBean = SelectVideoNumberMenuBean()
                videoBean.startVideoNumber = i * 30 + 1
                // The last group is clipped to the total, e.g. with 65 episodes the third group is
                // 61-65 instead of 61-90.
                videoBean.endVideoNumber = if ((i + 1) * 30 > mAllVideoNumber) {
                    mAllVideoNumber
                } else {
                    (i + 1) * 30
                }
                if (i == 0) {
                    videoBean.isSelect = true
                }
                videoBean.menuName = videoBean.startVideoNumber.toString() + "-" + videoBean.endVideoNumber
                menuList.add(videoBean)

            }
            // The grid starts as 1 to 30; both callers then refill it from the range matching the
            // current episode.
            for (i in 1..30) {
                videoNumberList.add(i)
            }
        }

        mVideoSelectMenuAdapter =
            VideoSelectMenuAdapter(menuList, object : VideoSelectMenuAdapter.OnMenuSelectListener {
                // Selecting a range refills the grid with start through end;
                // mVideoSelectNumberAdapter is lateinit and set by initDataRecyclerView, which
                // both callers run right after this method.
                override fun onRangeSelected(start: Int, end: Int) {
                    videoNumberList.clear()
                    for (i in start..end) {
                        videoNumberList.add(i)
                    }
                    mVideoSelectNumberAdapter.notifyDataSetChanged()
                }
            })
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        videoNumberMenuRecyvlerView?.layoutManager = linearLayoutManager
        videoNumberMenuRecyvlerView?.adapter = mVideoSelectMenuAdapter
    }

    /**
     * @desc :剧集视频选择列表
     */
    fun initDataRecyclerView() {
        // Built from the unlock count, the total, the stored noviplastdramanum (default 0), the
        // current episode and videoNumberList.
        mVideoSelectNumberAdapter = VideoSelectNumberAdapter(mUnlockNumber,mAllVideoNumber,MmkvUtil.instance.getInt("noviplastdramanum", 0),
            mCurrentNumber,videoNumberList, object : VideoSelectNumberAdapter.OnNumberClickListener {
                // isLastEpisode is not forwarded; the callback gets only the position and unlock
                // flag reported by the adapter.
                override fun onNumberClick(position: Int, isUnlock: Boolean, isLastEpisode: Boolean) {
                    mCallBack.onNumberSelected(position, isUnlock)
                }
            })
        videoNumberRecyvlerView?.layoutManager = GridLayoutManager(context, 5)
        videoNumberRecyvlerView?.adapter = mVideoSelectNumberAdapter
    }

    /**
     * Receiver for every user action in the dialog; the dialog dismisses itself only for the close
     * button.
     */
    interface Callback2 {
        fun onCloseClick()
        fun onBannerClick()
        fun onNumberSelected(position: Int, isUnlock: Boolean)
        fun onIntroduceClick()
    }

    /**
     * Only styles the text red and bold; onClick does nothing, so the span carries no click
     * behaviour here.
     */
    class RedBoldClickableSpan() : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = "#FF2044".toColorInt()
            ds.isFakeBoldText = true // 加粗
        }
        override fun onClick(widget: View) {}
    }
    /**
     * Same red bold styling as RedBoldClickableSpan, applied to the amount text; its click also
     * does nothing.
     */
    class RedBoldClickableSpanAmount() : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = "#FF2044".toColorInt()
            ds.isFakeBoldText = true // 加粗
        }
        override fun onClick(widget: View) {}
    }

    /**
     * Rebuilds the dialog in place for new data: both lists are cleared and currentMenuPostion
     * reset before the menu and grid adapters are built again, so groups from the previous series
     * do not remain.
     */
    fun refreshData(titleName: String, allVideoNumber: Int, currentNumber: Int, unlockNumber: Int) {
        mTitleName = titleName
        mAllVideoNumber = allVideoNumber
        mCurrentNumber = currentNumber
        mUnlockNumber = unlockNumber
        video_name?.text = mTitleName
        video_update_number?.text = "[${mAllVideoNumber}集全" + "]"
        menuList.clear()
        videoNumberList.clear()
        currentMenuPostion = 0
        initMenuRecyclerView()
        initDataRecyclerView()
        // These are set on the newly built adapter, so they repeat what its constructor already
        // received.
        mVideoSelectNumberAdapter.selectedPosition = currentNumber
        mVideoSelectNumberAdapter.unlockedCount = unlockNumber
        // Same range matching as in initViewAndData. If currentNumber lies outside every range,
        // the first range's numbers are shown with nothing highlighted.
        menuList.forEachIndexed { index, bean ->
            if (currentNumber <= bean.endVideoNumber && currentNumber >= bean.startVideoNumber) {
                currentMenuPostion = index
                bean.isSelect = true
            } else {
                bean.isSelect = false
            }
        }
        mVideoSelectMenuAdapter.notifyDataSetChanged()
        videoNumberList.clear()
        for (i in menuList[currentMenuPostion].startVideoNumber..menuList[currentMenuPostion].endVideoNumber) {
            videoNumberList.add(i)
        }
        mVideoSelectNumberAdapter.notifyDataSetChanged()
    }
}
