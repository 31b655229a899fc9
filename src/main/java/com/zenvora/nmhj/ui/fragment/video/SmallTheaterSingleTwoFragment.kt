/*
 * Runs one short-drama theater tab. It shows a featured top card, a banner carousel, a flipping
 * barrage strip, a hot-play grid, a paged daily list and a recent-watch popup, each filled from
 * requests on RequestShortVideoViewModel and a few other view models. initView reads groupId and
 * wires the adapters and the scroll listener. lazyLoadData runs loadTabConfig, which reads the
 * cached tabType 17 config and fires the ranking, hot-list and carousel requests; the observers
 * registered in createObserver turn each answer into view changes. The top card plays through
 * either the DJX SDK card element or a private ExoPlayer, picked per drama by shortSource, and the
 * scroll listener, onPause and onResume start, stop and mute the active one based on playStatus.
 * Paging lives in dramaPage for the top card and pageNo for the grid and daily list, and the
 * observers edit the same lists the adapters were built on.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.thinkingdata.analytics.api.a
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.q
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXElement
import com.bytedance.sdk.djx.IDJXWidgetFactory
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaCardListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaCardParams
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.gson.Gson
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.ExtractConfig
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.data.model.bean.ShortPlayBean
import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import com.zenvora.nmhj.data.model.bean.SmallTheaterBannerBean
import com.zenvora.nmhj.data.model.bean.TabConfig
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.data.model.bean.VipPriceConfigItemBean
import com.zenvora.nmhj.databinding.FragmentSmallTheaterSingleTwoBinding
import com.zenvora.nmhj.ui.activity.ShortVideoDetailActivity
import com.zenvora.nmhj.ui.adapter.ShortVideoAdapter
import com.zenvora.nmhj.ui.adapter.ShortVideoHotAdapter
import com.zenvora.nmhj.ui.adapter.ShortVideoHotPlayAdapter
import com.zenvora.nmhj.ui.adapter.ShortVideoMfdjAdapter
import com.zenvora.nmhj.ui.adapter.ShortVideoTagAdapter
import com.zenvora.nmhj.ui.adapter.SmallTheaterBannerAdapter
import com.zenvora.nmhj.ui.adapter.WatchShortPlayRecordAdapter
import com.zenvora.nmhj.ui.widget.FlipperTextView
import com.zenvora.nmhj.ui.widget.dialog.OpenVipPreferentialDialog
import com.zenvora.nmhj.utils.AdConfigManager
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.utils.HighlightTextUtils
import com.zenvora.nmhj.utils.ImageLoader
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.utils.Tab
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestLoginViewModel
import com.zenvora.nmhj.viewmodel.request.RequestMineViewModel
import com.zenvora.nmhj.viewmodel.request.RequestPayModel
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.SmallThreaterViewModel
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.ext.loadMore
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.px2dpDensity
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONObject

class SmallTheaterSingleTwoFragment :
    BaseFragment1<SmallThreaterViewModel,FragmentSmallTheaterSingleTwoBinding>() {
    /**
     * Adapter for the horizontal recent-watch row, built in initView over shortPlayList.
     */
    private var watchRecordAdapter: WatchShortPlayRecordAdapter?= null
    /**
     * Backs hotVideoRecyclerView over hotDramaList; its clicks open the detail screen at episode
     * 1.
     */
    private var hotAdapter: ShortVideoHotAdapter? = null
    /**
     * Backs the three-column hot-play grid over hotPlayRecordList; the page-1 and free-show
     * observers edit that list and then call notifyDataSetChanged.
     */
    private var hotPlayAdapter: ShortVideoHotPlayAdapter? = null
    /**
     * Daily list adapter used outside mfdj mode. initView creates only one of shortVideoAdapter
     * and mfdjAdapter, chosen by FeatureFlags.isMfdjMode(), and the observers check the same flag
     * to pick which one to feed.
     */
    private var shortVideoAdapter: ShortVideoAdapter? = null
    private var mfdjAdapter: ShortVideoMfdjAdapter? = null
    /**
     * Group shown by this tab, read from the "groupId" argument with 0 as default. Only group 0
     * can show the banner, the barrage and the recent-watch popup, and 99999 switches off the
     * scroll- and resume-driven playback control.
     */
    private var groupId: Int = 0
    /**
     * SDK card element currently placed in flShortVideoCard; loadDramaCardAd replaces it and
     * destroys the previous one, and onDestroy destroys it.
     */
    private var dramaCardElement: IDJXElement? = null
    private val logTag = "SmallTheaterFragment"
    /**
     * Player for dramas whose shortSource is 2; initPlayer releases any previous instance before
     * building a new one, and onDestroy releases it and sets it to null.
     */
    private var player: ExoPlayer? = null
    private val shortVideoViewModel: RequestShortVideoViewModel by viewModels()
    private val payViewModel: RequestPayModel by viewModels()

    /**
     * Latest non-empty carousel answer; startBarrage(1) draws titles from it, and its item clicks
     * look dramas up in it by title.
     */
    private var shortVideoListData: ShortVideoListBean? = null

    private val userInfoViewModel: RequestUserInfoModel by viewModels()
    private val mineViewModel: RequestMineViewModel by viewModels()
    private val homeViewModel: RequestHomeViewModel by viewModels()
    private val loginViewModel: RequestLoginViewModel by viewModels()

    /**
     * Makes the next requestSuccessResult show one toast; the observer clears it again right
     * after.
     */
    private var showSuccessToast = false

    /**
     * 当前顶部卡片的短剧页码
     */
    private var dramaPage = 1

    /**
     * 顶部卡片短剧来源，2 为自有视频
     */
    private var shortSource = 1
    /**
     * Withdrawal amounts for the type-2 barrage; each extractConfigResult appends to it without
     * clearing.
     */
    private var extractConfigList = ArrayList<ExtractConfig>()

    /**
     * Fills viewBarrage with 20 FlipperTextView items and starts flipping. Type 1 shows carousel
     * drama titles and opens the tapped drama; any other type shows an amount from
     * extractConfigList and switches the main screen to the MINE tab. Each item gets a random
     * avatar out of 100 numbered URLs and a random name from the shuffled
     * user_name_withdraw_barrage array. Items are only appended, so each call adds 20 more to what
     * viewBarrage already holds.
     */
    private fun startBarrage(type: Int) {
        val userNames = context?.resources?.getStringArray(R.array.user_name_withdraw_barrage)
        val imagesList = mutableListOf<String>()
        val nameList = mutableListOf<String>()
        userNames?.shuffle()
        // Builds the 100 avatar URLs, numbered 1 through 100, that the items pick from at random.
        for (i in 1..100) {
            val imageString = "http://cdn.example/img/barrage/images${i}.webp"
            imagesList.add(imageString)
        }
        // Only indices 0 to 10 are taken, so at most 11 titles; a list of 4 gives 4.
        // startBarrage(1) is reached only after a non-empty carousel answer, so nameList.random()
        // always has a title to pick.
        shortVideoListData?.shortDramaInfoVOList?.let {
            for (i in it.indices) {
                if (i<11){
                    nameList.add(it[i].shortDramaTitle)
                }
            }
        }
        for (i in 0 until 20) {
            if (type==1){
                // Declared before assignment so the click lambda inside apply can read this view's
                // own text.
                lateinit var  flipperTextView: FlipperTextView
                flipperTextView = FlipperTextView(
                    context,
                    imagesList.random(),
                    userNames?.random(),
                    nameList.random(),
                    1
                ).apply {
                    setOnClickListener{
                        shortVideoListData?.shortDramaInfoVOList?.let { list ->
                            for (index in list.indices) {
                                // Finds the drama by comparing titles with the text on the view
                                // and opens it at episode 1 through resultLauncher; every entry
                                // with an equal title is launched.
                                if (list[index].shortDramaTitle == flipperTextView.text){
                                    MmkvUtil.putString("entrance_type", "tab17");
                                    val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                                    intent.putExtra("drama", Gson().toJson(buildDramaFromShortInfoCopy(list[index])))
                                    resultLauncher.launch(intent)
                                }
                            }

                            // The click event is built whether or not a title matched, with an
                            // empty click_ID and the shown text as drama_name.
                            JSONObject().run {
                                put("click_type","轮播")
                                put("classify_type",MmkvUtil.getString("current_calssfiy_type_name","全部"))
                                put("click_ID","")
                                put("drama_name",flipperTextView.text.toString())
                                a.a_4.g("tab_drama_click", this)
                            }
                        }
                    }
                }
                mViewBind.viewBarrage.addView(flipperTextView)
            }else{
                // startBarrage(2) runs only after extractConfigResult added a non-empty list, so
                // random() always has an entry; the amount passes through toInt() before it is
                // shown.
                extractConfigList?.let {
                    val flipperTextView = FlipperTextView(
                        context,
                        imagesList.random(),
                        userNames?.random(),
                        it.random().money.toInt().toString(),
                        2
                    ).apply {
                        setOnClickListener{
                            getEventViewModel().mainTabSwitch.value = Tab.MINE
                        }
                    }
                    mViewBind.viewBarrage.addView(flipperTextView)
                }

            }
        }
        // Flipping starts only after all 20 items are in place.
        mViewBind.viewBarrage.startFlipping()
    }

    /**
     * Sets up bannerView on the fragment lifecycle and hands it bannerList at the end.
     * loadTabConfig calls this only after it rebuilt bannerList, and the click listener below
     * reads that same list by page position.
     */
    private fun initBanner() {
        val bannerView = mViewBind.bannerView
        bannerView.setLifecycleRegistry(lifecycle)
        bannerView.setAdapter(SmallTheaterBannerAdapter(bannerView.context))
        bannerView.F(0)
        bannerView.L(4)
        bannerView.H(0, 0, 40, 40)
        bannerView.K(20, 22)
        bannerView.I(3)
        bannerView.G(8)
        bannerView.J(
            Color.parseColor("#BBBBBB"),
            Color.parseColor("#FA5A6E")
        )
        // A page whose loopImageLink is 1 opens its loopImage1ShortDramaId in the detail screen;
        // any other value opens the VIP screen. Either way a tab_drama_click event with a 1-based
        // click_ID follows, so the first page sends "1", and the rotation click is reported.
        bannerView.setOnPageClickListener({ _, position ->
            if (bannerList[position].loopImageLink == 1) {
                MmkvUtil.putString("entrance_type", "tab17")
                val intent =
                    Intent(requireContext(), ShortVideoDetailActivity::class.java)
                intent.putExtra("shortId", bannerList[position].loopImage1ShortDramaId)
                resultLauncher.launch(intent)
            } else {
                nav().navigateAction(R.id.action_mainFragment_to_openVipFragment)
            }
            JSONObject().run {
                put("click_type","banner图")
                put("classify_type","全部")
                put("click_ID",(position+1).toString())
                a.a_4.g("tab_drama_click", this)
            }
            ReportUtils.reportEvent("play_tab17_theater_rotation_click")
        }, true)
        bannerView.N(5000)
        bannerView.S(1000)
        bannerView.P(20)
        // 左右露出屏幕宽度（dp）的一半
        bannerView.R(
            bannerView.px2dpDensity(bannerView.resources.displayMetrics.widthPixels) / 2,
            bannerView.px2dpDensity(bannerView.resources.displayMetrics.widthPixels) / 2
        )
        bannerView.setPageStyle(8, 0.7f)
        bannerView.d(bannerList)
    }

    /**
     * 0 while the top card is within the first 350 px of scroll, -1 once it has scrolled past;
     * onResume and the SDK continue callback resume or unmute only when it is 0.
     */
    private var playStatus = 0

    /**
     * Sets the private player to half or zero volume and swaps the volume icon to match; the SDK
     * card element is not touched here, its sound goes through setMute.
     */
    private fun setVolumeState(open: Boolean) {
        if (open) {
            player?.volume = 0.5f;
            mViewBind.myCardVideoViewVolume.setBackgroundResource(R.drawable.icon_card_video_volume_open)
        } else {
            player?.volume = 0f;
            mViewBind.myCardVideoViewVolume.setBackgroundResource(R.drawable.icon_card_video_volume_close)
        }
    }

    /**
     * Plays url in myCardVideoView as a progressive stream and starts once it is ready. The cover
     * flShortVideoCardImg is shown while buffering and hidden once ready, and reaching the end
     * asks for the next ranking page, whose answer comes back through addShortDetail.
     */
    private fun initPlayer(url: String) {
        val renderersFactory = DefaultRenderersFactory(requireContext())
        val trackSelector = DefaultTrackSelector(requireContext())
        // Releasing first keeps one player alive when addShortDetail moves on to another
        // shortSource-2 drama.
        player?.release()
        player =
            ExoPlayer.Builder(requireContext(), renderersFactory).setTrackSelector(trackSelector)
                .build()
        mViewBind.myCardVideoView.player = player
        val videoUri: Uri = Uri.parse(url)
        val dataSourceFactory = DefaultDataSourceFactory(requireContext())

        val extractorsFactory = DefaultExtractorsFactory()
        // The source is built from the url string through MediaItem.fromUri; the default data
        // source factory fetches the bytes and the default extractors detect the container format.
        val progressiveMediaSource = ProgressiveMediaSource.Factory(
            dataSourceFactory, extractorsFactory
        ).createMediaSource(MediaItem.fromUri(url))
        player?.setMediaSource(progressiveMediaSource)
        player?.prepare()
        // With playWhenReady set, playback starts on its own once prepare has buffered enough.
        player?.playWhenReady = true
        // Each new player gets its own listener, and the old player was released above, so only
        // the current one drives the cover and the next-drama request.
        player?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        mViewBind.flShortVideoCardImg.visibility = View.VISIBLE;
                    }

                    Player.STATE_READY -> {
                        mViewBind.flShortVideoCardImg.visibility = View.GONE;
                    }

                    // dramaPage was already advanced when this drama was shown, so requesting it
                    // unchanged yields the next drama in the ranking.
                    Player.STATE_ENDED -> {
                        // 播放结束后切换下一部
                        shortVideoViewModel.requestTotalPlayRank(
                            dramaPage, 1, groupId
                        )
                    }
                }
            }
        })
    }

    /**
     * Maps a ranking or carousel entry to the DJXDrama that is passed as JSON in the "drama" extra
     * to ShortVideoDetailActivity; index 1 opens the first episode.
     */
    private fun buildDramaFromShortInfo(shortDramaonLineListBean: ShortDramaInfoVOListBean): DJXDrama {
        return DJXDrama().apply {
            title = shortDramaonLineListBean.shortDramaTitle
            total = shortDramaonLineListBean.shortDramaTotal
            id = shortDramaonLineListBean.shortDramaId
            index = 1
            coverImage = shortDramaonLineListBean.shortDramaCoverImage
            status = shortDramaonLineListBean.shortDramaStatus
            desc = shortDramaonLineListBean.shortDramaDesc
            type = shortDramaonLineListBean.shortDramaType
            scriptAuthor = shortDramaonLineListBean.shortDramaScriptAuthor
            scriptName = shortDramaonLineListBean.shortDramaScriptName
        }
    }
    /**
     * Same mapping for a recent-watch entry, but index takes shortDramaCurrent, so an entry with 5
     * reopens at episode 5.
     */
    private fun buildDramaFromPlayBean(shortPlayBean: ShortPlayBean): DJXDrama {
        return DJXDrama().apply {
            title = shortPlayBean.title
            total = shortPlayBean.total
            id = shortPlayBean.id
            index = shortPlayBean.shortDramaCurrent
            coverImage = shortPlayBean.coverImage
            status = shortPlayBean.status
            desc = shortPlayBean.desc
            type = shortPlayBean.type
            scriptAuthor = shortPlayBean.scriptAuthor
            scriptName = shortPlayBean.scriptName
        }
    }

    /**
     * Produces the same fields as buildDramaFromShortInfo, with index 1; the barrage clicks use
     * this one.
     */
    private fun buildDramaFromShortInfoCopy(shortDramaonLineListBean: ShortDramaInfoVOListBean): DJXDrama {
        return DJXDrama().apply {
            title = shortDramaonLineListBean.shortDramaTitle
            total = shortDramaonLineListBean.shortDramaTotal
            id = shortDramaonLineListBean.shortDramaId
            index = 1
            coverImage = shortDramaonLineListBean.shortDramaCoverImage
            status = shortDramaonLineListBean.shortDramaStatus
            desc = shortDramaonLineListBean.shortDramaDesc
            type = shortDramaonLineListBean.shortDramaType
            scriptAuthor = shortDramaonLineListBean.shortDramaScriptAuthor
            scriptName = shortDramaonLineListBean.shortDramaScriptName
        }
    }

    /**
     * Maps a watch-record, hot-play or daily-list row; index is set to 1, so these rows open at
     * the first episode.
     */
    private fun buildDramaFromRecordBean(recordBean: UserShortDramaRecordVOListBean): DJXDrama {
        return DJXDrama().apply {
            title = recordBean.shortDramaTitle
            total = recordBean.shortDramaTotal
            id = recordBean.shortDramaId
            index = 1
            coverImage = recordBean.shortDramaCoverImage
            status = recordBean.shortDramaStatus
            desc = recordBean.shortDramaDesc
            type = recordBean.shortDramaType
            scriptAuthor = recordBean.shortDramaScriptAuthor
            scriptName = recordBean.shortDramaScriptName
        }
    }

    /**
     * 最近观看记录
     */
    private var recordDataList = ArrayList<UserShortDramaRecordVOListBean>()
    /**
     * Source of the recent-watch row; WatchShortPlayRecordAdapter is constructed over this list.
     */
    internal var shortPlayList = ArrayList<ShortPlayBean>()
    /**
     * Source of hotAdapter's horizontal row.
     */
    private var hotDramaList = ArrayList<ShortDramaInfoVOListBean>()

    /**
     * 热播短剧
     */
    private var hotPlayRecordList = ArrayList<UserShortDramaRecordVOListBean>()

    /**
     * 短剧日播
     */
    private var selectedVideoList= ArrayList<UserShortDramaRecordVOListBean>()
    /**
     * Banner pages rebuilt by loadTabConfig from up to five configured slots, and read by position
     * in the banner click listener.
     */
    private var bannerList = mutableListOf<SmallTheaterBannerBean>()
    /**
     * Page counter shared by the hot-play grid and the daily list: the page-1 answer fills the
     * grid and every later page goes to the daily list.
     */
    private var pageNo = 1

    /**
     * Set from tab17IsEverydayOneFreeAd in loadTabConfig; when true, page 1 asks for 7 rows and
     * its answer is followed by a request for the free-show drama.
     */
    private var isEverydayOneFreeAd = true

    /**
     * Shows the discount dialog for the given prices unless preferentia_dialog_show is already
     * set; this method only reads that flag.
     */
    private fun showPreferentialDialog(vipPriceList: ArrayList<VipPriceConfigItemBean.PayVipConfigVOBean>) {
        if (MmkvUtil.getBoolean("preferentia_dialog_show")) return
        OpenVipPreferentialDialog(
            requireContext(), vipPriceList, object : OpenVipPreferentialDialog.Callback2 {
                // The next action closes with nothing more done here.
                override fun onNext() {
                }

                // Opens the VIP screen with Limited_time_offer_into set to true.
                override fun onDetail() {
                    val bundle = Bundle()
                    bundle.putBoolean("Limited_time_offer_into", true)
                    nav().navigateAction(R.id.action_mainFragment_to_openVipFragment, bundle)
                }
            }).show()
    }

    /**
     * Position for the next ad row after page 2. It starts at 8, the same spot page 2 fills after
     * its delay, and grows by 7 per later page, giving 15, 22, 29 and so on.
     */
    private var loadMoreThreshold = 8

    /**
     * 加载more数据
     */
    private fun loadMoreData() {
        // Registered as the daily list's load-more listener; the scroll listener has already
        // advanced pageNo, so this asks for the next page of 10 rows, and the answer takes the
        // later-page branch of the oneDayHotShortDrama observer.
        shortVideoViewModel.requestOneDayHotShortDrama(pageNo, 10,groupId)
    }

    /**
     * Set when shortDramaRefreshId asks for fresh drama info, so shortDramaInfoResult acts only on
     * answers this fragment asked for, and only once per request.
     */
    private var pendingRecordQuery = false
    /**
     * Set when the user closes the recent-watch popup.
     */
    private var recentWatchHidden = false
    /**
     * Keeps one bottom-of-scroll page request in flight; only an answer for a page after 1 clears
     * it.
     */
    private var isLoadingMore = false

    /**
     * 配置
     */
    private fun loadTabConfig() {
        // Works only from the TabConfig cached under "tabCofig"; with nothing cached none of the
        // requests below are sent. For each tabType 17 entry it sets top card and banner
        // visibility, starts the ranking, hot-list and carousel requests and stores the red-bag
        // settings.
        val tabConfignCachedData = MmkvUtil.getObject("tabCofig", TabConfig::class.java)
        if (tabConfignCachedData != null) {
            for (f in tabConfignCachedData.tabConfig.indices) {
                val tabConfigBean = tabConfignCachedData.tabConfig[f]
                // Each matching entry runs all of the steps below.
                if (tabConfigBean.tabType == 17) {
                    // Three layouts: group 0 with banner, group 0 without banner, and every other
                    // case. On group 0 the top card shows only in mfdj mode; on other groups it
                    // always shows and the banner never does. All three send the first ranking
                    // request at dramaPage.
                    if (tabConfigBean.isLoopImage==1 && groupId ==0){
                        if (FeatureFlags.isMfdjMode()){
                            mViewBind.rlCardShortvideo.visibility = View.VISIBLE
                        }else{
                            mViewBind.rlCardShortvideo.visibility = View.GONE
                        }
                        mViewBind.bannerView.visibility = View.VISIBLE

                        // Cleared first so a repeated call does not stack banner pages.
                        bannerList?.clear()
                        // Slot 1 needs only a non-null image, slots 2 to 5 also skip empty
                        // strings. With slots 1, 2 and 4 filled, bannerList holds three pages in
                        // that order.
                        if (tabConfigBean.loopImage1 != null) {
                            val loopImage1 = SmallTheaterBannerBean()
                            loopImage1.loopImage = tabConfigBean.loopImage1;
                            loopImage1.loopImageLink = tabConfigBean.loopImage1Link;
                            loopImage1.loopImage1ShortDramaId =
                                tabConfigBean.loopImage1ShortDramaId;
                            bannerList.add(loopImage1);
                        }
                        if (tabConfigBean.loopImage2 != null && !tabConfigBean.loopImage2.isNullOrEmpty()) {
                            val loopImage2 = SmallTheaterBannerBean()
                            loopImage2.loopImage = tabConfigBean.loopImage2;
                            loopImage2.loopImageLink = tabConfigBean.loopImage2Link;
                            loopImage2.loopImage1ShortDramaId =
                                tabConfigBean.loopImage2ShortDramaId;

                            bannerList.add(loopImage2);
                        }
                        if (tabConfigBean.loopImage3 != null && !tabConfigBean.loopImage3.isNullOrEmpty()) {
                            val loopImage3 = SmallTheaterBannerBean()
                            loopImage3.loopImage = tabConfigBean.loopImage3;
                            loopImage3.loopImageLink = tabConfigBean.loopImage3Link;
                            loopImage3.loopImage1ShortDramaId =
                                tabConfigBean.loopImage3ShortDramaId;

                            bannerList.add(loopImage3);
                        }
                        if (tabConfigBean.loopImage4 != null && !tabConfigBean.loopImage4.isNullOrEmpty()) {
                            val loopImage4 = SmallTheaterBannerBean()
                            loopImage4.loopImage = tabConfigBean.loopImage4;
                            loopImage4.loopImageLink = tabConfigBean.loopImage4Link;
                            loopImage4.loopImage1ShortDramaId =
                                tabConfigBean.loopImage4ShortDramaId;

                            bannerList.add(loopImage4);
                        }
                        if (tabConfigBean.loopImage5 != null && !tabConfigBean.loopImage5.isNullOrEmpty()) {
                            val loopImage5 = SmallTheaterBannerBean()
                            loopImage5.loopImage = tabConfigBean.loopImage5;
                            loopImage5.loopImageLink = tabConfigBean.loopImage5Link;
                            loopImage5.loopImage1ShortDramaId =
                                tabConfigBean.loopImage5ShortDramaId;

                            bannerList.add(loopImage5);
                        }

                        // initBanner reads bannerList, so it runs only after every slot has been
                        // checked.
                        initBanner();

                        shortVideoViewModel.requestTotalPlayRank(
                            dramaPage, 1, groupId
                        )
                    }else if (tabConfigBean.isLoopImage==0 && groupId==0){
                        if (FeatureFlags.isMfdjMode()){
                            mViewBind.rlCardShortvideo.visibility = View.VISIBLE
                        }else{
                            mViewBind.rlCardShortvideo.visibility = View.GONE
                        }
                        mViewBind.bannerView.visibility = View.GONE
                        shortVideoViewModel.requestTotalPlayRank(
                            dramaPage, 1, groupId
                        )
                    }else{
                        mViewBind.rlCardShortvideo.visibility = View.VISIBLE
                        mViewBind.bannerView.visibility = View.GONE
                        shortVideoViewModel.requestTotalPlayRank(
                            dramaPage, 1, groupId
                        )
                    }
                    // With the daily free show on, page 1 asks for 7 rows and the free-show
                    // observer later puts one drama in front; with it off, 6 rows are asked for.
                    if (tabConfigBean.tab17IsEverydayOneFreeAd == 1){
                        isEverydayOneFreeAd = true
                        shortVideoViewModel.requestOneDayHotShortDrama(pageNo, 7,groupId)
                    }else{
                        isEverydayOneFreeAd = false
                        shortVideoViewModel.requestOneDayHotShortDrama(pageNo, 6,groupId)
                    }

                    // Stored under cover_show_get_red_bag; the interval string is written only
                    // when it is non-null.
                    val tab17CoverShowGetRedBag = tabConfigBean.tab17CoverShowGetRedBag
                    MmkvUtil.putInt("cover_show_get_red_bag", tab17CoverShowGetRedBag)
                    tabConfigBean.tab17CoverShowRedBagInterval?.let {
                        MmkvUtil.putString("tab17CoverShowRedBagInterval", it)
                    }

                    q.t("theater", "groupId=$groupId")
                    // Only group 0 can show the barrage. Content 1 shows the strip and asks for 10
                    // carousel dramas of group 0; content 2 asks for the withdrawal config and
                    // leaves the strip's visibility unchanged; any other value hides it.
                    if (groupId == 0){
                        if (tabConfigBean.tab17CarouselContent == 1){
                            mViewBind.rlViewBarrage.visibility = View.VISIBLE
                            shortVideoViewModel.requestCarouselDramaList(1,10,0)
                        }else if (tabConfigBean.tab17CarouselContent == 2){
                            mineViewModel.requestExtractConfig()
                        }else{
                            mViewBind.rlViewBarrage.visibility = View.GONE
                        }
                    }else{
                        mViewBind.rlViewBarrage.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Shows one ranking drama in the top card: texts, tags or group name, follow state, exclusive
     * icon, rank badge and tap targets, then starts its video through the SDK card or the private
     * player depending on shortSource. Each call registers the card's handlers again, bound to the
     * new bean.
     */
    private fun addShortDetail(bean: ShortDramaInfoVOListBean){
        // On group 0 outside mfdj mode loadTabConfig keeps the top card hidden, so nothing is
        // filled.
        if (groupId == 0 && !FeatureFlags.isMfdjMode()) {
            return
        }
        mViewBind.shortVideoCardTitle.setText(bean.shortDramaTitle)
        mViewBind.shortVideoCardDesc.setText(bean.shortDramaDesc)
        // Tags come as one comma-separated string, so "a,b" becomes two chips. A null tag leaves
        // the chip row as it was; an empty one makes it INVISIBLE, which keeps its space.
        if (bean.tag != null) {
            if (bean.tag!!.isNotEmpty()){
                val tagList: ArrayList<String> = ArrayList(
                    bean.tag!!.split(",")
                )
                mViewBind.shortVideoCardTagRecyclerView.layoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                mViewBind.shortVideoCardTagRecyclerView.adapter =
                    ShortVideoTagAdapter(1, tagList)

                // In mfdj mode on group 0 the drama's group name replaces the chips, which turn
                // INVISIBLE so the row keeps its height. Tapping the name stores it as
                // current_calssfiy_type_name, which the click events send as classify_type.
                if (FeatureFlags.isMfdjMode() && groupId==0 && bean.dramaGroup!=null){
                    mViewBind.slClassfiyName.visibility = View.VISIBLE
                    mViewBind.tvClassfiyName.setText(bean.dramaGroup)
                    mViewBind.shortVideoCardTagRecyclerView.visibility = View.INVISIBLE
                    setOnclickNoRepeat(mViewBind.tvClassfiyName) {
                        MmkvUtil.putString("current_calssfiy_type_name", bean.dramaGroup.toString())
                    }
                }else{
                    mViewBind.slClassfiyName.visibility = View.GONE
                    mViewBind.shortVideoCardTagRecyclerView.visibility = View.VISIBLE
                }

            }else{
                mViewBind.shortVideoCardTagRecyclerView.visibility = View.INVISIBLE
            }
        }
        // isChaseDrama 1 shows the followed icon and label; any other value shows the follow icon
        // and label.
        if (bean.isChaseDrama == 1){
            mViewBind.imgShortVideoStatus.setImageResource(
                R.drawable.icon_small_theatersingle_top_collect
            )
            mViewBind.tvShortVideoStatus.setText("已追剧")
        }else{
            mViewBind.imgShortVideoStatus.setImageResource(
                R.drawable.icon_small_theatersingle_top_uncollect
            )
            mViewBind.tvShortVideoStatus.setText("追剧")
        }

        if (bean.isChaseDrama == 1){
            mViewBind.imgShortVideoStatus.setImageResource(R.drawable.icon_small_theatersingle_top_collect)
            mViewBind.tvShortVideoStatus.setText("已追剧")

        }else{
            mViewBind.imgShortVideoStatus.setImageResource(R.drawable.icon_small_theatersingle_top_uncollect)
            mViewBind.tvShortVideoStatus.setText("追剧")

        }
        // shortSource 2 marks the private-video dramas: they get the exclusive icon here and the
        // ExoPlayer path further down.
        if (bean.shortSource == 2){
            mViewBind.iconExclusiveTrip.visibility = View.VISIBLE
        }else{
            mViewBind.iconExclusiveTrip.visibility = View.GONE
        }

        // The cover stays up until playback starts; STATE_READY in initPlayer or onDJXVideoPlay
        // hides it.
        if (!TextUtils.isEmpty(bean.shortDramaCoverImage)){
            mViewBind.flShortVideoCardImg.visibility = View.VISIBLE
        }
        setOnclickNoRepeat(mViewBind.slClassfiyName) { }

        // In mfdj mode the next button opens the current drama; otherwise it reports the click and
        // requests dramaPage, which already points at the next drama, so the card moves on.
        setOnclickNoRepeat(mViewBind.btnNextShortvideo) {
            if (FeatureFlags.isMfdjMode()){
                MmkvUtil.putString("entrance_type", "tab17");
                val intent = Intent(
                    requireContext(),
                    ShortVideoDetailActivity::class.java
                )
                intent.putExtra(
                    "drama", Gson().toJson(buildDramaFromShortInfo(bean))
                )
                startActivity(intent)
            }else{
                ReportUtils.reportEvent("play_tab17_theater_click_next")
                JSONObject().run {
                    put("click_type","下一部")
                    put("classify_type",MmkvUtil.getString("current_calssfiy_type_name","全部"))
                    put("click_ID","")
                    put("drama_name",bean.shortDramaTitle)
                    a.a_4.g("tab_drama_click", this)
                }
                shortVideoViewModel.requestTotalPlayRank(
                    dramaPage, 1, groupId
                )
            }
        }

        // Passes the current isChaseDrama as chaseType, together with the drama's source.
        setOnclickNoRepeat(mViewBind.btnCollectCardShortvideo) {
            chaseDrama(bean, bean.isChaseDrama, bean.shortSource)
        }

        // Opens with startActivity, not resultLauncher, so a result from this path never reaches
        // detailPageResult.
        setOnclickNoRepeat(mViewBind.rlCardShortvideo) {
            MmkvUtil.putString("entrance_type", "tab17");
            val intent =
                Intent(requireContext(), ShortVideoDetailActivity::class.java)
            intent.putExtra(
                "drama", Gson().toJson(buildDramaFromShortInfo(bean))
            )
            startActivity(intent)
        }
        // Stored so the scroll listener, onResume and onPause drive the right player for this
        // drama.
        shortSource = bean.shortSource
        // The rank badge shows only in mfdj mode on group 0. rankingType 1 to 4 picks the board
        // text and ranking 1 to 3 picks icon, background and highlight; rankingType 3 with ranking
        // 2 shows "昨日播放榜第2名" with "2名" in #7C99CD on #E5ECFF. rankingType 0 or a ranking above 3
        // hides it.
        if (FeatureFlags.isMfdjMode() && groupId == 0){
            mViewBind.rankItemClassfiyName.visibility = View.VISIBLE
            if (bean.rankingType != 0){
                mViewBind.llRankItem.visibility = View.VISIBLE
                var rankText = ""
                when(bean.rankingType){
                    1->{
                        rankText = "总榜播放第${bean.ranking}名"
                    }
                    2->{
                        rankText = "总榜追剧第${bean.ranking}名"
                    }
                    3->{
                        rankText = "昨日播放榜第${bean.ranking}名"
                    }
                    4->{
                        rankText = "昨日追剧榜第${bean.ranking}名"
                    }
                }
                if (bean.ranking == 1){
                    mViewBind.imgShortVideoListRank.setImageResource(R.drawable.icon_short_video_list_rank_one)
                    mViewBind.imgShortVideoListRankRight.setImageResource(R.drawable.icon_short_video_list_rank_one_right)
                    val shapeDrawableBuilder = mViewBind.llRankItem.shapeDrawableBuilder
                    shapeDrawableBuilder.l(Color.parseColor("#FFF5BF"))
                    shapeDrawableBuilder.e()
                    mViewBind.tvRankContent.setText(
                        HighlightTextUtils.highlightColor(rankText,"${bean.ranking}名", Color.parseColor("#FF6B00"))
                    )
                }else if (bean.ranking == 2){
                    mViewBind.imgShortVideoListRank.setImageResource(R.drawable.icon_short_video_list_rank_two)
                    mViewBind.imgShortVideoListRankRight.setImageResource(R.drawable.icon_short_video_list_rank_two_right)
                    val shapeDrawableBuilder = mViewBind.llRankItem.shapeDrawableBuilder
                    shapeDrawableBuilder.l(Color.parseColor("#E5ECFF"))
                    shapeDrawableBuilder.e()
                    mViewBind.tvRankContent.setText(
                        HighlightTextUtils.highlightColor(rankText,"${bean.ranking}名", Color.parseColor("#7C99CD"))
                    )
                }else if (bean.ranking == 3){
                    mViewBind.imgShortVideoListRank.setImageResource(R.drawable.icon_short_video_list_rank_three)
                    mViewBind.imgShortVideoListRankRight.setImageResource(R.drawable.icon_short_video_list_rank_three_right)
                    val shapeDrawableBuilder = mViewBind.llRankItem.shapeDrawableBuilder
                    shapeDrawableBuilder.l(Color.parseColor("#FFEAD8"))
                    shapeDrawableBuilder.e()
                    mViewBind.tvRankContent.setText(
                        HighlightTextUtils.highlightColor(rankText,"${bean.ranking}名", Color.parseColor("#BF8858"))
                    )
                }else{
                    mViewBind.llRankItem.visibility = View.GONE
                }

            }else{
                mViewBind.llRankItem.visibility = View.GONE
            }
        }else{
            mViewBind.rankItemClassfiyName.visibility = View.GONE
        }
        // Any source other than 2 plays through the SDK card and hides the private player view;
        // source 2 shows the private player and plays the first URL, and an empty or null URL list
        // starts nothing.
        if (bean.shortSource != 2){
            loadDramaCard3(bean)
            mViewBind.rlMyCardVideoView.visibility = View.GONE
        }else{
            mViewBind.rlMyCardVideoView.visibility = View.VISIBLE
            val dramaUrlList = bean.dramaUrlList
            if (dramaUrlList != null && dramaUrlList.size!=0){
                initPlayer(dramaUrlList[0])
            }
            // Tapping the private video opens the drama through resultLauncher and sends the
            // recommend-card event with the drama id.
            mViewBind.myCardVideoView.setOnClickListener {
                MmkvUtil.putString("entrance_type", "tab17");
                val intent =
                    Intent(requireContext(), ShortVideoDetailActivity::class.java)
                intent.putExtra(
                    "drama", Gson().toJson(buildDramaFromShortInfo(bean))
                )
                resultLauncher.launch(intent)
                JSONObject().run {
                    put("click_type","推荐卡片")
                    put("classify_type",MmkvUtil.getString("current_calssfiy_type_name","全部"))
                    put("click_ID",bean.shortDramaId.toString())
                    put("drama_name",bean.shortDramaTitle)
                    a.a_4.g("tab_drama_click", this)
                }
            }
        }
    }

    /**
     * Sends the drama's fields and the given chase state to requestChaseDrama. shortDramaType must
     * be non-null here, or the !! throws; the nullable text fields are turned into strings with
     * toString().
     */
    fun chaseDrama(drama: ShortDramaInfoVOListBean, chaseType: Int, source: Int) {
        val shortDramaType = drama.shortDramaType
        shortVideoViewModel.requestChaseDrama(
            drama.shortDramaId,
            drama.shortDramaTitle.toString(),
            drama.shortDramaCoverImage.toString(),
            drama.shortDramaStatus,
            drama.shortDramaTotal,
            source,
            shortDramaType!!,
            drama.shortDramaDesc.toString(),
            drama.shortDramaScriptName.toString(),
            drama.shortDramaScriptAuthor.toString(),
            chaseType
        )
    }

    /**
     * When true while the top card is hidden, onResume reruns the config and carousel requests and
     * loadTabConfig after 1500 ms, then clears it.
     */
    private var pendingDelayedLoad = false
    /**
     * Registers every result observer. The result streams are bound to viewLifecycleOwner, while
     * the two event-view-model streams use observeInFragment.
     */
    override fun createObserver() {
        super.createObserver()
        // A VIP refresh event asks for prices again unless MINE_SHOW is set.
        getEventViewModel().vipConfigRefresh.observeInFragment(this) {
            if (!MmkvUtil.getBoolean("MINE_SHOW", false)){
                payViewModel.requestVipPriceConfig()
            }
        }

        payViewModel.vipPriceConfigResult.observe(viewLifecycleOwner) {
            it?.payVipConfigVOList?.let { vipPriceList ->
                for (item in vipPriceList) {
                    // The dialog shows at most once per answer: the first discounted item seen
                    // while the fragment is resumed triggers it, then the loop stops.
                    if (item.activateDiscounts ==1 && isResumed){
                        showPreferentialDialog(vipPriceList)
                        break
                    }
                }
            }
        }

        // 免费秀卡
        shortVideoViewModel.everyDayRandomAdShortDramaResult.observe(viewLifecycleOwner) {
            // Turns the first drama of the answer into a hot-play row, puts it at the front of the
            // grid and stores its id under no_ad_short_id. On group 0 the row count stays the
            // same: a drama already listed moves to the front, otherwise the last row is dropped.
            // Other groups lose one more row. With 7 rows and the drama absent on group 0: 8 after
            // the insert, 7 after the drop.
            if (it != null && it.shortDramaInfoVOList.size!=0){
                val shortDramaonLineListBean = UserShortDramaRecordVOListBean(
                    it.shortDramaInfoVOList[0].showViewNum,
                    it.shortDramaInfoVOList[0].showChaseDramaNum,
                    it.shortDramaInfoVOList[0].shortDramaId,
                    it.shortDramaInfoVOList[0].shortDramaStatus,
                    it.shortDramaInfoVOList[0].shortDramaScriptAuthor,
                    it.shortDramaInfoVOList[0].shortDramaCoverImage,
                    it.shortDramaInfoVOList[0].shortDramaDesc,
                    it.shortDramaInfoVOList[0].shortDramaType,
                    it.shortDramaInfoVOList[0].shortDramaScriptName,
                    it.shortDramaInfoVOList[0].shortDramaTitle,
                    it.shortDramaInfoVOList[0].shortDramaTotal,
                    it.shortDramaInfoVOList[0].isChaseDrama,
                    it.shortDramaInfoVOList[0].shortDramaCurrent,
                    it.shortDramaInfoVOList[0].shortDramaUnlock,
                    true,
                    ""
                )
                MmkvUtil.putLong("no_ad_short_id",it.shortDramaInfoVOList[0].shortDramaId)
                // The whole list is scanned, so if the id appears twice, index ends at the last
                // match.
                var index = -1
                hotPlayRecordList.forEachIndexed { index1, item ->
                    if (item.shortDramaId == it.shortDramaInfoVOList[0].shortDramaId){
                        index = index1
                    }
                }

                if (index != -1){
                    hotPlayRecordList.removeAt(index)
                }
                hotPlayRecordList.add(
                    0,
                    shortDramaonLineListBean
                )
                if (groupId !=0){
                    hotPlayRecordList.removeAt(hotPlayRecordList.size-1)
                }
                if (index == -1){
                    hotPlayRecordList.removeAt(hotPlayRecordList.size-1)
                }
                ReportUtils.reportEvent("play_tab17_theater_free_show")
                hotPlayAdapter?.notifyDataSetChanged()
            }

        }

        // A non-empty carousel answer is kept for the barrage and becomes the title items.
        shortVideoViewModel.carouselDramaResult.observe(viewLifecycleOwner) {
            if (it!=null && !it.shortDramaInfoVOList.isNullOrEmpty()){
                shortVideoListData = it
                startBarrage(1)
            }

        }

        // The top card fetches one drama per page. After page n is shown, dramaPage is n + 1, so a
        // caller that requests dramaPage unchanged gets the next drama. An empty answer past page 1
        // means the ranking ran out, and paging restarts from page 1.
        shortVideoViewModel.totalPlayRankResult.observe(viewLifecycleOwner) {
            if (it!= null && it.shortDramaInfoVOList.size!=0){
                addShortDetail(it.shortDramaInfoVOList[0])
                dramaPage++
            }else if (dramaPage != 1){
                dramaPage=1
                shortVideoViewModel.requestTotalPlayRank(
                    dramaPage, 1, groupId
                )
            }
        }

        // A non-empty withdrawal config is appended and becomes the amount items.
        mineViewModel.extractConfigResult.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()){
                extractConfigList.addAll(it)
                startBarrage(2)
            }

        }

        // Page 1 fills the hot-play grid. It then either asks for the free-show drama, whose
        // observer refreshes the grid, or refreshes the grid at once, and finally moves pageNo to
        // 2 and asks for 6 rows. Every later page goes to the daily list adapter for the current
        // mode.
        shortVideoViewModel.oneDayHotShortDramaResult.observe(viewLifecycleOwner) { watchRecordBean ->
            if (pageNo == 1) {
                watchRecordBean.userShortDramaRecordVOList?.let {
                    hotPlayRecordList.addAll(it)
                }
                if (isEverydayOneFreeAd){
                    shortVideoViewModel.requestEveryDayRandomAdShortDrama()
                }else{
                    hotPlayAdapter?.notifyDataSetChanged()
                }
                // Advancing here is what makes the page-2 answer take the later-page branch.
                pageNo++
                shortVideoViewModel.requestOneDayHotShortDrama(pageNo, 6,groupId)

            } else {
                if (watchRecordBean!= null){
                    val themeList = watchRecordBean.userShortDramaRecordVOList
                    if (themeList!= null){
                        if (themeList.size!=0){
                            if (FeatureFlags.isMfdjMode()){
                                mfdjAdapter?.m(themeList)
                            }else{
                                shortVideoAdapter?.m(themeList)
                            }

                            // Ad rows (beans with itemType 1) are added only on group 0 and only
                            // when getAdConfigBean(54) returns non-null.
                            if (groupId == 0 && AdConfigManager.getInstance().getAdConfigBean(54)!=null ){
                                // Page 2 puts one ad row at position 2 at once, if at least 2
                                // items exist, and one at position 8 after 2000 ms, if more than 8
                                // exist.
                                if (pageNo == 2) {
                                    val bean = UserShortDramaRecordVOListBean()
                                    bean.itemType = 1
                                    if (FeatureFlags.isMfdjMode()){
                                        if ((mfdjAdapter?.x()?.size ?: 0) >= 2) {
                                            mfdjAdapter?.k(2,bean)
                                        }
                                    }else{
                                        if ((shortVideoAdapter?.x()?.size ?: 0) >= 2) {
                                            shortVideoAdapter?.k(2,bean)
                                        }
                                    }

                                    // 延迟在第 8 个位置插入广告项
                                    DelayUtils.delay(2000)
                                        .subscribe({
                                            if (FeatureFlags.isMfdjMode()) {
                                                if (mfdjAdapter?.x()?.size!! > 8) {
                                                    val adBean = UserShortDramaRecordVOListBean()
                                                    adBean.itemType = 1
                                                    mfdjAdapter?.k(8, adBean)
                                                }
                                            } else {
                                                if (shortVideoAdapter?.x()?.size!! > 8) {
                                                    val adBean = UserShortDramaRecordVOListBean()
                                                    adBean.itemType = 1
                                                    shortVideoAdapter?.k(8, adBean)
                                                }
                                            }
                                        }, {
                                        })

                                } else {
                                    // Each later page moves the ad position 7 further: 15 on page
                                    // 3, then 22. The row goes in only if the list is already
                                    // longer than that.
                                    loadMoreThreshold += 7
                                    if (FeatureFlags.isMfdjMode()) {
                                        if (mfdjAdapter?.x()?.size!! > loadMoreThreshold) {
                                            val adBean = UserShortDramaRecordVOListBean()
                                            adBean.itemType = 1
                                            mfdjAdapter?.k(loadMoreThreshold, adBean)
                                        }
                                    } else {
                                        if (shortVideoAdapter?.x()?.size!! > loadMoreThreshold) {
                                            val adBean = UserShortDramaRecordVOListBean()
                                            adBean.itemType = 1
                                            shortVideoAdapter?.k(loadMoreThreshold, adBean)
                                        }
                                    }
                                }
                            }
                        }else{
                            // An empty later page calls loadMoreFinish(false, false) on the list
                            // instead of adding rows.
                            mViewBind.selectedVideoRecyclerView.loadMoreFinish(
                                false,
                                false
                            )
                        }
                    }


                }
                // Cleared after every later-page answer, empty or not, so the next bottom scroll
                // can ask again; a page-1 answer leaves it as it is.
                isLoadingMore = false
            }
        }
        getEventViewModel().shortDramaRefreshId.observeInFragment(this){
            // A non-zero drama id asks for that drama's fresh numbers; 0 is ignored.
            if (0L != it) {
                pendingRecordQuery = true
                shortVideoViewModel.requestShortDramaInfo(it.toString())
            }
        }
        shortVideoViewModel.requestSuccessResult.observe(viewLifecycleOwner) {
            if (showSuccessToast){
                ToastUtils.v("请求成功")
                showSuccessToast = false
            }
        }
        shortVideoViewModel.recentWatchRecordResult.observe(viewLifecycleOwner) { watchRecordBean ->
            // 最近观看记录
            watchRecordBean?.let { bean ->
                bean.userShortDramaRecordVOList?.let { list ->
                    recordDataList = list
                    // The flag is written true right before it is read, so the check below passes
                    // whenever groupId is 0.
                    MmkvUtil.putBoolean("frist_show_recentlywatch",true)
                    if (MmkvUtil.getBoolean("frist_show_recentlywatch",false)&& groupId==0){
                        // 延迟出现
                        if (recordDataList.size>0){
                            // With records present, the popup appears after 1000 ms with an enter
                            // animation and shows the first record: its cover with corner radius
                            // 20, its title and the last episode, so shortDramaCurrent 5 reads
                            // "上次观看到5集".
                            MmkvUtil.putBoolean("frist_show_recentlywatch",false)
                            DelayUtils.delay(1000)
                                .subscribe({
                                    val animation: Animation =
                                        AnimationUtils.loadAnimation(requireContext(),R.anim.dialog_enter)
                                    mViewBind.recentlyWatchItem.startAnimation(animation)
                                    mViewBind.recentlyWatchItem.visibility = View.VISIBLE
                                    if (!TextUtils.isEmpty(list[0]?.shortDramaCoverImage)){
                                        ImageLoader.loadRoundedImage(requireContext(), list[0]?.shortDramaCoverImage, mViewBind.recentlyWatchImg, 20)
                                    }
                                    mViewBind.recentlyWatchName.setText(list[0]?.shortDramaTitle)
                                    mViewBind.recentlyWatchNumer.setText("上次观看到"+list[0]?.shortDramaCurrent+"集")
                                },{})
                        }else{
                            // With no records, show_recently_short_video is set to 0 and the popup
                            // stays hidden.
                            MmkvUtil.putInt("show_recently_short_video", 0)
                            mViewBind.recentlyWatchItem.visibility = View.GONE
                        }
                    }
                }

            }
        }
        shortVideoViewModel.shortDramaInfoResult.observe(viewLifecycleOwner) { it: ShortVideoWatchRecordBean? ->
            if (it != null && pendingRecordQuery) {
                // The flag is consumed first, so further answers are ignored until the next
                // refresh id.
                pendingRecordQuery = false
                val themeList = it.userShortDramaRecordVOList
                if (themeList != null && themeList.size > 0) {
                    // 更新列表中相同 shortDramaId 的播放与追剧数
                    for ((index, bean) in selectedVideoList.withIndex()) {
                        // Only the first returned record is used, and each changed row is redrawn
                        // by its index in selectedVideoList.
                        if (bean.shortDramaId == themeList[0].shortDramaId) {
                            bean.showViewNum = themeList[0].showViewNum
                            bean.showChaseDramaNum = themeList[0].showChaseDramaNum
                            if (FeatureFlags.isMfdjMode()){
                                mfdjAdapter?.notifyItemChanged(index)
                            }else{
                                shortVideoAdapter?.notifyItemChanged(index)
                            }

                        }
                    }

                }
            }
        }

    }

    /**
     * Reads groupId first because nearly every later step branches on it, then wires the buttons,
     * the four lists and the scroll listener. Group 0 sends its config and carousel requests here;
     * other groups send theirs in lazyLoadData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            groupId = it.getInt("groupId", 0)
        }

        setOnclickNoRepeat(mViewBind.btnAllRecord) {
            ReportUtils.reportEvent("play_tab17_theater_click_record")
            nav().navigateAction(R.id.action_mainFragment_to_ShortPlayWatchRecordFragment)
        }
        setOnclickNoRepeat(mViewBind.btContinueWatch) {
            MmkvUtil.putString("entrance_type", "tab17");
            ReportUtils.reportEvent("play_lastwatch_click_continue")
            val intent = Intent(
                requireContext(), ShortVideoDetailActivity::class.java
            )
            // recordDataList must be non-empty here or [0] throws; the recent-watch observer shows
            // the popup only when its list has records.
            intent.putExtra(
                "drama", Gson().toJson(buildDramaFromRecordBean(recordDataList[0]))
            )
            resultLauncher.launch(intent)
        }

        setOnclickNoRepeat(mViewBind.btnAllRank) {
            // short_classfiy_back is set before leaving for the hot rank screen.
            MmkvUtil.putBoolean("short_classfiy_back",true)
            nav().navigateAction(R.id.action_mainFragment_to_ShortPlayHotRankFragment)
            JSONObject().run {
                put("click_type","排行榜")
                put("classify_type",MmkvUtil.getString("current_calssfiy_type_name","全部"))
                put("click_ID","")
                a.a_4.g("tab_drama_click", this)
            }
        }

        // Closing plays the exit animation, hides the popup, records the choice in
        // recentWatchHidden and stores 0 under show_recently_short_video, the same value the
        // observer writes when there are no records.
        setOnclickNoRepeat(mViewBind.btCloseRecentlyWatch) {
            val animation: Animation =
                AnimationUtils.loadAnimation(requireContext(),R.anim.dialog_exit)
            mViewBind.rltRecentlyWatch.startAnimation(animation)
            mViewBind.recentlyWatchItem.visibility = View.GONE
            recentWatchHidden = true
            MmkvUtil.putInt("show_recently_short_video", 0)
        }

        // 最近观看
        watchRecordAdapter = WatchShortPlayRecordAdapter(shortPlayList,
            object : WatchShortPlayRecordAdapter.ItemClickCallback {
                // Recent-watch items open at their saved episode through buildDramaFromPlayBean.
                override fun onItemClick(item: ShortPlayBean) {
                    MmkvUtil.putString("entrance_type", "tab17");
                    val intent = Intent(
                        requireContext(), ShortVideoDetailActivity::class.java
                    )
                    intent.putExtra(
                        "drama", Gson().toJson(buildDramaFromPlayBean(item))
                    )
                    resultLauncher.launch(intent);
                    ReportUtils.reportEvent("play_tab17_theater_recently_enter")
                }

            });

        val recentLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mViewBind.recentlyWatchRecyclerView.layoutManager = recentLayoutManager
        mViewBind.recentlyWatchRecyclerView.adapter = watchRecordAdapter
        // This scroll listener only calls through to the default behaviour.
        mViewBind.recentlyWatchRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        // 热门短剧
        hotAdapter = ShortVideoHotAdapter(hotDramaList,
            object : ShortVideoHotAdapter.OnVideoClickListener {
                // Hot-row items open at episode 1 and send the list click event with the drama's
                // title.
                override fun onItemClick(item: ShortDramaInfoVOListBean) {
                    MmkvUtil.putString("entrance_type", "tab17");
                    val intent = Intent(
                        requireContext(), ShortVideoDetailActivity::class.java
                    )
                    intent.putExtra(
                        "drama", Gson().toJson(buildDramaFromShortInfo(item))
                    )
                    resultLauncher.launch(intent)
                    JSONObject().run {
                        put("click_type","短剧列表")
                        put("classify_type",MmkvUtil.getString("current_calssfiy_type_name","全部"))
                        put("click_ID","")
                        put("drama_name",item.shortDramaTitle)
                        a.a_4.g("tab_drama_click", this)
                    }
                }
            })
        mViewBind.hotVideoRecyclerView.layoutManager =
            run { LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false) }
        mViewBind.hotVideoRecyclerView.adapter = hotAdapter

        // 热播短剧
        hotPlayAdapter = ShortVideoHotPlayAdapter(hotPlayRecordList,
            object : ShortVideoHotPlayAdapter.OnPlayClickListener {
                // Grid items open through resultLauncher at episode 1, report the hot click and
                // send the hot-card event with the drama id.
                override fun onItemClick(item: UserShortDramaRecordVOListBean) {
                    MmkvUtil.putString("entrance_type", "tab17");
                    val intent = Intent(
                        requireContext(), ShortVideoDetailActivity::class.java
                    )
                    intent.putExtra(
                        "drama", Gson().toJson(buildDramaFromRecordBean(item))
                    )
                    resultLauncher.launch(intent)
                    ReportUtils.reportEvent("play_tab17_theater_hot_click")
                    JSONObject().run {
                        put("click_type","热播卡片")
                        put("classify_type",MmkvUtil.getString("current_calssfiy_type_name","全部"))
                        put("click_ID",item.shortDramaId.toString())
                        put("drama_name",item.shortDramaTitle)
                        a.a_4.g("tab_drama_click", this)
                    }
                }

                // Collect taps on the grid do nothing here.
                override fun onCollectClick(position: Int, item: UserShortDramaRecordVOListBean) {
                }
            })
        mViewBind.hotPlayRecyclerView.layoutManager =
            run { GridLayoutManager(requireContext(),3) }
        mViewBind.hotPlayRecyclerView.adapter = hotPlayAdapter
        // Nested scrolling is off so the outer NestedScrollView does the scrolling, and its bottom
        // check below drives paging.
        mViewBind.hotPlayRecyclerView.isNestedScrollingEnabled = false
        // 短剧日播

        if (FeatureFlags.isMfdjMode()){
            // mfdj mode uses a three-column grid; otherwise a vertical list whose rank entry opens
            // the total rank screen. Both adapters get selectedVideoList and 17.
            mfdjAdapter = ShortVideoMfdjAdapter(selectedVideoList,17,
                object : ShortVideoMfdjAdapter.OnMfdjClickListener {
                    override fun onCollectClick(position: Int, item: UserShortDramaRecordVOListBean) {

                    }
                    override fun onItemClick(item: UserShortDramaRecordVOListBean) {
                        MmkvUtil.putString("entrance_type", "tab17");
                        val intent = Intent(
                            requireContext(), ShortVideoDetailActivity::class.java
                        )
                        intent.putExtra(
                            "drama", Gson().toJson(buildDramaFromRecordBean(item))
                        )
                        resultLauncher.launch(intent);
                    }
                })
            mViewBind.selectedVideoRecyclerView.layoutManager =
                run { GridLayoutManager(requireContext(),3) }
            mViewBind.selectedVideoRecyclerView.adapter = mfdjAdapter
        }else{
            shortVideoAdapter = ShortVideoAdapter(selectedVideoList,17,
                object : ShortVideoAdapter.ItemActionListener {
                    override fun onItemClick(item: UserShortDramaRecordVOListBean) {
                        MmkvUtil.putString("entrance_type", "tab17");
                        val intent = Intent(
                            requireContext(), ShortVideoDetailActivity::class.java
                        )
                        intent.putExtra(
                            "drama", Gson().toJson(buildDramaFromRecordBean(item))
                        )
                        resultLauncher.launch(intent);
                    }

                    override fun onRankClick() {
                        nav().navigateAction(R.id.action_mainFragment_to_ShortVideoTotalRankFragment)

                    }
                })
            mViewBind.selectedVideoRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
            mViewBind.selectedVideoRecyclerView.adapter = shortVideoAdapter
        }

        mViewBind.selectedVideoRecyclerView.isNestedScrollingEnabled = false
        mViewBind.selectedVideoRecyclerView.useDefaultLoadMore()
        // Load more ends in loadMoreData; the outer scroll listener below calls loadMore when the
        // page bottom is reached.
        mViewBind.selectedVideoRecyclerView.setLoadMoreListener {
            loadMoreData()
        }
        mViewBind.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, x, currentY, y2, y3 ->
            // 检查是否滑到了页面底部
            if (currentY == (view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight())) {
                // The bottom is reached when the offset equals content height minus viewport
                // height, e.g. 3000 - 1800 = 1200. isLoadingMore keeps one request in flight, and
                // pageNo advances before loadMore so loadMoreData asks for the next page.
                if (!isLoadingMore){
                    isLoadingMore = true
                    pageNo++
                    mViewBind.selectedVideoRecyclerView.loadMore()
                }

            }


            // 顶部卡片可见时播放，滑出后暂停
            if (groupId != 99999){
                // The card counts as visible for offsets from 0 to 349 px: there it plays with
                // sound, past that it pauses muted. shortSource picks the SDK element or the
                // private player, and groupId 99999 skips all of this.
                if (currentY >= 0 && currentY < 350){
                    playStatus = 0
                    if (shortSource!=2){
                        dramaCardElement?.start()
                        dramaCardElement?.setMute(false)
                    }else{
                        player?.play()
                        setVolumeState(true)
                    }

                }else{
                    playStatus = -1
                    if (shortSource != 2) {
                        dramaCardElement?.pause()
                        dramaCardElement?.setMute(true)
                    }else{
                        player?.pause()
                        setVolumeState(false)
                    }

                }
            }

        })

        // Group 0 asks for the play config and 10 carousel dramas as soon as its view is set up.
        if (groupId == 0){
            shortVideoViewModel.requestShortPlayConfig()
            shortVideoViewModel.requestCarouselDramaList(1,10,groupId)
        }
    }

    /**
     * Other groups send their config, carousel and tab config requests here; every group then runs
     * loadTabConfig on the cached TabConfig.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        if (groupId != 0){
            shortVideoViewModel.requestShortPlayConfig()
            shortVideoViewModel.requestCarouselDramaList(1,10,groupId)
            homeViewModel.requestTabConfig()
        }

        loadTabConfig()
    }

    /**
     * Destroys the SDK element and releases the player with the fragment; clearing the reference
     * makes later player?. calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy();
        dramaCardElement?.destroy();
        player?.release()
        player = null
    }

    companion object {
        /**
         * Lives in the companion, so it holds no reference to a fragment instance. An OK result
         * from the detail screen sets detailPageResult to 5, and any other result is ignored.
         */
        private fun onActivityResult(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                getEventViewModel().detailPageResult.setValue(5);
            }
        }
    }

    /**
     * Leaving the screen mutes and pauses both the SDK card and the private player, whichever one
     * is active.
     */
    override fun onPause() {
        super.onPause();
        dramaCardElement?.setMute(true);
        dramaCardElement?.pause();
        setVolumeState(false)
        player?.pause()
    }
    override fun onResume() {
        super.onResume()
        // Playback resumes only if the card was in view (playStatus 0). The SDK card comes back
        // muted and regains sound through onDJXVideoContinue after 1500 ms; the private player
        // gets volume 0.5 at once, even while paused.
        if (groupId != 99999){
            if (shortSource != 2){
                if (playStatus == 0){
                    dramaCardElement?.start()
                }
                dramaCardElement?.setMute(true)
            }else{
                if (playStatus == 0){
                    player?.play()
                }
                setVolumeState(true)
            }
        }
        ReportUtils.reportEvent("play_tab17_theater_show")
        userInfoViewModel.reportKeyBehavior(59);

        // The delayed reload runs only when the top card is hidden and pendingDelayedLoad was set;
        // the flag is cleared right after scheduling, so it runs once per setting.
        if (!mViewBind.rlCardShortvideo.isVisible && pendingDelayedLoad) {
            DelayUtils.delay(1500).subscribe({
                shortVideoViewModel.requestShortPlayConfig();
                shortVideoViewModel.requestCarouselDramaList(1, 10, groupId);
                loadTabConfig();
            }, {
            });
            pendingDelayedLoad = false
        }
    }

    /**
     * Registered in a property initializer, so the launcher exists before the fragment is created,
     * as registerForActivityResult requires; each launch's result goes to the companion's
     * onActivityResult.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(result)
        }

    /**
     * Builds SDK card params for one drama: sound button shown, replay hidden, muted at start, no
     * looping, autoplay, width 125. Taps open the drama with startActivity and send the hot-card
     * event. The listener hides the cover once playback starts, unmutes after a delay and moves to
     * the next ranking drama on completion. The finished params and the drama id as an Int go to
     * loadDramaCardAd.
     */
    private fun loadDramaCard3(item: ShortDramaInfoVOListBean) {
        DJXWidgetDramaCardParams.obtain()
            .hideSoundButton(false)
            .hideReplayButton(true)
            // 默认静音
            .muteDefault(true)
            // 不循环播放
            .looping(false)
            .autoPlay(true)
            .width(125)
            .clickListener {
                MmkvUtil.putString("entrance_type", "tab17");
                val intent =
                    Intent(requireContext(), ShortVideoDetailActivity::class.java)
                intent.putExtra(
                    "drama", Gson().toJson(buildDramaFromShortInfo(item))
                )

                startActivity(intent)
                JSONObject().run {
                    put("click_type","热播卡片")
                    put("classify_type",MmkvUtil.getString("current_calssfiy_type_name","全部"))
                    put("click_ID",item.shortDramaId.toString())
                    put("drama_name",item.shortDramaTitle)
                    a.a_4.g("tab_drama_click", this)
                }
            }
            .listener(object : IDJXDramaCardListener() {
                override fun onDJXRequestSuccess(resultList: List<Map<String?, Any?>?>?) {
                    super.onDJXRequestSuccess(resultList)
                    // 短剧卡片数据请求成功
                    resultList?.forEach {
                        q.i(logTag, "onDPRequestSuccess: $it")
                    }
                }

                override fun onDJXRequestFail(code: Int, msg: String?, extraInfo: MutableMap<String?, Any?>?) {
                    super.onDJXRequestFail(code, msg, extraInfo)
                    // 短剧卡片数据请求失败
                    q.i(logTag, "onDPRequestFail:" + extraInfo?.toString())
                }

                override fun onDJXVideoCompletion(extraInfo: Map<String?, Any?>?) {
                    super.onDJXVideoCompletion(extraInfo)
                    // 短剧完成了本轮播放，切换下一部
                    q.i(logTag, "onDPVideoCompletion:" + extraInfo?.toString())

                    // dramaPage already points past this drama, so this asks for the next one.
                    shortVideoViewModel.requestTotalPlayRank(
                        dramaPage, 1, groupId
                    )
                }

                override fun onDJXVideoContinue(extraInfo: Map<String?, Any?>?) {
                    super.onDJXVideoContinue(extraInfo)
                    // 短剧开始继续播放
                    q.i(logTag, "onDPVideoContinue:" + extraInfo?.toString())

                    // Sound returns 1500 ms later, but only if the fragment is still resumed and
                    // the card is in view; this is how the muted start in onResume regains sound.
                    DelayUtils.delay(1500)
                        .subscribe {
                            if (isResumed && playStatus == 0) {
                                dramaCardElement?.setMute(false)
                            }
                        }
                }

                override fun onDJXVideoOver(extraInfo: Map<String?, Any?>?) {
                    super.onDJXVideoOver(extraInfo)
                    // 短剧播放结束
                    q.i(logTag, "onDPVideoOver:" + extraInfo?.toString())
                }

                override fun onDJXVideoPause(extraInfo: Map<String?, Any?>?) {
                    super.onDJXVideoPause(extraInfo)
                    // 短剧卡片暂停播放
                    q.i(logTag, "onDPVideoPause:" + extraInfo?.toString())
                }

                override fun onDJXVideoPlay(extraInfo: Map<String?, Any?>?) {
                    mViewBind.flShortVideoCardImg.visibility = View.GONE
                    super.onDJXVideoPlay(extraInfo)
                    // 短剧开始播放
                    q.i(logTag, "onDPVideoPlay:" + extraInfo?.toString())
                    // This delayed unmute checks only isResumed, not playStatus.
                    DelayUtils.delay(1500)
                        .subscribe {
                            if (isResumed) {
                                dramaCardElement?.setMute(false)
                            }
                        }


                }
            }).let {
                loadDramaCardAd(it,item.shortDramaId.toInt())
            }
    }

    /**
     * Asks the DJX factory for a card element for the drama. On success its view replaces whatever
     * flShortVideoCard held, a different previous element is destroyed, and the new one becomes
     * dramaCardElement. A null element or an error leaves the old view and element in place.
     */
    private fun loadDramaCardAd(params: DJXWidgetDramaCardParams,drama: Int) {
        DJXSdk.factory().loadDramaCard(params, drama, object : IDJXWidgetFactory.Callback {
            override fun onSuccess(element: IDJXElement?) {
                if (element != null) {
                    q.i(logTag, "load drama card success, drama is ${element.drama}")
                    val view: View? = element.view
                    if (view != null) {
                        mViewBind.flShortVideoCard.removeAllViews()
                        mViewBind.flShortVideoCard.addView(view)
                    }
                    // The identity check keeps the element just received from being destroyed when
                    // the factory hands back the same instance.
                    if (dramaCardElement != element) {
                        dramaCardElement?.destroy()
                    }
                    dramaCardElement = element

                } else {
                    q.k(logTag, "load drama card return is NULL")

                }
            }

            override fun onError(code: Int, msg: String?) {
                q.k(logTag, "load drama card failed code = $code, msg = $msg")
            }
        })
    }
}
