/*
 * Shows the app name, version and about text from string resources, and a back button that closes
 * the host AboutActivity2 or, elsewhere, pops the navigation stack. Tapping the logo five times
 * within 5 seconds opens a password dialog, which is built once and reused. Its callback always
 * shows a toast of device identifiers and config values. Only when the password is correct does it
 * reveal the mode label and a switch button that calls reportDeviceIdentity. Those two views are
 * hidden at the end of initView and stay hidden until that callback shows them.
 */
package com.zenvora.nmhj.ui.fragment.setting

import android.os.Build
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.elvetor.yyplat.util.DeviceInfo2
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.commonfunction.antifraud.DeviceParamsBuilder
import com.zenvora.nmhj.commonfunction.notification.SharedPreferencesHelper
import com.zenvora.nmhj.databinding.FragmentAboutUsBinding
import com.zenvora.nmhj.ui.activity.AboutActivity2
import com.zenvora.nmhj.ui.widget.dialog.OpenAboutMySettingDialog
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R
import com.yy.common.safe.XiaobaiSaveSpUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclick
import kotlin.math.abs

class AboutUsFragment : BaseFragment1<BaseViewModel, FragmentAboutUsBinding>() {
    /**
     * Counts taps in the current logo-tap window. It is set to 1 when a window starts and back to
     * 0 once the dialog opens.
     */
    private var clickCount = 0
    /**
     * Holds the time in ms of the first tap of the current window, not the latest tap, so the
     * 5-second window is fixed and does not slide.
     */
    private var lastClickTime: Long = 0
    /**
     * Built on first use and kept, so later opens show the same dialog with the same callback.
     */
    private var settingDialog: OpenAboutMySettingDialog? = null


    override fun initView(savedInstanceState: Bundle?) {
        // With a null context, the name, version and about text all become null before they are
        // set on the views.
        val appName = context?.resources?.getString(com.qq.e.R.string.app_name)
        mViewBind.tvAppName.text = appName
        val nowVersion = context?.resources?.getString(R.string.version_name)
        mViewBind.tvVersion.text = "当前版本： ${nowVersion}"
        // appName is passed as both format arguments of about_us_content.
        val aboutUsText =
            context?.resources?.getString(R.string.about_us_content, appName, appName)
        mViewBind.tvAboutContent.text = aboutUsText

        setOnclick(mViewBind.ivBack) {
            // Inside AboutActivity2 the whole activity finishes; in any other host the fragment
            // navigates up.
            if (mActivity is AboutActivity2) {
                mActivity?.finish()
            } else {
                nav().navigateUp()
            }
            SoundEffectPlayer.play(4)
        }

        // 5 秒内连续点击 5 次打开调试信息弹窗
        setOnclick(mViewBind.ivLogo) {
            val currentTime = System.currentTimeMillis()
            // Taps at 0, 1000, 2000, 3000 and 4500 ms give counts 1 to 5 and open the dialog. A
            // tap at 6000 ms, after a window opened at 0, is more than 5000 ms away, so counting
            // restarts at 1. abs also restarts the window if the clock jumps back by more than 5
            // s.
            if (abs(currentTime - lastClickTime) > 5000) {
                clickCount = 1
                lastClickTime = currentTime
            } else {
                clickCount++
            }
            if (clickCount >= 5) {
                // Resetting before showing means five fresh taps are needed to open the dialog
                // again.
                clickCount = 0
                showSettingDialog()
            }
        }
        // The mode label and switch button are revealed only by a correct password in the dialog
        // callback.
        mViewBind.tvMode.visibility = View.GONE
        mViewBind.btnSwitchMode.visibility = View.GONE
    }

    private fun showSettingDialog() {
        if (settingDialog == null) {

            settingDialog =
                OpenAboutMySettingDialog(requireContext(), object : OpenAboutMySettingDialog.PasswordCallBack {
                    // The debug toast is built and shown for both results; only the mode views
                    // depend on isCorrect.
                    override fun onPasswordChecked(isCorrect: Boolean) {
                        val app = YoYoApplication.getInstance()
                        var deviceId = DeviceInfo2.getImei(app)
                        if ("" == deviceId) deviceId = ""
                        val buildTime =
                            resources.getString(R.string.client_build_time)
                        var uid = MmkvUtil.getString("uuid")
                        val oaid = app.getOAID()
                        val debugStr = "渠道：" + "xiaomi" + ", 环境：" + "正式" + ", " +
                                "分组：" + ReportUtils.getUserGroup() + ", " +
                                "有关系类型：" + ConfigUtils.getInstance().attributeSource + "通道: "+ "2"+ ", " +
                                "机型：" + Build.MODEL + ", " + "IMEI:" + deviceId + ", " +
                                "AndroidId:" + DeviceInfo2.getAndroidId(app) + ", " +
                                "UID:" + uid + ", " +
                                "OAID:" + oaid + ", " +
                                "小白1模式:" + XiaobaiSaveSpUtils.getInstance2()
                            .isAuditOrSecurityMode() +
                                // 在长列表时只追加该标记，否则追加 sim 卡状态、对内版本号和打包时间
                                if (SharedPreferencesHelper.getLongListValue(app) > 0) ", 在长列表" else ", " +
                                    (if (DeviceInfo2.hasSimCard(app)) "有sim卡" else "没sim卡") + ", " +
                                    "对内版本号：" + DeviceParamsBuilder.getInternalVersion() + ", " +
                                    "打包时间：" + buildTime
                        ToastUtils.t(debugStr)
                        if (isCorrect) {
                            // auditSecurityMode values 3, 4 and 5 each get their own label; any
                            // other value shows the normal-mode label.
                            if (XiaobaiSaveSpUtils.getInstance2().auditSecurityMode == 3) {
                                mViewBind.tvMode.text = "小白1模式"
                            } else if (XiaobaiSaveSpUtils.getInstance2().auditSecurityMode == 4) {
                                mViewBind.tvMode.text = "小白2"
                            } else if (XiaobaiSaveSpUtils.getInstance2().auditSecurityMode == 5) {
                                mViewBind.tvMode.text = "小白3"
                            } else {
                                mViewBind.tvMode.text = "正常模式"
                            }
                            // Set again on every correct check, replacing any earlier listener.
                            mViewBind.btnSwitchMode.setOnClickListener { v ->
                                requestUpdate()
                            }
                            mViewBind.tvMode.visibility = View.VISIBLE
                            mViewBind.btnSwitchMode.visibility = View.VISIBLE
                        }
                    }

                })
        }
        settingDialog?.show()
    }
    private fun requestUpdate() {
        // Uses the shared instance from getInstance3; nothing here reads the result of
        // reportDeviceIdentity.
        val requestUtils = com.yy.common.safe.retrofit.RequestUtils.getInstance3()
        requestUtils.reportDeviceIdentity()
    }

}
