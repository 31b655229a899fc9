package com.zenvora.nmhj.ui.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

// 定义一个自定义的 ClickableSpan 类，用于实现加粗效果
class BoldClickableSpan : ClickableSpan() {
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
