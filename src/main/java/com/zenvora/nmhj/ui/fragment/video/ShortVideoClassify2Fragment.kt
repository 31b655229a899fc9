/*
 * Shows short-drama category pages in a pager under a horizontal tab strip, plus an "all" button
 * that stands for page 0. lazyLoadData requests the group directory, and the observer set up in
 * createObserver rebuilds the page list (a groupId 0 page first, then one page per group) and the
 * tab list, then rebuilds the pager. Tab index i maps to pager page i + 1. Tab clicks, the all
 * button and the page-change callback each keep the tabs' isSelect flags and the button's styling
 * matched to the current page.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.ext.setupPagerWithFragment
import com.zenvora.nmhj.data.model.bean.TabLayoutBean
import com.zenvora.nmhj.databinding.FragmentShortVideoHomeBinding
import com.zenvora.nmhj.ui.adapter.TabClassfiyLayout2Adapter
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.ShortPlayViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class ShortVideoClassify2Fragment : BaseFragment1<ShortPlayViewModel, FragmentShortVideoHomeBinding>(){

    /**
     * Stays null until setupTabAdapter runs from initView, so the observer's notify call does
     * nothing before then.
     */
    private var tabAdapter: TabClassfiyLayout2Adapter? = null
    private val shortVideoViewModelLazy: RequestShortVideoViewModel by viewModels()

    private val userInfoViewModelLazy: RequestUserInfoModel by viewModels()

    private val shortVideoViewModel: RequestShortVideoViewModel get() = shortVideoViewModelLazy
    private val userInfoViewModel: RequestUserInfoModel get() = userInfoViewModelLazy

    /**
     * Always holds one more entry than tabs, because page 0 is the all page and has no tab.
     */
    private val fragments = ArrayList<Fragment>()
    private val tabs=ArrayList<TabLayoutBean>()




    override fun createObserver() {
        super.createObserver()
        shortVideoViewModel.shortDramaGroupDirectory.observe(viewLifecycleOwner) { shortGroup ->
            fragments.clear()
            tabs.clear()

            // This groupId 0 page is always added first, so the pager still has the all page when
            // the directory or its list is null.
            val itemContent = ShortVideoClassifyContent2Fragment().apply {

                arguments = Bundle().apply {
                    putInt("groupId",0)
                }
            }
            fragments.add(itemContent)
            // With a null list, only the groupId 0 page is passed to the pager.
            shortGroup?.shortDramaGroupDirectoryVOList?.let { groupList ->
                groupList.forEach {
                    val item=TabLayoutBean().apply {
                        tabName=it.groupName
                        tabId= it.groupId.toString()

                    }
                    tabs.add(item)

                    val itemContent = ShortVideoClassifyContent2Fragment().apply {

                        arguments = Bundle().apply {
                            putInt("groupId",it.groupId)
                        }
                    }
                    fragments.add(itemContent)
                }
                tabAdapter?.notifyDataSetChanged()
            }
            setupViewPager()
        }


    }

    override fun initView(savedInstanceState: Bundle?) {
        setupTabAdapter()
         // This jumps to page 0, and onPageSelected for page 0 then repeats these resets and also
         // sets the button's text size to 18.
         setOnclickNoRepeat(mViewBind.btnAllClassify) {
             mViewBind.viewPager.setCurrentItem(0, true)
             mViewBind.btnAllClassify.paint.isFakeBoldText = true
             tabs.forEachIndexed { index, any ->
                 any.isSelect =false
             }
             tabAdapter?.notifyDataSetChanged()
             mViewBind.classifyMenuRecyclerView.scrollToPosition(0)
        }
    }

  fun setupTabAdapter() {

        tabAdapter = TabClassfiyLayout2Adapter(tabs, object : TabClassfiyLayout2Adapter.OnItemClickListener {
            override fun onItemClick(position: Int) {


                // The pager is offset by one for the all page, so for example tab 2 opens page 3.
                // The styling set here matches what onPageSelected applies when the page changes.
                mViewBind.viewPager.setCurrentItem(position + 1)
                tabs.forEachIndexed { index, any ->
                    any.isSelect = index == position
                }
                tabAdapter?.notifyDataSetChanged()
                mViewBind.btnAllClassify.textSize=16.0f
                mViewBind.btnAllClassify.paint.isFakeBoldText = false

            }
        })
        // 设置分类菜单的布局管理器
        mViewBind.classifyMenuRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mViewBind.classifyMenuRecyclerView.adapter = tabAdapter
    }



    /**
     * Only starts the request; the pages are built when the observer receives the result.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        shortVideoViewModel.requestShortDramaGroupDirectory()
    }

    fun setupViewPager() {

        val viewPager = mViewBind.viewPager
        viewPager.setupPagerWithFragment(this, fragments, true)
        // Keeps up to four pages on each side of the current one alive, so they are not recreated
        // on nearby swipes.
        mViewBind.viewPager.offscreenPageLimit = 4
        mViewBind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                // Page 0 has no tab, so every tab is deselected and the all button is styled as
                // selected.
                if(position==0){

                    mViewBind.btnAllClassify.textSize=18.0f
                    mViewBind.btnAllClassify.paint.isFakeBoldText = true
                    tabs.forEachIndexed { index, any ->
                        any.isSelect =false
                    }
                    tabAdapter?.notifyDataSetChanged()
                    mViewBind.classifyMenuRecyclerView.scrollToPosition(0)
                }else{
                    mViewBind.btnAllClassify.textSize=16.0f
                    mViewBind.btnAllClassify.paint.isFakeBoldText = false
                    tabs.forEachIndexed { index, any ->
                        any.isSelect =index==position-1
                    }

                    tabAdapter?.notifyDataSetChanged()
                    // Scrolls the strip so that the selected tab is visible.
                    mViewBind.classifyMenuRecyclerView.scrollToPosition(position - 1)
                }

            }
        })
        // 默认选中第一个标签
        mViewBind.viewPager.currentItem = 0
    }



    override fun onResume() {
        super.onResume()
        // Both reports are sent on every resume, not only on the first display.
        ReportUtils.reportEvent("play_tab20_classification_show")
        userInfoViewModel.reportKeyBehavior(61)

    }



    override fun onDestroyView() {
        super.onDestroyView()

    }
}
