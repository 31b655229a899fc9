/*
 * Drives the mine tab: avatar, nickname and uid, a coin balance, VIP status and the cheapest VIP
 * price, a horizontal row of watched short dramas, an optional native ad and navigation rows.
 * Observers registered in createObserver combine view-model responses with values cached in
 * MmkvUtil, such as vip_status and isSupportPayUnlock. lazyLoadData wires the clicks, builds the
 * adapter and sends the first requests. onResume refreshes balances, account info and watch
 * history each time the tab returns. Login starts from the avatar through a dialog, and the WeChat
 * result comes back through a shared event view model, matched by the loginOrBindWx and isBinding
 * flags.
 */
package com.zenvora.nmhj.ui.fragment.me

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bytedance.sdk.djx.model.DJXDrama
import com.google.gson.Gson
import com.elvetor.ad.main.YyAd
import com.zenvora.nmhj.account.AccountStatus
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.app.util.WxPayUtil
import com.zenvora.nmhj.data.model.bean.AliSignBean
import com.zenvora.nmhj.data.model.bean.PayResult
import com.zenvora.nmhj.data.model.bean.RtaBean
import com.zenvora.nmhj.data.model.bean.TabConfig
import com.zenvora.nmhj.data.model.bean.UserInfoVo22
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.data.model.bean.VipPriceConfigItemBean
import com.zenvora.nmhj.databinding.FragmentMineTwoBinding
import com.zenvora.nmhj.ui.activity.ComplaintActivity
import com.zenvora.nmhj.ui.activity.ShortVideoDetailActivity
import com.zenvora.nmhj.ui.adapter.ShortVideoRecordTwoAdapter
import com.zenvora.nmhj.ui.widget.CircleCropTransform
import com.zenvora.nmhj.ui.widget.dialog.UserLoginOutDialog
import com.zenvora.nmhj.ui.widget.dialog.WxLoginDialog
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.AlipayAuthUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.utils.Tab
import com.zenvora.nmhj.viewmodel.request.RequestConfigViewModel
import com.zenvora.nmhj.viewmodel.request.RequestLoginViewModel
import com.zenvora.nmhj.viewmodel.request.RequestPayModel
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.SettingViewModel
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.setOnclick
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

class MineTwoFragment : BaseFragment1<SettingViewModel, FragmentMineTwoBinding>() {

    /**
     * Each request model is scoped to this fragment through viewModels(), so it is cleared with
     * the fragment and not shared with other fragments.
     */
    private val userInfoModel: RequestUserInfoModel by viewModels()
    private val configModel: RequestConfigViewModel by viewModels()
    private val payModel: RequestPayModel by viewModels()
    private val shortVideoModel: RequestShortVideoViewModel by viewModels()
    private val loginModel: RequestLoginViewModel by viewModels()

    /**
     * A reused parameter map for Alipay failure and RTA reports; each use clears it first, so keys
     * from one event are not carried into the next.
     */
    private val analyticsParams: MutableMap<String, String> = HashMap()

    /**
     * Kept so that another avatar tap can dismiss the previous dialog before a new one opens, and
     * so that a successful Alipay login can close it from its callback.
     */
    private var wxLoginDialog: WxLoginDialog? = null


    /**
     * Set to true only when the WeChat option is picked; the wxLoginCode observer calls bindWx
     * only while it is true and then resets it, so an auth code that arrives without a WeChat
     * request from this screen is ignored.
     */
    private var loginOrBindWx = false
    /**
     * Passed to bindWx as its second argument; every path in this fragment leaves it false.
     */
    private var isBinding = false

