/*
 * Shows a short-drama tab with four sections: recent watch history, a horizontal hot ranking, a
 * three-column hot-play grid and a two-column paged "selected for you" grid. lazyLoadData sends
 * the first requests, and the observers registered in createObserver write the results into the
 * fragment's own lists. The adapters built in initView wrap those same lists, so observers change
 * them in place and then notify the adapter. One paged result stream feeds two sections: page 1
 * fills the hot-play grid, and every later page is appended to the selected grid. Every item click
 * turns its bean into a DJXDrama, serialises it with Gson and passes it as the "drama" extra to
 * ShortVideoDetailApprovalActivity.
 */
package com.zenvora.nmhj.ui.fragment.approval

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.djx.model.DJXDrama
import com.google.gson.Gson
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.data.model.bean.ShortPlayBean
import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.databinding.FragmentSmallTheaterSingleApprovalBinding
import com.zenvora.nmhj.ui.activity.ShortVideoDetailApprovalActivity
import com.zenvora.nmhj.ui.adapter.ShortVideoAdapter
import com.zenvora.nmhj.ui.adapter.ShortVideoHotAdapter
import com.zenvora.nmhj.ui.adapter.ShortVideoHotPlayAdapter
import com.zenvora.nmhj.ui.adapter.WatchShortPlayRecordAdapter
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.utils.Tab
import com.zenvora.nmhj.viewmodel.request.RequestConfigViewModel
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestLoginViewModel
import com.zenvora.nmhj.viewmodel.request.RequestMineViewModel
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.SmallThreaterViewModel
import com.ym.jrjczj.R
import `in`.xiandan.countdowntimer.a
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.setOnclick
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

