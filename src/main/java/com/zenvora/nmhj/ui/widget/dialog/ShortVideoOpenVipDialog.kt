/*
 * Full-screen, non-cancellable prompt that offers a VIP membership for a drama. initViewAndData
 * chooses the price and pitch text based on FeatureFlags.isLowPriceVipMode, sends a show event,
 * animates the price, and wires the open-VIP button and two close controls to OpenVipCallback.
 * Each click passes drama_member_unlock_click, tagged with shortVideoName and a click_type, to
 * a.a.g. The open-VIP handler calls back before dismissing, while both close handlers dismiss
 * first and then call onClose.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import cn.thinkingdata.analytics.api.a
import com.hjq.shape.layout.ShapeRelativeLayout
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.utils.HighlightTextUtils
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONException
import org.json.JSONObject

/**
 * @Description 短剧VIP解锁弹窗
 */
class ShortVideoOpenVipDialog(
    context: Context,
    var shortVideoName:String,
    private val mMinOpenVipPrice:Double,
    callBack: OpenVipCallback
) :
    BaseDialog(context, R.style.BaseDialog) {
    /**
     * Called only from the click handlers; a dismiss from anywhere else does not reach it.
     */
    private val mCallBack: OpenVipCallback = callBack

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = window
        val winParams: ViewGroup.LayoutParams = window!!.attributes
        val statusBar = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        // 输入法弹出时平移窗口内容
        window.setSoftInputMode(statusBar)
        // 取消状态栏
        val uiOptions = WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(uiOptions, uiOptions)
        // Back presses and outside taps are ignored, so the user leaves only through btnOpenVip,
        // btnClose or dialog_close.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val lp: WindowManager.LayoutParams = winParams as WindowManager.LayoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        lp.windowAnimations = R.style.dialogAnimation
        window.attributes = lp
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) { // 布局占满整个屏幕
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            // 允许窗口超出屏幕边界
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }
    /**
     * onOpenVip is declared to throw JSONException for Java implementers.
     */
    interface OpenVipCallback {
        fun onClose()
        @Throws(JSONException::class)
        fun onOpenVip()
    }
    private fun initViewAndData() {
        val btnClose = findViewById<ShapeRelativeLayout>(R.id.btn_close)
        val dialog_close = findViewById<ImageView>(R.id.dialog_close)
        val btnOpenVip = findViewById<ShapeRelativeLayout>(R.id.btn_open_vip)
        val tvUnlockTrip = findViewById<TextView>(R.id.tv_unlock_trip)
        val tvMinVipPrice = findViewById<TextView>(R.id.tv_min_vip_price)
        // In low-price mode a fixed price line is shown and mMinOpenVipPrice is not used.
        if (FeatureFlags.isLowPriceVipMode()) {
            tvMinVipPrice.text = "低至0.01元"
            tvUnlockTrip.text = HighlightTextUtils.highlightWithSize("开通会员，解锁全部剧集", "解锁全部剧集", 1f, Color.parseColor("#FF7E07"))
        } else {
            // The Double is formatted with Kotlin's default toString, so 9.9 shows as 低至9.9元 and
            // 10.0 shows as 低至10.0元, trailing .0 included.
            tvMinVipPrice.text = "低至${mMinOpenVipPrice}元"
            // Each highlight call passes the full line and the phrase inside it to mark in
            // #FF7E07.
            tvUnlockTrip.text = HighlightTextUtils.highlightWithSize("开通会员，大幅减少广告", "大幅减少广告", 1f, Color.parseColor("#FF7E07"))
        }
        // onOpenVip runs while the dialog is still showing, and dismiss follows it.
        setOnclickNoRepeat(btnOpenVip) {
            val properties: JSONObject = JSONObject()
            properties.put("drama_name",shortVideoName)
            properties.put("click_type","查看会员")
            a.a.g("drama_member_unlock_click", properties)
            mCallBack.onOpenVip()
            dismiss()
        }
        // btnClose and dialog_close send the same event and onClose; they differ only in the
        // click_type.
        setOnclickNoRepeat(btnClose) {
            val properties: JSONObject = JSONObject()
            properties.put("drama_name",shortVideoName)
            properties.put("click_type","不解锁")
            a.a.g("drama_member_unlock_click", properties)
            dismiss()
            mCallBack.onClose()
        }
        setOnclickNoRepeat(dialog_close) {
            val properties: JSONObject = JSONObject()
            properties.put("drama_name",shortVideoName)
            properties.put("click_type","关闭")
            a.a.g("drama_member_unlock_click", properties)
            dismiss()
            mCallBack.onClose()
        }
        // Sent from onCreate, so it fires once per dialog instance, on its first show.
        val properties: JSONObject = JSONObject()
        properties.put("drama_name",shortVideoName)
        a.a.g("drama_member_unlock_show", properties)
        ViewAnimator.bounce(tvMinVipPrice)
    }

    override fun dismiss() {
        super.dismiss()
    }


    /**
     * The layout must be set first, because initViewAndData reads its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_short_video_vip_unlock)
        initAttr()
        initViewAndData()
    }
}
