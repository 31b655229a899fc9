/*
 * Shows a short-drama category browser: a horizontal strip of server-provided group tabs plus a
 * separate "all" button, above a ViewPager2 of content pages. lazyLoadData requests the group
 * directory, and the observer rebuilds the page list with an "all" page at index 0 (groupId 0) and
 * one page per group after it, then rebinds the pager. Pager page n matches tab n - 1. Tab clicks,
 * the all button and page swipes each re-sync the tabs' isSelect flags, the button styling and the
 * strip's scroll position. tabAdapter is created in initView, and the observer's notify is skipped
 * while it is still null.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.ext.setupPagerWithFragment
import com.zenvora.nmhj.data.model.bean.TabLayoutBean
import com.zenvora.nmhj.databinding.FragmentShortVideoClassifyBinding
import com.zenvora.nmhj.ui.adapter.TabClassfiyLayoutAdapter
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.ShortPlayViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class ShortVideoClassifyFragment :
    BaseFragment1<ShortPlayViewModel, FragmentShortVideoClassifyBinding>(

    ) {
    private val shortVideoViewModel: RequestShortVideoViewModel by viewModels()
    private val userInfoModel: RequestUserInfoModel by viewModels()

    /**
     * Pages for the pager: index 0 is the "all" page and index i + 1 is the page for tabs[i], so
     * both lists must be rebuilt together.
     */
    private val fragments = arrayListOf<Fragment>()

    /**
     * Passed to the adapter in setupAdapter, and cleared and refilled in place on each directory
     * response rather than reassigned.
     */
    private var tabs: ArrayList<TabLayoutBean> = arrayListOf()

    private var tabAdapter: TabClassfiyLayoutAdapter? = null

    /**
     * Keeps the registered page callback so setupViewPager can unregister it first; otherwise
     * every directory response would stack one more listener.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    override fun createObserver() {
        super.createObserver()
        // Each emission rebuilds both lists from scratch. For example, groups A (id 5) and B (id
        // 9) give fragments [all(0), A(5), B(9)] and tabs [A, B]; a null directory or null group
        // list leaves only the all page.
        shortVideoViewModel.shortDramaGroupDirectory.observe(viewLifecycleOwner) {
            fragments.clear()
            tabs.clear()
            val allFragment = ShortVideoClassifyContentFragment()
            val bundle = Bundle().apply {
                // The all page is told groupId 0, separate from any real group id.
                putInt("groupId", 0)
            }
            allFragment.arguments = bundle
            fragments.add(allFragment)
            it?.let { item ->
                item.shortDramaGroupDirectoryVOList?.let { list ->
                    list.forEachIndexed { index, it ->
                        tabs.add(TabLayoutBean().apply {
                            this.tabName = it.groupName
                            this.tabId = it.groupId.toString()
                        })
                        val fragment = ShortVideoClassifyContentFragment()
                        val bundle = Bundle().apply {
                            putInt("groupId", it.groupId)
                        }
                        fragment.arguments = bundle
                        fragments.add(fragment)
                    }
                    // The tab strip is refreshed only when a group list arrived; otherwise the
                    // tabs were just cleared without a notify.
                    tabAdapter?.notifyDataSetChanged()
                }
            }

            // Runs even with no groups, so the pager always gets at least the all page.
            setupViewPager()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupAdapter()
        // Returns to the all page with an 18sp bold button, no tab selected and the strip scrolled
        // to its start.
        setOnclickNoRepeat(mViewBind.btnAllClassfiy) {
            mViewBind.viewPager.setCurrentItem(0, true)
            mViewBind.btnAllClassfiy.textSize = 18f
            mViewBind.btnAllClassfiy.paint.isFakeBoldText = true
            tabs.forEachIndexed { index, serverTagItemBean ->
                serverTagItemBean.isSelect = false
            }
            tabAdapter?.notifyDataSetChanged()
            mViewBind.recyclerView.scrollToPosition(0)
        }
    }

    fun setupAdapter() {
        tabAdapter = TabClassfiyLayoutAdapter(
            tabs,
            callBack = object : TabClassfiyLayoutAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // 在这里处理列表子项点击事件
                    mViewBind.viewPager.setCurrentItem(position + 1)
                    tabs.forEachIndexed { index, serverTagItemBean ->
                        if (index == position) {
                            serverTagItemBean.isSelect = true
                        } else {
                            serverTagItemBean.isSelect = false
                        }
                    }
                    tabAdapter?.notifyDataSetChanged()
                    // Choosing a group un-highlights the all button (16sp, not bold).
                    mViewBind.btnAllClassfiy.textSize = 16f
                    mViewBind.btnAllClassfiy.paint.isFakeBoldText = false
                }
            })
        mViewBind.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mViewBind.recyclerView.adapter = tabAdapter
    }


    /**
     * The directory is fetched on lazy load; the observer then builds the pages.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        shortVideoViewModel.requestShortDramaGroupDirectory()
    }

    fun setupViewPager() {
        mViewBind.viewPager.setupPagerWithFragment(
            this,
            fragments,
            true
        )
        // ViewPager2 keeps up to four pages on each side of the current one alive offscreen.
        mViewBind.viewPager.offscreenPageLimit = 4
        pageCallback?.let { mViewBind.viewPager.unregisterOnPageChangeCallback(it) }
        mViewBind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Mirrors the click handlers so swipes keep the strip in sync; for example, position 3
            // selects tabs[2] and scrolls the strip to index 2.
            override fun onPageSelected(position: Int) {
                // Page 0 is the "all" page; page n maps to tab n - 1
                if (position == 0) {
                    mViewBind.btnAllClassfiy.textSize = 18f
                    mViewBind.btnAllClassfiy.paint.isFakeBoldText = true
                    tabs.forEachIndexed { index, serverTagItemBean ->
                        serverTagItemBean.isSelect = false
                    }
                    tabAdapter?.notifyDataSetChanged()
                    mViewBind.recyclerView.scrollToPosition(0)
                } else {
                    mViewBind.btnAllClassfiy.textSize = 16f
                    mViewBind.btnAllClassfiy.paint.isFakeBoldText = false
                    tabs.forEachIndexed { index, serverTagItemBean ->
                        if (index == position - 1) {
                            serverTagItemBean.isSelect = true
                        } else {
                            serverTagItemBean.isSelect = false
                        }
                    }
                    tabAdapter?.notifyDataSetChanged()
                    mViewBind.recyclerView.scrollToPosition(position - 1)
                }

            }
        }.also { pageCallback = it })
        // Each rebuild starts back on the all page.
        mViewBind.viewPager.currentItem = 0
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not just the first display.
        ReportUtils.reportEvent(
            "play_tab20_classification_show"
        )
        userInfoModel.reportKeyBehavior(61)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
