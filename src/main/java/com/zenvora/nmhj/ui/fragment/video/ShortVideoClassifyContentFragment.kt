/*
 * Shows one category's short dramas: two top-three rankings, one by plays and one by collects,
 * above a paged hot list that grows as the outer scroll view reaches its bottom. lazyLoadData asks
 * the view model for page 1 of the hot list and both rankings, all filtered by groupId. Each
 * LiveData observer copies its result into a list shared with an adapter. Scrolling to the bottom
 * bumps pageIndex and triggers the load-more listener, which requests that page. The record
 * observer may add itemType 1 entries and then clears loadingMore.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.content.Intent
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.djx.model.DJXDrama
import com.google.gson.Gson
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.databinding.FragmentShortVideoClassifyContentBinding
import com.zenvora.nmhj.ui.activity.ShortVideoDetailActivity
import com.zenvora.nmhj.ui.adapter.ShortVideoAdapter
import com.zenvora.nmhj.ui.adapter.ShortVideoTotalCollectAdapter
import com.zenvora.nmhj.ui.adapter.ShortVideoTotalPlayAdapter
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.state.ShortPlayViewModel
import com.zenvora.nmhj.app.ext.loadMore
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class ShortVideoClassifyContentFragment : BaseFragment1<ShortPlayViewModel, FragmentShortVideoClassifyContentBinding>() {

    private val viewModel by viewModels<RequestShortVideoViewModel>()
    private var playAdapter: ShortVideoTotalPlayAdapter? = null
    private var collectAdapter: ShortVideoTotalCollectAdapter? = null
    private var recordAdapter: ShortVideoAdapter? = null
    /**
     * Each list is handed to its adapter by reference, so observers refill it in place with clear
     * and addAll rather than replacing it.
     */
    private val playList = ArrayList<ShortDramaInfoVOListBean>()
    private val collectList = ArrayList<ShortDramaInfoVOListBean>()
    private val recordList = ArrayList<UserShortDramaRecordVOListBean>()
    /**
     * The next hot-list page to request; it is bumped before loadMore runs, so the listener reads
     * the new value.
     */
    private var pageIndex = 1
    /**
     * Guards against repeated bottom-of-scroll events. Only the record observer resets it, after
     * any emission, including null or empty data.
     */
    private var loadingMore = false
    /**
     * Position threshold for later pages; it grows by 7 per page, so page 2 uses 15 and page 3
     * uses 22.
     */
    private var recordLimit = 8

    /**
     * Category filter sent with every request; it stays 0 when the argument is absent.
     */
    private var groupId: Int = 0

    override fun createObserver() {
        super.createObserver()
        // Replaces the collect ranking with the latest result; a null response or list leaves the
        // old rows shown.
        viewModel.totalChaseRank.observe(viewLifecycleOwner) {
            it?.let {
                (it.shortDramaInfoVOList)?.let { res ->
                    collectList.clear()
                    collectList.addAll(res)
                    collectAdapter?.notifyDataSetChanged()
                }
            }
        }
        viewModel.totalPlayRank.observe(viewLifecycleOwner) {
            it?.let {
                (it.shortDramaInfoVOList)?.let { res ->
                    playList.clear()
                    playList.addAll(res)
                    playAdapter?.notifyDataSetChanged()
                }
            }
        }
        viewModel.shortDramaRecord.observe(viewLifecycleOwner) {
            // Declared outside the lambdas so the delayed callback and the later-page branch can
            // both assign it.
            var size: Int
            it?.let {
                (it.userShortDramaRecordVOList)?.let { res ->
                    if (res.size != 0) {
                        // The page result goes to m on the adapter, while the later size checks
                        // read x(). The fragment's recordList is never touched directly here.
                        recordAdapter?.m(res)
                        // Entries with itemType 1 are added only when config 55 is present;
                        // otherwise pages are passed on without them.
                        if(ConfigUtils.getInstance().getConfig(55) != null) {
                            // Page 1 gets a fixed entry at 2 when it holds at least two entries.
                            // Later pages use the running recordLimit instead.
                            if (pageIndex == 1) {
                                val adPlaceholderItem = UserShortDramaRecordVOListBean()
                                adPlaceholderItem.itemType = 1
                                if ((recordAdapter?.x()?.size ?: 0) >= 2) {
                                    recordAdapter?.k(2, adPlaceholderItem)
                                }
                                // Four seconds after the first page, a second itemType 1 entry
                                // goes to position 8, but only if x() then holds more than 8
                                // entries. A shorter list gets only the entry at 2, if it holds 2.
                                DelayUtils.delay(4000).subscribe {
                                    // This runs four seconds later, against whatever x() holds
                                    // then, including pages loaded in the meantime.
                                    size = recordAdapter?.x()!!.size
                                    if (size > 8) {
                                        val adPlaceholderItem = UserShortDramaRecordVOListBean()
                                        adPlaceholderItem.itemType = 1
                                        recordAdapter!!.k(8, adPlaceholderItem)
                                    }
                                }
                            } else {
                                // For example, page 2 raises the limit from 8 to 15; if x() then
                                // holds 16 or more entries, an itemType 1 entry is passed to k at
                                // 15.
                                recordLimit += 7
                                // 当列表长度超过 recordLimit 时在该位置插入 itemType 为 1 的占位项
                                size = recordAdapter?.x()!!.size
                                if (size > recordLimit) {
                                    val adPlaceholderItem = UserShortDramaRecordVOListBean()
                                    adPlaceholderItem.itemType = 1
                                    recordAdapter!!.k(recordLimit, adPlaceholderItem)
                                }
                            }
                        }
                    }
                    else {
                        // An empty page reports the finish to the list with both flags false, and
                        // the page is not added.
                        mViewBind.hotVideoRecyclerView.loadMoreFinish(false, false)
                    }
                }
            }
            loadingMore = false
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reads the category passed in arguments before any request uses it.
        arguments?.let {
            groupId = it.getInt("groupId", 0)
        }
        // setOnclickNoRepeat wraps the handler so that rapid taps do not navigate twice.
        setOnclickNoRepeat(mViewBind.btnAllRank) {
            nav().navigateAction(R.id.action_mainFragment_to_ShortVideoTotalRankFragment)
            ReportUtils.reportEvent("play_tab20_classification_list_all")
        }
        // A clicked ranking item is converted to a DJXDrama, serialized with Gson and passed under
        // the "drama" extra to the detail screen.
        playAdapter = ShortVideoTotalPlayAdapter(playList, object : ShortVideoTotalPlayAdapter.ItemClickListener {
            override fun onItemClick(item: ShortDramaInfoVOListBean) {
                val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                intent.putExtra("drama", Gson().toJson(infoToDrama(item)))
                startActivity(intent)
                ReportUtils.reportEvent("play_tab20_classification_list_play")
            }

        })
        mViewBind.playRankRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mViewBind.playRankRecyclerView.adapter = playAdapter
        // Nested scrolling is off for every list, so the outer NestedScrollView does all scrolling
        // and its listener drives paging.
        mViewBind.playRankRecyclerView.isNestedScrollingEnabled = false
        collectAdapter = ShortVideoTotalCollectAdapter(collectList, object : ShortVideoTotalCollectAdapter.ItemClickListener {
            override fun onItemClick(item: ShortDramaInfoVOListBean) {
                val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                intent.putExtra("drama", Gson().toJson(infoToDrama(item)))
                startActivity(intent)
                // The collect ranking reports the same event name as the play ranking, so clicks
                // on the two cannot be told apart in reports.
                ReportUtils.reportEvent("play_tab20_classification_list_play")
            }

        })
        mViewBind.collectRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mViewBind.collectRecyclerView.adapter = collectAdapter
        mViewBind.collectRecyclerView.isNestedScrollingEnabled = false
        // The hot list is backed by record beans, and its clicks go through recordToDrama instead.
        recordAdapter = ShortVideoAdapter(recordList, 20, object : ShortVideoAdapter.ItemActionListener {
            override fun onItemClick(item: UserShortDramaRecordVOListBean) {
                val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                intent.putExtra("drama", Gson().toJson(recordToDrama(item)))
                startActivity(intent)
                ReportUtils.reportEvent("play_tab20_classification_hot_play")
            }

            // Rank clicks are ignored on this screen.
            override fun onRankClick() {}
        })

        mViewBind.hotVideoRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mViewBind.hotVideoRecyclerView.adapter = recordAdapter
        mViewBind.hotVideoRecyclerView.isNestedScrollingEnabled = false
        mViewBind.hotVideoRecyclerView.useDefaultLoadMore()
        // Requests 10 items of the current pageIndex; the observer above handles the result.
        mViewBind.hotVideoRecyclerView.setLoadMoreListener {
            viewModel.requestOneDayHotShortDrama(pageIndex, 10, groupId)
        }

        // 监听滚动事件
        mViewBind.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // 检查是否滚动到底部
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                if(!loadingMore) {
                    loadingMore = true
                    pageIndex += 1
                    mViewBind.hotVideoRecyclerView.loadMore()
                }
            }
        })
    }

    /**
     * Starts loading with pageIndex still 1. The rankings always ask for page 1 with 3 items.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        viewModel.requestOneDayHotShortDrama(pageIndex, 10, groupId)
        viewModel.requestTotalChaseRank(1, 3, groupId)
        viewModel.requestTotalPlayRank(1, 3, groupId)
    }

    /**
     * Copies the ranking bean into a DJXDrama, taking index from shortDramaCurrent instead of a
     * fixed episode.
     */
    private fun infoToDrama(bean: ShortDramaInfoVOListBean): DJXDrama {
        val drama = DJXDrama()
        drama.title = bean.shortDramaTitle
        drama.total = bean.shortDramaTotal
        drama.id = bean.shortDramaId
        drama.index = bean.shortDramaCurrent
        drama.coverImage = bean.shortDramaCoverImage
        drama.status = bean.shortDramaStatus
        drama.desc = bean.shortDramaDesc
        drama.type = bean.shortDramaType
        drama.scriptAuthor = bean.shortDramaScriptAuthor
        drama.scriptName = bean.shortDramaScriptName
        return drama
    }

    // 记录条目总是从第 1 集开始播放
    private fun recordToDrama(bean: UserShortDramaRecordVOListBean): DJXDrama {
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
}
