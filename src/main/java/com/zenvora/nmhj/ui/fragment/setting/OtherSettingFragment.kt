/*
 * Settings screen with two no-repeat click handlers: back navigates up, and the other button
 * starts TeenageModeSettingActivity as a new activity.
 */
package com.zenvora.nmhj.ui.fragment.setting

import android.content.Intent
import android.os.Bundle
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.databinding.FragmentOtherSettingBinding
import com.zenvora.nmhj.ui.activity.TeenageModeSettingActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class OtherSettingFragment : BaseFragment1<BaseViewModel, FragmentOtherSettingBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        setOnclickNoRepeat(mViewBind.imgBack) {
            nav().navigateUp()
        }
        setOnclickNoRepeat(mViewBind.btnOtherSetting) {
            // Starts a separate activity rather than a navigation destination, so returning comes
            // back to this fragment.
            startActivity(Intent(requireContext(), TeenageModeSettingActivity::class.java))
        }
    }
}
