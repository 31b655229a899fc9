/*
 * Container activity that holds a single ComplaintFragment inside frame_layout.
 */
package com.zenvora.nmhj.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.databinding.ActivityComplaintBinding
import com.zenvora.nmhj.ui.fragment.me.ComplaintFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ComplaintActivity : BaseActivity1<BaseViewModel, ActivityComplaintBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.e(this, true)
        BarUtils.g(this)
        // The add is skipped when savedInstanceState is non-null, because the fragment manager
        // recreates the previously added fragment itself.
        if (savedInstanceState == null) {
            val fragment = ComplaintFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.frame_layout, fragment)
                .commit()

        }
    }


}
