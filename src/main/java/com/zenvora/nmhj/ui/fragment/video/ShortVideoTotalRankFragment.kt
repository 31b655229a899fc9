/*
 * Shows a ranked list of short dramas, filtered by a category menu and by one of four rank kinds,
 * and lets the user open a drama or chase it. lazyLoadData requests the category directory. Its
 * observer puts an "all" entry with id 0 at the front and calls loadRankList, whose result comes
 * back on one of four LiveData streams that all refill the shared dramaList behind the rank
 * adapter. Menu taps change categoryId or rankKind and reload the list. Chase taps update the row
 * at once and report the change through the ViewModel, while a drama id event triggers a detail
 * fetch that patches the matching rows.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.thinkingdata.analytics.api.a
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.djx.model.DJXDrama
import com.google.gson.Gson
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.ShortDramaGroupDirectoryVOListBean
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.databinding.FragmentShortVideoTotalRankBinding
import com.zenvora.nmhj.ui.activity.ShortVideoDetailActivity
import com.zenvora.nmhj.ui.adapter.ClassfiyAllMenuAdapter
import com.zenvora.nmhj.ui.adapter.ClassfiyTwoMenuAdapter
import com.zenvora.nmhj.ui.adapter.ShortPlayHotRankAdapter
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoCollectialog
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.state.ShortPlayViewModel
import java.util.HashMap
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONObject

/**
 * Both request ViewModels come from viewModels(), so they are scoped to this fragment, and their
 * LiveData and pending requests last only as long as it does.
 */