    override fun createObserver() {
        super.createObserver()
        // The config payload itself is not read; its arrival only re-runs
        // updatePayUnlockVisibility against whatever isSupportPayUnlock value MmkvUtil now holds.
        shortVideoModel.getShortPlayConfig().observe(this) {
            updatePayUnlockVisibility()
        }

        userInfoModel.getUserInfoLiveData().observe(this) {
            if (it != null) {
                // The raw count is shown as it is, and the second label divides it by 10000; for
                // example 12345 becomes 1.2345 before it goes to TextUtil.formatTwoDecimalsFloor.
                mViewBind.tvMineRedpacketNumber.text = it.userHaveYuanBaoNum.toString()
                mViewBind.tvMineRedpacketNumberTwo.text = TextUtil.formatTwoDecimalsFloor(it.userHaveYuanBaoNum / 10000.0)
                // The VIP labels change only when pay unlock is supported (1 is also the default
                // when nothing is stored) and the cached vip_status is true; otherwise the
                // layout's own texts stay. A memberType of 6 also hides the open button and expiry
                // text and shows the top VIP icon.
                if (MmkvUtil.getInt("isSupportPayUnlock", 1) == 1) {
                    if (MmkvUtil.getBoolean("vip_status", false)) {
                        mViewBind.btnOpenVip.text = "立即续费"
                        mViewBind.tvTitle3.text = "会员有效期期至：" + MmkvUtil.getString("vip_expireTime")
                        if (it.userInfoVo.memberType == 6) {
                            mViewBind.btnOpenVip.visibility = View.GONE
                            mViewBind.iconMineTopVip.visibility = View.VISIBLE
                            mViewBind.tvTitle3.visibility = View.INVISIBLE
                        }
                        mViewBind.iconKf.visibility = View.VISIBLE
                    }
                }
                // Runs after every non-null user info update, so the banner area follows the
                // latest cached vip_status.
                updateTabConfig()
            }
        }
        // WeChat auth codes are broadcast app-wide. This observer acts only when the stored
        // tab_show_type is 21, and it binds only when this screen asked for a WeChat login and the
        // account is not yet bound to WeChat.
        getEventViewModel().wxLoginCode.observeInFragment(this) {
            if (!TextUtils.isEmpty(it)) {
                val type = MmkvUtil.getInt("tab_show_type", 0)
                if (type == 21) {
                    wxLoginDialog?.dismiss()
                    LogUtils.i("AppLog", "class = MineFragment,method = createObserver " + it)
                    if (loginOrBindWx && !MmkvUtil.getBoolean("is_bind_wx")) {
                        loginModel.bindWx(it, isBinding)
                        isBinding = false
                        loginOrBindWx = false
                    }
                }
            }
        }
        // Any part of the app can ask for fresh account data through this event; the response
        // lands in the user info observer above.
        getEventViewModel().userInfoRefresh.observeInFragment(this) {
            userInfoModel.requestUserAccountInfo()
        }
        getEventViewModel().userLoginInfo.observeInFragment(this) {
            // Handling waits 500 ms. Only the cache write depends on a resumed, visible fragment;
            // the logout and logoff rows, the loginStatusChanged broadcast, the account refresh
            // and the header redraw run in either case.
            DelayUtils.delay(500).subscribe({ aLong: Long? ->
                if (isResumed && this.isVisible) {
                    val wxLoginInfo = it.userInfoVo
                    val uuid = wxLoginInfo?.id?.toString()
                    // Comparing against the stored uuid skips rewriting login info, level and
                    // token when the same user logs in again.
                    if (uuid != MmkvUtil.getString("uuid")) {
                        if (this.isVisible) {
                            MmkvUtil.putObject("wx_login_info", it.userInfoVo)
                            MmkvUtil.putInt("wx_degree", it.userLevel)
                            MmkvUtil.putString("token", it.userInfoVo?.token)
                            MmkvUtil.putString("uuid", it.userInfoVo?.id.toString() + "")
                        }
                    }
                }
                mViewBind.tvLogOut.visibility = View.VISIBLE
                mViewBind.rltLogoff.visibility = View.VISIBLE
                mViewBind.rltLogoffLine.visibility = View.VISIBLE
                getEventViewModel().loginStatusChanged.setValue(true)
                userInfoModel.requestUserAccountInfo()
                // refreshUserHeader reads wx_login_info from MmkvUtil, so it has to come after the
                // cache write above to show the new avatar and name.
                refreshUserHeader()
            }) { throwable: Throwable? -> }
        }
        // A VIP price refresh event requests the price list again, and the result reaches the
        // observer below.
        getEventViewModel().vipPriceRefresh.observeInFragment(this) {
            payModel.getVipPriceConfig()
        }
        payModel.getVipPriceConfigData().observe(this) {
            if (it != null) {
                val config50List = it.payVipConfigVOList
                if (config50List == null || config50List.size == 0) return@observe
                // The lowest preferentialPrice wins; for prices 19.9, 9.9 and 29.9, vipPrice
                // becomes 9.9. The 0.01 fallback matches vipPrice's starting value, and an empty
                // or null list returns early and keeps the previous label.
                val minPriceConfig = config50List.minByOrNull { it.preferentialPrice }?.preferentialPrice ?: 0.01
                vipPrice = minPriceConfig
                mViewBind.tvMinVipPrice.text = TextUtil.formatTwoDecimalsFloor(vipPrice)
            }
        }
        payModel.getVipPriceConfigData().observe(this) {
            if (it != null && it.payVipConfigVOList != null) {
                val configLst: List<VipPriceConfigItemBean.PayVipConfigVOBean> = it.payVipConfigVOList
                for (i in configLst.indices) {
                    if (configLst[i].activateDiscounts == 1) {
                        break
                    }
                }
            }
        }

        // Uses viewLifecycleOwner, unlike the observers above, which use the fragment itself, so
        // this observer is removed when the view is destroyed.
        shortVideoModel.getUserShortDramaView().observe(viewLifecycleOwner) { videoWatchRecord ->
            videoWatchRecord?.let {
                it.userShortDramaRecordVOList?.let {
                    val records = it
                    // The field takes the server list, while the adapter was built with the list
                    // object that existed when initRecyclerView ran and is updated separately
                    // below.
                    shortDramaRecords = records  // 更新数据列表

                    // 判断是否有数据
                    if (records.isNotEmpty()) {
                        shortVideoAdapter?.x()?.clear()
                        shortVideoAdapter?.m(records)
                        shortVideoAdapter?.notifyDataSetChanged()
                        mViewBind.watchRecordRecyclerView.visibility = View.VISIBLE
                    } else {
                        mViewBind.watchRecordRecyclerView.visibility = View.GONE
                    }
                }
            }
        }

    }

