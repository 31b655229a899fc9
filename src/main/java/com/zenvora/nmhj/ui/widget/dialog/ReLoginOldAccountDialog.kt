/*
 * Shows a full-screen, non-cancelable notice whose close icon and confirm button both just dismiss
 * it. onCreate inflates the layout, then applies the window settings, then wires the two buttons
 * and passes the key "login_change_show" with an empty JSONObject to a.a_4.g, so that call runs
 * during creation rather than on any button press.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import cn.thinkingdata.analytics.api.a
import com.hjq.shape.view.ShapeTextView
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONObject

class ReLoginOldAccountDialog(context: Context) : BaseDialog(context, R.style.BaseDialog) {

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        //设置全屏显示
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Back presses and outside taps do nothing, so the two click handlers below are the only
        // way this dialog closes.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        lp.windowAnimations = R.style.dialogAnimation
        window!!.attributes = lp


        // The layout-in-screen and no-limits flags are added only on API 22 and above.
        if (Build.VERSION.SDK_INT > 21) {
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }


    private fun initViewAndData() {
        val mDialogClose = findViewById<ImageView>(R.id.dialog_close)
        val btn_true = findViewById<ShapeTextView>(R.id.btn_true)
        setOnclickNoRepeat(mDialogClose) {
            dismiss()
        }
        setOnclickNoRepeat(btn_true) {
            dismiss()
        }


        val eventObject = JSONObject()
        a.a_4.g("login_change_show", eventObject)



    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_relogin_old_account)
        initAttr()
        initViewAndData()
    }



}
