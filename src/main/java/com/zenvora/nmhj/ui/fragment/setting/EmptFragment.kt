/*
 * A fragment bound to SettingViewModel that does no setup; initView leaves the inflated layout as
 * it is.
 */
package com.zenvora.nmhj.ui.fragment.setting

import android.os.Bundle
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.databinding.FragmentEmptBinding
import com.zenvora.nmhj.viewmodel.state.SettingViewModel

class EmptFragment : BaseFragment1<SettingViewModel, FragmentEmptBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }
}
