/*
 * Shows a full-screen, non-cancellable prompt that offers to unlock episodes of a named short
 * drama by ad. It also sends analytics events through a_4.g. onCreate binds the views, which sends
 * a "drama_ad_unlock_show" event with drama_name. Each button then sends "drama_ad_unlock_click"
 * with click_type 解锁 or 不解锁 before it calls UnlockShortVideoListener and dismisses.
 * OnButtonClickListener maps this two-method interface onto the callers' five-method form.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.utils.HighlightTextUtils
import com.ym.jrjczj.R
import cn.thinkingdata.analytics.i.a.a_4
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONException
import org.json.JSONObject

class VipUnlockShortVideoDialog(context: Context, shortVideoName:String, listener: UnlockShortVideoListener) : BaseDialog(context, R.style.BaseDialog) {

    private val mCallBack:UnlockShortVideoListener = listener

    /**
     * This is read again each time an event is built, so the show event uses the value current at
     * onCreate, and each click event uses the value current at that click.
     */
    var shortVideoName: String = shortVideoName

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        val window = window
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // 设置弹窗尺寸
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = lp

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    interface UnlockShortVideoListener {
        @Throws(JSONException::class)
        fun onUnlock()

        fun onCancelUnlock()
    }

    /**
     * The callers' form. This dialog's unlock button is the ad unlock and its close button is
     * onClose; it has no VIP or unlock-all buttons, so those are never called from here.
     */
    interface OnButtonClickListener : UnlockShortVideoListener {
        /**
         * These three methods have no defaults, so implementers must still define them even though
         * this dialog never calls them.
         */
        fun onOpenOrRenewVip()
        fun onUnlockAll()
        fun onUnlockCurrent()
        fun onUnlockAd()
        fun onClose()
        override fun onUnlock() = onUnlockAd()
        override fun onCancelUnlock() = onClose()
    }

    private fun initViewAndData(){
        val btnClose = findViewById<ImageView>(R.id.dialog_close)
        val btnDialogUnlockNumber = findViewById<TextView>(R.id.btn_unlock)
        val tvTitle = findViewById<TextView>(R.id.tv_title_trip)
        setOnclickNoRepeat(btnDialogUnlockNumber) {
            val eventProperties = JSONObject()
            eventProperties.put("drama_name", shortVideoName)
            eventProperties.put("click_type", "解锁")
            // Both buttons use the same event name, and only click_type tells the two clicks
            // apart.
            a_4.g( "drama_ad_unlock_click",
                eventProperties)
            // The unlock path runs in this order: event, callback, sound, dismiss. The close path
            // below plays the sound before its callback.
            mCallBack.onUnlock()
            SoundEffectPlayer.play(4)
            dismiss()
        }
        setOnclickNoRepeat(btnClose) {
            val eventProperties = JSONObject()
            eventProperties.put("drama_name", shortVideoName)
            eventProperties.put("click_type", "不解锁")
            a_4.g( "drama_ad_unlock_click",
                eventProperties)
            SoundEffectPlayer.play(4)
            mCallBack.onCancelUnlock()
            dismiss()
        }
        // Dialog.onCreate runs once for each instance, so showing the same dialog again does not
        // send this show event again.
        val eventProperties = JSONObject()
        eventProperties.put("drama_name", shortVideoName)
        a_4.g( "drama_ad_unlock_show",
            eventProperties)
        // The title text and its highlighted "10" are fixed here and do not depend on
        // shortVideoName or on any passed count.
        tvTitle.text= HighlightTextUtils.highlightWithSize("可解锁10集","10",1.7f, Color.parseColor("#FF2C2C"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_vip_unlock_short_video)
        initAttr()
        initViewAndData()
    }
}
