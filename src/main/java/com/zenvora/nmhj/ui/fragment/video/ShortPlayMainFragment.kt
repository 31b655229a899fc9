/*
 * Builds the short-play screen: a single row of sub-tabs above a ViewPager2 whose pages are the
 * matching fragments. initView requests the short-play config and user info, and each emission of
 * shortPlayConfig rebuilds the tabs first and then the pager, because the pager is fed the
 * fragments list that initTabs fills. The tabs and fragments lists are kept in parallel, so a
 * tab's position is also its page index. A tab click moves the pager, and each page selection
 * marks the selected tab, sets the colour flag on every tab, and posts subTabSwitchEvent.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.ext.setupPagerPreload
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.TabConfig
import com.zenvora.nmhj.data.model.bean.TabLayoutBean
import com.zenvora.nmhj.databinding.FragmentShortPlayMainBinding
import com.zenvora.nmhj.ui.adapter.TabLayoutAdapter
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.ShortPlayViewModel

class ShortPlayMainFragment : BaseFragment1<ShortPlayViewModel,FragmentShortPlayMainBinding>() {

    private var tabAdapter: TabLayoutAdapter? = null
    private var fragments = ArrayList<Fragment>()

    //请求短剧数据
    private val shortVideoViewModel: RequestShortVideoViewModel by viewModels()
    private val userInfoViewModel : RequestUserInfoModel by viewModels()

    private var tabs = ArrayList<TabLayoutBean>()
    /**
     * One-based sub-tab to open first; initViewPager shows page enterShowSubTab - 1, so the
     * default of 1 opens the first page.
     */
    private var enterShowSubTab = 1
    /**
     * Kept so a rebuild can unregister the previous callback; otherwise each config emission would
     * add another listener.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun createObserver() {
        super.createObserver()
        // The emitted value is not read; the tabs come from the TabConfig cached in MmkvUtil, and
        // both lists are cleared and rebuilt on each emission.
        shortVideoViewModel.shortPlayConfig.observe(viewLifecycleOwner){
            initTabs()
            initViewPager()
        }
    }

    /**
     * Codes 1, 2 and 3 each add a named tab with its fragment in the same position of both lists,
     * and 0 adds nothing, so a config with subTab1=1, subTab2=0, subTab3=3 gives two tabs.
     */
    fun addTab(subTabType: Int) {
        if(subTabType != 0){
            val tabLayoutBean = TabLayoutBean()
            when(subTabType) {
                1  -> {
                    tabLayoutBean.tabName = "推荐"
                    fragments.add(RecommendVideoFragment())
                }

                2  -> {
                    tabLayoutBean.tabName = "剧场"
                    fragments.add(SmallTheaterFragment())
                }

                3  -> {
                    tabLayoutBean.tabName = "追剧"
                    fragments.add(WatchShortPlayFragment())
                }
            }
            tabs.add(tabLayoutBean)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        //请求短剧配置
        shortVideoViewModel.requestShortPlayConfig()
        //请求用户信息
        userInfoViewModel.requestUserAccountInfo()
    }

    fun initTabs() {
        tabs.clear()
        fragments.clear()
        // Read under the key "tabCofig" exactly as spelled; if nothing is stored the lists stay
        // empty and the adapter gets no tabs.
        val tabConfig = MmkvUtil.instance.getObject("tabCofig", TabConfig::class.java)
        if (tabConfig != null) {
            tabConfig.tabConfig.forEachIndexed { index, mainTabBean ->
                if(mainTabBean.tabType == 12){
                    addTab(mainTabBean.subTab1)
                    addTab(mainTabBean.subTab2)
                    addTab(mainTabBean.subTab3)
                    // Only an entry with tabType 12 sets this, so without one the previous value
                    // is kept.
                    enterShowSubTab = mainTabBean.enterShowSubTab
                }

            }

            // Stores the index of the "追剧" tab under "movePostion"; for sub-tabs 1 and 3 the tabs
            // are "推荐" and "追剧", so 1 is stored.
            tabs.forEachIndexed { index, tabLayoutBean ->
                if(tabLayoutBean.tabName == "追剧"){
                    MmkvUtil.instance.putInt("movePostion", index)
                }
            }
        }


        tabAdapter = TabLayoutAdapter(tabs,
            object : TabLayoutAdapter.OnItemClickListener {

                // Selection is matched by tab name rather than index, and isChangeColor is set on
                // every tab, true only when the clicked tab is "推荐".
                override fun onItemClick(position: Int) {
                    eventViewModel.subTabSwitchEvent().value = true
                    tabs.forEachIndexed { index, bean ->
                        if(bean.tabName == tabs[position].tabName){
                            bean.isSelect = true
                            if(tabs[position].tabName == "推荐"){
                                tabs.forEach {
                                    it.isChangeColor = true
                                }
                            }else{
                                tabs.forEach {
                                    it.isChangeColor = false
                                }
                            }
                        }else{
                            bean.isSelect = false
                        }
                    }
                    tabAdapter?.notifyDataSetChanged()
                    // Changing the page also fires onPageSelected, which repeats the same
                    // selection update by index.
                    mViewBind.shortPlayViewpager.currentItem = position

                }
            })

        // One grid column per tab keeps all tabs on a single row. GridLayoutManager rejects a span
        // count below 1, so at least one column is used.
        mViewBind.tabRecyclerView.layoutManager = GridLayoutManager(requireContext(), maxOf(1, tabs.size))
        mViewBind.tabRecyclerView.adapter = tabAdapter
    }


    fun initViewPager() {
        val viewPager = mViewBind.shortPlayViewpager
        // fragments must already be filled by initTabs, which the observer guarantees by calling
        // it first.
        setupPagerPreload(viewPager, this, fragments, false)
        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                eventViewModel.subTabSwitchEvent().value = true
                tabs.forEachIndexed { index, bean ->
                    if(position == index){
                        bean.isSelect = true
                        if(tabs[position].tabName == "推荐"){
                            tabs.forEach {
                                it.isChangeColor = true
                            }
                        }else{
                            tabs.forEach {
                                it.isChangeColor = false
                            }
                        }

                    }else{
                        bean.isSelect = false
                    }
                }
                tabAdapter?.notifyDataSetChanged()
            }
        }
        pageChangeCallback = callback
        viewPager.registerOnPageChangeCallback(callback)
        // With enterShowSubTab 2 this scrolls smoothly to page 1.
        mViewBind.shortPlayViewpager.setCurrentItem(enterShowSubTab - 1, true)
    }

    override fun onResume() {
        super.onResume()
    }
}
