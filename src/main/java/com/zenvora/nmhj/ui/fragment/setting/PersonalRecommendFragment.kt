/*
 * Mirrors the MMKV boolean show_personal_recommend in a checkbox, with true used when nothing is
 * stored, and saves each accepted toggle. A tap that TimeUtil.isCalledWithin(100L) reports as too
 * soon is reverted and not saved. The back button navigates up.
 */
package com.zenvora.nmhj.ui.fragment.setting

import android.os.Bundle
import android.widget.CompoundButton
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.databinding.FragmentPersonalRecommendBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclick

class PersonalRecommendFragment : BaseFragment1<BaseViewModel, FragmentPersonalRecommendBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.checkboxBtn.isChecked = MmkvUtil.getBoolean("show_personal_recommend", true)

        mViewBind.checkboxBtn.setOnCheckedChangeListener { view: CompoundButton, isChecked: Boolean ->
            if (TimeUtil.isCalledWithin(100L)) {
                view.isChecked = !isChecked
                return@setOnCheckedChangeListener
            }
            // view.isChecked equals isChecked at this point, so the stored value is the new
            // checkbox state.
            MmkvUtil
                .putBoolean("show_personal_recommend", view.isChecked)
            if (!isChecked) {
                mViewBind.checkboxBtn.isChecked = false
            }
            SoundEffectPlayer.play(4)

        }
        setOnclick(mViewBind.imgBack) {
            nav().navigateUp()
            SoundEffectPlayer.play(4)
        }
    }
}
