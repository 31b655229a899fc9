// Replacement of BaseRecyclerViewAdapterHelper 3.x BaseDelegateMultiAdapter (com.chad.library; not
// served): view types and layouts come from a BaseMultiTypeDelegate.
package com.chad.library.adapter.base

import android.view.ViewGroup
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseDelegateMultiAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(0, data) {

    private var mMultiTypeDelegate: BaseMultiTypeDelegate<T>? = null

    fun setMultiTypeDelegate(multiTypeDelegate: BaseMultiTypeDelegate<T>) {
        this.mMultiTypeDelegate = multiTypeDelegate
    }

    fun getMultiTypeDelegate(): BaseMultiTypeDelegate<T>? = mMultiTypeDelegate

    override fun getDefItemViewType(position: Int): Int {
        val delegate = checkNotNull(mMultiTypeDelegate) { "Please use setMultiTypeDelegate first!" }
        return delegate.getItemType(data, position)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        val delegate = checkNotNull(mMultiTypeDelegate) { "Please use setMultiTypeDelegate first!" }
        return u(parent, delegate.getLayoutId(viewType))
    }
}
