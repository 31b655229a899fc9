// Replacement of JetpackMvvm's BaseVmFragment (me.hgj.jetpackmvvm, modified fork; not served): creates
// the fragment's ViewModel, runs initView/createObserver/initData when the view exists, and calls
// lazyLoadData once, lazyLoadTime() ms after the first resume.
package me.hgj.jetpackmvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.findGenericClass
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * True until the lazy load of the current view has run.
     */
    private var isFirst: Boolean = true

    lateinit var mViewModel: VM

    lateinit var mActivity: AppCompatActivity

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    /**
     * Runs once per view, after the first resume and lazyLoadTime() ms.
     */
    abstract fun lazyLoadData()

    open fun lazyLoadTime(): Long = 300

    open fun initData() {}

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        registerDefUIChange()
        initData()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    /**
     * The fragment is STARTED while onResume runs; the lazy load is posted only for the first resume
     * of this view.
     */
    private fun onVisible() {
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            handler.postDelayed({
                lazyLoadData()
                NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(this, Observer {
                    if (!isFirst) {
                        onNetworkStateChanged(it)
                    }
                })
                isFirst = false
            }, lazyLoadTime())
        }
    }

    open fun onNetworkStateChanged(netState: NetState) {}

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(findGenericClass(this, BaseViewModel::class.java)) as VM
    }

    private fun registerDefUIChange() {
        mViewModel.loadingChange.showDialog.observeInFragment(this, Observer {
            showLoading(it)
        })
        mViewModel.loadingChange.dismissDialog.observeInFragment(this, Observer {
            dismissLoading()
        })
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }
}
