/*
 * Runs the "mine" tab: it shows the avatar, nickname, uid, balance and VIP state, and sends clicks
 * to the agreements, settings, feedback, logout, VIP purchase, withdrawal and customer service
 * screens. Results from the request view models and the app-wide event view model reach the screen
 * through observers registered in createObserver. lazyLoadData wires the clicks and starts the
 * first price and short-play config requests, and onResume asks for account info again after 500
 * ms. Login starts from a dialog: Alipay binds its auth code in a callback, while the WeChat code
 * comes back later through wxAuthCodeEvent, and waitingForLogin and bindWxPending link those two
 * steps. Most visible state is read from MmkvUtil keys such as vip_status, isSupportPayUnlock,
 * tabCofig and uuid, so each refresh shows whatever those keys hold at that moment.
 */
package com.zenvora.nmhj.ui.fragment.me

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.i
import com.blankj.utilcode.util.x
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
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
import com.zenvora.nmhj.data.model.bean.AdConfigBean
import com.zenvora.nmhj.data.model.bean.PayResult
import com.zenvora.nmhj.data.model.bean.RtaBean
import com.zenvora.nmhj.data.model.bean.TabConfig
import com.zenvora.nmhj.data.model.bean.UserInfoVo22
import com.zenvora.nmhj.data.model.bean.VipPriceConfigItemBean
import com.zenvora.nmhj.databinding.FragmentMineBinding
import com.zenvora.nmhj.ui.activity.ComplaintActivity
import com.zenvora.nmhj.ui.widget.CircleCropTransform
import com.zenvora.nmhj.ui.widget.dialog.UserLoginOutDialog
import com.zenvora.nmhj.ui.widget.dialog.WxLoginDialog
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.AlipayAuthUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.FeatureFlags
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
import com.yy.common.safe.InitModeUtil
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.setOnclick
import org.json.JSONObject

/**
 * The five request view models come from viewModels(), so they are scoped to this fragment and are
 * created again with each new fragment instance.
 */
class MineFragment : BaseFragment1<SettingViewModel, FragmentMineBinding>() {
    private val userInfoViewModel: RequestUserInfoModel by viewModels()
    private val configViewModel: RequestConfigViewModel by viewModels()
    private val payViewModel: RequestPayModel by viewModels()
    private val shortVideoViewModel: RequestShortVideoViewModel by viewModels()
    private val loginViewModel: RequestLoginViewModel by viewModels()
    /**
     * One map is reused by several callbacks, and each of them clears it before filling it, so
     * keys from an earlier report are not carried into the next one.
     */
    private val trackParams = HashMap<String, String>()
    /**
     * When a non-empty price list arrives, this is overwritten with the smallest preferentialPrice
     * before it is displayed. That observer is the only place it is read.
     */
    private var lowestPrice = 0.01
    /**
     * Set true only when a WeChat login starts from this screen. The auth-code observer binds only
     * while it is true and then resets it.
     */
    private var waitingForLogin = false
    /**
     * Passed as the second argument of bindWx. In this class it is only ever set to false.
     */
    private var bindWxPending = false

    /**
     * Kept so that a new dialog can dismiss the previous one, and so that a successful Alipay
     * login or an arriving WeChat code can close it.
     */
    private var loginDialog: WxLoginDialog? = null

    /**
     * Looks up the ad config for slot 52. If an ad for its adId is already cached it is shown at
     * once; otherwise one is requested and shown in onLoaded. Load failures are only logged, and a
     * null config does nothing.
     */
    private fun loadNativeAdConfig() {
        val configBean: AdConfigBean? = ConfigUtils.instance.getAdConfigBean(52)


        configBean?.let {
            if (AdUtils.hasCachedAd(it.adId)) {
                showNativeAd(it.adId)
            } else {
                AdUtils.requestNativeAd(
                    context,
                    it,
                    object : AdUtils.LoadCallback {
                        override fun onLoaded() {
                            showNativeAd(it.adId)
                        }

                        override fun onLoadFailed(errorMsg: String?) {
                            LogUtils.i("loadNativeAd_err", errorMsg)
                        }
                    },
                    x.c() - i.a(24f)
                )
            }
        }
    }

