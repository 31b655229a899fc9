/*
 * Drives a short-drama tab screen with a carousel of dramas, a two-column grid of the user's chase
 * list, and either a VIP button or a native ad in a banner slot. `initView` builds the grid
 * adapter over `collectList` and requests the chase list. `createObserver` wires the request view
 * model's results into `collectList`, `carouselList` and the views, and re-runs the request when a
 * chase-change event arrives. Tapping a carousel page or grid item serializes a `DJXDrama` to JSON
 * and opens `ShortVideoDetailActivity`. Toggling chase status goes through a dialog,
 * `updateChaseStatus` and the `reportResult` observer, with `pendingToast` linking the last two.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.i
import com.blankj.utilcode.util.q
import com.blankj.utilcode.util.x
import com.bytedance.sdk.djx.model.DJXDrama
import com.google.gson.Gson
import com.elvetor.ad.main.YyAd
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.CarouselShortDramaVOListBean
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.data.model.bean.TabConfig
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.databinding.FragmentWatchShortPlayBinding
import com.zenvora.nmhj.ui.activity.ShortVideoDetailActivity
import com.zenvora.nmhj.ui.adapter.ShortVideoCollectAdapter
import com.zenvora.nmhj.ui.adapter.WatchShortPlayBannerAdapter
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoCollectialog
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.WatchShortPlayViewModel
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class WatchShortPlayFragment: BaseFragment1<WatchShortPlayViewModel, FragmentWatchShortPlayBinding>(){

    private val shortVideoViewModel by viewModels<RequestShortVideoViewModel>()
    private val userInfoViewModel by viewModels<RequestUserInfoModel>()
    /**
     * Backing list for the banner pager; it is refilled in place before each `setupBanner` call,
     * and page clicks index into it by position.
     */
    private val carouselList = mutableListOf<CarouselShortDramaVOListBean>()
    /**
     * Ids of the latest chase list; only its size is read, to choose between the grid and the
     * empty view.
     */
    private val shortDramaIds = ArrayList<Long>()
    private var recordList  = ArrayList<UserShortDramaRecordVOListBean>()
    /**
     * The same list instance is handed to `ShortVideoCollectAdapter`, so it must be mutated in
     * place (clear/addAll), never reassigned, or the adapter would keep showing the old list.
     */
    private val collectList=ArrayList<UserShortDramaRecordVOListBean>()
    private var collectAdapter: ShortVideoCollectAdapter? = null
    /**
     * Set just before a chase toggle is sent, so only that `reportResult` shows the success toast;
     * other results pass silently.
     */
    private var pendingToast = false





    /** 获取原生广告并渲染 */
    private fun loadBannerAd() {
        // Ad slot 51's config; when it is null the whole ad container is hidden.
        val adConfig = ConfigUtils.getInstance().getAdConfigBean(51)
        if (adConfig != null) {
            // A cached ad is shown at once; otherwise one is requested, and it is shown only on a
            // successful load. A failed load is just logged, and the container keeps whatever
            // visibility it had.
            if (AdUtils.hasCachedAd(adConfig.adId)) {
                // 已缓存直接展示
                showNativeAd(adConfig.adId)
            } else {
                AdUtils.requestNativeAd(context, adConfig, object : AdUtils.LoadCallback {
                    override fun onLoaded() {
                        showNativeAd(adConfig.adId)
                    }

                    override fun onLoadFailed(err: String) {
                        q.i("loadNativeAd_err", err)
                    }
                },x.c()-i.a(24f))
            }
        } else {
            mViewBind.flAdContainer.visibility = View.GONE
        }
    }

    private fun showNativeAd(adId: Int) {
        // Takes the ad for this adId out of `AdUtils`; only express ads are rendered, any other
        // kind is logged and the container is left untouched.
        val yyad: YyAd = AdUtils.removeAd(adId)
        q.i("WithdrawConfirmDialog","showNativeAd YyAd = $yyad")
        if (yyad.isNativeExpress) {
            renderNativeAd(yyad)
        } else {
            q.i("WithdrawConfirmDialog","不支持自渲染广告")
        }
    }



    private fun renderNativeAd(yyad: YyAd) {
        val adView = yyad.view
        q.i("WithdrawConfirmDialog","autoRender adView = $adView")
        if (adView != null) {
            // 移除父view
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            mViewBind.flAdContainer.visibility = View.VISIBLE
            // Clearing first keeps at most one ad in the container across repeated loads.
            mViewBind.flAdContainer?.removeAllViews()
            mViewBind.flAdContainer?.addView(adView)

            // Exposure and click tracking are registered only after the view is in the container.
            yyad.exposure(adView)
            yyad.onAdClicked(mViewBind.flAdContainer, mViewBind.flAdContainer)
        }
    }


    /**
     * Copies the same ten fields as `convertRecordToDrama`, so the detail screen gets the same
     * JSON shape from carousel and grid taps.
     */
    private fun convertInfoToDrama(bean: ShortDramaInfoVOListBean): DJXDrama {
        val drama = DJXDrama()
        drama.title = bean.shortDramaTitle
        drama.total = bean.shortDramaTotal
        drama.id = bean.shortDramaId
        drama.index = bean.shortDramaCurrent
        drama.coverImage = bean.shortDramaCoverImage
        drama.status = bean.shortDramaStatus
        drama.desc = bean.shortDramaDesc
        drama.type = bean.shortDramaType
        drama.scriptAuthor = bean.shortDramaScriptAuthor
        drama.scriptName = bean.shortDramaScriptName
        return drama
    }

    private fun convertRecordToDrama(bean: UserShortDramaRecordVOListBean): DJXDrama {
        val drama = DJXDrama()
        drama.title = bean.shortDramaTitle
        drama.total = bean.shortDramaTotal
        drama.id = bean.shortDramaId
        drama.index = bean.shortDramaCurrent
        drama.coverImage = bean.shortDramaCoverImage
        drama.status = bean.shortDramaStatus
        drama.desc = bean.shortDramaDesc
        drama.type = bean.shortDramaType
        drama.scriptAuthor = bean.shortDramaScriptAuthor
        drama.scriptName = bean.shortDramaScriptName
        return drama
    }

    /**
     * Runs again on every banner-list update and reconfigures the pager each time.
     */
    private fun setupBanner() {


        mViewBind.bannerViewPager.run {
            setLifecycleRegistry(lifecycle)
            setAdapter(WatchShortPlayBannerAdapter(context))
            F(0)
            L(4)
            H(0,0,40,40)
            K(20,22)
            I(3)
            G(8)
            J(Color.parseColor("#BBBBBB"),Color.parseColor("#FA5A6E"))
            setOnPageClickListener({ view, position ->
                val intent= Intent(requireContext(),ShortVideoDetailActivity::class.java)
                // Position comes from the pager and must be within `carouselList`, which holds the
                // data last passed to `d`.
                val drama:DJXDrama=convertInfoToDrama(carouselList[position].shortDramaInfoVO)

                val json= Gson().toJson(drama)

                intent.putExtra("drama",json)
                startActivity(intent)
            },true)
            N(5000)
            S(1000)

            d(carouselList)


        }
    }

    /**
     * `chaseDrama` is 1 to add to the chase list and 0 to remove; `shortDramaType` must be
     * non-null because of the `!!`.
     */
    fun updateChaseStatus(drama: UserShortDramaRecordVOListBean,chaseDrama:Int,playProgress:Int) {


        shortVideoViewModel.updateRecord(
            drama.shortDramaId,
            drama.shortDramaTitle.toString(),
            drama.shortDramaCoverImage.toString(),
            drama.shortDramaStatus,
            drama.shortDramaTotal,
            playProgress,
            drama.shortDramaType!!,
            drama.shortDramaDesc.toString(),
            drama.shortDramaScriptName.toString(),
            drama.shortDramaScriptAuthor.toString(),
            chaseDrama
        )


    }

    fun showCollectDialog(position: Int,shortPlayBean:UserShortDramaRecordVOListBean) {

        context?.let { it ->
            ShortVideoCollectialog(
                it, shortPlayBean.isChaseDrama,
                object : ShortVideoCollectialog.CollectCallback {
                    override fun onCollect() {
                        pendingToast = true
                        // The branch follows the bean's current flag. For example, 0 writes 1 into
                        // `collectList[position]` and sends `chaseDrama=1` with the current
                        // episode as progress. The cancel event is reported only on the 1-to-0
                        // branch.
                        if (shortPlayBean.isChaseDrama==0) {
                            collectList[position].isChaseDrama=1
                            updateChaseStatus(shortPlayBean,
                                1,shortPlayBean.shortDramaCurrent)

                        }else{
                            collectList[position].isChaseDrama=0
                            updateChaseStatus(shortPlayBean, 0,shortPlayBean.shortDramaCurrent)
                            ReportUtils.reportEvent("play_tab12_collection_cancel_success")
                        }
                        // Only the toggled cell is redrawn; the server result arrives later
                        // through `reportResult`.
                        collectAdapter?.notifyItemChanged(position)

                    }
                    override fun onClose() {
                        ReportUtils.reportEvent("play_tab12_collection_cancel_close")
                    }




                }).show()

            // Reported right after the dialog is shown, whatever the user picks next.
            ReportUtils.reportEvent("play_tab18_collection_cancel_show")

        }

    }






    override fun createObserver() {
        super.createObserver()
        // A chase change elsewhere re-fetches the list, which in turn refreshes the grid through
        // the `userChaseDrama` observer.
        eventViewModel.chaseDramaChangedEvent.observeInFragment(this, { event ->
            shortVideoViewModel.requestUserChaseDrama()
            updateBannerVisibility()
        })
        shortVideoViewModel.purchasedDrama.observe(this, Observer { response ->
            response?.let { it ->
                it.purchasedShortDramaList?.let { list ->
                    for (item in list){
                        // Marks every collected drama whose id is in the purchased list. For
                        // example, purchased [7] against grid ids [3, 7] sets `isBug` on index 1
                        // only. Entries are never set back to false here.
                        for (i in 0 until collectList.size) {
                            if (item.toLong()==collectList[i].shortDramaId){
                                collectList[i].isBug=true
                            }
                        }
                    }
                    collectAdapter?.notifyDataSetChanged()

                }
            }
        })

        shortVideoViewModel.reportResult.observe(this, Observer { response ->
            if (pendingToast==true){
                ToastUtils.v("请求成功")
                pendingToast=false
            }

        })






        eventViewModel.bannerRefreshEvent.observeInFragment(this, { isHidden ->
            updateBannerVisibility()
        })

        shortVideoViewModel.userChaseDrama.observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                // `recordList` is replaced, but the grid is refreshed only by copying it into
                // `collectList`, which the adapter holds.
                recordList=response.userShortDramaRecordVOList
                shortDramaIds.clear()
                for (i in 0 until response.userShortDramaRecordVOList.size) {
                    shortDramaIds.add(response.userShortDramaRecordVOList.get(i).shortDramaId)
                }
                // With an empty response the grid is hidden and the empty view shown, while
                // `collectList` keeps its previous entries.
                if (shortDramaIds.size>0){
                    mViewBind.collectRecyclerView.visibility = View.VISIBLE
                    mViewBind.emptyView.visibility = View.GONE
                    collectList.clear()
                    collectList.addAll(recordList)
                    collectAdapter?.notifyDataSetChanged()


                } else {
                    mViewBind.collectRecyclerView.visibility = View.GONE
                    mViewBind.emptyView.visibility = View.VISIBLE

                }



            }
        })
        shortVideoViewModel.shortVideoBannerList.observe(viewLifecycleOwner, Observer { response ->
            response?.let {


                // A null carousel list leaves the current banner data and setup unchanged.
                it.carouselShortDramaVOList?.let {
                    carouselList.clear()
                    carouselList.addAll(it)
                    setupBanner()
                }


            }

        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        setOnclickNoRepeat(mViewBind.btnOpenVip) {
            //点击事件
            nav().navigateAction(R.id.action_mainFragment_to_openVipFragment)
            ReportUtils.reportEvent("play_tab12_collection_banner_click")
        }
        // Item taps open the detail screen; the "more" tap opens the chase-toggle dialog for that
        // position.
        collectAdapter = ShortVideoCollectAdapter(collectList, object : ShortVideoCollectAdapter.CollectCallback {
            override fun onItemClick(item: UserShortDramaRecordVOListBean) {
                val intent= Intent(requireContext(),ShortVideoDetailActivity::class.java)
                val drama:DJXDrama=convertRecordToDrama(item)

                val json= Gson().toJson(drama)

                intent.putExtra("drama",json)
                startActivity(intent)
                ReportUtils.reportEvent("play_tab12_collection_play_click")
            }

            override fun onCollectClick(position: Int, item: UserShortDramaRecordVOListBean) {
                ReportUtils.reportEvent("new_play_tab_collection_more")
                showCollectDialog(position,item)
            }
        })
        // The adapter is attached before the first chase-list request, so the observer's
        // `notifyDataSetChanged` reaches a bound grid.
        mViewBind.collectRecyclerView.layoutManager = GridLayoutManager(requireContext(),2)
        mViewBind.collectRecyclerView.adapter = collectAdapter
        shortVideoViewModel.requestUserChaseDrama()
        updateBannerVisibility()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        shortVideoViewModel.requestOneDayHotShortDrama(1,1)

    }

    /**
     * Runs on every resume, so both reports repeat each time the user returns to this screen.
     */
    override fun onResume() {
        super.onResume()
        ReportUtils.reportEvent("play_tab18_collection_show")
        userInfoViewModel.reportKeyBehavior(56)


    }



    fun updateBannerVisibility() {
        // Reads the stored tab configuration under the key "tabCofig"; if nothing is stored, no
        // view changes.
        val tabConfig = MmkvUtil.Prefs.getObject("tabCofig", TabConfig::class.java)
        tabConfig?.let {
        for (item in it.tabConfig){
            // Only tab type 12 entries matter; if several match, the last one processed decides
            // the final visibility.
            if (item.tabType==12){
                // With the chase banner enabled, VIP users get the ad slot and non-VIP users get
                // the open-VIP button. With it disabled, only the button is hidden and the ad
                // container keeps its state.
                if (item.isSubTabChaseBanner==1){
                    val isVip:Boolean= MmkvUtil.Prefs.getBoolean("vip_status",false)
                    if (isVip) {
                        mViewBind.btnOpenVip.visibility = View.GONE
                        // 展示广告位
                        mViewBind.flAdContainer.visibility = View.VISIBLE
                        loadBannerAd()
                    } else {
                        mViewBind.btnOpenVip.visibility = View.VISIBLE
                        mViewBind.flAdContainer.visibility = View.GONE
                    }
                }else{
                    mViewBind.btnOpenVip.visibility = View.GONE
                }
            }
        }
        }


    }









    override fun onDestroyView() {



        super.onDestroyView()
    }



}
