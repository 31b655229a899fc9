/*
 * Shows one short-drama theater page: a top card that plays one drama at a time, an optional
 * banner, a barrage strip, a recent-watch card, a three-column hot grid and a paged list of
 * dramas, all shaped by the groupId argument. initView wires the adapters and click handlers,
 * lazyLoadData and loadTabConfig read the cached tab 17 config and fire the view-model requests,
 * and the observers registered in createObserver route each response into a handler that updates
 * the shared lists and adapters. pageIndex is shared by the hot grid and the paged list: the page
 * 1 response fills hotPlayList, and every later page goes to the list adapter, with loadingMore
 * blocking overlapping loads. dramaPage advances the top card, which plays through the DJX card
 * widget or, when shortSource is 2, through an ExoPlayer that scroll position and lifecycle
 * callbacks pause, resume and mute.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.gson.Gson
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.util.CacheUtil
import com.zenvora.nmhj.data.model.bean.ExtractConfig
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.data.model.bean.ShortPlayBean
import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import com.zenvora.nmhj.data.model.bean.SmallTheaterBannerBean
import com.zenvora.nmhj.data.model.bean.TabConfig
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.data.model.bean.VipPriceConfigItemBean
import com.zenvora.nmhj.databinding.FragmentSmallTheaterSingleBinding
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
import com.zenvora.nmhj.utils.ConfigManager
import com.zenvora.nmhj.utils.EventUtil
import com.zenvora.nmhj.utils.FlavorUtil
import com.zenvora.nmhj.utils.ImageLoader
import com.zenvora.nmhj.utils.RxTimerUtil
import com.zenvora.nmhj.utils.SpanUtil
import com.zenvora.nmhj.utils.Tab
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestLoginViewModel
import com.zenvora.nmhj.viewmodel.request.RequestMineViewModel
import com.zenvora.nmhj.viewmodel.request.RequestPayModel
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.SmallThreaterViewModel
import com.zenvora.nmhj.app.ext.loadMore
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.px2dpDensity
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONObject

/**短剧剧场单页一（顶部卡片+小图标列表+推荐列表）**/
class SmallTheaterSingleFragment : BaseFragment1<SmallThreaterViewModel, FragmentSmallTheaterSingleBinding>() {
    private val logTag = "SmallTheaterFragment"
    /**
     * Last carousel response; addFlipperViews(1) takes titles from its first 11 dramas, and
     * barrage clicks look dramas up in it by title.
     */
    private var videoListBean: ShortVideoListBean? = null
    private val shortVideoViewModel by viewModels<RequestShortVideoViewModel>()

    private val payViewModel by viewModels<RequestPayModel>()
    private val userInfoViewModel by viewModels<RequestUserInfoModel>()
    private val mineViewModel by viewModels<RequestMineViewModel>()
    private val homeViewModel by viewModels<RequestHomeViewModel>()
    private val loginViewModel by viewModels<RequestLoginViewModel>()

    /**
     * Set from tab17IsEverydayOneFreeAd in loadTabConfig; when true, the first drama-list page is
     * followed by getFreeDrama, whose result is placed at the front of the hot grid.
     */
    private var everydayFreeAd = true//每日免费广告开启状态

    /**
     * Index in the paged list for the next itemType 1 entry from page 3 on; starts at 8 and grows
     * by 7 for each later page, so pages 3, 4 and 5 target 15, 22 and 29.
     */
    private var itemThreshold = 8
    /**
     * Used only when the top card's shortSource is 2; rebuilt by initPlayer and released in
     * onDestroyView.
     */
    private var exoPlayer: ExoPlayer? = null

    /**
     * Set by requestWatchRecord so that onRecordProgressUpdated applies only the response it asked
     * for; cleared there before the list is scanned.
     */
    private var awaitingRecord = false
    /**
     * Checked and cleared in onRequestSuccess, so the success toast shows once each time this is
     * set.
     */
    private var pendingToast = false
    /**
     * Latest recent-watch records, stored for every group; the continue button opens its first
     * entry.
     */
    private var recentRecords = arrayListOf<UserShortDramaRecordVOListBean>()
    /**
     * Set when the user closes the recent-watch card.
     */
    private var recentCardDismissed = false
    /**
     * Next page for getTopCardDrama, which is called with page size 1, so each page is one drama;
     * handleFirstShortDrama increments it after binding a card and resets it to 1 on an empty
     * page.
     */
    private var dramaPage = 1//短剧卡片滑动page
    /**
     * Shared paging cursor: while it is 1 the drama-list response fills hotPlayList; at 2 and
     * above responses feed the paged list. onScrollChanged advances it before each load.
     */
    private var pageIndex: Int = 1//列表刷新加载
    internal var watchRecordList = arrayListOf<ShortPlayBean>();//最近观看列表
    private var watchRecordAdapter: WatchShortPlayRecordAdapter? = null//最近观看列表适配器
    private var hotDramaList = arrayListOf<ShortDramaInfoVOListBean>()
    /**
     * Backs the three-column hot grid; filled from page 1 of the drama list and reordered by
     * onShortVideoHotLoaded.
     */
    private var hotPlayList = arrayListOf<UserShortDramaRecordVOListBean>()
    /**
     * Source of the current top card, set in bindTopCard: 2 selects the ExoPlayer path, any other
     * value the DJX card; onScrollChanged and onResume read it to pick which player to drive.
     */
    private var shortSource = 1//短视频类型
    private var hotAdapter: ShortVideoHotAdapter? = null
    private var hotPlayAdapter: ShortVideoHotPlayAdapter? = null
    /**
     * Only one of shortVideoAdapter and mfdjAdapter is created in initView, chosen by the
     * ranking/grid flavor check; every use repeats that check so it reaches the one that exists.
     */
    private var shortVideoAdapter: ShortVideoAdapter? = null;//全部剧集列表
    private var mfdjAdapter: ShortVideoMfdjAdapter? = null;
    /**
     * Current DJX card; replaced in loadDramaCard2, which destroys a different previous element
     * first.
     */
    private var cardElement: IDJXElement? = null
    /**
     * Shared backing list of both paged-list adapters; onRecordProgressUpdated edits its items and
     * redraws them by index.
     */
    private var recordList: ArrayList<UserShortDramaRecordVOListBean> = arrayListOf()//全部剧集列表
    /**
     * 0 while the top card is in view; onScrollChanged sets -1 on the DJX path once scrolled 350
     * px or more, and onResume restarts playback only when it is 0.
     */
    private var autoPlayState: Int = 0//自动播放状态
    /**
     * Blocks a second page load while one is pending; set in onScrollChanged and cleared when any
     * response after page 1 arrives.
     */
    private var loadingMore = false
    /**
     * Rebuilt from loopImage1 to loopImage5 in loadTabConfig; the banner click handler indexes
     * into it by position.
     */
    private var bannerList: MutableList<SmallTheaterBannerBean> = mutableListOf()//轮播图集合
    /**
     * From the groupId argument, 0 by default, and passed into each list request. Only 0 can show
     * the banner, barrage and recent card; for other values the top card is shown whenever a tab
     * 17 config exists. 99999 turns off scroll and resume control of top-card playback.
     */
    private var groupId: Int = 0//分组ID

