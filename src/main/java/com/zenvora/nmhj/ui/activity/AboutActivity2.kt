/*
 * About screen on the generic BaseViewModel; initView only makes the two BarUtils calls that
 * several screens in this package also make.
 */
package com.zenvora.nmhj.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.databinding.ActivityAbout2Binding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AboutActivity2 : BaseActivity1<BaseViewModel, ActivityAbout2Binding>() {
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.e(this, true)
        BarUtils.g(this)
    }
}