    /**
     * Created in initRecyclerView, which runs from lazyLoadData; until then it is null, which is
     * why each use goes through a safe call.
     */
    private var shortVideoAdapter: ShortVideoRecordTwoAdapter? = null

    private var shortDramaRecords: ArrayList<UserShortDramaRecordVOListBean> = ArrayList()


    /**
     * Reads the cached tab configuration stored under the key tabCofig and does nothing if none is
     * cached. For each entry with tabType 21 it picks one of three layouts below the user info.
     * With the banner flag on, VIP users get the native ad and no second open button, while other
     * users get the second open button and an 80 top margin on the customer button. With the flag
     * off, both the ad and the button are hidden.
     */
    fun updateTabConfig() {
        val tabConfig = MmkvUtil.getObject("tabCofig", TabConfig::class.java)
        if (tabConfig != null) {
            for (i in tabConfig.tabConfig.indices) {
                if (tabConfig.tabConfig[i].tabType == 21) {
                    //0不显示，1显示
                    val userInfoDownBanner = tabConfig.tabConfig[i].isUserInfoDownBanner
                    if (userInfoDownBanner == 1) {
                        if (MmkvUtil.getBoolean("vip_status", false)) {
                            mViewBind.btnOpenVipTwo.visibility = View.GONE
                            mViewBind.adContainer.visibility = View.VISIBLE
                            loadNativeAd()
                            // The customer button's margin is set in every branch because the same
                            // view stays in place as the VIP state changes between updates; the
                            // cast depends on its parent being a LinearLayout.
                            val params2 = mViewBind.btnCustomer.layoutParams as LinearLayout.LayoutParams
                            params2.topMargin = 0
                            mViewBind.btnCustomer.setLayoutParams(params2)
                            mViewBind.relatTop.setBackgroundResource(R.drawable.bg_mine_top)
                        } else {
                            mViewBind.btnOpenVipTwo.visibility = View.VISIBLE
                            val params1 = mViewBind.btnCustomer.layoutParams as LinearLayout.LayoutParams
                            // LayoutParams margins are in pixels, so this 80 is not scaled for
                            // screen density.
                            params1.topMargin = 80
                            mViewBind.btnCustomer.setLayoutParams(params1)
                            mViewBind.relatTop.setBackgroundResource(R.drawable.bg_mine_top)
                            mViewBind.adContainer.visibility = View.INVISIBLE
                            // Clearing the container removes any ad view added while the user was
                            // a VIP.
                            mViewBind.adContainer.removeAllViews()
                        }
                    } else {
                        val params2 = mViewBind.btnCustomer.layoutParams as LinearLayout.LayoutParams
                        params2.topMargin = 0
                        mViewBind.btnCustomer.setLayoutParams(params2)
                        mViewBind.btnOpenVipTwo.visibility = View.GONE
                        mViewBind.adContainer.visibility = View.INVISIBLE
                        mViewBind.adContainer.removeAllViews()
                        mViewBind.relatTop.setBackgroundResource(R.drawable.bg_mine_top)
                    }
                }
            }
        }
    }

