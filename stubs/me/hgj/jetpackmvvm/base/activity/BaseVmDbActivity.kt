// Replacement of JetpackMvvm's BaseVmDbActivity (me.hgj.jetpackmvvm, modified fork; not served): the
// DataBinding page base; the binding is inflated from the class's type argument and bound to this page.
package me.hgj.jetpackmvvm.base.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.inflateBindingWithGeneric

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mViewBind: DB

    override fun initDataBind(): View {
        mViewBind = inflateBindingWithGeneric(this, layoutInflater, null, false)
        mViewBind.lifecycleOwner = this
        return mViewBind.root
    }
}
