package com.zenvora.nmhj.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.model.DJXDrama
import com.google.gson.Gson
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.data.model.bean.AdConfigBean
import com.zenvora.nmhj.data.model.bean.ShortVideoConfig
import com.zenvora.nmhj.databinding.FragmentShortPlayDetailBinding
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoRedPacketDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoSelectNumberDialog
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestMineViewModel
import com.zenvora.nmhj.viewmodel.request.RequestPayModel
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.state.MainViewModel
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.util.get
import org.json.JSONObject
import org.libpag.PAGFile
import java.util.ArrayList
import java.util.HashMap

class ShortVideoDetailActivity : BaseActivity1<MainViewModel, FragmentShortPlayDetailBinding>() {
    private val shortVideoViewModel: RequestShortVideoViewModel by viewModels()
    private val mineViewModel:RequestMineViewModel by viewModels()
    private val payViewModel:RequestPayModel by viewModels()
    private val logTag = ""
    private  var shortVideoId: Int = 0
    var adUnlockDramaCount = 0
    var dramaName:String?=null
    private var dramaTags =   ArrayList<String>()
    var currentDrama: DJXDrama? = null
    var balance = 0.0
    private var dramaOrder: String = ""
    private var dramaDesc:String? = null
    private var isLoadingRecommend =false
    private var isRewardVideoEnabled = false
    private var shortVideoConfig: ShortVideoConfig? = null
    private var fromRecord = false
    private var fragmentList = ArrayList<Fragment>()
    var isFromRecommend = false
    /**
     * Episodes are 1-based.
     */
    var currentEpisode  = 1
    var playEpisode = 1
    var currentDramaIndex = 0
    private var episodeIds = ArrayList<Long>()
    private var unlockCount = 0
    var djxWidget: IDJXWidget? = null
    private var isFirstPopup: Boolean =  false
    private var isRewardGranted = false
    private var chaseDramaNum = 0
    private var adUnlockTimer: `in`.xiandan.countdowntimer.a? = null
    private var adTimer: `in`.xiandan.countdowntimer.a? = null
    private var luckRedPacketTimer: `in`.xiandan.countdowntimer.a? = null
    private var currentRedPacketAmount = 0
    private var redPacketDialog: ShortVideoRedPacketDialog? = null
    private var selectNumberDialog: ShortVideoSelectNumberDialog? = null
    private var chaseStatus = 0
    private var currentTimerSeconds = 0
    private var currentSeeTimeNumber = 0
    private var adCounter = 0
    private var totalEpisodes = 0
    private var followClicked = false
    private var adLoading = false
    private var awaitingVipUnlock = false
    private var collectClicked = false
    /**
     * Seek position taken from the "seek" extra, 0 when absent.
     */
    private var resumeMode = 0L

