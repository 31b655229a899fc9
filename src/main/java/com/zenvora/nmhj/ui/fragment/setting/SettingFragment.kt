/*
 * Drives a profile-and-settings screen. It fills the header from locally stored user data or from
 * navigation arguments, sends taps on its rows to other screens, and runs a WeChat or Alipay
 * sign-in from a dialog. The WeChat code comes back later through the shared event view model, and
 * this screen binds it only if wxLoginPending was set by handleLoginType. The Alipay path observes
 * a sign result on the user-info view model, then binds the account and reports. Answer counts are
 * cached in MMKV and refreshed from the home view model, so stored values appear at once and are
 * replaced when the request returns.
 */
package com.zenvora.nmhj.ui.fragment.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenvora.nmhj.account.AccountStatus
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.WxPayUtil
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.data.model.bean.PayResult
import com.zenvora.nmhj.data.model.bean.RtaBean
import com.zenvora.nmhj.data.model.bean.UserInfoVo22
import com.zenvora.nmhj.databinding.FragmentSettingBinding
import com.zenvora.nmhj.ui.widget.CircleCropTransform
import com.zenvora.nmhj.ui.widget.dialog.UserLoginOutDialog
import com.zenvora.nmhj.ui.widget.dialog.WxLoginDialog
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.AlipayAuthUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.utils.Tab
import com.zenvora.nmhj.viewmodel.request.RequestConfigViewModel
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestLoginViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.SettingViewModel
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.setOnclick

class SettingFragment : BaseFragment1<SettingViewModel, FragmentSettingBinding>() {

    /**
     * Read from MMKV in initView. When true, the back button is hidden and the title is restyled,
     * and the login row opens the login dialog only while this is true.
     */
    private var isProcessing = false

    /**
     * Set only when WeChat is picked in the login dialog. The wxAuthCode observer binds a code
     * only while this is true and then clears it, so a code that arrives from any other flow is
     * not bound here.
     */
    private var wxLoginPending = false

    /**
     * Passed as the second argument to bindWx. handleLoginType sets it to false and the observer
     * resets it to false after each bind.
     */
    private var wxBindPending = false