class ShortVideoTotalRankFragment  :
    BaseFragment1<ShortPlayViewModel, FragmentShortVideoTotalRankBinding>() {

    /** 短剧相关的总 ViewModel */
    private val shortVideoViewModel: RequestShortVideoViewModel by viewModels()

    private val homeViewModel: RequestHomeViewModel by viewModels()

    // ---------- 一级菜单 ----------
    private val allMenuItems = ArrayList<ShortDramaGroupDirectoryVOListBean>()
    /**
     * Created in initView. Calls made through ?. do nothing while it is null, so only the backing
     * list changes.
     */
    private var allMenuAdapter: ClassfiyAllMenuAdapter? = null

    /**
     * Sent as the category filter with every rank request. It starts at 0, the id given to the
     * prepended 全部 entry, and is overwritten by whatever value the first-level menu listener
     * receives.
     */
    private var categoryId = 0 //分类id

    // ---------- 二级菜单 ----------
    private val twoMenuItems = ArrayList<ShortDramaGroupDirectoryVOListBean>()
    private var twoMenuAdapter: ClassfiyTwoMenuAdapter? = null
    /**
     * Chooses which of the four request methods loadRankList calls and which click events are
     * reported. For example, 3 selects requestYesterdayHotRank. The starting value also decides
     * which second-level menu item is selected at first.
     */
    private var rankKind = 3 // 默认昨日播放榜：1=总播放榜 2=总追剧榜 3=昨日热度榜 4=昨日追剧榜

    // ---------- 榜单列表 ----------
    private var hotRankAdapter: ShortPlayHotRankAdapter? = null
    /**
     * The single backing list for the rank adapter. Each of the four rank observers clears and
     * refills it, so the list shows whichever response was delivered last.
     */
    private val dramaList = ArrayList<ShortDramaInfoVOListBean>()

    override fun createObserver() {
        super.createObserver()

        // A drama id of 0 is ignored. Any other id triggers a detail request, and the
        // shortDramaInfo observer below merges the result into the list.
        eventViewModel.shortDramaIdEvent().observeInFragment(this@ShortVideoTotalRankFragment) {
            if (it==0L)return@observeInFragment

            shortVideoViewModel.requestShortDramaInfo(it.toString())
        }
        shortVideoViewModel.shortDramaGroupDirectory.observe(viewLifecycleOwner) { dto ->
            if (dto == null) return@observe
            dto.shortDramaGroupDirectoryVOList?.let { list ->
                // 插入“全部”项，系统选中
                allMenuItems.clear()
                // The prepended entry has id 0 and starts selected, which matches the starting
                // value of categoryId. Clearing the list first keeps repeated directory deliveries
                // from adding duplicate entries.
                allMenuItems.add(ShortDramaGroupDirectoryVOListBean("全部", 0, true))
                allMenuItems.addAll(list)
                allMenuAdapter?.notifyDataSetChanged()
                // 默认进来拉“昨日热度榜”
                loadRankList(rankKind)
            }
        }
        //总追剧榜
        shortVideoViewModel.totalChaseRank.observe(viewLifecycleOwner) {
            // A null response leaves the current list as it is, and so does a response whose
            // shortDramaInfoVOList is null. The three observers below follow the same rule.
            it ?:return@observe
            it.shortDramaInfoVOList?.let {
                dramaList.clear()
                dramaList.addAll(it)
                hotRankAdapter?.notifyDataSetChanged()
            }

        }
        //总播放榜
        shortVideoViewModel.totalPlayRank.observe(viewLifecycleOwner) {
            it ?:return@observe
            it.shortDramaInfoVOList?.let {
                dramaList.clear()
                dramaList.addAll(it)
                hotRankAdapter?.notifyDataSetChanged()
            }
        }
        //昨日热度榜
        shortVideoViewModel.yesterdayHotRank.observe(viewLifecycleOwner) {
            it ?:return@observe
            it.shortDramaInfoVOList?.let {
                dramaList.clear()
                dramaList.addAll(it)
                hotRankAdapter?.notifyDataSetChanged()
            }
        }
        //昨日追剧榜
        shortVideoViewModel.yesterdayChaseRank.observe(viewLifecycleOwner) {
            it ?:return@observe
            it.shortDramaInfoVOList?.let {
                dramaList.clear()
                dramaList.addAll(it)
                hotRankAdapter?.notifyDataSetChanged()
            }
        }
        shortVideoViewModel.shortDramaInfo.observe(viewLifecycleOwner) {
            //查询追当前剧的集数
            it?:return@observe
            it.userShortDramaRecordVOList?.let {
                // Only the first record is used. Every row whose shortDramaId matches it gets the
                // view count, chase count, chase flag and current episode copied over, and is
                // redrawn on its own. An empty record list returns without changes.
                if (it.size<=0)return@observe
                for ((index,value) in dramaList.withIndex()){
                    if (value.shortDramaId==it[0].shortDramaId){
                        value.showViewNum=it[0].showViewNum
                        value.showChaseDramaNum=it[0].showChaseDramaNum
                        value.isChaseDrama=it[0].isChaseDrama
                        value.shortDramaCurrent=it[0].shortDramaCurrent
                        hotRankAdapter?.notifyItemChanged(index)
                    }
                }
            }

        }

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Posts 2 before navigating up, the same value the back icon in initView posts, so
                // both ways out of the page set the tab event alike.
                eventViewModel.shortPlayTabEvent().value=2
                nav().navigateUp()
                ReportUtils.reportEvent("play_alllist_click_back")
            }
        }
        // Bound to the fragment's lifecycle, so the callback only intercepts back while the
        // fragment is started. It is removed when the fragment is destroyed. As a main-screen tab
        // page the main screen's own back handling applies.
        if (parentFragment !is com.zenvora.nmhj.ui.fragment.MainFragment) requireActivity().onBackPressedDispatcher.addCallback(this, callback)


    }
    override fun initView(savedInstanceState: Bundle?) {
        ReportUtils.reportEvent("play_alllist_show")
        setOnclickNoRepeat(mViewBind.iconBack) {
            eventViewModel.shortPlayTabEvent().value=2
            nav().navigateUp()
            ReportUtils.reportEvent("play_alllist_click_back")
        }
        // The back icon is shown only when the stored flag short_classfiy_back is true. A missing
        // key reads as false and hides the icon.
        if (MmkvUtil.getBoolean("short_classfiy_back",false)){
            mViewBind.iconBack.visibility= View.VISIBLE
        }else{
            mViewBind.iconBack.visibility= View.GONE
        }

        allMenuAdapter = ClassfiyAllMenuAdapter(allMenuItems,
            object : ClassfiyAllMenuAdapter.OnAllMenuSelectListener {
                override fun onGroupSelected(position: Int) {
                    // The value the adapter passes is stored directly as the category id, and the
                    // current rank kind is reloaded with it.
                    categoryId = position
                    loadRankList(rankKind)
                }
            })
        mViewBind.oneClassifyMenuRecyclerView.layoutManager = LinearLayoutManager(context)
        mViewBind.oneClassifyMenuRecyclerView.adapter = allMenuAdapter
        // 二级菜单（4 个固定榜单）
        twoMenuItems.clear()
        // Each entry's number is the rank kind passed to loadRankList. Only the entry equal to
        // rankKind is marked selected, so with the default of 3 the first chip starts selected.
        twoMenuItems.add(ShortDramaGroupDirectoryVOListBean("昨日播放榜", 3, rankKind == 3))
        twoMenuItems.add(ShortDramaGroupDirectoryVOListBean("昨日收藏榜", 4, rankKind == 4))
        twoMenuItems.add(ShortDramaGroupDirectoryVOListBean("累计播放榜", 1, rankKind == 1))
        twoMenuItems.add(ShortDramaGroupDirectoryVOListBean("累计收藏榜", 2, rankKind == 2))
        twoMenuAdapter = ClassfiyTwoMenuAdapter(
            twoMenuItems, object : ClassfiyTwoMenuAdapter.OnTwoMenuSelectListener {
                override fun onGroupSelected(position: Int) {
                    // A value outside 1–4 is still stored, but then loadRankList requests nothing
                    // and no event is reported.
                    rankKind = position
                    loadRankList(rankKind)
                    when(position){
                        1->{
                            ReportUtils.reportEvent("play_alllist_click_allplay")
                        }
                        2->{
                            ReportUtils.reportEvent("play_alllist_click_allcollection")
                        }
                        3->{
                            ReportUtils.reportEvent("play_alllist_click_yesterdayplay")
                        }
                        4->{
                            ReportUtils.reportEvent("play_alllist_click_yesterdaycollection")
                        }
                    }

                }
            })
        mViewBind.twoClassifyMenuRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mViewBind.twoClassifyMenuRecyclerView.adapter = twoMenuAdapter
        hotRankAdapter = ShortPlayHotRankAdapter(dramaList, object :ShortPlayHotRankAdapter.OnItemActionListener{
            override fun onItemClick(item: ShortDramaInfoVOListBean) {
                val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                // The drama is passed under the extra key drama, as JSON text of the DJXDrama
                // built by toDjxDrama.
                intent.putExtra("drama", Gson().toJson(toDjxDrama(item)))
                startActivity(intent)
                // The play event carries the drama id and the current categoryId. Its name follows
                // rankKind, and no event is sent when rankKind is outside 1–4.
                val map: MutableMap<String, String> = HashMap()
                map["play_id"]=item.shortDramaId.toString()
                map["classification_type"]=categoryId.toString()
                if (rankKind==1){
                    ReportUtils.reportEvent("play_alllist_allplay_play",map)
                }else if (rankKind==2){
                    ReportUtils.reportEvent("play_alllist_allcollection_play",map)
                } else if (rankKind==3){
                    ReportUtils.reportEvent("play_alllist_yesterdayplay_play",map)

                }else if (rankKind==4){
                    ReportUtils.reportEvent("play_alllist_yesterdaycollection_play",map)
                }

            }

            override fun onCollectClick(position: Int, item: ShortDramaInfoVOListBean) {
                onChaseClick(position, item)

            }
        })
        mViewBind.shortVideoRecyclerView.layoutManager = LinearLayoutManager(context)
        mViewBind.shortVideoRecyclerView.adapter = hotRankAdapter
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        shortVideoViewModel.requestShortDramaGroupDirectory()

    }

    fun loadRankList(kind: Int) {
        // Scrolling to the top first stops the new list from opening at the old scroll offset.
        // Every kind requests page 1 with 20 items under the current categoryId, so only the first
        // twenty entries of a rank are loaded here.
        mViewBind.shortVideoRecyclerView.scrollToPosition(0)
        when (kind) {
            1 -> shortVideoViewModel.requestTotalPlayRank(1, 20, categoryId)
            2 -> shortVideoViewModel.requestTotalChaseRank(1, 20, categoryId)
            3 -> shortVideoViewModel.requestYesterdayHotRank(1, 20, categoryId)
            4 -> shortVideoViewModel.requestYesterdayChaseRank(1, 20, categoryId)
        }
    }

    /**
     * 追剧按钮点击：未追则直接追剧，已追则弹窗确认取消
     */
    fun onChaseClick(position: Int, shortPlayBean: ShortDramaInfoVOListBean) {
        // When the drama is not chased, the row switches to chased and is redrawn before the
        // request goes out. The success toast appears without waiting for a response.
        if (shortPlayBean.isChaseDrama == 0) {
            dramaList.get(position).isChaseDrama=1
            hotRankAdapter?.notifyItemChanged(position)
            saveChaseDrama(
                shortPlayBean,
                chaseFlag = 1,
                shortPlayBean.shortDramaCurrent
            )
            ToastUtils.v("追剧成功")
        } else {
            // 取消追剧
            context?.let {
                // Any other chase value opens the confirmation dialog. Only onCollect clears the
                // flag, and only while it is still 1, so a value such as 2 shows the dialog but
                // changes nothing.
                ShortVideoCollectialog(it,shortPlayBean.isChaseDrama,object :ShortVideoCollectialog.CollectCallback{
                    override fun onClose() {
                    }

                    override fun onCollect() {
                        if (shortPlayBean.isChaseDrama == 1) {
                            ToastUtils.v("取消追剧成功")
                            dramaList.get(position).isChaseDrama=0
                            hotRankAdapter?.notifyItemChanged(position)
                            saveChaseDrama(
                                shortPlayBean,
                                chaseFlag = 0,
                                shortPlayBean.shortDramaCurrent
                            )
                        }
                    }

                }).show()
            }
        }
    }


    /**
     * 保存或者取消追剧
     */
    fun saveChaseDrama(
        drama: ShortDramaInfoVOListBean,
        chaseFlag: Int,
        current: Int
    ) {
        // Every chase change goes through this one request with the drama's stored fields.
        // Nullable text fields are turned into strings with toString, so a null title is sent as
        // the text "null".
        shortVideoViewModel.reportShortVideoCollectData(
            shortDramaId = drama.shortDramaId,
            shortDramaTitle = drama.shortDramaTitle.toString(),
            shortDramaCoverImage = drama.shortDramaCoverImage.toString(),
            shortDramaStatus = drama.shortDramaStatus,
            shortDramaTotal = drama.shortDramaTotal,
            shortDramaCurrent = if (current == 0) {
                0
            } else {
                current
            },
            shortDramaType = drama.shortDramaType!!,
            shortDramaDesc = drama.shortDramaDesc.toString(),
            shortDramaScriptName = drama.shortDramaScriptName.toString(),
            shortDramaScriptAuthor = drama.shortDramaScriptAuthor.toString(),
            chaseDrama = chaseFlag
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs on every resume, not only the first. The stored home_click_type label and the
     * application's homePress are therefore set again each time the page comes back into view.
     */
    override fun onResume() {
        super.onResume()
        val properties = JSONObject()
        a.a.g("tab_ranking_show", properties)
        MmkvUtil.saveString("home_click_type", "榜单tab")
        YoYoApplication.instance.homePress = HomePress.home_click
    }
    /**
     * Copies the rank bean into the SDK's DJXDrama field by field, with shortDramaCurrent mapped
     * to index.
     */
    private fun toDjxDrama(bean: ShortDramaInfoVOListBean): DJXDrama {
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
