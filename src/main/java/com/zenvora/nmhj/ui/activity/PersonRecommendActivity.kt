/*
 * Settings screen for the personalized recommendation switch, which is stored in MMKV under
 * show_personal_recommend and defaults to on. initView loads the stored value into checkboxBtn
 * before attaching the listener, so that first assignment does not write back to MMKV.
 */
package com.zenvora.nmhj.ui.activity

import android.os.Bundle
import android.widget.CompoundButton
import com.blankj.utilcode.util.BarUtils
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.databinding.FragmentPersonalRecommendBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclick

class PersonRecommendActivity :
    BaseActivity1<BaseViewModel, FragmentPersonalRecommendBinding>() {

    private fun onPersonalRecommendChanged(
        button: CompoundButton,
        isChecked: Boolean,
    ) {
        // 短时间内重复触发时还原勾选状态
        if (TimeUtil.isCalledWithin(100)) {
            button.isChecked = !isChecked
            return
        }
        // This saved value is what initView reads back into checkboxBtn the next time the screen
        // opens.
        MmkvUtil.putBoolean("show_personal_recommend", button.isChecked)
        if (!isChecked) {
            mViewBind.checkboxBtn.isChecked = false
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.e(this, true)
        BarUtils.g(this)

        mViewBind.checkboxBtn.isChecked = MmkvUtil.getBoolean("show_personal_recommend", true)

        // 个性化推荐开关变化监听
        mViewBind.checkboxBtn.setOnCheckedChangeListener { button, isChecked ->
            onPersonalRecommendChanged(button, isChecked)
        }

        setOnclick(mViewBind.imgBack) {
            finish()
        }
    }
}
