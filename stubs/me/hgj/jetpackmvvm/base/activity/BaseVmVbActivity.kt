// Replacement of JetpackMvvm's BaseVmVbActivity (me.hgj.jetpackmvvm, modified fork; not served): the
// ViewBinding page base; mViewBind is inflated from the class's ViewBinding type argument.
package me.hgj.jetpackmvvm.base.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.inflateBindingWithGeneric

abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    lateinit var mViewBind: VB

    override fun initDataBind(): View {
        mViewBind = inflateBindingWithGeneric(this, layoutInflater, null, false)
        return mViewBind.root
    }
}
