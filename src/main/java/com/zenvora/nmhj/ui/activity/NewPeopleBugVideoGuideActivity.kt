/*
 * Shows the guide layout from its binding, with an empty initView, so it adds nothing beyond what
 * BaseActivity1 does.
 */
package com.zenvora.nmhj.ui.activity

import android.os.Bundle
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.databinding.ActivityNewPeopleBugVideoGuideBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class NewPeopleBugVideoGuideActivity :
    BaseActivity1<BaseViewModel, ActivityNewPeopleBugVideoGuideBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }
}
