/*
 * Hosts a WithdrawRecordFragment in the frame_layout container of its layout.
 */
package com.zenvora.nmhj.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.e_2
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.databinding.ActivityWithdrawlRecordBinding
import com.zenvora.nmhj.ui.fragment.me.WithdrawRecordFragment
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WithdrawlRecordActivity :
    BaseActivity1<BaseViewModel, ActivityWithdrawlRecordBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        e_2.e(this, true)
        e_2.g(this)
        // Adds the fragment only on a fresh start, since after recreation the fragment manager
        // restores the existing one and adding again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = WithdrawRecordFragment()
            supportFragmentManager.beginTransaction().add(R.id.frame_layout, fragment).commit()
        }
    }
}
