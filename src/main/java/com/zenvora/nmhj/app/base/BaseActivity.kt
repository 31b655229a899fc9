/*
 * Base for data-binding activities. Loading calls open and close the activity dialog helpers, and
 * createObserver does nothing by default.
 */
package com.zenvora.nmhj.app.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.zenvora.nmhj.app.ext.dismissActivityDialog
import com.zenvora.nmhj.app.ext.showActivityDialog

import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    override fun showLoading(message: String) {
        showActivityDialog(message)
    }

    override fun dismissLoading() {
        dismissActivityDialog()
    }

    override fun createObserver() {

    }

    /**
     * Declared abstract again so that each subclass must supply initView.
     */
    abstract override fun initView(savedInstanceState: Bundle?)
}
