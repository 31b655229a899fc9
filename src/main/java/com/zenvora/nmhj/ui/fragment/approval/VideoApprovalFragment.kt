/*
 * Lists hot dramas page by page for the audit layout. lazyLoadData asks for page 1, and each reply
 * reaches onRecordsLoaded through the shortDramaRecord LiveData, which hands the rows to the
 * adapter and tells the list whether more may follow. Scrolling to the end calls loadMore for the
 * next page. page and isLoading are shared by these steps: isLoading is set before each request
 * and cleared on each reply. A tap turns the row into a DJXDrama sent as JSON.
 */
package com.zenvora.nmhj.ui.fragment.approval

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.sdk.djx.model.DJXDrama
import com.google.gson.Gson
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.databinding.FragmentShortVideoClassifyContent2Binding
import com.zenvora.nmhj.ui.activity.ShortVideoDetailApprovalActivity
import com.zenvora.nmhj.ui.adapter.ShortVideo2Adapter
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.state.ShortPlayViewModel

/**
 * Video tab of the audit (approval) layout: the day's hot dramas in a two-column grid, ten per
 * page with load-more, each opening the audit-mode player. It uses the category page's layout.
 */
class VideoApprovalFragment :
    BaseFragment1<ShortPlayViewModel, FragmentShortVideoClassifyContent2Binding>() {
    private val requestViewModel by viewModels<RequestShortVideoViewModel>()
    private val records = ArrayList<UserShortDramaRecordVOListBean>()
    private var adapter: ShortVideo2Adapter? = null
    private var page = 1
    private var isLoading = false

    override fun initView(savedInstanceState: Bundle?) {
        adapter = ShortVideo2Adapter(records, 20, object : ShortVideo2Adapter.ItemCallback {
            override fun onItemClick(item: UserShortDramaRecordVOListBean) {
                val intent = Intent(requireContext(), ShortVideoDetailApprovalActivity::class.java)
                intent.putExtra("drama", Gson().toJson(toDrama(item)))
                startActivity(intent)
            }
        })
        with(mViewBind.recyclerView) {
            layoutManager = GridLayoutManager(requireContext(), 2)
            // Qualified because inside with(recyclerView) a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@VideoApprovalFragment.adapter
            setNestedScrollingEnabled(false)
            useDefaultLoadMore()
            setLoadMoreListener { loadMore() }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        isLoading = true
        requestViewModel.requestOneDayHotShortDrama(page, 10)
    }

    override fun createObserver() {
        super.createObserver()
        requestViewModel.shortDramaRecord.observe(viewLifecycleOwner) { onRecordsLoaded(it) }
    }

    private fun onRecordsLoaded(bean: ShortVideoWatchRecordBean?) {
        // Cleared before the null checks, so a null reply still lets later load-more requests
        // through.
        isLoading = false
        bean?.userShortDramaRecordVOList?.let { newRecords ->
            if (newRecords.isNotEmpty()) {
                adapter?.m(newRecords)
                // Unlike the empty case below, true here keeps load-more active for the next page.
                mViewBind.recyclerView.loadMoreFinish(false, true)
            } else {
                // An empty page ends the load-more.
                mViewBind.recyclerView.loadMoreFinish(false, false)
            }
        }
    }

    private fun loadMore() {
        // A trigger that arrives while a page is in flight is ignored, so loadMore does not ask
        // for the same page twice.
        if (isLoading) return
        isLoading = true
        // Pre-increment: after the first page, the first load-more asks for page 2.
        requestViewModel.requestOneDayHotShortDrama(++page, 10)
    }

    /**
     * Copies the record onto a DJXDrama for the player's "drama" extra; index takes the episode
     * watched to (shortDramaCurrent), not episode 1.
     */
    private fun toDrama(bean: UserShortDramaRecordVOListBean): DJXDrama {
        return DJXDrama().apply {
            title = bean.shortDramaTitle
            total = bean.shortDramaTotal
            id = bean.shortDramaId
            index = bean.shortDramaCurrent
            coverImage = bean.shortDramaCoverImage
            status = bean.shortDramaStatus
            desc = bean.shortDramaDesc
            type = bean.shortDramaType
            scriptAuthor = bean.shortDramaScriptAuthor
            scriptName = bean.shortDramaScriptName
        }
    }
}