    /**
     * An arithmetic value of 1 selects the Alipay flow, and any other value selects WeChat. The
     * login dialog passes 1 for Alipay and 2 for WeChat.
     */
    private fun startLogin(arithmetic: Int){

        if (arithmetic == 1){
            // Each emission of the signature LiveData starts a fresh quickLogin with bean.url. The
            // fragment is the lifecycle owner.
            userInfoViewModel.requestAliSignature().observe(this@MineFragment) {bean->
                AlipayAuthUtils.quickLogin(
                    requireActivity(),
                    bean.url,
                    object : AlipayAuthUtils.AuthCallback {
                        override fun onSuccess(isEliteUser: Boolean, payResult: PayResult?) {
                            loginDialog?.dismiss()
                            // The auth code is bound only when is_bind_alipay is not already true.
                            // The RTA report below runs in either case.
                            if (!MmkvUtil.getBoolean("is_bind_alipay")) {
                                loginViewModel.bindAlipay(payResult?.authCode.toString(), 0)
                            }

                            reportRtaStatus("login")

                        }

                        override fun onFailure(error: String?, errorMsgText: String?) {
                            trackParams.clear()
                            trackParams["activity_type"] = "login"
                            // Error "6001" is reported as a cancel. Every other error, including a
                            // null one, is reported as alipay_fail.
                            if (error?.equals("6001") == true){
                                ReportUtils.reportEvent("alipay_click_cancel",trackParams)
                            }else{
                                ReportUtils.reportEvent("alipay_fail",trackParams)
                            }
                        }
                    }
                )
            }
        }else{
            // The WeChat result does not return here. The auth code arrives later through
            // wxAuthCodeEvent, and createObserver binds it only while waitingForLogin is true.
            waitingForLogin = true
            bindWxPending = false
            WxPayUtil.sendAuthRequest(requireActivity())
        }
    }

    /**
     * Gets the ad through AdUtils.removeAd(adId) and renders it only when isNativeExpress is true.
     * Any other kind of ad is logged and not shown.
     */
    private fun showNativeAd(adId: Int) {
        val yyAd: YyAd = AdUtils.removeAd(adId)
        LogUtils.i("WithdrawConfirmDialog", "showNativeAd YyAd = $yyAd")
        if (yyAd.isNativeExpress) {
            // 模板广告
            renderNativeAd(yyAd)
        } else {
            //自渲染广告
            LogUtils.i("WithdrawConfirmDialog", "不支持自渲染广告")
        }
    }


    /**
     * Any earlier dialog is dismissed first, so this field always points to the one on screen. The
     * login entry page is then saved under login_into_page.
     */
    private fun showWxLoginDialog() {
        loginDialog?.dismiss()
        loginDialog = WxLoginDialog(requireContext(), object : WxLoginDialog.LoginCallBack {
            override fun onWechatLogin() {
                startLogin(2)
            }
            override fun onAlipayLogin() {
                startLogin(1)
            }

        }).also { it.show() }
        MmkvUtil.saveString("login_into_page","我的页面")
    }

    /**
     * Reports the start event, then asks for RTA info. On success it sends alipay_success and
     * report_rta_request_success, both carrying activity_type and rtaType, which is rtaStatus as
     * text. On failure it sends only the failure event, with no parameters.
     */
    private fun reportRtaStatus(activityType: String){
        ReportUtils.reportEvent("report_rta_request_start")

        configViewModel.getRtaInfo(object :RequestConfigViewModel.RtaListener{
            override fun onSuccess(rtaBean: RtaBean?) {
                trackParams.clear()
                trackParams["activity_type"] = activityType
                trackParams["rtaType"] = rtaBean?.rtaStatus.toString()
                ReportUtils.reportEvent("alipay_success",trackParams)
                trackParams["rtaType"] = rtaBean?.rtaStatus.toString()
                ReportUtils.reportEvent("report_rta_request_success",trackParams)
            }

            override fun onFailed(err: String?) {
                ReportUtils.reportEvent("report_rta_request_failed")
            }

        })
    }

