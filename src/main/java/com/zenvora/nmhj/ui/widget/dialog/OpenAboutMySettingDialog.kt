/*
 * Shows a full-screen password prompt and reports through PasswordCallBack whether the entered
 * text matched. onCreate drops the title, sets the layout, adjusts the window and then binds the
 * confirm button. The dialog can be dismissed by a back press or an outside tap, and in that case
 * no callback fires.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class OpenAboutMySettingDialog(
    context: Context,
   var callback: PasswordCallBack
) : BaseDialog(context, R.style.BaseDialog) {

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = this.window
        window!!.setSoftInputMode(32)
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val wl: WindowManager.LayoutParams = window.attributes
        wl?.width = WindowManager.LayoutParams.MATCH_PARENT
        wl?.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = wl

        if (Build.VERSION.SDK_INT > 21) {
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    private fun initViewAndData() {
        val editNumber = findViewById<EditText>(R.id.edit_number)
        val btn_true = findViewById<Button>(R.id.btn_true)

        setOnclickNoRepeat(btn_true) {
            // The comparison is exact and case-sensitive on the raw text, with no trimming, so an
            // empty field or stray spaces report false.
            if (editNumber.text.toString()== "<SETTINGS_PASSWORD>") {
                callback.onPasswordChecked(true)
            }
            else {
                callback.onPasswordChecked(false)
            }
            // The dialog closes after every confirm, whether the check passed or not, so another
            // attempt means showing it again.
            dismiss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_open_about_my_setting)
        initAttr()
        initViewAndData()
    }


    interface PasswordCallBack {
        fun onPasswordChecked(isCorrect: Boolean)
    }
}
