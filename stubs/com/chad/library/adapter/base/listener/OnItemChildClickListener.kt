// Replacement of BaseRecyclerViewAdapterHelper 3.x OnItemChildClickListener (com.chad.library; not served).
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

fun interface OnItemChildClickListener {
    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