    /**
     * A null ad view leaves the container untouched. A view that already has a parent must be
     * detached first, because Android throws IllegalStateException when addView gets a child that
     * still has a parent.
     */
    private fun renderNativeAd(yyAd: YyAd) {
        val nativeAd = yyAd.view
        LogUtils.i("WithdrawConfirmDialog", "autoRender adView = $nativeAd")
        if (nativeAd != null) {
            if (nativeAd.parent != null) {
                (nativeAd.parent as ViewGroup).removeView(nativeAd)
            }
            // The container is cleared first so that only this ad is in it. The exposure and click
            // registration that follow both receive the same container.
            mViewBind.adContainer?.removeAllViews()
            mViewBind.adContainer?.addView(nativeAd)

            yyAd.exposure(nativeAd)
            yyAd.onAdClicked(mViewBind.adContainer, mViewBind.adContainer)
        }
    }

    /**
     * isSupportPayUnlock defaults to 1 when the key is missing, so the five views are hidden only
     * when it is explicitly 0. This method never makes them visible again.
     */
    private fun hidePayUnlockViews() {
        if(MmkvUtil.getInt("isSupportPayUnlock",1)==0){
            mViewBind.iconKf.visibility=View.GONE
            mViewBind.tvVipTrip.visibility=View.GONE
            mViewBind.btnOpenVip.visibility=View.GONE
            mViewBind.btnOpenVipTwo.visibility=View.GONE
            mViewBind.btnCustomer.visibility = View.GONE
        }

    }

