/*
 * Shows a full-screen dialog that cannot be cancelled and confirms that VIP was opened. It has a
 * confirm button and a close icon. Each one plays sound effect 4, calls its Callback2 method and
 * dismisses. onCreate removes the title, sets the layout, then applies the window attributes and
 * wires the buttons.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class OpenVipSuccessDialog(
	context: Context,
	callBack: Callback2
) : BaseDialog(context, R.style.BaseDialog) {

	/**
	 * Receives onConfirm from the confirm button and onClose from the close icon.
	 */
	private val mCallBack = callBack

	interface Callback2 {
		fun onConfirm()
		fun onClose()

	}

	/**
	 * 弹窗属性
	 */
	@SuppressLint("ResourceAsColor")
	private fun initAttr() {
		val window = window!!
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
		window.setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN
		)
		// Back and outside touches are ignored, so only the two buttons dismiss the dialog.
		setCancelable(false)
		setCanceledOnTouchOutside(false)    // 禁止点击外面
		val params = window.attributes
		params.width = WindowManager.LayoutParams.MATCH_PARENT
		params.height = WindowManager.LayoutParams.MATCH_PARENT
		window.attributes = params
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
			window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
			window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
		}

	}


	/**
	 * 找数据
	 */
	private fun initViewAndData() {
		//初始化变量
		val canceldTv = findViewById<TextView>(R.id.bt_true)
		val btnClose = findViewById<ImageView>(R.id.dialog_close)


		// The confirm handler calls the callback before the sound plays; the close handler plays
		// the sound first.
		setOnclickNoRepeat(canceldTv) {
			mCallBack.onConfirm()
			SoundEffectPlayer.play(4)
			dismiss()
		}

		setOnclickNoRepeat(btnClose) {
			SoundEffectPlayer.play(4)
			mCallBack.onClose()
			dismiss()
		}

	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The title feature is requested before setContentView, as Dialog requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		setContentView(R.layout.dialog_open_vip_success)
		initAttr()
		initViewAndData()
	}


}
