/*
 * Same base as BaseActivity but for ViewBinding activities, such as the WeChat entry activities.
 * Loading calls go to the activity dialog helpers.
 */
package com.zenvora.nmhj.app.base

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.zenvora.nmhj.app.ext.dismissActivityDialog
import com.zenvora.nmhj.app.ext.showActivityDialog

import me.hgj.jetpackmvvm.base.activity.BaseVmVbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseActivity1<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {

    override fun showLoading(message: String) {
        showActivityDialog(message)
    }

    override fun dismissLoading() {
        dismissActivityDialog()
    }

    override fun createObserver() {

    }

    /**
     * Subclasses must still implement initView.
     */
    abstract override fun initView(savedInstanceState: Bundle?)
}