    /**
     * Observers are registered with the fragment as owner. Two of them listen to the same
     * vipPriceConfigLiveData.
     */
    override fun createObserver() {
        super.createObserver()
        shortVideoViewModel.shortPlayConfigLiveData.observe(this@MineFragment) {
            hidePayUnlockViews()
        }
        userInfoViewModel.userInfoLiveData.observe(this@MineFragment) {
            if (null != it) {
                mViewBind.tvMineRedpacketNumber.text = it.userHaveYuanBaoNum.toString()
                // The same count is shown twice: raw, and divided by 10000.0 before formatting.
                // For example, 12345 becomes 1.2345 before it goes to formatTwoDecimalsFloor.
                mViewBind.tvMineRedpacketNumberTwo.text = TextUtil.instance.formatTwoDecimalsFloor(it.userHaveYuanBaoNum / 10000.0)
                if (MmkvUtil.getInt("isSupportPayUnlock",1)==1){
                    // The VIP texts change only when pay unlock is supported and vip_status is
                    // true. For non-VIP users the current texts stay as they are.
                    if (MmkvUtil.getBoolean("vip_status", false)) {
                        mViewBind.btnOpenVip.text = "立即续费"
                        mViewBind.tvVipTrip.text = "会员有效期期至：${MmkvUtil.getString("vip_expireTime")}"
                        //续费功能
                        if (it.userInfoVo.memberType == 6) {
                            mViewBind.btnOpenVip.visibility = View.GONE
                            mViewBind.iconMineTopVip.visibility = View.VISIBLE
                            mViewBind.tvVipTrip.visibility = View.INVISIBLE

                        }
                        mViewBind.iconKf.visibility=View.VISIBLE
                    }
                }

                // Runs on every non-null user-info emission, so the banner area follows the latest
                // stored vip_status.
                refreshTabBanner()
            }
        }

        getEventViewModel().wxAuthCodeEvent.observeInFragment(this@MineFragment) { code->
            if (!TextUtils.isEmpty(code)) {
                // The code is handled only when tab_show_type is 21. For any other value the event
                // is ignored and the dialog stays open.
                val tabType = MmkvUtil.getInt("tab_show_type", 0)
                if (tabType == 21) {
                    loginDialog?.dismiss()
                    LogUtils.i("Pengphy","class = MineFragment,method = createObserver $code")
                    // Binds only when this screen started a WeChat login and is_bind_wx is not yet
                    // true. Both flags are then reset, so a repeated code event does not bind a
                    // second time.
                    if (waitingForLogin && !MmkvUtil.getBoolean("is_bind_wx")) {
                        loginViewModel.bindWx(code, bindWxPending)
                        bindWxPending = false
                        waitingForLogin = false
                    }
                }
            }
        }
        getEventViewModel().refreshUserInfoEvent.observeInFragment(this@MineFragment) { refresh ->
            userInfoViewModel.requestUserAccountInfo()
        }

        getEventViewModel().userLoginInfoEvent.observeInFragment(this@MineFragment){info->
            DelayUtils.delay(500).subscribe({
                if (isResumed && isVisible){
                    if (info.userInfoVo?.id?.toString() != MmkvUtil.getString("uuid")) {
                        if (isVisible) {
                            MmkvUtil.saveObject("wx_login_info", info.userInfoVo)
                            MmkvUtil.saveInt("wx_degree", info.userLevel)
                            MmkvUtil.saveString("token", info.userInfoVo?.token)
                            // uuid holds the id as text, which is the form the comparison above
                            // reads back.
                            MmkvUtil.saveString("uuid", info.userInfoVo?.id.toString())
                        }
                    }
                }
                // Shows the account rows that initView hides when no account is bound.
                mViewBind.tvLogOut.visibility = View.VISIBLE
                mViewBind.rltLogoff.visibility = View.VISIBLE
                mViewBind.rltLogoffLine.visibility = View.VISIBLE

                // Sets loginRefreshEvent for its other observers and requests fresh account info.
                // refreshUserProfile then reads the values saved just above.
                getEventViewModel().loginRefreshEvent.value = true
                userInfoViewModel.requestUserAccountInfo()

                refreshUserProfile()

            }, {
            })
        }

        getEventViewModel().refreshVipPriceEvent.observeInFragment(this@MineFragment) {
            payViewModel.getVipPriceConfig()
        }

        // Picks the entry with the smallest preferentialPrice. For example, prices 9.9, 6.6 and
        // 6.6 select the first 6.6 item, and the label shows 6.6 after formatting.
        payViewModel.vipPriceConfigLiveData.observe(this@MineFragment){
            it?.let {
                it.payVipConfigVOList?.let { list ->
                    if (list.isNotEmpty()) {
                        // 取优惠价最低的一项
                        val iterator = list.iterator()
                        var maxPriceItem: VipPriceConfigItemBean.PayVipConfigVOBean? = null
                        if (iterator.hasNext()) {
                            maxPriceItem = iterator.next()
                            if (iterator.hasNext()) {
                                var maxP: Double = maxPriceItem.preferentialPrice
                                do {
                                    val nextItem = iterator.next()
                                    val curP: Double = nextItem.preferentialPrice
                                    // The comparison is strict, so on a tie the earlier item is
                                    // kept.
                                    if (maxP.compareTo(curP) > 0) {
                                        maxP = curP
                                        maxPriceItem = nextItem
                                    }
                                } while (iterator.hasNext())
                            }
                        }
                        // This check always passes for a non-empty list, because the first item is
                        // taken before the loop.
                        if (maxPriceItem != null) {
                            lowestPrice = maxPriceItem.preferentialPrice
                        }
                        mViewBind.tvMinVipPrice.text = TextUtil.instance.formatTwoDecimalsFloor(lowestPrice)
                    }
                }
            }
        }

        payViewModel.vipPriceConfigLiveData.observe(this@MineFragment){
            it?.let {
                it.payVipConfigVOList?.let { list ->
                    for (vipPriceConfigBean in list) {
                        if (vipPriceConfigBean.activateDiscounts == 1) break
                    }
                }
            }
        }
    }

