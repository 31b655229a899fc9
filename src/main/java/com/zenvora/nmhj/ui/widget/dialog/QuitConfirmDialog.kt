/*
 * Shows a full-screen exit confirmation dialog with close, quit and withdraw actions, and it can
 * show a native ad under its content. onCreate builds the layout, initAttr sizes the window, and
 * initViewAndData wires the actions. initViewAndData then either collapses the ad area or calls
 * loadNativeAd when ad config 24 exists. loadNativeAd fills the three ad view fields and shows a
 * cached ad at once, or requests one and shows it only if the dialog is still showing when it
 * loads. showNativeAd hands express ads to autoRender, which places the ad view in adContainer.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.i
import com.blankj.utilcode.util.q
import com.blankj.utilcode.util.x
import com.elvetor.ad.main.YyAd
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class QuitConfirmDialog(
    context: Context,
    private val mCallBack: QuitConfirmCallback
) : BaseDialog(context, R.style.BaseDialog) {

    /**
     * The three ad view fields stay null until loadNativeAd assigns them. autoRender and
     * closeNativeAd use safe calls, so before that they do nothing.
     */
    private var adContainerParent: ViewGroup? = null
    private var adContainer: ViewGroup? = null
    private var ivNativeAdCloseBtn: ImageView? = null

    /**
     * 自渲染广告
     */
    private fun autoRender(yad: YyAd) {
        val adView: View? = yad.view
        q.i("WithdrawConfirmDialog", "autoRender adView = $adView")
        if (adView != null) {
            // A View can have only one parent, and addView throws if the ad view is still attached
            // elsewhere, so it is detached first.
            if (adView.parent != null) {
                val parentView: ViewGroup = adView.parent as ViewGroup
                parentView.removeView(adView)
            }
            adContainerParent?.visibility = View.VISIBLE
            adContainer?.addView(adView)
            yad.exposure(adView)
            yad.onAdClicked(adContainer, adContainer)
            // The runnable shows the close button only if the ad parent is still VISIBLE. If
            // closeNativeAd has already run, the parent is INVISIBLE and the button stays hidden.
            ThreadUtils.g(Runnable {
                if (adContainerParent?.visibility == View.VISIBLE) {
                    ivNativeAdCloseBtn?.visibility = View.VISIBLE
                }
            }, 2000)
        }
    }

    /**
     * 关闭自渲染广告
     */
    private fun closeNativeAd() {
        // INVISIBLE rather than GONE keeps the ad area's space in the layout, so the content above
        // does not shift when the ad is closed.
        adContainer?.removeAllViews()
        adContainerParent?.visibility = View.INVISIBLE
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        window!!.apply {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT

            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // Setting attributes to itself sends the edited width and height through
            // Window.setAttributes so they take effect.
            attributes = attributes
        }

        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    private fun initViewAndData() {
        //拒绝关闭按钮
        val dialogClose = findViewById<ImageView>(R.id.iv_close)
        //继续退出
        val tvQuit = findViewById<TextView>(R.id.tv_quit)
        //现在提现
        val tvWithdrawal = findViewById<TextView>(R.id.tv_withdrawal)
        val contentMidCover = findViewById<RelativeLayout>(R.id.srl_content)
        // This local shadows the adContainerParent field. It is used only to hide the area in the
        // no-config branch, and the field is assigned separately in loadNativeAd.
        val adContainerParent = findViewById<FrameLayout>(R.id.ad_container_parent)

        val tvHint = findViewById<TextView>(R.id.tv_hint)
        val exitMsg = MmkvUtil.instance.getString("exitMsg")
        // TextUtils.isEmpty is true for both null and "", and in that case the layout's own hint
        // text stays in place.
        if (!TextUtils.isEmpty(exitMsg)) {
            tvHint.text = "今日还有${exitMsg}现金尚未提取"
        }

        //点击关闭回调
        setOnclickNoRepeat(dialogClose) {
            // Only the close action reports an event. Quit and withdraw call their callbacks
            // without reporting.
            ReportUtils.reportEvent("new_tab_answer_exit_dialog_click_cancel")
            mCallBack?.close()
            SoundEffectPlayer.play(4)
            dismiss()
        }

        //点击继续退出回调
        setOnclickNoRepeat(tvQuit) {
            mCallBack?.onQuit()
            SoundEffectPlayer.play(4)
            dismiss()
        }
        setOnclickNoRepeat(tvWithdrawal) {
            mCallBack?.onWithdraw()
            SoundEffectPlayer.play(4)
            dismiss()
        }

        // With no config for ad slot 24, the content's bottom is pinned to the parent and its top
        // margin is cleared, so it takes the space the ad area would have used.
        if(ConfigUtils.getInstance().getAdConfigBean(24) == null){
            val constraintLayout: ConstraintLayout.LayoutParams =
                contentMidCover.getLayoutParams() as ConstraintLayout.LayoutParams
            constraintLayout.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            constraintLayout.topMargin = 0
            contentMidCover.setLayoutParams(constraintLayout)
            adContainerParent.visibility = View.GONE
        }else{
            loadNativeAd()
        }


    }

    private fun loadNativeAd() {
        adContainerParent = findViewById(R.id.ad_container_parent)
        adContainer = findViewById(R.id.ad_container)
        ivNativeAdCloseBtn = findViewById(R.id.iv_native_close)
        ivNativeAdCloseBtn?.setOnClickListener {
            closeNativeAd()
        }

        val adConfigBean = ConfigUtils.getInstance().getAdConfigBean(24)
        adConfigBean?.let {
            // A cached ad is shown at once. Otherwise a request is made, and the ad is shown in
            // onLoaded only if isShowing is still true.
            if (AdUtils.hasCachedAd(adConfigBean.adId)) {
                showNativeAd(adConfigBean.adId)
            } else {
                AdUtils.requestNativeAd(context, adConfigBean, object : AdUtils.LoadCallback {
                    override fun onLoaded() {
                        if (isShowing) {
                            showNativeAd(adConfigBean.adId)
                        } else {
                            q.i("WithdrawConfirmDialog", "adSuccess not isShowing")
                        }
                    }

                    // A failed load changes nothing, so the ad area keeps whatever visibility the
                    // layout gave it.
                    override fun onLoadFailed(msg: String) {
                    }

                }, x.c() - i.a(24f))
            }
        }
    }

    private fun showNativeAd(adId: Int) {
        val yyAd = AdUtils.removeAd(adId)
        q.i("WithdrawConfirmDialog", "showNativeAd YyAd = $yyAd")
        // Only express ads reach autoRender. Any other ad type is removed from AdUtils and passed
        // to q.i, but nothing is added to the dialog.
        if (yyAd.isNativeExpress) {
            autoRender(yyAd)
        } else {
            //自渲染广告
            q.i("WithdrawConfirmDialog", "不支持自渲染广告")
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_quit_confirm)
        initAttr()
        initViewAndData()

    }

    /**
     * The first back press is reported and consumed. Repeats, with repeatCount above 0, fall
     * through to the default handling, but setCancelable(false) still keeps the dialog open.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            ReportUtils.reportEvent("new_tab_answer_exit_dialog_click_back")
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun show() {
        // The HomePress value is set on the application before super.show, so it is already in
        // place when the dialog appears.
        YoYoApplication.instance().setHomePress(HomePress.answer_exit_dialog)
        super.show()
    }

    interface QuitConfirmCallback {
        fun onWithdraw()
        fun onQuit()
        fun close()
    }
}