    /**
     * Draws the header from login info cached in MmkvUtil rather than from a network response, so
     * it shows whatever the last login wrote. Glide runs only while an activity is attached; the
     * image is loaded at 130 by 130, cropped to a circle, and replaced by the default head
     * drawable while loading or on error.
     */
    fun refreshUserHeader() {
        val userInfoVo = MmkvUtil.getObject("wx_login_info", UserInfoVo22::class.java)
        val currentActivity = activity
        currentActivity?.let {
            Glide.with(it)
                .load(userInfoVo?.headImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(130, 130)
                .error(R.drawable.wx_default_head_view)
                .placeholder(R.drawable.wx_default_head_view)
                .transform(CircleCropTransform())
                .into(mViewBind.imgMineVipTrip)
        }
        // An empty or missing nickname shows the guest label 游客.
        if (!TextUtils.isEmpty(userInfoVo?.nickName)) mViewBind.tvTitle2.text = userInfoVo?.nickName else mViewBind.tvTitle2.text = "游客"
        val uuid = MmkvUtil.getString("uuid", "")
        // The uid line is rewritten only when a uuid is stored, so logged-out users keep the
        // layout's default text.
        if (!TextUtils.isEmpty(uuid)) {
            mViewBind.tvMineTitle.text = "uid:$uuid"
        }
    }

    /**
     * The logout and account-deletion rows start hidden for unbound accounts; the userLoginInfo
     * observer shows them again after a login.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (!AccountStatus.isAccountBound()) {
            mViewBind.tvLogOut.visibility = View.GONE
            mViewBind.rltLogoff.visibility = View.GONE
            mViewBind.rltLogoffLine.visibility = View.GONE
        }
        ReportUtils.reportEvent("play_tab21_VIPmine_show")
    }

    /**
     * Click handling, adapter setup and the first data requests live here, while onResume repeats
     * only the refresh calls.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        refreshUserHeader()
        // One listener serves all twelve views and dispatches on the clicked view; the click sound
        // after the when block plays for every branch.
        setOnclick(mViewBind.imgMineVipTrip, mViewBind.rltUserAgreement, mViewBind.rltPrivacyClause, mViewBind.rltAboutUs, mViewBind.tvLogOut, mViewBind.btnOpenVip, mViewBind.btnCustomer,
            mViewBind.rltLogoff, mViewBind.rltFeedback,
            mViewBind.btnOpenVipTwo,
            mViewBind.btnWithdrawl,
            mViewBind.rltOtherSetting) {
            when (it) {
                mViewBind.imgMineVipTrip -> {
                    // Tapping the avatar does something only for unbound accounts, where it opens
                    // the login dialog.
                    val isLogin = AccountStatus.isAccountBound()
                    if (!isLogin) {
                        showWxLoginDialog()
                    }
                }

                mViewBind.rltUserAgreement -> {
                    LogUtils.i("AppLog", "class = SettingFragment,method = rltUserAgreement")
                    // The web page gets its address and title through the bundle keys url and
                    // title.
                    nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                        putString("url", "http://h5.example/app_h5/TVRnNE1qUT0=.html+?app=jrjczj&template=UserAgreementDJ")
                        putString("title", "用户协议")
                    })
                    ReportUtils.reportEvent("new_payment_setting_ua_click")
                    SoundEffectPlayer.play(4)
                }

                mViewBind.rltPrivacyClause -> {
                    LogUtils.i("AppLog", "class = SettingFragment,method = rltPrivacyClause")
                    nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                        putString("url", "http://h5.example/app_h5/TVRnNE1qTT0=.html+?app=jrjczj&template=PrivacyDJ")
                        putString("title", "隐私政策")
                    })
                    ReportUtils.reportEvent("new_payment_setting_privacy_click")
                    SoundEffectPlayer.play(4)
                }

                mViewBind.rltAboutUs -> {
                    LogUtils.i("AppLog", "class = SettingFragment,method = rltAboutUs")
                    nav().navigateAction(R.id.action_settingFragment_to_aboutUsFragment)
                    ReportUtils.reportEvent("new_payment_setting_aubout_click")
                    SoundEffectPlayer.play(4)
                }
                mViewBind.rltFeedback->{
                    SoundEffectPlayer.play(4)
                    startActivity(Intent(requireContext(),ComplaintActivity::class.java))
                }

                mViewBind.rltLogoff -> {
                    LogUtils.i("AppLog", "class = SettingFragment,method = rltAccountLogout")
                    nav().navigateAction(R.id.action_settingFragment_to_accountLogoutFragment)
                    ReportUtils.reportEvent("play_tab21_VIPmine_cancellation")
                    SoundEffectPlayer.play(4)
                }

                mViewBind.tvLogOut -> {
                    LogUtils.i("AppLog", "class = SettingFragment,method = tvLogOut")
                    // The dialog's confirm callback leaves this destination and then switches the
                    // main tabs back to home.
                    val userLoginOutDialog = UserLoginOutDialog(requireContext(), object : UserLoginOutDialog.OnUserLoginOutDialogListener {

                            override fun onContinueAnswer() {
                                nav().navigateUp()
                                getEventViewModel().selectTab.setValue(Tab.HOME)
                            }
                        })
                    userLoginOutDialog.show()
                    SoundEffectPlayer.play(4)
                    ReportUtils.reportEvent("play_tab21_VIPmine_exit")
                }

                mViewBind.btnOpenVip -> {
                    // The event name depends on the cached vip_status, so renewals and first
                    // purchases are counted apart. open_vip_type and the mineInto extra mark this
                    // tab as the source for the VIP page.
                    if (MmkvUtil.getBoolean("vip_status", false)) ReportUtils.reportEvent("play_tab21_VIPmine_renew") else ReportUtils.reportEvent("play_tab21_VIPmine_VIP")
                    MmkvUtil.putString("open_vip_type", "我的tab")
                    val bundle = Bundle()
                    bundle.putInt("mineInto", 1)
                    nav().navigateAction(R.id.action_mainFragment_to_openVipFragment, bundle)
                }

                mViewBind.btnOpenVipTwo -> {
                    val bundle = Bundle()
                    bundle.putInt("mineInto", 1)
                    MmkvUtil.putString("open_vip_type", "我的tab")
                    nav().navigateAction(R.id.action_mainFragment_to_openVipFragment, bundle)
                    ReportUtils.reportEvent("play_tab21_VIPmine_VIP")
                }

                // Withdrawal is not opened by navigation here: after an event with a page_source
                // property is sent, setting showWithdrawal on the shared event view model leaves
                // the display to its observers.
                mViewBind.btnWithdrawl -> {
                    val jsonObject = JSONObject()
                    jsonObject.put("page_source", "我的tab页")
                    cn.thinkingdata.analytics.i.a.a_4.g("withdrawal_page_show", jsonObject)
                    getEventViewModel().showWithdrawal.value = true
                }

                mViewBind.rltOtherSetting -> {
                    nav().navigateAction(R.id.action_settingFragment_to_otherSettingFragment)
                }

                mViewBind.btnCustomer -> {
                    nav().navigateAction(R.id.action_to_webCustomerFragment, Bundle().apply {
                        // The customer page URL carries the stored request_url_key value as its
                        // query after the hash.
                        putString("url", "http://static.example/hap_h5/app/kefu/dist/index.html#/home?${MmkvUtil.getString("request_url_key")}")
                        putString("title", "会员客服")
                        putInt("mineInto", 1)
                    })

                    ReportUtils.reportEvent("play_tab21_VIPmine_service")
                }
            }
            SoundEffectPlayer.play(4)
        }
        // The pulse animation starts only when pay unlock is supported.
        if (MmkvUtil.getInt("isSupportPayUnlock", 1) == 1) {
            ViewAnimator.pulse(mViewBind.btnOpenVip)
        }
        // initRecyclerView runs before the watch-history request below, so the adapter exists when
        // the response arrives.
        initRecyclerView()

        MmkvUtil.putBoolean("MINE_SHOW", true)
        payModel.getVipPriceConfig()
        shortVideoModel.requestShortPlayConfig()
        shortVideoModel.requestUserShortDramaView()
    }

    /**
     * Holds the lowest VIP price from the price observer and stays at 0.01 until a price list
     * arrives.
     */
    private var vipPrice = 0.01
    /**
     * Copies the watch-record fields into a DJXDrama for the detail activity; index is fixed at 1
     * rather than taken from the record.
     */
    private fun toDrama(drama: UserShortDramaRecordVOListBean): DJXDrama {
        return DJXDrama().apply {
            this.title = drama.shortDramaTitle
            this.total = drama.shortDramaTotal
            this.id = drama.shortDramaId
            this.index = 1
            this.coverImage = drama.shortDramaCoverImage
            this.status = drama.shortDramaStatus
            this.desc = drama.shortDramaDesc
            this.type = drama.shortDramaType
            this.scriptAuthor = drama.shortDramaScriptAuthor
            this.scriptName = drama.shortDramaScriptName
        }
    }

    /**
     * Runs on every return to the tab. The cash labels are filled at once from the cached
     * userHaveCashNum, then replaced with userHaveYuanBaoNum when the account request sent after
     * 500 ms answers through the user info observer. Pay-unlock hiding and watch history are also
     * refreshed each time.
     */
    override fun onResume() {
        super.onResume()
        ReportUtils.reportEvent("play_tab21_VIPmine_show")

        DelayUtils.delay(500).subscribe({ aLong: Long? ->
            userInfoModel.requestUserAccountInfo()
        }) { throwable: Throwable? -> }
        val jsonObject1 = JSONObject()
        cn.thinkingdata.analytics.i.a.a_4.g("tab_mine_show", jsonObject1)
        MmkvUtil.putString("home_click_type", "我的tab")
        YoYoApplication.instance.setHomePress(HomePress.home_click)
        mViewBind.tvMineRedpacketNumber.text = TextUtil.formatTwoDecimalsFloor(MmkvUtil.getDouble("userHaveCashNum", 0.0))
        mViewBind.tvMineRedpacketNumberTwo.text = TextUtil.formatTwoDecimalsFloor(MmkvUtil.getDouble("userHaveCashNum", 0.0) / 10000.0)
        updatePayUnlockVisibility()
        shortVideoModel.requestUserShortDramaView()
    }

    /**
     * Views are only hidden here, when isSupportPayUnlock is 0; a value of 1, also the default
     * when nothing is stored, leaves the current visibility as it is.
     */
    private fun updatePayUnlockVisibility() {
        val isSupportPay = MmkvUtil.getInt("isSupportPayUnlock", 1)
        if (isSupportPay == 0) {
            mViewBind.iconKf.visibility = View.GONE
            mViewBind.tvTitle3.visibility = View.GONE
            mViewBind.btnOpenVip.visibility = View.GONE
            mViewBind.btnOpenVipTwo.visibility = View.GONE
            mViewBind.btnCustomer.visibility = View.GONE
        }
    }

    /**
     * 加载信息流广告
     */
    private fun loadNativeAd() {
        // Without a config for ad slot 52 the method returns without touching the container. A
        // cached ad for that id is shown at once; otherwise a new one is requested and shown from
        // the load callback, and a failure is only logged.
        val adBean = ConfigUtils.getInstance().getAdConfigBean(52) ?: return
        if (AdUtils.hasCachedAd(adBean.adId)) {
            showNativeAd(adBean.adId)

            return
        }

        AdUtils.requestNativeAd(context, adBean, object : AdUtils.LoadCallback {
            override fun onLoaded() {
                showNativeAd(adBean.adId)
            }

            override fun onLoadFailed(error: String) {
                LogUtils.i("loadNativeAd_err", error)

            }
        }, ScreenUtils.c() - SizeUtils.a(24f))

    }

    /**
     * Takes the ad from AdUtils by id and renders it only when it is a native express ad; any
     * other ad is logged and not shown.
     */
    private fun showNativeAd(adId: Int) {
        val ad = AdUtils.removeAd(adId)
        LogUtils.i("WithdrawConfirmDialog", "showNativeAd YyAd = " + ad)
        if (ad.isNativeExpress) {
            renderNativeAd(ad)
        } else {
            LogUtils.i("WithdrawConfirmDialog", "不支持自渲染广告")
        }
    }

    private fun renderNativeAd(ad: YyAd) {
        val adView = ad.view
        LogUtils.i("WithdrawConfirmDialog", "autoRender adView = $adView")
        // Without a view nothing is shown. With one, the detach below is needed because
        // ViewGroup.addView throws IllegalStateException for a child that already has a parent.
        if (adView != null) {
            // 必须移除旧的父容器
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            // Emptying the container first keeps at most one ad view inside it.
            mViewBind.adContainer.removeAllViews()
            mViewBind.adContainer.addView(adView)
            // Exposure is reported only after the view has been added to the container.
            ad.exposure(adView)
            ad.onAdClicked(mViewBind.adContainer, mViewBind.adContainer)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()

    }


    /**
     * Any earlier dialog is dismissed first, so repeated avatar taps do not stack dialogs;
     * login_into_page records where the login began. Alipay maps to type 1 and WeChat to type 2 in
     * handleLoginType.
     */
    private fun showWxLoginDialog() {
        wxLoginDialog?.dismiss()
        wxLoginDialog = WxLoginDialog(requireContext(), object : WxLoginDialog.LoginCallBack {
            override fun onAlipayLogin() {
                handleLoginType(1)
            }

            override fun onWechatLogin() {
                handleLoginType(2)
            }
        })
        wxLoginDialog?.show()
        MmkvUtil.putString("login_into_page", "我的页面")
    }

    /**
     * Type 1 fetches an Alipay signature and starts authorization when it arrives. Any other type
     * is treated as WeChat, which sets loginOrBindWx so that the wxLoginCode observer binds the
     * returned code.
     */
    private fun handleLoginType(type: Int) {
        if (type == 1) {
            userInfoModel.requestAliSignature().observe(this) { aliSignBean: AliSignBean -> this.startAlipayAuth(aliSignBean) }
        } else {
            loginOrBindWx = true
            isBinding = false
            WxPayUtil.sendAuthRequest(requireActivity())
        }
    }

    /**
     * On success the login dialog closes, bindAlipay is called only if the account is not yet
     * bound to Alipay, and the RTA request is reported in either case. On failure, status 6001 is
     * reported as a cancel and any other status as a failure.
     */
    private fun startAlipayAuth(aliSignBean: AliSignBean) {
        AlipayAuthUtils.quickLogin(requireActivity(), aliSignBean.url, object : AlipayAuthUtils.AuthCallback {
            override fun onSuccess(success: Boolean, result: PayResult?) {
                wxLoginDialog?.dismiss()
                if (!MmkvUtil.getBoolean("is_bind_alipay")) {
                    // If result is null, Kotlin's toString on the null authCode sends the text
                    // "null".
                    loginModel.bindAlipay(result?.authCode.toString(), 0)
                }
                reportRtaRequest("login")
            }

            override fun onFailure(resultStatus: String?, message: String?) {
                analyticsParams.clear()
                analyticsParams["activity_type"] = "login"
                if (resultStatus == "6001") {
                    ReportUtils.reportEvent("alipay_click_cancel", analyticsParams)
                } else {
                    ReportUtils.reportEvent("alipay_fail", analyticsParams)
                }
            }
        })
    }

    /**
     * Sends a start event, then asks RequestConfigViewModel for RTA info. Success reports both
     * alipay_success and report_rta_request_success with the activity type and rtaStatus; failure
     * reports only the failed event.
     */
    private fun reportRtaRequest(activityType: String) {
        ReportUtils.reportEvent("report_rta_request_start")
        configModel.getRtaInfo(object : RequestConfigViewModel.RtaListener {
            override fun onSuccess(rtaEntity: RtaBean?) {
                analyticsParams.clear()
                analyticsParams["activity_type"] = activityType
                analyticsParams["rtaType"] = rtaEntity?.rtaStatus.toString()
                ReportUtils.reportEvent("alipay_success", analyticsParams)
                analyticsParams["rtaType"] = rtaEntity?.rtaStatus.toString()
                ReportUtils.reportEvent("report_rta_request_success", analyticsParams)
            }

            override fun onFailed(errMsg: String?) {
                ReportUtils.reportEvent("report_rta_request_failed")
            }
        })
    }

    /**
     * Builds the adapter around the current shortDramaRecords list with a horizontal
     * LinearLayoutManager; tapping an item opens ShortVideoDetailActivity for that drama.
     */
    private fun initRecyclerView() {
        shortVideoAdapter = ShortVideoRecordTwoAdapter(shortDramaRecords, object : ShortVideoRecordTwoAdapter.ItemClickListener {
            override fun onItemClick(item: UserShortDramaRecordVOListBean) {
                // 处理点击事件，跳转详情页
                val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                val drama: DJXDrama = toDrama(item)
                // The drama is passed as a Gson JSON string under the drama key rather than as a
                // Parcelable.
                intent.putExtra("drama", Gson().toJson(drama))
                startActivity(intent)

            }

        })
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        mViewBind.watchRecordRecyclerView.setLayoutManager(layoutManager)
        mViewBind.watchRecordRecyclerView.setAdapter(shortVideoAdapter)
    }
}
