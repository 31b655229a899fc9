/*
 * ViewBinding counterpart of BaseFragment with the same defaults: dialog-based loading, a
 * lazyLoadTime of 300, and empty observer, lazy-load and data hooks.
 */
package com.zenvora.nmhj.app.base

import androidx.viewbinding.ViewBinding

import com.zenvora.nmhj.app.ext.dismissFragmentDialog
import com.zenvora.nmhj.app.ext.hideKeyboard
import com.zenvora.nmhj.app.ext.showFragmentDialog

import me.hgj.jetpackmvvm.base.fragment.BaseVmVbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseFragment1<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbFragment<VM, VB>() {
    override fun showLoading(message: String) {
        showFragmentDialog(message)
    }

    override fun dismissLoading() {
        dismissFragmentDialog()
    }

    override fun createObserver() {
    }

    override fun lazyLoadTime(): Long = 300L

    override fun lazyLoadData() {
    }

    override fun initData() {
    }

    override fun onPause() {
        super.onPause()
        // Pausing hides the hosting activity's soft keyboard, so it doesn't stay up after the user
        // leaves this fragment.
        hideKeyboard(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
