// Replacement of JetpackMvvm's BaseVmDbFragment (me.hgj.jetpackmvvm, modified fork; not served): the
// DataBinding fragment base; the binding follows the view's lifecycle.
package me.hgj.jetpackmvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.inflateBindingWithGeneric

abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    private var _binding: DB? = null

    /**
     * Valid between onCreateView and onDestroyView.
     */
    val mViewBind: DB get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflateBindingWithGeneric(this, inflater, container, false)
        mViewBind.lifecycleOwner = viewLifecycleOwner
        return mViewBind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
