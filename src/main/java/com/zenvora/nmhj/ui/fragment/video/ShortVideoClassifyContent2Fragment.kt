/*
 * Shows one group's short dramas in a two-column grid that loads page by page. The group comes
 * from the "groupId" argument, and lazyLoadData requests the first page of 10. Each scroll to the
 * bottom requests the next page. Every response arrives through the observed record stream, where
 * onRecordsLoaded passes non-empty pages to the adapter and tells the list whether more can load.
 * The isLoading flag links loadMore and onRecordsLoaded so that only one load-more request is
 * pending at a time.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.q
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.databinding.FragmentShortVideoClassifyContent2Binding
import com.zenvora.nmhj.ui.activity.ShortVideoDetail2Activity
import com.zenvora.nmhj.ui.adapter.ShortVideo2Adapter
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.state.ShortPlayViewModel

class ShortVideoClassifyContent2Fragment :
    BaseFragment1<ShortPlayViewModel, FragmentShortVideoClassifyContent2Binding>() {
    private var adapter: ShortVideo2Adapter? = null
    /**
     * Stays 0 when the argument is missing, and is sent with every page request.
     */
    private var groupId = 0
    private val viewModelLazy by viewModels<RequestShortVideoViewModel>()
    private var records = ArrayList<UserShortDramaRecordVOListBean>()
    /**
     * Last requested page, starting at 1; loadMore increments it before sending, so the first
     * scroll asks for page 2.
     */
    private var page = 1
    /**
     * Set by loadMore and cleared when a response arrives, so scrolls during a pending request are
     * ignored.
     */
    private var isLoading = false

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            groupId = it.getInt("groupId", 0)
        }

        // The adapter is built over the fragment's own records list.
        adapter = ShortVideo2Adapter(records, 20, ItemClickListener())

        with(mViewBind.recyclerView) {
            val layoutManager = GridLayoutManager(requireContext(), 2)
            this.layoutManager = layoutManager
            this.adapter = this@ShortVideoClassifyContent2Fragment.adapter

            setNestedScrollingEnabled(false)
            useDefaultLoadMore()
            setLoadMoreListener {
                loadMore()
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        q.t("ShortVideoClassifyContent2Fragment", "首次加载")
        isLoading = false
        // Uses the current page, which is 1 on the first load.
        viewModelLazy.requestOneDayHotShortDrama(page, 10, groupId)
    }

    override fun createObserver() {
        super.createObserver()
        viewModelLazy.getShortDramaRecord()
            .observe(viewLifecycleOwner) { shortDramaRecords ->
                onRecordsLoaded(shortDramaRecords)
            }
    }

    private fun onRecordsLoaded(shortDramaRecords: ShortVideoWatchRecordBean?) {
        isLoading = false

        shortDramaRecords?.userShortDramaRecordVOList?.let { newRecords ->
            if (newRecords.size != 0) {
                adapter?.m(newRecords)
                // The second argument true keeps load-more active for the next page.
                mViewBind.recyclerView.loadMoreFinish(
                    false,
                    true
                )
            } else {
                // empty page: tell the list there is nothing more to load
                mViewBind.recyclerView.loadMoreFinish(
                    false,
                    false
                )
            }
        }

        isLoading = false
    }

    private fun loadMore() {
        if (isLoading) return

        isLoading = true

        q.t("ShortVideoClassifyContent2Fragment", "加载更多")
        viewModelLazy.requestOneDayHotShortDrama(
            ++page,
            10,
            groupId
        )
    }

    /**
     * Nested rather than inner, so it holds no reference to the fragment and only forwards the
     * tapped record to the detail screen.
     */
    class ItemClickListener() : ShortVideo2Adapter.ItemCallback {
        override fun onItemClick(item: UserShortDramaRecordVOListBean) {
            ShortVideoDetail2Activity.launch(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
