package com.zenvora.nmhj.ui.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Draws its text range in fake bold. Tapping the range does nothing.
 */
class SelfPurchaseTermsSpan : ClickableSpan() {
    // 重写 onClick 方法，留空
    override fun onClick(widget: View) {
        // 空方法，点击不执行任何动作
    }

    // 重写 updateDrawState 方法，用于定义文本的绘制状态
    override fun updateDrawState(ds: TextPaint) {
        // 设置文本为粗体
        ds.isFakeBoldText = true
    }

}
