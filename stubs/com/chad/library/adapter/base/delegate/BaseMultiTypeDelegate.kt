// Replacement of BaseRecyclerViewAdapterHelper 3.x BaseMultiTypeDelegate (com.chad.library; not
// served): decides an item's view type and holds the layout of each type.
package com.chad.library.adapter.base.delegate

import android.util.SparseIntArray
import androidx.annotation.LayoutRes

abstract class BaseMultiTypeDelegate<T> {

    private val layouts = SparseIntArray()

    abstract fun getItemType(data: List<T>, position: Int): Int

    fun getLayoutId(viewType: Int): Int {
        val layoutResId = layouts.get(viewType)
        require(layoutResId != 0) { "ViewType: $viewType has no layout; call addItemType() first" }
        return layoutResId
    }

    fun addItemType(type: Int, @LayoutRes layoutResId: Int): BaseMultiTypeDelegate<T> {
        layouts.put(type, layoutResId)
        return this
    }
}
