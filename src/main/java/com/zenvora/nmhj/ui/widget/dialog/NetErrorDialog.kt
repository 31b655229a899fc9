/*
 * Shows a full-screen, non-cancelable dialog for a lost network connection, with a close button
 * and a retry button. Each button sends a nonetwork_click analytics event whose click_type names
 * the button, and the dialog sends nonetwork_show once its views are set up. Retry passes control
 * back to the caller through NetErrorCallback before the dialog dismisses itself.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import com.hjq.shape.view.ShapeTextView
import com.ym.jrjczj.R

import me.hgj.jetpackmvvm.ext.util.setOnclick

import org.json.JSONObject

class NetErrorDialog(context: Context, callBack: NetErrorCallback) :
    BaseDialog(context, R.style.BaseDialog) {

    /**
     * The caller gives this in the constructor, and only the retry button calls it.
     */
    private var mCallBack: NetErrorCallback = callBack //回调

    interface NetErrorCallback {
        fun onRetry()
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.decorView.setPadding(0, 0, 0, 0)
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Neither back nor an outside tap closes the dialog, so the user can only leave through
        // one of the two buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_net_error)
        initAttr()
        val btClose = findViewById<ImageView>(R.id.bt_close)//关闭按钮
        val btRetry = findViewById<ShapeTextView>(R.id.bt_retry)//重新连接按钮
        // Close only records the click and dismisses; the caller is not notified.
        setOnclick(btClose) {
            val dataJson = JSONObject()
            dataJson.put("click_type", "关闭")
            cn.thinkingdata.analytics.i.a.g("nonetwork_click", dataJson)
            dismiss()
        }
        setOnclick(btRetry) {
            val dataJson = JSONObject()
            dataJson.put("click_type", "重新连接")
            cn.thinkingdata.analytics.i.a.g("nonetwork_click", dataJson)
            // onRetry runs before dismiss, so the caller's retry starts while the dialog is still
            // showing.
            mCallBack.onRetry()
            dismiss()
        }
        // The show event carries an empty JSON object.
        val dataJson = JSONObject()
        cn.thinkingdata.analytics.i.a.g("nonetwork_show", dataJson)
    }
}