    /**
     * Filled by onExtractConfigsLoaded; addFlipperViews(2) picks random amounts from it.
     */
    private var extractConfigs: ArrayList<ExtractConfig> = arrayListOf();
    /**
     * Read in onResume to schedule refreshAfterDelay while the top card is hidden.
     */
    private var needsRefresh = false
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; launches through it report back via onDetailResult, while
     * plain startActivity calls elsewhere never do.
     */
    private val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onDetailResult(result)
    }

    /**
     * Registers every response handler: the view-model observers are bound to viewLifecycleOwner
     * and stop with the view, while the eventViewModel events use observeInFragment.
     */
    override fun createObserver() {
        super.createObserver()
        //获取优惠价格订阅
        eventViewModel.vipDiscountEvent.observeInFragment(this) {
            // The price request is skipped while MINE_SHOW is cached as true.
            if (!CacheUtil.getBoolean("MINE_SHOW", false)) {
                payViewModel.getVipPriceConfig()
            }

        }
        payViewModel.vipPriceConfigResult.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                data.payVipConfigVOList?.let { list ->
                    for (item in list) {
                        // Opens the dialog for the first discounted entry only while the fragment
                        // is resumed, then stops, so one response opens at most one dialog; the
                        // whole list is handed over, not only that entry.
                        if (item.activateDiscounts == 1 && isResumed) {
                            showPreferentialDialog(list)
                            break
                        }
                    }
                }
            }
        }
        //获取热播消息订阅
        shortVideoViewModel.freeDramaResult.observe(viewLifecycleOwner) { data ->
           onShortVideoHotLoaded(data)
        }
        //短视频列表推荐订阅
        shortVideoViewModel.carouselDramaResult.observe(viewLifecycleOwner) { data ->
           onVideoListLoaded(data)
        }
        //短视频卡片刷新订阅
        shortVideoViewModel.topCardDramaResult.observe(viewLifecycleOwner) { data ->
            handleFirstShortDrama(data)
        }
        //获取可提现配置金额订阅
        mineViewModel.extractConfigResult.observe(viewLifecycleOwner) { data ->
           onExtractConfigsLoaded(data)
        }
        //短剧列表订阅
        shortVideoViewModel.dramaListResult.observe(viewLifecycleOwner) { data ->
            onWatchRecordLoaded(data)
        }
        //观看短剧后刷新数据订阅
        eventViewModel.watchedDramaEvent.observeInFragment(this) {
            // Passes the watched drama id on so its view and chase counts in the paged list get
            // refreshed.
            requestWatchRecord(it)
        }
        //请求成功提示订阅
        shortVideoViewModel.requestSuccessResult.observe(viewLifecycleOwner) { data ->
            onRequestSuccess(data)
        }
        //获取最近观看列表订阅
        shortVideoViewModel.recentWatchResult.observe(viewLifecycleOwner) { data ->
            onRecentRecordsLoaded(data)
        }
        //短剧观看数据刷新订阅
        shortVideoViewModel.dramaRecordResult.observe(viewLifecycleOwner) { data ->
            onRecordProgressUpdated(data)
        }
    }

    /** 将返回的首个短剧插入热播列表首位 **/
    private fun onShortVideoHotLoaded(data: ShortVideoListBean?) {
        // Only the first returned drama is used: it is copied into a record bean, its id is cached
        // under no_ad_short_id, and it is moved to index 0 of the hot grid. An entry with the same
        // id is removed first; if there is none, the last entry is dropped instead, so the grid
        // keeps its size.
        if (data != null && data.shortDramaInfoVOList.size != 0) {
            val first = data.shortDramaInfoVOList[0]
            val freeBean = UserShortDramaRecordVOListBean(
                first.showViewNum, first.showChaseDramaNum, first.shortDramaId, first.shortDramaStatus,
                first.shortDramaScriptAuthor, first.shortDramaCoverImage, first.shortDramaDesc,
                first.shortDramaType, first.shortDramaScriptName, first.shortDramaTitle, first.shortDramaTotal,
                first.isChaseDrama, first.shortDramaCurrent, first.shortDramaUnlock, true, ""
            )
            CacheUtil.putLong("no_ad_short_id", first.shortDramaId)
            var existIndex = -1
            // The loop has no break, so existIndex ends at the last entry with a matching id.
            for ((index, item) in hotPlayList.withIndex()) {
                if (item.shortDramaId == first.shortDramaId) {
                    existIndex = index
                }
            }
            if (existIndex != -1) {
                hotPlayList.removeAt(existIndex)
            }
            // Example with 7 entries and groupId 0: drama absent, adding gives 8 and the
            // existIndex == -1 step drops the last, back to 7; drama present at index 4, removing
            // gives 6 and adding gives 7.
            hotPlayList.add(0, freeBean)
            // For groupId other than 0 one more trailing entry goes, so 7 entries end as 6 whether
            // the drama was present or absent.
            if (groupId != 0) {
                hotPlayList.removeAt(hotPlayList.size - 1)
            }
            if (existIndex == -1) {
                hotPlayList.removeAt(hotPlayList.size - 1)
            }
            EventUtil.report("play_tab17_theater_free_show")
            hotPlayAdapter?.notifyDataSetChanged()
        }
    }

    /** 保存轮播短剧列表并添加轮播 **/
    private fun onVideoListLoaded(data: ShortVideoListBean?) {
        // A null response keeps the previous videoListBean and adds nothing; each non-null
        // response appends another 20 barrage views.
        if (data != null) {
            videoListBean = data
            addFlipperViews(1)
        }
    }

    /** 处理首个短剧数据，为空则重新查询 **/
    private fun handleFirstShortDrama(data: ShortVideoListBean?) {
        val bean: ShortVideoListBean? = data
        // When the top-card query runs out of dramas past page 1, the page resets to 1 and the
        // query runs again. This makes the top card cycle through the list endlessly.
        if (bean == null || bean.shortDramaInfoVOList.size == 0) {
            // An empty page 1 requests nothing further, which ends the cycle instead of looping on
            // an empty list.
            if (dramaPage != 1) {
                dramaPage = 1
                shortVideoViewModel.getTopCardDrama(dramaPage, 1, groupId)
            }
        } else {
            val drama = bean.shortDramaInfoVOList[0]
            // dramaPage advances only after a drama is bound, so the next request from the next
            // button or a finished video gets the following page; e.g. page 1 binds and dramaPage
            // becomes 2.
            bindTopCard(drama)
            dramaPage++
        }
    }

    /** 构建提现配置列表到UI **/
    private fun onExtractConfigsLoaded(list: List<ExtractConfig>?) {
        // Appends to extractConfigs without clearing it, then adds 20 withdrawal barrage views.
        if (list != null) {
            extractConfigs.addAll(list)
            addFlipperViews(2)
        }
    }

    /** 处理短剧列表响应 **/
    private fun onWatchRecordLoaded(data: ShortVideoWatchRecordBean?) {
        // Page 1 goes to the hot grid, not the paged list. pageIndex then becomes 2 and page 2 is
        // requested with size 6 as the first page of the paged list; later pages come from
        // loadNextShortVideoPage with size 10.
        if (pageIndex == 1) {
            data?.userShortDramaRecordVOList?.let { hotPlayList.addAll(it) }
            // With the free-drama option on, the grid refresh is left to getFreeDrama's handler,
            // which notifies the adapter after reordering.
            if (everydayFreeAd) {
                shortVideoViewModel.getFreeDrama()
            } else {
                hotPlayAdapter?.notifyDataSetChanged()
            }
            pageIndex++
            shortVideoViewModel.getDramaList(pageIndex, 6, groupId)
        } else {
            if (data != null && data.userShortDramaRecordVOList != null) {
                val list = data.userShortDramaRecordVOList
                // An empty later page calls loadMoreFinish(false, false); loadingMore is still
                // reset below.
                if (list!!.size == 0) {
                    mViewBind.selectedVideoRecyclerView.loadMoreFinish(false, false)
                } else {
                    // Same flavor check as initView, so the page goes to whichever adapter was
                    // created.
                    if (FlavorUtil.isRankingFlavor() || FlavorUtil.isGridFlavor()) {
                        mfdjAdapter?.m(list)
                    } else {
                        shortVideoAdapter?.m(list)
                    }
                    // itemType 1 entries are only placed on the groupId 0 page and only when
                    // config 54 is present.
                    if (groupId == 0) {
                        val data = ConfigManager.getInstance().getConfig(54)
                        if (data != null) {
                            // Page 2: one entry goes to k at index 2 now when x() already holds at
                            // least 2 entries, and insertPlaceholderItem tries index 8 after 2000
                            // ms. Example: if x() holds 7 entries when the timer fires, 7 > 8
                            // fails and nothing more is inserted.
                            if (pageIndex == 2) {
                                // 第二页插入占位卡片
                                val addUserBean = UserShortDramaRecordVOListBean()
                                addUserBean.itemType = 1
                                if (FlavorUtil.isRankingFlavor() || FlavorUtil.isGridFlavor()) {
                                    if ((mfdjAdapter?.x()?.size ?: 0) >= 2) {
                                        mfdjAdapter?.k(2, addUserBean)
                                    }
                                }else{
                                    if ((shortVideoAdapter?.x()?.size ?: 0) >= 2) {
                                        shortVideoAdapter?.k(2, addUserBean)
                                    }
                                }
                                RxTimerUtil.timer(2000).subscribe({
                                  insertPlaceholderItem()
                                },{
                                  ignoreThrowable(it)
                                })
                            } else {
                                // Later pages move the threshold 7 further each time whether or
                                // not an entry is inserted, so page 3 targets 15 and page 4
                                // targets 22.
                                itemThreshold += 7
                                var currentCount: Int = 0
                                if (FlavorUtil.isRankingFlavor() || FlavorUtil.isGridFlavor()) {
                                    currentCount = mfdjAdapter?.x()!!.size
                                    // Strictly greater: with exactly 15 entries and a threshold of
                                    // 15 nothing is inserted.
                                    if (currentCount > itemThreshold) {
                                        val addUserBean = UserShortDramaRecordVOListBean()
                                        addUserBean.itemType = 1
                                        mfdjAdapter?.k(itemThreshold, addUserBean)
                                    }
                                } else {
                                    currentCount = shortVideoAdapter?.x()!!.size
                                    if (currentCount > itemThreshold) {
                                        val addUserBean = UserShortDramaRecordVOListBean()
                                        addUserBean.itemType = 1
                                        shortVideoAdapter?.k(itemThreshold, addUserBean)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Cleared for every response after page 1, empty or not, so onScrollChanged can start
            // the next load; the page 1 branch leaves it unchanged.
            loadingMore = false
        }
    }

    /** 插入占位item **/
    private fun insertPlaceholderItem() {
        // Runs from the page 2 timer and uses the fixed index 8 rather than itemThreshold, so
        // itemThreshold stays at 8 until page 3 moves it to 15.
        var currentCount: Int = 0
        if (FlavorUtil.isRankingFlavor() || FlavorUtil.isGridFlavor()) {
            currentCount = mfdjAdapter?.x()!!.size
            if (currentCount > 8) {
                val addUserBean = UserShortDramaRecordVOListBean()
                addUserBean.itemType = 1
                mfdjAdapter?.k(8, addUserBean)
            }
        } else {
            currentCount = shortVideoAdapter?.x()!!.size
            if (currentCount > 8) {
                val addUserBean = UserShortDramaRecordVOListBean()
                addUserBean.itemType = 1
                shortVideoAdapter?.k(8, addUserBean)
            }
        }
    }

    /** 请求短剧观看记录 **/
    private fun requestWatchRecord(it: Long?) {
        // An id of 0 is skipped; null or any other id first sets awaitingRecord so
        // onRecordProgressUpdated accepts the response, and the id is sent in string form.
        if (it == null || 0L != it) {
            awaitingRecord = true
            shortVideoViewModel.getDramaRecord(it.toString())
        }
    }

    /** 请求成功回调 **/
    private fun onRequestSuccess(data: Boolean?) {
        if (pendingToast) {
            ToastUtils.v("请求成功")
            pendingToast = false
        }
    }

    /** 获取最近观看列表成功回调 **/
    private fun onRecentRecordsLoaded(data: ShortVideoWatchRecordBean?) {
        // recentRecords is stored for every group, but only groupId 0 shows or hides the recent
        // card below.
        if (data != null && data.userShortDramaRecordVOList != null) {
            recentRecords = data.userShortDramaRecordVOList!!
            CacheUtil.putBoolean("frist_show_recentlywatch", true)
            if (CacheUtil.getBoolean("frist_show_recentlywatch", false) && groupId == 0) {
                // Non-empty list: the cached flag is cleared and the card slides in after 1000 ms,
                // with errors from the timer ignored. Empty list: show_recently_short_video is set
                // to 0 and the card is hidden.
                if (recentRecords.size > 0) {
                    CacheUtil.putBoolean("frist_show_recentlywatch", false)
                    RxTimerUtil.timer(1000).subscribe({
                        showRecentlyWatchCard(data.userShortDramaRecordVOList!!)
                    },{
                       ignoreRecentError(it)
                    })

                } else {
                    CacheUtil.putInt("show_recently_short_video", 0)
                    mViewBind.recentlyWatchLayout.visibility = View.GONE
                }
            }
        }
    }

    /** 显示最近观看卡片 **/
    private fun showRecentlyWatchCard(bean: ArrayList<UserShortDramaRecordVOListBean>) {
        // Reads only bean[0], which the caller's size check guarantees; shows its cover with
        // corner value 20 when the cover is non-empty, its title, and the last episode watched.
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.dialog_enter)
        mViewBind.recentlyWatchLayout.startAnimation(anim)
        mViewBind.recentlyWatchLayout.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(bean[0].shortDramaCoverImage)) {
            ImageLoader.loadRoundedImage(requireContext(), bean[0].shortDramaCoverImage, mViewBind.recentlyWatchImage, 20)
        }
        mViewBind.recentlyWatchNameText.text = bean[0].shortDramaTitle
        mViewBind.recentlyWatchNumberText.text = "上次观看到" + bean[0].shortDramaCurrent + "集"
    }


    /**  刷新短剧的观看和追剧人数 **/
    private fun onRecordProgressUpdated(data: ShortVideoWatchRecordBean?) {
        // Responses not requested through requestWatchRecord are ignored, and clearing the flag
        // first means a second response is ignored too.
        if (data != null && awaitingRecord) {
            awaitingRecord = false
            data.userShortDramaRecordVOList?.let {
                if (it.size > 0) {
                    // Uses only the first returned record; every recordList entry with its id gets
                    // the new view and chase counts and is redrawn by index in the adapter for
                    // this flavor.
                    for ((index, item) in recordList.withIndex()) {
                        if (item.shortDramaId == it[0].shortDramaId) {
                            item.showViewNum = it[0].showViewNum
                            item.showChaseDramaNum = it[0].showChaseDramaNum
                            if (FlavorUtil.isRankingFlavor() || FlavorUtil.isGridFlavor()) {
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

    /** 处理短剧详情页返回结果 **/
    private fun onDetailResult(result: ActivityResult) {
        // Only RESULT_OK from detailLauncher posts 5 to detailResultEvent; any other result posts
        // nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            eventViewModel.detailResultEvent.value = 5
        }
    }

    /** ShortDramaInfoVOListBean 转 DJXDrama **/
    private fun infoToDrama(bean: ShortDramaInfoVOListBean): DJXDrama {
        // Builds the DJXDrama that the detail screen receives as JSON under the drama extra; index
        // is fixed at 1, so it opens from episode 1.
        val drama = DJXDrama()
        drama.title = bean.shortDramaTitle
        drama.total = bean.shortDramaTotal
        drama.id = bean.shortDramaId
        drama.index = 1
        drama.coverImage = bean.shortDramaCoverImage
        drama.status = bean.shortDramaStatus
        drama.desc = bean.shortDramaDesc
        drama.type = bean.shortDramaType
        drama.scriptAuthor = bean.shortDramaScriptAuthor
        drama.scriptName = bean.shortDramaScriptName
        return drama
    }

    /** ShortPlayBean 转 DJXDrama（最近观看） **/
    private fun playToDrama(bean: ShortPlayBean): DJXDrama {
        // Unlike the other mappings, index comes from shortDramaCurrent, so a recent-watch entry
        // opens at the episode last watched.
        val drama = DJXDrama()
        drama.title = bean.title
        drama.total = bean.total
        drama.id = bean.id
        drama.index = bean.shortDramaCurrent
        drama.coverImage = bean.coverImage
        drama.status = bean.status
        drama.desc = bean.desc
        drama.type = bean.type
        drama.scriptAuthor = bean.scriptAuthor
        drama.scriptName = bean.scriptName
        return drama
    }

    /** 轮播点击时 ShortDramaInfoVOListBean 转 DJXDrama **/
    private fun infoToDramaCopy(bean: ShortDramaInfoVOListBean): DJXDrama {
        // Same mapping as infoToDrama, including index 1; used by barrage item clicks.
        val drama = DJXDrama()
        drama.title = bean.shortDramaTitle
        drama.total = bean.shortDramaTotal
        drama.id = bean.shortDramaId
        drama.index = 1
        drama.coverImage = bean.shortDramaCoverImage
        drama.status = bean.shortDramaStatus
        drama.desc = bean.shortDramaDesc
        drama.type = bean.shortDramaType
        drama.scriptAuthor = bean.shortDramaScriptAuthor
        drama.scriptName = bean.shortDramaScriptName
        return drama
    }

    /** 记录转 DJXDrama **/
    private fun recordToDrama(bean: UserShortDramaRecordVOListBean): DJXDrama {
        // Record beans from the hot grid, the paged list and the continue button all map this way
        // and also start at episode 1.
        val drama = DJXDrama()
        drama.title = bean.shortDramaTitle
        drama.total = bean.shortDramaTotal
        drama.id = bean.shortDramaId
        drama.index = 1
        drama.coverImage = bean.shortDramaCoverImage
        drama.status = bean.shortDramaStatus
        drama.desc = bean.shortDramaDesc
        drama.type = bean.shortDramaType
        drama.scriptAuthor = bean.shortDramaScriptAuthor
        drama.scriptName = bean.shortDramaScriptName
        return drama
    }

    /** 更新静音图标状态 **/
    private fun updateVolumeIcon(isMute: Boolean) {
        // true sets the ExoPlayer volume to 0.5 and shows the open-volume icon; false sets volume
        // 0 and the closed icon. The icon changes even when exoPlayer is null. Called with true at
        // the top of the page or on resume, false when scrolled away or paused.
        if (isMute) {
            exoPlayer?.volume = 0.5f
            mViewBind.myCardVideoVolumeIcon.setBackgroundResource(R.drawable.icon_card_video_volume_open)
        } else {
            exoPlayer?.volume = 0.0f
            mViewBind.myCardVideoVolumeIcon.setBackgroundResource(R.drawable.icon_card_video_volume_close)
        }
    }


    /**弹出优惠提示框**/
    private fun showPreferentialDialog(payVipConfigVOList: ArrayList<VipPriceConfigItemBean.PayVipConfigVOBean>) {
        // Once the preferentia_dialog_show flag reads true, no dialog opens. Cancel does nothing;
        // confirm navigates to the VIP screen with Limited_time_offer_into set to true.
        if (CacheUtil.getFlag("preferentia_dialog_show")) return
        val preferentialDialog =
            OpenVipPreferentialDialog(requireContext(), payVipConfigVOList, object : OpenVipPreferentialDialog.OnDialogClickListener {
                override fun onCancel() {
                }

                override fun onConfirm() {
                    val bundle = Bundle()
                    bundle.putBoolean("Limited_time_offer_into", true)
                    nav().navigateAction(R.id.action_mainFragment_to_openVipFragment, bundle)
                }

            })
        preferentialDialog.show()
    }

    /**
     * 初始化轮播图
     * **/
    private fun setupBanner() {
        // Picks one of three setups by flavor: grid, compact banner, or the default. Each branch
        // configures the same bannerView, hooks a click handler that ends in onBannerClickDefault,
        // and passes bannerList to d, so it has to run after loadTabConfig has rebuilt bannerList.
        var withNumber = resources.displayMetrics.widthPixels
        q.i("withNumber", "withNumber=${withNumber}")
        if (FlavorUtil.isGridFlavor()) {
            mViewBind.bannerView.also { bannerViewPager ->
                bannerViewPager.z(lifecycle)
                bannerViewPager.C(SmallTheaterBannerAdapter(bannerViewPager.context))
                bannerViewPager.L(4)
                bannerViewPager.H(0, 0, 40, 40)
                bannerViewPager.K(20, 22)
                bannerViewPager.I(3)
                bannerViewPager.G(8)
                bannerViewPager.J(
                    Color.parseColor("#BBBBBB"),
                    Color.parseColor("#ffffff")
                )
                bannerViewPager.O({ v, position -> onBannerClickDefault(v, position) }, true)
                bannerViewPager.N(5000)
                bannerViewPager.S(1000)
                bannerViewPager.P(50)
                bannerViewPager.R(bannerViewPager.px2dpDensity(bannerViewPager.resources.displayMetrics.widthPixels) / 3, bannerViewPager.px2dpDensity(bannerViewPager.resources.displayMetrics.widthPixels) / 3)
                bannerViewPager.Q(8, 0.7f)
            }.d(bannerList)
        } else if (FlavorUtil.isCompactBannerFlavor()) {
            mViewBind.bannerView.also { bannerViewPager ->
                bannerViewPager.z(lifecycle)
                bannerViewPager.C(SmallTheaterBannerAdapter(bannerViewPager.context))
                bannerViewPager.M(8)
                bannerViewPager.O({ v, position -> onBannerClickSmall(v, position) }, true)
                bannerViewPager.N(5000)
                bannerViewPager.S(1000)
                bannerViewPager.P(20)
                // withNumber is the screen width in pixels: 1080 or wider passes 300, 300 to R,
                // anything narrower passes 200, 200; e.g. a 720 px screen takes the 200 branch.
                if (withNumber >= 1080) {
                    bannerViewPager.R(300, 300)
                } else {
                    bannerViewPager.R(200, 200)
                }
                bannerViewPager.Q(8, 0.9f)
            }.d(bannerList)
        } else {
            mViewBind.bannerView.also { bannerViewPager ->
                bannerViewPager.z(lifecycle)
                bannerViewPager.C(SmallTheaterBannerAdapter(bannerViewPager.context))
                bannerViewPager.F(0)
                bannerViewPager.L(4)
                bannerViewPager.H(0, 0, 40, 40)
                bannerViewPager.K(20, 22)
                bannerViewPager.I(3)
                bannerViewPager.G(8)
                bannerViewPager.J(
                    Color.parseColor("#BBBBBB"),
                    Color.parseColor("#FA5A6E")
                )
                bannerViewPager.O({ v, position -> onBannerClickLarge(v, position) }, true)
                bannerViewPager.N(5000)
                bannerViewPager.S(1000)
            }.d(bannerList)
        }
    }


    /**轮播点击事件**/
    private fun onBannerClickDefault(v: View, position: Int) {
        try {
            // loopImageLink 1 opens the detail screen by the banner entry's shortId; any other
            // value opens the VIP screen. click_ID is the 1-based slot, e.g. position 0 reports 1.
            // The finally block is empty, so any exception still propagates to the caller.
            if (bannerList[position].loopImageLink == 1) {
                CacheUtil.putString("entrance_type", "tab17")
                val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                intent.putExtra("shortId", bannerList[position].loopImage1ShortDramaId)
                detailLauncher.launch(intent)
            } else {
                nav().navigateAction(R.id.action_mainFragment_to_openVipFragment)
            }
            val jsonObject = JSONObject()
            jsonObject.put("click_type", "banner图")
            jsonObject.put("classify_type", "全部")
            jsonObject.put("click_ID", (position + 1).toString())
            a.a_4.g("tab_drama_click", jsonObject)
            EventUtil.report("play_tab17_theater_rotation_click")
        } finally {
        }
    }

    /**第二种样式轮播点击事件**/
    private fun onBannerClickSmall(v: View, position: Int) {
        // Compact-banner clicks are handled exactly like the default banner.
        onBannerClickDefault(v, position)
    }

    /**第三种样式轮播点击事件**/
    private fun onBannerClickLarge(v: View, position: Int) {
        // Default-flavor banner clicks are handled exactly like the grid banner.
        onBannerClickDefault(v, position)
    }

    //轮播动画
    private fun addFlipperViews(type: Int) {
        // Appends 20 barrage views to barrageFlipper and starts it. type 1 shows a random title
        // from the first 11 carousel dramas and type 2 a random withdrawal amount; each view also
        // gets a random image URL from 100 numbered ones and a random name from the string array.
        val names = context?.resources?.getStringArray(R.array.user_name_withdraw_barrage)
        var videoNames: MutableList<String> = mutableListOf<String>()
        val platformImages = mutableListOf<String>()
        // names is null when the fragment has no context; the views then get a null name.
        names?.shuffle()
        for (i in 1..100) {
            platformImages.add("http://html.barrage.example/img/barrage/images${i}.webp")
        }
        videoListBean?.shortDramaInfoVOList?.forEachIndexed { index, ShortDramaInfoVOData ->
            if (index < 11) {
                videoNames?.add(ShortDramaInfoVOData.shortDramaTitle)
            }
        }
        // These early returns keep random() from running on an empty list, which in Kotlin throws
        // NoSuchElementException.
        if (type == 1 && videoNames.isEmpty()) return
        if (type == 2 && extractConfigs.isEmpty()) return

        for (index in 0 until 20) {
            if (type == 1) {
                val view: View = FlipperTextView(
                    context,
                    platformImages.random(),
                    names?.random(),
                    videoNames.random(),
                    1
                ).apply {
                    this.setOnClickListener { v ->
                        try {
                            // Matching is by displayed text: every carousel drama whose title
                            // equals it opens a detail screen, so duplicate titles open more than
                            // one.
                            videoListBean?.shortDramaInfoVOList?.let { dramaList ->
                                dramaList.forEachIndexed { index, ShortDramaInfoVOData ->
                                    if (ShortDramaInfoVOData.shortDramaTitle == this.getText().toString()) {
                                        CacheUtil.putString("entrance_type", "tab17")
                                        val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                                        val gson = Gson()
                                        intent.putExtra(
                                            "drama",
                                            gson.toJson(infoToDramaCopy(ShortDramaInfoVOData))
                                        )
                                        detailLauncher.launch(intent)
                                    }
                                }
                                // The click is reported once per tap after the title scan, even
                                // when no title matched.
                                val jsonObject = JSONObject()
                                jsonObject.put("click_type", "轮播")
                                jsonObject.put(
                                    "classify_type",
                                    CacheUtil.getString("current_calssfiy_type_name", "全部")
                                )
                                jsonObject.put("click_ID", "")
                                jsonObject.put("drama_name", dramaList.getOrNull(index)?.shortDramaTitle)
                                a.a_4.g("tab_drama_click", jsonObject)
                            }
                        } finally {
                        }
                    }

                }
                mViewBind.barrageFlipper.addView(view)
            } else {
                val view: View = FlipperTextView(
                    context,
                    platformImages.random(),
                    names?.random(),
                    extractConfigs.random().money.toInt().toString(),
                    2
                ).apply {
                    // Withdrawal items switch to the mine tab when tapped.
                    this.setOnClickListener { v ->
                        openMineTab(v)
                    }

                }
                mViewBind.barrageFlipper.addView(view)
            }

        }
        // Views from earlier calls stay in the flipper, so each response adds another 20 before
        // flipping starts again.
        mViewBind.barrageFlipper.startFlipping()

    }

    /** 切换到我的页面 **/
    private fun openMineTab(v: View) {
        eventViewModel.switchTabEvent.value = Tab.MINE
    }

    //获取tab配置
    private fun loadTabConfig() {
        // Acts only on cached entries with tabType 17; with no cached config this method requests
        // nothing. It sets top-card and banner visibility, rebuilds the banner, and issues the
        // top-card, drama-list and barrage requests. It runs from lazyLoadData and again from
        // refreshAfterDelay.
        val tabConfig = CacheUtil.getObject("tabCofig", TabConfig::class.java)
        tabConfig?.tabConfig?.forEach {
            if (it.tabType == 17) {
                // groupId 0 with isLoopImage 1 shows the banner, groupId 0 with isLoopImage 0
                // hides it, and any other group hides the banner and always shows the top card. On
                // groupId 0 the card shows only in the ranking and top-card flavors.
                if (it.isLoopImage == 1 && groupId == 0) {
                    if (FlavorUtil.isRankingFlavor() || FlavorUtil.isTopCardFlavor()) {
                        mViewBind.cardShortVideoLayout.visibility = View.VISIBLE
                    }else{
                        mViewBind.cardShortVideoLayout.visibility = View.GONE
                    }
                    mViewBind.bannerView.visibility = View.VISIBLE
                    //同步轮播数据
                    bannerList.clear()
                    // bannerList was cleared above so a second call does not duplicate slides.
                    // Slot 1 is kept when non-null, slots 2 to 5 need a non-empty image; each
                    // slot's link and drama id go into the same two bean fields, loopImageLink and
                    // loopImage1ShortDramaId.
                    if (it.loopImage1 != null) {
                        val smallTheaterBannerBean = SmallTheaterBannerBean()
                        smallTheaterBannerBean.loopImage = it.loopImage1
                        smallTheaterBannerBean.loopImageLink = it.loopImage1Link
                        smallTheaterBannerBean.loopImage1ShortDramaId = it.loopImage1ShortDramaId
                        bannerList.add(smallTheaterBannerBean)
                    }
                    if (it.loopImage2 != null && it.loopImage2.isNotEmpty()) {
                        val smallTheaterBannerBean = SmallTheaterBannerBean()
                        smallTheaterBannerBean.loopImage = it.loopImage2
                        smallTheaterBannerBean.loopImageLink = it.loopImage2Link
                        smallTheaterBannerBean.loopImage1ShortDramaId = it.loopImage2ShortDramaId
                        bannerList.add(smallTheaterBannerBean)
                    }
                    if (it.loopImage3 != null && it.loopImage3.isNotEmpty()) {
                        val smallTheaterBannerBean = SmallTheaterBannerBean()
                        smallTheaterBannerBean.loopImage = it.loopImage3
                        smallTheaterBannerBean.loopImageLink = it.loopImage3Link
                        smallTheaterBannerBean.loopImage1ShortDramaId = it.loopImage3ShortDramaId
                        bannerList.add(smallTheaterBannerBean)
                    }
                    if (it.loopImage4 != null && it.loopImage4.isNotEmpty()) {
                        val smallTheaterBannerBean = SmallTheaterBannerBean()
                        smallTheaterBannerBean.loopImage = it.loopImage4
                        smallTheaterBannerBean.loopImageLink = it.loopImage4Link
                        smallTheaterBannerBean.loopImage1ShortDramaId = it.loopImage4ShortDramaId
                        bannerList.add(smallTheaterBannerBean)
                    }
                    if (it.loopImage5 != null && it.loopImage5.isNotEmpty()) {
                        val smallTheaterBannerBean = SmallTheaterBannerBean()
                        smallTheaterBannerBean.loopImage = it.loopImage5
                        smallTheaterBannerBean.loopImageLink = it.loopImage5Link
                        smallTheaterBannerBean.loopImage1ShortDramaId = it.loopImage5ShortDramaId
                        bannerList.add(smallTheaterBannerBean)
                    }

                    // The banner is set up only after bannerList is complete.
                    setupBanner()
                    shortVideoViewModel.getTopCardDrama(dramaPage, 1, groupId)
                } else if (it.isLoopImage == 0 && groupId == 0) {
                    if (FlavorUtil.isRankingFlavor() || FlavorUtil.isTopCardFlavor()) {
                        mViewBind.cardShortVideoLayout.visibility = View.VISIBLE
                    }else{
                        mViewBind.cardShortVideoLayout.visibility = View.GONE
                    }
                    mViewBind.bannerView.visibility = View.GONE
                    shortVideoViewModel.getTopCardDrama(dramaPage, 1, groupId)
                } else {
                    mViewBind.cardShortVideoLayout.visibility = View.VISIBLE
                    mViewBind.bannerView.visibility = View.GONE
                    shortVideoViewModel.getTopCardDrama(dramaPage, 1, groupId)
                }
                //加载短视频列表
                if (it.tab17IsEverydayOneFreeAd == 1) {
                    // The first drama-list page (pageIndex 1) fills the hot grid: 7 items when the
                    // daily free drama is on, since onShortVideoHotLoaded then keeps the count at
                    // 7 when the free drama was not already there, otherwise 6.
                    everydayFreeAd = true
                    shortVideoViewModel.getDramaList(pageIndex, 7, groupId)
                } else {
                    everydayFreeAd = false
                    shortVideoViewModel.getDramaList(pageIndex, 6, groupId)
                }
                //封面领取红包配置
                CacheUtil.putInt("cover_show_get_red_bag", it.tab17CoverShowGetRedBag)
                //封面红包间隔
                it.tab17CoverShowRedBagInterval?.let {
                    // Stored only when non-null; an earlier cached value stays otherwise.
                    CacheUtil.putString("tab17CoverShowRedBagInterval", it)
                }
                q.t("theater_log", "groupId=${groupId}")
                //轮播内容
                if (groupId == 0) {
                    // Barrage source: 1 shows titles from getCarouselDramaList(1, 10, 0), 2 shows
                    // withdrawal amounts from getExtractConfig without changing barrageLayout
                    // visibility here, and any other value hides it. Other groups never show it.
                    if (it.tab17CarouselContent == 1) {
                        mViewBind.barrageLayout.visibility = View.VISIBLE
                        shortVideoViewModel.getCarouselDramaList(1, 10, 0)
                    } else if (it.tab17CarouselContent == 2) {
                        mineViewModel.getExtractConfig()
                    } else {
                        mViewBind.barrageLayout.visibility = View.GONE
                    }
                } else {
                    mViewBind.barrageLayout.visibility = View.GONE
                }
            }
        }
    }

    /** 顶部热门短剧卡片 **/
    private fun bindTopCard(drama: ShortDramaInfoVOListBean) {
        // Fills the top card for one drama, re-registers its click handlers each time and picks
        // the DJX card or ExoPlayer by shortSource. On groupId 0 it does nothing unless the flavor
        // is ranking or top card, the same flavors for which loadTabConfig shows the card.
        if (groupId == 0 && !FlavorUtil.isRankingFlavor() && !FlavorUtil.isTopCardFlavor()) {
            return
        }
        mViewBind.shortVideoCardTitleText.text = drama.shortDramaTitle
        mViewBind.shortVideoCardDescText.text = drama.shortDramaDesc

        // A null tag leaves the tag row as it was, and an empty tag hides it; otherwise the
        // comma-separated tags fill a new horizontal adapter, e.g. "a,b" gives two tags.
        if (drama.tag != null) {
            if (drama.tag.isNotEmpty()) {
                val split = drama.tag.split(",")
                var tags: ArrayList<String> = ArrayList(split)
                mViewBind.shortVideoCardTagRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                var shortVideoTagAdapter: ShortVideoTagAdapter = ShortVideoTagAdapter(1, tags)
                mViewBind.shortVideoCardTagRecyclerView.adapter = shortVideoTagAdapter
                // In ranking or top-card flavors on groupId 0, a non-null dramaGroup replaces the
                // tag row with the group name, whose click opens the detail screen by shortId
                // through startActivity, so no result comes back.
                if ((FlavorUtil.isRankingFlavor() && groupId == 0 && drama.dramaGroup!=null)||(FlavorUtil.isTopCardFlavor() && groupId == 0 && drama.dramaGroup!=null)) {
                    mViewBind.classifyNameLayout.visibility = View.VISIBLE
                    mViewBind.classifyNameText.text = drama.dramaGroup
                    mViewBind.shortVideoCardTagRecyclerView.visibility = View.INVISIBLE
                    setOnclickNoRepeat(mViewBind.classifyNameText) {
                        val intent = Intent(it.context, ShortVideoDetailActivity::class.java)
                        intent.putExtra("shortId", drama.shortDramaId)
                        it.context.startActivity(intent)
                    }
                } else {
                    mViewBind.classifyNameLayout.visibility = View.GONE
                    mViewBind.shortVideoCardTagRecyclerView.visibility = View.VISIBLE
                }
            } else {
                mViewBind.shortVideoCardTagRecyclerView.visibility = View.INVISIBLE
            }
        }
        // isChaseDrama 1 shows the collected icon and 已追剧; any other value shows the uncollected
        // icon and 追剧.
        if (drama.isChaseDrama == 1) {
            mViewBind.shortVideoStatusIcon.setImageResource(R.drawable.icon_small_theatersingle_top_collect)
            mViewBind.shortVideoStatusText.setText("已追剧")
        } else {
            mViewBind.shortVideoStatusIcon.setImageResource(R.drawable.icon_small_theatersingle_top_uncollect)
            mViewBind.shortVideoStatusText.setText("追剧")
        }

        if (drama.isChaseDrama == 1) {
            mViewBind.shortVideoStatusIcon.setImageResource(R.drawable.icon_small_theatersingle_top_collect)
            mViewBind.shortVideoStatusText.setText("已追剧")
        } else {
            mViewBind.shortVideoStatusIcon.setImageResource(R.drawable.icon_small_theatersingle_top_uncollect)
            mViewBind.shortVideoStatusText.setText("追剧")
        }



        // The volume icon only appears for source 2; for the DJX card playDramaCard leaves the
        // widget's own sound button visible.
        if (drama.shortSource == 2) {
            mViewBind.myCardVideoVolumeIcon.visibility = View.VISIBLE
        } else {
            mViewBind.myCardVideoVolumeIcon.visibility = View.GONE
        }
        // The cover becomes visible here and is hidden again when the DJX card reports play or
        // ExoPlayer reaches READY.
        if (!TextUtils.isEmpty(drama.shortDramaCoverImage)) {
            mViewBind.shortVideoCardImage.visibility = View.VISIBLE
        }
        setOnclickNoRepeat(mViewBind.classifyNameLayout) {
        }
        //下一部
        setOnclickNoRepeat(mViewBind.nextShortVideoButton) {
            try {
                // The ranking flavor opens the current drama. Other flavors report the tap and
                // request page dramaPage, which handleFirstShortDrama already advanced, so the
                // next drama replaces this one.
                if (FlavorUtil.isRankingFlavor()) {
                    CacheUtil.putString("entrance_type", "tab17")
                    val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                    val gson = Gson()
                    intent.putExtra("drama", gson.toJson(getDramaFromInfo(drama)))
                    startActivity(intent)
                } else {
                    EventUtil.report("play_tab17_theater_click_next")
                    val jsonObject = JSONObject()
                    jsonObject.put("click_type", "下一部")
                    jsonObject.put("classify_type", CacheUtil.getString("current_calssfiy_type_name", "全部"))
                    jsonObject.put("click_ID", "")
                    jsonObject.put("drama_name", drama.shortDramaTitle)
                    a.a_4.g("tab_drama_click", jsonObject)
                    shortVideoViewModel.getTopCardDrama(dramaPage, 1, groupId)
                }
            } finally {

            }
        }

        //推荐卡片
        setOnclickNoRepeat(mViewBind.cardShortVideoLayout) {
            try {
                CacheUtil.putString("entrance_type", "tab17")
                val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                val gson = Gson()
                intent.putExtra("drama", gson.toJson(infoToDrama(drama)))
                detailLauncher.launch(intent)
                val jsonObject = JSONObject()
                jsonObject.put("click_type", "推荐卡片")
                jsonObject.put("classify_type", CacheUtil.getString("current_calssfiy_type_name", "全部"))
                jsonObject.put("click_ID", drama.shortDramaId.toString())
                jsonObject.put("drama_name", drama.shortDramaTitle)
                a.a_4.g("tab_drama_click", jsonObject)
            } finally {
            }
        }
        setOnclickNoRepeat(mViewBind.cardShortVideoLayout) {
            CacheUtil.putString("entrance_type", "tab17")
            val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
            val gson = Gson()
            intent.putExtra("drama", gson.toJson(getDramaFromInfo(drama)))
            startActivity(intent)
        }

        //获取短剧源
        shortSource = drama.shortSource
        //排行榜赋值
        if (FlavorUtil.isRankingFlavor() && groupId == 0) {
            // Ranking flavor on groupId 0: rankingType 1 to 4 picks the board text, e.g.
            // rankingType 3 with ranking 2 gives 昨日播放榜第2名. Places 1 to 3 get their own icons and
            // colors with the "N名" part highlighted; any other place, or rankingType 0, hides the
            // rank row.
            mViewBind.rankItemClassifyNameLayout.visibility = View.VISIBLE
            if (drama.rankingType != 0) {
                mViewBind.rankItemLayout.visibility = View.VISIBLE
                var model = ""
                when(drama.rankingType){
                    1-> model="总榜播放第"+drama.ranking+"名"
                    2-> model="总榜追剧第"+drama.ranking+"名"
                    3-> model="昨日播放榜第"+drama.ranking+"名"
                    4-> model="昨日追剧榜第"+drama.ranking+"名"
                }
                if(drama.ranking == 1){
                    mViewBind.shortVideoListRankIcon.setImageResource(R.drawable.icon_short_video_list_rank_one)
                    mViewBind.shortVideoListRankRightIcon.setImageResource(R.drawable.icon_short_video_list_rank_one_right)
                    val shapeDrawableBuilder = mViewBind.rankItemLayout.shapeDrawableBuilder
                    shapeDrawableBuilder.l(Color.parseColor("#FFF5BF"))
                    shapeDrawableBuilder.e()
                    mViewBind.rankContentText.text =SpanUtil.highlight(model, drama.ranking.toString()+"名", Color.parseColor("#FF6B00"))
                }else if(drama.ranking == 2){
                    mViewBind.shortVideoListRankIcon.setImageResource(R.drawable.icon_short_video_list_rank_two)
                    mViewBind.shortVideoListRankRightIcon.setImageResource(R.drawable.icon_short_video_list_rank_two_right)
                    val shapeDrawableBuilder = mViewBind.rankItemLayout.shapeDrawableBuilder
                    shapeDrawableBuilder.l(Color.parseColor("#E5ECFF"))
                    shapeDrawableBuilder.e()
                    mViewBind.rankContentText.text = SpanUtil.highlight(model, drama.ranking.toString()+"名", Color.parseColor("#7C99CD"))
                }else if(drama.ranking == 3){
                    mViewBind.shortVideoListRankIcon.setImageResource(R.drawable.icon_short_video_list_rank_three)
                    mViewBind.shortVideoListRankRightIcon.setImageResource(R.drawable.icon_short_video_list_rank_three_right)
                    val shapeDrawableBuilder = mViewBind.rankItemLayout.shapeDrawableBuilder
                    shapeDrawableBuilder.l(Color.parseColor("#FFEAD8"))
                    shapeDrawableBuilder.e()
                    mViewBind.rankContentText.text = SpanUtil.highlight(model, drama.ranking.toString()+"名", Color.parseColor("#BF8858"))
                } else
                    {
                    mViewBind.rankItemLayout.visibility = View.GONE
                }
            } else {
                mViewBind.rankItemLayout.visibility = View.GONE
            }
        } else {
            mViewBind.rankItemClassifyNameLayout.visibility = View.GONE
        }
        // Sources other than 2 load a DJX card by id and hide the ExoPlayer view. Source 2 shows
        // it and plays the first URL; a null or empty URL list leaves the earlier player in place.
        if (drama.shortSource != 2) {
            playDramaCard(drama)
            mViewBind.myCardVideoLayout.visibility = View.GONE
        } else {
            mViewBind.myCardVideoLayout.visibility = View.VISIBLE
            drama.dramaUrlList?.let {
                if (it.size != 0) {
                    initPlayer(it[0])
                }
            }

            mViewBind.myCardVideoView.setOnClickListener {
                onRecommendCardClick(drama, it)
            }
        }
    }

    /**
     * Opens the detail screen through detailLauncher, so a RESULT_OK return reaches
     * onDetailResult, then reports the tap as a recommend-card click with the drama id.
     */
    private fun onRecommendCardClick(drama: ShortDramaInfoVOListBean, it: View) {
        try {
            CacheUtil.putString("entrance_type", "tab17")
            val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
            val gson = Gson()
            intent.putExtra("drama", gson.toJson(infoToDrama(drama)))
            detailLauncher.launch(intent)
            val jsonObject = JSONObject()
            jsonObject.put("click_type", "推荐卡片")
            jsonObject.put("classify_type", CacheUtil.getString("current_calssfiy_type_name", "全部"))
            jsonObject.put("click_ID", drama.shortDramaId.toString())
            jsonObject.put("drama_name", drama.shortDramaTitle)
            a.a_4.g("tab_drama_click", jsonObject)
        } finally {
        }
    }

    /** 顶部djx卡片视频播放 **/
    private fun playDramaCard(drama: ShortDramaInfoVOListBean) {
        // Sets up the DJX card: sound button shown, replay hidden, starts muted, no looping,
        // autoplay, width 125, with onHotCardClick as the tap handler. Completion requests the
        // next top-card page, so the card moves on by itself. After play or continue it unmutes
        // 1500 ms later while resumed; continue also needs autoPlayState 0.
        var djxWidgetDramaDramaCardParams = DJXWidgetDramaCardParams.obtain()
        djxWidgetDramaDramaCardParams.hideSoundButton(false)
        djxWidgetDramaDramaCardParams.hideReplayButton(true)
        djxWidgetDramaDramaCardParams.muteDefault(true)
        djxWidgetDramaDramaCardParams.looping(false)
        djxWidgetDramaDramaCardParams.autoPlay(true)
        djxWidgetDramaDramaCardParams.width(125)
        djxWidgetDramaDramaCardParams.clickListener {
            onHotCardClick(drama)
        }
        djxWidgetDramaDramaCardParams.listener(object : IDJXDramaCardListener() {
            override fun onDJXRequestFail(code: Int, msg: String?, extra: Map<String, Any>?) {
                super.onDJXRequestFail(code, msg, extra)
                q.i(logTag, "onDPRequestFail:" + extra.toString())
            }

            override fun onDJXRequestSuccess(extra: MutableList<MutableMap<String, Any>>?) {
                super.onDJXRequestSuccess(extra)
                extra?.forEach {
                    q.i(logTag, "onDPRequestSuccess: ${it}")
                }
            }

            override fun onDJXVideoCompletion(extra: Map<String, Any>?) {
                super.onDJXVideoCompletion(extra)
                q.i(logTag, "onDPVideoCompletion:" + extra.toString())
                // The response reaches handleFirstShortDrama, which binds the next drama, or
                // resets to page 1 when the page is empty.
                shortVideoViewModel.getTopCardDrama(dramaPage, 1, groupId)
            }

            override fun onDJXVideoContinue(extra: Map<String, Any>?) {
                super.onDJXVideoContinue(extra)
                q.i(logTag, "onDPVideoContinue:" + extra.toString())

                RxTimerUtil.timer(1500).subscribe({
                    if (isResumed && autoPlayState == 0) {
                        cardElement?.setMute(false)
                    }
                })
            }

            override fun onDJXVideoOver(extra: Map<String, Any>?) {
                super.onDJXVideoOver(extra)
                q.i(logTag, "onDPVideoOver:" + extra.toString())
            }

            override fun onDJXVideoPause(extra: Map<String, Any>?) {
                super.onDJXVideoPause(extra)
                q.i(logTag, "onDPVideoPause:" + extra.toString())
            }

            override fun onDJXVideoPlay(extra: Map<String, Any>?) {

                // Hides the static cover as soon as the widget starts playing.
                mViewBind.shortVideoCardImage.visibility = View.GONE
                super.onDJXVideoPlay(extra)
                q.i(logTag, "onDPVideoPlay:" + extra.toString())

                RxTimerUtil.timer(1500).subscribe({
                    if (isResumed) {
                        cardElement?.setMute(false)
                    }
                })
            }
        })
        loadDramaCard2(djxWidgetDramaDramaCardParams, drama.shortDramaId.toInt())
    }

    /** 热门短剧点击卡片 **/
    private fun onHotCardClick(drama: ShortDramaInfoVOListBean) {
        // Uses startActivity, not detailLauncher, so returning from this path never posts
        // detailResultEvent.
        try {
            CacheUtil.putString("entrance_type", "tab17")
            val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
            val gson = Gson()
            intent.putExtra("drama", gson.toJson(infoToDrama(drama)))
            startActivity(intent)
            val jsonObject = JSONObject()
            jsonObject.put("click_type", "热播卡片")
            jsonObject.put("classify_type", CacheUtil.getString("current_calssfiy_type_name", "全部"))
            jsonObject.put("click_ID", drama.shortDramaId.toString())
            jsonObject.put("drama_name", drama.shortDramaTitle)
            a.a_4.g("tab_drama_click", jsonObject)
        } finally {
        }
    }


    /**
     * Releases any earlier player before building the new one, so at most one ExoPlayer is held.
     * The new player is attached to myCardVideoView, given a progressive source for the URL and
     * set to play when ready. Its listener shows the cover while buffering, hides it when ready,
     * asks for the next top card when playback ends, and swallows any exception from these steps.
     */
    private fun initPlayer(url: String) {
        var renderersFactory = DefaultRenderersFactory(requireContext())
        var trackSelector = DefaultTrackSelector(requireContext())
        val builder = ExoPlayer.Builder(requireContext(), renderersFactory)
            .setTrackSelector(trackSelector)
        exoPlayer?.release()
        exoPlayer = builder.build()
        mViewBind.myCardVideoView.player = exoPlayer
        Uri.parse(url)

        // 创建数据源工厂
        val dataSourceFactory = DefaultDataSourceFactory(requireContext())
        val extractorsFactory = DefaultExtractorsFactory()
        val videoSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .createMediaSource(MediaItem.fromUri(url))
        // 准备播放器
        exoPlayer?.setMediaSource(videoSource)
        exoPlayer?.prepare()
        exoPlayer?.playWhenReady = true

        // 播放状态监听
        exoPlayer?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        try {
                            mViewBind.shortVideoCardImage.visibility = View.VISIBLE
                        } catch (e: Exception) {

                        }
                    }

                    Player.STATE_READY -> {
                        try {
                            mViewBind.shortVideoCardImage.visibility = View.GONE
                        } catch (e: Exception) {

                        }
                    }

                    Player.STATE_ENDED -> {
                        try {
                            shortVideoViewModel.getTopCardDrama(dramaPage, 1, groupId)
                        } catch (E: Exception) {

                        }
                    }
                }
            }


        })
    }

    /** 数据分页查询 **/
    private fun loadNextShortVideoPage() {
        // The caller has already advanced pageIndex; the response goes through the later-page
        // branch of onWatchRecordLoaded, which clears loadingMore.
        shortVideoViewModel.getDramaList(pageIndex, 10, groupId)
    }

    /** 主滚动视图监听器（滚动加载与滑动监听） **/
    private fun onScrollChanged(view: NestedScrollView, x: Int, y: Int, z: Int, w: Int) {
        // The bottom counts as reached only when scroll y exactly equals content height minus
        // viewport height; e.g. 3000 px of content in a 2000 px view triggers at y 1000.
        // loadingMore blocks repeats until a response clears it.
        if (y == view.getChildAt(0).measuredHeight - view.measuredHeight) {
            if (!loadingMore) {
                loadingMore = true
                pageIndex++
                mViewBind.selectedVideoRecyclerView.loadMore()
            }
        }
        //视频播放逻辑判断
        if (groupId != 99999) {
            // Scroll y from 0 to 349 counts as the card being in view: the DJX card is started and
            // unmuted, or the ExoPlayer played at volume 0.5. Further down, DJX is paused, muted
            // and autoPlayState set to -1, while the ExoPlayer path only pauses and mutes, leaving
            // autoPlayState unchanged.
            if (y < 350 && y >= 0) {
                autoPlayState = 0
                if (shortSource != 2) {
                    cardElement?.start()
                    cardElement?.setMute(false)
                } else {
                    exoPlayer?.play()
                    updateVolumeIcon(true)
                }
            } else {
                if (shortSource != 2) {
                    autoPlayState = -1
                    cardElement?.pause()
                    cardElement?.setMute(true)
                } else {
                    exoPlayer?.pause()
                    updateVolumeIcon(false)
                }
            }
        }
    }


    private fun getDramaFromInfo(drama: ShortDramaInfoVOListBean): DJXDrama {
        return infoToDrama(drama)
    }

    private fun getDramaFromPlay(it: ShortPlayBean): DJXDrama {
        return playToDrama(it)
    }

    //保存短剧观看记录
    fun saveWatchRecord(drama: ShortDramaInfoVOListBean, position: Int, height: Int) {
        // shortDramaType!! throws NullPointerException when the type is null; height is sent right
        // after shortDramaTotal and position last.
        shortVideoViewModel.saveWatchRecord(drama.shortDramaId, drama.shortDramaTitle
            , drama.shortDramaCoverImage, drama.shortDramaStatus, drama.shortDramaTotal
            , height, drama.shortDramaType!!, drama.shortDramaDesc, drama.shortDramaScriptName
            , drama.shortDramaScriptAuthor, position)
    }

    //追剧 / 取消追剧 (chaseType 1 or 0); source is sent as the current episode
    fun requestShortDramaPlay(drama: ShortDramaInfoVOListBean, chaseType: Int, source: Int) {
        // Nullable text fields go through toString(), so a null title or description is sent as
        // the text "null"; shortDramaType!! throws when the type is null.
        shortVideoViewModel.requestChaseDrama(drama.shortDramaId, drama.shortDramaTitle.toString()
            , drama.shortDramaCoverImage.toString(), drama.shortDramaStatus, drama.shortDramaTotal
            , source, drama.shortDramaType!!, drama.shortDramaDesc.toString(), drama.shortDramaScriptName.toString()
            , drama.shortDramaScriptAuthor.toString(), chaseType)
    }

    private fun getDramaFromRecord(it: UserShortDramaRecordVOListBean): DJXDrama {
        return recordToDrama(it)
    }

    /** 加载卡片 **/
    private fun loadDramaCard2(params: DJXWidgetDramaCardParams, id: Int) {
        // On success the frame's children are replaced with the new card view, and a different
        // previous element is destroyed before cardElement switches, so pause, mute and destroy
        // calls elsewhere reach only the live card. A null element or an error leaves the old card
        // in place.
        DJXSdk.factory().loadDramaCard(params, id, object : IDJXWidgetFactory.Callback {
            override fun onSuccess(element: IDJXElement?) {
                if (element != null) {
                    q.i(logTag, "load drama card success, drama is " + element.getDrama())
                    val view = element.getView()
                    if (view != null) {
                        mViewBind.shortVideoCardFrame.removeAllViews()
                        mViewBind.shortVideoCardFrame.addView(view)
                    }
                    if (cardElement != element) {
                        cardElement?.destroy()
                    }
                    cardElement = element;
                } else {
                    q.k(logTag, "load drama card return is NULL")
                }
            }

            override fun onError(code: Int, msg: String?) {
                q.k(logTag, "load drama card failed code = " + code + ", msg = " + msg)
            }
        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        // groupId has to be read first: the request parameters, the flavor-independent checks and
        // the groupId 0 branch at the end all depend on it.
        arguments?.let { groupId = it.getInt("groupId", 0) }
        //播放记录详情
        setOnclickNoRepeat(mViewBind.allRecordButton) {
            EventUtil.report("play_tab17_theater_click_record")
            nav().navigateAction(R.id.action_mainFragment_to_ShortPlayWatchRecordFragment)
        }
        //继续观看
        setOnclickNoRepeat(mViewBind.continueWatchButton) {
            // Reads recentRecords[0], so this relies on the recent-watch card having been shown,
            // which onRecentRecordsLoaded does only for a non-empty list.
            CacheUtil.putString("entrance_type", "tab17")
            EventUtil.report("play_lastwatch_click_continue")
            val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
            val gson = Gson()
            intent.putExtra("drama", gson.toJson(getDramaFromRecord(recentRecords[0])))
            detailLauncher.launch(intent)
        }
        //排行榜
        setOnclickNoRepeat(mViewBind.allHotButton) {
            try {
                CacheUtil.putBoolean("short_classfiy_back", true)
                nav().navigateAction(R.id.action_mainFragment_to_ShortPlayHotRankFragment)
                val jsonObject = JSONObject()
                jsonObject.put("click_type", "排行榜")
                jsonObject.put("classify_type", CacheUtil.getString("current_calssfiy_type_name", "全部"))
                jsonObject.put("click_ID", "")
                a.a_4.g("tab_drama_click", jsonObject)

            } finally {

            }
        }
        //关闭最近播放卡片
        setOnclickNoRepeat(mViewBind.closeRecentlyWatchButton) {
            // The exit animation runs on the inner item while the layout is hidden at once;
            // show_recently_short_video is set to 0 as in the empty-list case of
            // onRecentRecordsLoaded.
            val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.dialog_exit)
            mViewBind.recentlyWatchItem.startAnimation(anim)
            mViewBind.recentlyWatchLayout.visibility = View.GONE
            recentCardDismissed = true
            CacheUtil.putInt("show_recently_short_video", 0)

        }
        // Recent-watch entries open at their last episode, because getDramaFromPlay maps through
        // playToDrama.
        watchRecordAdapter = WatchShortPlayRecordAdapter(watchRecordList, object : WatchShortPlayRecordAdapter.ItemClickCallback {
            override fun onItemClick(it: ShortPlayBean) {
                CacheUtil.putString("entrance_type", "tab17")
                val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                val gson = Gson()
                intent.putExtra("drama", gson.toJson(getDramaFromPlay(it)))
                detailLauncher.launch(intent)
                EventUtil.report("play_tab17_theater_recently_enter")
            }

        })
        var layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mViewBind.recentlyWatchRecyclerView.layoutManager = layoutManager
        mViewBind.recentlyWatchRecyclerView.adapter = watchRecordAdapter
        /** 水平滚动监听器 **/
        mViewBind.recentlyWatchRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {


        })
        hotAdapter = ShortVideoHotAdapter(hotDramaList, object : ShortVideoHotAdapter.OnVideoClickListener {

            //热点短剧跳转
            override fun onItemClick(it: ShortDramaInfoVOListBean) {
                try {
                    CacheUtil.putString("entrance_type", "tab17")
                    val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                    val gson = Gson()
                    intent.putExtra("drama", gson.toJson(infoToDrama(it)))
                    detailLauncher.launch(intent)
                    val jsonObject = JSONObject()
                    jsonObject.put("click_type", "短剧列表")
                    jsonObject.put("classify_type", CacheUtil.getString("current_calssfiy_type_name", "全部"))
                    jsonObject.put("click_ID", "")
                    jsonObject.put("drama_name", it.shortDramaTitle)
                    a.a_4.g("tab_drama_click", jsonObject)
                } finally {

                }
            }

        })
        mViewBind.hotVideoRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mViewBind.hotVideoRecyclerView.adapter = hotAdapter
        // Three-column grid over hotPlayList; its collect callback does nothing.
        hotPlayAdapter = ShortVideoHotPlayAdapter(hotPlayList, object : ShortVideoHotPlayAdapter.OnPlayClickListener {
            //热播短剧跳转
            override fun onItemClick(it: UserShortDramaRecordVOListBean) {
                try {
                    CacheUtil.putString("entrance_type", "tab17")
                    val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                    val gson = Gson()
                    intent.putExtra("drama", gson.toJson(recordToDrama(it)))
                    detailLauncher.launch(intent)
                    EventUtil.report("play_tab17_theater_hot_click")
                    val jsonObject = JSONObject()
                    jsonObject.put("click_type", "热播卡片")
                    jsonObject.put("classify_type", CacheUtil.getString("current_calssfiy_type_name", "全部"))
                    jsonObject.put("click_ID", it.shortDramaId.toString())
                    jsonObject.put("drama_name", it.shortDramaTitle)
                    a.a_4.g("tab_drama_click", jsonObject)
                } finally {

                }
            }

            override fun onCollectClick(position: Int, it: UserShortDramaRecordVOListBean) {

            }

        })
        mViewBind.hotPlayRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mViewBind.hotPlayRecyclerView.adapter = hotPlayAdapter
        // Nested scrolling is off so the grid moves with the outer NestedScrollView.
        mViewBind.hotPlayRecyclerView.isNestedScrollingEnabled = false
        // Ranking and grid flavors get a three-column mfdjAdapter, every other flavor a vertical
        // shortVideoAdapter; both are built over recordList and receive 17.
        if (FlavorUtil.isRankingFlavor() || FlavorUtil.isGridFlavor()) {
            mfdjAdapter = ShortVideoMfdjAdapter(recordList, 17, object : ShortVideoMfdjAdapter.OnMfdjClickListener {
                override fun onItemClick(it: UserShortDramaRecordVOListBean) {
                    CacheUtil.putString("entrance_type", "tab17")
                    val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                    val gson = Gson()
                    intent.putExtra("drama", gson.toJson(recordToDrama(it)))
                    detailLauncher.launch(intent)
                }

                override fun onCollectClick(position: Int, it: UserShortDramaRecordVOListBean) {
                }

            })
            mViewBind.selectedVideoRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
            mViewBind.selectedVideoRecyclerView.adapter = mfdjAdapter
        } else {
            shortVideoAdapter = ShortVideoAdapter(recordList, 17, object : ShortVideoAdapter.ItemActionListener {
                //全部剧目跳转
                override fun onItemClick(it: UserShortDramaRecordVOListBean) {
                    CacheUtil.putString("entrance_type", "tab17")
                    val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                    val gson = Gson()
                    intent.putExtra("drama", gson.toJson(recordToDrama(it)))
                    detailLauncher.launch(intent)
                }

                override fun onRankClick() {
                    nav().navigateAction(R.id.action_mainFragment_to_ShortVideoTotalRankFragment)
                }

            })
            mViewBind.selectedVideoRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            mViewBind.selectedVideoRecyclerView.adapter = shortVideoAdapter
        }
        // The outer NestedScrollView drives paging: onScrollChanged advances pageIndex and calls
        // loadMore, and this listener requests that page.
        mViewBind.selectedVideoRecyclerView.isNestedScrollingEnabled = false
        mViewBind.selectedVideoRecyclerView.useDefaultLoadMore()
        mViewBind.selectedVideoRecyclerView.setLoadMoreListener {
            loadNextShortVideoPage()
        }
        /** 主滚动视图监听器（滚动加载与滑动监听） **/
        mViewBind.nestedScrollView.setOnScrollChangeListener { view: NestedScrollView, x: Int, y: Int, z: Int, w: Int ->
            onScrollChanged(view, x, y, z, w)
        }
        // Group 0 asks for recent records and carousel titles here; other groups do it in
        // lazyLoadData instead.
        if (groupId == 0) {
            shortVideoViewModel.getRecentWatchRecord()
            shortVideoViewModel.getCarouselDramaList(1, 10, groupId)
        }
    }

    /** 加载首屏数据 **/
    override fun lazyLoadData() {
        super.lazyLoadData()
        // Other groups also load home data; every group then runs loadTabConfig, which starts the
        // top-card and drama-list requests.
        if (groupId != 0) {
            shortVideoViewModel.getRecentWatchRecord()
            shortVideoViewModel.getCarouselDramaList(1, 10, groupId)
            homeViewModel.loadHomeData()
        }
        //获取tab配置
        loadTabConfig()
    }

    /** 销毁卡片 **/
    override fun onDestroy() {
        super.onDestroy()
        // cardElement is destroyed only here, while the ExoPlayer is already released in
        // onDestroyView.
        cardElement?.destroy()
    }

    /** 暂停播放 **/
    override fun onPause() {
        super.onPause()
        // Both playback paths are muted and paused whichever source is active; calls on a null
        // card or player do nothing.
        cardElement?.setMute(true)
        cardElement?.pause()
        updateVolumeIcon(false)
        exoPlayer?.pause()
    }

    /** 剧场视频播放 **/
    override fun onResume() {
        super.onResume()
        // Restarts only the active source, and only when autoPlayState is 0. The DJX card is muted
        // here and onDJXVideoPlay or onDJXVideoContinue unmutes it 1500 ms later; the ExoPlayer
        // path gets volume 0.5 at once. Then the page view is reported and user info refreshed
        // with 59.
        if (groupId != 99999) {
            if (shortSource != 2) {
                if (autoPlayState == 0) {
                    cardElement?.start()
                }
                cardElement?.setMute(true)
            } else {
                if (autoPlayState == 0) {
                    exoPlayer?.play()
                }
                updateVolumeIcon(true)
            }
        }
        EventUtil.report("play_tab17_theater_show")
        userInfoViewModel.refreshUserInfo(59)
        // The 1500 ms delayed refresh is scheduled only while the top card is hidden and
        // needsRefresh is set; the flag is cleared at once, so one resume schedules it once.
        if (mViewBind.cardShortVideoLayout.getVisibility() != View.VISIBLE && needsRefresh) {
            RxTimerUtil.timer(1500).subscribe(
                { refreshAfterDelay(it) },
                { ignoreResumeError(it) }
            )
            needsRefresh = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling exoPlayer turns later player calls into no-ops through the safe calls.
        exoPlayer?.release()
        exoPlayer = null

    }

    /**
     * These three handlers are the error callbacks of the timers and drop the Throwable.
     */
    private fun ignoreRecentError(it: Throwable) {}

    private fun ignoreThrowable(it: Throwable) {}

    private fun ignoreResumeError(it: Throwable) {}

    private fun refreshAfterDelay(it: Long?) {
        // Repeats the start-up requests: recent records, carousel titles and tab config.
        // loadTabConfig rebuilds the banner list but keeps dramaPage and pageIndex as they are.
        shortVideoViewModel.getRecentWatchRecord()
        shortVideoViewModel.getCarouselDramaList(1, 10, groupId)
        loadTabConfig()
    }

}
