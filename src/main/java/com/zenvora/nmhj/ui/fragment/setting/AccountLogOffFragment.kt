/*
 * Shows the account log-off screen, where back and cancel both navigate up. Continue opens an
 * AccountLogOffDialog only when the agreement checkbox is ticked; otherwise it shows a toast
 * telling the user to tick it.
 */
package com.zenvora.nmhj.ui.fragment.setting

import android.os.Bundle
import android.widget.Toast
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.databinding.FragmentAccountLogoutBinding
import com.zenvora.nmhj.ui.widget.dialog.AccountLogOffDialog
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclick

class AccountLogOffFragment : BaseFragment1<BaseViewModel, FragmentAccountLogoutBinding>() {
    /**
     * Keeps the most recent dialog so it can be dismissed before a new one is shown.
     */
    private var  logOffDialog: AccountLogOffDialog? = null
    override fun initView(savedInstanceState: Bundle?) {
        setOnclick(mViewBind.ivBack, mViewBind.btnCancel) {
            nav().navigateUp()
            SoundEffectPlayer.play(4)
        }

        setOnclick(mViewBind.btnContinue) {
            LogUtils.i("DevLog", "class = AccountLogoutFragment,method = initView 继续注销")
            if (mViewBind.cbAgree.isChecked) {
                // With no attached activity nothing opens, but the click sound below still plays.
                activity?.let {
                    // Dismissing the previous dialog first keeps repeated taps from stacking
                    // dialogs.
                    logOffDialog?.dismiss()
                    logOffDialog= AccountLogOffDialog(it)
                    logOffDialog?.show()
                }
            } else {
                Toast.makeText(context, "需勾选阅读提示才可注销", Toast.LENGTH_SHORT).show()
            }
            SoundEffectPlayer.play(4)
        }
    }
}
