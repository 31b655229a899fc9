/*
 * Shows the user's followed short dramas in a two-column grid, under a carousel of featured dramas
 * and a slot holding either an open-VIP button or a native ad. createObserver registers LiveData
 * observers on the request view model and only then fires the config, banner and chase-list
 * requests, so every response has a listener. A non-empty chase-list response is copied into
 * recordList, which the grid adapter reads, and triggers a purchased-drama request whose result
 * flags matching records. Toggling follow from an item's dialog reports the change, and the report
 * result reloads the list. Carousel and grid clicks open ShortVideoDetailActivity with the drama
 * serialized to JSON.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.q
import com.google.gson.Gson
import com.elvetor.ad.main.YyAd
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.CarouselShortDramaVOListBean
import com.zenvora.nmhj.data.model.bean.TabConfig
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.databinding.FragmentWatchShortPlaySingleBinding
import com.zenvora.nmhj.ui.activity.ShortVideoDetailActivity
import com.zenvora.nmhj.ui.adapter.ShortVideoCollectAdapter
import com.zenvora.nmhj.ui.adapter.WatchShortPlayBannerAdapter
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoCollectialog
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.WatchShortPlayViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONObject

class WatchShortPlaySingleFragment : BaseFragment1<WatchShortPlayViewModel, FragmentWatchShortPlaySingleBinding>() {

    private val requestVm: RequestShortVideoViewModel by viewModels()
    private val userInfoVm: RequestUserInfoModel by viewModels()

    /**
     * Latest chase list exactly as the server returned it. Each response replaces it, and it is
     * used only for the chasing_num analytics counts and the drama_like_details string.
     */
    private var watchRecords = ArrayList<UserShortDramaRecordVOListBean>()
    /**
     * Backing list handed to ShortVideoCollectAdapter in initView. It must be changed in place
     * with clear/addAll, because reassigning it would leave the adapter holding the old list.
     */
    private var recordList = ArrayList<UserShortDramaRecordVOListBean>()
    private var adapter: ShortVideoCollectAdapter? = null
    /**
     * The banner click handler indexes this list by the clicked position, so it must stay the same
     * list that setupBanner passes to the pager.
     */
    private var carouselDramas = ArrayList<CarouselShortDramaVOListBean>() // Store banner data
    /**
     * Set by either follow-toggle branch in the dialog. The next reportResult emission consumes it
     * to show a toast and reload the chase list.
     */
    private var cancelChasePending = false

    /**
     * Uses ad config 51. A cached ad for that id is rendered at once; otherwise a native ad is
     * requested and rendered on load. With no config the slot is hidden.
     */
    private fun loadBannerAd() {
        val adConfigBean = ConfigUtils.getInstance().getAdConfigBean(51)
        if (adConfigBean != null) {
            if (AdUtils.hasCachedAd(adConfigBean.adId)) {
                renderAdById(adConfigBean.adId)
            } else {
                // The requested ad width is screenWidth less i.a(24f), passed as the last argument
                // of requestNativeAd.
                val screenWidth = com.blankj.utilcode.util.x.c()
                val widthDp = (screenWidth - com.blankj.utilcode.util.i.a(24f))
                AdUtils.requestNativeAd(context, adConfigBean, object : AdUtils.LoadCallback {
                    override fun onLoaded() {
                        renderAdById(adConfigBean.adId)
                    }

                    // A failed load is only logged, so the container keeps whatever visibility
                    // refreshVipView gave it.
                    override fun onLoadFailed(message: String) {
                        q.i("loadNativeAd_err",message)
                    }
                }, widthDp)
            }
        }else{
            mViewBind.flAdContainer.visibility=View.GONE
        }
    }

    /**
     * Gets the ad from AdUtils.removeAd and renders it only when it is native-express. Any other
     * kind is logged and leaves the container unchanged.
     */
    private fun renderAdById(adId: Int) {
        val ad = AdUtils.removeAd(adId)
        q.i("WithdrawConfirmDialog", "showNativeAd YyAd = $ad")

        if (ad.isNativeExpress) {
            renderAd(ad)
        } else {
            q.i("WithdrawConfirmDialog","不支持自渲染广告")
        }
    }


    private fun renderAd(ad: YyAd) {
        val adView = ad.view
        q.i("WithdrawConfirmDialog", "autoRender adView = $adView")
        if (adView != null) {
            // An Android view can have only one parent, so an ad view still attached elsewhere
            // must be detached or addView would throw.
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            mViewBind.flAdContainer.visibility= View.VISIBLE
            mViewBind.flAdContainer?.removeAllViews()
            mViewBind.flAdContainer?.addView(adView)
            // Exposure and click tracking are wired only after the view is in the container, so
            // they refer to the attached view.
            ad.exposure(adView)
            ad.onAdClicked(mViewBind.flAdContainer, mViewBind.flAdContainer);
        }
    }

    /**
     * Runs again on every banner response, reapplying the adapter, styling, click handler and data
     * to the same pager; the list passed last is carouselDramas.
     */
    private fun setupBanner() {
        mViewBind.bannerViewPager.apply {
            z(lifecycle)
            C(WatchShortPlayBannerAdapter(context))
            F(0)
            L(4)
            H(0, 0, 0, 15)
            K(20,22)
            I(3)
            G(8)
            J(
                com.blankj.utilcode.util.h.a(R.color.color_ws_top_indicator_normal),
                com.blankj.utilcode.util.h.a(R.color.color_ws_top_indicator_selected)
            )
            // A banner click marks the entrance as tab18, opens the detail screen with the item
            // mapped by toDramaFromInfo, and logs a tab_chasing_click with the banner label.
            O({ view, position ->
                MmkvUtil.instance.putString("entrance_type","tab18")
                val intent = android.content.Intent(requireContext(), ShortVideoDetailActivity::class.java)
                val gson = Gson()
                val douDrama = toDramaFromInfo(carouselDramas[position].shortDramaInfoVO)
                val json = gson.toJson(douDrama)
                intent.putExtra("drama", json)
                startActivity(intent)
                val json4= JSONObject()
                json4.put("click_type","banner短剧")
                json4.put("drama_name",carouselDramas[position].shortDramaInfoVO.shortDramaTitle)
                // chasing_num is the size of the last chase response. Before any response arrives,
                // it is 0.
                json4.put("chasing_num",watchRecords.size)
                cn.thinkingdata.analytics.i.a.a_4.g("tab_chasing_click", json4)
            }, true)
            N(5000)
            S(1000)
            d(carouselDramas)
        }
    }

    /**
     * Reads the saved tab config and acts only on entries whose tabType is 18. If
     * isLoopImageDownBanner is 1, a VIP user gets the ad slot (and an ad load) and others get the
     * open-VIP button; otherwise both are hidden.
     */
    fun refreshVipView(){
        val tabConfig = MmkvUtil.instance.getObject("tabCofig", TabConfig::class.java)
        // With no saved config or no matching entry, visibility is left untouched. Each matching
        // entry is applied in order, so the last one wins.
        tabConfig?.tabConfig?.forEachIndexed { index, config ->
            if (config.tabType==18){
                if (config.isLoopImageDownBanner==1){
                    val isVip = MmkvUtil.instance.getBoolean("vip_status", false)
                    if (isVip){
                        // VIP users get the ad slot instead of the open-VIP banner
                        mViewBind.btnOpenVip.visibility = View.GONE
                        mViewBind.flAdContainer.visibility= View.VISIBLE
                        loadBannerAd()
                    }else{
                        mViewBind.btnOpenVip.visibility = View.VISIBLE
                        mViewBind.flAdContainer.visibility= View.GONE
                    }

                }else{
                    mViewBind.btnOpenVip.visibility = View.GONE
                    mViewBind.flAdContainer.visibility= View.GONE
                }

            }
        }
    }

    /**
     * Sends the full drama record with the new chase flag (1 follow, 0 unfollow) and the episode
     * progress to reportShortVideoCollectData.
     */
    fun updateChase(
        drama: UserShortDramaRecordVOListBean,

        isChase: Int,
        progress: Int
    ) {
        // Nullable text fields go through toString(), so a null arrives as the text "null".
        // shortDramaType must be non-null, or the !! throws.
        requestVm.reportShortVideoCollectData(
            shortDramaId = drama.shortDramaId,
            shortDramaTitle = drama.shortDramaTitle.toString(),
            shortDramaCoverImage = drama.shortDramaCoverImage.toString(),
            shortDramaStatus = drama.shortDramaStatus,
            shortDramaTotal = drama.shortDramaTotal,
            chaseDrama = isChase,
            shortDramaCurrent = progress,
            shortDramaDesc = drama.shortDramaDesc.toString(),
            shortDramaScriptName = drama.shortDramaScriptName.toString(),
            shortDramaScriptAuthor = drama.shortDramaScriptAuthor.toString(),
            shortDramaType = drama.shortDramaType!!
        )

    }

    /**
     * Opens the follow dialog for the grid item at position. Following updates the item in place,
     * while unfollowing also calls the adapter's W and re-evaluates the empty state.
     */
    fun showCollectDialog(position: Int, shortPlayBean: UserShortDramaRecordVOListBean) {
        context?.let { it ->
            ShortVideoCollectialog(it, shortPlayBean.isChaseDrama,object : ShortVideoCollectialog.CollectCallback {
                override fun onCollect() {
                    // Both branches set the flag, so the reportResult observer shows its toast and
                    // reloads after either a follow or an unfollow.
                    cancelChasePending = true
                    if (shortPlayBean.isChaseDrama == 0) {
                        // The record at position is updated before the report, so the adapter
                        // redraws with the new flag without waiting for the server.
                        recordList[position].isChaseDrama=1
                        updateChase(     shortPlayBean, 1, shortPlayBean.shortDramaCurrent)
                        adapter?.notifyItemChanged(position)
                    } else {
                        recordList[position].isChaseDrama=0
                        updateChase(      shortPlayBean, 0, shortPlayBean.shortDramaCurrent)
                        adapter?.W(position)
                        ReportUtils.reportEvent("play_tab18_collection_cancel_success")
                        // Grid or empty view is chosen from the size of the adapter's x() after W
                        // has run: more than 0 keeps the grid.
                        val size = adapter?.x()?.size
                        if (size!! >0){
                            mViewBind.collectRecyclerView.visibility = View.VISIBLE
                            mViewBind.emptyView.visibility = View.GONE

                        }else{
                            mViewBind.collectRecyclerView.visibility = View.GONE
                            mViewBind.emptyView.visibility = View.VISIBLE
                        }

                    }
                }

                override fun onClose() {
                    ReportUtils.reportEvent("play_tab18_collection_cancel_close")
                }

            }).show()
            ReportUtils.reportEvent("play_tab18_collection_cancel_show")
        }
    }

    /**
     * Observers are registered before the three requests at the end, so the first responses are
     * not missed.
     */
    override fun createObserver() {
        super.createObserver()
        // Compares each purchased id, as a Long, against every record's shortDramaId and sets
        // isBug on matches. For example, purchased [7] and records with ids 5 and 7 flag only the
        // second one.
        requestVm.purchasedDrama.observe(this){
            it?.let {
                it.purchasedShortDramaList?.let { purchasedList ->
                    purchasedList.forEach { purchasedShortId->
                        recordList.forEach { userShortDramaRecordVOListBean ->

                            if (purchasedShortId.toLong() ==userShortDramaRecordVOListBean.shortDramaId){
                                userShortDramaRecordVOListBean.isBug=true
                            }

                        }

                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        // Any report result while the flag is set triggers a toast, clears the flag and
        // re-requests the chase list, so the grid is rebuilt from server data.
        requestVm.reportResult.observe(this){
            if (cancelChasePending){
                ToastUtils.v("取消追剧")
                cancelChasePending=false
                requestVm.requestUserChaseDrama()
            }

        }
        // A response with a null carousel list is ignored, keeping the previous banner items.
        requestVm.shortVideoBannerList.observe(viewLifecycleOwner){
            it?.let {
                if (null!=it.carouselShortDramaVOList){
                    carouselDramas.clear()
                    carouselDramas.addAll(it.carouselShortDramaVOList)
                    setupBanner()
                }
            }
        }
        // A VIP status change re-runs the slot choice between the open-VIP button and the ad.
        getEventViewModel().vipRefreshEvent().observeInFragment(this) {
            refreshVipView()

        }

        // Updates the grid from the response. When empty, the grid is hidden and the empty view
        // shown, and recordList keeps its previous items.
        requestVm.userChaseDrama.observe(viewLifecycleOwner){
            it?.let {
                watchRecords.clear()
                watchRecords=it.userShortDramaRecordVOList
                if (it.userShortDramaRecordVOList.size>0) {
                    mViewBind.collectRecyclerView.visibility = View.VISIBLE
                    mViewBind.emptyView.visibility = View.GONE
                    it.userShortDramaRecordVOList?.let {
                        recordList.clear()
                        recordList.addAll(it)
                        adapter?.notifyDataSetChanged()
                    }
                    // Builds a comma-prefixed list of titles. For example, titles A and B give
                    // ",A,B", which is stored and pushed as user properties.
                    var drama_like_details=""
                    for ((index, value) in watchRecords.withIndex()) {
                        drama_like_details+=",${value.shortDramaTitle}"
                    }
                    MmkvUtil.instance.putString("drama_like_details",drama_like_details)
                    YoYoApplication.instance().setSSUserProperties()
                    // Requested only for a non-empty list, so purchased flags are applied to the
                    // records just copied into recordList.
                    requestVm.requestPurchasedDrama()
                }else{
                    mViewBind.collectRecyclerView.visibility = View.GONE
                    mViewBind.emptyView.visibility = View.VISIBLE
                }

                val json3= JSONObject()
                json3.put("chasing_num",watchRecords.size)
                // page_type depends on whether the fragment is resumed when the response arrives.
                // A response arriving after the user has left the page gets the second label.
                if (isResumed){
                    json3.put("page_type","追剧页")
                }else{
                    json3.put("page_type","误报")
                }

                cn.thinkingdata.analytics.i.a.a_4.g("tab_chasing_show", json3)

            }
        }
        // After a user info event, waits 1000 ms before reloading the chase list. Errors from the
        // delay are ignored.
        getEventViewModel().userInfoEvent().observeInFragment(this) { it->
            DelayUtils.delay(1000).subscribe(
                {
                    requestVm.requestUserChaseDrama()
                },
                {
                }
            )
        }
        // The chase list is requested here and again in onResume, so it can load twice when the
        // fragment first appears.
        requestVm.requestShortPlayConfig()
        requestVm.requestShortVideoBannerList()
        requestVm.requestUserChaseDrama()
    }

    /**
     * Wires the open-VIP and watch-record buttons to navigation, then builds the grid adapter over
     * recordList with item and follow-button callbacks.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setOnclickNoRepeat(mViewBind.btnOpenVip) {
            nav().navigateAction(R.id.action_mainFragment_to_openVipFragment)
            ReportUtils.reportEvent("play_tab18_collection_banner_click")
        }
        setOnclickNoRepeat(mViewBind.btnWatchRecord) {
            val json2= JSONObject()
            json2.put("click_type","观看记录")
            json2.put("drama_name","")
            json2.put("chasing_num",watchRecords.size)
            cn.thinkingdata.analytics.i.a.a_4.g("tab_chasing_click", json2)
            nav().navigateAction(R.id.action_mainFragment_to_ShortPlayWatchRecordFragment)
        }

        // Item clicks open the detail screen using toDrama. The follow button opens
        // showCollectDialog with the adapter's position.
        adapter = ShortVideoCollectAdapter(recordList, object : ShortVideoCollectAdapter.CollectCallback {
            override fun onItemClick(item: UserShortDramaRecordVOListBean) {
                MmkvUtil.instance.putString("entrance_type","tab18")
                val intent = android.content.Intent(requireContext(), ShortVideoDetailActivity::class.java)
               
                    val gson = Gson()
                    val douDrama = toDrama(item)
                    val json = gson.toJson(douDrama)
                    intent.putExtra("drama", json)
                
                startActivity(intent)
                val json4= JSONObject()
                json4.put("click_type","我的追剧")
                json4.put("drama_name",item.shortDramaTitle)
                json4.put("chasing_num",watchRecords.size)
                cn.thinkingdata.analytics.i.a.a_4.g("tab_chasing_click", json4)
            }

            override fun onCollectClick(position: Int, item: UserShortDramaRecordVOListBean) {
               ReportUtils.reportEvent("new_play_tab_collection_more")
                showCollectDialog(position,item)
            }
        })
        // Two columns: with five records, rows hold 2, 2 and 1 items.
        mViewBind.collectRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mViewBind.collectRecyclerView.adapter = adapter
    }

    /**
     * On every resume, reloads the chase list, re-evaluates the VIP/ad slot, reports behavior 60
     * and records this tab as the home click type.
     */
    override fun onResume() {
        super.onResume()
        requestVm.requestUserChaseDrama()
        refreshVipView()
        userInfoVm.reportKeyBehavior(60)
        ReportUtils.reportEvent("play_tab18_collection_show")

        MmkvUtil.instance.putString("home_click_type","追剧tab")
        YoYoApplication.instance().setHomePress(HomePress.home_click)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Maps a carousel drama into DJXDrama, with shortDramaCurrent becoming index. It copies the
     * same fields as toDrama, since both results are sent as the "drama" JSON extra to the same
     * activity.
     */
    private fun toDramaFromInfo(bean: com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean): com.bytedance.sdk.djx.model.DJXDrama {
        return com.bytedance.sdk.djx.model.DJXDrama().apply {
            this.title = bean.shortDramaTitle
            this.total = bean.shortDramaTotal
            this.id = bean.shortDramaId
            this.index = bean.shortDramaCurrent
            this.coverImage = bean.shortDramaCoverImage
            this.status = bean.shortDramaStatus
            this.desc = bean.shortDramaDesc
            this.type = bean.shortDramaType
            this.scriptAuthor = bean.shortDramaScriptAuthor
            this.scriptName = bean.shortDramaScriptName
        }
    }

    /**
     * Maps a followed-drama record into DJXDrama for the "drama" extra. Any field added here
     * should also be added to toDramaFromInfo so both entry points send the same shape.
     */
    private fun toDrama(bean: UserShortDramaRecordVOListBean): com.bytedance.sdk.djx.model.DJXDrama {
        return com.bytedance.sdk.djx.model.DJXDrama().apply {
            this.title = bean.shortDramaTitle
            this.total = bean.shortDramaTotal
            this.id = bean.shortDramaId
            this.index = bean.shortDramaCurrent
            this.coverImage = bean.shortDramaCoverImage
            this.status = bean.shortDramaStatus
            this.desc = bean.shortDramaDesc
            this.type = bean.shortDramaType
            this.scriptAuthor = bean.shortDramaScriptAuthor
            this.scriptName = bean.shortDramaScriptName
        }
    }
}
