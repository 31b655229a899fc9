/*
 * Shows the teenage-mode intro screen, where btnOpen only continues while cbAgree is checked and
 * then starts TeenageModeSetPassWordActivity with the boolean extra "isExistPasswordAndOpenMode".
 * tvGuide opens WebActivity with title and url extras. The screen observes teenageModeOpenEvent
 * and finishes when it fires, so a confirmed PIN closes this screen too.
 */
package com.zenvora.nmhj.ui.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.e_2
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.databinding.ActivityTeenageModeSettingBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class TeenageModeSettingActivity  : BaseActivity1<BaseViewModel, ActivityTeenageModeSettingBinding>() {

    override fun createObserver() {
        super.createObserver()

        // 青少年模式开启事件到来时关闭当前页面
        eventViewModel.teenageModeOpenEvent().observeInActivity(this) {
            finish()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        e_2.e(this,true)
        e_2.g(this)

        setOnclickNoRepeat(mViewBind.ivBack) {
            finish()
        }
        // 绑定点击监听
        setOnclickNoRepeat(mViewBind.btnOpen) {
            // When unchecked, only a toast is shown and the screen stays.
            if (mViewBind.cbAgree.isChecked) {
                // 跳转到密码设置页面
                val intent = Intent(this, TeenageModeSetPassWordActivity::class.java).apply {
                    // The password screen reads its mode from "isExitTeenageMode", which this
                    // intent does not set, so that key's false default puts it in setup mode.
                    putExtra("isExistPasswordAndOpenMode", true)
                }
                startActivity(intent)
            } else {
                // 提示未同意协议
                ToastUtils.v("请先同意儿童信息个人保护指引")
            }
        }

        setOnclickNoRepeat(mViewBind.tvGuide) {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "儿童信息个人保护指引")
            intent.putExtra(
                "url",
                "https://static.company.example/hap_h5/douyin-app/etxxgrbhzy.htm"
            )
            startActivity(intent)
        }

    }
}
