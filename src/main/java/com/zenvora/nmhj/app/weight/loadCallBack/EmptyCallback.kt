/*
 * Gives LoadSir the empty-state layout, returned as a resource ID from onCreateView.
 */
package com.zenvora.nmhj.app.weight.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.ym.jrjczj.R

/**
 * description :缺省状态
 */
class EmptyCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }

}