    companion object {
        var sharedFlag = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // These utility calls run before the layout is filled.
        com.blankj.utilcode.util.e_2.e(this, false)
        com.blankj.utilcode.util.e_2.g(this)
        // The persisted count defaults to 0 on first use.
        adCounter = MmkvUtil.getInt("noviplastdramanum",0)
        // If the extra is absent or parses to null, currentDrama stays null and the id-based
        // branch below is taken.
        intent?.get<String>("drama", "")?.also {
            currentDrama = Gson().fromJson(it, DJXDrama::class.java)
        }
        //屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The seek extra defaults to 0. The !! only throws when the intent itself is null.
        resumeMode = intent?.getLongExtra("seek",0)!!

        intent.getBooleanExtra("recommedConterInto",false)

        // Without a drama extra, the id comes from "shortId", which defaults to 1. Both branches
        // end in requestDramaDetail, so the detail is fetched either way.
        if(currentDrama == null){
            shortVideoId = intent?.getIntExtra("shortId", 1)!!//短剧id
            shortVideoViewModel.requestDramaDetail()
        }else{
            // adUnlockDramaCount is only read from storage on this path. When the drama extra is
            // missing, it stays 0.
            adUnlockDramaCount = MmkvUtil.getInt("adUnlockDramaNum", 1)
            totalEpisodes = currentDrama!!.total
            mViewBind.videoName.text = currentDrama?.title
            // Status 0 adds the "集全" suffix and any other status adds "集". For example, total 80
            // with status 0 shows "80集全".
            if (currentDrama?.status == 0){
                mViewBind.allVideoNumber.text = currentDrama?.total.toString()+"集全"
            }else{
                mViewBind.allVideoNumber.text = currentDrama?.total.toString()+"集"
            }
            // The Long id is narrowed to Int with toInt, so an id beyond Int range would wrap.
            shortVideoId = currentDrama?.id!!.toInt()//短剧id
            shortVideoViewModel.requestDramaDetail()
        }
        // This report runs after both branches, so play_id carries the resolved id, not the
        // default.
        val map = HashMap<String,String>()
        map["play_id"] = shortVideoId.toString()
        ReportUtils.reportEventWithParams("play_details_show",map)

        // 选集
        setOnclickNoRepeat(mViewBind.selectVideoNumber) {
            if (isFromRecommend){
                showDramaSelectDialog(true)
            }else {
                showDramaSelectDialog(false)
            }
            val json = JSONObject()
            json.put("click_type","选集")
            json.put("drama_name",mViewBind.videoName.text.toString())
            json.put("drama_order",dramaOrder)
            json.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
            json.put("episode_num",currentEpisode)
            cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json)
        }
        // 选集
        setOnclickNoRepeat(mViewBind.pagSelectVideoNumber) {
            if (isFromRecommend){
                showDramaSelectDialog(true)
            }else {
                showDramaSelectDialog(false)
            }
            val json = JSONObject()
            json.put("click_type","选集")
            json.put("drama_name",mViewBind.videoName.text.toString())
            json.put("drama_order",dramaOrder)
            json.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
            json.put("episode_num",currentEpisode)
            cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json)
        }
        setOnclickNoRepeat(mViewBind.iconShortPlayWithdrawlWxTip) {
            mViewBind.iconShortPlayWithdrawlWxTip.visibility = View.GONE
            // This tip always clears the follow state, whatever chaseStatus was before.
            chaseStatus = 0
            reportShortVideoCollectData(chaseStatus, playEpisode)
            ToastUtils.t("已取消追剧")
            val map = HashMap<String,String>()
            map["play_id"] = shortVideoId.toString()
            ReportUtils.reportEventWithParams("play_details_collection_cancel",map)
        }


        // 追剧
        setOnclickNoRepeat(mViewBind.btVideoCollect) {
            // This flag is set on every press, whether the drama is being followed or unfollowed.
            collectClicked = true
            // chaseStatus flips between 0 and 1 on each press. The server report uses playEpisode,
            // while the analytics event logs currentEpisode.
            if (chaseStatus == 0) {
                val json = JSONObject()
                json.put("click_type","追剧")
                json.put("drama_name",mViewBind.videoName.text.toString())
                json.put("drama_order",dramaOrder)
                json.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
                json.put("episode_num",currentEpisode)
                cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json)
                chaseStatus = 1
                reportShortVideoCollectData(chaseStatus, playEpisode)
                ReportUtils.reportEvent("play_tab12_recommendation_collection")
                mViewBind.imgCollect.setImageResource(R.drawable.icon_short_play_detail_collect)
                // The static icon is hidden while the one-shot PAG animation plays in its place.
                mViewBind.imgCollect.visibility = View.GONE
                mViewBind.pagViewCollect.visibility = View.VISIBLE
                val pagFile = PAGFile.Load(
                    assets,
                    "pag_short_video_collect.pag"
                )
                mViewBind.pagViewCollect.composition = pagFile
                mViewBind.pagViewCollect.setRepeatCount(1)
                mViewBind.pagViewCollect.play()
                mViewBind.pagViewCollect.addListener(FavoriteAnimListener(this@ShortVideoDetailActivity))
            } else {
                val json = JSONObject()
                json.put("click_type","取消追剧")
                json.put("drama_name",mViewBind.videoName.text.toString())
                json.put("drama_order",dramaOrder)
                json.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
                json.put("episode_num",currentEpisode)
                cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json)
                chaseStatus = 0
                reportShortVideoCollectData(chaseStatus, playEpisode)
                mViewBind.imgCollect.setImageResource(R.drawable.icon_short_play_detail_uncollect)
                mViewBind.imgCollect.visibility = View.GONE
                mViewBind.pagViewCollect.visibility = View.VISIBLE
                val pagFile = PAGFile.Load(
                    assets,
                    "pag_short_video_uncollect.pag"
                )
                mViewBind.pagViewCollect.composition = pagFile
                mViewBind.pagViewCollect.setRepeatCount(1)
                mViewBind.pagViewCollect.play()
                mViewBind.pagViewCollect.addListener(UnfavoriteAnimListener(this@ShortVideoDetailActivity))
            }
        }

        setOnclickNoRepeat(mViewBind.llPlayNumber) {
            // 播放量
            val json = JSONObject()
            json.put("click_type","播放量")
            json.put("drama_name",mViewBind.videoName.text.toString())
            json.put("drama_order",dramaOrder)
            json.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
            json.put("episode_num",currentEpisode)
            cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json)

            // INVISIBLE rather than GONE keeps the icon's space, so the animation takes its place
            // without shifting the layout.
            mViewBind.iconRecommendedVideoPlayNumber.visibility = View.INVISIBLE
            mViewBind.pagViewPlayNumber.visibility = View.VISIBLE
            val pagFile = PAGFile.Load(
                assets,
                "pag_short_video_play_number.pag"
            )
            mViewBind.pagViewPlayNumber.composition = pagFile
            mViewBind.pagViewPlayNumber.setRepeatCount(1)
            mViewBind.pagViewPlayNumber.play()
            mViewBind.pagViewPlayNumber.addListener(ViewCountAnimListener(this@ShortVideoDetailActivity))
        }
        setOnclickNoRepeat(mViewBind.llOnlinePeopleNumber) {
            // 观看人数
            val json = JSONObject()
            json.put("click_type","观看人数")
            json.put("drama_name",mViewBind.videoName.text.toString())
            json.put("drama_order",dramaOrder)
            json.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
            json.put("episode_num",currentEpisode)
            cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json)
            mViewBind.iconRecommendedVideoOnlinePeople.visibility = View.INVISIBLE
            mViewBind.pagViewOnline.visibility = View.VISIBLE
            val pagFile = PAGFile.Load(
                assets,
                "pag_short_video_online.pag"
            )
            mViewBind.pagViewOnline.composition = pagFile
            mViewBind.pagViewOnline.setRepeatCount(1)
            mViewBind.pagViewOnline.play()
            mViewBind.pagViewOnline.addListener(OnlineViewersAnimListener(this@ShortVideoDetailActivity))
        }

        setOnclickNoRepeat(mViewBind.reltClick) {
        }
        // 短剧描述收起展开
        setOnclickNoRepeat(mViewBind.tvVideoDesc) {
            // This only acts after the open/close button has collapsed the text and left the flag
            // true.
            if (isLoadingRecommend){
                val json2 = JSONObject()
                json2.put("click_type","收起")
                json2.put("drama_name",mViewBind.videoName.text.toString())
                json2.put("drama_order",dramaOrder)
                json2.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
                json2.put("episode_num",currentEpisode)
                cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json2)
                mViewBind.tvVideoDesc.setMaxLines(2)
                mViewBind.tvVideoDesc.ellipsize = TextUtils.TruncateAt.END
                SpanUtils().a("第1集|").e(InitView10TermsSpan())
                    .a(dramaDesc).d()
                mViewBind.tvOpenDesc.visibility = View.VISIBLE
                isLoadingRecommend = false
            }
        }
        // isLoadingRecommend starts false, so the first press collapses to 2 lines and sets it
        // true. The next press expands to 15 lines and sets it false.
        setOnclickNoRepeat(mViewBind.tvOpenDesc) {
            if (isLoadingRecommend){
                val json2 = JSONObject()
                json2.put("click_type","展开")
                json2.put("drama_name",mViewBind.videoName.text.toString())
                json2.put("drama_order",dramaOrder)
                json2.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
                json2.put("episode_num",currentEpisode)
                cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json2)
                mViewBind.tvOpenDesc.text = "收起"
                isLoadingRecommend = false
                mViewBind.tvVideoDesc.setMaxLines(15)
                mViewBind.tvVideoDesc.text =
                    SpanUtils().a("第${playEpisode}集 |").e(InitView11TermsSpanA())
                        .a(dramaDesc).d()
            }else{
                val json2 = JSONObject()
                json2.put("click_type","收起")
                json2.put("drama_name",mViewBind.videoName.text.toString())
                json2.put("drama_order",dramaOrder)
                json2.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
                json2.put("episode_num",currentEpisode)
                cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json2)
                mViewBind.tvOpenDesc.text = "展开"
                mViewBind.tvVideoDesc.setMaxLines(2)
                mViewBind.tvVideoDesc.ellipsize = TextUtils.TruncateAt.END
                SpanUtils().a("第${playEpisode}集 |").e(InitView11TermsSpanB())
                    .a(dramaDesc).d()
                isLoadingRecommend = true
            }
            // Reward views refresh after either branch.
            updateRewardViews(true)
        }

        setOnclickNoRepeat(mViewBind.rlShowMenu) {
            followClicked = true
            updateRewardViews(true)
        }

        //提现按钮
        setOnclickNoRepeat(mViewBind.btnWithdrawl) {
            vipButtonClickNoRepeat()
        }
        //重试按钮
        setOnclickNoRepeat(mViewBind.btnRetry) {
            initDramaDetail()
        }
        //活动红包icon关闭
        setOnclickNoRepeat(mViewBind.imgRedpacketClose) {
            mViewBind.imgCenterRedPacked.visibility = View.INVISIBLE
            mViewBind.imgRedpacketClose.visibility = View.INVISIBLE
            showRedPacketView()
            run {
                val json2 = JSONObject()
                json2.put("click_type", "看剧红包关闭按钮")
                json2.put("drama_name",mViewBind.videoName.text.toString())
                json2.put("drama_order",dramaOrder)
                json2.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
                json2.put("episode_num",currentEpisode)
                cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click", json2)
            }
            run{
                val json6 = JSONObject()
                json6.put("click_type","关闭")
                json6.put("activity_source", "播放页大icon")
                cn.thinkingdata.analytics.i.a.a_4.g("drama_redbag_icon_click", json6)
            }
        }
        //活动红包icon点击事件
        setOnclickNoRepeat(mViewBind.imgCenterRedPacked) {
            run{
                val json2 = JSONObject()
                json2.put("click_type","看剧红包")
                json2.put("drama_name",mViewBind.videoName.text.toString())
                json2.put("drama_order",dramaOrder)
                json2.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
                json2.put("episode_num",currentEpisode)
                cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json2)
            }

            // The drama_play_click event above is sent even when the config has not arrived yet.
            // The other reports and the dialog are skipped.
            if (shortVideoConfig == null) return@setOnclickNoRepeat
            ReportUtils.reportEvent("new_tab_short_video_redbag_window_click")
            // The big icon only opens the dialog once progress reaches redPacketNum. With the
            // config loaded but its inner config or redPacketNum null, this !! throws.
            if (mViewBind.progressCenterLeftAnswerWithdraw.progress < shortVideoConfig?.shortVideoConfig?.redPacketNum!!) {
                ToastUtils.v("转满${shortVideoConfig?.shortVideoConfig?.redPacketNum}圈领取大额红包")
                run{
                    val json6 = JSONObject()
                    json6.put("click_type","不可领取时点击icon")
                    json6.put("activity_source", "播放页大icon")
                    cn.thinkingdata.analytics.i.a.a_4.g("drama_redbag_icon_click", json6)
                }
            } else {
                run{
                    val json6 = JSONObject()
                    json6.put("click_type","可领取时点击icon")
                    json6.put("activity_source", "播放页大icon")
                    cn.thinkingdata.analytics.i.a.a_4.g("drama_redbag_icon_click", json6)
                }
                showRedPacketDialog()
                luckRedPacketTimer?.p()
            }
        }

        //红包小icon点击事件
        setOnclickNoRepeat(mViewBind.rlBottomMenu) {
            // Unlike the big icon, this small icon sends no drama_play_click event before the
            // config check.
            if (shortVideoConfig == null) return@setOnclickNoRepeat
            ReportUtils.reportEvent("new_tab_short_video_redbag_window_click")
            // Same threshold as the big icon. For example, with redPacketNum 3, progress 2 only
            // shows the toast.
            if (mViewBind.progressCenterLeftAnswerWithdraw.progress < shortVideoConfig?.shortVideoConfig?.redPacketNum!!) {
                run{
                    val json6 = JSONObject()
                    json6.put("click_type","不可领取时点击icon")
                    json6.put("activity_source", "播放页小icon")
                    cn.thinkingdata.analytics.i.a.a_4.g("drama_redbag_icon_click", json6)
                }
                ToastUtils.v("转满${shortVideoConfig?.shortVideoConfig?.redPacketNum}圈领取大额红包")
            } else {
                run{
                    val json6 = JSONObject()
                    json6.put("click_type","可领取时点击icon")
                    json6.put("activity_source", "播放页小icon")
                    cn.thinkingdata.analytics.i.a.a_4.g("drama_redbag_icon_click", json6)
                }
                showRedPacketDialog()
                luckRedPacketTimer?.p()
            }
        }

        // 注册返回事件
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The close event is logged while the drama fields are still set. Results and
                // stored values are all written before finish.
                override fun handleOnBackPressed() {
                    run{
                        val json2 = JSONObject()
                        json2.put("click_type","关闭")
                        json2.put("drama_name",mViewBind.videoName.text.toString())
                        json2.put("drama_order",dramaOrder)
                        json2.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
                        json2.put("episode_num",currentEpisode)
                        cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json2)
                    }
                    run {
                        // The exit id stays null when the page was opened without a drama extra.
                        eventViewModel.exitDramaId.value = currentDrama?.id
                        eventViewModel.shortVideoDetailClosed.value = true
                        eventViewModel.pageReturnCode.value = 13
                        setResult(Activity.RESULT_OK, Intent())
                        val map = HashMap<String, String>()
                        map["play_id"] = shortVideoId.toString()
                        ReportUtils.reportEventWithParams("play_details_return",map)
                        // The episode is saved so a later screen can read the last one watched.
                        MmkvUtil.putInt("current_play_short_video_number",currentEpisode)
                        // The entrance type is reset so the next detail page's events fall back to
                        // "其他" unless a caller sets it again.
                        MmkvUtil.putString("entrance_type","其他")
                        finish()
                    }
                }
            }
        )

        // The stored list holds drama ids, and dramaOrder is the 1-based position of this drama in
        // it. When the id appears more than once, the last match wins.
        val idstr = MmkvUtil.getString("shortVideoIdRankListJson","")

        if (!idstr.equals("")){
            val idList = Gson().fromJson<ArrayList<Long>>(idstr, LongListTypeToken().type)
            episodeIds = idList
            var index = 0
            for (item in idList){
                index += 1
                if (item.toLong() ==  shortVideoId.toLong()){
                    dramaOrder = index.toString()
                }
            }
            // An unseen id is appended only while the list has fewer than 3 entries. For example,
            // stored [12, 34] and id 56 give order "3" and save [12, 34, 56]. With [12, 34, 56]
            // stored, id 78 gets "其它" and the list stays the same.
            if (dramaOrder.equals("") && episodeIds.size < 3){
                episodeIds.add(shortVideoId.toLong())
                dramaOrder = episodeIds.size.toString()
            }else if (dramaOrder.equals("")){
                dramaOrder = "其它"
            }
            // The list is written back on every open, even when nothing was appended.
            MmkvUtil.putString("shortVideoIdRankListJson", Gson().toJson(episodeIds))
        }else{
            // With no stored list, this drama starts a new one at position 1.
            dramaOrder = "1"
            episodeIds.add(shortVideoId.toLong())
            MmkvUtil.putString("shortVideoIdRankListJson", Gson().toJson(episodeIds))
        }


        // This counter goes up once per opening of the page.
        MmkvUtil.putInt("drama_show_num",MmkvUtil.getInt("drama_show_num",0) + 1 )
        YoYoApplication.instance.setSSUserProperties()

        // These requests are issued together and their results arrive independently.
        shortVideoViewModel.requestShortVideoConfig()
        payViewModel.requestPayConfig()
        userInfoViewModel.requestUserInfo()
        homeViewModel.requestHomeConfig()
        homeViewModel.requestHomeData()
        mineViewModel.requestMineInfo()
        startSeeTimeCountdown()
        eventViewModel.shortVideoDetailOpened.value = true
        ViewAnimator.playPag(this, mViewBind.pagBtnWithdrawlTrip,
            "pag_btn_to_withdrawl.pag")

        //配置广告（首次）
        val config: AdConfigBean? = ConfigUtils.instance.getAdConfigBean(148)
        if (config != null) {

            // firstRequestTime is in seconds. For example, 5 becomes a 5000 ms delay. With no
            // config for 148, no ad is scheduled. Errors go to ignoreAutoPlayError.
            DelayUtils.delay(config.firstRequestTime * 1000L).subscribe({
                onAdIntervalTick(this, config, it)
            }, {
                ignoreAutoPlayError(it)
            })
        }

        // The flag is cleared before the check, so the new-user reward check runs only once each
        // time the flag is set to true.
        if(MmkvUtil.getBoolean("frist_into_short_plat_detail_trip", false)){
            MmkvUtil.putBoolean("frist_into_short_plat_detail_trip",false)
            checkNewUserReward()
        }

        // First play-timer tick after one second. Errors go to ignoreCacheError.
        DelayUtils.delay(1 * 1000L).subscribe({
            onPlayTimerTick(this, it)
        }, {
            ignoreCacheError(it)
        })

        val list = ArrayList<Long>()
        list.add(0,shortVideoId.toLong())
    }

}
