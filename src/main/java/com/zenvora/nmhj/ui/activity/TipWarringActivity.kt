/*
 * Shows a tips screen whose confirm button finishes the activity, and a non-empty "tips" extra
 * replaces the layout's text.
 */
package com.zenvora.nmhj.ui.activity

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.e_2
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.databinding.ActivityTipsWarringBinding
import com.zenvora.nmhj.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclick

class TipWarringActivity : BaseActivity1<MainViewModel, ActivityTipsWarringBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        e_2.e(this, true)
        e_2.g(this)
        setOnclick(mViewBind.btnConfirm) {
            finish()
        }
        try {
            val tips = intent.getStringExtra("tips")
            // A null or empty extra keeps the layout's text, and exceptions while reading it are
            // ignored.
            if (!TextUtils.isEmpty(tips)) {
                mViewBind.tvTips?.text = tips
            }
        } catch (e: Exception) {

        }
    }
}
