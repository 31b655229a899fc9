/*
 * Base for the marquee adapters: it holds the list given at construction, which subclasses read
 * through getDatas while createView inflates a row and bindView fills it by position.
 */
package com.zenvora.nmhj.ui.adapter

import android.view.View
import com.zenvora.nmhj.ui.widget.CustomMarqueeView

abstract class MarqueeAdapter<T>(datas: List<T>?) {
    private var datas: List<T>? = null
    private var listener: OnMarqueeListener? = null

    init {
        // A null list fails construction, so dataCount is 0 only for an empty list.
        if (datas == null) throw RuntimeException("CustomMarqueeView datas is Null")
        this.datas = datas
    }

    val dataCount: Int
        get() = datas?.size?:0


    interface OnMarqueeListener

    fun setOnMarqueeListener(listener: OnMarqueeListener?) {
        this.listener = listener
    }

    abstract fun createView(view: CustomMarqueeView?): View?

    abstract fun bindView(view: View?, convertView: View?, position: Int)

    protected fun getDatas(): List<T>? {
        return datas
    }
}
