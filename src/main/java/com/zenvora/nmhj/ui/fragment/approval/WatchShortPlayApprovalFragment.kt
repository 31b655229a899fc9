/*
 * Shows the user's followed-drama list and a carousel of promoted dramas. lazyLoadData requests
 * the chase records and a banner page. The records observer rebuilds dramaIdList and switches
 * between the grid and the empty view. The banner observer copies the data into bannerList and
 * rebuilds the carousel. Tapping a banner converts that item into a DJXDrama, passes it as JSON to
 * the detail activity and reports an event. A refresh event, or a reportResult emission while
 * awaitingResult is set, fetches the records again. Withdraw-config events are saved to MmkvUtil.
 */
package com.zenvora.nmhj.ui.fragment.approval

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.dp.DPSdk
import com.google.gson.Gson
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.CarouselShortDramaVOListBean
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.data.model.bean.ShortPlayBean
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.databinding.FragmentWatchShortPlayBinding
import com.zenvora.nmhj.ui.activity.ShortVideoDetailApprovalActivity
import com.zenvora.nmhj.ui.adapter.ShortVideoCollectAdapter
import com.zenvora.nmhj.ui.adapter.WatchShortPlayBannerAdapter
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.state.WatchShortPlayViewModel

class WatchShortPlayApprovalFragment : BaseFragment1<WatchShortPlayViewModel, FragmentWatchShortPlayBinding>() {
    private var collectAdapter: ShortVideoCollectAdapter? = null
    /**
     * Gates reportResult, so the toast and re-fetch happen once and the flag is then cleared.
     */
    private var awaitingResult = false
    private var recordList: ArrayList<UserShortDramaRecordVOListBean>? = null
    //追剧对应的短剧id
    private val dramaIdList = ArrayList<Long>()
    private val hotPlayList = ArrayList<ShortPlayBean>()
    private val viewModel: RequestShortVideoViewModel by viewModels()
    /**
     * The banner click listener reads bannerList[position], so this list must hold the same items,
     * in the same order, as the carousel.
     */
    private val bannerList: MutableList<CarouselShortDramaVOListBean> = mutableListOf()

    fun startDpSdk(idList: ArrayList<Long>) {
        // Only queries the SDK start state; the result is not used
        DPSdk.isStartSuccess()
    }
    /**
     * Runs on every banner emission and sets a fresh adapter and click listener on the same view.
     */
    private fun initBanner() {
        mViewBind.bannerViewPager.run {
            // Uses the fragment's own lifecycle, not viewLifecycleOwner's.
            setLifecycleRegistry(lifecycle)
            setAdapter(WatchShortPlayBannerAdapter(context))
            F(4)
            L(4)
            setIndicatorMargin(0, 0, 40, 40)
            K(20, 22)
            I(3)
            G(8)

            J(
                Color.parseColor("#BBBBBB"),
                Color.parseColor("#F8AD3D")
            )

            setOnPageClickListener({ _, position ->
                startActivity(
                    Intent(
                        requireContext(),
                        ShortVideoDetailApprovalActivity::class.java
                    ).apply {
                        // The detail activity gets the drama as a JSON string under the key
                        // "drama".
                        putExtra("drama", Gson().toJson(convertToDrama(bannerList[position].shortDramaInfoVO)))
                    })
                ReportUtils.reportEvent("new_play_tab_collection_hot")
            }, true)//点击事件

            N(5000)
            d(bannerList)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Despite its name, this is a two-column grid.
        val linearLayoutManager = GridLayoutManager(requireContext(), 2)
        mViewBind.collectRecyclerView.layoutManager = linearLayoutManager
        mViewBind.collectRecyclerView.adapter = collectAdapter
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Both requests run on each lazy load; their results arrive through the observers in
        // createObserver.
        viewModel.requestUserChaseDrama()
        viewModel.requestPage(1, 1)

    }

    override fun createObserver() {
        super.createObserver()

        // Any refresh event re-fetches only the chase records, not the banners.
        eventViewModel.refreshEvent.observeInFragment(this) { _ ->
            viewModel.requestUserChaseDrama()
        }


        // Uses the fragment itself as the owner, unlike the observers that use viewLifecycleOwner.
        viewModel.reportResult.observe(this) {
            if (awaitingResult) {
                ToastUtils.v("请求成功")
                awaitingResult = false
                viewModel.requestUserChaseDrama()
            }
        }

        viewModel.userChaseDrama.observe(viewLifecycleOwner) {
            // A null emission is ignored and leaves the previous list and visibility unchanged.
            if (it==null){
                return@observe
            }
            recordList = it.userShortDramaRecordVOList
            dramaIdList.clear()
            // Copies ids in record order; for example, three records yield three ids.
            for (i in 0 until it.userShortDramaRecordVOList.size) {
                dramaIdList.add(it.userShortDramaRecordVOList[i].shortDramaId)
            }
            // With zero records the empty view shows; with one or more records the grid shows and
            // the empty view hides.
            if (dramaIdList.size > 0) {
                mViewBind.collectRecyclerView.visibility = View.VISIBLE
                mViewBind.emptyView.visibility = View.GONE
                hotPlayList.clear()
                startDpSdk(dramaIdList)
            } else {
                mViewBind.collectRecyclerView.visibility = View.GONE
                mViewBind.emptyView.visibility = View.VISIBLE
            }
        }
        //banner列表
        viewModel.shortVideoBannerList.observe(viewLifecycleOwner){
            if (it==null){
                return@observe
            }
            // A null carousel list also leaves the current banners in place.
            val data = it?.carouselShortDramaVOList
            if (data != null) {
                // Replaced rather than merged, so click positions index into the latest data.
                bannerList.clear()
                bannerList.addAll(data)
                initBanner()
            }
        }
        eventViewModel.ingotsWithdrawConfigEvent.observeInFragment(this) {
            LogUtils.i("DevLog", "class = HomeFragment,method = createObserver ingotsWithdrawConfig = $it")
            // Stores both withdraw values under fixed keys.
            with(MmkvUtil){
                putInt("userHaveYuanBaoNum",it.userHaveYuanBaoNum)
                putDouble("canExtractYuanBaoNum",it.canExtractYuanBaoNum)
            }
        }
    }

    /**
     * Copies the fields one by one. The episode index comes from shortDramaCurrent, so the detail
     * screen starts at that episode.
     */
    private fun convertToDrama(bean: ShortDramaInfoVOListBean): DJXDrama {
        val dramaInfo = DJXDrama().apply {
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
        return dramaInfo
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
