/*
 * ClickableSpan that draws its text range in fake bold; clicking it does nothing.
 */
package com.zenvora.nmhj.ui.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class InitView10TermsSpan : ClickableSpan(){
    override fun onClick(widget: View) {
        // 不执行点击动作
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isFakeBoldText = true // 设置加粗
    }
}
