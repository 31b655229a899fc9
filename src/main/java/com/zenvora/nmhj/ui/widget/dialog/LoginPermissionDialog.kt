package com.zenvora.nmhj.ui.widget.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.ui.activity.WebActivity
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * Asks the user to accept the privacy policy and user agreement before a login that was started
 * with the agreement box unticked. Confirming closes the dialog and calls BackCallback.onConfirm,
 * which ticks the box and goes on with the login; the close icon only closes it. The two
 * agreement titles open their pages in WebActivity.
 */
class LoginPermissionDialog(
    private val mActivity: Activity,
    private val mCallBack: BackCallback
) : BaseDialog(mActivity, R.style.BaseDialog) {

    interface BackCallback {
        fun onConfirm()
    }

    private fun initView() {
        setOnclickNoRepeat(findViewById<View>(R.id.tv_confirm)) {
            SoundEffectPlayer.play(4)
            dismiss()
            mCallBack.onConfirm()
        }
        setOnclickNoRepeat(findViewById<View>(R.id.iv_close)) {
            SoundEffectPlayer.play(4)
            dismiss()
        }
        setOnclickNoRepeat(findViewById<View>(R.id.tv_privacy_policy)) {
            openPage("隐私政策", "http://h5.example/app_h5/TVRnNE1qTT0=.html+?app=jrjczj&template=PrivacyDJ")
        }
        setOnclickNoRepeat(findViewById<View>(R.id.tv_user_agreement)) {
            openPage("用户协议", "http://h5.example/app_h5/TVRnNE1qUT0=.html+?app=jrjczj&template=UserAgreementDJ")
        }
    }

    private fun openPage(title: String, url: String) {
        SoundEffectPlayer.play(4)
        val intent = Intent(mActivity, WebActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        mActivity.startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_login_permission)
        initView()
    }
}
