/*
 * Shows a withdrawal rule text in a full-screen dialog that can only be closed through its close
 * icon. onCreate sets the layout first. Then initAttr sizes the window and turns off back-key and
 * outside-touch cancelling, and initViewAndData fills in the text and wires the close icon.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class DialogWithdrawlRule(context: Context, ruleContent: String) : BaseDialog(context, R.style.BaseDialog) {

    /**
     * Copied into the text view only in initViewAndData, so assigning a new value after the dialog
     * has been created does not change what is displayed.
     */
    var mContent: String = ruleContent

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        window!!.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            it.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            //点击外部是否可以取消
            setCancelable(false)
            //点击外部是否可以消失
            setCanceledOnTouchOutside(false)
            val attributes: WindowManager.LayoutParams = it.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            it.setAttributes(attributes)
        }

    }

    /**
     *
     * 初始化界面控件的信息
     */

    private fun initViewAndData() {
        var ruletext = findViewById<TextView>(R.id.rule_text)
        var close = findViewById<ImageView>(R.id.dialog_close)

        ruletext.setText(mContent)
        setOnclickNoRepeat(close) {
            dismiss()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_withdrawl_rule)
        initAttr()
        initViewAndData()
    }

}
