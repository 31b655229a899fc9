/*
 * Builds a three-tab short-play screen only after a config request returns: initView starts the
 * request, and the config observer builds the tab strip and then the pager. The tabs are a
 * horizontal RecyclerView over tabList, and the pages are a ViewPager2 over fragments. Both lists
 * are index-aligned, so the tab at position n drives page n. Tab clicks and page swipes each
 * rewrite the select and changeColor flags in tabList, which keeps the strip in step with the
 * pager. changeColor is true on every tab only while the tab named "推荐" is selected.
 */
package com.zenvora.nmhj.ui.fragment.approval

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.ext.setupPagerWithFragment
import com.zenvora.nmhj.data.model.bean.TabLayoutBean
import com.zenvora.nmhj.databinding.FragmentShortPlayMainBinding
import com.zenvora.nmhj.ui.adapter.TabLayoutAdapter
import com.zenvora.nmhj.ui.fragment.video.RecommendVideoFragment
import com.zenvora.nmhj.ui.fragment.video.SmallTheaterFragment
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.state.ShortPlayViewModel

class ShortPlayMainApprovalFragment : BaseFragment1<ShortPlayViewModel, FragmentShortPlayMainBinding>() {
    private val fragments= ArrayList<Fragment>()//fragment列表
    private var tabAdapter: TabLayoutAdapter? = null
    private val tabList: ArrayList<TabLayoutBean> = ArrayList()
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null
    private val requestViewModel: RequestShortVideoViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        // No tabs or pages exist yet at this point; they are built only when shortPlayConfig emits
        // in createObserver.
        requestViewModel.requestShortPlayConfig()
    }

    override fun createObserver() {
        super.createObserver()
        // Tabs are built before the pager so that tabAdapter already exists when the page callback
        // registered in initViewPager first fires. Observing with viewLifecycleOwner ties each
        // rebuild to the current view binding.
        requestViewModel.shortPlayConfig.observe(viewLifecycleOwner){config->

            initTabs()
            initViewPager()
        }
    }
    /**
     * Clears tabList first, so a repeated config emission rebuilds three tabs instead of appending
     * more. The tab order here must match the fragment order in initViewPager.
     */
    private fun initTabs() {
        //tab列表数据
        tabList.clear()
        tabList.add(TabLayoutBean().apply {
            tabName = "推荐"
        })
        tabList.add(TabLayoutBean().apply {
            tabName = "小剧场"
        })
        tabList.add(TabLayoutBean().apply {
            tabName = "追剧"
        })
        //设置tab点击监听
        tabAdapter = TabLayoutAdapter(tabList, object : TabLayoutAdapter.OnItemClickListener {
            // Matches tabs by name, not index. For example, tapping position 1 selects "小剧场",
            // deselects the other two and sets changeColor false on all three.
            override fun onItemClick(position: Int) {
                tabList.forEach {
                    if (it.tabName ==tabList[position].tabName){
                        it.select = true
                        if (tabList[position].tabName =="推荐"){
                            tabList.forEach {
                                it.changeColor = true
                            }
                        }else{
                            tabList.forEach {
                                it.changeColor = false
                            }
                        }

                    }else{
                        it.select = false
                    }
                }

                // A full refresh is needed because every item's flags may have changed, not just
                // the tapped one.
                tabAdapter?.notifyDataSetChanged()
                // Moving the pager also triggers onPageSelected, which repeats the same flag
                // update by index, so both paths end in the same state.
                mViewBind.shortPlayViewpager.currentItem = position
            }

        })
        mViewBind.tabRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mViewBind.tabRecyclerView.adapter = tabAdapter
    }

    private fun initViewPager() {
        // Clears the list so a rebuild hands the pager exactly these three fragments.
        fragments.clear()
        fragments.add(RecommendVideoFragment())
        fragments.add(SmallTheaterFragment())
        fragments.add(WatchShortPlayApprovalFragment())
        mViewBind.shortPlayViewpager.setupPagerWithFragment(this,fragments)

        //设置viewpager监听
        pageCallback?.let { mViewBind.shortPlayViewpager.unregisterOnPageChangeCallback(it) }
        mViewBind.shortPlayViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Here the selection is chosen by index. Page 0 selects the first tab and turns
                // changeColor on for all tabs.
                tabList.forEachIndexed { index, tabLayoutBean ->
                    if(position == index) {//当前选中的内容
                        tabLayoutBean.select = true
                        if (tabList[index].tabName =="推荐"){
                            tabList.forEach {
                                it.changeColor = true
                            }
                        }else{
                            tabList.forEach {
                                it.changeColor = false
                            }
                        }
                    } else {//未选中的状态
                        tabLayoutBean.select = false
                    }
                }
                //更新tab列表
                tabAdapter?.notifyDataSetChanged()
            }
        }.also { pageCallback = it })

        //让第一个选中最开始
        mViewBind.shortPlayViewpager.setCurrentItem(0, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
