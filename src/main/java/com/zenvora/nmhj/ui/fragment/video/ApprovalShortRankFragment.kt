/*
 * Shows a ranked list of short dramas. initView attaches an adapter over dramaList and asks the
 * view model for the rank. The observer registered in createObserver refills and re-sorts that
 * same list whenever the observed data emits. The adapter holds the same list instance, so the
 * observer changes it in place and then notifies the adapter instead of handing it a new list.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import com.zenvora.nmhj.databinding.FragmentApprovalShortRankBinding
import com.zenvora.nmhj.ui.adapter.ApprovalShortVideoRankAdapter
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.state.MainViewModel

class ApprovalShortRankFragment : BaseFragment1<MainViewModel, FragmentApprovalShortRankBinding>(){
    private val viewModel by viewModels<RequestShortVideoViewModel>()
    /**
     * Backing list shared with the adapter; it must be cleared and refilled, never reassigned, or
     * the adapter would keep showing the old instance.
     */
    private val dramaList = arrayListOf<ShortDramaInfoVOListBean>()
    private var adapter : ApprovalShortVideoRankAdapter? = null

    override fun createObserver() {
        super.createObserver()
        // observe(this) ties the subscription to the fragment's lifecycle; a null bean or null
        // list leaves the current rows unchanged.
        viewModel.getYesterdayHotRank().observe(this){ bean: ShortVideoListBean? ->
            // 按播放量从高到低刷新排行榜
            bean?.shortDramaInfoVOList?.let { list ->
                dramaList.clear()
                dramaList.addAll(list)
                // Ties keep their server order because the sort is stable; for example view counts
                // 5, 12, 12 become 12, 12, 5.
                dramaList.sortByDescending {
                    it.showViewNum
                }
                // The ?. call skips notification while the adapter is still null, but the list is
                // already filled, so an adapter built later over it still sees the rows.
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = ApprovalShortVideoRankAdapter(dramaList)
        val llm = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        mViewBind.recyclerView.layoutManager = llm
        mViewBind.recyclerView.adapter = adapter
        // Nothing is returned here; the result reaches the screen only through the observer in
        // createObserver.
        viewModel.requestYesterdayHotRank(1,20,0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
