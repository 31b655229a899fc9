/*
 * Shows customer-service contact details through data binding. It hides each contact row according
 * to a0.f and lets the user copy either contact to the clipboard.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.a0
import com.zenvora.nmhj.databinding.DialogCustomServiceBinding
import com.ym.jrjczj.R

class CustomServiceDialog(context: Context, var  wxContact:String, var qqContact:String) :
    BaseDialog(context, R.style.BaseDialogTransparent){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DialogCustomServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.setQqContact(qqContact)
        binding.setWxContact(wxContact)
        // A row is GONE when a0.f returns true for its contact and VISIBLE otherwise; this is
        // decided once, in onCreate.
        binding.layoutQq.visibility= if (a0.f(qqContact)) View.GONE else View.VISIBLE
        binding.layoutWx.visibility= if (a0.f(wxContact)){
            View.GONE
        }else{
            View.VISIBLE
        }
        binding.btnCopyQq.setOnClickListener {
            // The click lambdas read the properties when tapped. Reassigning wxContact or
            // qqContact later changes what is copied, but not the text already bound.
            ClipboardUtils.copyText(qqContact)
            ToastUtils.v("复制客服QQ号成功")
        }
        binding.btnCopyWx.setOnClickListener {
            ClipboardUtils.copyText(wxContact)
            ToastUtils.v("复制客服微信号成功")
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

}
