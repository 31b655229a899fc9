package com.zenvora.nmhj.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.d
import com.blankj.utilcode.util.e_2
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.databinding.ActivityTipsLogOffBinding
import com.zenvora.nmhj.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclick

class TipLogOffActivity : BaseActivity1<MainViewModel, ActivityTipsLogOffBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        e_2.e(this, true)
        e_2.g(this)
        setOnclick(mViewBind.btnConfirm) {
            d.a()
        }
        val tips = intent?.getStringExtra("tips")
        if (!TextUtils.isEmpty(tips)) {
            mViewBind.tvTips?.text = tips
        }
    }

    /**
     * Tips are also read from intents redelivered to a running instance; the launching intent is
     * read in initView.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        try {
            val tips = intent?.getStringExtra("tips")
            // A null or empty extra keeps the text already shown.
            if (!TextUtils.isEmpty(tips)) {
                mViewBind.tvTips?.text = tips
            }
        } catch (e: Exception) {

        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }
}