    /**
     * viewModels() returns a Lazy scoped to this fragment, so each view model is created on its
     * first access through the getters at the end of the class.
     */
    private val userInfoModelLazy = viewModels<RequestUserInfoModel>()
    private val configModelLazy = viewModels<RequestConfigViewModel>()
    private val homeModelLazy = viewModels<RequestHomeViewModel>()
    private val loginModelLazy = viewModels<RequestLoginViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to true, so a device with no stored key gets the title-only header without a
        // back button.
        isProcessing = MmkvUtil.getBoolean("isProcess", true)
        if (isProcessing) {
            mViewBind.imgBack.visibility = View.GONE
            mViewBind.tvTitle.setBackgroundColor(resources.getColor(R.color.color_f77d40))
            mViewBind.tvTitle.text = "个人中心"
            mViewBind.tvTitle.setTextColor(resources.getColor(com.kwad.sdk.R.color.black))
        }
        // Account rows start hidden when no account is bound. The userLoginInfo observer in
        // createObserver shows them again once login info arrives.
        if (!AccountStatus.isAccountBound()) {
            mViewBind.tvLogOut.visibility = View.GONE
            mViewBind.rltAccountLogout.visibility = View.GONE
            mViewBind.accountDivider.visibility = View.GONE
            mViewBind.logOutDivider.visibility = View.GONE
            mViewBind.logOutSpacer.visibility = View.GONE
        }
        // showAdByPosition does nothing when this slot has no config or its adId is not positive.
        showAdByPosition(35)
        if (FeatureFlags.isLimitedMode()) {
            mViewBind.rltOptionalEntry.visibility = View.GONE
        } else {
            mViewBind.rltOptionalEntry.visibility = View.VISIBLE
        }

    }

    override fun createObserver() {
        super.createObserver()
        // On any non-empty code the login dialog is closed. Binding happens only for a login
        // started from this screen and only while the is_bind_wx flag is not set.
        getEventViewModel().wxAuthCode.observeInFragment(this) {
            if (!TextUtils.isEmpty(it)) {
                wxLoginDialog?.dismiss()
                LogUtils.i("DevTrace", "class = MineFragment,method = createObserver $it")
                if (wxLoginPending && !MmkvUtil.getBoolean("is_bind_wx")) {
                    getLoginViewModel().bindWx(it, wxBindPending)
                    wxBindPending = false
                    wxLoginPending = false
                }
            }
        }
        // The counts are stored before bindUserInfo runs because bindUserInfo reads them back from
        // MMKV on the own-profile path.
        getEventViewModel().userLoginInfo.observeInFragment(this) {
            mViewBind.tvLogOut.visibility = View.VISIBLE
            mViewBind.rltAccountLogout.visibility = View.VISIBLE
            mViewBind.accountDivider.visibility = View.VISIBLE
            mViewBind.logOutDivider.visibility = View.VISIBLE
            mViewBind.logOutSpacer.visibility = View.VISIBLE
            MmkvUtil.putInt("userRightAnswer", it.userRightAnswer)
            MmkvUtil.putInt("userTotalAnswer", it.userTotalAnswer)
            bindUserInfo()

        }
        // Asks for fresh answer info. The result arrives in answerWithdrawResult, which is
        // observed below.
        getEventViewModel().refreshAnswerEvent.observeInFragment(this) {
            getHomeViewModel().requestAnswerInfo(true)
        }
        // Observed with viewLifecycleOwner, so the observer is dropped with the view instead of
        // piling up when the view is rebuilt. The counts are also stored so that later
        // bindUserInfo calls show the new values.
        getHomeViewModel().answerWithdrawResult.observe(viewLifecycleOwner) {
            MmkvUtil.putInt("userRightAnswer", it.userRightAnswer)
            MmkvUtil.putInt("userTotalAnswer", it.userTotalAnswer)
            mViewBind.tvUserRight.text = it.userRightAnswer.toString()
            mViewBind.tvUserTotal.text = it.userTotalAnswer.toString()
        }
    }

    /**
     * Avatar and nickname always come from the stored wx_login_info object. The rest depend on the
     * user_id argument: if it is missing or empty, the screen shows the user's own profile from
     * MMKV, flags selfProfileShown and requests fresh answer info; otherwise level and counts come
     * from the arguments.
     */
    fun bindUserInfo() {
        val userLoginInfo = MmkvUtil.getObject("wx_login_info", UserInfoVo22::class.java)
        activity?.let {
            // Runs only while attached to an activity. The image is loaded at 130x130 and
            // circle-cropped, with the default head drawable as placeholder and on error.
            Glide.with(it).load(userLoginInfo?.headImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(130, 130)
                .error(R.drawable.wx_default_head_view)
                .placeholder(R.drawable.wx_default_head_view)
                .transform(CircleCropTransform())
                .into(mViewBind.imgUserHead)
        }
        mViewBind.tvUserName.text = userLoginInfo?.nickName
        val userId = arguments?.getString("user_id")
        // On the own-profile path this is overwritten below with the stored uuid.
        mViewBind.tvUserId.text = userId
        if (userId == "" || userId == null) {
            mViewBind.tvLevel.text = MmkvUtil.getInt("wx_degree", 0).toString()
            mViewBind.tvUserRight.text = MmkvUtil.getInt("userRightAnswer", 0).toString()
            mViewBind.tvUserTotal.text = MmkvUtil.getInt("userTotalAnswer", 0).toString()
            mViewBind.tvUserId.text = MmkvUtil.getString("uuid")
            getEventViewModel().selfProfileShown.value = true
            getHomeViewModel().requestAnswerInfo(true)
        } else {
            // This branch runs only when user_id is present, so arguments exist here. A bundle
            // without user_level shows "0".
            mViewBind.tvLevel.text = arguments?.getInt("user_level", 0).toString()
            mViewBind.tvUserRight.text = arguments?.getInt("user_answer_right", 0).toString()
            mViewBind.tvUserTotal.text = arguments?.getInt("user_answer_total", 0).toString()

        }
    }

    /**
     * Binds the header first, then installs one click handler for nine views and dispatches by
     * view identity.
     */
    override fun lazyLoadData() {
        bindUserInfo()
        setOnclick(mViewBind.tvLogin, mViewBind.imgBack, mViewBind.rltUserAgreement, mViewBind.rltPrivacyClause,
            mViewBind.rltAccountLogout, mViewBind.tvPersonalRecommend, mViewBind.tvAboutUs, mViewBind.tvComplaint,
            mViewBind.tvLogOut) {
            when (it) {
                mViewBind.tvLogin -> {
                    // Taps do nothing once an account is bound or when isProcessing is off.
                    if (!AccountStatus.isAccountBound() && isProcessing) {
                        showWxLoginDialog()
                    }
                }
                //返回
                mViewBind.imgBack -> {
                    LogUtils.i("DevTrace", "class = SettingFragment,method = imgBack")
                    SoundEffectPlayer.play(4)
                    nav().navigateUp()
                }
                //用户协议
                mViewBind.rltUserAgreement -> {
                    LogUtils.i("DevTrace", "class = SettingFragment,method = rltUserAgreement")
                    // The web screen takes the page address and its title from the "url" and
                    // "title" keys.
                    nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                        putString("url", "http://h5.example/app_h5/TVRnNE1qUT0=.html+?app=jrjczj&template=UserAgreementDJ")
                        putString("title", "用户协议")
                    })
                    ReportUtils.reportEvent("new_payment_setting_ua_click")
                    SoundEffectPlayer.play(4)
                }
                //隐私条款
                mViewBind.rltPrivacyClause -> {
                    LogUtils.i("DevTrace", "class = SettingFragment,method = rltPrivacyClause")
                    nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                        putString("url", "http://h5.example/app_h5/TVRnNE1qTT0=.html+?app=jrjczj&template=PrivacyDJ")
                        putString("title", "隐私政策")
                    })
                    ReportUtils.reportEvent("new_payment_setting_privacy_click")
                    SoundEffectPlayer.play(4)
                }
                //账号注销
                mViewBind.rltAccountLogout -> {
                    LogUtils.i("DevTrace", "class = SettingFragment,method = rltAccountLogout")
                    nav().navigateAction(R.id.action_settingFragment_to_accountLogoutFragment)
                    ReportUtils.reportEvent("new_payment_setting_remove_account_click")
                    SoundEffectPlayer.play(4)
                }
                //个性化推荐
                mViewBind.tvPersonalRecommend -> {
                    LogUtils.i("DevTrace", "class = SettingFragment,method = rltPersonalRecommend")
                    nav().navigateAction(R.id.action_settingFragment_to_personalRecommendFragment)
                    ReportUtils.reportEvent("new_payment_setting_individuation_click")
                    SoundEffectPlayer.play(4)
                }
                //关于我们
                mViewBind.tvAboutUs -> {
                    LogUtils.i("DevTrace", "class = SettingFragment,method = rltAboutUs")
                    nav().navigateAction(R.id.action_settingFragment_to_aboutUsFragment)
                    ReportUtils.reportEvent("new_payment_setting_aubout_click")
                    SoundEffectPlayer.play(4)
                }
                //投诉反馈
                mViewBind.tvComplaint -> {
                    nav().navigateAction(R.id.action_settingFragment_to_complaintFragment)
                    ReportUtils.reportEvent("new_payment_setting_feedback_click")
                    SoundEffectPlayer.play(4)
                }
                //退出登录
                mViewBind.tvLogOut -> {
                    LogUtils.i("DevTrace", "class = SettingFragment,method = tvLogOut")
                    // Continuing from the dialog leaves this screen and switches the shared
                    // selected tab to HOME.
                    UserLoginOutDialog(requireContext(), object : UserLoginOutDialog.LoginOutListener {
                        override fun onContinueAnswer() {
                            nav().navigateUp()
                            getEventViewModel().selectTab.value = Tab.HOME
                        }

                    }).show()
                    SoundEffectPlayer.play(4)
                    ReportUtils.reportEvent("new_payment_setting_exit_login_click")
                }
            }
            SoundEffectPlayer.play(4)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from any pushed screen reports the show event
        // again.
        ReportUtils.reportEvent("new_payment_setting_show")
    }


    class EcpmListener : AdUtils.ShowCallback {
        override fun onShow() {

        }

        override fun onClick() {
        }

        override fun onClose(ecpmBean: EcpmBean, flag: Boolean) {

        }

        override fun onFail(error: String) {
        }

        override fun onReward(ecpmBean: EcpmBean) {

        }
    }


    /**
     * The config lookup is by slot number. A null config or an adId of zero or less skips the ad;
     * otherwise the ad is shown at the configured adPlace with a new EcpmListener.
     */
    private fun showAdByPosition(adPosition: Int) {
        val adConfigBean = ConfigUtils.getInstance().getAdConfigBean(adPosition)
        adConfigBean?.let {
            if (it.adId > 0) {
                AdUtils.showAdByPlace(activity, it.adPlace, EcpmListener())
            }
        }
    }

    /**
     * Scratch map shared by the Alipay failure callback and reportRta. Each use clears it first so
     * keys from an earlier report are not sent again.
     */
    private val eventParams = hashMapOf<String, String>()

    private var wxLoginDialog: WxLoginDialog? = null
    /**
     * At most one dialog is kept. The previous one is dismissed before a new one is created, and
     * the reference lets the wxAuthCode observer and the Alipay success callback close it.
     */
    private fun showWxLoginDialog() {
        wxLoginDialog?.dismiss()
        wxLoginDialog = WxLoginDialog(requireContext(), object : WxLoginDialog.LoginCallBack {
            override fun onWechatLogin() {
                // handleLoginType treats 1 as Alipay, and any other value, including this 2, takes
                // the WeChat path.
                handleLoginType(2)
            }

            override fun onAlipayLogin() {
                handleLoginType(1)
            }

        })
        wxLoginDialog?.show()
    }

    private fun handleLoginType(loginType: Int) {
        if (loginType == 1) {
            // Old observers are removed first so that repeated Alipay taps do not stack callbacks,
            // each of which would start its own quickLogin. The fragment itself, not
            // viewLifecycleOwner, is the owner.
            getUserInfoModel().aliSignResult.removeObservers(this)
            getUserInfoModel().aliSignResult.observe(this) {
                AlipayAuthUtils.quickLogin(requireActivity(), it.url, object : AlipayAuthUtils.AuthCallback {
                    override fun onSuccess(isSuccess: Boolean, result: PayResult?) {
                        wxLoginDialog?.dismiss()
                        // The account is bound only while is_bind_alipay is unset, but the RTA
                        // report below runs on every success.
                        if (!MmkvUtil.getBoolean("is_bind_alipay")) {
                            getLoginViewModel().bindAlipay(result?.authCode.toString(), 0)
                        }
                        reportRta("login")
                    }

                    override fun onFailure(resultStatus: String, message: String) {
                        eventParams.clear()
                        eventParams["activity_type"] = "login"
                        // Status "6001" is reported as a user cancel, and any other status as a
                        // failure. Both events are tagged activity_type=login.
                        if (resultStatus == "6001") {
                            ReportUtils.reportEvent("alipay_click_cancel", eventParams)
                        } else {
                            ReportUtils.reportEvent("alipay_fail", eventParams)
                        }
                    }

                })

            }
        } else {
            // The flags are set before the request so the wxAuthCode observer accepts the code
            // when it comes back.
            wxLoginPending = true
            wxBindPending = false
            WxPayUtil.sendAuthRequest(requireActivity())
        }
    }

    /**
     * Sends a start event, then asks for RTA info. On success the same map goes out with both
     * alipay_success and report_rta_request_success. For example, type "login" with rtaStatus 1
     * sends activity_type=login and rtaType=1, and a null response sends rtaType "null".
     */
    private fun reportRta(type: String) {
        ReportUtils.reportEvent("report_rta_request_start")
        getConfigViewModel().getRtaInfo(object : RequestConfigViewModel.RtaListener {
            override fun onSuccess(respondText: RtaBean?) {
                eventParams.clear()
                eventParams["activity_type"] = "${type}"
                eventParams["rtaType"] = "${respondText?.rtaStatus}"
                ReportUtils.reportEvent("alipay_success", eventParams)

                eventParams["rtaType"] = "${respondText?.rtaStatus}"
                ReportUtils.reportEvent("report_rta_request_success", eventParams)
            }

            override fun onFailed(err: String?) {
                ReportUtils.reportEvent("report_rta_request_failed")
            }

        })
    }

    private fun getUserInfoModel(): RequestUserInfoModel = userInfoModelLazy.value

    private fun getConfigViewModel(): RequestConfigViewModel = configModelLazy.value

    private fun getHomeViewModel(): RequestHomeViewModel = homeModelLazy.value

    private fun getLoginViewModel(): RequestLoginViewModel = loginModelLazy.value
}
