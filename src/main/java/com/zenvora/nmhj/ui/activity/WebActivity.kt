/*
 * Declares an activity bound to WebViewModel and ActivityWebBinding and marked as
 * WakeSplashActivity, and its initView only makes the same two e_2 calls as the other screens.
 */
package com.zenvora.nmhj.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.e_2
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.databinding.ActivityWebBinding
import com.zenvora.nmhj.viewmodel.state.WebViewModel
import com.vallaria.common.interfaces.WakeSplashActivity

class WebActivity : BaseActivity1<WebViewModel, ActivityWebBinding>(), WakeSplashActivity {

    override fun initView(savedInstanceState: Bundle?) {
        e_2.e(this, true)
        e_2.g(this)
    }
}
