/*
 * Shows a paged list of withdrawal records with an empty view, pull-to-refresh, load-more and a
 * retry view, plus a back button, a complaint entry and a customer-service dialog. initView wires
 * the list and asks for the service config, while lazyLoadData fetches the first page and sets the
 * clicks. Every record request ends in updateRecordList through the LiveData observed in
 * createObserver. pageIndex is the shared page counter: refresh and the first load use 1,
 * load-more raises it, and a failed later page lowers it again. The service config is stored when
 * it arrives and later feeds the customer-service dialog.
 */
package com.zenvora.nmhj.ui.fragment.me

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.kingja.loadsir.core.LoadService
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.ext.bindListResult
import com.zenvora.nmhj.app.ext.registerLoadService
import com.zenvora.nmhj.app.ext.setupLoadMore
import com.zenvora.nmhj.app.ext.setupRefresh
import com.zenvora.nmhj.app.ext.setupSwipeRecyclerView
import com.zenvora.nmhj.app.network.result.ListDataUiState
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.data.model.bean.ExtractBean
import com.zenvora.nmhj.data.model.bean.ServiceCenterConfigBean
import com.zenvora.nmhj.data.model.bean.ServiceConfigBean
import com.zenvora.nmhj.databinding.FragmentWithdrawRecordBinding
import com.zenvora.nmhj.ui.activity.ComplaintActivity
import com.zenvora.nmhj.ui.adapter.WithdrawRecordAdapter
import com.zenvora.nmhj.ui.widget.dialog.CustomServiceDialog
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.ComplaintViewModel
import com.zenvora.nmhj.viewmodel.state.WithdrawRecordViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclick
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class WithdrawRecordFragment : BaseFragment1<WithdrawRecordViewModel, FragmentWithdrawRecordBinding>() {

    private lateinit var loadsir: LoadService<Any>
    private val requestUserInfoModel by viewModels<RequestUserInfoModel>()
    private val complaintViewModel by viewModels<ComplaintViewModel>()
    private var pageIndex = 1
    private val recordAdapter by lazy {
        WithdrawRecordAdapter(arrayListOf())
    }


    override fun createObserver() {
        super.createObserver()
        requestUserInfoModel.run {
            extractRecordLiveData.observe(this@WithdrawRecordFragment) { uiState ->
                updateRecordList(uiState)
            }
        }
        complaintViewModel.run {
            anyLiveData.observe(this@WithdrawRecordFragment) {
                showCustomServiceDialog(it)
            }
            serviceConfigData.observe(this@WithdrawRecordFragment) {
                applyServiceConfig(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Retrying from the load service reloads the current pageIndex as a refresh.
        loadsir = registerLoadService(mViewBind.swipeRefresh) {
            requestUserInfoModel.requestExtractRecord(pageIndex, true)
        }

        mViewBind.recordRecyclerview.setupSwipeRecyclerView(LinearLayoutManager(requireContext()), recordAdapter)
        mViewBind.recordRecyclerview.setupLoadMore {
            loadNextPage()
        }
        mViewBind.swipeRefresh.setupRefresh {
            pageIndex = 1
            requestUserInfoModel.requestExtractRecord(pageIndex, true)
        }
        // binds the complaint view model to the layout variable
        mViewBind.setVariable(1, complaintViewModel)

        // The answer comes back through serviceConfigData and sets serviceCenterConfig, which
        // customServiceDialog reads.
        complaintViewModel.requestServiceConfig()

        showAd(34)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        //设置页面数据初始化加载状态
        mViewBind.swipeRefresh.isRefreshing = false
        requestUserInfoModel.requestExtractRecord(pageIndex, true)

        setOnclick(mViewBind.backButton) {
            SoundEffectPlayer.play(4)
            requireActivity().finish()
        }

        // Unlike the back button, this uses the no-repeat click helper. It reports the event and
        // plays the sound before opening ComplaintActivity.
        setOnclickNoRepeat(mViewBind.complaintButton) {
            LogUtils.i("Torvin", "class = WithdrawRecordFragment,method = clickEvent 跳转到投诉建议")
            ReportUtils.reportEvent(AnalyticsEvents.paymentRecordComplaintClick)
            SoundEffectPlayer.play(4)
            val intent = Intent(requireContext(), ComplaintActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        ReportUtils.reportEvent("new_payment_record_show")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private var serviceCenterConfig: ServiceCenterConfigBean? = null
    /**
     * Built once, on first access, from whatever serviceCenterConfig holds then.
     * applyServiceConfig has to run before the first show for the dialog to be created.
     */
    private val customServiceDialog by lazy {
        val config = serviceCenterConfig ?: return@lazy null
        val context = requireContext() ?: return@lazy null
        CustomServiceDialog(context, config.wxContact, config.qqContact)
    }

    private fun updateRecordList(uiState: ListDataUiState<ExtractBean.RecordBean>) {
        // A failed later page rolls the counter back so the next load-more asks for it again. For
        // example, page 3 fails, pageIndex drops to 2, and the next load-more requests 3. A failed
        // first page stays at 1.
        if (!uiState.isSuccess && pageIndex > 1) pageIndex--
        // the empty view only shows when nothing has been loaded at all
        if(uiState.listData != null && uiState.listData.isEmpty() && recordAdapter.data.size == 0){
            mViewBind.emptyLayout.visibility = View.VISIBLE
            mViewBind.recordRecyclerview.visibility = View.GONE
        }else{
            mViewBind.emptyLayout.visibility = View.GONE
            mViewBind.recordRecyclerview.visibility = View.VISIBLE
            // Every other result goes here, including a null list, a failure, or an empty page
            // while rows are already shown.
            bindListResult(uiState, recordAdapter, loadsir, mViewBind.recordRecyclerview, mViewBind.swipeRefresh)
        }
        // The spinner is stopped after every result, whichever branch ran.
        mViewBind.swipeRefresh.isRefreshing = false
        LogUtils.i("Torvin", "class = MineFragment,method = createObserver " + uiState)
    }

    /**
     * The emitted value is ignored, so any emission just shows the dialog. Nothing happens while
     * customServiceDialog is null.
     */
    private fun showCustomServiceDialog(value: Any?) {
        customServiceDialog?.show()
    }

    private fun applyServiceConfig(bean: ServiceConfigBean) {
        serviceCenterConfig = bean.customerServiceCenterConfig
        // The layout gets a null flag when the bean carries no service center config.
        mViewBind.setExtractRecordShow(serviceCenterConfig?.extractRecordShow)
    }

    private fun loadNextPage() {
        // The counter moves before the request, so the request always asks for the page after the
        // last one loaded, e.g. page 3 after pages 1 and 2.
        pageIndex++
        requestUserInfoModel.requestExtractRecord(pageIndex, false)
    }
    private fun showAd(type: Int) {
        val adConfig = ConfigUtils.getInstance().getAdConfigBean(type)
        // An ad is shown only when a config exists for this type and its adId is positive.
        if(adConfig != null && adConfig.adId > 0){
            AdUtils.showAdByPlace(
                activity,
                adConfig.adPlace,
                RecordAdListener()
            )
        }
    }

    /**
     * This is a nested class, not an inner one, so it keeps no reference to the fragment. Only
     * onFail acts, logging the failure message.
     */
    class RecordAdListener: AdUtils.ShowCallback {
        override fun onShow() {}
        override fun onClick() {}
        override fun onFail(msg: String?) {
            LogUtils.i("qzx", "提现记录插屏$msg")
        }

        override fun onClose(ecpmBean: EcpmBean, isReward: Boolean) {}
        override fun onReward(ecpmBean: EcpmBean) {}

    }

}
