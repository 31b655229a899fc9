/*
 * Drives a short-drama theater page made of four lists: recent watch records, yesterday's hot
 * rank, a three-column hot grid and a paged recommended list inside a NestedScrollView.
 * lazyLoadData fires the first requests, and the observers registered in createObserver copy each
 * response into a backing list, notify its adapter and sometimes issue the next request in a
 * chain. The shortDramaPage counter is shared: the page 1 response fills the grid and requests
 * page 2, and later pages feed the recommended list when a bottom scroll advances the counter.
 * Each item click opens ShortVideoDetailActivity through launcher.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.djx.model.DJXDrama
import com.google.gson.Gson
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.data.model.bean.ShortPlayBean
import com.zenvora.nmhj.data.model.bean.TabConfig
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.databinding.FragmentSmallTheaterBinding
import com.zenvora.nmhj.ui.activity.ShortVideoDetailActivity
import com.zenvora.nmhj.ui.adapter.ShortVideoAdapter
import com.zenvora.nmhj.ui.adapter.ShortVideoHotAdapter
import com.zenvora.nmhj.ui.adapter.ShortVideoHotPlayAdapter
import com.zenvora.nmhj.ui.adapter.WatchShortPlayRecordAdapter
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.SmallThreaterViewModel
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.ext.loadMore
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class SmallTheaterFragment : BaseFragment1<SmallThreaterViewModel, FragmentSmallTheaterBinding>() {




    /**
     * Both request view models are scoped to this fragment through viewModels, so the LiveData
     * observed in createObserver belongs to this screen alone.
     */
    private val getShortVideoViewModel: RequestShortVideoViewModel by viewModels<RequestShortVideoViewModel>()


    private val getUserInfoViewModel: RequestUserInfoModel by viewModels<RequestUserInfoModel>()

    /**
     * The adapters are created in initView; observers reach them with safe calls, so a notify that
     * arrives before initView does nothing.
     */
    private var watchRecordAdapter: WatchShortPlayRecordAdapter? = null


    private var hotAdapter: ShortVideoHotAdapter? = null
    private var hotPlayAdapter: ShortVideoHotPlayAdapter? = null
    private var shortVideoAdapter: ShortVideoAdapter? = null




    /**
     * Read and reset only by the report-result observer; while it is false, report results produce
     * no toast.
     */
    private var showSuccessToast = false

    private var recentlyButton = false
    /**
     * Set when a drama id event arrives so that the next drama-info result also refreshes the
     * counts of matching recommended items; it is cleared after that one use.
     */
    private var isRequestWatchlist = false
    /**
     * Rebuilt on every view-history response and holds at most the first five drama ids.
     */
    private val recentDramaIds = ArrayList<Long>()

    private var recentRecordList: ArrayList<UserShortDramaRecordVOListBean>? = null

    /**
     * Guards the bottom-scroll trigger: it is set when a page is requested and cleared when any
     * page after the first comes back, so one bottom scroll cannot advance shortDramaPage twice
     * while a request is pending.
     */
    private var isLoadingMore = false
    /**
     * Backs watchRecordAdapter; the continue-watch button opens the entry at index 0.
     */
    private val recordDataList: ArrayList<ShortPlayBean> = ArrayList<ShortPlayBean>()
    /**
     * Backs hotAdapter and is replaced whole on each rank response.
     */
    private val hotDramaList: ArrayList<ShortDramaInfoVOListBean> =
        ArrayList<ShortDramaInfoVOListBean>()
    /**
     * Backs the hot grid; it is filled from page 1 and then reshaped around the daily free drama.
     */
    private val hotPlayerDramaList: ArrayList<UserShortDramaRecordVOListBean> =
        ArrayList<UserShortDramaRecordVOListBean>()
    /**
     * Handed to shortVideoAdapter at creation; the drama-info observer searches it for items whose
     * counts need updating.
     */
    private val hotShortDramaList: ArrayList<UserShortDramaRecordVOListBean> =
        ArrayList<UserShortDramaRecordVOListBean>()
    /**
     * Page 1 always goes to the hot grid and pages 2 and up to the recommended list. The counter
     * is raised once after the page 1 response and once for each bottom scroll, before the request
     * is sent.
     */
    private var shortDramaPage = 1
    /**
     * Never changed after initialisation, so the bottom-scroll guard rests on isLoadingMore alone.
     */
    private var shortDramaHasMore = true

    /**
     * Taken from the tab config; it picks the size of the first page request (7 or 6) and decides
     * whether the daily free drama is fetched once page 1 arrives.
     */
    private var isFreeAd = true

    /**
     * Insertion index for ad placeholders on pages after the second. It grows by 7 per page before
     * use: page 3 inserts at 15, page 4 at 22, and so on.
     */
    private var everyDayHotShortDramaCount: Int = 8


    /**
     * Registered as a field initialiser because result launchers must be registered before the
     * fragment is started. Any activity launched here that returns RESULT_OK posts 5 to the shared
     * tabSwitchLiveData.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            getEventViewModel().tabSwitchLiveData.setValue(5)
        }
    }
    
    /**
     * Carries shortDramaCurrent into index, so a watch record opens at the episode it was left on.
     */
    private fun convertPlayBean(it: ShortPlayBean) = DJXDrama().apply {
        title = it.title
        total = it.total
        id = it.id
        index = it.shortDramaCurrent
        coverImage = it.coverImage
        status = it.status
        desc = it.desc
        type = it.type
        scriptAuthor = it.scriptAuthor
        scriptName = it.scriptName
    }

    /**
     * Maps a rank bean to DJXDrama with index fixed at 1, so entries from the hot rank open at the
     * first episode.
     */
    private fun convertInfoBean(it: ShortDramaInfoVOListBean) = DJXDrama().apply {
        title = it.shortDramaTitle
        total = it.shortDramaTotal
        id = it.shortDramaId
        index = 1
        coverImage = it.shortDramaCoverImage
        status = it.shortDramaStatus
        desc = it.shortDramaDesc
        type = it.shortDramaType
        scriptAuthor = it.shortDramaScriptAuthor
        scriptName = it.shortDramaScriptName
    }

    /**
     * Same mapping for grid and recommended items, also opening at episode 1.
     */
    private fun convertRecordBean(it: UserShortDramaRecordVOListBean) = DJXDrama().apply {
        title = it.shortDramaTitle
        total = it.shortDramaTotal
        id = it.shortDramaId
        index = 1
        coverImage = it.shortDramaCoverImage
        status = it.shortDramaStatus
        desc = it.shortDramaDesc
        type = it.shortDramaType
        scriptAuthor = it.shortDramaScriptAuthor
        scriptName = it.shortDramaScriptName
    }

    /**
     * Reads the TabConfig cached in MMKV under the key "tabCofig", spelt as the code stores it.
     * For every entry with tabType 12 it requests page 1, asking for 7 items when
     * tab12IsEverydayOneFreeAd is 1 and 6 otherwise; with no cached config nothing is requested,
     * and the grid and recommended list stay empty.
     */
    fun loadTabConfig() {
        val tabConfig: TabConfig? = MmkvUtil.getObject(
            "tabCofig",
            TabConfig::class.java
        )
        if (tabConfig != null) {
            for (i in tabConfig.tabConfig.indices) {
                if (tabConfig.tabConfig.get(i).tabType == 12) {
                    if (tabConfig.tabConfig.get(i).tab12IsEverydayOneFreeAd == 1) {
                        isFreeAd = true
                        getShortVideoViewModel.requestOneDayHotShortDrama(shortDramaPage, 7)
                    } else {
                        isFreeAd = false
                        getShortVideoViewModel.requestOneDayHotShortDrama(shortDramaPage, 6)
                    }
                }
            }
        }
    }

    /**
     * Several requests are chained here: the page 1 record result requests the free drama and page
     * 2, and every drama-info result requests the view history again.
     */
    override fun createObserver() {
        super.createObserver()
        // A login event reloads the view history, so the recent-watch section follows the new
        // account.
        getEventViewModel().loginLiveData.observeInFragment(this) { userInfo ->
            getShortVideoViewModel.requestUserShortDramaView()
        }

        // Puts the daily free drama first in the hot grid, marks it isNoAd so a click also reports
        // the free-click event, and stores its id in MMKV under "no_ad_short_id". An empty or null
        // result leaves the grid untouched.
        getShortVideoViewModel.getEveryDayRandomAdShortDrama().observe(viewLifecycleOwner) {
            if (it != null&&it.shortDramaInfoVOList.size!=0) {
                ReportUtils.reportEvent("play_tab12_theater_free_show")
                val freebEan=  it.shortDramaInfoVOList[0]
                val freeItemBean = UserShortDramaRecordVOListBean(
                    showViewNum = freebEan.showViewNum,
                    showChaseDramaNum = freebEan.showChaseDramaNum,
                    shortDramaId = freebEan.shortDramaId,
                    shortDramaStatus = freebEan.shortDramaStatus,
                    shortDramaScriptAuthor = freebEan.shortDramaScriptAuthor,
                    shortDramaCoverImage = freebEan.shortDramaCoverImage,
                    shortDramaDesc = freebEan.shortDramaDesc,
                    shortDramaType = freebEan.shortDramaType,
                    shortDramaScriptName = freebEan.shortDramaScriptName,
                    shortDramaTitle = freebEan.shortDramaTitle,
                    shortDramaTotal = freebEan.shortDramaTotal,
                    isChaseDrama = freebEan.isChaseDrama,
                    shortDramaCurrent = freebEan.shortDramaCurrent,
                    shortDramaUnlock = freebEan.shortDramaUnlock,
                    isNoAd = true,
                    "",
                )
                MmkvUtil.putLong("no_ad_short_id", freebEan.shortDramaId)
                // Whether or not the free drama was already in the grid, the removals keep its
                // size at what page 1 gave minus one. With 7 items and no match: insert gives 8,
                // then two tail removals leave 6. With a match: removing it gives 6, the insert
                // gives 7, one tail removal leaves 6.
                var findPosition=-1
                for ((index, item) in hotPlayerDramaList.withIndex()) {
                if (item.shortDramaId==freebEan.shortDramaId)
                    {
                        findPosition = index
                    }
                }
                if (findPosition!=-1)
                {
                    hotPlayerDramaList.removeAt(findPosition)
                }
                hotPlayerDramaList.add(0,freeItemBean)
                hotPlayerDramaList.removeAt(hotPlayerDramaList.size-1)
                if (findPosition==-1)
                {
                    hotPlayerDramaList.removeAt(hotPlayerDramaList.size-1)
                }
                hotPlayAdapter?.notifyDataSetChanged()


            }
        }


        // A drama id of 0 requests nothing; any other id sets the flag and fetches that drama's
        // info for the observer below.
        getEventViewModel().dramaIdLiveData.observeInFragment(this) { dramaId ->
            if (dramaId == null || 0L != dramaId) {
                isRequestWatchlist = true
                getShortVideoViewModel.requestShortDramaInfo(dramaId.toString())
            }
        }

        getShortVideoViewModel.getYesterdayHotRank().observe(viewLifecycleOwner) {
            if (it != null) {
                hotDramaList.clear()
                hotDramaList.addAll(it.shortDramaInfoVOList)
                hotAdapter?.notifyDataSetChanged()
            }
        }

        // Branches on the counter, not on the request that produced the result. The page 1 branch
        // fills the grid, optionally requests the free drama, then raises the counter to 2 and
        // requests 10 items for the recommended list.
        getShortVideoViewModel.getShortDramaRecord().observe(viewLifecycleOwner) {
            if (shortDramaPage == 1) {
                hotPlayerDramaList.addAll(it.userShortDramaRecordVOList)
                hotPlayAdapter?.notifyDataSetChanged()
                if (isFreeAd) {
                    getShortVideoViewModel.requestEveryDayRandomAdShortDrama()
                } else {
                    hotPlayAdapter?.notifyDataSetChanged()
                }
                shortDramaPage++
                getShortVideoViewModel.requestOneDayHotShortDrama(shortDramaPage, 10)
            } else {
                // Every later page is appended to the recommended list, with ad placeholder rows
                // added only when getAdConfigBean(53) returns a config.
                if (it != null && it.userShortDramaRecordVOList != null) {
                    if (it.userShortDramaRecordVOList.size != 0) {
                        shortVideoAdapter?.addData(it.userShortDramaRecordVOList)
                        // insert ad placeholder items into the list when an ad is configured
                        val adBean =
                            ConfigUtils.getInstance().getAdConfigBean(53)
                        if (adBean != null) {
                            // Page 2 example: 10 items, a placeholder goes in at index 2 to give
                            // 11. After a 2000 ms delay a second goes in at index 8, as 11 is more
                            // than 8, giving 12.
                            if (shortDramaPage == 2) {
                                // A placeholder is an empty bean with itemType 1; what that type
                                // displays is decided by ShortVideoAdapter.
                                val showUserShortDramaBean = UserShortDramaRecordVOListBean()
                                showUserShortDramaBean.itemType = 1
                                if ((shortVideoAdapter?.data?.size ?: 0) >= 2) {
                                    shortVideoAdapter?.addData(2, showUserShortDramaBean)
                                }
                                DelayUtils.delay(2000).subscribe {
                                    val count = shortVideoAdapter?.data?.size
                                    if (count!! > 8) {
                                        val showUserShortDramaBean2 = UserShortDramaRecordVOListBean()
                                        showUserShortDramaBean2.itemType = 1
                                        shortVideoAdapter?.addData(8, showUserShortDramaBean2)
                                    }
                                }
                            } else {
                                // Page 3 example: 10 more items make 22; the index moves from 8 to
                                // 15, and since 22 is more than 15 a placeholder is inserted at
                                // 15.
                                everyDayHotShortDramaCount += 7
                                val count = shortVideoAdapter?.data?.size
                                if (count!! > everyDayHotShortDramaCount) {
                                    val showUserShortDramaBean2 = UserShortDramaRecordVOListBean()
                                    showUserShortDramaBean2.itemType = 1
                                    shortVideoAdapter?.addData(everyDayHotShortDramaCount, showUserShortDramaBean2)
                                }
                            }
                        }
                    } else {
                        // An empty page ends the list's load-more state; shortDramaPage is not
                        // moved back.
                        mViewBind.selectedVideoRecyclerView.loadMoreFinish(false, false)

                    }
                }

                // Cleared for every page after the first, empty or not, so the next bottom scroll
                // can request again.
                isLoadingMore = false
            }

        }

        // Keeps the full record list, collects up to five ids and shows the recent-watch section
        // if any exist. An empty history stores 0 under "show_recently_short_video" and hides the
        // section.
        getShortVideoViewModel.getUserShortDramaView().observe(viewLifecycleOwner) {
            if (it != null && it.userShortDramaRecordVOList != null) {
                recentRecordList = it.userShortDramaRecordVOList
                recentDramaIds.clear()
                for (i in it.userShortDramaRecordVOList.indices) {
                    if (i < 5) {
                        val dramaBean = it.userShortDramaRecordVOList[i]
                        recentDramaIds.add(dramaBean.shortDramaId)
                    }
                }

                if (recentDramaIds.size > 0) {
                    mViewBind.rltRecentlyWatch.visibility = View.VISIBLE
                    showRecentDramas(recentDramaIds)
                } else {
                    MmkvUtil.putInt("show_recently_short_video", 0)
                    mViewBind.rltRecentlyWatch.visibility = View.GONE
                }

            }
        }

        // When the flag is set, the view and chase counts of the first returned record are copied
        // onto each recommended item with the same id, and that position is redrawn. Every
        // non-null result then reloads the view history.
        getShortVideoViewModel.getShortDramaInfo().observe(viewLifecycleOwner) {
            if (it != null && it.userShortDramaRecordVOList != null) {
                if (isRequestWatchlist) {
                    isRequestWatchlist = false
                    if (it.userShortDramaRecordVOList.size > 0) {
                        for ((index, item) in hotShortDramaList.withIndex()) {
                            if (item.shortDramaId == it.userShortDramaRecordVOList[0].shortDramaId) {
                                item.showViewNum = it.userShortDramaRecordVOList[0].showViewNum
                                item.showChaseDramaNum =
                                    it.userShortDramaRecordVOList[0].showChaseDramaNum
                                shortVideoAdapter?.notifyItemChanged(index)
                            }
                        }
                    }
                }
                getShortVideoViewModel.requestUserShortDramaView()
            }
        }


        // Observed with the fragment as owner instead of viewLifecycleOwner. The flag is reset
        // after one toast, so each time it is set gives at most one.
        getShortVideoViewModel.getReportResult().observe(this) {
            if (showSuccessToast) {
                ToastUtils.v("请求成功")
                showSuccessToast = false
            }
        }


    }

    override fun initView(savedInstanceState: Bundle?) {

        setOnclickNoRepeat(mViewBind.btnAllRecord) {
            ReportUtils.reportEvent("play_tab12_theater_recently_click_all")
            nav().navigateAction(R.id.action_mainFragment_to_ShortPlayWatchRecordFragment)

        }
        // Opens the first watch record at the episode saved in it.
        setOnclickNoRepeat(mViewBind.btContinueWatch) {
            ReportUtils.reportEvent("play_lastwatch_click_continue")
            val intent =
                Intent(requireContext(), ShortVideoDetailActivity::class.java)
            val gson = Gson()
            val jsonData = recordDataList.get(0)
            intent.putExtra("drama", gson.toJson(convertPlayBean(jsonData)))
            launcher.launch(intent)
        }


        // Hides hotPlayItem and stores 0 under "show_recently_short_video", the key the
        // empty-history branch also clears.
        setOnclickNoRepeat(mViewBind.btnAllHot) {
            recentlyButton = true
            mViewBind.hotPlayItem.visibility = View.GONE
            MmkvUtil.putInt("show_recently_short_video", 0)
        }

        // This button opens the hot rank page and reports the list-all event.
        setOnclickNoRepeat(mViewBind.btCloseRecentlyWatch) {
            nav().navigateAction(R.id.action_mainFragment_to_ShortPlayHotRankFragment)
            ReportUtils.reportEvent("play_tab12_theater_list_all")
        }

        watchRecordAdapter =
            WatchShortPlayRecordAdapter(recordDataList, object :
                WatchShortPlayRecordAdapter.ItemClickCallback {
                override fun onItemClick(item: ShortPlayBean) {
                    val intent =
                        Intent(requireContext(), ShortVideoDetailActivity::class.java)
                    intent.putExtra("drama", Gson().toJson(convertPlayBean(item)))
                    launcher.launch(intent)
                    ReportUtils.reportEvent("play_tab12_theater_recently_enter")
                }


            })
        val layoutManager1 = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mViewBind.recentlyWatchRecyclerView.setLayoutManager(layoutManager1)
        mViewBind.recentlyWatchRecyclerView.setAdapter(watchRecordAdapter)

        // Moves the scroll indicator by a whole step per item: leftMargin is the first visible
        // position times trackWidth / (size - 1). A 200 px track with 5 records gives steps of 50,
        // so position 2 sets 100. The size check keeps the divisor above zero.
        mViewBind.recentlyWatchRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemPosition = layoutManager1.findFirstVisibleItemPosition()
                if (layoutManager1.orientation == RecyclerView.HORIZONTAL) {
                    if (recordDataList.size > 1) {
                        val layoutParams =
                            mViewBind.scrollRecentlyProgressBar?.layoutParams as RelativeLayout.LayoutParams
                        layoutParams.leftMargin =
                            visibleItemPosition * (mViewBind.scrollRecentlyProgressBarItem.width / (recordDataList.size - 1))
                        mViewBind.scrollRecentlyProgressBar.layoutParams = layoutParams
                    }

                }
            }
        })

        hotAdapter =
            ShortVideoHotAdapter(hotDramaList, object : ShortVideoHotAdapter.OnVideoClickListener {
                override fun onItemClick(item: ShortDramaInfoVOListBean) {
                    val intent =
                        Intent(requireContext(), ShortVideoDetailActivity::class.java)
                    intent.putExtra("drama", Gson().toJson(convertInfoBean(item)))
                    launcher.launch(intent)
                    ReportUtils.reportEvent("play_tab12_theater_list_enter")

                }

            })
        mViewBind.hotVideoRecyclerView.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        mViewBind.hotVideoRecyclerView.setAdapter(hotAdapter)
        hotPlayAdapter = ShortVideoHotPlayAdapter(
            hotPlayerDramaList,
            object : ShortVideoHotPlayAdapter.OnPlayClickListener {
                override fun onItemClick(item: UserShortDramaRecordVOListBean) {
                    if (item.isNoAd){
                        ReportUtils.reportEvent("play_tab12_theater_free_click")
                    }
                    ReportUtils.reportEvent("play_tab12_theater_hot_click")
                    val intent =
                        Intent(requireContext(), ShortVideoDetailActivity::class.java)
                    intent.putExtra("drama", Gson().toJson(convertRecordBean(item)))
                    launcher.launch(intent)
                }

                override fun onCollectClick(i: Int, item: UserShortDramaRecordVOListBean) {
                }
            })
        // Nested scrolling is turned off on this grid and on the recommended list so the outer
        // NestedScrollView does all scrolling, which the bottom detection below depends on.
        mViewBind.hotPlayRecyclerView.setLayoutManager(GridLayoutManager(requireContext(), 3))
        mViewBind.hotPlayRecyclerView.setAdapter(hotPlayAdapter)
        mViewBind.hotPlayRecyclerView.setNestedScrollingEnabled(false)

        //推荐短剧
        shortVideoAdapter = ShortVideoAdapter(
            hotShortDramaList,
            12,
            object : ShortVideoAdapter.ItemActionListener {
                override fun onItemClick(item: UserShortDramaRecordVOListBean) {
                    val intent =
                        Intent(requireContext(), ShortVideoDetailActivity::class.java)
                    intent.putExtra("drama", Gson().toJson(convertRecordBean(item)))
                    launcher.launch(intent)
                }

                // The rank action in the recommended list leads to the total rank page.
                override fun onRankClick() {
                    nav().navigateAction(R.id.action_mainFragment_to_ShortVideoTotalRankFragment)
                }

            })



        mViewBind.selectedVideoRecyclerView.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        mViewBind.selectedVideoRecyclerView.setAdapter(shortVideoAdapter)
        mViewBind.selectedVideoRecyclerView.setNestedScrollingEnabled(false)
        // The load-more listener requests the current shortDramaPage with 10 items; the scroll
        // listener has already raised the counter, so this asks for the next page, not the same
        // one again.
        mViewBind.selectedVideoRecyclerView.useDefaultLoadMore()
        mViewBind.selectedVideoRecyclerView.setLoadMoreListener {
            getShortVideoViewModel.requestOneDayHotShortDrama(
                shortDramaPage,
                10
            )
        }


        // Bottom is reached when scrollY equals the content height minus the viewport height: 3000
        // px of content in an 1800 px view triggers at scrollY 1200. The counter is raised here
        // before loadMore fires the listener above.
        mViewBind.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                // 滑动到底部，加载更多数据
                if (shortDramaHasMore && !isLoadingMore) {
                    isLoadingMore = true
                    shortDramaPage++
                    mViewBind.selectedVideoRecyclerView.loadMore()
                }
            }

        })

    }

    /**
     * Runs on first display: it loads view history, rank page 1 with 10 items and account info,
     * and the tab config starts the grid and recommended chain.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        getShortVideoViewModel.requestUserShortDramaView()
        getShortVideoViewModel.requestYesterdayHotRank(1, 10)
        getUserInfoViewModel.requestUserAccountInfo()
        loadTabConfig()


    }

    /**
     * Reports the show event and key behaviour 57 on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()
        ReportUtils.reportEvent("play_tab12_theater_show")
        getUserInfoViewModel.reportKeyBehavior(57)
    }


    fun showRecentDramas(idList: ArrayList<Long>) {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
