/*
 * Shows a bottom-anchored picker that stores the user's payout method under the "payType" key in
 * MMKV and checks the matching box. On open it reads the stored value and writes it back through
 * switchType, so a default of 1 is saved even if the user only closes the dialog. Tapping an
 * option row stores the new value, tells the caller, plays sound 4 and dismisses.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.ym.jrjczj.R

class SwitchPayTypeDialog(context: Context,
                private val mCallBack: PayTypeListener): BaseDialog(context, R.style.BaseDialog){

    /**
     * The callback carries no value, so a listener that needs the new choice must read "payType"
     * from MMKV.
     */
    interface PayTypeListener {
        fun onPayTypeSwitched()
    }

    /**
     * Both boxes are assigned in initView, so switchType must not run before onCreate has built
     * the view.
     */
    lateinit var  mCbAlipay: CheckBox
    lateinit var  mCbWechat: CheckBox

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // 设置窗口属性
        val window = window!!
        // 设置输入法显示模式
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // 是否能够全屏显示
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Together with the next line, back and outside taps are ignored, leaving the close icon
        // and the two option rows as the only ways out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // 获取窗口属性
        val params = window.attributes
        // 设置 dialog 在底部显示
        window.setGravity(Gravity.BOTTOM) // setGravity：设置对象的位置 Gravity.BOTTOM：底部


        // 设置 dialog 宽度占满屏幕，高度自适应
        params.width = WindowManager.LayoutParams.MATCH_PARENT // 宽
        // The full width, wrapped height and bottom gravity make the window sit like a sheet along
        // the screen's lower edge.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT // 高
        // 应用到当前的窗口对象
        window.attributes = params
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val rlTypeWechat = findViewById<RelativeLayout>(R.id.rl_type_wechat)
        val rlTypeAlipay = findViewById<RelativeLayout>(R.id.rl_type_alipay)
        mCbWechat = findViewById(R.id.cb_wechat)
        mCbAlipay = findViewById(R.id.cb_alipay)
        // The dialog opens on the stored choice, Alipay (1) when none is stored, as
        // IngotsWithdrawDialog reads it.
        switchType(MmkvUtil.instance.getInt("payType", 1))

        // Closing writes nothing new; the value saved when the dialog opened stays in place.
        ivClose.setOnClickListener {
            SoundEffectPlayer.playSound(4)
            dismiss()
        }
        rlTypeWechat.setOnClickListener {
            switchType(2)
            // switchType has already written the value, so the listener reads the new choice.
            mCallBack.onPayTypeSwitched()
            SoundEffectPlayer.playSound(4)
            dismiss()
        }
        rlTypeAlipay.setOnClickListener {
            switchType(1)
            mCallBack.onPayTypeSwitched()
            SoundEffectPlayer.playSound(4)
            dismiss()
        }
    }

    // 1 为支付宝，其余为微信
    private fun switchType(payType : Int) {
        // Any value other than 1 is stored unchanged but shown as WeChat; for example, 3 is saved
        // as 3 with the WeChat box checked.
        MmkvUtil.instance.putInt("payType", payType)
        if (payType == 1) {
            mCbAlipay.isChecked = true
            mCbWechat.isChecked = false
        } else {
            mCbAlipay.isChecked = false
            mCbWechat.isChecked = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because findViewById returns views only from the
        // inflated content.
        setContentView(R.layout.dialog_switch_pay_type)
        initAttr()
        initView()

    }



}