    /**
     * Reads the saved wx_login_info. Glide loads its head image into imgMineVipTrip at 130x130
     * with a circle crop, using the default head drawable as placeholder and on error. The load is
     * skipped when the fragment has no activity.
     */
    fun refreshUserProfile(){
        val userInfo = MmkvUtil.getObject("wx_login_info", UserInfoVo22::class.java)
        this@MineFragment.activity?.let {
            Glide.with(it)
                .load(userInfo?.headImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(130,130)
                .error(R.drawable.wx_default_head_view)
                .placeholder(R.drawable.wx_default_head_view)
                .transform(CircleCropTransform())
                .into(mViewBind.imgMineVipTrip)
        }

        // A null or empty nickname shows "游客".
        if (!TextUtils.isEmpty(userInfo?.nickName)) {
            mViewBind.tvUserName.text= userInfo?.nickName
        } else {
            mViewBind.tvUserName.text="游客"
        }
        val uid = MmkvUtil.getString("uuid", "") as String
        // When uuid is empty, the uid label keeps whatever text it already had.
        if (uid.isNotEmpty()) {
            mViewBind.tvUserId.text = "uid:$uid"
        }
    }

    /**
     * Only tab entries with tabType 21 are used. With isUserInfoDownBanner 1, a VIP user gets the
     * native ad and no second VIP button, while a non-VIP user gets the button and an emptied ad
     * container. Any other value hides both. A missing config changes nothing.
     */
    fun refreshTabBanner() {
        val tabCofig = MmkvUtil.getObject("tabCofig", TabConfig::class.java)
        if (tabCofig != null) {
            for (tabConfigBean in tabCofig.tabConfig) {
                if (tabConfigBean.tabType == 21) {
                    val userInfoDownBanner = tabConfigBean.isUserInfoDownBanner
                    if (userInfoDownBanner == 1) {
                        if (MmkvUtil.getBoolean("vip_status", false)) {
                            mViewBind.btnOpenVipTwo.visibility = View.GONE
                            mViewBind.adContainer.visibility = View.VISIBLE
                            loadNativeAdConfig()
                            // The cast assumes btnCustomer sits in a LinearLayout. Margin 0 pulls
                            // it up under the ad, while the non-VIP branch uses 80 to make room
                            // for the button.
                            val layoutParams = mViewBind.btnCustomer.layoutParams as LinearLayout.LayoutParams
                            layoutParams.topMargin = 0
                            mViewBind.btnCustomer.layoutParams = layoutParams
                            mViewBind.relatTop.setBackgroundResource(R.drawable.bg_mine_top)
                        } else {
                            mViewBind.btnOpenVipTwo.visibility = View.VISIBLE
                            val layoutParams = mViewBind.btnCustomer.layoutParams as LinearLayout.LayoutParams
                            // LayoutParams margins are in pixels, so 80 is not scaled for screen
                            // density.
                            layoutParams.topMargin = 80
                            mViewBind.btnCustomer.layoutParams = layoutParams
                            mViewBind.relatTop.setBackgroundResource(R.drawable.bg_mine_top)
                            // INVISIBLE keeps the container's space, and removeAllViews drops any
                            // ad left in it.
                            mViewBind.adContainer.visibility = View.INVISIBLE
                            mViewBind.adContainer.removeAllViews()
                        }
                    }else{

                        val layoutParams = mViewBind.btnCustomer.layoutParams as LinearLayout.LayoutParams
                        layoutParams.topMargin = 0
                        mViewBind.btnCustomer.layoutParams = layoutParams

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
     * The account rows are hidden when no account is bound. The login event observer shows them
     * again. The same show event is also reported in onResume.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (!AccountStatus.isAccountBound()) {
            mViewBind.tvLogOut.visibility = View.GONE
            mViewBind.rltLogoff.visibility = View.GONE
            mViewBind.rltLogoffLine.visibility = View.GONE

        }
        ReportUtils.reportEvent("play_tab21_VIPmine_show")
    }

    override fun onResume() {
        super.onResume()
        ReportUtils.reportEvent("play_tab21_VIPmine_show")
        // Each resume asks for account info again after 500 ms. The empty error handler drops any
        // failure of the delay.
        DelayUtils.delay(500)
            .subscribe({
                userInfoViewModel.requestUserAccountInfo()
            }, {
            })


        val jsonObject = JSONObject()
        cn.thinkingdata.analytics.i.a.a_4.g("tab_mine_show", jsonObject)

        MmkvUtil.saveString("home_click_type", "我的tab")
        YoYoApplication.instance.homePress = HomePress.home_click

        // Until the user-info observer replaces them with userHaveYuanBaoNum, both labels show the
        // stored userHaveCashNum, which defaults to 0.0.
        mViewBind.tvMineRedpacketNumber.text =
            TextUtil.instance.formatTwoDecimalsFloor(MmkvUtil.getDouble("userHaveCashNum",0.00))

        mViewBind.tvMineRedpacketNumberTwo.text =
            TextUtil.instance.formatTwoDecimalsFloor(MmkvUtil.getDouble("userHaveCashNum",0.00) / 10000.0)

        // Applies the saved pay-unlock flag again, since it may have changed while the fragment
        // was paused.
        hidePayUnlockViews()
    }


    /**
     * The profile is filled from stored data first. Then one click handler is attached to twelve
     * views, and the price and short-play config requests are started.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        refreshUserProfile()

        mViewBind.run {
            setOnclick(imgMineVipTrip,rltUserAgreement,rltPrivacyClause,rltAboutUs,tvLogOut,btnOpenVip,btnCustomer,rltLogoff,rltFeedback,btnOpenVipTwo,btnWithdrawl,rltOtherSetting) {
                when (it) {
                    imgMineVipTrip -> {
                        // A tap on the avatar opens login only when no account is bound. For a
                        // bound account it only plays the shared sound below.
                        if(!AccountStatus.isAccountBound()){
                            showWxLoginDialog()
                        }

                    }
                    rltUserAgreement -> {
                        LogUtils.i("Pengphy", "class = SettingFragment,method = rltUserAgreement")
                        nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                            putString("url", "http://h5.example/app_h5/TVRnNE1qUT0=.html+?app=jrjczj&template=UserAgreementDJ")
                            putString("title", "用户协议")
                        })
                        ReportUtils.reportEvent("new_payment_setting_ua_click")
                        SoundEffectPlayer.play(4)
                        InitModeUtil.getLazy().dispatchTrigger(1003)
                    }
                    rltPrivacyClause -> {
                        LogUtils.i("Pengphy", "class = SettingFragment,method = rltPrivacyClause")
                        nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                            putString("url", "http://h5.example/app_h5/TVRnNE1qTT0=.html+?app=jrjczj&template=PrivacyDJ")
                            putString("title", "隐私政策")
                        })
                        ReportUtils.reportEvent("new_payment_setting_privacy_click")
                        SoundEffectPlayer.play(4)
                        InitModeUtil.getLazy().dispatchTrigger(1004)
                    }
                    rltAboutUs -> {
                        LogUtils.i("Pengphy", "class = SettingFragment,method = rltAboutUs")
                        nav().navigateAction(R.id.action_settingFragment_to_aboutUsFragment)
                        ReportUtils.reportEvent("new_payment_setting_aubout_click")
                        SoundEffectPlayer.play(4)
                    }
                    rltFeedback->{
                        SoundEffectPlayer.play(4)
                        InitModeUtil.getLazy().dispatchTrigger(1006)
                        startActivity(Intent(requireContext(),ComplaintActivity::class.java))
                    }
                    rltLogoff->{
                        LogUtils.i("Pengphy", "class = SettingFragment,method = rltAccountLogout")
                        nav().navigateAction(R.id.action_settingFragment_to_accountLogoutFragment)
                        ReportUtils.reportEvent("play_tab21_VIPmine_cancellation")

                        SoundEffectPlayer.play(4)
                    }
                    tvLogOut -> {
                        LogUtils.i("Pengphy", "class = SettingFragment,method = tvLogOut")

                        // Confirming in the dialog navigates up and switches to the home tab. No
                        // logout work is done here.
                        UserLoginOutDialog(requireContext(), object : UserLoginOutDialog.LoginOutListener{
                            override fun onContinueAnswer() {
                                nav().navigateUp()
                                getEventViewModel().switchTabEvent.value = Tab.HOME
                            }
                        }).show()

                        SoundEffectPlayer.play(4)
                        ReportUtils.reportEvent("play_tab21_VIPmine_exit")
                    }
                    btnOpenVip -> {
                        // The event reported depends on vip_status. Both VIP buttons store
                        // open_vip_type and pass mineInto=1 to the same destination.
                        if (MmkvUtil.getBoolean("vip_status", false)){
                            ReportUtils.reportEvent("play_tab21_VIPmine_renew")
                        }else{
                            ReportUtils.reportEvent("play_tab21_VIPmine_VIP")
                        }
                        MmkvUtil.saveString("open_vip_type","我的tab")
                        nav().navigateAction(R.id.action_mainFragment_to_openVipFragment, Bundle().apply {
                            putInt("mineInto", 1)
                        })
                    }
                    btnOpenVipTwo -> {
                        val bundle = Bundle().apply {
                            putInt("mineInto", 1)
                        }
                        MmkvUtil.saveString("open_vip_type","我的tab")
                        nav().navigateAction(R.id.action_mainFragment_to_openVipFragment, bundle)
                        ReportUtils.reportEvent("play_tab21_VIPmine_VIP")
                    }
                    //提现
                    btnWithdrawl->{
                        val jsonObject = JSONObject()
                        jsonObject.put("page_source", "我的tab页")
                        cn.thinkingdata.analytics.i.a.a_4.g("withdrawal_page_show", jsonObject)
                        // This screen does not navigate to withdrawal itself; it only sets
                        // showWithdrawalEvent to true.
                        getEventViewModel().showWithdrawalEvent.value = true
                    }

                    rltOtherSetting->{
                        InitModeUtil.getLazy().dispatchTrigger(1005)
                        nav().navigateAction(R.id.action_settingFragment_to_otherSettingFragment)
                    }

                    btnCustomer -> {
                        nav().navigateAction(
                            R.id.action_to_webCustomerFragment, Bundle().apply {
                                // The stored request_url_key is appended to the query part of the
                                // customer service address.
                                putString("url", "http://static.service.example/hap_h5/ning-meng-hao-ju/kefu/dist/index.html#/home?" + MmkvUtil.getString("request_url_key"))
                                putString("title", "会员客服")
                                putInt("mineInto", 1)
                            }
                        )
                        ReportUtils.reportEvent("play_tab21_VIPmine_service")
                    }
                }
                // Runs after whichever branch handled the click, including the branches that
                // already played a sound.
                SoundEffectPlayer.play(4)
            }
            // The VIP button pulses only when pay unlock is supported and the app is not in audit
            // mode.
            if(MmkvUtil.getInt("isSupportPayUnlock",1)==1) {
                if (!FeatureFlags.isAuditMode()) {
                    ViewAnimator.pulse(btnOpenVip)
                }
            }

        }

        MmkvUtil.saveBoolean("MINE_SHOW", true)

        // These results arrive in the observers from createObserver, which set the lowest price
        // label and apply hidePayUnlockViews.
        payViewModel.getVipPriceConfig()
        shortVideoViewModel.requestShortPlayConfig()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
