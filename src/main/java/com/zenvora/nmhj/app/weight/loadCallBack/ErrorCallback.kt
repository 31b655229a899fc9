/*
 * Gives LoadSir the error-state layout, returned as a resource ID from onCreateView.
 */
package com.zenvora.nmhj.app.weight.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.ym.jrjczj.R

/**
 * description :错误状态
 */
class ErrorCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_error
    }

}
