/*
 * Settings screen whose rows open web pages, the about, feedback and personal recommendation
 * screens, or a logout dialog, reporting an analytics event and playing a sound on click.
 * Observers on the shared eventViewModel handle two events. A WeChat authorization code closes the
 * login dialog and may be forwarded to bindWx. A login info event reveals the logout button and
 * saves the answer counts to MMKV. initView hides logout for unbound accounts and requests the ad
 * for mode 35.
 */
package com.zenvora.nmhj.ui.fragment.approval

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.account.AccountStatus
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.data.model.bean.AdConfigBean
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.databinding.FragmentSettingApprovalBinding
import com.zenvora.nmhj.ui.widget.dialog.UserLoginOutDialog
import com.zenvora.nmhj.ui.widget.dialog.WxLoginDialog
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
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

class SettingApprovalFragment : BaseFragment1<SettingViewModel, FragmentSettingApprovalBinding>() {

    private val userInfoViewModel: RequestUserInfoModel by viewModels()
    private val configViewModel: RequestConfigViewModel by viewModels()
    private val homeViewModel: RequestHomeViewModel by viewModels()
    private val loginViewModel: RequestLoginViewModel by viewModels()

    /**
     * Gates binding: a code reaches bindWx only while this is true, and it is reset after
     * forwarding so a repeated code event is not bound twice.
     */
    private var wxLoginPending = false
    /**
     * Passed as the second argument of bindWx, then cleared together with wxLoginPending.
     */
    private var wxBindFlag = false
    private var loginDialog: WxLoginDialog? = null

    override fun createObserver() {
        super.createObserver()
        // WeChat authorization code delivered by the login flow
        eventViewModel.wxLoginCode.observeInFragment(this) { code ->
            if (!TextUtils.isEmpty(code)) {
                // The dialog is dismissed for every non-empty code, even when no binding follows.
                loginDialog?.let {
                    it.dismiss()
                }
                LogUtils.i("AppTrace", "class = MineFragment,method = createObserver $code")
                // Both conditions must hold: if wxLoginPending is true but MMKV already stores
                // "is_bind_wx" as true, the code is ignored and both flags keep their values.
                if (wxLoginPending && !MmkvUtil.getBoolean("is_bind_wx")) {
                    getLoginModel().bindWx(code, wxBindFlag)
                    wxBindFlag = false
                    wxLoginPending = false
                }
            }
        }
        val userInfoEvent = eventViewModel.userLoginInfo
        // Any login info event makes the logout button visible, even if initView hid it because
        // the account was unbound.
        userInfoEvent.observeInFragment(this) { result ->
            mViewBind.tvLogOut.visibility = View.VISIBLE
            // Answer counts are persisted so they outlive this fragment.
            MmkvUtil.putInt("userRightAnswer", result.userRightAnswer)
            MmkvUtil.putInt("userTotalAnswer", result.userTotalAnswer)
        }
    }

    private fun getLoginModel(): RequestLoginViewModel {
        return loginViewModel
    }

    /**
     * The ad is shown only when a config exists for the mode and its adId is positive. A null
     * config or an adId of 0 shows nothing. The callback ignores every outcome.
     */
    private fun loadAd(mode: Int) {
        val config: AdConfigBean? = ConfigUtils.getInstance().getAdConfigBean(mode)
        if (config != null && config.adId > 0) {
            AdUtils.showAdByPlace(activity, config.adPlace, AdCallback())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Logout stays hidden until the account is bound; the userLoginInfo observer can show it
        // again later.
        if (!AccountStatus.isAccountBound()) {
            mViewBind.tvLogOut.visibility = View.GONE
        }
        loadAd(35)
    }

    override fun lazyLoadData() {

        // One listener serves all six views, and the when block dispatches by view identity.
        setOnclick(
            mViewBind.rltUserAgreement,
            mViewBind.rltPrivacyClause,
            mViewBind.rltAboutUs,
            mViewBind.rltFeedback,
            mViewBind.rltPersonalRecommend,
            mViewBind.tvLogOut,
        ) {
            when (it) {
                mViewBind.rltUserAgreement -> {
                    LogUtils.i("AppTrace", "class = SettingFragment,method = rltUserAgreement")
                    // The web fragment receives the page through the "url" and "title" bundle
                    // keys.
                    nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                        putString("url", "http://h5.example/app_h5/TVRnNE1qUT0=.html+?app=jrjczj&template=UserAgreementDJ")
                        putString("title", "用户协议")
                    })
                    ReportUtils.reportEvent("new_payment_setting_ua_click")
                    SoundEffectPlayer.play(4)
                }
                mViewBind.rltPrivacyClause -> {
                    LogUtils.i("AppTrace", "class = SettingFragment,method = rltPrivacyClause")
                    nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                        putString("url", "http://h5.example/app_h5/TVRnNE1qTT0=.html+?app=jrjczj&template=PrivacyDJ")
                        putString("title", "隐私政策")
                    })
                    ReportUtils.reportEvent("new_payment_setting_privacy_click")
                    SoundEffectPlayer.play(4)
                }
                mViewBind.rltAboutUs -> {
                    LogUtils.i("AppTrace", "class = SettingFragment,method = rltAboutUs")
                    nav().navigateAction(R.id.action_settingFragment_to_aboutUsFragment)
                    ReportUtils.reportEvent("new_payment_setting_aubout_click")
                    SoundEffectPlayer.play(4)
                }
                mViewBind.rltFeedback -> {
                    nav().navigateAction(R.id.action_settingFragment_to_complaintFragment)
                    ReportUtils.reportEvent("new_payment_setting_feedback_click")
                    SoundEffectPlayer.play(4)
                }
                // Logout opens a confirmation dialog rather than acting directly.
                mViewBind.tvLogOut -> {
                    LogUtils.i("AppTrace", "class = SettingFragment,method = tvLogOut")
                    UserLoginOutDialog(requireContext(), object : UserLoginOutDialog.LoginOutListener {
                        // Continuing pops this screen and switches the shared tab state to HOME,
                        // so the host screen shows the home tab.
                        override fun onContinueAnswer() {
                            nav().navigateUp()
                            eventViewModel.currentTab.value = Tab.HOME
                        }
                    }).show()
                    SoundEffectPlayer.play(4)
                    ReportUtils.reportEvent("new_payment_setting_exit_login_click")
                }
                // This row navigates only and reports no analytics event.
                mViewBind.rltPersonalRecommend -> {
                    nav().navigateAction(R.id.action_settingFragment_to_personalRecommendFragment)
                }
            }
            // Runs after whichever branch matched, so every click reaches this sound call.
            SoundEffectPlayer.play(4)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, so the show event counts each time the screen becomes active,
        // not once per creation.
        ReportUtils.reportEvent("new_payment_setting_show")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every ShowCallback method is empty, so ad shows, clicks, failures, rewards and closes have
     * no effect here.
     */
    class AdCallback : AdUtils.ShowCallback {
        override fun onShow() {
        }

        override fun onClick() {
        }

        override fun onFail(msg: String?) {
        }

        override fun onReward(ecpmBean: EcpmBean) {
        }

        override fun onClose(ecpmBean: EcpmBean, reward: Boolean) {
        }
    }
}