// 1. 新版本小剧场
class SmallTheaterSingleApprovalFragment :
    BaseFragment1<SmallThreaterViewModel, FragmentSmallTheaterSingleApprovalBinding>() {

    /**
     * Each delegate creates its ViewModel on the first read of value, scoped to this fragment, so
     * each request type keeps one instance across calls.
     */
    private val shortVideoViewModelLazy = viewModels<RequestShortVideoViewModel>()
    private val homeViewModelLazy = viewModels<RequestHomeViewModel>()
    private val userInfoViewModelLazy = viewModels<RequestUserInfoModel>()
    private val mineViewModelLazy = viewModels<RequestMineViewModel>()
    private val loginViewModelLazy = viewModels<RequestLoginViewModel>()
    private val configViewModelLazy = viewModels<RequestConfigViewModel>()

    /**
     * Both getters read the lazy delegates above, so every call here reaches the same ViewModel
     * instance.
     */
    private fun getShortVideoViewModel() = shortVideoViewModelLazy.value
    private fun getHomeViewModel() = homeViewModelLazy.value

    /** 最近观看ID */
    private val recentDramaIds = arrayListOf<Long>()

    /** 最近观看List */
    private val shortPlayList = arrayListOf<ShortPlayBean>()

    /** 热门榜Adapter */
    private var hotAdapter: ShortVideoHotAdapter? = null

    /** 热播List */
    private val hotDramaList = arrayListOf<ShortDramaInfoVOListBean>()

    /** 热播Adapter */
    private var hotPlayAdapter: ShortVideoHotPlayAdapter? = null

    /** 热播List */
    private val hotPlayList = arrayListOf<UserShortDramaRecordVOListBean>()

    /** 为你精选List */
    private val videoList = arrayListOf<UserShortDramaRecordVOListBean>()

    /** 精选Adapter */
    private var videoAdapter: ShortVideoAdapter? = null

    //当前页码
    private var pageNum = 1

    //是否弹出提示
    private var showSuccessToast = false

    // 等待刷新单部短剧的观看数据
    private var isPendingRecordRefresh = false

    // 最近观看已手动关闭
    private var recentHidden = false

    // 判断是否为空
    private var isRecentEmpty = false

    // 最近观看记录
    private var recordList: ArrayList<UserShortDramaRecordVOListBean>? = null

    private var watchRecordAdapter: WatchShortPlayRecordAdapter? = null

    /**
     * Each lifecycle method below calls this with a null-safe call, so the call is skipped while
     * no timer is held.
     */
    private var countDownTimer: a? = null

    /**
     * Registers every result and event observer; most use viewLifecycleOwner, so they stop when
     * the view is destroyed.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        // Clears before adding, so a repeated result replaces the ranking instead of duplicating
        // it; a null result leaves the current list as it is.
        getShortVideoViewModel().hotShortDramaResult().observe(viewLifecycleOwner) { list ->
            if (list != null) {
                hotDramaList.clear()
                hotDramaList.addAll(list.shortDramaInfoVOList)
                hotAdapter?.notifyDataSetChanged()
            }
        }
        // pageNum decides which section a page feeds. Example: lazyLoadData asks for page 1 with
        // size 6, which goes into hotPlayList (two rows of three); pageNum becomes 2 and page 2 is
        // requested with size 10. That page and every later one are appended to videoList.
        shortVideoViewModelLazy.value.oneDayHotShortDramaResult().observe(viewLifecycleOwner) { list ->
            if (pageNum == 1) {
                // 先计算热播数据 再计算为你精选
                hotPlayList.addAll(list.userShortDramaRecordVOList)
                // Nothing is cleared before this add, so hotPlayList grows by the page-1 items
                // each time a page-1 result arrives.
                hotPlayAdapter?.notifyDataSetChanged()
                // 计算为你精选
                pageNum++
                getShortVideoViewModel().requestOneDayHotShortDrama(pageNum, 10)
            } else {
                if (list != null) {
                    // An empty page ends load-more on the RecyclerView, while a non-empty one is
                    // appended after the items already loaded.
                    if (list.userShortDramaRecordVOList.size != 0) {
                        videoList.addAll(list.userShortDramaRecordVOList)
                        videoAdapter?.notifyDataSetChanged()
                    } else {
                        mViewBind.selectedVideoRecyclerView.loadMoreFinish(false, false)
                    }
                }
                // Reset for every page after the first, even a null or empty one, so the scroll
                // listener can trigger the next page.
                isLoadingMore = false
            }
        }

        // A home refresh event sends both home requests; the second passes true.
        getEventViewModel().refreshHomeEvent().observeInFragment(this) {
            getHomeViewModel().requestHomeData()
            getHomeViewModel().requestHomeInfo(true)
        }

        // A zero id is ignored. Any other id, and null, sets the pending flag so the next
        // shortDramaRecordResult updates counts in videoList. The id is sent as a string through
        // String.valueOf.
        getEventViewModel().shortDramaIdEvent().observeInFragment(this) { dramaId ->
            if (dramaId == null || 0L != dramaId) {
                isPendingRecordRefresh = true
                // 重新请求视频吧
                getShortVideoViewModel().requestShortDramaRecord(java.lang.String.valueOf(dramaId))
            }
        }

        // Registered with the fragment rather than viewLifecycleOwner. The flag is cleared after
        // one message, so later successes stay silent until showSuccessToast is set again.
        getShortVideoViewModel().requestSuccessResult().observe(this) { isSuccess ->
            if (showSuccessToast) {
                ToastUtils.v("请求成功")
                showSuccessToast = false
            }
        }

        // Keeps the ids of at most the first five records. Example: 8 records keep the ids at
        // indices 0–4, and 3 records keep all three. A null list changes nothing.
        getShortVideoViewModel().userShortDramaViewResult().observe(viewLifecycleOwner) { dramaDate ->
            dramaDate?.run {
                val records = this.userShortDramaRecordVOList
                if (records != null) {
                    recordList = records
                    recentDramaIds.clear()
                    val size = records.size
                    for (i in 0 until size) {
                        if (i < 5) {
                            recentDramaIds.add(records[i].shortDramaId)
                        }
                    }
                    // With no records, the section is hidden, isRecentEmpty is set and the
                    // preference key is written as 0. This is the same key the close button
                    // writes.
                    if (recentDramaIds.size > 0) {
                        mViewBind.rltRecentlyWatch.visibility = View.VISIBLE
                        loadRecentDramas(recentDramaIds)
                    } else {
                        // 设置成0，就不显示了
                        MmkvUtil.Prefs.putInt("show_recently_short_video", 0)
                        isRecentEmpty = true
                        mViewBind.rltRecentlyWatch.visibility = View.GONE
                    }
                }
            }
        }

        // The first returned record is matched by shortDramaId against every videoList entry. Only
        // matching rows get the new view and chase counts, and only those rows are notified. The
        // user view is requested again for every non-null result, with or without the flag, which
        // refreshes the recent section through the observer above.
        shortVideoViewModelLazy.value.shortDramaRecordResult().observe(viewLifecycleOwner) {
            it?.run {
                // Cleared before use, so one drama-id event applies at most one record result to
                // videoList.
                if (isPendingRecordRefresh) {
                    isPendingRecordRefresh = false
                    if (it.userShortDramaRecordVOList.size > 0) {
                        videoList.forEachIndexed { index, item ->
                            if (item.shortDramaId == it.userShortDramaRecordVOList[0].shortDramaId) {
                                item.showViewNum = it.userShortDramaRecordVOList[0].showViewNum
                                item.showChaseDramaNum =
                                    it.userShortDramaRecordVOList[0].showChaseDramaNum
                                videoAdapter?.notifyItemChanged(index)
                            }
                        }
                    }
                }
                getShortVideoViewModel().requestUserShortDramaView()
            }
        }
    }

    /**
     * Builds click handlers and adapters; each adapter is given the fragment's own list, which the
     * observers fill later.
     */
    override fun initView(savedInstanceState: Bundle?) {

        // Both withdraw views share one handler. It switches the main tab to MINE, raises
        // withdrawClickEvent, reports the click and plays sound effect 4.
        setOnclick(mViewBind.imgWithdrawLeft,mViewBind.tvWithdrawRight) {
            getEventViewModel().mainTabEvent().value = Tab.MINE
            getEventViewModel().withdrawClickEvent().setValue(true)
            ReportUtils.reportEvent("new_tab_answer_redbag_window_click")
            SoundEffectPlayer.play(4)
        }

        // 全部记录
        setOnclickNoRepeat(mViewBind.btnAllRecord) {
            ReportUtils.reportEvent("new_play_recently_click_all")
            nav().navigateAction(R.id.action_mainFragment_to_ShortPlayWatchRecordFragment)
        }

        // 继续观看
        setOnclickNoRepeat(mViewBind.btContinueWatch) {
            // Opens the first entry of shortPlayList, so that list must hold at least one item
            // when this button is tapped.
            ReportUtils.reportEvent("new_play_tab_collection_hot")
            val intent = Intent(requireContext(), ShortVideoDetailApprovalActivity::class.java)
            val gson = Gson()
            intent.putExtra(
                "drama", gson.toJson(shortPlayToDrama(shortPlayList[0]))
            )
            startActivity(intent)
        }

        //全部榜单
        setOnclickNoRepeat(mViewBind.btnAllHot) {
            nav().navigateAction(R.id.action_mainFragment_to_ShortPlayHotRankFragment)
        }

        // 关闭最近观看记录 等下一次请求
        setOnclickNoRepeat(mViewBind.btCloseRecentlyWatch) {
            // Hides only recentlyWatchItem and stores 0 under the same preference key as the
            // empty-history case. The hidden state lasts until a later request changes the section
            // again.
            recentHidden = true
            mViewBind.recentlyWatchItem.visibility = View.GONE
            // 设置成0，就不显示了
            MmkvUtil.Prefs.putInt("show_recently_short_video", 0)
        }

        // The recent-watch adapter maps each item through shortPlayToDrama, so the detail screen
        // receives that item's stored episode index.
        watchRecordAdapter =
            WatchShortPlayRecordAdapter(shortPlayList, object : WatchShortPlayRecordAdapter.ItemClickCallback {
                override fun onItemClick(item: ShortPlayBean) {
                    val intent = Intent(requireContext(), ShortVideoDetailApprovalActivity::class.java)
                    intent.putExtra("drama", Gson().toJson(shortPlayToDrama(item)))
                    startActivity(intent)
                }
            })

        // Horizontal list; the hot ranking below uses the same layout.
        mViewBind.recentlyWatchRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mViewBind.recentlyWatchRecyclerView.setAdapter(watchRecordAdapter)

        // 近期热播Adapter
        hotAdapter = ShortVideoHotAdapter(hotDramaList, object : ShortVideoHotAdapter.OnVideoClickListener {
            // dramaInfoToDrama always sets episode index 1, so ranking items open at the first
            // episode.
            override fun onItemClick(item: ShortDramaInfoVOListBean) {
                val intent = Intent(requireContext(), ShortVideoDetailApprovalActivity::class.java)
                intent.putExtra("drama", Gson().toJson(dramaInfoToDrama(item)))
                startActivity(intent)
            }
        })

        mViewBind.hotVideoRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mViewBind.hotVideoRecyclerView.setAdapter(hotAdapter)


        // 热播Adapter
        hotPlayAdapter =
            ShortVideoHotPlayAdapter(hotPlayList, object : ShortVideoHotPlayAdapter.OnPlayClickListener {
                // Hot-play items are record beans and are mapped by recordToDrama, which also
                // starts at episode 1.
                override fun onItemClick(item: UserShortDramaRecordVOListBean) {
                    val intent = Intent(requireContext(), ShortVideoDetailApprovalActivity::class.java)
                    intent.putExtra("drama", Gson().toJson(recordToDrama(item)))
                    startActivity(intent)
                }

                override fun onCollectClick(position: Int, item: UserShortDramaRecordVOListBean) {

                }
            })
        // Three columns, so the page-1 size of 6 fills two rows.
        mViewBind.hotPlayRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3)
        mViewBind.hotPlayRecyclerView.setAdapter(hotPlayAdapter)
        // With nested scrolling off, the enclosing NestedScrollView does the scrolling, and its
        // listener below drives paging.
        mViewBind.hotPlayRecyclerView.isNestedScrollingEnabled = false // 禁用RecyclerView的滚动

        // 为你精选Adapter
        videoAdapter = ShortVideoAdapter(videoList, 12, object : ShortVideoAdapter.ItemActionListener {
            // Same record-to-drama mapping as the hot-play grid; both grids hold
            // UserShortDramaRecordVOListBean items.
            override fun onItemClick(item: UserShortDramaRecordVOListBean) {
                val intent = Intent(requireContext(), ShortVideoDetailApprovalActivity::class.java)
                intent.putExtra("drama", Gson().toJson(recordToDrama(item)))
                startActivity(intent)
            }

            override fun onRankClick() {

            }
        })

        // Two-column grid for the paged section; pages of 10 add five rows each.
        mViewBind.selectedVideoRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2)
        mViewBind.selectedVideoRecyclerView.setAdapter(videoAdapter)
        mViewBind.selectedVideoRecyclerView.isNestedScrollingEnabled = false // 禁用RecyclerView的滚动
        mViewBind.selectedVideoRecyclerView.useDefaultLoadMore()

        // This path requests the current pageNum again without incrementing it; only the scroll
        // listener below moves to the next page.
        mViewBind.selectedVideoRecyclerView.setLoadMoreListener { loadNextPage() }

        // Fires only when scrollY exactly equals content height minus viewport height. Example:
        // with a 3000px child and an 1800px viewport it triggers at scrollY 1200. isLoadingMore
        // blocks repeat triggers until the result observer clears it.
        mViewBind.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // 判断是否滚动到最底部
            if (scrollY == v.getChildAt(0)
                    .getMeasuredHeight() - v.getMeasuredHeight() && !isLoadingMore
            ) {
                // 触发上拉加载更多
                isLoadingMore = true
                pageNum += 1
                loadNextPage()
            }
        })


    }

    /**
     * Sends four requests; the one-day-hot request uses size 6 here, because page 1 fills the
     * hot-play grid rather than the paged section.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        getShortVideoViewModel().requestUserShortDramaView()
        getShortVideoViewModel().requestShortPlayConfig()
        getShortVideoViewModel().requestOneDayHotShortDrama(pageNum, 6)
        getShortVideoViewModel().requestHotShortDrama(1, 10)
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.p()
    }


    /** 暂停倒计时 */
    override fun onPause() {
        super.onPause()
        countDownTimer?.j()
    }

    /** 恢复倒计时 */
    override fun onResume() {
        super.onResume()
        countDownTimer?.k()
        // Reports the tab-show event on every resume, not only on the first display.
        ReportUtils.reportEvent("new_play_tab_collection_show")
    }

    fun loadRecentDramas(idList: ArrayList<Long>) {
    }


    /**
     * Unlike the other two mappers, this one takes the episode index from shortDramaCurrent
     * instead of fixing it at 1.
     */
    private fun shortPlayToDrama(shortPlay: ShortPlayBean): DJXDrama {
        return DJXDrama().apply {
            title = shortPlay.title
            total = shortPlay.total
            id = shortPlay.id
            index = shortPlay.shortDramaCurrent
            coverImage = shortPlay.coverImage
            status = shortPlay.status
            desc = shortPlay.desc
            type = shortPlay.type
            scriptAuthor = shortPlay.scriptAuthor
            scriptName = shortPlay.scriptName
        }
    }

    /**
     * Copies the shortDrama-prefixed fields one to one and always sets episode index 1.
     */
    private fun dramaInfoToDrama(shortPlay: ShortDramaInfoVOListBean): DJXDrama {
        return DJXDrama().apply {
            title = shortPlay.shortDramaTitle
            total = shortPlay.shortDramaTotal
            id = shortPlay.shortDramaId
            index = 1
            coverImage = shortPlay.shortDramaCoverImage
            status = shortPlay.shortDramaStatus
            desc = shortPlay.shortDramaDesc
            type = shortPlay.shortDramaType
            scriptAuthor = shortPlay.shortDramaScriptAuthor
            scriptName = shortPlay.shortDramaScriptName
        }
    }

    /**
     * Same field mapping as dramaInfoToDrama, but from a record bean; index is fixed at 1 here as
     * well.
     */
    private fun recordToDrama(record: UserShortDramaRecordVOListBean): DJXDrama {
        return DJXDrama().apply {
            title = record.shortDramaTitle
            total = record.shortDramaTotal
            id = record.shortDramaId
            index = 1
            coverImage = record.shortDramaCoverImage
            status = record.shortDramaStatus
            desc = record.shortDramaDesc
            type = record.shortDramaType
            scriptAuthor = record.shortDramaScriptAuthor
            scriptName = record.shortDramaScriptName
        }
    }

    /**
     * Set to true by the scroll listener and back to false by the one-day-hot observer after any
     * page past the first.
     */
    private var isLoadingMore = false // 是否正在加载更多数据

    /**
     * Always requests a page size of 10 at the current pageNum; callers decide whether pageNum
     * moves forward first.
     */
    private fun loadNextPage() {
        getShortVideoViewModel().requestOneDayHotShortDrama(pageNum, 10)
    }
}
